package com.sollavan.util.tracerlogger;

import java.io.Writer;

/**
 * A Writer that drops everything written to it.
 */
public class DummyWriter extends Writer {
	public void write(char[] cbuf, int off, int len) {
	}

	public void flush() {
	}

	public void close() {
	}
}
