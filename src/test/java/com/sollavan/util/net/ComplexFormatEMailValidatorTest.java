/*
 * Checks ComplexFormatEMailValidator on addresses that each differ from a passing one in one spot:
 * hyphens, dots and odd characters in the domain, a bracketed IP address, and special characters,
 * spaces and quotes in the local part. setUp builds a fresh validator before every test, so no
 * test relies on another's state.
 */
package com.sollavan.util.net;

import junit.framework.TestCase;

/**
 * Unit Tests for ComplexFormatEMailValidator
 *
 */
public class ComplexFormatEMailValidatorTest extends TestCase 
{
    ComplexFormatEMailValidator validator;
    
    protected void setUp()
    {
        validator = new ComplexFormatEMailValidator();
    }
    
    public void testIsValid_domain_hyphens_1()
    {
        assertEquals(true, validator.isValid("jane.sample@gmail-baby.com"));
    }
    
    public void testIsValid_domain_hyphens_2()
    {
        // A hyphen may not start a domain label; testIsValid_domain_hyphens_3 checks that it may not end one either.
        assertEquals(false, validator.isValid("jane.sample@-gmail-baby.com"));
    }
    
    public void testIsValid_domain_hyphens_3()
    {
        assertEquals(false, validator.isValid("jane.sample@gmail-baby-.com"));
    }
    
    public void testIsValid_domain_dots_1()
    {
        assertEquals(true, validator.isValid("jane.sample@gmail.baby.com"));
    }
    
    public void testIsValid_domain_dots_2()
    {
        // Without any dot between labels, the domain is expected to fail.
        assertEquals(false, validator.isValid("jane.sample@gmailcom"));
    }
    
    public void testIsValid_domain_dots_3()
    {
        // A trailing dot after the last label is still expected to pass.
        assertEquals(true, validator.isValid("jane.sample@gmail.baby.com."));
    }

    public void testIsValid_domain_nonalpha()
    {
        assertEquals(false, validator.isValid("jane.sample@gmail$baby.com"));
    }
    
    public void testIsValid_long_top_domain()
    {
        assertEquals(true, validator.isValid("jsample@company.example"));
    }

    public void testIsValid_conseq_dots()
    {
        // Several dots in a row leave empty labels between them, which must fail.
        assertEquals(false, validator.isValid("john@aol...com"));
    }
        
    public void testIsValid_ip_domain()
    {
        // A domain written as an IPv4 address in square brackets must pass, even though it is not
        // a dotted name.
        assertTrue(validator.isValid("bob@[127.0.0.1]"));
    }
        
    public void testIsValid_local_chars()
    {
        // Each character is placed alone between two letters of the local part, and every
        // resulting address must pass.
        String [] validChars = {"!","#","$","%","&","'","*","+","-","/","=","?","^","_","`","{","|","}","~"};
        
        for(int i=0; i<validChars.length; i++)
        {
            assertTrue(validator.isValid("test" + validChars[i] + "test@company.example"));
        }
    }

    public void testIsValid_local_space()
    {
        assertFalse(validator.isValid("John Doe@company.example"));
        // A space fails in a bare local part but passes once the local part is in double quotes,
        // here along with a comma.
        assertTrue(validator.isValid("\"John,Doe\"@company.example"));
    }

    public void testIsValid_non_english()
    {
        assertEquals(true, validator.isValid("John.O'Hara@theoharas.com"));
    }

    public void testIsValid_sub_address()
    {
        assertEquals(true, validator.isValid("me+variation@domain.com"));
    }
}
