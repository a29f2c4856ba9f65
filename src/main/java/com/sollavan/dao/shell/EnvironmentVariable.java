package com.sollavan.dao.shell;

/**
 * An environment variable (name and value) defined for a shell script.
 */
public class EnvironmentVariable {
	private String name;
	private String value;

	public EnvironmentVariable(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String toString() {
		return name + "=" + value;
	}
}
