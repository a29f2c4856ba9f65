/*
 * Tests of FeedbackHandler, run against real files, mail and database. The first test loads the
 * display properties file, lets the handler fill an empty EMailMessage and checks the subject
 * built from user and client name. The second test runs processFeedback end to end. It then checks
 * that two mails with that subject reached the local mailbox and that a matching row was stored in
 * calldb.feedback. That row is deleted afterwards.
 */
package com.sollavan;

import com.sollavan.jdbc.JDBCConnector;
import com.sollavan.util.net.EMailMessage;
import com.sollavan.util.net.LocalMailbox;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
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
        
        // These are the JVM-wide system properties, so the mail host stays set for any later test
        // in the same JVM.
        Properties p = System.getProperties();
        p.put("mail.host", "smtp.company.example");
        p.put("mail.smtp.host", "smtp.company.example");
        
        EMailMessage message = new EMailMessage();
        java.util.Properties props = new java.util.Properties();
        // Absolute path, so the test only passes on a host where this properties file exists.
        try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(new File ("/var/apache/htdocs/kwi_demo/generic_files/displayContent.properties")))) {
            props.load(in);
        }
        handler.setEMailMessage(message, props, null);
        assertTrue( message.getSubject().equals("User feedback from testuser@Genericd"));
    }

    public void testProcessFeedback() throws Exception {
        // The nanoTime suffix makes the name unique per run, so the mailbox search and the
        // database lookup match only this run's feedback.
        String user = "feedback" + System.nanoTime();
        FeedbackHandler handler = new FeedbackHandler();
        handler.setClientName("Genericd");
        handler.setUserName(user);
        handler.setPageName("TestPage");
        handler.setFunction("1");
        handler.setRank("4");
        handler.setComments("Quick and clear");
        assertEquals("1", handler.processFeedback());

        // to and cc of feedback.comments.email.address in displayContent.properties
        List<String> mails = LocalMailbox.find("Subject: User feedback from " + user + "@Genericd", 2);
        assertEquals(2, mails.size());
        // The mails are joined so the check passes whichever of the two messages carries this
        // recipient header.
        assertTrue(String.join("", mails).contains("X-Original-To: feedback-two@webmail.example\n"));
        assertTrue(mails.get(0).contains("Quick and clear"));

        Connection conn = JDBCConnector.getJDBCConnection("call");
        try {
            PreparedStatement ps = conn.prepareStatement("select client_name, page_name, function_code, ranking, comments from calldb.feedback where user_name = ?");
            ps.setString(1, user);
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next());
            // The five columns are joined with "|" so one assertion compares them all, giving
            // "Genericd|TestPage|1|4|Quick and clear" for this run.
            assertEquals("Genericd|TestPage|1|4|Quick and clear", rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|" + rs.getString(4) + "|" + rs.getString(5));
        } finally {
            // Runs in finally, so the test row is removed even when an assertion above fails.
            PreparedStatement ps = conn.prepareStatement("delete from calldb.feedback where user_name = ?");
            ps.setString(1, user);
            ps.executeUpdate();
            JDBCConnector.closeJDBCConnection(conn);
        }
    }
}
