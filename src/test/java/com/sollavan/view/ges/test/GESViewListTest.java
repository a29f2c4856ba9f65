/*
 * Reads, searches and rewrites invoice rows of the Excel sheet through GESViewList. The update
 * half edits one row, writes it, reads it back through a new list, and restores the original
 * values in finally. That restore leaves the sheet as the read assertions and later runs expect.
 */
package com.sollavan.view.ges.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sollavan.view.ges.GESView;

import java.util.ArrayList;

import org.junit.Test;

/** Invoice rows of the Excel sheet behind the pool excel (stubs/excel/Sheet1.csv). */
public class GESViewListTest {

	private static String text(GESView row) {
		return row.getKwiInvoice() + "|" + row.getStoreNumber() + "|" + row.getCheckDescription() + "|" + row.getDatePaid() + "|" + row.getVendorNumber();
	}

	@Test
	public void readSearchAndUpdateSheet() throws Exception {
		GESViewList list = new GESViewList();
		// Three rows come back for "invoice 1", among them invoice 12, so the key is not matched
		// only exactly.
		ArrayList rows = list.getExcelData("invoice 1");
		assertEquals(3, rows.size());
		assertEquals("invoice 1|101|check 101|01/05/08|5000001", text((GESView) rows.get(0)));
		assertEquals("invoice 12|103|check 103|01/07/08|6000003", text((GESView) rows.get(2)));
		// The two expected hits, the second being invoice 10, come from rows loaded by the
		// getExcelData call above.
		ArrayList found = list.getListSearch("5");
		assertEquals(2, found.size());
		assertEquals("invoice 10", ((GESView) found.get(1)).getKwiInvoice());
		// A null search text gives an empty list rather than an exception.
		assertTrue(list.getListSearch(null).isEmpty());
		ArrayList second = list.getExcelData("invoice 2");
		assertEquals(1, second.size());
		assertEquals("invoice 2", ((GESView) second.get(0)).getKwiInvoice());

		// A new GESViewList is used for each read, so the values come from the sheet file itself.
		GESView row = (GESView) new GESViewList().getExcelData("invoice 2").get(0);
		ArrayList changes = new ArrayList();
		changes.add(row);
		try {
			row.setStoreNumber("204");
			row.setCheckDescription("check changed");
			row.setDatePaid("02/02/08");
			new GESViewList().updateExcelData(changes);
			assertEquals("invoice 2|204|check changed|02/02/08|7000004", text((GESView) new GESViewList().getExcelData("invoice 2").get(0)));
		} finally {
			row.setStoreNumber("104");
			row.setCheckDescription("check 104");
			row.setDatePaid("01/08/08");
			new GESViewList().updateExcelData(changes);
		}
	}
}
