package com.sollavan.business;

public class BasicException extends Exception {

	/**
	 * BasicException.  BasicException represents any error.
	 */
	public BasicException() {
		super();
	}
	public BasicException(String theMessage) {
		super(theMessage);
	}
}
