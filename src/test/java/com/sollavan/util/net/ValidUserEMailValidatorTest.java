package com.sollavan.util.net;

import junit.framework.TestCase;

/**
 * Unit Tests for ValidUserEmailVlaidator class.
 *
 */
public class ValidUserEMailValidatorTest extends TestCase 
{
	public void testIsValid_valid_no_fail()
	{
        // These tests open real SMTP connections on port 25. Results depend on network access and
        // on how the remote servers answer.
        ValidUserEMailValidator validator = new ValidUserEMailValidator();
        
		assertEquals(true, validator.isValid("jsample@company.example"));
	}
	
	public void testIsValid_valid_gmail()
	{
		ValidUserEMailValidator validator = new ValidUserEMailValidator();
		
		assertEquals(true, validator.isValid("jane.sample@gmail.com"));
	}
	
	public void testIsValid_invalid_gmail()
	{
		ValidUserEMailValidator validator = new ValidUserEMailValidator();
		
		assertEquals(false, validator.isValid("nowaythisaddressexists@gmail.com"));
	}

	public void testIsValid_closes_its_connections()
	{
		ValidUserEMailValidator validator = new ValidUserEMailValidator();
		assertEquals(true, validator.isValid("jsample@company.example"));
		int open = new java.io.File("/proc/self/fd").list().length;
		for( int i = 0; i < 5; i++ )
		{
			validator.isValid("jsample@company.example");
		}
		assertEquals(open, new java.io.File("/proc/self/fd").list().length);
	}

	public void testIsValid_line_break()
	{
		ValidUserEMailValidator validator = new ValidUserEMailValidator();
		
		// Sent as is, the line break would slip a HELO in after VRFY, and the replies read one
		// command late would all be accepting ones.
		assertEquals(false, validator.isValid("jsample\r\nHELO x@company.example"));
	}
}
