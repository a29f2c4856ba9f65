package com.sollavan.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URL;

import javax.swing.JApplet;

import org.junit.Test;

/**
 * The applet's report proxy against the web application's BIRT servlet (the stand-in of stubs/start.sh
 * on port 8080). Runs under Xvfb, since it builds a JApplet.
 */
public class ClientJBTProxyTest {
	@Test
	public void runBirtReport() throws Exception {
		URL codeBase = new URL("http://localhost:8080/");
		ClientJBTProxy proxy = new ClientJBTProxy(new JApplet() {
			@Override
			public URL getCodeBase() {
				return codeBase;
			}
		});
		String url = proxy.runBirtReport(codeBase, "designs/lay.rptdesign", "/tmp/lay.txt");
		assertEquals("http://localhost:8080/birt/frameset?__format=html&__report=designs/lay.rptdesign&__datafile=/tmp/lay.txt", url);
		assertEquals("Completed", proxy.getReportStatus());

		assertNull(proxy.runBirtReport(new URL("http://localhost:1/"), "designs/lay.rptdesign", "/tmp/lay.txt"));
		assertNull(proxy.getReportStatus());
	}
}
