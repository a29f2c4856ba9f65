/*
 * Integration tests that open a MySQL connection through JDBC, fetch the "adduser" configuration
 * from ConfigManager, inject that connection, and read the "emailDomain" key as a single value and
 * as a list. Host, user and password come from system properties, with defaults when unset.
 */
package com.sollavan.config;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;

import junit.framework.TestCase;

public class DatabaseBasedConfigTest extends TestCase
{
    public void testGetValue() throws ClassNotFoundException, SQLException
    {
        // Needs a reachable MySQL server with the program_config table.
        Class.forName("com.mysql.jdbc.Driver");
        // Set db.host, db.user and db.password with -D to point at another server; port 3306 and
        // schema genericd are fixed.
        Connection con = DriverManager.getConnection("jdbc:mysql://" + System.getProperty("db.host", "dbserver.example") + ":3306/genericd",
                System.getProperty("db.user", "root"), System.getProperty("db.password", "DB_PASSWORD"));
       
        // The cast holds because ConfigManager maps "adduser" to DatabaseBasedConfig.
        DatabaseBasedConfig config = (DatabaseBasedConfig)ConfigManager.getConfiguration("adduser");
        // setConnection is package-private, so it is reachable only from this package.
        config.setConnection(con);
        
        String result = config.getValue("emailDomain", null);
       
        // Only presence is checked, not the domain's content.
        assertTrue(result != null);
    }
    
    /**
     * Same setup as testGetValue, but the key is read through getValues.
     */
    public void testGetValues() throws ClassNotFoundException, SQLException
    {
        Class.forName("com.mysql.jdbc.Driver");
        Connection con = DriverManager.getConnection("jdbc:mysql://" + System.getProperty("db.host", "dbserver.example") + ":3306/genericd",
                System.getProperty("db.user", "root"), System.getProperty("db.password", "DB_PASSWORD"));
       
        DatabaseBasedConfig config = (DatabaseBasedConfig)ConfigManager.getConfiguration("adduser");
        config.setConnection(con);
        
        List<String> result = config.getValues("emailDomain", null);
       
        // An empty list would still pass this check.
        assertTrue(result != null);
    }
}
