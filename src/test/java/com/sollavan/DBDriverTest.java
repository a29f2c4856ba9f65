/*
 * Exercises DBDriver's static calls against the genericd pool. Selects give a Vector of String
 * arrays. Updates give the affected row count as text, or an error code. The tests also cover node
 * numbers and the per-thread user name. Tests that insert rows delete them in finally, so a failed
 * assertion still leaves the table as it was.
 */
package com.sollavan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

/** DBDriver over the JNDI pools; on a MySQL URL the table mod is genericd.mod_tbl. */
public class DBDriverTest {

	@Test
	public void selectUpdateAndNode() {
		// Each element is one row, with the selected columns as strings in select order.
		Vector rows = DBDriver.doSelect("genericd", "select mod.ROWID, mod_name from mod where mod.ROWID = 2");
		assertEquals(1, rows.size());
		assertArrayEquals(new String[] { "2", "second module" }, (String[]) rows.get(0));

		try {
			assertEquals("1", DBDriver.doUpdate("genericd", "insert into mod_tbl (mod_name) values ('driver module')"));
			assertEquals("1", DBDriver.doUpdate("genericd", "update mod set mod_name = 'driver renamed' where mod_name = 'driver module'"));
			assertEquals(1, DBDriver.doSelect("genericd", "select mod_name from mod where mod_name = 'driver renamed'").size());
		} finally {
			// Expecting "1" here also checks that exactly one renamed row was left to remove.
			assertEquals("1", DBDriver.doUpdate("genericd", "delete from mod where mod_name = 'driver renamed'"));
		}
		// A failing statement gives its SQLSTATE instead of a count; 42S02 is the standard state
		// for a missing table, and an unknown pool gives "-99" rather than throwing.
		assertEquals("42S02", DBDriver.doUpdate("genericd", "update no_such_table set a = 1"));
		assertEquals("-99", DBDriver.doUpdate("no_such_pool", "update mod set mod_name = 'x'"));

		String node = ((String[]) DBDriver.doSelect("genericd", "select item_sequence_no from node where nkey = 'ORDER'").get(0))[0];
		// getNode hands out the stored sequence number plus one, e.g. a stored 41 gives "42", so
		// the stored value is read just before the call.
		assertEquals(String.valueOf(Integer.parseInt(node) + 1), DBDriver.getNode("genericd", "ORDER"));

		assertTrue(DBDriver.isMySQL("genericd"));
		assertFalse(DBDriver.isMySQL("excel"));
	}

	@Test
	public void updatePassesThisThreadsUserAsAValue() throws Exception {
		// The other thread sets its own name afterwards, and this thread's insert must still see
		// "o'brien" through @webusr; the apostrophe arriving intact shows the name is passed as a
		// value, not spliced into the SQL.
		DBDriver.setUserName("o'brien");
		Thread otherRequest = new Thread(() -> DBDriver.setUserName("other user"));
		otherRequest.start();
		otherRequest.join();
		try {
			assertEquals("1", DBDriver.doUpdate("genericd", "insert into mod_tbl (mod_name) values (concat(@webusr, ' update'))"));
			assertEquals(1, DBDriver.doSelect("genericd", "select mod_name from mod where mod_name = 'o''brien update'").size());
		} finally {
			DBDriver.doUpdate("genericd", "delete from mod where mod_name = 'o''brien update'");
		}
	}

	@Test
	public void concurrentNodesAreDistinct() throws Exception {
		Set<String> nodes = ConcurrentHashMap.newKeySet();
		Runnable take = () -> {
			for (int i = 0; i < 100; i++)
				nodes.add(DBDriver.getNode("genericd", "ORDER"));
		};
		Thread first = new Thread(take);
		Thread second = new Thread(take);
		first.start();
		second.start();
		first.join();
		second.join();
		// Two threads taking 100 nodes each must yield 200 distinct values, so no number was
		// handed out twice.
		assertEquals(200, nodes.size());
	}
}
