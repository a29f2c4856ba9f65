/*
 * Sends real mail with EMailMessage through the SMTP server on localhost, then reads the result
 * from the local mailbox through LocalMailbox. A message with To, Cc, Bcc and an attachment must
 * reach all three recipients. A message without a To address must be rejected before sending. An
 * unknown recipient must be refused by the server.
 */
package com.sollavan.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.mail.SendFailedException;

import org.junit.Test;

import com.sun.mail.smtp.SMTPAddressFailedException;

public class EMailMessageTest
{
	@Test
	public void sendDeliversToCcBccAndAttachment() throws Exception
	{
		// The nanoTime suffix makes the subject unique, so find ignores mail that earlier runs
		// left in the mailbox.
		String subject = "EMailMessageTest " + System.nanoTime();
		File file = File.createTempFile("report", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), "attached report text".getBytes());

		EMailMessage message = new EMailMessage();
		message.addFromAddress("do-not-reply@company.example");
		message.addToAddress("jsample@company.example");
		message.addCCAddresses("jane.sample@gmail.com");
		message.addBCCAddress("appsupport@company.example");
		message.setSubject(subject);
		message.setMessage("<p>The report is attached.</p>");
		message.addAttachment(file.getPath());
		message.send("localhost");

		// Each recipient gets its own copy in the mbox, so three matching messages are expected;
		// find polls for up to 10 seconds until it sees them.
		List<String> mails = LocalMailbox.find(subject, 3);
		assertEquals(3, mails.size());
		String all = String.join("", mails);
		// The X-Original-To header of each delivered copy names its recipient, so together the
		// copies show that To, Cc and Bcc were all delivered.
		for( String to : new String[] { "jsample@company.example", "jane.sample@gmail.com", "appsupport@company.example" } )
		{
			assertTrue(to, all.contains("X-Original-To: " + to + "\n"));
		}
		String mail = mails.get(0);
		assertTrue(mail.contains("Cc: jane.sample@gmail.com"));
		assertTrue(mail.contains("<p>The report is attached.</p>"));
		assertTrue(mail.contains("Content-Type: text/html"));
		assertTrue(mail.contains("filename=" + file.getName()));
		assertTrue(mail.contains("attached report text"));
	}

	@Test
	public void sendWithoutToAddressFails() throws Exception
	{
		EMailMessage message = new EMailMessage();
		message.addFromAddress("do-not-reply@company.example");
		try
		{
			message.send("localhost");
			fail();
		}
		catch( IllegalArgumentException e )
		{
			// The exact message is checked, so changing the text thrown by EMailMessage breaks
			// this test.
			assertEquals("To address cannot be blank", e.getMessage());
		}
	}

	@Test
	public void sendToUnknownMailboxIsRefusedAtRcpt() throws Exception
	{
		EMailMessage message = new EMailMessage();
		message.addFromAddress("do-not-reply@company.example");
		message.addToAddress("nowaythisaddressexists@gmail.com");
		try
		{
			message.send("localhost");
			fail();
		}
		catch( SendFailedException e )
		{
			// JavaMail chains each refused recipient to the SendFailedException as an
			// SMTPAddressFailedException. The test expects the refusal at the RCPT TO command with
			// the permanent failure code 550.
			SMTPAddressFailedException refusal = (SMTPAddressFailedException) e.getNextException();
			assertTrue(refusal.getCommand().startsWith("RCPT TO:"));
			assertEquals(550, refusal.getReturnCode());
		}
	}
}
