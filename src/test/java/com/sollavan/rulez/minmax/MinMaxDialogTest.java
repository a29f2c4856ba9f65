/*
 * Drives the real MinMaxDialog on the Swing event thread. It shows the dialog with a one-store,
 * two-size model, fills its operator and value tables through their cell editors, clicks Save, and
 * then inspects what reached the listener and the model. Error dialogs raised by Save are modal,
 * so a timer answers them with OK and records their messages. Each Swing call goes through onEdt,
 * which carries exceptions back to the test thread; show opens a dialog before each test and close
 * disposes it after.
 */
package com.sollavan.rulez.minmax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs on a display: xvfb-run -a mvn test. */
public class MinMaxDialogTest
{
	private static final DualViewObject[] OP = MinMaxModel.OPERATORS; // =, *, /, +, -, CV
	/**
	 * One store and the sizes M and L, both given the first replenishable value.
	 */
	private final MinMaxModel model = new MinMaxModel(new DualViewObject[] { new DualViewObject("1", "Store 1") },
			new DualViewObject[] { new DualViewObject("M", "M"), new DualViewObject("L", "L") },
			new DualViewObject[] { MinMaxModel.REPLENISHABLE[0], MinMaxModel.REPLENISHABLE[0] });
	/**
	 * Collects each model the dialog hands to its save listener; it stays empty when Save is
	 * rejected.
	 */
	private final List<MinMaxModel> fired = new ArrayList<MinMaxModel>();
	/**
	 * Messages of the error dialogs answered during save, in the order they appeared.
	 */
	private final List<Object> errors = new ArrayList<Object>();
	private MinMaxDialog dialog;

	private interface EdtJob { void run() throws Exception; }

	/**
	 * invokeAndWait blocks until the job finishes on the event thread; an exception thrown there
	 * is stored in the one-slot array and rethrown here, so the test fails with it.
	 */
	private static void onEdt(EdtJob job) throws Exception
	{
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> { try { job.run(); } catch (Exception e) { failure[0] = e; } });
		if (failure[0] != null)
			throw failure[0];
	}

	/**
	 * Depth-first walk of the component tree that returns matches in layout order, which table()
	 * relies on for its section indexes.
	 */
	private static <T> List<T> all(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	/**
	 * Clicks every button with exactly this text, not only the first.
	 */
	private void click(String text)
	{
		for (AbstractButton b : all(dialog.getContentPane(), AbstractButton.class))
			if (text.equals(b.getText()))
				b.doClick();
	}

	/** The min, max, threshold and replenishable tables, in that order. */
	private JTable table(int section)
	{
		return all(dialog.getContentPane(), OperatorOperandTable.class).get(section);
	}

	/** Picks the operator in row 0 and types the value in row 1, through the tables' editors. */
	private static void set(JTable table, int col, DualViewObject operator, String value)
	{
		// Both editCellAt calls must start an editor, or the casts would hit the wrong component;
		// selecting in the combo may already end the edit, so stopCellEditing runs only while
		// still editing.
		assertTrue(table.editCellAt(0, col));
		((JComboBox) table.getEditorComponent()).setSelectedItem(operator);
		if (table.isEditing())
			table.getCellEditor().stopCellEditing();
		assertTrue(table.editCellAt(1, col));
		((JTextField) table.getEditorComponent()).setText(value);
		table.getCellEditor().stopCellEditing();
	}

	/** Clicks Save; each error dialog it shows is answered with OK and its message kept. */
	private void save() throws Exception
	{
		// A modal dialog keeps click("Save") from returning inside invokeAndWait, so the answering
		// runs from a Swing timer on the event thread, polling every 50 ms for other visible
		// windows and closing each option pane found.
		Timer dismiss = new Timer(50, e -> {
			for (Window w : Window.getWindows())
				if (w != dialog && w.isShowing())
					for (JOptionPane pane : all(w, JOptionPane.class))
					{
						errors.add(pane.getMessage());
						pane.setValue(JOptionPane.OK_OPTION);
					}
		});
		dismiss.start();
		try
		{
			onEdt(() -> click("Save"));
		}
		finally
		{
			// Stopped in finally so a failed save does not leave the timer answering dialogs in
			// later tests.
			dismiss.stop();
		}
	}

	@Before
	public void show() throws Exception
	{
		onEdt(() -> {
			// No parent window; the save listener is the list's add method.
			dialog = new MinMaxDialog(model, fired::add, null);
			dialog.setVisible(true);
		});
	}

	@After
	public void close() throws Exception
	{
		onEdt(() -> dialog.dispose());
	}

	@Test
	public void saveHandsTheModelToTheListener() throws Exception
	{
		onEdt(() -> {
			click("Create Min");
			set(table(0), 0, OP[2], "4");
			set(table(0), 1, OP[0], "7");
		});
		save();
		// An empty list means Save raised no error dialog.
		assertEquals(Arrays.asList(), errors);
		assertEquals(1, fired.size());
		assertSame(model, fired.get(0));
		// The min section keeps the operators as chosen and the values parsed to Integer.
		assertArrayEquals(new Object[] { OP[2], OP[0] }, model.getMinSelectedOperators());
		assertArrayEquals(new Integer[] { 4, 7 }, model.getMinValues());
		assertNull(model.getMaxSelectedOperators()); // not ticked
		// After a successful save the dialog disposes itself.
		assertFalse(dialog.isDisplayable());
	}

	@Test
	public void badValuesKeepTheDialogOpen() throws Exception
	{
		onEdt(() -> {
			click("Create Max");
			set(table(1), 0, OP[0], "abc");
		});
		save();
		// The first rejected save leaves the dialog open, so this edits the same table again;
		// dividing by 0 is rejected too.
		onEdt(() -> set(table(1), 0, OP[2], "0"));
		save();
		// One message per rejected save, naming the size of the bad column.
		assertEquals(Arrays.asList("Please type an integer value for size M",
				"Please type a number other than zero when dividing for size M"), errors);
		assertTrue(fired.isEmpty());
		assertTrue(dialog.isVisible());
	}
}
