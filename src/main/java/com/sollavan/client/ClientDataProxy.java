/*
 * Sends SQL from an applet to a DAO servlet and turns the replies into rows and action objects.
 * Each exchange puts the SQL array and an operation name into the shared request Hashtable,
 * serializes it over a connection from getServletConnection, and reads back a Hashtable whose
 * DBACCESSSTATUS and RESULTS entries fill the public dbAccessStatus and results fields. The
 * request table keeps the PROGNAME set by the constructor across calls, while SQL and OPERATION
 * are overwritten each time. saveParameters, both getActionInfo methods and getActionParameters
 * build SQL text, with escapeSql on quoted values, and reuse select, insertAutoIncrement and
 * update. The exchange methods catch and print their own exceptions, leaving results or
 * dbAccessStatus null.
 */
package com.sollavan.client;

import com.sollavan.dao.GenericRow;
import com.sollavan.parameters.ActionInfo;
import com.sollavan.parameters.ActionParameter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JApplet;

public class ClientDataProxy {
	/**
	 * Reused by every call: PROGNAME stays from the constructor, while SQL and OPERATION are
	 * replaced on each exchange.
	 */
	public Hashtable request = new Hashtable();
	/**
	 * Replaced by the Hashtable deserialized from the most recent servlet reply.
	 */
	public Hashtable response = new Hashtable();
	/**
	 * Status array and rows from the last exchange; each exchange resets the ones it fills to null
	 * first, so they stay null if that exchange fails.
	 */
	public com.sollavan.client.DBAccessStatus[] dbAccessStatus;
	public com.sollavan.dao.GenericRow results[];

	/**
	 * Records the applet's codebase text as PROGNAME; if that lookup throws, the trace is printed
	 * and the request simply has no PROGNAME.
	 */
	public ClientDataProxy(JApplet tempapplet) {
		request = new Hashtable();
		System.out.println("Diagnostic Message");
		try {
			request.put(SessionConstants.PROGNAME, tempapplet.getCodeBase().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Wraps one query in a one-element array and returns what the array form stored in results, or
	 * null on failure.
	 */
	public com.sollavan.dao.GenericRow[] select(URL codebase, String selectQry) {
		try {
			String[] select = new String[1];
			select[0] = selectQry;
			results = select(codebase, select);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return results;
	}

	/**
	 * Sends the select statements to the DAO servlet and
	 * returns the resulting rows.
	 */
	public com.sollavan.dao.GenericRow[] select(URL codebase, String[] selectQry) {
		// Cleared first so a failed exchange returns null instead of the previous call's rows.
		results = null;
		dbAccessStatus = null;
		try {
			request.put(SessionConstants.SQL, selectQry);
			request.put(SessionConstants.OPERATION, SessionConstants.SELECT);
			// The servlet path is resolved relative to the applet codebase.
			java.net.URLConnection con = getServletConnection(codebase, "kwi_demo/genericDaoServlet.jsp");

			// The whole request is written and the stream closed before getInputStream, because
			// reading the reply is what completes the request.
			java.io.OutputStream outstream = con.getOutputStream();
			java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(outstream);
			oos.writeObject(this.request);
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
			// Hashtable.get gives null when the reply has no RESULTS entry, so results is null
			// then too.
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
	public void update(URL codebase, String[] updateQry) {
		// Only the status is reset here; results keeps the rows of the last select or insert.
		dbAccessStatus = null;
		try {

			request.put(SessionConstants.SQL, updateQry);
			request.put(SessionConstants.OPERATION, SessionConstants.UPDATE);
			java.net.URLConnection con = getServletConnection(codebase, "kwi_demo/genericDaoServlet.jsp");

			java.io.OutputStream outstream = con.getOutputStream();
			java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(outstream);
			oos.writeObject(this.request);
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
	 * This method is used to update the database in a transaction.
	 */
	public void update(URL codebase, String[] updateQry, boolean tx) {
		dbAccessStatus = null;
		try {
		
			request.put(SessionConstants.SQL, updateQry);
			// The tx argument is not read, so every call to this overload sends UPDATETX, which
			// asks the servlet to run the statements as one transaction.
			request.put(SessionConstants.OPERATION, SessionConstants.UPDATETX);
			java.net.URLConnection con =
				ClientDataProxy.getServletConnection(codebase, "kwi_demo/genericDaoServlet.jsp");

			java.io.OutputStream outstream = con.getOutputStream();
			java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(outstream);
			oos.writeObject(this.request);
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
	 * Sends a single insert under INSERTAUTOINCREMENT and returns the reply rows; saveParameters
	 * expects the first row to carry the new key under LAST_INSERT_ID.
	 */
	public com.sollavan.dao.GenericRow[] insertAutoIncrement(URL codebase, String insertStmt) {
		String [] stmt = new String[1];
		stmt[0] = insertStmt;
		results = null;
		dbAccessStatus = null;
		try {

			request.put(SessionConstants.SQL, stmt);
			request.put(SessionConstants.OPERATION, SessionConstants.INSERTAUTOINCREMENT);
			java.net.URLConnection con =
				ClientDataProxy.getServletConnection(codebase, "kwi_demo/genericDaoServlet.jsp");

			java.io.OutputStream outstream = con.getOutputStream();
			java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(outstream);
			oos.writeObject(this.request);
			oos.flush();
			oos.close();

			java.io.InputStream instr = con.getInputStream();
			java.io.ObjectInputStream inputFromServlet = new java.io.ObjectInputStream(instr);
			response = (Hashtable) inputFromServlet.readObject();
			this.dbAccessStatus = (DBAccessStatus[]) response.get(SessionConstants.DBACCESSSTATUS);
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
	 * This method inserts action info and its parameters into the database tables.
	 */
	public void saveParameters(
		URL codebase,
		ActionInfo actionInfo,
		ActionParameter [] params)  {
		// Every text value is escaped and single-quoted, while the action id goes in unquoted as a
		// number.
		String headerSQL =
			"INSERT INTO program_action ("
				+ "application, actionid, actiontype, actionstatus,"
				+ " description, userid, jsessionid)"
				+ " VALUES ("
				+ " '"
				+ escapeSql(actionInfo.getApplicationName())
				+ "',"
				+ " "
				+ actionInfo.getActionID()
				+ ", "
				+ " '"
				+ escapeSql(actionInfo.getActionType())
				+ "', "
				+ " '"
				+ escapeSql(actionInfo.getActionStatus())
				+ "', "
				+ " '"
				+ escapeSql(actionInfo.getDescription())
				+ "', "
				+ " '"
				+ escapeSql(actionInfo.getUserID())
				+ "', "
				+ " '"
				+ escapeSql(actionInfo.getJSessionID())
				+ "'); "	;
		// The generated key of this header row becomes pa_id for every parameter row below.
		GenericRow [] aiRow = this.insertAutoIncrement (codebase, headerSQL);
		String insertedRowID = null;
		
		try {
			// If the insert returned no rows or no LAST_INSERT_ID, the exception ends the method
			// here and no parameter rows are written.
			insertedRowID = aiRow[0].getMappedToString("LAST_INSERT_ID");
			System.out.println("inserted row = " + insertedRowID);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		// One INSERT per parameter value: a parameter with values a and b plus another with value
		// c give three rows, all with the same pa_id, and each row repeats its own parameter's
		// index.
		ArrayList childSQL = new ArrayList();
		for (int i = 0; i < params.length; i++) {
			ArrayList paramValues = params[i].getParameterValues();
			for (int j = 0; j < paramValues.size(); j++) {
				childSQL.add(
					"INSERT INTO action_parameters (pa_id, param_id, param_value, param_index) "
						+ " VALUES ("
						+ insertedRowID
						+ ", "
						+ " '"
						+ escapeSql(params[i].getParameterID())
						+ "', "
						+ " '"
						+ escapeSql(params[i].getParameterValueAt(j))
						+ "', "
						+ params[i].getParameterIndex()
						+ ");");
			}
		}
		// Copied into a String array because update takes String[].
		String [] childSQLString = new String[childSQL.size()];
		for (int i = 0; i < childSQL.size(); i++) {
			childSQLString[i] = (String) childSQL.get(i);
		}
		// Sent as one transactional batch; with no parameters an empty array is sent.
		this.update(codebase, childSQLString, true);
	}

	/**
	 * This route to get ActionInfo data
	 */
	public ActionInfo[] getActionInfo(
		URL codebase,
		String applicationName,
		String actionID,
		String actionType,
		String actionStatus,
		String userID) {
		// Each argument that is neither null nor empty adds one equality test, so null and empty
		// both mean no filter on that column.
		String searchSQL =
			"select rowid, application, actionid, actiontype, "
				+ "actionstatus, description, userid, "
				+ "jsessionid, runtime "
				+ " from program_action ";
		ArrayList whereCond = new ArrayList();
		if (applicationName != null && !applicationName.equals(""))
			whereCond.add(" application = '" + escapeSql(applicationName) + "' ");
		if (actionID != null && !actionID.equals(""))
			whereCond.add(" actionid = " + actionID + " ");
		if (actionType != null && !actionType.equals(""))
			whereCond.add(" actiontype = '" + escapeSql(actionType) + "' ");
		if (actionStatus != null && !actionStatus.equals(""))
			whereCond.add(" actionstatus = '" + escapeSql(actionStatus) + "' ");
		if (userID != null && !userID.equals(""))
			whereCond.add(" userid = '" + escapeSql(userID) + "' ");
		// The first condition gets WHERE and the rest AND; for application X and user u the text
		// gains WHERE application = 'X' AND userid = 'u'.
		for (int i = 0; i < whereCond.size(); i++) {
			if (i == 0)
				searchSQL += " WHERE ";
			else
				searchSQL += " AND ";
			searchSQL += (String) whereCond.get(i);
		}
		searchSQL += " order by description, rowid ";
		try {
			// A null result from select, or an actionid that is not an integer, throws in this
			// block and the method returns null.
			GenericRow[] results = this.select(codebase, searchSQL);
			ActionInfo[] returnData = new ActionInfo[results.length];
			for (int i = 0; i < results.length; i++) {
				returnData[i] = new ActionInfo();
				returnData[i].setRowID(results[i].getMappedToString("rowid"));
				returnData[i].setApplicationName(results[i].getMappedToString("application"));
				returnData[i].setActionID(Integer.parseInt(results[i].getMappedToString("actionid")));
				returnData[i].setActionType(results[i].getMappedToString("actiontype"));
				returnData[i].setActionStatus(results[i].getMappedToString("actionstatus"));
				returnData[i].setDescription(results[i].getMappedToString("description"));
				returnData[i].setUserID(results[i].getMappedToString("userid"));
				returnData[i].setJSessionID(results[i].getMappedToString("jsessionid"));			
				returnData[i].setRuntime(results[i].getMappedToString("runtime"));
			}
			return returnData;			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * This route to get an ActionInfo object
	 */
	public ActionInfo getActionInfo(
		URL codebase,
		String rowID)  {
		// Looks up one row by rowid, which goes into the SQL unquoted.
		String searchSQL =
			"select rowid, application, actionid, actiontype, "
				+ "actionstatus, description, userid, "
				+ "jsessionid, runtime "
				+ " from program_action "
				+ " where rowid = "
				+ rowID
				+ " "
				+ " order by description, rowid ";
		try {
			GenericRow[] results = this.select(codebase, searchSQL);
			ActionInfo returnData = new ActionInfo();
			// Only the first row is read; with no rows the index throws and the method returns
			// null.
			returnData.setRowID(results[0].getMappedToString("rowid"));
			returnData.setApplicationName(results[0].getMappedToString("application"));
			returnData.setActionID(Integer.parseInt(results[0].getMappedToString("actionid")));
			returnData.setActionType(results[0].getMappedToString("actiontype"));
			returnData.setActionStatus(results[0].getMappedToString("actionstatus"));
			returnData.setDescription(results[0].getMappedToString("description"));
			returnData.setUserID(results[0].getMappedToString("userid"));
			returnData.setJSessionID(results[0].getMappedToString("jsessionid"));			
			returnData.setRuntime(results[0].getMappedToString("runtime"));	
			return returnData;			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * This route to get ActionParameters using a pa_id.
	 */
	public ActionParameter[] getActionParameters(
		URL codebase,
		String programActionID) {
			
		// Rows are ordered by param_index, param_id and param_value, which sets the order of the
		// returned array and of each parameter's values.
		String searchSQL =
			"select rowid, pa_id, param_id, param_value, param_index "
				+ " from action_parameters "
				+ " where pa_id = " + programActionID + " "
				+ " order by param_index, param_id, param_value ";
		try {
			GenericRow[] results = this.select(codebase, searchSQL);
			HashMap tempData = new HashMap();
			ArrayList paramOrder = new ArrayList();
			
			//
			// take each query result row
			// and construct an ActionParameter array
			// out of it.  Each param id is a new ActionParameter;
			// rows sharing a param id add their values to it.
			//
			for (int i = 0; i < results.length; i++) {
				// Groups rows by param_id: rows (p1,a), (p1,b), (p2,c) give p1 with values a and
				// b, and p2 with value c.
				ActionParameter tempParameter = (ActionParameter) tempData.get(results[i].getMappedToString("param_id"));
				// Row id, action id and index come from the first row seen for each param_id.
				if (tempParameter == null) {
					tempParameter = new ActionParameter();
					tempData.put (results[i].getMappedToString("param_id"), tempParameter);
					// paramOrder keeps first-seen order, which the HashMap does not.
					paramOrder.add(results[i].getMappedToString("param_id"));
					tempParameter.setRowID (results[i].getMappedToString("rowid"));
					tempParameter.setProgramActionID (results[i].getMappedToString("pa_id"));
					tempParameter.setParameterID (results[i].getMappedToString("param_id"));
					tempParameter.setParameterIndex(results[i].getMappedToString("param_index"));
				}
				tempParameter.addParameterValue(results[i].getMappedToString("param_value"));
				
			}
			//
			// once we have everything, we will construct
			// the output array.
			//
			ActionParameter [] returnValues = new ActionParameter[paramOrder.size()];
			for (int i = 0; i < returnValues.length; i++) {
				returnValues[i] = (ActionParameter) tempData.get (paramOrder.get(i));
			}
			return returnValues;			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Escapes backslashes and doubles single quotes, so the value stays one quoted SQL literal.
	 */
	private static String escapeSql(String value) {
		// Null passes through, and string concatenation later writes it as the text null inside
		// the quotes.
		if (value == null)
			return null;
		// For O'Brien the result is O''Brien; a\b becomes a\\b.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Resolves urlPattern against codebase by java.net.URL rules and only configures the
	 * connection: output is enabled so a request body can be written, caching is off so each call
	 * reaches the server, and the content type marks the body as a serialized Java object.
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
