package com.sollavan.rulez;

import java.text.NumberFormat;

import javax.swing.table.TableModel;

import org.cheffo.jeplite.JEP;
import org.cheffo.jeplite.ParseException;

/**
 * Evaluates a rule
 * 
 */
public class FilterImpl implements Filter 

{

	private TableModel model;
	
	private double[] results; // array of double values that can be used to
								// compare to the values of rows or columns in
								// the table model
								
	private NumberFormat formatter;
	
	private JEP jep;

	public FilterImpl(TableModel model)
	{
		// Uses the default locale, so cell text is parsed with that locale's decimal and grouping
		// separators.
		formatter = NumberFormat.getInstance();
		jep = new JEP();
		this.model = model;
	}

	public double[] getResults()
	{
		return results;
	}
	public void setResults(double[] results)
	{
		this.results = results;
	}

	public void evaluate(int mode, int location, String operator, double rvalue)

	{

		// In MODE_ROW this walks all rows in column location. Otherwise it walks all columns in
		// row location.
		int count = mode == MODE_ROW ? model.getRowCount() : model.getColumnCount();
		results = new double[count];
		for (int i = 0; i < count; i++)
		{

			int row = mode == MODE_ROW ? i : location;
			int col = mode == MODE_ROW ? location : i;
			
			try
	    {
	      double lvalue = formatter.parse(model.getValueAt(row, col).toString()).doubleValue();
			  // A cell that fails to parse or evaluate leaves its slot at 0.0, the array default.
			  // The exception is only printed.
			  results[i] = evaluateSingleCell(lvalue, operator, rvalue);
	    }
	    catch (Exception ex)
	    {
				ex.printStackTrace();
	    }
					
		}

	}

	
	/**
	 * 
	 * Evaluates multiple fields within the table model. This allows calculation on the rows and columns by
		totalling/counting all of the values across the column or row
		
		@param location - an int array of the locations in the table model to be calculated
		
	 */
	public void evaluateSummary(int mode, int[] location, String operator, double rvalue)

	{
  		int count = mode == MODE_ROW ? model.getRowCount() : model.getColumnCount();
		// Each slot sums the cells at the given locations, and unparseable cells add nothing.
		// Example: in MODE_ROW with location {1, 3}, row values 2 and 5 give a sum of 7, which is
		// then compared with rvalue.
		results = new double[count];

		for (int i = 0; i < count; i++)

		{

			// here is the total value for the row
			double sum = 0;

			for(int j = 0; j < location.length; j++)

			{

				int row = mode == MODE_ROW ? i : location[j];
				int col = mode == MODE_ROW ? location[j] : i;
				
				try
		    {
		      double cellValue = formatter.parse(model.getValueAt(row, col).toString()).doubleValue();
				  sum += cellValue;
		    }
		    catch (Exception ex)
		    {
					ex.printStackTrace();
		    }
					
			}
			
			try
	    {
	      results[i] = evaluateSingleCell(sum, operator, rvalue);
	    }
	    catch (ParseException e)
	    {
		    e.printStackTrace();
	    }

		}

	}

	public void evaluate(int mode, int location, String operator, double[] rvalues) throws Exception

	{

		int count = mode == MODE_ROW ? model.getRowCount() : model.getColumnCount();
		// One right-hand value is needed per row or column. The check runs before results is
		// replaced, so a mismatch leaves the previous results in place.
		if(count != rvalues.length)

		throw new Exception("Size of rvalues array does not match size of table");

		results = new double[count];

		for (int i = 0; i < count; i++)

		{

			int row = mode == MODE_ROW ? i : location;

			int col = mode == MODE_ROW ? location : i;

			try
	    {
	      double lvalue = formatter.parse(model.getValueAt(row, col).toString()).doubleValue();
			  results[i] = evaluateSingleCell(lvalue, operator, rvalues[i]);
	    }
	    catch (Exception ex)
	    {
				ex.printStackTrace();
	    }

		}

	}

	public void evaluate(int mode, int location, String operator, int rvalueGridPosition)

	{

		int count = mode == MODE_ROW ? model.getRowCount() : model.getColumnCount();
		results = new double[count];
		for (int i = 0; i < count; i++)

		{
			int row = mode == MODE_ROW ? i : location;

			int col = mode == MODE_ROW ? location : i;

			// In MODE_ROW each row compares column location with column rvalueGridPosition. Column
			// mode does the same across rows.
			int rrow = mode == MODE_ROW ? i : rvalueGridPosition;

			int rcol = mode == MODE_ROW ? rvalueGridPosition : i;
			try
	    {
	      double lvalue = formatter.parse(model.getValueAt(row, col).toString()).doubleValue();
  			double rvalue = formatter.parse(model.getValueAt(rrow, rcol).toString()).doubleValue();
  
  			results[i] = evaluateSingleCell(lvalue, operator, rvalue);
	    }
	    catch (Exception ex)
	    {
				ex.printStackTrace();
	    }

		}

	}

	public double evaluateSingleCell(double lvalue, String operator, double rvalue) throws ParseException
	{
		// operator may have a greater than or less than character followed
		// by an optional equal to character
		// The text is the two doubles with the operator between them. Example: lvalue 3, ">=" and
		// rvalue 2 give "3.0>=2.0". The JEP instance is reused for every cell.
		jep.parseExpression(lvalue + operator + rvalue);
		return jep.getValue();
	}
	

}
