/*
 * Drives ClientDataProxy, the applet's proxy, through the DAO servlet at codeBase. It covers
 * selects, plain and transactional updates, auto-increment inserts, and saving and reading back
 * action parameters. After each call getDbAccessStatus holds one DBAccessStatus per statement, in
 * order, and a failed exchange leaves it null. Every row the tests write carries application APP,
 * and those rows are deleted before and after each test.
 */
package com.sollavan.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sollavan.dao.GenericRow;
import com.sollavan.parameters.ActionInfo;
import com.sollavan.parameters.ActionParameter;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JApplet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The applet's data proxy against the web application's DAO servlet (the stand-in of stubs/start.sh on
 * port 8080, running the SQL on genericd). Runs under Xvfb, since it builds a JApplet.
 */
public class ClientDataProxyTest {
	private static final String APP = "web-proxy-test";
	/**
	 * Ordered by rowid, so index 1 is the second row inserted.
	 */
	private static final String ROWS = "select rowid, description from program_action where application = '" + APP + "' order by rowid";

	private URL codeBase;
	private ClientDataProxy proxy;

	@Before
	public void setUp() throws Exception {
		codeBase = new URL("http://localhost:8080/");
		// The anonymous applet only overrides getCodeBase, handing the proxy the test's URL.
		proxy = new ClientDataProxy(new JApplet() {
			@Override
			public URL getCodeBase() {
				return codeBase;
			}
		});
		// Clearing before each test also removes rows left by a run that stopped before its
		// tearDown.
		tearDown();
	}

	@After
	public void tearDown() {
		// Parameters are deleted first, since their subselect finds the program_action row ids
		// only while those rows still exist.
		proxy.update(codeBase, new String[] {
				"delete from action_parameters where pa_id in (select rowid from program_action where application = '" + APP + "')",
				"delete from program_action where application = '" + APP + "'" });
	}

	private String insert(String description) {
		// The description is spliced in unquoted, so callers pass plain text without apostrophes.
		return "insert into program_action (application, description) values ('" + APP + "', '" + description + "')";
	}

	@Test
	public void select() throws Exception {
		GenericRow[] rows = proxy.select(codeBase, "select rowid from lay where rowid in (1, 2) order by rowid");
		assertEquals(2, rows.length);
		assertEquals("2", rows[1].getMappedToString("rowid"));
		assertEquals(SessionConstants.SUCCESS, proxy.getDbAccessStatus()[0].getStatus());
	}

	@Test
	public void update() throws Exception {
		proxy.update(codeBase, new String[] { insert("a"), insert("b"),
				"update program_action set description = 'c' where application = '" + APP + "'" });
		// Status 2 belongs to the third statement, the update, which changed both inserted rows.
		assertEquals(2, proxy.getDbAccessStatus()[2].getRowCount());
		GenericRow[] rows = proxy.select(codeBase, ROWS);
		assertEquals(2, rows.length);
		assertEquals("c", rows[1].getMappedToString("description"));
	}

	@Test
	public void updateInTransaction() throws Exception {
		// The trailing true runs all statements as one transaction.
		proxy.update(codeBase, new String[] { insert("a"), insert("b") }, true);
		assertEquals(SessionConstants.SUCCESS, proxy.getDbAccessStatus()[1].getStatus());
		assertEquals(2, proxy.select(codeBase, ROWS).length);

		// The second statement fails, so the whole batch is rolled back, and the row count staying
		// at 2 shows insert("c") was undone too.
		proxy.update(codeBase, new String[] { insert("c"), "update no_such_table set x = 1" }, true);
		DBAccessStatus failed = proxy.getDbAccessStatus()[1];
		assertEquals("ERROR:ALL UPDATES ROLLED BACK", failed.getStatus());
		assertEquals("update no_such_table set x = 1", failed.getOriginalQuery());
		assertEquals(2, proxy.select(codeBase, ROWS).length);
	}

	@Test
	public void failedExchangeLeavesNoStaleRowsOrStatus() throws Exception {
		// Nothing listens on port 1, so every exchange with this URL fails.
		URL down = new URL("http://localhost:1/");
		assertEquals(1, proxy.select(codeBase, "select rowid from lay where rowid = 1").length);
		// A failed select returns null and also clears the status left by the successful select
		// above.
		assertNull(proxy.select(down, "select rowid from lay where rowid = 1"));
		assertNull(proxy.getDbAccessStatus());

		proxy.update(codeBase, new String[] { insert("a") }, true);
		// The failed update likewise drops the status of the successful one before it.
		proxy.update(down, new String[] { insert("b") }, true);
		assertNull(proxy.getDbAccessStatus());
	}

	@Test
	public void insertAutoIncrement() throws Exception {
		GenericRow[] id = proxy.insertAutoIncrement(codeBase, insert("a"));
		// The only APP row is the one just inserted, so its rowid must equal the LAST_INSERT_ID
		// returned.
		assertEquals(proxy.select(codeBase, ROWS)[0].getMappedToString("rowid"), id[0].getMappedToString("LAST_INSERT_ID"));
	}

	@Test
	public void saveParametersAndReadThemBack() throws Exception {
		// The apostrophes in description, user and one value check that the proxy quotes values
		// itself.
		ActionInfo info = new ActionInfo(APP, 4711, ActionInfo.USER_SAVE_SEARCH, ActionInfo.STATUS_ACTIVE, "jane's search", "o'webuser", "s1", null);
		ActionParameter color = new ActionParameter("color", new ArrayList(Arrays.asList("red", "navy's blue")), "1");
		ActionParameter size = new ActionParameter("size", new ArrayList(Arrays.asList("L")), "2");
		proxy.saveParameters(codeBase, info, new ActionParameter[] { color, size });

		ActionInfo[] found = proxy.getActionInfo(codeBase, APP, "4711", ActionInfo.USER_SAVE_SEARCH, ActionInfo.STATUS_ACTIVE, "o'webuser");
		assertEquals(1, found.length);
		assertEquals("jane's search", found[0].getDescription());
		ActionInfo byRow = proxy.getActionInfo(codeBase, found[0].getRowID());
		assertEquals(4711, byRow.getActionID());
		assertEquals("s1", byRow.getJSessionID());

		ActionParameter[] params = proxy.getActionParameters(codeBase, found[0].getRowID());
		assertEquals(2, params.length);
		assertEquals("color", params[0].getParameterID());
		// The values come back as "navy's blue" then "red", not in the order given, so this order
		// is what the test pins.
		assertEquals(Arrays.asList("navy's blue", "red"), params[0].getParameterValues());
		// Each parameter points back to the header row it was saved under.
		assertEquals(found[0].getRowID(), params[0].getProgramActionID());
		assertEquals("size", params[1].getParameterID());
		assertEquals(Arrays.asList("L"), params[1].getParameterValues());
	}

	@Test
	public void saveParametersStopsWhenTheHeaderFails() throws Exception {
		char[] tooLong = new char[300];
		Arrays.fill(tooLong, 'x');
		// A 300-character description makes the header insert fail.
		ActionInfo info = new ActionInfo(APP, 4712, ActionInfo.USER_SAVE_SEARCH, ActionInfo.STATUS_ACTIVE, new String(tooLong), "webuser", "s2", null);
		proxy.saveParameters(codeBase, info, new ActionParameter[] { new ActionParameter("color", new ArrayList(Arrays.asList("red")), "1") });
		// Status 0 is the header insert; its error and its query show the failure was reported
		// there.
		DBAccessStatus header = proxy.getDbAccessStatus()[0];
		assertEquals(SessionConstants.ERROR, header.getStatus());
		assertTrue(header.getOriginalQuery(), header.getOriginalQuery().startsWith("INSERT INTO program_action"));
	}
}
