/*
 * Builds a dialog for setting, per size, an operator and an integer operand for min, max and
 * threshold rules, plus a replenishable choice per size. The sizes from MinMaxModel become the
 * columns of four stacked tables. Each table is enabled by its own check box, and all four scroll
 * horizontally together. Save reads the enabled tables, checks each column, writes the arrays back
 * into the model, and only when every check passes notifies the MinMaxDialogListener and closes;
 * Cancel just closes.
 */
package com.sollavan.rulez.minmax;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class MinMaxDialog extends JDialog {
	/**
	 * These counts size each table's viewport, not its model: a table can hold more size columns
	 * than fit, and the rest are reached by scrolling.
	 */
	private static final int COLUMNS_TO_DISPLAY = 5;
	private static final int ROWS_TO_DISPLAY = 2;
	private static final int REPLENISHABLE_ROWS_TO_DISPLAY = 2;
	private static final String MIN_LABEL = "Create Min";
	private static final String MAX_LABEL = "Create Max";
	private static final String THRESHOLD_LABEL = "Create Threshold";
	private static final String REPLENISHABLE_LABEL = "Replenishable";
	private static final String OPERATOR_LABEL = "Method";
	private static final String OPERAND_LABEL = "Value";
	private static final String SAVE_LABEL = "Save";
	private static final String CANCEL_LABEL = "Cancel";
	/**
	 * Each message ends in "for size " and has the failing column's size text appended when shown.
	 */
	private static final String NUMBER_FORMAT_MESSAGE = "Please type an integer "
			+ "value for size ";
	private static final String NUMBER_FORMAT_TITLE = "Error";
	private static final String NO_OPERATOR_MESSAGE = "Please select an operator"
			+ " for size ";
	private static final String NO_OPERATOR_TITLE = "Error";
	private static final String DIVIDE_BY_ZERO_MESSAGE = "Please type a number"
			+ " other than zero when dividing for size ";
	private static final String DIVIDE_BY_ZERO_TITLE = "Error";
	private static final Color DISABLED_COLOR = new Color( 238, 238, 238 );

	/**
	 * Supplies the sizes and the initial replenishable values when the dialog is built, and
	 * receives the edited arrays on Save, even when a check then keeps the dialog open.
	 */
	private final MinMaxModel model;

	/**
	 * Called only from Save, and only once every enabled section passes its checks.
	 */
	private final MinMaxDialogListener listener;

	public MinMaxDialog( final MinMaxModel model, final MinMaxDialogListener listener, final Frame owner ) {
		super( owner );
		this.model = model;
		this.listener = listener;

		// One RowEditorModel and one combo editor are shared by the min, max and threshold tables,
		// so row 0 of each is edited through the same JComboBox of MinMaxModel.OPERATORS.
		RowEditorModel rowEditor = new RowEditorModel();

		JComboBox operatorsCombo = new JComboBox( MinMaxModel.OPERATORS );
		operatorsCombo.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
			}
		} );

		DefaultCellEditor ed = new DefaultCellEditor( operatorsCombo );
		rowEditor.addEditorForRow( 0, ed );

		// The sizes become the column names and the model gets two empty rows: Save reads row 0 as
		// the operator and row 1 as the operand text, and every cell starts null.
		TableModel minModel = new DefaultTableModel( model.getSizes(), ROWS_TO_DISPLAY );
		final OperatorOperandTable minTable = new OperatorOperandTable( minModel, rowEditor );
		final JScrollPane minScrollPane = new JScrollPane( minTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		// The viewport is five first-column widths wide and two rows tall; for example, a 75-pixel
		// column and 16-pixel rows give 375 by 32 pixels.
		minTable.setPreferredScrollableViewportSize( new Dimension( minTable.getColumnModel().getColumn( 0 )
				.getPreferredWidth()
				* COLUMNS_TO_DISPLAY, minTable.getRowHeight()
				* ROWS_TO_DISPLAY ) );
		// With auto-resize off, columns keep their width instead of being squeezed into the
		// viewport, so extra sizes spill to the right and need horizontal scrolling.
		minTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		// Tables start disabled and grey to match their check boxes, which start unselected.
		minTable.setEnabled( false );
		minTable.setBackground( DISABLED_COLOR );

		TableModel maxModel = new DefaultTableModel( model.getSizes(), ROWS_TO_DISPLAY );
		final OperatorOperandTable maxTable = new OperatorOperandTable( maxModel, rowEditor );
		final JScrollPane maxScrollPane = new JScrollPane( maxTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		maxTable.setPreferredScrollableViewportSize( new Dimension( maxTable.getColumnModel().getColumn( 0 )
				.getPreferredWidth()
				* COLUMNS_TO_DISPLAY, maxTable.getRowHeight()
				* ROWS_TO_DISPLAY ) );
		maxTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );

		// Only the min table, the topmost, keeps its header, so the size names appear once above
		// the stacked tables.
		maxTable.setTableHeader( null );
		maxTable.setEnabled( false );
		maxTable.setBackground( DISABLED_COLOR );

		TableModel thresholdModel = new DefaultTableModel( model.getSizes(), ROWS_TO_DISPLAY );
		final OperatorOperandTable thresholdTable = new OperatorOperandTable( thresholdModel, rowEditor );
		final JScrollPane thresholdScrollPane = new JScrollPane( thresholdTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		thresholdTable.setPreferredScrollableViewportSize( new Dimension( thresholdTable.getColumnModel()
				.getColumn( 0 ).getPreferredWidth()
				* COLUMNS_TO_DISPLAY, thresholdTable.getRowHeight()
				* ROWS_TO_DISPLAY ) );
		thresholdTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );

		thresholdTable.setTableHeader( null );
		thresholdTable.setEnabled( false );
		thresholdTable.setBackground( DISABLED_COLOR );

		DualViewObject[] selectedReplenishable = model.getReplenishableValues();

		RowEditorModel replenishableRowEditor = new RowEditorModel();

		// A separate RowEditorModel lets row 0 of the replenishable table offer the REPLENISHABLE
		// choices instead of the operators.
		JComboBox replenishableCombo = new JComboBox( MinMaxModel.REPLENISHABLE );
		DefaultCellEditor red = new DefaultCellEditor( replenishableCombo );
		replenishableRowEditor.addEditorForRow( 0, red );

		// A single row filled from the model's current replenishable values, one per size column.
		final TableModel replenishableModel = new DefaultTableModel( new Object[][] { selectedReplenishable },
				model.getSizes() );
		final OperatorOperandTable replenishableTable = new OperatorOperandTable( replenishableModel,
				replenishableRowEditor );
		// Only this pane shows a horizontal scrollbar; the other three hide theirs and follow its
		// position through the listeners below.
		final JScrollPane replenishableScrollPane = new JScrollPane( replenishableTable,
				JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		replenishableTable.setPreferredScrollableViewportSize( new Dimension( replenishableTable
				.getColumnModel().getColumn( 0 ).getPreferredWidth()
				* COLUMNS_TO_DISPLAY, replenishableTable.getRowHeight()
				* REPLENISHABLE_ROWS_TO_DISPLAY ) );
		replenishableTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		replenishableTable.setTableHeader( null );
		replenishableTable.setEnabled( false );
		replenishableTable.setBackground( DISABLED_COLOR );

		// keep the horizontal scroll position of all tables in step
		minScrollPane.getViewport().addChangeListener( new ChangeListener() {
			public void stateChanged( ChangeEvent e ) {
				// Only x is copied, and each target keeps its own y. Moving a target viewport
				// fires that viewport's listener, which copies the same x back, so every pane ends
				// at the same horizontal offset.
				Point p = new Point( minScrollPane.getViewport().getViewPosition().x, maxScrollPane.getViewport()
						.getViewPosition().y );
				maxScrollPane.getViewport().setViewPosition( p );

				p = new Point( minScrollPane.getViewport().getViewPosition().x, thresholdScrollPane.getViewport()
						.getViewPosition().y );
				thresholdScrollPane.getViewport().setViewPosition( p );

				p = new Point( minScrollPane.getViewport().getViewPosition().x, replenishableScrollPane.getViewport()
						.getViewPosition().y );
				replenishableScrollPane.getViewport().setViewPosition( p );
			}
		} );
		maxScrollPane.getViewport().addChangeListener( new ChangeListener() {
			public void stateChanged( ChangeEvent e ) {
				Point p = new Point( maxScrollPane.getViewport().getViewPosition().x, minScrollPane.getViewport()
						.getViewPosition().y );
				minScrollPane.getViewport().setViewPosition( p );

				p = new Point( maxScrollPane.getViewport().getViewPosition().x, thresholdScrollPane.getViewport()
						.getViewPosition().y );
				thresholdScrollPane.getViewport().setViewPosition( p );

				p = new Point( maxScrollPane.getViewport().getViewPosition().x, replenishableScrollPane.getViewport()
						.getViewPosition().y );
				replenishableScrollPane.getViewport().setViewPosition( p );
			}
		} );
		thresholdScrollPane.getViewport().addChangeListener( new ChangeListener() {
			public void stateChanged( ChangeEvent e ) {
				Point p = new Point( thresholdScrollPane.getViewport().getViewPosition().x, minScrollPane.getViewport()
						.getViewPosition().y );
				minScrollPane.getViewport().setViewPosition( p );

				p = new Point( thresholdScrollPane.getViewport().getViewPosition().x, maxScrollPane.getViewport()
						.getViewPosition().y );
				maxScrollPane.getViewport().setViewPosition( p );

				p = new Point( thresholdScrollPane.getViewport().getViewPosition().x, replenishableScrollPane
						.getViewport().getViewPosition().y );
				replenishableScrollPane.getViewport().setViewPosition( p );
			}
		} );
		// The replenishable pane's listener is the one normally triggered, since its scrollbar is
		// the only visible one.
		replenishableScrollPane.getViewport().addChangeListener( new ChangeListener() {
			public void stateChanged( ChangeEvent e ) {
				Point p = new Point( replenishableScrollPane.getViewport().getViewPosition().x, minScrollPane
						.getViewport().getViewPosition().y );
				minScrollPane.getViewport().setViewPosition( p );

				p = new Point( replenishableScrollPane.getViewport().getViewPosition().x, maxScrollPane.getViewport()
						.getViewPosition().y );
				maxScrollPane.getViewport().setViewPosition( p );

				p = new Point( replenishableScrollPane.getViewport().getViewPosition().x, thresholdScrollPane
						.getViewport().getViewPosition().y );
				thresholdScrollPane.getViewport().setViewPosition( p );
			}
		} );

		// Each check box enables its table and switches the background between white and
		// DISABLED_COLOR; Save decides what to read from the check box state, not from the
		// table's.
		final JCheckBox minCheckBox = new JCheckBox( MIN_LABEL );
		minCheckBox.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				minTable.setEnabled( minCheckBox.isSelected() );
				if ( minCheckBox.isSelected() ) {
					minTable.setBackground( Color.WHITE );
				} else {
					minTable.setBackground( DISABLED_COLOR );
				}
			}
		} );
		final JCheckBox maxCheckBox = new JCheckBox( MAX_LABEL );
		maxCheckBox.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				maxTable.setEnabled( maxCheckBox.isSelected() );
				if ( maxCheckBox.isSelected() ) {
					maxTable.setBackground( Color.WHITE );
				} else {
					maxTable.setBackground( DISABLED_COLOR );
				}
			}
		} );
		final JCheckBox thresholdCheckBox = new JCheckBox( THRESHOLD_LABEL );
		thresholdCheckBox.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				thresholdTable.setEnabled( thresholdCheckBox.isSelected() );
				if ( thresholdCheckBox.isSelected() ) {
					thresholdTable.setBackground( Color.WHITE );
				} else {
					thresholdTable.setBackground( DISABLED_COLOR );
				}
			}
		} );
		final JCheckBox replenishableCheckBox = new JCheckBox( REPLENISHABLE_LABEL );
		replenishableCheckBox.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				replenishableTable.setEnabled( replenishableCheckBox.isSelected() );
				if ( replenishableCheckBox.isSelected() ) {
					replenishableTable.setBackground( Color.WHITE );
				} else {
					replenishableTable.setBackground( DISABLED_COLOR );
				}
			}
		} );

		final JButton saveButton = new JButton( SAVE_LABEL );
		JButton cancelButton = new JButton( CANCEL_LABEL );

		saveButton.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				// Stays true unless some check fails. Every failure is reported, one message
				// dialog per failing size, before the dialog decides whether to close.
				boolean dispose = true;
				// This length matches every table's column count, since all the tables were built
				// from getSizes().
				int len = model.getSizes().length;
				if ( minCheckBox.isSelected() ) {
					DualViewObject[] minSelectedOperators = new DualViewObject[len];
					Integer[] minValues = new Integer[len];
					for ( int i = 0; i < len; i++ ) {
						try {
							// The operator is stored before the parse, so the catch block below
							// can still see it.
							minSelectedOperators[i] = ( DualViewObject ) minTable.getValueAt( 0, i );
							// An empty cell is null, and a null or non-numeric string makes new
							// Integer throw NumberFormatException. For example, division with "0"
							// reaches the zero check, while division with "abc" lands in the catch
							// and reports a format error.
							minValues[i] = new Integer( ( String ) minTable.getValueAt( 1, i ) );
							// A missing operator, or a zero operand with the division operator, shows one
							// message for that size and keeps the dialog open.
							if ( minSelectedOperators[i] == null ) {
								dispose = false;
								JOptionPane.showMessageDialog( MinMaxDialog.this, NO_OPERATOR_MESSAGE
										+ model.getSizes()[i].getText(), NO_OPERATOR_TITLE, JOptionPane.ERROR_MESSAGE );
							} else if ( MinMaxModel.OPERATORS[MinMaxModel.INDEX_DIVISION_OPERATOR].equals( minSelectedOperators[i] )
									&& ( minValues[i].intValue() == 0 ) ) {
								dispose = false;
								JOptionPane.showMessageDialog( MinMaxDialog.this, DIVIDE_BY_ZERO_MESSAGE
										+ model.getSizes()[i].getText(), DIVIDE_BY_ZERO_TITLE, JOptionPane.ERROR_MESSAGE );
							}
						} catch ( NumberFormatException ex ) {
							// An unparseable operand is accepted with the CV operator and leaves that
							// value null. A null operator with a bad operand shows no message and
							// does not block closing.
							if ( ( minSelectedOperators[i] != null )
									&& !minSelectedOperators[i].equals( MinMaxModel.OPERATORS[MinMaxModel.INDEX_CV_OPERATOR] ) ) {
								dispose = false;
								ex.printStackTrace();
								JOptionPane.showMessageDialog( MinMaxDialog.this, NUMBER_FORMAT_MESSAGE
										+ model.getSizes()[i].getText(), NUMBER_FORMAT_TITLE, JOptionPane.ERROR_MESSAGE );
							}
						}
					}
					// The arrays are written to the model even when a check above failed, with
					// null entries for unparsed operands; only the listener call and closing
					// depend on dispose.
					model.setMinSelectedOperators( minSelectedOperators );
					model.setMinValues( minValues );
				}
				// Max and threshold repeat the min checks against their own tables; a section
				// whose check box is cleared leaves the model's existing values untouched.
				if ( maxCheckBox.isSelected() ) {
					DualViewObject[] maxSelectedOperators = new DualViewObject[len];
					Integer[] maxValues = new Integer[len];
					for ( int i = 0; i < len; i++ ) {
						try {
							maxSelectedOperators[i] = ( DualViewObject ) maxTable.getValueAt( 0, i );
							maxValues[i] = new Integer( ( String ) maxTable.getValueAt( 1, i ) );
							if ( maxSelectedOperators[i] == null ) {
								dispose = false;
								JOptionPane.showMessageDialog( MinMaxDialog.this, NO_OPERATOR_MESSAGE
										+ model.getSizes()[i].getText(), NO_OPERATOR_TITLE, JOptionPane.ERROR_MESSAGE );
							} else if ( MinMaxModel.OPERATORS[MinMaxModel.INDEX_DIVISION_OPERATOR].equals( maxSelectedOperators[i] )
									&& ( maxValues[i].intValue() == 0 ) ) {
								dispose = false;
								JOptionPane.showMessageDialog( MinMaxDialog.this, DIVIDE_BY_ZERO_MESSAGE
										+ model.getSizes()[i].getText(), DIVIDE_BY_ZERO_TITLE, JOptionPane.ERROR_MESSAGE );
							}
						} catch ( NumberFormatException ex ) {
							if ( ( maxSelectedOperators[i] != null )
									&& !maxSelectedOperators[i].equals( MinMaxModel.OPERATORS[MinMaxModel.INDEX_CV_OPERATOR] ) ) {
								dispose = false;
								ex.printStackTrace();
								JOptionPane.showMessageDialog( MinMaxDialog.this, NUMBER_FORMAT_MESSAGE
										+ model.getSizes()[i].getText(), NUMBER_FORMAT_TITLE, JOptionPane.ERROR_MESSAGE );
							}
						}
					}
					model.setMaxSelectedOperators( maxSelectedOperators );
					model.setMaxValues( maxValues );
				}
				if ( thresholdCheckBox.isSelected() ) {
					DualViewObject[] thresholdSelectedOperators = new DualViewObject[len];
					Integer[] thresholdValues = new Integer[len];
					for ( int i = 0; i < len; i++ ) {
						try {
							thresholdSelectedOperators[i] = ( DualViewObject ) thresholdTable.getValueAt( 0, i );
							thresholdValues[i] = new Integer( ( String ) thresholdTable.getValueAt( 1, i ) );
							if ( thresholdSelectedOperators[i] == null ) {
								dispose = false;
								JOptionPane.showMessageDialog( MinMaxDialog.this, NO_OPERATOR_MESSAGE
										+ model.getSizes()[i].getText(), NO_OPERATOR_TITLE, JOptionPane.ERROR_MESSAGE );
							} else if ( MinMaxModel.OPERATORS[MinMaxModel.INDEX_DIVISION_OPERATOR].equals( thresholdSelectedOperators[i] )
									&& ( thresholdValues[i].intValue() == 0 ) ) {
								dispose = false;
								JOptionPane.showMessageDialog( MinMaxDialog.this, DIVIDE_BY_ZERO_MESSAGE
										+ model.getSizes()[i].getText(), DIVIDE_BY_ZERO_TITLE, JOptionPane.ERROR_MESSAGE );
							}
						} catch ( NumberFormatException ex ) {
							if ( ( thresholdSelectedOperators[i] != null )
									&& !thresholdSelectedOperators[i].equals( MinMaxModel.OPERATORS[MinMaxModel.INDEX_CV_OPERATOR] ) ) {
								dispose = false;
								ex.printStackTrace();
								JOptionPane.showMessageDialog( MinMaxDialog.this, NUMBER_FORMAT_MESSAGE
										+ model.getSizes()[i].getText(), NUMBER_FORMAT_TITLE, JOptionPane.ERROR_MESSAGE );
							}
						}
					}
					model.setThresholdSelectedOperators( thresholdSelectedOperators );
					model.setThresholdValues( thresholdValues );
				}
				// Replenishable values are not checked; each entry is whatever row 0 holds,
				// whether a combo choice or the initial model value.
				if ( replenishableCheckBox.isSelected() ) {
					DualViewObject[] replenishableSelectedValues = new DualViewObject[len];
					for ( int i = 0; i < len; i++ ) {
						replenishableSelectedValues[i] = ( DualViewObject ) replenishableTable.getValueAt( 0, i );
					}
					model.setReplenishableValues( replenishableSelectedValues );
				}
				if ( dispose ) {
					// The listener receives the same model instance that was just updated.
					listener.fireModelChanged( model );
					// Resolves to the dialog's own dispose, since ActionListener has no such
					// method.
					dispose();
				}
			}
		} );
		cancelButton.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				// Closes without writing to the model or calling the listener.
				dispose();
			}
		} );

		// Cancel sits in column 0 anchored right and Save in column 1 anchored left, so the two
		// meet in the middle, each with 3-pixel side insets.
		JPanel buttonsPanel = new JPanel( new GridBagLayout() );
		GridBagConstraints cp4 = new GridBagConstraints();
		cp4.insets.left = 3;
		cp4.insets.right = 3;
		cp4.anchor = GridBagConstraints.NORTHEAST;
		buttonsPanel.add( cancelButton, cp4 );
		cp4.anchor = GridBagConstraints.NORTHWEST;
		cp4.gridx = 1;
		buttonsPanel.add( saveButton, cp4 );

		JLabel operatorsLabel = new JLabel( OPERATOR_LABEL );
		JLabel operandsLabel = new JLabel( OPERAND_LABEL );
		// Each label panel stacks "Method" over "Value" so they line up beside the operator and
		// operand rows of one table.
		JPanel labelsPanel = new JPanel( new GridBagLayout() );
		GridBagConstraints cp = new GridBagConstraints();
		cp.anchor = GridBagConstraints.NORTHWEST;
		cp.insets = new Insets( 0, 5, 0, 5 );
		labelsPanel.add( operatorsLabel, cp );
		cp.gridy = 1;
		labelsPanel.add( operandsLabel, cp );

		JLabel operatorsLabel2 = new JLabel( OPERATOR_LABEL );
		JLabel operandsLabel2 = new JLabel( OPERAND_LABEL );
		JPanel labelsPanel2 = new JPanel( new GridBagLayout() );
		GridBagConstraints cp2 = new GridBagConstraints();
		cp2.anchor = GridBagConstraints.NORTHWEST;
		cp2.insets = new Insets( 0, 5, 0, 5 );
		labelsPanel2.add( operatorsLabel2, cp2 );
		cp2.gridy = 1;
		labelsPanel2.add( operandsLabel2, cp2 );

		JLabel operatorsLabel3 = new JLabel( OPERATOR_LABEL );
		JLabel operandsLabel3 = new JLabel( OPERAND_LABEL );
		JPanel labelsPanel3 = new JPanel( new GridBagLayout() );
		GridBagConstraints cp3 = new GridBagConstraints();
		cp3.anchor = GridBagConstraints.NORTHWEST;
		cp3.insets = new Insets( 0, 5, 0, 5 );
		labelsPanel3.add( operatorsLabel3, cp3 );
		cp3.gridy = 1;
		labelsPanel3.add( operandsLabel3, cp3 );

		Container contentPane = getContentPane();
		contentPane.setLayout( new GridBagLayout() );
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets( 0, 0, 0, 0 );
		c.anchor = GridBagConstraints.NORTHWEST;
		// Each label panel spans two grid rows, a check box row and a table row. The top inset
		// pushes the panel down past its check box and, for min, also past the header row, so the
		// labels sit beside rows 0 and 1 of the table.
		c.insets.top = minCheckBox.getPreferredSize().height + minTable.getRowHeight();
		c.gridheight = 2;
		// add copies the constraints, so changing c afterwards does not move components already
		// added.
		contentPane.add( labelsPanel, c );
		// Max and threshold need only the check box height, since their tables have no header.
		c.insets.top = maxCheckBox.getPreferredSize().height;
		c.gridy = 2;
		contentPane.add( labelsPanel2, c );
		c.insets.top = thresholdCheckBox.getPreferredSize().height;
		c.gridy = 4;
		contentPane.add( labelsPanel3, c );
		c.insets.top = 0;
		c.gridheight = 1;
		c.gridy = 0;
		c.gridx = 1;
		// Column 1 alternates check box and scroll pane in rows 0 to 7; the replenishable section
		// has no label panel.
		contentPane.add( minCheckBox, c );
		// A 5-pixel bottom inset separates each table from the next check box; it is reset to 0
		// before each check box is added.
		c.insets.bottom = 5;
		c.gridy = 1;
		contentPane.add( minScrollPane, c );
		c.insets.bottom = 0;
		c.gridy = 2;
		contentPane.add( maxCheckBox, c );
		c.insets.bottom = 5;
		c.gridy = 3;
		contentPane.add( maxScrollPane, c );
		c.insets.bottom = 0;
		c.gridy = 4;
		contentPane.add( thresholdCheckBox, c );
		c.insets.bottom = 5;
		c.gridy = 5;
		contentPane.add( thresholdScrollPane, c );
		c.insets.bottom = 0;
		c.gridy = 6;
		contentPane.add( replenishableCheckBox, c );
		c.insets.bottom = 5;
		c.gridy = 7;
		contentPane.add( replenishableScrollPane, c );
		// The buttons panel takes row 8 of column 1 and is centred beneath the tables.
		c.gridy = 8;
		c.gridx = 1;
		c.anchor = GridBagConstraints.CENTER;
		contentPane.add( buttonsPanel, c );

		// pack computes the dialog's size from the preferred viewport sizes first, because
		// centring on the owner needs that final size.
		pack();
		setLocationRelativeTo( owner );
	}
}
