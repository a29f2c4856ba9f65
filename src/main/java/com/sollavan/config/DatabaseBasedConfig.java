/*
 * Supplies configuration values by querying the program_config table for rows that match the
 * program name and key, and reads the config_value_pc column. getValue joins all matching rows
 * with "|", and getValues returns them as a list. Each caches its result in one static map, under
 * the key plus a suffix, so the string and list forms of a key stay apart. When no connection is
 * held, one is opened from getPath(). It is dropped after each query, so the next lookup that
 * misses the cache opens another.
 */
package com.sollavan.config;

import com.sollavan.dao.DaoBaseBatch;
import com.sollavan.dao.GenericRow;
import com.sollavan.jdbc.JDBCConnector;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DatabaseBasedConfig extends ProgramConfig
{
    private Connection theConnection =null;
    /**
     * This map is static, so it is shared by every instance and every program name. Entries are
     * keyed by the config key alone plus "__S__" or "__L__".
     */
    private static HashMap<String, Object> theResultCache = new HashMap<String, Object>();
    
    @Override
    public String getValue(String aKey, String aDefault)
    {
        String cached = (String) theResultCache.get(aKey + "__S__");
        // A key whose lookup failed or matched no result set is never cached, so it is queried
        // again on every call.
        if(cached == null)
        {
            try
            {
                GenericRow[] data = getResults(aKey);
                if(data != null)
                {
                    StringBuffer buf = new StringBuffer();
                    for(int i=0;i<data.length;i++)
                    {
                        // Rows "a", "b", "c" give "a|b|c". An empty result gives "", which is
                        // cached and returned from then on.
                        if(i>0)
                        {
                            buf.append("|");
                        }
                        buf.append(data[i].getMappedValue("config_value_pc"));
                    }
                    cached = buf.toString();
                    theResultCache.put((aKey + "__S__"), cached);
                    
                    return cached;
                }
                else
                {
                    return aDefault;
                }
            }
            catch(Exception e)
            {
                // Any exception, including a failure to connect, yields the default and caches
                // nothing.
                return aDefault;
            }
        }
        else
        {
            return cached;
        }
    }

    @Override
    public List<String> getValues(String aKey, List<String> aDefault)
    {
        List<String> cached = (List) theResultCache.get(aKey + "__L__");
        if(cached == null)
        {
            cached = new ArrayList<String>();
            
            {
                try
                {
                    GenericRow[] data = getResults(aKey);
                    if(data != null)
                    {
                        for(int i=0;i<data.length;i++)
                        {
                            cached.add((String)data[i].getMappedValue("config_value_pc"));
                        }
                        
                        // The same list object is cached and returned, so a caller that changes it
                        // also changes what later calls for this key see.
                        theResultCache.put((aKey + "__L__"), cached);
                        return cached;
                    }
                    else
                    {
                        return aDefault;
                    }
                }
                catch(Exception e)
                {
                    return aDefault;
                }
            }
        }
        else
        {
            return cached;
        }
    }

    /**
     * A connection set here serves one query only, because getResults clears it afterwards.
     */
    void setConnection(Connection aConnection)
    {
        theConnection = aConnection;
    }

    private GenericRow[] getResults(String aKey) throws IllegalArgumentException, Exception
    {
        if(theConnection == null)
        {
            theConnection = JDBCConnector.getJDBCConnection(this.getPath());
        }
        
        DaoBaseBatch dao = new DaoBaseBatch();
        // Both values pass through escapeSql, so a key like O'Neil becomes the literal 'O''Neil'.
        GenericRow[] data = dao.executeQuery(theConnection, "select config_value_pc from program_config where prog_id_pc = '" + escapeSql(this.getProgramName()) + "'" + " and config_key_pc = " + "'" + escapeSql(aKey) + "'");
        theConnection = null;
        
        return data;
    }

    // Escapes backslashes and single quotes so the value stays inside its string literal
    private static String escapeSql(String aValue)
    {
        if(aValue == null)
        {
            return null;
        }
        // For example, a\b'c becomes a\\b''c. A null value returns null, and concatenation then
        // writes it as 'null'.
        return aValue.replace("\\", "\\\\").replace("'", "''");
    }
}
