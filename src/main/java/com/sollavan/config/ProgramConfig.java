package com.sollavan.config;

import java.util.List;

/**
 * ProgramConfig class designed as interface for external classes which will provide key/value pairs for
 * The implementing program.
 */
public abstract class ProgramConfig
{
    /**
     * Set by ConfigManager right after the instance is created. It selects the rows in the
     * database config and names the file in the properties config.
     */
    private String theProgramName;
    /*
     * String containing path used to retrieve properties information
     */
    private String thePath;
    
    /**
     * Method which must be implemented by descendant class, and returns a single string value for the corresponding
     * key
     * @param aKey Key for which to retrieve corresponding value
     * @param aDefault The default value to be supplied should value not exist
     * @return String Value for supplied key
     */
    public abstract String getValue(String aKey, String aDefault);
    
    /**
     * Method which must be implemented by descendant class, and returns a List of string values for the corresponding
     * key
     * @param aKey Key for which to retrieve corresponding values
     * @param aDefault The default list to be supplied should values not exist
     * @return list <code>String</code> Value for supplied key
     */
    
    public abstract List<String> getValues(String aKey, List<String> aDefault);
    
    public void setProgramName(String aName)
    {
        theProgramName = aName;
    }
    
    public String getProgramName()
    {
        return theProgramName;
    }
    
    /**
     * Method description; sets the path for retrieving properties information
     * @param aPath used to retrieve properties information
     */
    public void setPath(String aPath)
    {
        thePath = aPath;
    }
    
    /**
     * Method description; gets the properties path for this object
     * @return Path used to retrieve properties information
     */
    public String getPath()
    {
        return thePath;
    }
}
