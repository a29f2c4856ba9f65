package com.sollavan.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LookupUtilityTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** Writes CLIENT/tmp/s1.LOOKUP and reads it as the applet does, from a page two levels down. */
	private LookupUtility lookup(String client, String lines) throws Exception
	{
		File file = new File(dir.getRoot(), client + "/tmp/s1.LOOKUP");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), lines.getBytes());
		return new LookupUtility(client, "s1", new URL(dir.getRoot().toURI().toURL(), "app/applet/"));
	}

	private static String values(String prefix)
	{
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < 12; i++)
			b.append('|').append(prefix).append(i);
		return b.toString();
	}

	@Test
	public void getLookupValue() throws Exception
	{
		// the client's own line is the file's last line; other clients get the default line
		LookupUtility acme = lookup("acme", "generic2=default" + values("g") + "\nacme=default" + values("d")
				+ "\nacme=acme" + values("a"));
		assertEquals("a0", acme.getLookupValue("acme", LookupUtility.COST1));
		assertEquals("a11", acme.getLookupValue("acme", LookupUtility.COST3_LABEL));
		assertEquals("d1", acme.getLookupValue("zeta", LookupUtility.RETAIL_PRICE));

		// no default line, and a client line with too few values: the generic2 line
		LookupUtility beta = lookup("beta", "beta=beta|b0|b1\ngeneric2=default" + values("g"));
		assertEquals("g2", beta.getLookupValue("beta", LookupUtility.RETAIL_MARKDOWN));
	}
}
