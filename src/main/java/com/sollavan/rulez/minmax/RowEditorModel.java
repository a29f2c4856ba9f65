package com.sollavan.rulez.minmax;

import java.util.Hashtable;

import javax.swing.table.TableCellEditor;

/**
 * Holds a cell editor for each row that has one of its own.
 */
public class RowEditorModel 
{
	private Hashtable<Integer, TableCellEditor> data = new Hashtable<Integer, TableCellEditor>();

	public void addEditorForRow(int row, TableCellEditor editor) 
	{
		data.put(Integer.valueOf(row), editor);
	}

	public TableCellEditor getEditor(int row) 
	{
		return data.get(Integer.valueOf(row));
	}
}
