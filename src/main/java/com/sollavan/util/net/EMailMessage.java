package com.sollavan.util.net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.log4j.Logger;

/**
 * EMailMessage allows you to store various components of an email message, and provide methods
 * for constructing and sending the email.
 * 
 *
 */
public class EMailMessage 
{    
    private List<InternetAddress> theFromList = null;
    private List<InternetAddress> theToList = null;
    private List<InternetAddress> theCCList = null;
    private List<InternetAddress> theBCCList = null;
    private String theSubject = "";
    private String theMessage = "";
    private List<String> theAttachments = null;
    
    /**
     * Add a list of From Addresses to this email (usually only 1 is required)
     * @param aList
     */
    public void addFromAddresses(List<InternetAddress> aList)
    {
        // The list is created on the first add, sized for that batch. Later calls append to it.
        if( theFromList == null ) theFromList = new ArrayList<InternetAddress>(aList.size());
        theFromList.addAll(aList);
    }
    /**
     * Add a list of From Addresses from a single string using comma separated
     * addresses
     * 
     * @param aList
     */
    public void addFromAddresses(String aList)
    	throws AddressException
    {
        // InternetAddress.parse splits a comma-separated list and throws AddressException on bad
        // syntax before anything is added.
        addFromAddresses(Arrays.asList(InternetAddress.parse(aList)));
    }
    
    /**
     * Add a From Address to the email
     * @param anAddress
     */
    public void addFromAddress(InternetAddress anAddress)
    {
        if( theFromList == null ) theFromList = new ArrayList<InternetAddress>();
        theFromList.add(anAddress);
    }
    /**
     * Add a From Address to the email using a simple string representing
     * the address.
     * 
     * @param anAddress
     */
    public void addFromAddress(String anAddress)
    throws AddressException
    {
    		addFromAddress(new InternetAddress(anAddress));
    }
    /**
     * Retrieve a collection of From addresses for this message.
     * 
     * @return A collection (unmodifiable).
     */
    public Collection<InternetAddress> getFromList()
    {
        // Callers never see null. The unmodifiable wrapper is a view, so addresses added later
        // show up in it.
        if( theFromList == null ) return Collections.emptyList();
        return Collections.unmodifiableCollection(theFromList);
    }
    
    /**
     * Add a list of To Addresses for this message.
     * 
     * @param aList
     */
    public void addToAddresses(Collection<InternetAddress> aList)
    {
        if( theToList == null ) theToList = new ArrayList<InternetAddress>(aList.size());
        theToList.addAll(aList);
    }
    /**
     * Add a list of To Addresses as a string with comma separated
     * address list
     * @param aList
     */
    public void addToAddresses(String aList)
	throws AddressException
    {
        addToAddresses(Arrays.asList(InternetAddress.parse(aList)));
    }
    
    /**
     * Add a To Address to this message.
     * @param anAddress
     */
    public void addToAddress(InternetAddress anAddress)
    {
        if( theToList == null ) theToList = new ArrayList<InternetAddress>();
        theToList.add(anAddress);
    }
    /**
     * Add a To Address to this message.
     * @param anAddress
     */
    public void addToAddress(String anAddress)
	    throws AddressException
	{
    		addToAddress(new InternetAddress(anAddress));
	}
    /**
     * Get the To Addresses in this message.
     * 
     * @return A collection (unmodifiable)
     */
    public Collection<InternetAddress> getToList()
    {
        if( theToList == null ) return Collections.emptyList();
        return Collections.unmodifiableCollection(theToList);
    }
    
    /**
     * Add a list of CC Addresses to this message.
     * @param aList
     */
    public void addCCAddresses(Collection<InternetAddress> aList)
    {
        if( theCCList == null ) theCCList = new ArrayList<InternetAddress>(aList.size());
        theCCList.addAll(aList);
    }
    /**
     * Add a list of CC Addresses as a string with comma separated
     * address list
     * @param aList
     */
    public void addCCAddresses(String aList)
	    throws AddressException
    {
        addCCAddresses(Arrays.asList(InternetAddress.parse(aList)));
    }
    
    /**
     * Add a CC Address to this message.
     * @param anAddress
     */
    public void addCCAddress(InternetAddress anAddress)
    {
        if( theCCList == null ) theCCList = new ArrayList<InternetAddress>();
        theCCList.add(anAddress);    
    }
    /**
     * Get the list of CC Addresses for this message.
     * 
     * @return A collection (unmodifiable)
     */
    public Collection<InternetAddress> getCCList()
    {
        if( theCCList == null ) return Collections.emptyList();
        return Collections.unmodifiableCollection(theCCList);
    }
    /**
     * Add a CC Address as a string to this message.
     * @param anAddress
     */
    public void addCCAddress(String anAddress)
	    throws AddressException
    {
    		addCCAddress(new InternetAddress(anAddress));
    }
    
    /**
     * Add a list of BCC Addresses for this message.
     * @param aList
     */
    public void addBCCAddresses(Collection<InternetAddress> aList)
    {
        if( theBCCList == null ) theBCCList = new ArrayList<InternetAddress>(aList.size());
        theBCCList.addAll(aList);
    }
    
    /**
     * Add a list of BCC Addresses for this message as a comma separated string.
     * @param aList
     */
    public void addBCCAddresses(String aList)
	    throws AddressException
    {
        addBCCAddresses(Arrays.asList(InternetAddress.parse(aList)));
    }    
    
    /**
     * Add a BCC Address to this message.
     * @param anAddress
     */
    public void addBCCAddress(InternetAddress anAddress)
    {
        if( theBCCList == null ) theBCCList = new ArrayList<InternetAddress>();
        theBCCList.add(anAddress);
    }        
    
    /**
     * Add a BCC Address (string) to the list of BCC Addresses for this message.
     * @param anAddress
     */
    public void addBCCAddress(String anAddress)
	    throws AddressException
	{
    		addBCCAddress(new InternetAddress(anAddress));
	}        	
    
    /**
     * Get the {@link Collection} of BCC Addresses
     * 
     * @return A collection (unmodifiable)
     */
    public Collection<InternetAddress> getBCCList()
    {
        if( theBCCList == null ) return Collections.emptyList();
        return Collections.unmodifiableCollection(theBCCList);
    }
    
    /**
     * Set the Subject of this email message.
     * 
     * @param aSubject
     */
    public void setSubject(String aSubject)
    {
        theSubject = aSubject;
    }
    /**
     * Retrieve the subject of the email message.
     * @return The subject string
     */
    public String getSubject()
    {
        return theSubject;
    }
    
    
    /**
     * Set the HTML Body for the email message.
     * @param aMessage
     */
    public void setMessage(String aMessage)
    {
        theMessage = aMessage;
    }
    /**
     * Retrieve the HMTL Body for the email message
     * 
     * @return The HTML Body (as a string)
     */
    public String getMessage()
    {
        return theMessage;
    }
    
    /**
     * Add an attachment to the email message.  This will cause the message
     * to be sent as multipart type.
     * 
     * @param aFile
     */
    public void addAttachment(String aFile)
    {
        // Only the path is stored. The file is read in send, so a missing file fails there.
        if( theAttachments == null ) theAttachments = new ArrayList<String>();
        theAttachments.add(aFile);        
    }
    /**
     * Retrieve a list of attachments associated with this message.
     * 
     * @return An unmodifiable {@link List}
     */
    public List<String> getAttachments()
    {
        if( theAttachments == null ) return Collections.emptyList();
        return Collections.unmodifiableList(theAttachments);
    }
    
    /**
     * Send the email message using the specified smtp server.
     * 
     * @param aHost The smtp server host
     * @throws MessagingException
     */
    public void send(String aHost)
    throws MessagingException
    {
        // mail.smtp.host is set on a copy backed by the system properties, so it holds for this
        // session alone.
        Properties props = new Properties(System.getProperties());
        props.put("mail.smtp.host", aHost);
        
        Session session = Session.getInstance(props, null);
        
        // check the logger for debugging turned on for this class
        if( Logger.getLogger("com.sollavan.util.net.EMailMessage").isDebugEnabled() )
        {
            session.setDebug(true);
        }
        
        MimeMessage message = new MimeMessage(session);
        
        // These checks run before anything is sent. They throw unchecked IllegalArgumentException,
        // not MessagingException.
        if( theFromList == null ) throw new IllegalArgumentException("From address cannot be blank");
        message.addFrom(theFromList.toArray(new InternetAddress[theFromList.size()]));
        
        if( theToList == null ) throw new IllegalArgumentException("To address cannot be blank");
        message.addRecipients(Message.RecipientType.TO, theToList.toArray(new InternetAddress[theToList.size()]));

        if( theCCList != null )     message.addRecipients(Message.RecipientType.CC, theCCList.toArray(new InternetAddress[theCCList.size()]));
        if( theBCCList != null )    message.addRecipients(Message.RecipientType.BCC, theBCCList.toArray(new InternetAddress[theBCCList.size()]));
                
        message.setSubject(theSubject);

        // The body is sent as text/html, with attachments or without.
        if( theAttachments != null ) 
        {
            Multipart multipart = new MimeMultipart();
            
            BodyPart messageBody = new MimeBodyPart();
            messageBody.setContent(theMessage, "text/html");
            multipart.addBodyPart(messageBody);
            
            for(String file : theAttachments)
            {
                MimeBodyPart attachment = new MimeBodyPart();
                try
                {
                    attachment.attachFile(file);
                }
                catch(IOException ex)
                {
                    // Wrapping the IOException keeps MessagingException as the only checked
                    // exception of send.
                    throw new MessagingException("Error attaching file", ex);
                }
                multipart.addBodyPart(attachment);
            }
            
            message.setContent(multipart);
            message.setSentDate(new Date());
        }
        else
        {
            message.setContent(theMessage, "text/html");
        }
        
        // Connects to the host set in the session properties and blocks until the server accepts
        // the message or an exception is thrown.
        Transport.send(message);
        
    }
}
