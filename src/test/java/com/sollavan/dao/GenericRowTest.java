/*
 * Reads rows through GenericDAO from two sources: its default pool, queried by a sheet name, and
 * the genericd pool through an explicit connection. It then checks how GenericRow.clone copies
 * values. The copy converts some columns, gives others a new equal object and shares the rest with
 * the original. Dates read under a non-UTC default zone come out of the copy with the same text
 * and value as the original.
 */
package com.sollavan.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.sollavan.jdbc.JDBCConnector;

import java.sql.Connection;
import java.util.TimeZone;

import org.junit.Test;

/** GenericDAO rows from the Excel sheet pool and from MariaDB; the date rules are in GenericDAOTest. */
public class GenericRowTest {

	@Test
	public void excelSheetQuery() throws Exception {
		// Column names come back upper-case, so the keys are KWIINVOICE and VENDORNUMBER whatever
		// case the query used.
		GenericRow[] rows = new GenericDAO().executeQuery("SELECT kwiInvoice, vendorNumber FROM [Sheet1$] WHERE kwiInvoice LIKE 'invoice 1%' ORDER BY kwiInvoice");
		assertEquals(3, rows.length);
		assertEquals("invoice 12", rows[2].getMappedToString("KWIINVOICE"));
		assertEquals("6000003", rows[2].getMappedToString("VENDORNUMBER"));
	}

	@Test
	public void lastInsertIdAndClone() throws Exception {
		GenericDAO dao = new GenericDAO();
		Connection con = JDBCConnector.getJDBCConnection("genericd");
		try {
			dao.executeUpdate(con, "insert into program_action (application) values ('genericRowTest')");
			// getLastInsertID runs on the same connection as the insert; the select by rowid
			// confirms the id belongs to that row.
			long id = dao.getLastInsertID(con);
			assertEquals(1, dao.executeQuery(con, "select rowid from program_action where application = 'genericRowTest' and rowid = " + id).length);

			// The asserts show that JAN, FEB and YTD become truncated Integers, 12.75 to 12 and
			// 100.5 to 100. SHORT_MES is copied into a new equal object, while NOTE and the map
			// type are shared with the original.
			GenericRow row = dao.executeQuery(con, "select 12.75 as JAN, 3 as FEB, 100.5 as YTD, 'late' as SHORT_MES, 'x' as NOTE")[0];
			GenericRow copy = (GenericRow) row.clone();
			assertEquals(Integer.valueOf(12), copy.getMappedValue("JAN"));
			assertEquals(Integer.valueOf(3), copy.getMappedValue("FEB"));
			assertEquals(Integer.valueOf(100), copy.getMappedValue("YTD"));
			assertEquals("late", copy.getMappedValue("SHORT_MES"));
			assertNotSame(row.getMappedValue("SHORT_MES"), copy.getMappedValue("SHORT_MES"));
			assertSame(row.getMappedValue("NOTE"), copy.getMappedValue("NOTE"));
			assertSame(row.getMapType(), copy.getMapType());
		} finally {
			dao.executeUpdate(con, "delete from program_action where application = 'genericRowTest'");
			JDBCConnector.closeJDBCConnection(con);
		}
	}

	@Test
	public void cloneReadsDatesAsTheOriginalOutsideUTC() throws Exception {
		// The default zone is process-wide, so it is restored in finally to leave other tests
		// unaffected.
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
		Connection con = JDBCConnector.getJDBCConnection("genericd");
		try {
			GenericRow row = new GenericDAO().executeQuery(con, "select cast('2024-03-05' as date) as D, cast('2024-03-05 13:14:15' as datetime) as DT")[0];
			GenericRow copy = (GenericRow) row.clone();
			// A date formats as month/day/year and a datetime adds the time of day, and neither is
			// shifted by the zone switch.
			assertEquals("03/05/2024", copy.getMappedToString("D"));
			assertEquals(row.getMappedValue("D"), copy.getMappedValue("D"));
			assertEquals("03/05/2024 13:14:15", copy.getMappedToString("DT"));
		} finally {
			TimeZone.setDefault(zone);
			JDBCConnector.closeJDBCConnection(con);
		}
	}
}
