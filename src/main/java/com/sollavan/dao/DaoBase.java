package com.sollavan.dao;

import com.sollavan.business.BasicException;
import com.sollavan.client.DBAccessStatus;
import com.sollavan.dao.shell.ExecuteException;
import com.sollavan.dao.shell.ShellProperties;
import com.sollavan.dao.shell.ShellPropertiesFormatException;
import com.sollavan.dao.shell.ShellScript;
import com.sollavan.formbeans.ActionFormBase;
import com.sollavan.jdbc.JDBCConnector;
import com.sollavan.util.GenericComparator;
import com.sollavan.util.tracerlogger.ITracerLogger;
import com.sollavan.util.tracerlogger.TracerLoggerFactory;
import com.sollavan.view.ges.GESViewBase;

import java.beans.IntrospectionException;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.validator.GenericValidator;
import org.apache.log4j.Logger;

public class DaoBase {
	// must be extended by all Dao objects.
	protected ITracerLogger logger = null;
	boolean isFieldAdded = false;
	protected Logger queryLogger = null;

	public DaoBase() {
		queryLogger = Logger.getLogger("com.sollavan.dataaccess");
		logger = TracerLoggerFactory.getPackageTracerLogger(this);
	}

	public void logSQL(HttpServletRequest request, String qry) {
		logSQL(request.getSession().getId(), (String) request.getSession()
				.getAttribute("clientName"), (String) request.getSession()
				.getAttribute("userName"), qry);
	}

	public void logSQL(String sessionId, String clientName, String userName,
			String qry) {
		String progName = getClass().getName();
		queryLogger.info("PROGNAME:" + progName + ":SESSIONID:" + sessionId
				+ ":CLIENTNAME:"
				+ ((clientName == null) ? "UNKNOWN" : clientName) + ":USERNAME:"
				+ ((userName == null) ? "UNKNOWN" : userName) + ":SQL:" + qry);
	}

	public GenericRow[] executeQuery(HttpServletRequest request,
			String sqlStatement) throws IllegalArgumentException, Exception {
		String sessionId = request.getSession().getId();
		String clientName = (String) request.getSession().getAttribute(
				"clientName");
		String userName = (String) request.getSession().getAttribute("userName");
		return executeQuery(sessionId, clientName, userName, sqlStatement);
	}

	public GenericRow[] executeQuery(String sessionId, String clientName,
			String userName, String sqlStatement)
			throws IllegalArgumentException, Exception {
		Connection connection = null;
		GenericRow[] list = null;
		try {
			if ((clientName == null) || clientName.toString().equals("")) {
				logger.error("DaoBase:USER NOT LOGGED ON"); // throw an
															// exception and
															// have it handled at
															// a higher level
				throw new Exception();
			}
			connection = JDBCConnector.getJDBCConnection(clientName.toString());
			logSQL(sessionId, clientName, userName, sqlStatement);
			PreparedStatement ps = connection
					.prepareStatement(replaceSQLWildcards(sqlStatement));
			GenericDAO dao = new GenericDAO();
			list = dao.executeQuery(ps, connection);
			logger.debug("searchResult length:" + list.length);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e);
		} finally {
			JDBCConnector.closeJDBCConnection(connection);
		}
		return list;
	}

	public GenericRow[] executeQuery(String clientName, String sqlStatement)
			throws IllegalArgumentException, Exception {
		Connection connection = null;
		GenericRow[] list = null;
		try {
			if ((clientName == null) || clientName.trim().equals("")) {
				throw new Exception();
			}
			connection = JDBCConnector.getJDBCConnection(clientName.toString());
			PreparedStatement ps = connection
					.prepareStatement(replaceSQLWildcards(sqlStatement));
			GenericDAO dao = new GenericDAO();
			list = dao.executeQuery(ps, connection);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e);
		} finally {
			JDBCConnector.closeJDBCConnection(connection);
		}
		return list;
	}

	public int executeUpdate(HttpServletRequest request, String sqlStatement)
			throws IllegalArgumentException, Exception {
		String sessionId = request.getSession().getId();
		String clientName = (String) request.getSession().getAttribute(
				"clientName");
		String userName = (String) request.getSession().getAttribute("userName");
		String progName = (String) request.getSession().getAttribute("progName");
		return executeUpdate(sessionId, clientName, userName, progName, sqlStatement);
	}

	public int executeUpdate(String sessionId, String clientName,
			String userName, String progName, String sqlStatement)
			throws IllegalArgumentException, Exception {
		logger.debug("GenericDAO:executeUpdate(_qry)");
		Connection connection = null;
		GenericRow[] list = null;
		int result;
		try {
			if ((clientName == null) || clientName.toString().equals("")) {
				logger.error("DaoBase:USER NOT LOGGED ON"); // throw an
															// exception and
															// have it handled at
															// a higher level
				throw new Exception();
			}
			connection = JDBCConnector.getJDBCConnection(clientName.toString());
			logSQL(sessionId, clientName, userName, sqlStatement);
			String setWebUsr = "SET @webusr=?";
			String setWebApp = "SET @webapp=?";
			PreparedStatement ps = connection.prepareStatement(setWebUsr);
			ps.setString(1, String.valueOf(userName));
			ps.executeUpdate();
			ps = connection.prepareStatement(setWebApp);
			ps.setString(1, String.valueOf(progName));
			ps.executeUpdate();
			ps = connection.prepareStatement(replaceSQLWildcards(sqlStatement));
			result = ps.executeUpdate();
			logger.debug("Affected Rows:" + result);
		} catch (SQLException se) {
			logger.error("GenericDAO: executeUpdate(" + se);
			throw se;
		} catch (Exception e) {
			logger.error("GenericDAO: executeUpdate(" + e);
			throw e;
		} finally {
			logger.debug("GenericDAO: executeUpdate: finally");
			JDBCConnector.closeJDBCConnection(connection);
		}
		return result;
	}

	public GenericRow[] executeAutoIncrementInsert(HttpServletRequest request,
			String sqlStatement) throws IllegalArgumentException, Exception {
		logger.debug("GenericDAO:executeAutoIncrementInsert(_qry)");
		Connection connection = null;
		GenericRow[] list = null;
		try {
			Object clientName = request.getSession().getAttribute("clientName");
			if ((clientName == null) || clientName.toString().equals("")) {
				logger.error("DaoBase:USER NOT LOGGED ON"); // throw an
															// exception and
															// have it handled at
															// a higher level
				throw new Exception();
			}
			connection = JDBCConnector.getJDBCConnection(clientName.toString());
			logSQL(request, sqlStatement);
			Object userName = request.getSession().getAttribute("userName");
			Object progName = request.getSession().getAttribute("progName");
			String setWebUsr = "SET @webusr=?";
			String setWebApp = "SET @webapp=?";
			PreparedStatement ps = connection.prepareStatement(setWebUsr);
			ps.setString(1, String.valueOf(userName));
			ps.executeUpdate();
			ps = connection.prepareStatement(setWebApp);
			ps.setString(1, String.valueOf(progName));
			ps.executeUpdate();
			ps = connection.prepareStatement(sqlStatement);
			int result = ps.executeUpdate();
			logger.debug("Affected Rows:" + result);
			ps = connection
					.prepareStatement("SELECT LAST_INSERT_ID() as LAST_INSERT_ID");
			GenericDAO dao = new GenericDAO();
			list = dao.executeQuery(ps, connection);
		} catch (SQLException se) {
			logger.error("GenericDAO: executeAutoIncrementInsert(" + se);
			throw se;
		} catch (Exception e) {
			logger.error("GenericDAO: executeInexecuteAutoIncrementInsertsert(" + e);
			throw e;
		} finally {
			logger.debug("GenericDAO: executeAutoIncrementInsert: finally");
			JDBCConnector.closeJDBCConnection(connection);
		}
		return list;
	}

	public DBAccessStatus[] executeUpdate(HttpServletRequest request,
			String[] sqlStatements) throws IllegalArgumentException, Exception {
		// this puts all updates in a trasaction
		logger.debug("GenericDAO:executeUpdate(transaction)");
		Connection connection = null;
		GenericRow[] list = null;
		DBAccessStatus[] statusArray = new DBAccessStatus[1];
		statusArray = new DBAccessStatus[sqlStatements.length];
		for (int i = 0; i < sqlStatements.length; i++) {
			statusArray[i] = new DBAccessStatus(sqlStatements[i]);
		}
		int i = 0;
		Object clientName = null;
		Object userName = null;
		Object progName = null;
		try {
			clientName = request.getSession().getAttribute("clientName");
			connection = JDBCConnector.getJDBCConnection(clientName.toString());
			connection.setAutoCommit(false);
			userName = request.getSession().getAttribute("userName");
			progName = request.getSession().getAttribute("progName");
			String setWebUsr = "SET @webusr=?";
			String setWebApp = "SET @webapp=?";
			PreparedStatement ps = connection.prepareStatement(setWebUsr);
			ps.setString(1, String.valueOf(userName));
			ps.executeUpdate();
			ps = connection.prepareStatement(setWebApp);
			ps.setString(1, String.valueOf(progName));
			ps.executeUpdate();

			for (i = 0; i < sqlStatements.length; i++) {
				ps = connection.prepareStatement(sqlStatements[i]);
				int result = ps.executeUpdate();
				statusArray[i].setRowCount(result);
				statusArray[i].setStatus("SUCCESS");
				statusArray[i].setOriginalQuery(sqlStatements[i]);
				queryLogger.info("DAOBASE:PROGNAME:" + progName + ":SESSIONID:"
						+ request.getSession().getId() + ":CLIENTNAME:" + clientName
						+ ":USERNAME:" + userName + ":PROGNAME:" + progName
						+ ":UPDATE:" + sqlStatements[i] + "Affected Rows:" + result);
			}
			connection.commit();

		} catch (SQLException se) {
			se.printStackTrace();
			// we did not make it
			if (connection != null)
				connection.rollback();
			statusArray[i].setStatus("ERROR:ALL UPDATES ROLLED BACK");
			statusArray[i].setException(se.getMessage());
			logger.error("GenericDAO: executeUpdate(" + se);
			queryLogger.info("DAOBASE:PROGNAME:" + progName + ":SESSIONID:"
					+ request.getSession().getId() + ":CLIENTNAME:" + clientName
					+ ":USERNAME:" + userName + ":PROGNAME:" + progName + ":UPDATE:"
					+ sqlStatements[i] + "Affected Rows:NONE TX ROLLED BACK");
			return statusArray;
		} catch (Exception e) {
			e.printStackTrace();
			if (connection != null)
				connection.rollback();
			// we did not make it
			statusArray[i].setStatus("ERROR:ALL UPDATES ROLLED BACK");
			statusArray[i].setException(e.getMessage());
			logger.error("GenericDAO: executeUpdate(" + e);
			return statusArray;

		} finally {
			logger.debug("GenericDAO: executeUpdate: finally");
			JDBCConnector.closeJDBCConnection(connection);
		}
		return statusArray;
	}

	public Connection openConnection(HttpServletRequest request)
			throws IllegalArgumentException, Exception {
		logger.debug("GenericDAO:openConnection");
		Connection connection = null;
		try {
			Object clientName = request.getSession().getAttribute("clientName");
			if ((clientName == null) || clientName.toString().equals("")) {
				logger.error("DaoBase:USER NOT LOGGED ON"); // throw an
															// exception and
															// have it handled at
															// a higher level
				throw new Exception();
			}
			connection = JDBCConnector.getJDBCConnection(clientName.toString());
		} catch (Exception e) {
			logger.error("GenericDAO: openConnection(" + e);
			throw e;
		} finally {
			logger.debug("GenericDAO: openConnection: finally");
		}
		return connection;
	}

	public void closeConnection(Connection connection)
			throws IllegalArgumentException, Exception {
		logger.debug("GenericDAO:closeConnection");
		try {
			JDBCConnector.closeJDBCConnection(connection);
			logger.error("GenericDAO: closeConnection");
		} catch (Exception e) {
			logger.error("GenericDAO: closeConnection");
			throw e;
		} finally {
			logger.debug("GenericDAO: closeConnection: finally");
			JDBCConnector.closeJDBCConnection(connection);
		}
	}

	public int executeUpdates(HttpServletRequest request,
			Connection connection, String sqlStatement)
			throws IllegalArgumentException, Exception {
		logger.debug("GenericDAO:executeUpdates(_qry)");
		int result;
		try {
			PreparedStatement ps = connection
					.prepareStatement(replaceSQLWildcards(sqlStatement));
			result = ps.executeUpdate();
			logger.debug("Affected Rows:" + result);
		} catch (SQLException se) {
			logger.error("GenericDAO: executeUpdates(" + se);
			throw se;
		} catch (Exception e) {
			logger.error("GenericDAO: executeUpdates(" + e);
			throw e;
		} finally {
			logger.debug("GenericDAO: executeUpdates: finally");
		}
		return result;
	}

	public boolean executeBatchUpdates(HttpServletRequest request,
			String[] updates) throws IllegalArgumentException, Exception {
		logger.debug("GenericDAO:executeBatchUpdates");
		Connection connection = null;
		boolean success = true;
		try {
			Object clientName = request.getSession().getAttribute("clientName");
			if ((clientName == null) || clientName.toString().equals("")) {
				logger.error("DaoBase:USER NOT LOGGED ON"); // throw an
															// exception and
															// have it handled at
															// a higher level
				throw new Exception();
			}
			connection = JDBCConnector.getJDBCConnection(clientName.toString());

			for (int j = 0; j < updates.length; j++) {
				logSQL(request, updates[j]);
			}

			connection.setAutoCommit(false);
			Statement stmt = connection.createStatement();
			for (int i = 0; i < updates.length; i++) {
				stmt.addBatch(replaceSQLWildcards(updates[i]));
			}
			stmt.executeBatch();
			connection.commit();
			success = true;
		} catch (BatchUpdateException be) {
			int[] exceptionCounts = be.getUpdateCounts();
			for (int i = 0; i < exceptionCounts.length; i++)
				logger.error("Statement[" + i + "] :" + exceptionCounts[i]);
			connection.rollback();
			success = false;
		} catch (SQLException e) {
			if (connection != null)
				connection.rollback();
			success = false;
		} finally {
			logger.debug("GenericDAO: executeBatchUpdates: finally");
			JDBCConnector.closeJDBCConnection(connection);
		}
		return success;
	}

	public DataTable executeShell(ServletContext context, HttpServletRequest request,
			String[][] params, String file) throws IOException,
			ShellPropertiesFormatException, ExecuteException {
		// get the client, if set in the session use that value otherwise use
		// the default and get the default variables for the shell
		// script
		String client = "";
		Object tmpClient = request.getSession().getAttribute("clientName");
		if (tmpClient != null && !tmpClient.toString().equals("")) {
			client = tmpClient.toString();
		}
		String uniqueKey = request.getSession().getId()
				+ System.currentTimeMillis();
		ShellProperties props = new ShellProperties(context, file, client,uniqueKey);
		props.setParameters(params);
		GenericRow[] data = null;

		ShellScript script = new ShellScript();
		script.setEnvironmentVariables(props.getVariables());
		script.setCommand(props.getCommand());
		script.setParameters(props.getParameters());

		// actually execute the script
		script.execute();

		ArrayList list = new ArrayList();

		// output type file: the script writes its result to the output file
		if (props.getOutputType() == ShellProperties.TYPE_FILE) {
			FileReader in = new FileReader(props.getOutputFile());
			BufferedReader reader = new BufferedReader(in);
			try {
				String line;
				list = new ArrayList();
				while ((line = reader.readLine()) != null) {
					logger.debug("file:"+line);
					GenericRow row = new GenericRow();
					String[] fields = line.split("\\|",-1);
					for (int i = 0; i < fields.length; i++ )
					  row.setMappedToString(Integer.toString(i), fields[i]);
					// make an entry in the array list
					list.add(row);
				}
			} finally {
				reader.close();
			}

		} else {
			// every line of stdout ends with "\n", so the empty rest after the last one is no row
			String[] lines = script.getStdout().split("\n",-1);

			for (int i = 0; i < lines.length - 1; i++) {
				String[] fields = lines[i].split("\\|", -1);
				GenericRow row = new GenericRow();
				for (int j = 0; j < fields.length; j++) {
					row.setMappedToString(Integer.toString(j), fields[j]);
				}
				list.add(row);
			}
		}

		// now we should have an array list filled with GenericRow's we can use
		// toArray to be nasty
		data = new GenericRow[list.size()];
		list.toArray(data);
		DataTable table = new DataTable(data, script.getExitCode(), script
				.getStderr());

		return table;
	}

	public String getWhereClause(String fieldName, String fieldValue) {
		StringBuffer queryBuffer = new StringBuffer();
		fieldValue = (GenericValidator.isBlankOrNull(fieldValue)) ? "" : fieldValue;
		if (!fieldValue.equals("")) {
			if (isFieldAdded)
				queryBuffer.append(" AND ");
			else
				queryBuffer.append(" WHERE ");
			queryBuffer.append(fieldName + " LIKE " + "'"
					+ escapeLiteral(fieldValue.replace('?', '_')) + "'");
			isFieldAdded = true;
		}
		return queryBuffer.toString();
	}

	// This method will contruct Where Clause from the fields and will return
	// together
	public String getWhereClauseDate(String fieldName, String fieldValue,
			String fieldFormat) {
		StringBuffer queryBuffer = new StringBuffer();
		fieldValue = (GenericValidator.isBlankOrNull(fieldValue)) ? "" : fieldValue;
		if (!fieldValue.equals("")) {
			if (isFieldAdded)
				queryBuffer.append(" AND ");
			else
				queryBuffer.append(" WHERE ");
			queryBuffer.append(fieldName + " = TO_DATE('" + escapeLiteral(fieldValue) + "',"
					+ fieldFormat + ")");
			isFieldAdded = true;
		}
		return queryBuffer.toString();
	}

	/**
	 * Builds the criteria specified in the 'where' portion of an SQL query.
	 * This method creates strings in the form of: " WHERE col1 LIKE
	 * '<whatever>' AND col2 '<whatever>' AND col3 LIKE '<'whatever>' ...
	 */
	protected StringBuffer buildWhere(GESViewBase searchCriteria,
			String[] columns) {
		return buildWhere(searchCriteria, columns, true);
	}

	/**
	 * Builds the criteria specified in the 'where' portion of an SQL query.
	 * This method creates strings in the form of: " WHERE col1 LIKE
	 * ''<whatever>'' AND col2 ''<whatever>'' AND col3 LIKE ''<'whatever>''
	 * ...", when startWithWhere holds true. The method does not create the word
	 * WHERE, when startWithWhere holds false, and only appends the criteria
	 * using the column and value fields in the searchCriteria, each criterion
	 * in the form of: " AND COLUMNNAME LIKE 'VALUE'"
	 */
	protected StringBuffer buildWhere(GESViewBase searchCriteria,
			String[] columns, boolean startWithWhere) {
		logger.debug("DaoBase.buildWhere() started");
		StringBuffer where = new StringBuffer();
		for (int idx = 0; idx < columns.length; ++idx) {
			String criterion = searchCriteria.getSearchCriterion(columns[idx]);
			if (!GenericValidator.isBlankOrNull(criterion)) {
				criterion = escapeLiteral(criterion.replace('?', '_'));
				if (startWithWhere) {
					where.append(" WHERE ");
					startWithWhere = false;
				} else
					where.append(" AND ");
				// append, using the columnname field in VO that has the
				// criteria.
				// if % or ? or _ are present, use LIKE. % and ? are initially
				// here to indicate they are wildcard chars. Those who want
				// =, specify that before the value and those who want LIKE
				// but no wildcards in the value should have the _ wildcard in
				// their value.
				if (criterion.matches(".*[%?_].*")) {
					where.append(columns[idx]).append(" LIKE ").append(" '")
							.append(criterion).append("' ");
				} else {
					where.append(columns[idx]).append("='").append(criterion)
							.append('\'');
				}
			}
		}
		logger.debug("DaoBase.buildWhere() built where clause: " + where);
		return where;
	}

	private static String escapeLiteral(String value) {
		return value.replaceAll("\\\\", "\\\\\\\\").replaceAll("'", "''");
	}

	/**
	 * Returns an integer value wrapped by an Integer object, given a column
	 * name in a result set. If a database NULL, returns null as the Integer
	 * object.
	 */
	protected Integer getIntegerValue(ResultSet rs, String column)
			throws SQLException {
		String val = rs.getString(column);
		return ((val != null) ? new Integer(val) : null);
	}

	/**
	 * Sets an integer value in a PreparedStatement or null, if val==null.
	 * 
	 * @param ps
	 *            The PreparedStatement.
	 * @param idx
	 *            The index of the PreparedStatement field.
	 * @param val
	 *            The integer value or null.
	 */
	protected void setIntOrNull(PreparedStatement ps, int idx, Integer val)
			throws SQLException {
		if (val != null)
			ps.setInt(idx, val.intValue());
		else
			ps.setNull(idx, Types.INTEGER);
	}

	/**
	 * Returns true, if a form field value is null or empty. Otherwise returns
	 * false.
	 * 
	 * @param field
	 *            The value of a form field.
	 */
	public static boolean isEmpty(String field) {
		return field == null || field.trim().equals("");
	}

	/**
	 * Returns string "*", if the given field value is null or empty. Otherwise
	 * returns the given field value. This method is needed to generate search
	 * queries, in which any field value can be empty.
	 * 
	 * @param field
	 *            The value of a form field.
	 */
	public static String starify(String field) {
		String result;
		if (isEmpty(field))
			result = "*";
		else
			result = field;
		return result;
	}

	/**
	 * Returns string "***", if the given field value is "*" or "**". Otherwise
	 * returns the given field value. This method is needed to allow users to
	 * enter explicitly non-empty "*" and "**" values. These values may be
	 * required in data upload. Search queries must still interpret values "*"
	 * and "**" as "any value" markers, thus a special way to tell desired
	 * values is needed here.
	 * 
	 * @param field
	 *            The value of a form field.
	 */
	public static String tripleStar(String field) {
		String result;
		if (field.equals("*") || field.equals("**"))
			result = "***";
		else
			result = field;
		return result;
	}

	/**
	 * Generate a query from a filled in actionform and a query statement.
	 * 
	 * @param queryValues
	 *            Action form with values filled in. The current values (not
	 *            null) of the actionform will be concatenated into the query.
	 *            The actionform must have a get method for each field in
	 *            fieldsForVO list.
	 * @param con
	 *            The Connection object to be used.
	 * @param sqlQuery
	 *            SQL query, should end in WHERE or have the WHERE part filled in
	 *            for fields not present in the list.
	 * @param fieldsForSql
	 *            The actionform per given query will have fields to search with
	 *            against the query. Fields in this list are the names of query
	 *            fields autocompleted against.
	 * @param fieldsForVO
	 *            The names of the actionform fields corresponding to localQuery
	 *            fieldsForSql argument.
	 * @return The prepared statement. Use its executeQuery to make a query or
	 *         executeUpdate to modify database contents.
	 */
	public PreparedStatement buildQuery(ActionFormBase queryValues,
			Connection con, String sqlQuery, String[] fieldsForSql,
			String[] fieldsForVO) throws IntrospectionException,
			IllegalArgumentException, IllegalAccessException,
			InvocationTargetException, SQLException {
		// Find values of fields for autocompleted query and identify
		// corresponding field names for the query.
		int whereFieldNo = 0;
		String[] values = new String[fieldsForVO.length];
		boolean someFieldPopulated = false;
		for (int i = 0; queryValues != null && i < fieldsForVO.length; ++i) {
			Method method = GenericComparator.getGetter(
					queryValues.getClass(), fieldsForVO[i]);
			values[i] = (String) method.invoke(queryValues, null);
			if (!DaoBase.isEmpty(values[i])) {
				someFieldPopulated = true;
				if (whereFieldNo++ > 0)
					sqlQuery += " AND ";
				// allows queries like <field name edit> like <field name
				// select>
				if (fieldsForSql[i].startsWith("upper(") || fieldsForSql[i].startsWith("UPPER("))
					sqlQuery += fieldsForSql[i] + " LIKE UPPER(?) ";
				else
					sqlQuery += fieldsForSql[i] + " LIKE ? ";
			}
		}

		// If all fields were empty, generate a dummy always true expression in
		// WHERE part.
		if (!someFieldPopulated) {
			logger.debug("DaoBase.buildQuery(): no field populated, using dummy where expression.");
			sqlQuery += " 1=1 ";
		}

		// Set actual values in where-expression.
		logger.debug("DaoBase.buildQuery(): sqlQuery=" + sqlQuery);
		PreparedStatement ps = con.prepareStatement(replaceSQLWildcards(sqlQuery));
		whereFieldNo = 0;
		for (int i = 0; someFieldPopulated && (i < fieldsForVO.length); ++i) {
			if (!DaoBase.isEmpty(values[i])) {
				++whereFieldNo;
				logger.debug("DaoBase.buildQuery(): whereFieldNo=" + whereFieldNo
						+ ", value=" + values[i]);
				ps.setString(whereFieldNo, values[i].replace('?', '_'));
			}
		}

		return ps;
	}

	public void updateExcelData(ActionFormBase actionFormBase)
			throws BasicException {
		throw new BasicException("Dao lacks updateExcelData method");
	}

	/**
	 * Add a record to the database.
	 * 
	 * @param recordToAdd
	 *            The value object from which values are obtained and inserted.
	 */
	public void addRecord(GESViewBase recordToAdd) throws BasicException {
		throw new BasicException("Dao lacks addRecord method");
	}

	/**
	 * Update a record in the database.
	 * 
	 * @param recordToUpdate
	 *            The record to update.
	 */
	public void updateRecord(GESViewBase recordToUpdate)
			throws BasicException {
		throw new BasicException("Dao lacks updateRecord method");
	}

	/**
	 * Update a record in the database.
	 * 
	 * @param recordToUpdate
	 *            The record to update.
	 * @param newValues
	 *            The new field values.
	 */
	public void updateRecord(GESViewBase recordToUpdate, GESViewBase newValues)
			throws BasicException {
		throw new BasicException("Dao lacks updateRecord(recordToUpdate,newValues) method");
	}

	/**
	 * Delete records from a table.
	 * 
	 * @param recordsToDelete
	 *            The list of records to delete.
	 */
	public void deleteRecords(ArrayList recordsToDelete) throws BasicException {
		throw new BasicException("Dao lacks deleteRecords method");
	}

	/**
	 * Delete records from a table.
	 * 
	 * @param recordsToDelete
	 *            The list of records to delete.
	 */
	public String deleteRecordsWithStatus(ArrayList recordsToDelete)
			throws BasicException {
		throw new BasicException("Dao lacks deleteRecords method");
	}

	public GenericRow[] getSearchList(ActionFormBase form)
			throws IllegalArgumentException, BasicException {
		throw new BasicException("Dao lacks getSearchList method");
	}

	public ArrayList getSearchList(GESViewBase query)
			throws IllegalArgumentException, BasicException {
		throw new BasicException("Dao lacks getSearchList method");
	}

	public int getSearchListCount(GESViewBase query)
			throws IllegalArgumentException, BasicException {
		throw new BasicException("Dao lacks getSearchListCount method");
	}

	/**
	 * Tests if a record fitting the primary key of another record exists in a
	 * database.
	 * 
	 * @param valueObject
	 *            The record to test for existence.
	 * @return true, if the record exists.
	 */
	public boolean isRecordExists(GESViewBase valueObject)
			throws BasicException {
		throw new BasicException("Dao lacks isRecordExists method");
	}

	/**
	 * Tests if a record fitting the primary key of another record exists in a
	 * database.
	 * 
	 * @param con
	 *            The connection to use, e.g., when may have performed some
	 *            operations on the connections that would rollback, if this
	 *            operation fails with an exception.
	 * @param valueObject
	 *            The record to test for existence.
	 * @return true, if the record exists.
	 */
	public boolean isRecordExists(Connection con, GESViewBase valueObject)
			throws BasicException {
		throw new BasicException("Dao lacks isRecordExists method");
	}

	/* logs the given field of each row */
	public void logList(GenericRow[] gr, String field) {
		if (gr != null) {
			for (int i = 0; i < gr.length; i++) {
				GenericRow grr = gr[i];
				try {
					logger.debug(field + " " + grr.getMappedValue(field));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	// replaces = and != comparisons against quoted values containing * with
	// an equivalent LIKE and NOT LIKE, * becoming %

	public static String replaceSQLWildcards(String tmpSQL) {
		String anyCharacter = "[\\s\\S]+";
		String whereClause = anyCharacter + "\\s(?i:where)\\s" + anyCharacter;
		String anyEqualsWildCard = "\\!?=\\s*([\"\'])(?:\\\\?+.)*?\\1";

		Pattern wildCardMatcher = Pattern.compile(anyEqualsWildCard);

		// only look for matching wild cards if there is a where clause

		if (tmpSQL.matches(whereClause)) {
			StringBuffer myStringBuffer = new StringBuffer();
			Matcher myMatcher = wildCardMatcher.matcher(tmpSQL);
			while (myMatcher.find()) {
				if (myMatcher.group().indexOf('*') > -1) {
					String tmpString = (myMatcher.group().substring(1))
							.replaceAll("\\*", "%");

					// figure out if it is a = or a !=
					if (myMatcher.group().startsWith("!=")) {
						tmpString = " NOT LIKE " + tmpString.substring(1);
					} else {
						tmpString = " LIKE " + tmpString.substring(0);
					}
					myMatcher.appendReplacement(myStringBuffer, Matcher.quoteReplacement(tmpString));

				}
			}

			myMatcher.appendTail(myStringBuffer);
			return myStringBuffer.toString();
		} else {
			return tmpSQL;
		}
	}
}
