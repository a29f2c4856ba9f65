package com.sollavan.util.net;

import java.util.regex.Pattern;

/**
 * ComplexFormatEMailValidator checks the form of an address: a local part
 * of the characters an address may hold (or a quoted string), an '@', and a
 * domain of two or more dot-separated labels (a trailing dot allowed) or a
 * bracketed IP address.
 *
 */
public class ComplexFormatEMailValidator implements IEMailValidator 
{
	private static final String ATOM = "[A-Za-z0-9!#$%&'*+/=?^_`{|}~-]+";
	private static final String LOCAL = "(?:" + ATOM + "(?:\\." + ATOM + ")*|\"(?:[^\"\\\\\\r\\n]|\\\\.)*\")";
	private static final String LABEL = "[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?";
	private static final String DOMAIN = "(?:" + LABEL + "(?:\\." + LABEL + ")+\\.?|\\[\\d{1,3}(?:\\.\\d{1,3}){3}\\])";
	private static final Pattern ADDRESS = Pattern.compile(LOCAL + "@" + DOMAIN);

	/**
	 * @see com.sollavan.util.net.IEMailValidator#isValid(java.lang.String)
	 */
	public boolean isValid(String anAddress)
	{
		return anAddress != null && ADDRESS.matcher(anAddress).matches();
	}
}
