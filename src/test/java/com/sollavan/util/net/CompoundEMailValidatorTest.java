package com.sollavan.util.net;

import junit.framework.TestCase;

/**
 * Unit Tests for CompoundEMailValidator
 *
 */
public class CompoundEMailValidatorTest extends TestCase 
{
    public void testIsValid_valid()
    {
        CompoundEMailValidator validator = new CompoundEMailValidator();
        validator.addValidator(new ComplexFormatEMailValidator());
        validator.addValidator(new DomainExistsEMailValidator());
        
        assertEquals(true, validator.isValid("jane.sample@gmail.com"));
    }
    
    public void testIsValid_valid_invalid_domain()
    {
        CompoundEMailValidator validator = new CompoundEMailValidator();
        validator.addValidator(new ComplexFormatEMailValidator());
        validator.addValidator(new DomainExistsEMailValidator());
        
        // The format check passes for this address (see ComplexFormatEMailValidatorTest), so the
        // false result comes from the DNS lookup: the local DNS (stubs/start.sh) has no record for
        // nowhere.com, while company.example has an MX host for ValidUserEMailValidatorTest.
        assertEquals(false, validator.isValid("jsample@nowhere.com"));
    }
    
    public void testIsValid_valid_invalid_user()
    {
        CompoundEMailValidator validator = new CompoundEMailValidator();
        validator.addValidator(new ComplexFormatEMailValidator());
        validator.addValidator(new DomainExistsEMailValidator());
        
        // A leading dot fails the format check, so the DNS validator is never called.
        assertEquals(false, validator.isValid(".jsample@company.example"));
    }

}
