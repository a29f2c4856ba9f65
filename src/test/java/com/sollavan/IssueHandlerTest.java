/*
 * Files issues through IssueHandler, then reads the resulting mails from the local mailbox. It
 * checks that the body names the user, client, page and function and carries the description and
 * extra text. A second issue without a function checks the fallback name.
 */
package com.sollavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.sollavan.util.net.LocalMailbox;

public class IssueHandlerTest
{
	@Test
	public void processIssueMailsTheFilledBody() throws Exception
	{
		// nanoTime makes the user, and so the subject searched for, unique to this run, so mails
		// from earlier runs cannot match.
		String user = "issue" + System.nanoTime();
		IssueHandler handler = new IssueHandler();
		handler.setClientName("Genericd");
		handler.setUserName(user);
		handler.setPageName("TestPage");
		// Function "2" is expected in the body as "Help Screen".
		handler.setFunction("2");
		handler.setDescription("The help text is empty.");
		assertEquals("1", handler.processIssue("Browser: test"));

		// to feedback.issues.email.address of displayContent.properties
		List<String> mails = LocalMailbox.find("Subject: Issue from " + user + "@Genericd", 1);
		assertEquals(1, mails.size());
		String mail = mails.get(0);
		assertTrue(mail.contains("X-Original-To: appsupport@company.example\n"));
		for( String text : new String[] { "User: " + user, "Client: Genericd", "Program: TestPage",
				"Function: Help Screen", "The help text is empty.", "Browser: test" } )
		{
			assertTrue(text, mail.contains(text));
		}

		// an issue without a function names it Unknown
		handler.setUserName(user + "-nofunction");
		handler.setFunction(null);
		assertEquals("1", handler.processIssue("Browser: test"));
		mail = LocalMailbox.find("Subject: Issue from " + user + "-nofunction@Genericd", 1).get(0);
		// Passing the mail as the assertion message shows the whole body when the check fails.
		assertTrue(mail, mail.contains("Function: Unknown"));
	}
}
