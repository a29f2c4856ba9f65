/*
 * Runs shell scripts through ShellDAO and DaoBase, configured by a properties file under
 * src/test/resources, and checks how their output becomes a DataTable. Settings come either from
 * the servlet context or from a Properties object loaded directly, which lets each step override
 * one key (output_data, output_type, var or shell) before building ShellProperties. The arrays
 * given to setParameters reach the script as arguments, and the client name shows up in the first
 * column of the first row.
 */
package com.sollavan.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.sollavan.dao.shell.ExecuteException;
import com.sollavan.dao.shell.ShellProperties;
import com.sollavan.dao.shell.ShellPropertiesFormatException;
import com.sollavan.dao.shell.ShellScript;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Properties;

import org.json.JSONObject;
import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

/** Shell scripts as data: src/test/resources is the web application's root, rows.sh the script. */
public class ShellDAOTest {
	private static final String FILE = "com/sollavan/dao/shell.properties";
	/**
	 * The context is rooted at src/test/resources, so FILE resolves against it as a path inside a
	 * web application would.
	 */
	private final MockServletContext context = new MockServletContext("src/test/resources", new FileSystemResourceLoader());

	/**
	 * Loads the same file without the servlet context, giving a mutable copy for steps that change
	 * one key.
	 */
	private static Properties props() throws Exception {
		Properties props = new Properties();
		try (FileInputStream in = new FileInputStream("src/test/resources/" + FILE)) {
			props.load(in);
		}
		return props;
	}

	@Test
	public void scriptOutputAsTables() throws Exception {
		ShellProperties props = new ShellProperties(context, FILE, "acme", "k1");
		props.setParameters(new String[][] { { "a", "b" } });
		DataTable table = new ShellDAO().executeQuery(props);
		// stdout ends with a newline, which ends the last row and adds none
		assertEquals(2, table.getRows().length);
		// Column names are the indexes 0 and 1; the parameters a and b arrive in one field as
		// "ab", and the empty middle field of the second row is kept.
		assertEquals("exit code is 0\nerror message is \nvalues: \n0,1\nacme,ab\nx,,y\n", table.toString());

		Properties raw = props();
		// With raw output, stdout is kept as text: toJSON puts it unsplit under data, fields
		// separated by |, and leaves out errors when there are none.
		raw.setProperty("output_data", "raw");
		props = new ShellProperties(raw, "acme", "k2");
		props.setParameters(new String[][] { { "a" } });
		JSONObject json = new ShellDAO().executeQuery(props).toJSON();
		assertEquals("acme|a\nx||y\n", json.getString("data"));
		assertEquals(0, json.getInt("exitCode"));
		assertFalse(json.has("errors"));

		Properties file = props();
		// With file output the rows are read from the file named by getOutputFile rather than from
		// stdout; that file is removed in finally so a failed assert does not leave it behind.
		file.setProperty("output_type", "file");
		file.setProperty("var", "CLIENT={0},OUT=1");
		props = new ShellProperties(file, "acme", "k3");
		props.setParameters(new String[][] { { "f" } });
		try {
			GenericRow[] rows = new ShellDAO().executeQuery(props).getRows();
			assertEquals(2, rows.length);
			assertEquals("acme f", rows[0].getMappedValue("0") + " " + rows[0].getMappedValue("1"));
			assertEquals("", rows[1].getMappedValue("1"));
		} finally {
			new File(props.getOutputFile()).delete();
		}

		// command array: the command is one program, the script its first argument
		Properties array = props();
		array.setProperty("shell", "/bin/sh");
		props = new ShellProperties(array, "acme");
		// The script path is the first parameter, so with the array flag set the shell program
		// runs it and c arrives as the next argument, shown in column 1.
		props.setParameters(new String[][] { { "src/test/resources/com/sollavan/dao/rows.sh" }, { "c" } });
		ShellDAO dao = new ShellDAO();
		dao.setCmdArrFlag(true);
		assertEquals("c", dao.executeQuery(props).getRows()[0].getMappedValue("1"));
	}

	@Test
	public void executeShellFromRequest() throws Exception {
		String[][] params = { { "s" } };
		// DaoBase takes the client from the session built by DaoBaseTest.request, so genericd
		// lands in column 0.
		DataTable table = new DaoBase().executeShell(context, DaoBaseTest.request("genericd"), params, FILE);
		assertEquals("genericd", table.getRows()[0].getMappedValue("0"));
		assertEquals("s", table.getRows()[0].getMappedValue("1"));
		assertEquals(2, table.getRows().length);
		// without a client in the session the batch DAO runs the script for generic2
		table = new DaoBaseBatch().executeShell(context, new MockHttpServletRequest(), params, FILE);
		assertEquals("generic2", table.getRows()[0].getMappedValue("0"));
		assertEquals(2, table.getRows().length);
	}

	/**
	 * The timeout turns a deadlock into a failure: if all of stdin were written before stdout is
	 * read, cat would block on a full pipe, and so would the test.
	 */
	@Test(timeout = 20000)
	public void scriptEchoesLargeStdinWithoutHanging() throws Exception {
		// more than a pipe buffer: cat writes it back before it has read it all
		char[] input = new char[1 << 20];
		// One mebibyte of x with no newline, so the output is a single line.
		Arrays.fill(input, 'x');
		ShellScript script = new ShellScript();
		script.setCommand("cat");
		script.setStdin(new String(input));
		script.execute();
		// the output reader ends the one line with a newline
		assertEquals(input.length + 1, script.getStdout().length());
	}

	@Test
	public void propertiesAndCommandErrors() throws Exception {
		// broken.properties lacks required keys; the exception names exactly the missing fields,
		// in no fixed order, hence the sort.
		try {
			new ShellProperties(context, "com/sollavan/dao/broken.properties", "acme");
			fail("missing keys accepted");
		} catch (ShellPropertiesFormatException e) {
			String[] fields = e.getFields();
			Arrays.sort(fields);
			assertArrayEquals(new String[] { "input_type", "output_file", "var" }, fields);
		}
		Properties missing = props();
		missing.setProperty("shell", "/no/such/command");
		// hasRan false tells a command that never started apart from one that ran and failed.
		ShellProperties props = new ShellProperties(missing, "acme");
		props.setParameters(new String[][] { { "a" } });
		try {
			new ShellDAO().executeQuery(props);
			fail("a missing command ran");
		} catch (ExecuteException e) {
			assertFalse(e.hasRan());
			assertEquals("Error executing command: command could not be executed", e.getMessage());
		}
	}
}
