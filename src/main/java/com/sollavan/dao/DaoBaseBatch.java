package com.sollavan.dao;

import com.sollavan.client.DBAccessStatus;
import com.sollavan.dao.shell.ExecuteException;
import com.sollavan.dao.shell.ShellProperties;
import com.sollavan.dao.shell.ShellPropertiesFormatException;
import com.sollavan.dao.shell.ShellScript;
import com.sollavan.jdbc.JDBCConnector;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class DaoBaseBatch {

	boolean isFieldAdded = false;

	public DaoBaseBatch() {
	}

	public GenericRow[] executeQuery(Connection connection, String _qry)
			throws IllegalArgumentException, Exception {
		GenericRow[] list = null;
		try {
			PreparedStatement ps = connection.prepareStatement(replaceSQLWildcards(_qry));
			GenericDAO dao = new GenericDAO();
			list = dao.executeQuery(ps, connection);
			System.out.println("searchResult length:" + list.length);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e);
		} finally {
			JDBCConnector.closeJDBCConnection(connection);
		}
		return list;
	}
	/**
	 * Executes an individual update. If the update fails, the exception is
	 * rethrown. The connection is closed afterwards.
	 */
	public int executeUpdate(Connection connection, String _qry, String userName, String progName)
			throws IllegalArgumentException, Exception {
		System.out.println("DaoBaseBatch:executeUpdate(_qry)");
		GenericRow[] list = null;
		int result;
		try {
			String setWebUsr = "SET @webusr=?";
			String setWebApp = "SET @webapp=?";
			PreparedStatement ps = connection.prepareStatement(setWebUsr);
			ps.setString(1, userName);
			ps.executeUpdate();
			ps = connection.prepareStatement(setWebApp);
			ps.setString(1, progName);
			ps.executeUpdate();
			ps = connection.prepareStatement(replaceSQLWildcards(_qry));
			result = ps.executeUpdate();
			System.out.println("Affected Rows:" + result);
		} catch (SQLException se) {
			System.out.println("DaoBaseBatch: executeUpdate(" + se);
			throw se;
			
		} catch (Exception e) {
			System.out.println("DaoBaseBatch: executeUpdate(" + e);
			throw e;
		} finally {
			System.out.println("DaoBaseBatch: executeUpdate: finally");
			JDBCConnector.closeJDBCConnection(connection);
		}
		return result;
	}
	/**
	 * Execute the auto increment insert, and then find the last inserted id on the same connection. It is only relevant
	 * if MYSQL is used
	 */
	public GenericRow[] executeAutoIncrementInsert(Connection connection, String _qry, String userName, String progName)
			throws IllegalArgumentException, Exception {
		System.out.println("DaoBaseBatch:executeAutoIncrementInsert(_qry)");
		GenericRow[] list = null;
		int result;
		try {
			String setWebUsr = "SET @webusr=?";
			String setWebApp = "SET @webapp=?";
			PreparedStatement ps = connection.prepareStatement(setWebUsr);
			ps.setString(1, userName);
			ps.executeUpdate();
			ps = connection.prepareStatement(setWebApp);
			ps.setString(1, progName);
			ps.executeUpdate();
			ps = connection.prepareStatement(_qry);
			result = ps.executeUpdate();
			System.out.println("Affected Rows:" + result);
			ps = connection.prepareStatement("SELECT LAST_INSERT_ID() as LAST_INSERT_ID");
			GenericDAO dao = new GenericDAO();
			list = dao.executeQuery(ps, connection);
		} catch (SQLException se) {
			System.out.println("DaoBaseBatch: executeAutoIncrementInsert(" + se);
			throw se;
		} catch (Exception e) {
			System.out.println("DaoBaseBatch: executeInexecuteAutoIncrementInsertsert(" + e);
			throw e;
		} finally {
			System.out.println("DaoBaseBatch: executeAutoIncrementInsert: finally");
			JDBCConnector.closeJDBCConnection(connection);
		}
		return list;
	}

	/**
	 * Executes the given queries as a single transaction and returns a status
	 * per query
	 */

	public DBAccessStatus[] executeUpdate(Connection connection, String[] queries, String userName, String progName)
			throws IllegalArgumentException, Exception {
		System.out.println("DaoBaseBatch:executeUpdate(transaction)");
		GenericRow[] list = null;
		DBAccessStatus[] statusArray = new DBAccessStatus[1];
		statusArray = new DBAccessStatus[queries.length];
		connection.setAutoCommit(false);
		// initialise the status objects. These are overwritten with success
		// when the corresponding sql is executed
		for (int i = 0; i < queries.length; i++) {
			statusArray[i] = new DBAccessStatus(queries[i]);
		}
		int i = 0;
		try {
			String setWebUsr = "SET @webusr=?";
			String setWebApp = "SET @webapp=?";
			PreparedStatement ps = connection.prepareStatement(setWebUsr);
			ps.setString(1, userName);
			ps.executeUpdate();
			ps = connection.prepareStatement(setWebApp);
			ps.setString(1, progName);
			ps.executeUpdate();

			// loop round, executing the sql queries
			for (i = 0; i < queries.length; i++) {
				ps = connection.prepareStatement(queries[i]);
				int result = ps.executeUpdate();
				statusArray[i].setRowCount(result);
				statusArray[i].setStatus("SUCCESS");
				statusArray[i].setOriginalQuery(queries[i]);
			}
			connection.commit();
		} catch (SQLException se) {
			se.printStackTrace();
			// if any update does not go through, the whole transaction is
			// rolled back
			connection.rollback();

			statusArray[i].setStatus("ERROR:ALL UPDATES ROLLED BACK");
			statusArray[i].setException(se.getMessage());
			System.out.println("DaoBaseBatch: executeUpdate(" + se);
			System.out.println("DaoBaseBatch:USERNAME:"
					+ userName
					+ ":PROGNAME:"
					+ progName
					+ ":UPDATE:"
					+ queries[i]
					+ "Affected Rows:"
					+ "NONE TX ROLLED BACK");
			// Don't throw the exception but return the statuses, which carry
			// the failure details
			return statusArray;
		} catch (Exception e) {
			e.printStackTrace();
			connection.rollback();
			statusArray[i].setStatus("ERROR:ALL UPDATES ROLLED BACK");
			statusArray[i].setException(e.getMessage());
			System.out.println("DaoBaseBatch: executeUpdate(" + e);
			// Don't throw the exception but return the statuses, which carry
			// the failure details
			return statusArray;
		} finally {
			System.out.println("DaoBaseBatch: executeUpdate: finally");
			JDBCConnector.closeJDBCConnection(connection);
		}
		return statusArray;
	}

	/**
	 * Close the connection.
	 */
	public void closeConnection(Connection connection) throws IllegalArgumentException, Exception {
		System.out.println("DaoBaseBatch:closeConnection");
		try {
			JDBCConnector.closeJDBCConnection(connection);
			System.out.println("DaoBaseBatch: closeConnection");
		} catch (Exception e) {
			System.out.println("DaoBaseBatch: closeConnection");
			throw e;
		} finally {
			System.out.println("DaoBaseBatch: closeConnection: finally");
			JDBCConnector.closeJDBCConnection(connection);
		}
		return;
	}

	/**
	 * Executes an update. The connection is left open.
	 */
	public int executeUpdates(Connection connection, String _qry) throws IllegalArgumentException, Exception {
		System.out.println("DaoBaseBatch:executeUpdates(_qry)");
		int result;
		try (PreparedStatement ps = connection.prepareStatement(replaceSQLWildcards(_qry))) {
			result = ps.executeUpdate();

			System.out.println("Affected Rows:" + result);
		} catch (SQLException se) {
			System.out.println("DaoBaseBatch: executeUpdates(" + se);
			throw se;
			
		} catch (Exception e) {
			System.out.println("DaoBaseBatch: executeUpdates(" + e);
			throw e;
		} finally {
			System.out.println("DaoBaseBatch: executeUpdates: finally");
		}
		return result;
	}

	/**
	 * Execute a collection of SQL updates. Pass in the connection, and the
	 * array of _qry. Commit and rollback are called by this. Returns true
	 * if the transaction is successfully committed
	 */
	public boolean executeBatchUpdates(Connection connection, String[] updates)
	throws IllegalArgumentException, Exception {
		System.out.println("GenericDAO:executeBatchUpdates");
		boolean success=true;
		try {

			connection.setAutoCommit(false);
			// Now create a generic statement
			Statement stmt = connection.createStatement();
			// now iterate through our array of sql update statements
			for (int i = 0; i < updates.length; i++) {
				stmt.addBatch(replaceSQLWildcards(updates[i]));
			}

			// Now the batch of statements is ready to be executed at once
			stmt.executeBatch();

			connection.commit();
			success=true;
		} catch (BatchUpdateException be) {
			// print and rollback the insert
			int[] exceptionCounts = be.getUpdateCounts();
			for (int i = 0; i < exceptionCounts.length; i++) {
				System.out.println("Statement[" + i + "] :" + exceptionCounts[i]);

			}
			connection.rollback();
			success=false;
			return success;
		} catch (SQLException e) {
			connection.rollback();
			success=false;
			return success;
		} finally {
			System.out.println("GenericDAO: executeBatchUpdates: finally");
			JDBCConnector.closeJDBCConnection(connection);
		}
		return success;
	}

	/**
	 * Execute a shell script, returning the data via a data table object
	 */
	public DataTable executeShell(ServletContext context, HttpServletRequest request, String[][] params, String file)
			throws IOException, ShellPropertiesFormatException, ExecuteException {
		// Set default client config
		String client = "generic2";
		Object tmpClient = request.getSession().getAttribute("clientName");
		if (tmpClient != null && !tmpClient.toString().equals("")) {
			client = tmpClient.toString();
		}

		String uniqueKey = request.getSession().getId() + System.currentTimeMillis();

		// create some shell properties...
		ShellProperties props = new ShellProperties(context, file, client, uniqueKey);
		// this should return the parameters to be passed...
		props.setParameters(params);

		// now execute it...
		GenericRow[] data = null;

		ShellScript script = new ShellScript();
		script.setEnvironmentVariables(props.getVariables());

		// set the full path of the command to use
		script.setCommand(props.getCommand());

		script.setParameters(props.getParameters());

		// execute the command
		script.execute();

		// now process it
		ArrayList list = new ArrayList();

		// output type file: the script writes its result to an output file
		if (props.getOutputType() == ShellProperties.TYPE_FILE) {
			FileReader in = new FileReader(props.getOutputFile());
			BufferedReader reader = new BufferedReader(in);
			try {
				list = new ArrayList();

				String line;

				while ((line = reader.readLine()) != null) {
					System.out.println("file:" + line);

					GenericRow row = new GenericRow();

					// fields are pipe-delimited
					String[] fields = line.split("\\|", -1);

					// the field names are the position, so get from 0 upwards
					for (int i = 0; i < fields.length; i++) {
						row.setMappedToString(Integer.toString(i), fields[i]);
					}

					list.add(row);

				}
			} finally {
				reader.close();
			}
		} else {
			// otherwise the result is read from STDOUT, fields pipe-delimited; every line ends
			// with "\n", so the empty rest after the last one is no row
			String[] lines = script.getStdout().split("\n", -1);
			for (int i = 0; i < lines.length - 1; i++) {
				// loop through the STDOUT, creating actual lines with data in it
				String[] fields = lines[i].split("\\|", -1);
				// create the GenericRow
				GenericRow row = new GenericRow();
				for (int j = 0; j < fields.length; j++) {
					row.setMappedToString(Integer.toString(j), fields[j]);
				}
				// add to a list
				list.add(row);

			}
		}

		// create a new array of generic rows, and convert across
		data = new GenericRow[list.size()];
		list.toArray(data);

		DataTable table = new DataTable(data, script.getExitCode(), script.getStderr());
		return table;
	}

	public void logList(GenericRow[] gr, String field) {
		if (gr != null) {
			for (int i = 0; i < gr.length; i++) {
				GenericRow grr = gr[i];
				try {
					System.out.println(field + " " + grr.getMappedValue(field));
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	/*
	 * This Function Replaces Query SQL Wildcards from an asteriks (*), to the correct MySQL wildcard character (%) this
	 * string can now be passed to MySQL
	 */

	public static String replaceSQLWildcards(String tmpSQL) {

		// [\\s\\S]+ :Match any character one or more times

		String anyCharacter = "[\\s\\S]+";

		// [\\s\\S]+\\swhere\\s[\\s\\S]+ :Regex for when there is a where
		// clause,

		String whereClause = anyCharacter + "\\s(?i:where)\\s" + anyCharacter;

		// Regex for any equals clause where the " or ' clauses circle the quote
		// \\!?=\\s*([""'])(?:\\\\?+.)*?\1 :Regex to find the equals assignment
		// =\s*(["']) - The equals symbol followed by any number of white space,
		// open must start with a " or a '
		// (?:\\\\?+.)*? - followed by a combination of anything and any number
		// of escaped neasted quotes, 0 or more times not nessecarily matching
		// \1 - back reference to first capture group.
		// ends with the value in the group
		String anyEqualsWildCard = "\\!?=\\s*([\"\'])(?:\\\\?+.)*?\\1";
		Pattern wildCardMatcher = Pattern.compile(anyEqualsWildCard);

		if (tmpSQL.matches(whereClause)) {

			StringBuffer myStringBuffer = new StringBuffer();

			Matcher myMatcher = wildCardMatcher.matcher(tmpSQL);

			while (myMatcher.find()) {

				if (myMatcher.group().indexOf('*') > -1) {

					String tmpString = myMatcher.group().substring(1).replaceAll("\\*", "%");

					if (myMatcher.group().startsWith("!=")) {
						// Replace Not Equals with MySQL Not Like
						tmpString = " NOT LIKE " + tmpString.substring(1);
					} else {
						// Else Replace Equals with MySQL Like
						tmpString = " LIKE " + tmpString.substring(0);
					}
					myMatcher.appendReplacement(myStringBuffer, Matcher.quoteReplacement(tmpString));
				}
			}
			myMatcher.appendTail(myStringBuffer);

			return myStringBuffer.toString();
		}
		return tmpSQL;
	}

}
