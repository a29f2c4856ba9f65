package com.sollavan.util.net;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

/**
 * ValidUserEMailValidator class responsible for VERIFYING the validity of a
 * particular email address with the email server.  This is done by communicating
 * with the SMTP server for a particular domain (or host) using raw socket 
 * communication.  Once HELO & FROM & RCPT have been succesfully called with
 * the SMTP server, it is assumed that it is ready to receive email, and it
 * is therefore valid.  No actual DATA should get sent to the SMTP server with
 * this class.  If it does, then this has been done as a bug error.
 * 
 *
 */
public class ValidUserEMailValidator implements IEMailValidator
{
	/**
	 * theSender is used in MAIL FROM and theDomain in EHLO/HELO.
	 */
	private String theSender = "postmaster@company.example";
	private String theDomain = "company.example";
    private int thePort = 25;
    
    /**
     * An empty list allows every domain. Otherwise the text after the first '@' must equal an
     * entry exactly, including case.
     */
    private List<String> theValidDomainList = new ArrayList<String>();
	
	/**
	 * isValid determines if an email address is valid by checking to see if the
	 * user is valid at the Email server.  An SMTP connection is made, and 
	 * validity received through various SMTP commands (i.e. HELO, FROM, RCPT).
	 * 
	 * @see com.sollavan.util.net.IEMailValidator#isValid(java.lang.String)
	 */	
	public boolean isValid(String anAddress)
	{
		int atIndex = anAddress.indexOf('@');
		
		if( atIndex == -1 )
		{
			return false;
		}
		
		// line breaks would let the address inject extra SMTP commands
		if( anAddress.indexOf('\r') != -1 || anAddress.indexOf('\n') != -1 )
		{
			return false;
		}
		
		String hostname = anAddress.substring(atIndex+1);
		
        if( theValidDomainList.size()>0 && !theValidDomainList.contains(hostname) )
        {
            return false;
        }
        
		List<String> domainList = null;
		
		try
		{
			domainList = MailTools.getMXforDomain(hostname);
		}
		catch(NamingException e)
		{
			return false;
		}
		
		if( domainList.size() == 0 )
		{
			return false;
		}
        
		// MX hosts are tried in the order getMXforDomain returns them. Only a rejected RCPT moves
		// on to the next host; any other failed step returns false at once.
		for(String domain : domainList)
		{
	        try (Socket socket = new Socket(domain, thePort))
			{
				
				BufferedReader rdr = new BufferedReader (
			 			new InputStreamReader(socket.getInputStream()));
			 	BufferedWriter wtr = new BufferedWriter (
			 			new OutputStreamWriter (socket.getOutputStream()));
			 	int ret = 0;
			 	
			 	// Get a response from the host indicating it's ready
			 	ret = MailTools.getResponse(rdr);
			 	
			 	// 220 is the SMTP greeting for a ready server.
			 	if( ret != 220 )
			 	{
			 		// Error
			 		return false;
			 	}
			 	
			 	// Introduce ourselves, and start the conversation
			 	// If EHLO fails, fall back to HELO (no extensions)
			 	boolean extensions = true;
			 	MailTools.sendCommand(wtr, "EHLO "+theDomain);
			 	ret = MailTools.getResponse(rdr);
			 	
			 	// A server that rejects EHLO gets HELO on the same connection, and VRFY is then
			 	// skipped.
			 	if( ret != 250 )
			 	{
			 		// switch
			 		MailTools.sendCommand(wtr, "HELO "+theDomain);
			 		ret = MailTools.getResponse(rdr);
			 		
				 	if( ret != 250 )
				 	{
				 		// Error
				 		return false;
				 	}
				 	
			 		extensions = false;
			 	}

			 	if( extensions )
			 	{
			 		// try the VRFY extension just in case
				 	MailTools.sendCommand(wtr, "VRFY "+anAddress);
				 	ret = MailTools.getResponse(rdr);
				 	
				 	// Only 550 counts as a rejection. Other replies, such as 252 ("cannot
				 	// verify"), fall through to the RCPT check.
				 	if( ret == 550 )
				 	{
				 		// invalid address
				 		return false;
				 	}
			 	}
			 	
			 	// Indicates we're going to start sending a message
			 	MailTools.sendCommand(wtr, "MAIL FROM: <"+theSender+">");
			 	ret = MailTools.getResponse(rdr);
			 	
			 	if( ret != 250 )
			 	{
			 		// Error
			 		return false;
			 	}	        	
				
			 	// The crucial test for the recipient
			 	MailTools.sendCommand(wtr, "RCPT TO: <"+anAddress+">");
			 	ret = MailTools.getResponse(rdr);
			 	
			 	// Only 250 counts as acceptance, so a 251 forwarding reply also moves on to the
			 	// next host.
			 	if( ret != 250 )
			 	{
			 		// rejected, try the next MX host
			 		continue;
			 	}
			 	
                // no error, must be valid user
			 	return true;
			}
			catch(IOException e)
			{
				return false;
			}
	
			
		}
        
        // Reached only when every MX host rejected RCPT.
        return false;
	}

    /**
     * Used to determine what is the from address used when
     * communicating with the SMTP server.
     * 
     * @return The email address as a string
     */
	public String getSender() 
	{
		return theSender;
	}

	/**
     * Used to determine what is the from address used when
     * communicating with the SMTP server.
     * <br>
     * This method can be omitted if not required, and the
     * default sender (postmaster@company.example) will be used.
     * 
	 * @param theSender
	 */
    public void setSender(String theSender) 
    {
		this.theSender = theSender;
	}

    /**
     * Used to determine what is the domain/host used for the HELO 
     * command used with the SMTP server.
     * 
     * @return The domain (as a string)
     */
	public String getDomain() 
	{
		return theDomain;
	}

    /**
     * Used to set the domain/host used for the HELO command used
     * with the SMTP server.
     * <br>
     * This method can be omitted if not required, and the default
     * domain (company.example) will be used.
     * 
     * @param theDomain
     */
    public void setDomain(String theDomain) 
    {
		this.theDomain = theDomain;
	}

    /**
     * Used to get the TCP Port in which to communicate with the
     * SMTP host/server.
     * 
     * @return The TCP Port used to communicate with the SMTPserver
     */
    public int getPort() 
    {
		return thePort;
	}

    /**
     * Used to set the TCP Port in which to communicate with the
     * SMTP host/server.
     * <br>
     * This method can be omitted if not required, and the default
     * port value of 25 will be used.
     * 
     * @param thePort
     */
    public void setPort(int thePort) 
    {
		this.thePort = thePort;
	}

    public void setDomainList(List<String> aList)
    {
        // The caller's list is kept as is, not copied, so later changes to it take effect.
        theValidDomainList = aList;
    }
}
