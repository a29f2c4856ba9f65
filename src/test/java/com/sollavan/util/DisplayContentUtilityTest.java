/*
 * Integration test of the display-content map lookup falling back to server-agnostic rows. It
 * connects straight to MySQL, reads every display_content row, requires each val_dsp to be
 * non-null and counts the rows whose server_dsp is null. It then asks DisplayContentUtility for
 * the map rows of one server name and expects exactly that many rows back.
 */
package com.sollavan.util;

import com.sollavan.dao.GenericDAO;
import com.sollavan.dao.GenericRow;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DisplayContentUtilityTest {

    private Connection theConnection;
    
    private GenericDAO theDAO;
   
    
    /**
     * Needs a reachable MySQL database with a display_content table.
     */
    @Test
    public void getDisplayContentData() throws SQLException{
     
        try {
            Class.forName("com.mysql.jdbc.Driver");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        
        // The system properties db.host, db.user and db.password override these defaults, so the
        // test can reach another database without code changes.
        theConnection = DriverManager.getConnection("jdbc:mysql://" + System.getProperty("db.host", "db.example") + ":3306/calldb",
                System.getProperty("db.user", "root"), System.getProperty("db.password", "<DB_PASSWORD>"));
        
         try {
        
            theDAO = new GenericDAO(true);
            GenericRow[] results1 = theDAO.executeQuery( theConnection, "SELECT * FROM display_content");

            // An empty table fails here, before the count comparison.
            assertTrue(results1.length > 0);
            int defaultRows = 0;
            for ( int i = 0; i < results1.length;i++){
                String ss = results1[i].getMappedToString("val_dsp");
                System.out.println("cal: " + ss);
                assertNotNull(ss);
                if (results1[i].getMappedValue("server_dsp") == null) {
                    defaultRows++;
                }
            }
            // Passes the open connection, so no pool lookup happens. No row names this server, so
            // the map is made of the default rows.
            GenericRow[] results = DisplayContentUtility.getResultsForDisplayContentMap(theConnection,"call","app.example");
            System.out.println(results.length);
            // This holds only while no row carries this server name; if one does, the
            // server-specific rows come back and the counts can differ.
            assertEquals(defaultRows, results.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            fail(e.toString());
        } catch (Exception e) {
            e.printStackTrace();
            fail(e.toString());
        }
    }

    
}
