/*
 * Checks DomainExistsEMailValidator against live DNS: gmail.com must have MX records and
 * nowhere.com must not, so both results depend on the resolver the tests use.
 */
package com.sollavan.util.net;

import junit.framework.TestCase;

/**
 * Unit Tests for DomainExistsEMailValidator
 *
 */
public class DomainExistsEMailValidatorTest extends TestCase 
{
	public void testIsValid_valid()
	{
        DomainExistsEMailValidator validator = new DomainExistsEMailValidator();
        
		assertEquals(true, validator.isValid("jsample@gmail.com"));
	}
	
	public void testIsValid_invalid()
	{
        DomainExistsEMailValidator validator = new DomainExistsEMailValidator();
        
		assertEquals(false, validator.isValid("jsample@nowhere.com"));
	}
}
