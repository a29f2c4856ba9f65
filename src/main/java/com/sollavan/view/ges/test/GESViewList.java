/*
 * Loads invoice rows from an Excel sheet over a JDBC connection into a GESView list and keeps that
 * list in a field for filtering. It also writes edited rows back to the sheet. getExcelData
 * replaces the held list. If the load fails, it appends four sample rows instead. getListSearch
 * filters only the held list, so it finds nothing until getExcelData or setList has filled it.
 * Both sheet methods get a connection from JDBCConnector and close it in a finally block.
 */
package com.sollavan.view.ges.test;

import com.sollavan.business.BasicException;
import com.sollavan.jdbc.JDBCConnector;
import com.sollavan.util.tracerlogger.ITracerLogger;
import com.sollavan.util.tracerlogger.TracerLoggerFactory;
import com.sollavan.view.ges.GESView;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads and writes invoice rows in an Excel sheet through a JDBC connection, and keeps the rows
 * of the last query in one list.
 */
public class GESViewList {
    
    /**
     * Set by the constructor and used for debug output by updateExcelData, getListSearch and
     * logList.
     */
    ITracerLogger logger = null;
    
    /**
     * Each getExcelData call starts a new list; setList adds to the rows already held, and getList
     * hands out this same list.
     */
    private ArrayList list = new ArrayList();
    
    public GESViewList() {
        logger = TracerLoggerFactory.getPackageTracerLogger(this);
    }
    
    public ArrayList getList() {
        return list;
    }
    
    /**
     * A null kwiInvoice reads every row. Otherwise the value is matched as a prefix: "invoice"
     * becomes the parameter "invoice%". The returned list is the same object that getList then
     * hands out.
     */
    public ArrayList getExcelData(String kwiInvoice) throws IllegalArgumentException, BasicException {
        
        Connection connection = null;
        // A new list is assigned on each call, so any list a caller got earlier from getList keeps
        // its old rows.
        list = new ArrayList();
        
        try {
            connection = JDBCConnector.getExcelConnection();
            //   Query for Excel
            String where;
            if (kwiInvoice == null) {
                where = "";
            } else {
                where = " where kwiInvoice like ?";
            }
            String query = "SELECT storeNumber,checkDescription,datePaid,freight$,invoiceDate,invoiceStatus,kwiInvoice,kwiPo,vendorNumber,total$,totalQuantity,vendorInvoice,vendorNumber from [Sheet1$]" + where;
            PreparedStatement st = connection.prepareStatement(query);
            if (kwiInvoice != null) {
                // The appended % turns the LIKE into a prefix match. Any % or _ inside kwiInvoice
                // itself also acts as a wildcard.
                st.setString(1, kwiInvoice + "%");
            }
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                GESView cb1 = new GESView();
                // The column indexes are 1-based and follow the order of the SELECT list, so
                // reordering the query means renumbering these calls.
                cb1.setStoreNumber(rs.getString(1));
                cb1.setCheckDescription(rs.getString(2));
                cb1.setDatePaid(rs.getString(3));
                cb1.setFreight$(rs.getString(4));
                cb1.setInvoiceDate(rs.getString(5));
                cb1.setInvoiceStatus(rs.getString(6));
                cb1.setKwiInvoice(rs.getString(7));
                cb1.setKwiPo(rs.getString(8));
                cb1.setVendorNumber(rs.getString(9));
                cb1.setTotal$(rs.getString(10));
                cb1.setTotalQuantity(rs.getString(11));
                cb1.setVendorInvoice(rs.getString(12));
                cb1.setVendorNumber(rs.getString(13));
                list.add(cb1);
            }
        } catch (Exception e) {
            // Any failure is swallowed. The four sample rows are appended after any rows this
            // query read, so callers never see the exception.
            e.printStackTrace();
            // fall back to sample rows
            setList();
        } finally {
            JDBCConnector.closeJDBCConnection(connection);
        }
        return list;
    }
    
    // Writes storeNumber/checkDescription/datePaid of each given row to the sheet, matched by kwiInvoice
    public ArrayList updateExcelData(ArrayList al) throws IllegalArgumentException, BasicException {
        Connection connection = null;
        try {
            //Update for Excel
            String UPDATE_QUERY =
            " UPDATE [Sheet1$] SET storeNumber = ?, checkDescription = ?, datePaid = ?  WHERE kwiInvoice = ?";
            connection = JDBCConnector.getExcelConnection();
            // The statement is prepared once and reused: each pass through the loop overwrites all
            // four parameters before executing.
            PreparedStatement ps = connection.prepareStatement(UPDATE_QUERY);
            
            Iterator iter = al.iterator();
            while (iter.hasNext()) {
                GESView cb1 = (GESView) iter.next();
                ps.setString(1, cb1.getStoreNumber());
                ps.setString(2, cb1.getCheckDescription());
                ps.setString(3, cb1.getDatePaid());
                ps.setString(4, cb1.getKwiInvoice());
                // Update row via PreparedStatement.
                int i = ps.executeUpdate();
                logger.debug("update Result:" + i);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike getExcelData, a failure here reaches the caller, wrapped with the text of the
            // original exception.
            throw new BasicException("updateExcelData failed: " + e);
        } finally {
            JDBCConnector.closeJDBCConnection(connection);
        }
        // Returns the held list, not the rows passed in, and does not reload it, so it can differ
        // from what was just written.
        return list;
    }
    
    public ArrayList getListSearch(String vendorNumberPrefix) {
        
        logger.debug("in getListSearch");
        ArrayList al = new ArrayList();
        
        // A null prefix gives an empty result. An empty prefix matches every row whose
        // vendorNumber is not null.
        if (vendorNumberPrefix != null) {
            Iterator iter = list.iterator();
            
            while (iter.hasNext()) {
                GESView cb = (GESView) iter.next();
                // Rows with a null vendorNumber are skipped. With the sample rows, prefix "2"
                // matches only "2111112".
                if (cb.getVendorNumber() != null && cb.getVendorNumber().startsWith(vendorNumberPrefix)) {
                    al.add(cb);
                }
            }
        }
        return al;
    }
    
    /**
     * Appends to the held list without clearing it, so calling it twice leaves eight rows.
     */
    public void setList() {
        // 1st row
        GESView cb1 = new GESView();
        cb1.setCheckDescription("check 1");
        cb1.setDatePaid("11/11/07");
        cb1.setFreight$("$111.11");
        cb1.setInvoiceDate("11/11/07");
        cb1.setInvoiceStatus("paid");
        cb1.setKwiInvoice("invoice 1");
        cb1.setKwiPo("po 1");
        cb1.setStoreNumber("111");
        cb1.setTotal$("$111.00");
        cb1.setTotalQuantity("111");
        cb1.setVendorInvoice("11111111");
        cb1.setVendorNumber("1111111");
        list.add(cb1);
        // 2nd row
        GESView cb2 = new GESView();
        cb2.setCheckDescription("check 2");
        cb2.setDatePaid("11/12/07");
        cb2.setFreight$("$112.11");
        cb2.setInvoiceDate("11/12/07");
        cb2.setInvoiceStatus("paid");
        cb2.setKwiInvoice("invoice 2");
        cb2.setKwiPo("po 2");
        cb2.setStoreNumber("222");
        cb2.setTotal$("$112.00");
        cb2.setTotalQuantity("222");
        cb2.setVendorInvoice("11111112");
        cb2.setVendorNumber("2111112");
        list.add(cb2);
        // 3rd row
        GESView cb3 = new GESView();
        cb3.setCheckDescription("check 3");
        cb3.setDatePaid("11/13/07");
        cb3.setFreight$("$113.11");
        cb3.setInvoiceDate("11/13/07");
        cb3.setInvoiceStatus("paid");
        cb3.setKwiInvoice("invoice 3");
        cb3.setKwiPo("po 3");
        cb3.setStoreNumber("113");
        cb3.setTotal$("$113.00");
        cb3.setTotalQuantity("113");
        cb3.setVendorInvoice("11111113");
        cb3.setVendorNumber("3111113");
        list.add(cb3);
        // 4th row
        GESView cb4 = new GESView();
        cb4.setCheckDescription("check 4");
        cb4.setDatePaid("11/14/07");
        cb4.setFreight$("$114.11");
        cb4.setInvoiceDate("11/14/07");
        cb4.setInvoiceStatus("paid");
        cb4.setKwiInvoice("invoice 4");
        cb4.setKwiPo("po 4");
        cb4.setStoreNumber("114");
        cb4.setTotal$("$114.00");
        cb4.setTotalQuantity("114");
        cb4.setVendorInvoice("11111114");
        cb4.setVendorNumber("4111114");
        list.add(cb4);
    }
    
    /**
     * Logs only the storeNumber of each row. A null list is ignored.
     */
    public void logList(ArrayList al) {
        if (al != null) {
            Iterator iter = al.iterator();
            while (iter.hasNext()) {
                GESView cb = (GESView) iter.next();
                logger.debug("bef:storeNumber:" + cb.getStoreNumber());
            }
        }
    }
}
