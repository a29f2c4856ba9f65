/*
 * Checks SimpleFormatEMailValidator with an address containing '@' and with the same address with
 * '*' in its place, which must be rejected.
 */
package com.sollavan.util.net;

import junit.framework.TestCase;

/**
 * Unit Tests for SimpleFormatEmailValidator
 *
 */
public class SimpleFormatEMailValidatorTest extends TestCase 
{
	public void testIsValid_valid()
	{
		SimpleFormatEMailValidator validator = new SimpleFormatEMailValidator();
		
		assertEquals(true, validator.isValid("jane.sample@gmail.com"));
	}
	
	public void testIsValid_invalid()
	{
		SimpleFormatEMailValidator validator = new SimpleFormatEMailValidator();
		
		assertEquals(false, validator.isValid("jane.sample*gmail.com"));
	}
}
