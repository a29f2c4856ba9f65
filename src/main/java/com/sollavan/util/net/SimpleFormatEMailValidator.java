package com.sollavan.util.net;

/**
 * SimpleFormatEMailValidator class validates an email address by
 * just looking for the '@' symbol.  It is a VERY simple address
 * validation class and should probably only be used for UnitTest
 * purposes.
 *
 */
public class SimpleFormatEMailValidator implements IEMailValidator 
{
	/**
	 * Checks to see if the '@' character is in the email address.
	 * If it is valid, then the method will return true.  If there is
	 * no '@' char, then it's deemed invalid.
	 * 
	 * @see com.sollavan.util.net.IEMailValidator#isValid(java.lang.String)
	 */
	public boolean isValid(String anAddress)
	{
		// Any '@' anywhere passes, even "@" alone or "a@". A null address throws
		// NullPointerException.
		return anAddress.indexOf('@') != -1;
	}

}
