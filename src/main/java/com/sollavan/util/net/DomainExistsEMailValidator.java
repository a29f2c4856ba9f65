package com.sollavan.util.net;

import java.util.List;

import javax.naming.NamingException;

/**
 * DomainExistsEMailValidator is responsible for checking whether the domain
 * of the specified Email Address exists, and is valid.  This class uses
 * {@link MailTools} to determine if the email server associated to the 
 * domain is valid.
 * 
 */
public class DomainExistsEMailValidator implements IEMailValidator
{
	/**
	 * isValid validates whether the specified Email Address is valid by verifying
	 * that its domain exists, and is a valid email server (using MX DNS records)
	 * 
	 * @see com.sollavan.util.net.IEMailValidator#isValid(java.lang.String)
	 */		
	public boolean isValid(String anAddress)
	{
        // A null address throws NullPointerException. Only the text after the first '@' is used,
        // so "a@b@c" looks up "b@c".
        int atIndex = anAddress.indexOf('@');
        
        if( atIndex == -1 ) 
        {
            return false;
        }

        String hostname = anAddress.substring(atIndex+1);
        
        List<String> domainList = null;

        // A lookup failure counts as invalid rather than being passed to the caller.
        try
        {
            domainList = MailTools.getMXforDomain(hostname);
        }
        catch(NamingException e)
        {
            return false;
        }
        
        // A domain that resolves but has no MX records is also invalid.
        if( domainList.size() == 0 )
        {
            return false;
        }
        
		return true;
	}

}
