/*
 * A command-line driver for ClientDataProxy. It runs one query against the server URL given in the
 * first argument twice, once as a one-element array and once as a single string, and prints one
 * column from the first ten rows each time. Then it sends two updates and prints the status, query
 * and row count that the proxy reports.
 */
package com.sollavan.client;

import com.sollavan.dao.GenericRow;

import java.net.URL;

import javax.swing.JApplet;

/**
 * Class to test out the ClientDataProxy
 */

public class TestClientDataProxy extends JApplet
{

    /**
     * Expects two arguments. args[0] is parsed as a URL and used as the code base for every call,
     * and args[1] is the select statement. With fewer arguments, an ArrayIndexOutOfBoundsException
     * is thrown before any query runs.
     */
    public static void main(String[] args) throws Exception
    {
        TestClientDataProxy test = new TestClientDataProxy();
        
        System.out.println("1) http://devserver.example/app_demo:" + args[0]);
        System.out.println("2) select * from colors:" + args[1]);
       
        String select = args[1];
       
        String[] selects = new String[1];
        selects[0] = args[1];

        ClientDataProxy cdp = new ClientDataProxy(test);
        URL codeBase = new URL(args[0]);
        GenericRow[] results  = cdp.select(codeBase,selects);
        // Reads exactly ten rows, so the query must return at least ten or this loop throws.
        for (int i = 0; i < 10 ; i++)
        {
          System.out.println ("dbdata:select from array: " + results[i].getMappedToString("ym_ly"));
        }

        /* run the same query as a single select */
        results  = cdp.select(codeBase,select);
        for (int i = 0; i < 10; i++)
        {
          System.out.println ("dbdata:single select: " + results[i].getMappedToString("ym_ly"));
        }

        String[] updates = new String[2];
        updates[0]= "update lay set code_ly='P' where rowid=1";
        updates[1]= "update lay set code_ly='C' where rowid=1";
        
        cdp.update (codeBase, updates);

        // The statuses are read after update, and the loop prints however many the proxy returns.
        DBAccessStatus[] dbAccessStatus = cdp.getDbAccessStatus();
        
        for (int i = 0; i < dbAccessStatus.length; i++)
        {
            System.out.println ("dbAccessStatus: " + dbAccessStatus[i].getStatus()     
              + " for query:" + dbAccessStatus[i].getOriginalQuery()
              + " # rows affected:" + dbAccessStatus[i].getRowCount()); 
        }
    }
}
