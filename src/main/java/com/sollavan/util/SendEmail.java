/*
 * Builds and sends one HTML email through the given mail host to one or more TO recipients and
 * optional CC recipients. When either attachment flag is set, it replaces the body with a single
 * plain-text part inside a multipart.
 */
package com.sollavan.util;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class SendEmail {
	
	 public static void sendMessage(String Host, String FromAddress, String ToAddress, String ccAddress, String Subject, String Body, boolean isAttached, boolean isAttached1) throws AddressException, SendFailedException, MessagingException {
			// mail.host is set on a copy backed by the system properties, so it holds for this
			// message alone.
			Properties p = new Properties(System.getProperties());
		
			p.put( "mail.host", Host );
			MimeMessage message = new MimeMessage( Session.getInstance( p, null ) );
			message.setFrom( new InternetAddress( FromAddress ) );
			// InternetAddress.parse accepts a comma-separated list, so one string may name several
			// recipients.
			message.setRecipients( Message.RecipientType.TO, InternetAddress.parse( ToAddress ));
			if(ccAddress != null) {
				message.setRecipients( Message.RecipientType.CC, InternetAddress.parse( ccAddress ));
			}
			message.setSubject( Subject );
			message.setText( Body, "text/html; charset=UTF-8" );
			// setContent replaces what setText set, leaving the HTML content type in force.
			message.setContent( Body, "text/html; charset=UTF-8" );
			
			// The non-short-circuit | is true when either flag is true; no file is attached, and
			// the part only carries the body as plain text.
			if(isAttached|isAttached1) {
			MimeBodyPart mbp1 = new MimeBodyPart();
			   mbp1.setText(Body, "text/plain; charset=utf-8");
			   mbp1.setContent(Body, "text/plain; charset=utf-8");
			Multipart mp = new MimeMultipart();
			   mp.addBodyPart(mbp1);
			   
			   message.setContent(mp);
			  } 
					   Transport.send( message ); 
				} 
}
