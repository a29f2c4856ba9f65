/*
 * Checks FilterImpl's comparisons over a 2x3 table of numeric strings. Row mode gives one result
 * per row and column mode one per column, with 1 for true and 0 for false. getResults returns the
 * outcome of the last evaluate, so each assertion reads the call just before it.
 */
package com.sollavan.rulez;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class FilterImplTest
{
	// rows: {1, 5, 3} and {4, 2, 6}
	private final FilterImpl filter = new FilterImpl(new DefaultTableModel(new Object[][] { { "1", "5", "3" }, { "4", "2", "6" } },
			new Object[] { "a", "b", "c" }));

	/**
	 * A delta of 0 works because the results here are exact 0 or 1 flags.
	 */
	private void assertResults(double... expected)
	{
		assertArrayEquals(expected, filter.getResults(), 0);
	}

	@Test
	public void evaluateWithOneValue()
	{
		// row mode walks the rows of column 0, column mode the columns of row 1
		filter.evaluate(Filter.MODE_ROW, 0, ">", 2.0);
		// Column 0 holds 1 and 4, so > 2 gives 0 then 1.
		assertResults(0, 1);
		filter.evaluate(Filter.MODE_COLUMN, 1, "<=", 4.0);
		// Row 1 holds 4, 2 and 6, so <= 4 gives 1, 1, 0.
		assertResults(1, 1, 0);
	}

	@Test
	public void evaluateWithValuePerRowOrColumn() throws Exception
	{
		// Each row compares column 2 with its own value: 3 == 3 holds, 6 == 7 does not.
		filter.evaluate(Filter.MODE_ROW, 2, "==", new double[] { 3, 7 });
		assertResults(1, 0);
		// Row 0 holds 1, 5 and 3, compared with 1, 6 and 3 in turn.
		filter.evaluate(Filter.MODE_COLUMN, 0, ">=", new double[] { 1, 6, 3 });
		assertResults(1, 0, 1);
		try
		{
			filter.evaluate(Filter.MODE_ROW, 0, ">", new double[] { 1, 2, 3 });
			fail("size mismatch accepted");
		}
		catch (Exception e)
		{
			assertEquals("Size of rvalues array does not match size of table", e.getMessage());
		}
		// The rejected call leaves the previous results in place.
		assertResults(1, 0, 1);
	}

	@Test
	public void evaluateAgainstAnotherColumnOrRow()
	{
		// column 0 against column 1: 1 < 5, 4 < 2
		filter.evaluate(Filter.MODE_ROW, 0, "<", 1);
		// An int right-hand side such as 1 names another column or row to compare with, whereas
		// the double 2.0 above was a plain value.
		assertResults(1, 0);
		// row 0 against row 1: 1 < 4, 5 < 2, 3 < 6
		filter.evaluate(Filter.MODE_COLUMN, 0, "<", 1);
		assertResults(1, 0, 1);
	}

	@Test
	public void evaluateSummary()
	{
		// row sums of columns 0 and 2: 4 and 10
		filter.evaluateSummary(Filter.MODE_ROW, new int[] { 0, 2 }, ">", 5);
		// Only the second sum, 10, is above 5.
		assertResults(0, 1);
		// column sums of rows 0 and 1: 5, 7, 9
		filter.evaluateSummary(Filter.MODE_COLUMN, new int[] { 0, 1 }, "==", 7);
		assertResults(0, 1, 0);
	}
}
