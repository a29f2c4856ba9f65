/*
 * Checks DisplayContentUtility's lookups of display_content rows by attribute and server, reached
 * through a request's session, a server name, a pool name and a datasource name. The test inserts
 * two rows for its own server and relies on a seeded row for 'temp' with no server. In finally it
 * deletes only the rows carrying its server name.
 */
package com.sollavan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sollavan.jdbc.JDBCConnector;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

/** Display content of the server in the session: its own rows first, the rows without a server after. */
public class DisplayContentLookupTest {
	private static final String SERVER = "lookup.example";

	/**
	 * Only userName and serverName are set, and the lookups take their server from serverName.
	 */
	private static MockHttpServletRequest request(String serverName) {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("userName", "tester");
		session.setAttribute("serverName", serverName);
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setSession(session);
		return request;
	}

	@Test
	public void serverRowsThenDefaults() throws Exception {
		Connection con = JDBCConnector.getJDBCConnection("call");
		try {
			// 'temp' also has a row without a server (schema.sql): 'tmp'
			con.createStatement().executeUpdate("insert into display_content values ('temp', 'lookupTmp', '" + SERVER + "'), ('lookupAttr', 'lookup value', '" + SERVER + "')");
			assertEquals("lookupTmp", DisplayContentUtility.getDisplayContentAttribute(request(SERVER), "temp"));
			// Another server falls back to the row without a server, and an attribute with no such
			// row gives null.
			assertEquals("tmp", DisplayContentUtility.getDisplayContentAttribute(request("other.example"), "temp"));
			assertNull(DisplayContentUtility.getDisplayContentAttribute(request("other.example"), "lookupAttr"));
			assertEquals("lookupTmp", DisplayContentUtility.getDisplayContentAttribute(SERVER, "temp"));
			// A blank server name also selects the row without a server.
			assertEquals("tmp", DisplayContentUtility.getDisplayContentAttribute("call", " ", "temp"));

			Map<String, String> map = new HashMap<String, String>();
			map.put("temp", "lookupTmp");
			map.put("lookupAttr", "lookup value");
			// For the test server its own row for temp wins over the default.
			assertEquals(map, DisplayContentUtility.getDisplayContentMap(request(SERVER)));
			// An unknown server with pool call sees only the rows without a server.
			HashMap<String, String> defaults = DisplayContentUtility.getDisplayContentMap(request("other.example"), "call");
			assertEquals("tmp", defaults.get("temp"));
			assertNull(defaults.get("lookupAttr"));

			// Raw rows hold the value under val_dsp; the first argument may be null when the pool
			// and server are given.
			assertEquals("lookup value", DisplayContentUtility.getResultsForDisplayContentAttribute(null, "call", "lookupAttr", SERVER)[0].getMappedValue("val_dsp"));
			// through the datasource file
			assertEquals("lookupTmp", DisplayContentUtility.getDisplayContentAttributeMain("calldb", "temp", SERVER));
			assertEquals("tmp", DisplayContentUtility.getDisplayContentAttributeMain("calldb", "temp", null));
		} finally {
			// Deleting by server removes exactly what this test inserted.
			con.createStatement().executeUpdate("delete from display_content where server_dsp = '" + SERVER + "'");
			con.close();
		}
	}
}
