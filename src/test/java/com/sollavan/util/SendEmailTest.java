package com.sollavan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.mail.MessagingException;

import org.junit.Before;
import org.junit.Test;

import com.sollavan.util.net.LocalMailbox;

public class SendEmailTest
{
	@Before
	public void clearSmtpHost()
	{
		// SendEmail sends through mail.host (its Host); another test may have left a mail.smtp.host
		// in the system properties, which would win over it.
		System.clearProperty("mail.smtp.host");
	}

	@Test(expected = MessagingException.class)
	public void sendMessageUsesItsHost() throws Exception
	{
		// Postfix listens on 127.0.0.1 alone, so nothing answers on port 25 of 127.0.0.2.
		SendEmail.sendMessage("127.0.0.2", "do-not-reply@company.example", "jsample@company.example", null,
				"SendEmailTest unsent", "<p>Never sent.</p>", false, false);
	}

	@Test
	public void sendMessageDelivers() throws Exception
	{
		String subject = "SendEmailTest " + System.nanoTime();
		SendEmail.sendMessage("localhost", "do-not-reply@company.example", "jsample@company.example",
				"feedback-two@webmail.example", subject, "<p>The report is ready.</p>", false, false);

		List<String> mails = LocalMailbox.find(subject, 2);
		assertEquals(2, mails.size());
		String all = String.join("", mails);
		assertTrue(all.contains("X-Original-To: jsample@company.example\n"));
		assertTrue(all.contains("X-Original-To: feedback-two@webmail.example\n"));
		assertTrue(mails.get(0).contains("Content-Type: text/html; charset=UTF-8"));
		assertTrue(mails.get(0).contains("<p>The report is ready.</p>"));
	}
}
