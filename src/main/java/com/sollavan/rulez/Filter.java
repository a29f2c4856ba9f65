/*
 * Declares rule checks over a grid, traversed by row or column, with getResults giving one value
 * per position.
 */
package com.sollavan.rulez;

public interface Filter 

{

	public static final int MODE_COLUMN = 1;

	/**
	 * FilterImpl then reads column location across each row.
	 */
	public static final int MODE_ROW = 2;

	public abstract double[] getResults();

	public abstract void evaluate(int mode, int location, String operator,

	double rvalue);

	public abstract void evaluateSummary(int mode, int[] location,

	String operator, double rvalue);

	public abstract void evaluate(int mode, int location, String operator,

	double[] rvalues) throws Exception;

	public abstract void evaluate(int mode, int location, String operator,

	int rvalueGridPosition);

}
