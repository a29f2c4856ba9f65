package com.sollavan.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Connections from the application server's JNDI data sources (java:/ + pool name).
 */
public class JDBCConnector
{
	private static final String DS_CONTEXT = "java:/";
	private static final String EXCEL_POOL = "excel";

	/**
	 * Gets a connection from the pool named dbName, e.g. "call" is looked up as "java:/call".
	 * @throws IllegalArgumentException when there is no such pool or it gives no connection
	 */
	public static Connection getJDBCConnection(String dbName)
	{
		try
		{
			DataSource ds = (DataSource) new InitialContext().lookup(DS_CONTEXT + dbName);
			return ds.getConnection();
		}
		catch (NamingException e)
		{
			throw new IllegalArgumentException("No data source " + DS_CONTEXT + dbName, e);
		}
		catch (SQLException e)
		{
			throw new IllegalArgumentException("No connection from " + DS_CONTEXT + dbName + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Gets a connection to the Excel sheet.
	 */
	public static Connection getExcelConnection()
	{
		return getJDBCConnection(EXCEL_POOL);
	}

	public static void closeJDBCConnection(Connection connection)
	{
		releaseConnection(null, null, connection);
	}

	/**
	 * Closes what is given; null arguments are skipped and close errors only printed.
	 */
	public static void releaseConnection(ResultSet rs, Statement stmt, Connection connection)
	{
		try
		{
			if (rs != null)
				rs.close();
			if (stmt != null)
				stmt.close();
			if (connection != null)
				connection.close();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}
}
