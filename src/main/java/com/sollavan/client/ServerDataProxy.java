/*
 * Runs select and update SQL through the DAO servlet for callers that hold a servlet session id
 * instead of an applet. Each call builds a fresh request Hashtable with PROGNAME set to the class
 * name of the progname object, the SQL array and the operation, sends it to the DAO servlet under
 * the configured context path with the session id appended, and reads back a Hashtable. The
 * reply's DBACCESSSTATUS and RESULTS entries land in the dbAccessStatus and results fields.
 * Exceptions are caught and printed, leaving whatever the call reset at its start null.
 */
package com.sollavan.client;

import com.sollavan.dao.GenericRow;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;

public class ServerDataProxy {
	GenericRow results[] = null;
	DBAccessStatus[] dbAccessStatus;
	/**
	 * Context path placed before /genericDaoServlet.jsp; null selects the default kwi_demo.
	 */
	String theServletContextPath = null;

	public ServerDataProxy() {
	}
	
	public ServerDataProxy(String aServletContextPath) {
		this.theServletContextPath = aServletContextPath;
	}

	/**
	 * Sends the select statements to the DAO servlet within the
	 * given session and returns the resulting rows.
	 */
	public com.sollavan.dao.GenericRow[] select(
		URL codebase,
		String[] selectQry,
		String sessionId,
		Object progname) {
		String servletName;
		results = null;
		dbAccessStatus = null;
		try {
			Hashtable response = new Hashtable();
			Hashtable request = new Hashtable();
			// A fresh table per call, so nothing from an earlier request carries over; a null
			// progname throws here and the call returns null.
			request.put(SessionConstants.PROGNAME, progname.getClass().getName());
			request.put(SessionConstants.SQL, selectQry);
			request.put(SessionConstants.OPERATION, SessionConstants.SELECT);
			if (this.theServletContextPath == null)
				servletName = "kwi_demo";
			else
				servletName = this.theServletContextPath;
			servletName += "/genericDaoServlet.jsp";
			// For context app and session S1 the pattern becomes
			// app/genericDaoServlet.jsp;jsessionid=S1, the servlet path parameter that ties the
			// request to that session.
			java.net.URLConnection con =
				ServerDataProxy.getServletConnection(codebase, servletName + ";jsessionid=" + sessionId);

			java.io.OutputStream outstream = con.getOutputStream();
			java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(outstream);
			oos.writeObject(request);
			oos.flush();
			oos.close();

			java.io.InputStream instr = con.getInputStream();
			java.io.ObjectInputStream inputFromServlet = new java.io.ObjectInputStream(instr);
			response = (Hashtable) inputFromServlet.readObject();
			this.dbAccessStatus = (DBAccessStatus[]) response.get(SessionConstants.DBACCESSSTATUS);
			// If the reply has no status array this loop throws, the catch prints it, and results
			// stays null.
			for (int i = 0; i < dbAccessStatus.length; i++)
				System.out.println(
					"operation:"
						+ this.dbAccessStatus[i].getOriginalQuery()
						+ " status of operation(s):"
						+ this.dbAccessStatus[i].getStatus());
			results = (GenericRow[]) response.get(SessionConstants.RESULTS);
			inputFromServlet.close();
			instr.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return results;
	}

	/**
	 * This method is used to update the database.
	 */
	public void update(URL codebase, String[] updateQry, String sessionId, Object progname) {
		// Non-transactional shorthand: passes tx false, so the servlet receives UPDATE.
		this.update(codebase, updateQry, sessionId, progname, false);
	}
	
	/**
	 * This method is used to update the data with or without
	 * transactions.
	 */
	public void update(URL codebase, String[] updateQry, String sessionId, Object progname, boolean tx) {
		String servletName;
		// Only the status is reset; results keeps the rows of the last select.
		dbAccessStatus = null;
		try {
			Hashtable response = new Hashtable();
			Hashtable request = new Hashtable();
			request.put(SessionConstants.PROGNAME, progname.getClass().getName());			
			request.put(SessionConstants.SQL, updateQry);
			// tx true sends UPDATETX, asking the servlet for one transaction, instead of plain
			// UPDATE.
			if (tx)
				request.put(SessionConstants.OPERATION, SessionConstants.UPDATETX);
			else
				request.put(SessionConstants.OPERATION, SessionConstants.UPDATE);
			if (this.theServletContextPath == null)
				servletName = "kwi_demo";
			else
				servletName = this.theServletContextPath;
			servletName += "/genericDaoServlet.jsp";
			java.net.URLConnection con =
				ServerDataProxy.getServletConnection(codebase, servletName + ";jsessionid=" + sessionId);

			java.io.OutputStream outstream = con.getOutputStream();
			java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(outstream);
			oos.writeObject(request);
			oos.flush();
			oos.close();

			java.io.InputStream instr = con.getInputStream();
			java.io.ObjectInputStream inputFromServlet = new java.io.ObjectInputStream(instr);
			response = (Hashtable) inputFromServlet.readObject();
			this.dbAccessStatus = (DBAccessStatus[]) response.get(SessionConstants.DBACCESSSTATUS);
			inputFromServlet.close();
			instr.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Resolves urlPattern, including any jsessionid suffix, against codebase and prepares the
	 * connection for a serialized-object body with caching off.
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
	public DBAccessStatus[] getDbAccessStatus() {
		return dbAccessStatus;
	}

	public void setDbAccessStatus(DBAccessStatus[] dbAccessStatus) {
		this.dbAccessStatus = dbAccessStatus;
	}
	public GenericRow[] getResults() {
		return results;
	}

	public void setResults(GenericRow[] results) {
		this.results = results;
	}

}
