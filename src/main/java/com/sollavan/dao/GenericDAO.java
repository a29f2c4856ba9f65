/*
 * Runs SQL through JDBC and turns each result into an array of GenericRow maps keyed by column
 * name. The public overloads differ in who owns the resources. The connection-and-string forms
 * close only the statement. The statement-and-connection forms hand both to
 * JDBCConnector.releaseConnection. The string-only query opens and closes its own connection from
 * JDBCConnector.getExcelConnection. Queries end in the private executeQuery(PreparedStatement),
 * which counts rows by scrolling and then converts values by column type, and updates end in the
 * private executeUpdate. All methods log through a tracer logger obtained in the constructor.
 */
package com.sollavan.dao;

import com.sollavan.jdbc.JDBCConnector;
import com.sollavan.util.tracerlogger.ITracerLogger;
import com.sollavan.util.tracerlogger.TracerLoggerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class GenericDAO {

  private ITracerLogger log = null;

  public GenericDAO() throws Exception
  {
	  this(true);
  }

  /**
   * The flag's value is not read; this constructor only obtains the package tracer logger, and the
   * no-argument constructor delegates here.
   */
  public GenericDAO(boolean dummy)
  {
      log = TracerLoggerFactory.getPackageTracerLogger(this);
  }

  /**
   * Executes any SQL query.
   */
  public GenericRow[] executeQuery(Connection aConnection, String aQuery) throws SQLException {
    PreparedStatement ps = null;
    try {
      // The start time is taken only when debug logging is on, so the elapsed time is logged only
      // in that case too.
      long startTStamp = 0;
      if (log.isDebugEnabled()) {
    	  startTStamp =System.currentTimeMillis();
      }
      log.info("executeQuery: " + aQuery);
      ps = aConnection.prepareStatement(aQuery);
      GenericRow[] ret = executeQuery(ps);
      if (log.isDebugEnabled()) {
    	  long endTStamp = System.currentTimeMillis();
    	  log.debug("Query executed in " + (endTStamp-startTStamp) + " ms");
      }
      return ret;
    } finally {
      // Only the statement is closed here; the caller keeps ownership of the connection.
      if (ps!=null) ps.close();
    }
  }

  
  /**
   * Executes query and returns result.
   * Closes statement and connection.
   */
  public GenericRow[] executeQuery(PreparedStatement ps, Connection con) throws Exception {
	    log.debug("GenericDAO.executeQuery(ps, con)");
	    try {
	      return executeQuery(ps);
	    } catch (SQLException se) {
			log.error("GenericDAO: executeQuery(" + se);
	      throw se;
	    } catch (Exception e) {
	      log.error("GenericDAO: executeQuery(" + e);
	      throw e;
	    } finally {
	      // Runs on success and failure alike, releasing both the statement and the connection;
	      // the result set has already been closed inside the private executeQuery.
	      JDBCConnector.releaseConnection(null, ps, con);
	    }
	  }

  public GenericRow[] executeQuery(String _qry) throws Exception {
    Connection con = null;
    PreparedStatement ps = null;
    try {
        con = JDBCConnector.getExcelConnection();
      // executeQuery(ps) scrolls to the last row to count, so the sheet's result set must scroll.
      ps = con.prepareStatement(_qry, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      return executeQuery(ps);
    } finally {
      if (ps != null) ps.close();
      if (con != null) con.close();
    }
  }

  /**
   * Executes query and returns result.
   * Does not Return connection
   */
  private GenericRow[] executeQuery(PreparedStatement aStatement) throws SQLException {
    log.debug("GenericDAO.executeQuery(aConnection, aStatement)");
    ResultSet rs = null;
    GenericRow[] result = null;
    try {
        rs = aStatement.executeQuery();

        ResultSetMetaData rsmd = rs.getMetaData();
        int colCount = rsmd.getColumnCount();
        
        log.debug("GenericDAO.executeQuery() Column count:" + colCount);
        if(log.isDebugEnabled()) {
	        for (int i = 1; i < colCount + 1; i++) {
	            log.debug("GenericDAO.executeQuery() Column:" + i + ", " + rsmd.getColumnName(i) + "," + rsmd.getColumnTypeName(i) + "(" + rsmd.getPrecision(i) + ")");
	        }
        }
        
        // Counting rows by jumping to the last row and reading its number needs a result set that
        // can scroll back to before the first row; for an empty result getRow returns 0, which
        // gives an empty array rather than null.
        int size = 0;
        rs.beforeFirst();
        rs.last();
        size = rs.getRow();
        rs.beforeFirst();

        result = new GenericRow[size];
        int rowCounter = 0;
        while (rs.next()) {
            result[rowCounter] = new GenericRow();
            for (int i = 1; i < colCount + 1; i++) {
                byte[] bytes = rs.getBytes(i);
                // Zero dates are stored as null; other dates keep only their year, month and day
                // in a new calendar, so any time of day is dropped.
                if(rsmd.getColumnTypeName(i).equals("DATE") && bytes!=null){
                    String rsString = new String (bytes);
                    log.debug("Date Object " + rsmd.getColumnName(i) + " = " + rsString);
                    if (rsString.equals("0000-00-00")){
                        result[rowCounter].setMappedValue(rsmd.getColumnName(i), null);
                    }else {
                        Calendar tempCalendar = new GregorianCalendar();
                        tempCalendar.setTime(rs.getDate(i));
                        TimeZone utcTimeZone = TimeZone.getTimeZone("UDT");
                        Calendar utcCalendar = new GregorianCalendar(tempCalendar.get(Calendar.YEAR) , tempCalendar.get(Calendar.MONTH) , tempCalendar.get(Calendar.DAY_OF_MONTH));
                        utcCalendar.setTimeZone(utcTimeZone);
                        log.debug("utcCalendar.getTime()) = " + utcCalendar.getTime());
                        result[rowCounter].setMappedValue(rsmd.getColumnName(i), utcCalendar.getTime());
                    }

                } else if(rsmd.getColumnTypeName(i).equals("DATETIME")&&bytes!=null){ 
                               // Zero datetimes become null; otherwise the text is parsed as
                               // yyyy-MM-dd HH:mm:ss, and its fields down to the second are copied
                               // into a new calendar.
                               String rsString = new String (bytes);
                               if(rsString.equals("0000-00-00 00:00:00")){
                                   result[rowCounter].setMappedValue(rsmd.getColumnName(i), null);    
                               } else {
                                 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                       Date date;
                                       try {
                                           date = sdf.parse(rs.getString(i));
                                       } catch(ParseException e){
                                          date = null;
                                       }
                                       
                                       Calendar tempCalendar = new GregorianCalendar();
                                       tempCalendar.setTime(date);
                                       TimeZone utcTimeZone = TimeZone.getTimeZone("UDT");
                                       
                                       
                                       Calendar utcCalendar = new GregorianCalendar(tempCalendar.get(Calendar.YEAR) , tempCalendar.get(Calendar.MONTH) , tempCalendar.get(Calendar.DAY_OF_MONTH), tempCalendar.get(Calendar.HOUR_OF_DAY) , tempCalendar.get(Calendar.MINUTE) , tempCalendar.get(Calendar.SECOND));
                                       utcCalendar.setTimeZone(utcTimeZone);
                                       log.debug("utcCalendar.getTime()) = " + utcCalendar.getTime());
                                       result[rowCounter].setMappedValue(rsmd.getColumnName(i), utcCalendar.getTime());
                               }
                } else if(rsmd.getColumnTypeName(i).equals("TIME") && bytes!=null){
                       String rsString = new String (bytes);
                       try {
	                       // The hour is the text before the first colon. A duration such as
	                       // 25:30:00 gives 25 and is stored as null, while 08:15:00 keeps the
	                       // driver's object. If the text has no colon, the exception is caught
	                       // and no value is set for that column.
	                       int hours = Integer.parseInt(rsString.substring(0, rsString.indexOf(":")));
	                       if(hours >= 24){
	                           result[rowCounter].setMappedValue(rsmd.getColumnName(i), null);
	                           
	                       } else {
	                           result[rowCounter].setMappedValue(rsmd.getColumnName(i) , rs.getObject(i));
	                       }
                       } catch (Exception e) {
                       }
                } else {
                    // SQL NULLs of every column type also land here, because each typed branch
                    // requires non-null bytes.
                    result[rowCounter].setMappedValue(rsmd.getColumnName(i) , rs.getObject(i));
                }
                
                // Column types are recorded only on the first row, and every row is then given the
                // type map of row 0.
                if (rowCounter == 0) {
                    result[rowCounter].setMappedType(rsmd.getColumnName(i), rsmd.getColumnTypeName(i));
                }
                result[rowCounter].setMapType(result[0].getMapType());
            }
            rowCounter++;
        }
    } finally {
	  if (rs != null)
	      rs.close();
    }
    return result;
}

  /**
   * Executes update and returns the number of rows affected.
   */
  public int executeUpdate(Connection aConnection, String aSQL) throws SQLException {
    PreparedStatement ps = null;
    try {
      ps = aConnection.prepareStatement(aSQL);
      return executeUpdate(ps);
    } finally {
      if (ps!=null) ps.close();
    }
  }
  
  /**
   * Executes update and returns the number of rows affected.
   */
  public int executeUpdate(PreparedStatement ps, Connection con) throws Exception {
    log.debug("GenericDAO:executeDelete(_qry)");
    int result;

    try {
      result = executeUpdate(ps);
      log.debug("Affected Rows:" + result);
    } catch (SQLException se) {
      log.error("GenericDAO: executeDelete(" + se);
      throw se;
    } catch (Exception e) {
      log.error("GenericDAO: executeDelete(" + e);
      throw e;
    } finally {
      log.debug("GenericDAO: executeDelete: finally");
      // Statement and connection are released whether the update succeeds or throws, so the caller
      // cannot reuse con afterwards.
      JDBCConnector.releaseConnection(null, ps, con);
    }
    return result;
  }

  /**
   * Gets the last auto-increment ID
   */
  public long getLastInsertID(Connection aConnection) throws SQLException{
      // LAST_INSERT_ID() is tracked per connection in MySQL, so aConnection must be the one that
      // ran the insert; the value in the single returned row is cast to Number and widened to
      // long.
      String LAST_INSERT_ID_COL = "LAST_INSERT_ID";
      String LAST_INSERT_ID_QUERY = "SELECT LAST_INSERT_ID() as " + LAST_INSERT_ID_COL;
      GenericRow[] row = this.executeQuery(aConnection, LAST_INSERT_ID_QUERY);
      Object val = row[0].getMappedValue(LAST_INSERT_ID_COL);
      return  ((Number)val).longValue();
  }

  /**
   * Executes update and returns the number of rows affected.
   */
  private int executeUpdate(PreparedStatement ps) throws SQLException {
      // Shared by both update overloads; the callers decide who closes ps.
      return ps.executeUpdate();
  }
}
