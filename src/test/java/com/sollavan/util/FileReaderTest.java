/*
 * Reads a file by base URL and name with this package's FileReader, not java.io's. It checks the
 * whole text, the line count, one-based line access, and how a missing file is reported.
 */
package com.sollavan.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileReaderTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void readsTheLinesOfAFileUrl() throws Exception
	{
		// The trailing newline does not add a line, so the count is three, not four.
		Files.write(new File(dir.getRoot(), "f.txt").toPath(), "one\ntwo\nthree\n".getBytes());
		URL base = dir.getRoot().toURI().toURL();

		FileReader reader = new FileReader(base, "f.txt");
		assertEquals("one\ntwo\nthree\n", reader.getFile());
		assertEquals(3, reader.countLines());
		assertEquals("one", reader.getLine(1));
		assertEquals("three", reader.getLine(3));
		// Lines are numbered from 1; 0 and anything past the end give an empty string rather than
		// an exception.
		assertEquals("", reader.getLine(0));
		assertEquals("", reader.getLine(4));

		FileReader missing = new FileReader(base, "none.txt");
		// A missing file throws nothing: the text and each line read ERROR, and the count is 0.
		assertEquals("ERROR", missing.getFile());
		assertEquals("ERROR", missing.getLine(1));
		assertEquals(0, missing.countLines());
	}
}
