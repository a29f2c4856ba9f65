package com.sollavan.util.net;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * DNS and SMTP helpers for the e-mail validators.
 */
public class MailTools 
{
	/**
	 * Gets the MX hosts of a domain through JNDI's DNS provider, the preferred host first and
	 * without a trailing dot. The DNS server is the one java.naming.provider.url names, else the
	 * system's.
	 * 
	 * @param aDomain The domain to look up
	 * @return The MX host names, empty when the domain has none
	 * @throws NamingException when the domain does not exist or DNS cannot be asked
	 */
	public static List<String> getMXforDomain(String aDomain)
	throws NamingException
	{
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.dns.DnsContextFactory");
		DirContext ctx = new InitialDirContext(env);
		List<DNSHostRecord> records = new ArrayList<DNSHostRecord>();
		try
		{
			Attributes attrs = ctx.getAttributes(aDomain, new String[] { "MX" });
			Attribute attr = attrs.get("MX");
			if( attr != null )
			{
				NamingEnumeration<?> values = attr.getAll();
				while( values.hasMore() )
				{
					// a value reads "10 mail.example.com."
					String[] parts = values.next().toString().trim().split("\\s+");
					String host = parts[1];
					if( host.endsWith(".") )
					{
						host = host.substring(0, host.length() - 1);
					}
					records.add(new DNSHostRecord(Integer.parseInt(parts[0]), host));
				}
			}
		}
		finally
		{
			ctx.close();
		}
		Collections.sort(records);
		List<String> hosts = new ArrayList<String>();
		for( DNSHostRecord record : records )
		{
			hosts.add(record.theName);
		}
		return hosts;
	}

	/**
	 * Reads an SMTP reply, all lines of a multi-line one, and gives its code.
	 */
	public static int getResponse(BufferedReader aReader)
	throws IOException
	{
		String line;
		do
		{
			line = aReader.readLine();
			if( line == null || line.length() < 3 )
			{
				throw new IOException("Bad SMTP reply: " + line);
			}
		}
		while( line.length() > 3 && line.charAt(3) == '-' );
		return Integer.parseInt(line.substring(0, 3));
	}

	/**
	 * Sends one SMTP command line.
	 */
	public static void sendCommand(BufferedWriter aWriter, String aCommand)
	throws IOException
	{
		aWriter.write(aCommand + "\r\n");
		aWriter.flush();
	}
}
