package com.sollavan.util;

import com.sollavan.dao.GenericDAO;
import com.sollavan.dao.GenericRow;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.junit.Test;

public class DisplayContentUtilityTest {

    private Connection theConnection;
    
    private GenericDAO theDAO;
   
    
    /**
     * Needs a reachable MySQL database with a display_content table. It prints results and asserts
     * nothing.
     */
    @Test
    public void getDisplayContentData() throws SQLException{
     
        try {
            Class.forName("com.mysql.jdbc.Driver");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        
        // A failure to connect throws SQLException out of the test. The try below does not catch
        // it.
        theConnection = DriverManager.getConnection("jdbc:mysql://db.example:3306/calldb","root","<DB_PASSWORD>");
        
         try {
        
            theDAO = new GenericDAO(true);
            GenericRow[] results1 = theDAO.executeQuery( theConnection, "SELECT * FROM display_content");

            for ( int i = 0; i < results1.length;i++){
                String ss = results1[i].getMappedToString("val_dsp");
                System.out.println("cal: " + ss);
            }
            // Passes the open connection, so no pool lookup happens.
            GenericRow[] results = DisplayContentUtility.getResultsForDisplayContentMap(theConnection,"call","app.example");
            System.out.println(results.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
}
