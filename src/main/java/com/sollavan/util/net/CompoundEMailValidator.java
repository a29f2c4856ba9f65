package com.sollavan.util.net;

import java.util.ArrayList;
import java.util.List;

/**
 * CompoundEMailValidator allows you to specify which IEMailValidator classes
 * should be used to validate an Email Address.  
 *
 */
public class CompoundEMailValidator implements IEMailValidator
{
    /**
     * Validators run in the order they were added. Put cheap format checks before DNS or SMTP
     * checks so that bad input never reaches the network.
     */
    private List<IEMailValidator> theValidators = new ArrayList<IEMailValidator>();
    
    /**
     * Add IEMailValidator to the list to be used for validation.
     * Each validator is called in sequence and must return true in order for
     * validation to be successful.
     * @param aValidator This is generic way of adding different IEMailValidator classes.
     * 
     */
    public void addValidator(IEMailValidator aValidator)
    {
        theValidators.add(aValidator);
    }
    
    /**
     * isValid validates the specified Email Address against all the rules/classes
     * that have been setup at the class-level via the addValidator method.
     * 
     * @see com.sollavan.util.net.IEMailValidator#isValid(java.lang.String)
     */        
    public boolean isValid(String anAddress)
    {
        // The first failure returns false and skips the remaining validators. With no validators
        // added, every address is accepted.
        for(IEMailValidator validator : theValidators)
        {
            if( !validator.isValid(anAddress) )
            {
                return false;
            }
        }
        
        return true;
    }
}
