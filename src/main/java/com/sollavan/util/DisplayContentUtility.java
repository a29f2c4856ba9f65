package com.sollavan.util;

import com.sollavan.dao.DaoBase;
import com.sollavan.dao.DaoBaseBatch;
import com.sollavan.dao.GenericRow;
import com.sollavan.jdbc.DBConnector;
import com.sollavan.jdbc.JDBCConnector;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Utility class to get display content attributes. 
 */
public class DisplayContentUtility {

	/**
	 * Database or pool name used by the overloads that take none.
	 */
	private static final String DEFAULT_DB_NAME = "call";
	private static final String USERNAME = "userName";
	private static final String SERVERNAME = "serverName";
	
	/**
	 * Values are inserted with String.format, so each one goes through escapeSql first. A row for
	 * the given server wins; a row with a null server_dsp is the fallback.
	 */
	private static final String QUERY_DISPLAY_CONTENT_ATTRIBUTE_WITH_SERVERNAME = "SELECT val_dsp FROM display_content WHERE attribute_dsp='%1$s' AND " +
            "server_dsp='%2$s'";
	private static final String QUERY_DISPLAY_CONTENT_ATTRIBUTE = "SELECT val_dsp FROM display_content WHERE attribute_dsp='%1$s' AND server_dsp IS NULL";
	private static final String QUERY_DISPLAY_CONTENT_WITH_SERVERNAME = "SELECT attribute_dsp, val_dsp FROM display_content WHERE server_dsp='%1$s'";
	private static final String QUERY_DISPLAY_CONTENT = "SELECT attribute_dsp, val_dsp FROM display_content WHERE server_dsp IS NULL";	
	
	
	/**
	 * Escapes a value for use inside a quoted SQL string literal.
	 * 
	 * @param value
	 * @return
	 */
	private static String escapeSql(String value)
	{
		// Null passes through. String.format then writes it as the text "null", so the match is
		// against that text, not SQL NULL.
		if (value == null) {
			return null;
		}
		// Example: O'Brien becomes O''Brien, and a\b becomes a\\b.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	/**
	 * Retrieve the specific attribute string from the display content table for the given HttpServeletRequest.
	 * 
	 * @param request
	 * @param attributeName
	 * @return
	 */
	public static String getDisplayContentAttribute(HttpServletRequest request, String attributeName) 
	{
		// Missing session attributes come back as null and are passed on unchanged.
		String sessionId = request.getSession().getId();
		String userName = (String) request.getSession().getAttribute(USERNAME);
		String serverName = (String) request.getSession().getAttribute(SERVERNAME);
		return getDisplayContentAttribute(sessionId, userName, serverName, attributeName,DEFAULT_DB_NAME);
	}
	
	/**
	 * Retrieve the specific attribute string from the display content table.
	 * 
	 * @param sessionId
	 * @param userName
	 * @param serverName
	 * @param attributeName
	 * @return
	 */
	public static String getDisplayContentAttribute(String sessionId, String userName, String serverName, String attributeName) 
	{
		return getDisplayContentAttribute(sessionId, userName, serverName, attributeName, DEFAULT_DB_NAME);
	}
	
	/**
	 * Retrieve the specific attribute string from the display content table.
	 * 
	 * @param request
	 * @param attributeName
	 * @param dbName
	 * @return
	 */
	public static String getDisplayContentAttribute(HttpServletRequest request, String attributeName, String dbName) 
	{
		String sessionId = request.getSession().getId();
		String userName = (String) request.getSession().getAttribute(USERNAME);
		String serverName = (String) request.getSession().getAttribute(SERVERNAME);
		return getDisplayContentAttribute(sessionId, userName, serverName, attributeName, dbName);
	}	
	
	/**
	 * Retrieve the specific attribute string from the display content table. If desired attribute is not available
	 * by server name specifically, then try to get it without server name.
	 * 
	 * 
	 * @param sessionId
	 * @param userName
	 * @param serverName
	 * @param attributeName
	 * @param dbName
	 * @return
	 */
	public static String getDisplayContentAttribute(String sessionId, String userName, String serverName, String attributeName, String dbName) 
	{
        // Only the first matching row is used. Errors are printed and null is returned, so a
        // caller cannot tell a failure from a missing attribute.
        GenericRow[] list = null;
        DaoBase daoBase = new DaoBase();

        try {
        	// Unlike the overloads below, this one queries by server even when the server name is
        	// null or blank.
        	list = daoBase.executeQuery(sessionId, dbName, userName, String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE_WITH_SERVERNAME, escapeSql(attributeName), escapeSql(serverName)));
        	if (list != null && list.length > 0) {
        		return list[0].getMappedToString("val_dsp");
        	} 
        	
            // If desired attribute was not available for a specific server name, then still return the attribute without servername defined
        	list = daoBase.executeQuery(sessionId, dbName, userName, String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE, escapeSql(attributeName)));
        	if (list != null && list.length > 0) {
        		return list[0].getMappedToString("val_dsp");
        	} else {
        		return null;
        	}
        	
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
	}

	
	/**
	 * Retrieve the specific attribute string from the display content table. If desired attribute is not available
	 * by server name specifically, then try to get it without server name.
	 * 
	 * @param dbName
	 * @param serverName
	 * @param attributeName
	 * @return
	 */
	public static String getDisplayContentAttribute(String dbName, String serverName, String attributeName) 
	{
        GenericRow[] list = null;
        DaoBase daoBase = new DaoBase();

        try {
        	// A null or blank server name skips straight to the server-agnostic lookup.
        	if(serverName != null && !serverName.trim().equals("")) {
        		list = daoBase.executeQuery(dbName, String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE_WITH_SERVERNAME, escapeSql(attributeName), escapeSql(serverName)));
        	}
        	
            if (list != null && list.length > 0) {
                return list[0].getMappedToString("val_dsp");
            } 
            
            // If desired attribute was not available for a specific server name, then still return the attribute without servername defined
        	list = daoBase.executeQuery(dbName, String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE, escapeSql(attributeName)));
        	if (list != null && list.length > 0) {
        		return list[0].getMappedToString("val_dsp");
        	} else {
        		return null;
        	}
            
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
	}	

	/**
	 * Retrieve the specific attribute string from the display content table using the 'DEFAULT_DB_NAME' db.
	 *  
	 * @param serverName
	 * @param attributeName
	 * @return
	 */
	public static String getDisplayContentAttribute(String serverName, String attributeName) 
	{
        GenericRow[] list = null;
        DaoBase daoBase = new DaoBase();

        try {
        	if(serverName != null && !serverName.trim().equals(""))
        	{
        		list = daoBase.executeQuery(DEFAULT_DB_NAME, String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE_WITH_SERVERNAME, escapeSql(attributeName), escapeSql(serverName)));
        	}
            if (list != null && list.length > 0) {
                return list[0].getMappedToString("val_dsp");
            }
            
            // If desired attribute was not available for a specific server name, then still return the attribute without servername defined
        	list = daoBase.executeQuery(DEFAULT_DB_NAME, String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE, escapeSql(attributeName)));
        	if (list != null && list.length > 0) {
        		return list[0].getMappedToString("val_dsp");
        	} else {
        		return null;
        	}
            
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
	}	
	
	/**
	 * Retrieve the specific attribute string from the display content table using the 'DEFAULT_DB_NAME' db.
	 * The server name will be assumed to be null attribute query will be serverName agnostic. 
	 * 
	 * @param attributeName
	 * @return
	 */
	public static String getDisplayContentAttribute(String attributeName) 
	{
        GenericRow[] list = null;
        DaoBase daoBase = new DaoBase();
        try {
        	
            // Attribute will be queried for with serverName == null.  
        	list = daoBase.executeQuery(DEFAULT_DB_NAME, String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE, escapeSql(attributeName)));
        	if (list != null && list.length > 0) {
        		return list[0].getMappedToString("val_dsp");
        	} else {
        		return null;
        	}
            
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
	}

        
    /**
     * Reads through its own connection, which is closed in finally on every path, and returns the
     * first column.
     */
    public static String getDisplayContentAttributeMain( String clientName, String attributeName, String serverName)
    {
        
        ResultSet rs = null;
        Connection conn = null;
       
        try 
        {	           
            conn = DBConnector.getJDBCConnection(clientName);
            if(serverName != null && !serverName.trim().equals(""))
            {
                rs = DBConnector.exeQuery(conn, String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE_WITH_SERVERNAME, escapeSql(attributeName), escapeSql(serverName)));
            }
            if(rs != null && rs.next())
            {
               return rs.getString(1);
            } 
            rs = DBConnector.exeQuery(conn, String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE, escapeSql(attributeName)));
            if(rs.next())
            {
               return rs.getString(1);
            } 
            return null;
        } catch (Exception e1) {
            e1.printStackTrace();
        }finally
        {
            try
            {
                if(conn != null)conn.close();  
            }            
            catch(SQLException e)
            {
                e.printStackTrace();
            }

        }
        return null;
    }
	
    /**
     * Map of all the attributes in the displayContent DB table. 
     * 
     * @param request
     * @return
     */
    public static HashMap<String, String> getDisplayContentMap(HttpServletRequest request) 
    {
        String sessionId = request.getSession().getId();
        String userName = (String) request.getSession().getAttribute(USERNAME);
        String serverName = (String) request.getSession().getAttribute(SERVERNAME);
        return getDisplayContentMap(sessionId, userName, serverName, DEFAULT_DB_NAME);
    }
    
    /**
     * Map of all the attributes in the displayContent DB table. 
     * 
     * @param request
     * @param dbName
     * @return
     */
    public static HashMap<String, String> getDisplayContentMap(HttpServletRequest request, String dbName) 
    {
        String sessionId = request.getSession().getId();
        String userName = (String) request.getSession().getAttribute(USERNAME);
        String serverName = (String) request.getSession().getAttribute(SERVERNAME);
        return getDisplayContentMap(sessionId, userName, serverName, dbName);
    }
    
	/**
	 * Returns null, not an empty map, when nothing is found. Server rows and default rows are
	 * never mixed: defaults are used only when the server has no rows at all. When a key appears
	 * more than once, the last row wins.
	 */
	public static HashMap<String, String> getDisplayContentMap(String sessionId, String userName, String serverName, String dbName)
	{
        GenericRow[] list = null;
        DaoBase daoBase = new DaoBase();
        HashMap<String, String> attributeMap = new HashMap<String, String>();

        try {
        	list = daoBase.executeQuery(sessionId, dbName, userName, String.format(QUERY_DISPLAY_CONTENT_WITH_SERVERNAME, escapeSql(serverName)));
        	
        	// If attribute was not available for this serverName, then default to query based on null
        	if(list == null || list.length == 0) {
        		list = daoBase.executeQuery(sessionId, dbName, userName, QUERY_DISPLAY_CONTENT);
        	}
        	
        	if(list == null || list.length <= 0) {
        		return null;
        	}
     
            // Put all attributes from db each of the result objects, into a map for easier lookup
            for(int i=0; i< list.length; i++) {
            	String key = list[i].getMappedToString("attribute_dsp");
            	String value = list[i].getMappedToString("val_dsp");
            	attributeMap.put(key, value);
            }
            
        	return attributeMap;
            
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
	}
	
    /**
     * These are the results for the standard displayContent String returned, 
     * basically unmarshall "val_dsp" to string[0] as is done in the 
     * getDisplayContentAttribute string method.
     * 
     * @param theConnection
     * @param poolName
     * @param attributeName
     * @param serverName
     * @return
     * @throws IllegalArgumentException
     * @throws Exception
     */
    public static GenericRow[] getResultsForDisplayContentAttribute( Connection theConnection, 
            String poolName, String attributeName, String serverName) throws IllegalArgumentException, Exception{
        
        // A connection passed in is used as it is. Only when none is given is one taken from the
        // named pool.
        if(theConnection == null) {
            theConnection = JDBCConnector.getJDBCConnection( poolName);
        }
        DaoBaseBatch dao = new DaoBaseBatch();
        GenericRow[] rows = dao.executeQuery( theConnection, String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE_WITH_SERVERNAME, 
                escapeSql(attributeName), escapeSql(serverName)));
        // Falls back to server-agnostic rows only when the server-specific query finds nothing.
        // The first query closed the connection, so the fallback takes another from the pool.
        if(rows == null || rows.length == 0) {
            theConnection = JDBCConnector.getJDBCConnection(poolName);
            rows = dao.executeQuery( theConnection, 
                    String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE, escapeSql(attributeName)));
        }
        theConnection = null;
        return rows;
    }

    /**
     * These results are required for the map of display content attributes. 
     * 
     * @param theConnection
     * @param poolName
     * @param serverName
     * @return
     * @throws IllegalArgumentException
     * @throws Exception
     */
    public static GenericRow[] getResultsForDisplayContentMap( Connection theConnection, 
            String poolName, String serverName) throws IllegalArgumentException, Exception{
        
        if(theConnection == null) {
            theConnection = JDBCConnector.getJDBCConnection(poolName);
        }
        DaoBaseBatch dao = new DaoBaseBatch();
        GenericRow[] rows = dao.executeQuery( theConnection, String.format(QUERY_DISPLAY_CONTENT_WITH_SERVERNAME, escapeSql(serverName)));
            
        // As above, the whole default set replaces an empty server result.
        if(rows == null || rows.length == 0) {
            theConnection = JDBCConnector.getJDBCConnection(poolName);
            rows = dao.executeQuery( theConnection, QUERY_DISPLAY_CONTENT);
        }
        theConnection = null;
        return rows;
    }
}
