package com.sollavan.rulez.minmax;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * A JTable that edits a row with the editor its RowEditorModel holds for that row, and other rows
 * with the table's default editor.
 */
public class RowEditorTable extends JTable 
{
	protected RowEditorModel rm;

	public RowEditorTable(TableModel tm, RowEditorModel rm) 
	{
		super(tm);
		this.rm = rm;
	}

	public TableCellEditor getCellEditor(int row, int col) 
	{
		TableCellEditor editor = rm == null ? null : rm.getEditor(row);
		if (editor != null)
		{
			return editor;
		}
		return super.getCellEditor(row, col);
	}
}
