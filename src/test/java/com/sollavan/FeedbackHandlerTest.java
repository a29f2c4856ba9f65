package com.sollavan;

import com.sollavan.util.net.EMailMessage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

import junit.framework.TestCase;

public class FeedbackHandlerTest extends TestCase {
    public void testSetEMailMessage() throws AddressException, FileNotFoundException, IOException, MessagingException{
        FeedbackHandler handler = new FeedbackHandler();
        handler.setClientName("Genericd");
        handler.setComments("This is a comment");
        handler.setFunction("1");
        handler.setPageName("TestPage");
        handler.setRank("1");
        handler.setUserName("testuser");
        
        Properties p = System.getProperties();
        p.put("mail.host", "smtp.company.example");
        p.put("mail.smtp.host", "smtp.company.example");
        
        EMailMessage message = new EMailMessage();
        java.util.Properties props = new java.util.Properties();
        props.load(new BufferedInputStream(new FileInputStream(new File ("/var/apache/htdocs/kwi_demo/generic_files/displayContent.properties"))));
        handler.setEMailMessage(message, props, null);
        assertTrue( message.getSubject().equals("User feedback from testuser@Genericd"));
    }
}
