/*
 * A table that, on losing keyboard focus, clears its row selection and commits a pending edit
 * through the column's default editor. It also selects the whole text of a text-field editor when
 * editing starts.
 */
package com.sollavan.rulez.minmax;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class OperatorOperandTable extends RowEditorTable 
{
	public OperatorOperandTable(TableModel tm, RowEditorModel rm) 
	{
		super(tm, rm);
		addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) 
			{
				
			}

			@Override
			public void focusLost(FocusEvent e) 
			{
				OperatorOperandTable.this.removeRowSelectionInterval(0, getRowCount()-1);
				if(isEditing())
				{
					if(getDefaultEditor(getModel().getColumnClass(getEditingColumn())) != null)
					{
						// Only edits outside row 0 are committed on focus loss; an edit in row 0
						// stays open.
						if(getEditingRow()!=0)
						{
							getDefaultEditor(getModel().getColumnClass(getEditingColumn())).stopCellEditing();
						}
					}
				}
			}
		});
	}

	/**
	 * Selects the whole text of a text field editor when editing starts.
	 */
	@Override
	public Component prepareEditor(TableCellEditor editor, int row, int column)
	{
    	// The text is selected after super has loaded the cell value, so the first keystroke
    	// replaces that value.
    	Component c = super.prepareEditor(editor, row, column);
    	if(c instanceof JTextField)
    	{
    		((JTextField)c).selectAll();
    	}
    	return c;
  	}
}
