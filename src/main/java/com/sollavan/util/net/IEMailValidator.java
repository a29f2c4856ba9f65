package com.sollavan.util.net;

/**
 * The IEMailValidator interfaces is the basic interface required
 * for creating a class that can be used as validation for an Email
 * Address.
 * 
 *
 */
public interface IEMailValidator 
{
	/**
	 * isValid returns either true or false, and must analyze the specified
	 * Email Address, and decide whether or not that address should be deemed
	 * as valid by the class implementing this interface.
	 * 
	 * @param anAddress
	 * @return true if the address is deemed valid
	 */
	public boolean isValid(String anAddress);
}
