/*
 * Opens one database two ways, through the named pool call and through the datasource file entry
 * calldb, and checks that both land in calldb.
 */
package com.sollavan.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

public class DBConnectorTest {

	/**
	 * Returns the current database name and closes the connection in every case, so a caller gives
	 * up the connection by passing it in.
	 */
	private static String database(Connection con) throws Exception {
		try {
			ResultSet rs = DBConnector.exeQuery(con, "select database()");
			assertTrue(rs.next());
			return rs.getString(1);
		} finally {
			con.close();
		}
	}

	@Test
	public void connectionsFromPoolAndDatasourceFile() throws Exception {
		assertEquals("calldb", database(DBConnector.getJNDIConnection("call")));
		// the line "calldb|mysql|host|user|password" of /etc/kwi/datasource/client_db
		Connection con = DBConnector.getJDBCConnection("calldb");
		// The expected URL shows a MySQL JDBC URL on port 3306 with the datasource name as the
		// database.
		assertEquals("jdbc:mysql://127.0.0.1:3306/calldb", con.getMetaData().getURL());
		assertEquals("calldb", database(con));
	}
}
