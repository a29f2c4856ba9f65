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
	private static final String SERVER = "db10.example";

	private static MockHttpServletRequest request(String serverName) {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("userName", "tester10");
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
			con.createStatement().executeUpdate("insert into display_content values ('temp', 'db10tmp', '" + SERVER + "'), ('db10attr', 'db10 value', '" + SERVER + "')");
			assertEquals("db10tmp", DisplayContentUtility.getDisplayContentAttribute(request(SERVER), "temp"));
			assertEquals("tmp", DisplayContentUtility.getDisplayContentAttribute(request("other10.example"), "temp"));
			assertNull(DisplayContentUtility.getDisplayContentAttribute(request("other10.example"), "db10attr"));
			assertEquals("db10tmp", DisplayContentUtility.getDisplayContentAttribute(SERVER, "temp"));
			assertEquals("tmp", DisplayContentUtility.getDisplayContentAttribute("call", " ", "temp"));

			Map<String, String> map = new HashMap<String, String>();
			map.put("temp", "db10tmp");
			map.put("db10attr", "db10 value");
			assertEquals(map, DisplayContentUtility.getDisplayContentMap(request(SERVER)));
			HashMap<String, String> defaults = DisplayContentUtility.getDisplayContentMap(request("other10.example"), "call");
			assertEquals("tmp", defaults.get("temp"));
			assertNull(defaults.get("db10attr"));

			assertEquals("db10 value", DisplayContentUtility.getResultsForDisplayContentAttribute(null, "call", "db10attr", SERVER)[0].getMappedValue("val_dsp"));
			// through the datasource file
			assertEquals("db10tmp", DisplayContentUtility.getDisplayContentAttributeMain("calldb", "temp", SERVER));
			assertEquals("tmp", DisplayContentUtility.getDisplayContentAttributeMain("calldb", "temp", null));
		} finally {
			con.createStatement().executeUpdate("delete from display_content where server_dsp = '" + SERVER + "'");
			con.close();
		}
	}
}
