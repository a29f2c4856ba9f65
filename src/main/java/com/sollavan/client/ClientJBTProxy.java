/*
 * Asks a report servlet to run a report and keeps the returned status and report URL. The
 * constructor stores the applet codebase as PROGNAME in a request Hashtable that later calls
 * reuse; runBirtReport adds the design path, input path and operation, serializes the table over a
 * connection from getServletConnection, and reads back a Hashtable. The reply's REPORTSTATUS and
 * RESULTS entries fill reportStatus and reportURLString, which the getters return until the next
 * call.
 */
package com.sollavan.client;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;

import javax.swing.JApplet;

public class ClientJBTProxy {
	public Hashtable request = new Hashtable();
	public Hashtable response = new Hashtable();
	private String reportStatus;
	private String reportURLString;

	public ClientJBTProxy(JApplet tempapplet) {
		request = new Hashtable();
		System.out.println("JBT Proxy Init");
		try {
			request.put(SessionConstants.PROGNAME, tempapplet.getCodeBase().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Asks the report servlet to run a flat-file input report
	 * and returns the report URL it sends back.
	 */
	public String runBirtReport(URL codebase, String reportDesignPath, String inputFilePath) {
		// Both cleared first so a failed call returns null instead of the previous URL.
		reportStatus = null;
		reportURLString = null;
		try {
		
			request.put(SessionConstants.REPORTDESIGNPATH, reportDesignPath);
			request.put(SessionConstants.REPORTINPUTPATH, inputFilePath);
			request.put(SessionConstants.OPERATION, SessionConstants.RUNFLATFILEINPUTREPORT);
			java.net.URLConnection con =
				ClientJBTProxy.getServletConnection(codebase,  "kwi_demo/genericBirtServlet.jsp");

			// The request is written and closed before getInputStream, since reading the reply
			// completes the request.
			java.io.OutputStream outstream = con.getOutputStream();
			java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(outstream);
			oos.writeObject(this.request);
			oos.flush();
			oos.close();

			java.io.InputStream instr = con.getInputStream();
			java.io.ObjectInputStream inputFromServlet = new java.io.ObjectInputStream(instr);
			response = (Hashtable) inputFromServlet.readObject();
			this.reportStatus = (String) response.get(SessionConstants.REPORTSTATUS);
			System.out.println(
					"operation:"
						+ reportDesignPath
						+ " status of operation(s):"
						+ this.reportStatus);
			// The RESULTS entry is read as a String holding the report's URL; a missing entry
			// gives null.
			this.reportURLString = (String) response.get(SessionConstants.RESULTS);
			
			inputFromServlet.close();
			instr.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return reportURLString;
	}

	/**
	 * Resolves urlPattern against codebase and prepares the connection for a serialized-object
	 * body with caching off.
	 */
	public static URLConnection getServletConnection(URL codebase, String urlPattern)
		throws MalformedURLException, IOException {
		URL urlServlet = new URL(codebase, urlPattern);
		System.out.println("URL:" + urlServlet.toString());
		java.net.URLConnection con = urlServlet.openConnection();

		con.setDoInput(true);
		con.setDoOutput(true);
		con.setUseCaches(false);

		con.setRequestProperty("Content-Type", "application/x-java-serialized-object");
		return con;
	}

	public String getReportStatus() {
		return reportStatus;
	}

	/**
	 * Sets reportStatus, the value getReportStatus returns.
	 */
	public void setDbAccessStatus(String reportStatus) {
		this.reportStatus = reportStatus;
	}

	public String getReportURLString() {
		return reportURLString;
	}

	public void setReportURLString(String reportURLString) {
		this.reportURLString = reportURLString;
	}
}
