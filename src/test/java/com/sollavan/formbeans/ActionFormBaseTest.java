/*
 * Checks two ActionFormBase helpers: mapping a save action back to the action that opened the
 * form, and printing a String array.
 */
package com.sollavan.formbeans;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ActionFormBaseTest
{
	/**
	 * getPrevActionId reads the duplicate flag from the form passed in, so the same form is both
	 * the receiver and the argument here.
	 */
	private static String prev(String actionId, boolean duplicate)
	{
		ActionFormBase form = new ActionFormBase();
		form.setActionId(actionId);
		form.setIsDuplicate(duplicate);
		return form.getPrevActionId(actionId, form);
	}

	@Test
	public void getPrevActionId()
	{
		// A _SAVE id maps to its prefix, or to DUP_ADD when the form is a duplicate; SEARCH,
		// without that suffix, gives an empty string.
		assertEquals("DUP_ADD", prev("ADD_SAVE", true));
		assertEquals("ADD", prev("ADD_SAVE", false));
		assertEquals("EDIT", prev("EDIT_SAVE", false));
		assertEquals("", prev("SEARCH", false));
	}

	@Test
	public void arrayToString()
	{
		// Null elements print as null, and a null array prints the word null rather than throwing.
		assertEquals("[a, null, b]", ActionFormBase.toString(new String[] { "a", null, "b" }));
		assertEquals("[]", ActionFormBase.toString(new String[0]));
		assertEquals("null", ActionFormBase.toString((String[]) null));
	}
}
