package com.sollavan.jdbc;

import java.io.BufferedReader;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Utility class to get Connection object and to execute an SQL query.
 * 
 */
public class DBConnector
{
	private static final String DS_CONTEXT = "java:/";
	/**
	 * File holding the datasource info (db host, username, password), one
	 * "|"-separated line per datasource.
	 */
	private static final String DBLOOK = "/etc/kwi/datasource/client_db";
	
	
	/**
	 * Gets a Connection object using the JNDI Datasource; this plugs into the pool.
	 * @param dbName
	 * @throws Exception
	 */
	public static Connection getJNDIConnection(String dbName) throws Exception
	{
		InitialContext ctx = null;
		DataSource ds = null;
		Connection con = null;
		
		// get conn from conn pool
		ctx = new InitialContext();
		// The name is resolved under java:/, e.g. dbName "sales" is looked up as "java:/sales".
		ds = (DataSource) ctx.lookup( DS_CONTEXT + dbName);
	
		return ds.getConnection();
	}
	
	
	/**
	 * Gets a different Connection than from getJNDIConnection; we need
	 * to kill it ourselves after we're done.
	 * @param dbName
	 * @throws Exception
	 */
	public static Connection getJDBCConnection(String dbName) throws Exception 
	{   	
		String linePattern = "^" + dbName + "\\|"; 			// The line must start with the datasource name followed by "|" so that 
														//only that datasource info is fetched
		
		String jdbcDriverPath = "com.mysql.jdbc.Driver";
		// Fields 2, 3 and 4 are the host, user and password. If no line matches, grep returns ""
		// and the split yields one element, so dsinfo[2] throws ArrayIndexOutOfBoundsException. A
		// line with fewer than five fields fails the same way.
		String [] dsinfo = DBConnector.grep(linePattern,DBLOOK).split("\\|"); // split is regex so need to escape |
		
				
		// The port is fixed at 3306, and dbName is also the database in the URL.
		String connectionURL = "jdbc:mysql://"+dsinfo[2]+":3306/"+ dbName;
		String username = dsinfo[3];
		String password = dsinfo[4];
		
		// Loads the MySQL driver class so DriverManager can find it.
		Class.forName(jdbcDriverPath);
		
		return DriverManager.getConnection(connectionURL, username, password);
		
	}
	
	// Basic grep function. Gives the last line matching searchOn.
		private static String grep(String searchOn,String file) 
		{
			String content = "";			
			// The pattern is wrapped in .* because String.matches must match the whole line. The
			// leading ^ in searchOn still ties the match to the start of the line.
			String searchOnWildCard = ".*"+searchOn+".*";		
		    try (BufferedReader in = new BufferedReader(new FileReader(file)))
		    {
	            String str;
	            while ((str = in.readLine()) != null) 
	            {
	            	// If the regex pattern is found in a line, assign that line to the 
	            	// content variable.
	               if (str.matches(searchOnWildCard))
	            	   content = str;
	            }
	        } 
		    catch (Exception e) 
		    {
	            // Read errors are only printed, and the caller then gets whatever was matched so
	            // far, possibly "".
	            System.err.println("Could not read in file: " + file);
	            e.printStackTrace();
	        }
	        return content;
		}
	
	
	public static ResultSet exeQuery(Connection conn, String query)
		throws Exception
	{
		Statement stmt = null;
		ResultSet rs = null;
		
		stmt = conn.createStatement();
		// The Statement is left open because the returned ResultSet depends on it. The caller owns
		// both.
		return stmt.executeQuery(query);
	}
	
	
	
	public static void main(String[] argv)
	{
	}
	
	
}
