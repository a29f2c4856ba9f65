/*
 * Checks three Functions helpers: splitting on a set of delimiter characters, finding the first
 * non-space character, and the difference between two dates.
 */
package com.sollavan.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class FunctionsTest
{
	@Test
	public void split()
	{
		// every character is a delimiter and empty tokens are dropped
		assertArrayEquals(new String[] { "a", "b", "c" }, Functions.split("a,,b;c", ",;"));
	}

	@Test
	public void getFirstNSChar()
	{
		assertEquals('x', Functions.getFirstNSChar("  xy"));
		// An all-space string yields a space.
		assertEquals(' ', Functions.getFirstNSChar("   "));
	}

	@Test
	public void getDateDiff()
	{
		Date start = new Date(1000000);
		// The difference is in whole minutes, cut toward zero: 119999 ms, just under two minutes,
		// gives 1, and 90000 ms earlier gives -1.
		assertEquals(1, Functions.getDateDiff(start, new Date(1000000 + 119999)));
		assertEquals(-1, Functions.getDateDiff(start, new Date(1000000 - 90000)));
	}
}
