/*
 * Drives DaoBaseBatch, whose calls take a connection from the caller and close it afterwards. The
 * tests cover single updates, auto-increment inserts, a statement array run as one transaction
 * with a status per statement, and plain batch updates. Rows carry application daoBaseBatchTest
 * and are deleted after each test.
 */
package com.sollavan.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sollavan.client.DBAccessStatus;
import com.sollavan.jdbc.JDBCConnector;

import java.sql.Connection;

import org.junit.After;
import org.junit.Test;

/** DaoBaseBatch runs on the caller's connection and closes it after each call. */
public class DaoBaseBatchTest {
	private final DaoBaseBatch dao = new DaoBaseBatch();

	/**
	 * Each call needs a fresh connection, since the DAO closes the one it is given.
	 */
	private static Connection con() {
		return JDBCConnector.getJDBCConnection("genericd");
	}

	private String desc(String type) throws Exception {
		GenericRow[] rows = dao.executeQuery(con(), "select description from program_action where application = 'daoBaseBatchTest' and actiontype = '" + type + "'");
		return rows.length == 0 ? null : (String) rows[0].getMappedValue("description");
	}

	@After
	public void tearDown() throws Exception {
		dao.executeUpdate(con(), "delete from program_action where application = 'daoBaseBatchTest'", "tester", "batchTest");
	}

	@Test
	public void updatesOnCallersConnection() throws Exception {
		Connection con = con();
		assertEquals(1, dao.executeUpdate(con, "insert into program_action (application, actiontype, description) values ('daoBaseBatchTest', 'A', 'one')", "tester", "batchTest"));
		// Shows the DAO closed the caller's connection after the update.
		assertTrue(con.isClosed());
		assertEquals("one", dao.executeQuery(con(), "select description from program_action where application = 'daoBaseBatchTest' and actiontype = 'A*'")[0]
				.getMappedValue("description"));

		GenericRow[] id = dao.executeAutoIncrementInsert(con(), "insert into program_action (application, actiontype) values ('daoBaseBatchTest', 'B')", "tester", "batchTest");
		assertEquals(dao.executeQuery(con(), "select rowid from program_action where application = 'daoBaseBatchTest' and actiontype = 'B'")[0]
				.getMappedValue("rowid").toString(), id[0].getMappedValue("LAST_INSERT_ID").toString());

		// The third statement fails, so the rollback also undoes the first two, and the fourth
		// never runs.
		DBAccessStatus[] status = dao.executeUpdate(con(), new String[] {
				"update program_action set description = 'tx' where application = 'daoBaseBatchTest' and actiontype = 'A'",
				"insert into program_action (application, actiontype) values ('daoBaseBatchTest', 'C')",
				"insert into no_such_table values (1)", "delete from program_action where application = 'daoBaseBatchTest'" }, "tester", "batchTest");
		// Status 1 still reads SUCCESS, yet desc("C") below is null, so a statement's status
		// reports its own run, not whether it survived the rollback.
		assertEquals("SUCCESS", status[1].getStatus());
		assertEquals("ERROR:ALL UPDATES ROLLED BACK", status[2].getStatus());
		// Statements after the failing one keep the NOTRUN status each DBAccessStatus starts with.
		assertEquals("NOTRUN", status[3].getStatus());
		assertEquals("one", desc("A"));
		assertEquals(null, desc("C"));

		// Both statements of the batch take effect: every test row gets the new description and
		// row B is gone.
		assertTrue(dao.executeBatchUpdates(con(), new String[] {
				"update program_action set description = 'batch' where application = 'daoBaseBatchTest'",
				"delete from program_action where application = 'daoBaseBatchTest' and actiontype = 'B'" }));
		assertEquals("batch", desc("A"));
		assertEquals(null, desc("B"));
	}
}
