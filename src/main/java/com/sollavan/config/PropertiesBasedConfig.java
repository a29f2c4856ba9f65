/*
 * Supplies configuration values from a properties file named after the program, opened relative to
 * the working directory. The file is loaded on the first lookup and kept for every later call.
 */
package com.sollavan.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class PropertiesBasedConfig extends ProgramConfig
{
    private Properties theProperties = null;
    
    @Override
    public String getValue(String aKey, String aDefault)
    {
        if(theProperties == null)
        {
            try
            {
                readPropertiesFile();
            }
            catch(IOException e)
            {
                return aDefault;
            }
        }
        
        return theProperties.getProperty(aKey, aDefault);
    }

    @Override
    public List<String> getValues(String aKey, List<String> aDefault)
    {
        if(theProperties == null)
        {
            try
            {
                readPropertiesFile();
            }
            catch(IOException e)
            {
                return aDefault;
            }
        }
        
        // The raw value becomes the single entry and is not split, so "a|b" stays one element.
        List<String> ret = new ArrayList<String>();
        
        String val = theProperties.getProperty(aKey);
        if(val == null)
        {
            return aDefault;
        }
        else
        {
            ret.add(val);
            return ret;
        }
    }

    private void readPropertiesFile() throws IOException 
    {
        // This is set before the file is opened. If opening fails, the field is left non-null and
        // empty, so later calls never reread the file and return their defaults.
        theProperties = new Properties();
        // Program "report" reads report.properties.
        FileInputStream in = new FileInputStream(this.getProgramName()+".properties");
        theProperties.load(in);
        in.close();
    }
}
