package com.sollavan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.sollavan.util.net.LocalMailbox;

public class SendEmailTest
{
	@Test
	public void sendMessageDelivers() throws Exception
	{
		// SendEmail sends through mail.host (localhost); another test may have left a mail.smtp.host
		// in the system properties, which would win over it.
		System.clearProperty("mail.smtp.host");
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
