package com.sollavan;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class DBDriver {
    
    private static final Logger logger = Logger.getLogger("com.sollavan.dataaccess");
    private static final ThreadLocal<String> userName = ThreadLocal.withInitial(() -> "");
    private static final ThreadLocal<String> appName = ThreadLocal.withInitial(() -> "");
    
   /**
    * Description: Closes JDBC connections
    * 
    * @param conn JDBC connection to close
    * @param st Statement to close
    * @param rs ResultSet to close
    */
   private static void closeConnection(Connection conn,Statement st,ResultSet rs){          
      try{
            if(conn != null){
                   conn.close();
            }
      }catch(SQLException sqle){
            logger.error("ERROR CLOSING CONNECTION", sqle);
      }
      
      try{
            if(rs != null){
                   rs.close();
            }
       }catch(SQLException sqle){
            logger.error("ERROR CLOSING RESULTSET", sqle);
      }    
      
      try{
            if(st != null){
                   st.close();
            }                                           
      }catch(SQLException sqle){            
            logger.error("ERROR CLOSING STATEMENT", sqle);            
      }
   }

    /**
     * Description: Does a JDBC select against specified data connection
     *
     * @param conName Connection to use
     * @param sqlString SQL String to run
     * @return Vector of results.
     */
    public static Vector doSelect(String conName, String sqlString){
        Statement stmt = null;
        ResultSet rs = null;
        Connection con = null;
        Vector data = null;
        String[] record = null;
        
        try{             
            Context ctx = new InitialContext();
            DataSource ds = (DataSource) ctx.lookup("java:/" + conName);
            con = ds.getConnection();
            
            String connectionURLString = con.getMetaData().getURL();
            if(connectionURLString.indexOf("jdbc:mysql") >= 0){
                int fromIndex = sqlString.toLowerCase().indexOf(" from ");
                int whereIndex = sqlString.toLowerCase().indexOf(" where ");

                String sqlSelectClause = sqlString.substring(0, fromIndex);
                String sqlFromClause = "";
                if(whereIndex > 0){
                    sqlFromClause = sqlString.substring(fromIndex, whereIndex);
                }
                else{
                     sqlFromClause = sqlString.substring(fromIndex);
                }
                String sqlWhereClause = "";
                if(whereIndex > 0){
                    sqlWhereClause = sqlString.substring(whereIndex);
                }
                
                //Check for any reference to mod.ROWID in the select and where clauses and make sure
                //we set the table name to mod_tbl
                String regexROWID = "\\bmod.ROWID\\b";
                sqlSelectClause = sqlSelectClause.replaceAll(regexROWID, "mod_tbl.ROWID");
                if(whereIndex > 0){
                    sqlWhereClause = sqlWhereClause.replaceAll(regexROWID, "mod_tbl.ROWID");
                }
                //Rename the 'mod' table in the from clause
                String regex = "(?i)\\bmod\\b"; //search pattern: "mod" as a whole word, in any case
                sqlFromClause = sqlFromClause.replaceAll(regex, "mod_tbl");
                sqlString = sqlSelectClause + sqlFromClause + sqlWhereClause;
               
            }
            
            stmt = con.createStatement();
            rs = stmt.executeQuery(sqlString);
            
            ResultSetMetaData rsmd = rs.getMetaData();
            int numOfCol = rsmd.getColumnCount();
            data = new Vector(); 
            
            while(rs.next()){
                record = new String[numOfCol];
                for(int i = 0; i < numOfCol; i++){
                    record[i] = cString(rs.getString(i+1));
                }
                data.add(record);
            }
        }catch(Exception e){
            logger.error("CONNECTION: " + conName);
            logger.error("SQL: " + sqlString);
            logger.error("ERROR IN SELECT ",e);
        }finally{
                closeConnection( con, stmt, rs);
        }
        
        return data;
    }
    
    /**
     * Description: Gets next node from specified connection for specified key value and
     * increments the item_sequence_no field.
     * 
     * @param conName Connection to use
     * @param key Node key to retrieve
     * @return String representation of next node
     */
    public static String getNode(String conName,String key){
        PreparedStatement updateStmt = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Connection con = null;
        String updateNode = "update node set item_sequence_no=item_sequence_no+1 where nkey=?";
        String selectNode = "select item_sequence_no from node where nkey=?";
        String node = "";
        
        try{
            Context ctx = new InitialContext();
            DataSource ds = (DataSource) ctx.lookup("java:/" + conName);
            con = ds.getConnection();
            // one transaction, so the row stays locked from the increment until its value is read
            con.setAutoCommit(false);
            
            updateStmt = con.prepareStatement(updateNode);
            updateStmt.setString(1, key);
            updateStmt.executeUpdate();
            stmt = con.prepareStatement(selectNode);
            stmt.setString(1, key);
            rs = stmt.executeQuery();
            rs.next();
            node = rs.getString(1);
            con.commit();
        }catch(Exception e){
            node="-99";
            logger.error("CONNECTION: " + conName);
            logger.error("NODE KEY: " + key);
            logger.error("UPDATE SQL: " + updateNode);
            logger.error("SELECT SQL: " + selectNode);
            logger.error("ERROR IN GET NODE",e);
        } finally{
            closeConnection( null, updateStmt, null);
            closeConnection( con, stmt, rs);
        }
        
        return node;
    }
    
    
    /**
     * Description: Does a JDBC update against specified data connection
     * 
     * @param conName Connection to use
     * @param sqlString SQL String to execute
     * @return updated row count, the SQL state if the statement failed, or -99 if the connection
     *         name is not found
     */
    public static String doUpdate(String conName,String sqlString){
        String error = null;
        Statement stmt = null;
        Connection con = null;
        ResultSet rs = null;
        String result = null;
        
        try{
             Context ctx = new InitialContext();
             DataSource ds = (DataSource) ctx.lookup("java:/" + conName);
             con = ds.getConnection();
            
             String connectionURLString = con.getMetaData().getURL();
             if(connectionURLString.indexOf("jdbc:mysql") >= 0){
                if(sqlString.trim().toLowerCase().startsWith("delete")){
                     int fromIndex = sqlString.toLowerCase().indexOf(" from ");
                     int whereIndex = sqlString.toLowerCase().indexOf(" where ");

                     String sqlDeleteClause = sqlString.substring(0, fromIndex);
                     String sqlFromClause = "";
                     if(whereIndex > 0){
                         sqlFromClause = sqlString.substring(fromIndex, whereIndex);
                     }
                     else{
                         sqlFromClause = sqlString.substring(fromIndex);
                     }
                     String sqlWhereClause = "";
                     if(whereIndex > 0){
                         sqlWhereClause = sqlString.substring(whereIndex);
                     }

                     //Check for any reference to mod.ROWID in the where clause and make sure
                     //we set the table name to mod_tbl
                     String regexROWID = "\\bmod.ROWID\\b";
                     if(whereIndex > 0){
                         sqlWhereClause = sqlWhereClause.replaceAll(regexROWID, "mod_tbl.ROWID");
                     }
                     //Rename the 'mod' table in the from clause
                     String regex = "(?i)\\bmod\\b"; //search pattern: "mod" as a whole word, in any case
                     sqlFromClause = sqlFromClause.replaceAll(regex, "mod_tbl");
                     sqlString = sqlDeleteClause + sqlFromClause + sqlWhereClause;
        	}
        	else if(sqlString.trim().toLowerCase().startsWith("update")){
                     int setIndex = sqlString.toLowerCase().indexOf(" set ");
                     int whereIndex = sqlString.toLowerCase().indexOf(" where ");

                     String sqlUpdateClause = sqlString.substring(0, setIndex);
                     String sqlSetClause = "";
                     if(whereIndex > 0){
                         sqlSetClause = sqlString.substring(setIndex, whereIndex);
                     }
                     else{
                         sqlSetClause = sqlString.substring(setIndex);
                     }
                     String sqlWhereClause = "";
                     if(whereIndex > 0){
                         sqlWhereClause = sqlString.substring(whereIndex);
                     }

                     //Check for any reference to mod.ROWID in the where clause and make sure
                     //we set the table name to mod_tbl
                     String regexROWID = "\\bmod.ROWID\\b";
                     if(whereIndex > 0){
                         sqlWhereClause = sqlWhereClause.replaceAll(regexROWID, "mod_tbl.ROWID");
                     }
                     //Rename the 'mod' table in the update clause
                     String regex = "(?i)\\bmod\\b"; //search pattern: "mod" as a whole word, in any case
                     sqlUpdateClause = sqlUpdateClause.replaceAll(regex, "mod_tbl");
                     sqlString = sqlUpdateClause + sqlSetClause + sqlWhereClause;
                }
            }
             stmt = con.createStatement();
             //Pass the web user and application to the database session
             String setWebUsr = "SET @webusr=?";
             String setWebApp = "SET @webapp=?";
             setVariable(con, setWebUsr, userName.get());
             setVariable(con, setWebApp, appName.get());
             result = String.valueOf(stmt.executeUpdate(sqlString));
             String resetWebUsr = "SET @webusr=null";
             String resetWebApp = "SET @webapp=null";
             stmt.execute(resetWebUsr);
             stmt.execute(resetWebApp);
             userName.set(null);
             appName.set(null);
        }catch(NamingException ne){
            error = "-99";
            logger.error("CONNECTION: " + conName);
            logger.error("ERROR IN UPDATE (NAMING)",ne);
            logger.error("ERROR IN UPDATE : "+sqlString);
        } catch(SQLException e){
            error = e.getSQLState();
            logger.error("CONNECTION: " + conName);
            logger.error("SQL: " + sqlString);
            logger.error("SQL STATE: " + error);
            logger.error("ERROR IN UPDATE",e);
        } finally{
            closeConnection( con, stmt, rs);
        }
        
        if(error != null){
            return error;
        }
        
        return result.trim();
    }

    /**
     * Description; Ensures String is returned correctly
     *
     * @param str String to test for null
     * @return No Null String
     **/
    private static String cString(String str){
         if(str == null){
            return "";
         }
         return str;
    }
    
    
    /**
     * Description: Determines if db connection is a mysql connection or not.
     * 
     * @param conName Connection to use
     * @return true if mysql false if not.
     */
    public static boolean isMySQL(String conName){
        boolean status = true;
        Connection con = null;
        try{
             Context ctx = new InitialContext();
             DataSource ds = (DataSource) ctx.lookup("java:/" + conName);
             con = ds.getConnection();
            
             String connectionURLString = con.getMetaData().getURL();
             if(connectionURLString.indexOf("jdbc:mysql") >= 0){
                status = true;
             }else{
                status = false;
             }
        }catch(NamingException ne){
            status = false;
            logger.error("CONNECTION: " + conName);
            logger.error("ERROR IN (NAMING)",ne);
        } catch(SQLException e){
            status = false;
            String error = e.getSQLState();
            logger.error("CONNECTION: " + conName);
            logger.error("SQL STATE: " + error);
            logger.error("ERROR IN UPDATE",e);
        } finally{
            closeConnection( con, null, null);
        }
        
        return status;
    }
    
    /**
     * Sets a database session variable through a prepared statement, so the value is bound and
     * not pasted into the SQL.
     */
    private static void setVariable(Connection con, String setSql, String value) throws SQLException{
        PreparedStatement ps = con.prepareStatement(setSql);
        try{
            ps.setString(1, value);
            ps.execute();
        }finally{
            ps.close();
        }
    }

    /**
     * Sets the application name that the next doUpdate of this thread passes to the database.
     */
    public static void setAppName(String progname){
        appName.set(progname);
    }
    
    /**
     * Sets the web user name that the next doUpdate of this thread passes to the database.
     */
    public static void setUserName(String username){
        userName.set(username);
    }
}
