/*
 * Drives ServerDataProxy, which sends each statement array with a session id and the caller object
 * and keeps one status per statement. Rows carry application APP, and each test ends by deleting
 * them. As in the client proxy, a failed exchange leaves no status behind.
 */
package com.sollavan.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sollavan.dao.GenericRow;

import java.net.URL;

import org.junit.After;
import org.junit.Test;

/**
 * The server-side data proxy against the web application's DAO servlet (the stand-in of stubs/start.sh
 * on port 8080, running the SQL on genericd), within a session id.
 */
public class ServerDataProxyTest {
	private static final String APP = "web-server-proxy-test";
	private static final String SESSION = "webtest-session";

	private final ServerDataProxy proxy = new ServerDataProxy();

	@After
	public void tearDown() throws Exception {
		// Runs after every test, even a failed one, so rows inserted above do not pile up.
		proxy.update(new URL("http://localhost:8080/"), new String[] { "delete from program_action where application = '" + APP + "'" }, SESSION, this);
	}

	@Test
	public void updateAndSelectWithSessionId() throws Exception {
		URL codeBase = new URL("http://localhost:8080/");
		proxy.update(codeBase, new String[] { "insert into program_action (application, jsessionid) values ('" + APP + "', '" + SESSION + "')" }, SESSION, this);
		assertEquals(SessionConstants.SUCCESS, proxy.getDbAccessStatus()[0].getStatus());
		// The trailing true selects the transactional form; a count of 1 is the single row
		// inserted above.
		proxy.update(codeBase, new String[] { "update program_action set description = 'tx' where application = '" + APP + "'" }, SESSION, this, true);
		assertEquals(1, proxy.getDbAccessStatus()[0].getRowCount());

		// The select takes an array of statements together with the same session id and caller.
		GenericRow[] rows = proxy.select(codeBase, new String[] { "select jsessionid, description from program_action where application = '" + APP + "'" }, SESSION, this);
		assertEquals(1, rows.length);
		assertEquals(SESSION, rows[0].getMappedToString("jsessionid"));
		assertEquals("tx", rows[0].getMappedToString("description"));
	}

	@Test
	public void failedExchangeLeavesNoStaleRowsOrStatus() throws Exception {
		URL down = new URL("http://localhost:1/");
		String[] select = { "select rowid from lay where rowid = 1" };
		assertEquals(1, proxy.select(new URL("http://localhost:8080/"), select, SESSION, this).length);
		assertNull(proxy.select(down, select, SESSION, this));
		assertNull(proxy.getDbAccessStatus());

		// Setting code_ly to itself gives a successful status without changing data, so the null
		// status below can only come from the failed call.
		proxy.update(new URL("http://localhost:8080/"), new String[] { "update lay set code_ly = code_ly where rowid = 1" }, SESSION, this);
		proxy.update(down, new String[] { "update lay set code_ly = code_ly where rowid = 1" }, SESSION, this);
		assertNull(proxy.getDbAccessStatus());
	}
}
