/*
 * Checks MailTools.getMXforDomain with one domain that has MX records and one that has none.
 */
package com.sollavan.util.net;

import java.util.List;

import javax.naming.NamingException;

import junit.framework.TestCase;

/**
 * Unit Tests for MailTools
 * 
 *
 */
public class MailToolsTest extends TestCase 
{
	public void testGetMXforDomain_valid()
	throws NamingException
	{
		List<String> ret = MailTools.getMXforDomain("gmail.com");
		assertEquals(true, ret.size()>0);
	}

	public void testGetMXforDomain_invalid()
	{
		List<String> ret = null;
		try
		{
			ret = MailTools.getMXforDomain("nowhere.com");
		}
		catch(NamingException e)
		{
			// do nothing
		}
		// ret stays null only if getMXforDomain threw NamingException; an empty list returned
		// instead fails this test.
		assertEquals(true, ret == null);
	}
}
