package com.sollavan;

import com.sollavan.util.net.EMailMessage;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.regex.Matcher;

import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

import org.apache.log4j.Logger;

public abstract class EMailableHandler {
    private static Logger logger = Logger.getLogger(EMailableHandler.class.getName());
    
    /**
     * Abstract method that must be implemented to fill in all the specifics
     * of how the message is put together.
     * @param message All we've done is create an empty message. It's up to the subclass
     * to put the pieces together and fill this guy in
     * @param properties The properties file, preloaded for the class
     * @param additionalInfo Whatever additional Info is passed in
     * @throws FileNotFoundException
     * @throws IOException
     * @throws AddressException
     * @throws MessagingException
     */
    protected abstract void setEMailMessage(EMailMessage message,Properties properties, String additionalInfo) 
            throws FileNotFoundException, IOException, AddressException, MessagingException;
    
    protected void sendEMail(String additionalInfo) throws AddressException, MessagingException, FileNotFoundException, IOException{
        Properties myProps = new Properties();
        try (FileInputStream in = new FileInputStream("/var/apache/htdocs/kwi_demo/generic_files/displayContent.properties")) {
            myProps.load(in);
        }
        String host = myProps.getProperty("mail.smtp.host", "smtp.emailsrvr.com");
        logger.info("Using server "+host+" to send email");
       
        EMailMessage message = new EMailMessage();
        setEMailMessage(message, myProps, additionalInfo);
            
        message.send(host);
    }
    
    /**
     * Escapes text so it is inserted literally when used as a regex replacement.
     * @param text Text to escape, may be null
     * @return The escaped text, or null if text is null
     */
    protected static String literal(String text){
        if(text == null){
            return null;
        }
        return Matcher.quoteReplacement(text);
    }
    
}
