/*
 * With 2, upUrlLvl turns a/b/c.html into a; with 1, it turns a/b/c/ into a/b/. removeUrlDeref
 * collapses each segment/.. pair.
 */
package com.sollavan.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class URLFixTest
{
	@Test
	public void upUrlLvl()
	{
		assertEquals("http://h/a", URLFix.upUrlLvl("http://h/a/b/c.html", 2));
		assertEquals("http://h/a/b/", URLFix.upUrlLvl("http://h/a/b/c/", 1));
	}

	@Test
	public void removeUrlDeref()
	{
		assertEquals("http://h/a/d.html", URLFix.removeUrlDeref("http://h/a/b/../c/../d.html"));
	}
}
