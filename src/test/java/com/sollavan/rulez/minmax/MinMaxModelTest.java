/*
 * Checks MinMaxModel.calculate, which applies each size's min, max and threshold operator and
 * value to a grid of quantities by store and size. It returns one pipe-separated line per store
 * and size, with fields for store, size, min, max, threshold and replenishable flag.
 */
package com.sollavan.rulez.minmax;

import static org.junit.Assert.assertEquals;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class MinMaxModelTest
{
	/**
	 * Builds DualViewObjects whose two views are the same text.
	 */
	private static DualViewObject[] values(String... v)
	{
		DualViewObject[] r = new DualViewObject[v.length];
		for (int i = 0; i < v.length; i++)
			r[i] = new DualViewObject(v[i], v[i]);
		return r;
	}

	@Test
	public void calculate() throws Exception
	{
		DualViewObject[] op = MinMaxModel.OPERATORS; // =, *, /, +, -, CV
		DualViewObject[] rep = MinMaxModel.REPLENISHABLE; // N, Y
		// The third size has no replenishable flag, which shows as an empty last field.
		MinMaxModel model = new MinMaxModel(values("S1", "S2"), values("M", "L", "XL"), new DualViewObject[] { rep[1], rep[0], null });
		model.setMinSelectedOperators(new DualViewObject[] { op[0], op[4], null });
		model.setMinValues(new Integer[] { 5, 2, 9 });
		model.setMaxSelectedOperators(new DualViewObject[] { op[2], op[1], op[3] });
		model.setMaxValues(new Integer[] { 4, 3, null });
		model.setThresholdSelectedOperators(new DualViewObject[] { op[5], op[3], op[5] });
		model.setThresholdValues(new Integer[] { null, 1, null });
		// rows are the stores, columns the sizes
		DefaultTableModel grid = new DefaultTableModel(new Object[][] { { "10", "7", "5" }, { "4", "2", "1" } }, new Object[] { "M", "L", "XL" });

		// Lines are grouped by size, then store. For S1 and M, quantity 10 gives min 5 from =, max
		// 3 from / 4, and threshold 10 from CV. L applies - 2, * 3 and + 1, so 7 gives 5, 21 and
		// 8. For XL a null operator or value gives 0, while CV still returns the quantity.
		assertEquals("S1|M|5|3|10|Y\n" + "S2|M|5|1|4|Y\n"
				+ "S1|L|5|21|8|N\n" + "S2|L|0|6|3|N\n"
				+ "S1|XL|0|0|5|\n" + "S2|XL|0|0|1|\n", model.calculate(grid));
	}
}
