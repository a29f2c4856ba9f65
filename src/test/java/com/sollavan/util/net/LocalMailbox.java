package com.sollavan.util.net;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the local mailbox that Postfix of stubs/start.sh delivers the mail domains' aliases to.
 */
public class LocalMailbox
{
	private static final File MBOX = new File("/var/mail/kwimail");

	/**
	 * The messages of the mailbox that hold the text, waiting up to 10 seconds for count of them.
	 */
	public static List<String> find(String text, int count) throws Exception
	{
		List<String> found = new ArrayList<String>();
		for( int i = 0; i < 100 && found.size() < count; i++ )
		{
			Thread.sleep(100);
			found.clear();
			if( !MBOX.exists() ) continue;
			// an mbox message starts with a "From " line; such lines of a body are quoted as ">From "
			for( String mail : new String(Files.readAllBytes(MBOX.toPath()), StandardCharsets.UTF_8).split("\n(?=From )") )
			{
				if( mail.contains(text) ) found.add(mail);
			}
		}
		return found;
	}
}
