package com.sollavan.parameters;

import java.util.ArrayList;

public class ActionParameter
{
	private String rowID;

	private String programActionID;
	String parameterID;
	// A parameter can have many values; parameter variable name is the same,
	// it's just an array.
	private ArrayList parameterValues;
	String parameterIndex;

	public ActionParameter()
	{
		super();
		// Only this constructor creates the list. The three-argument one keeps the caller's list,
		// which may be null; add and set calls then throw NullPointerException.
		parameterValues = new ArrayList();
	}
	
	public ActionParameter(String paramParameterID, ArrayList paramParameterValues, String paramParameterIndex)
	{		
		// Initialization
		parameterID = paramParameterID;
		parameterIndex = paramParameterIndex;
		// Stored by reference, so later changes made through either holder are seen by both.
		parameterValues = paramParameterValues;
	}
		
	public String getParameterID()
	{
		return parameterID;
	}
	
	public void setParameterID(String paramParameterID)
	{
		parameterID = paramParameterID;
	}

	public String getParameterIndex()
	{
		return parameterIndex;
	}
	
	public void setParameterIndex(String paramParameterIndex)
	{
		parameterIndex = paramParameterIndex;
	}
	
	public void setParameterValues (ArrayList paramValue)
	{
		parameterValues = paramValue;
	}
	
	public ArrayList getParameterValues()
	{
		return parameterValues;
	}
	
	public String getParameterValueAt(int x) 
	{
		// Throws IndexOutOfBoundsException for x outside 0..size-1, and ClassCastException if a
		// non-String was stored.
		return (String) parameterValues.get(x);
	}

	/**
	 * Adds a new value for this parameter.
	 * @param x
	 */
	public void addParameterValue(String x) 
	{
		parameterValues.add(x);
	}
	
	/**
	 * Replaces all existing values with the single value x.
	 */
	public void setParameterValue(String x)
	{
		parameterValues.clear();
		parameterValues.add(x);
	}
	
	public void setProgramActionID(String paramProgramActionID)
	{
		programActionID = paramProgramActionID;
	}
	
	public String getProgramActionID()
	{
		return programActionID;
	}

	/**
	 * @param paramRowID The rowID to set.
	 */
	public void setRowID(String paramRowID)
	{
		this.rowID = paramRowID;
	}

	/**
	 * @return Returns the rowID.
	 */
	public String getRowID()
	{
		return rowID;
	}
	
}
