package com.sollavan.config;

import java.util.HashMap;

public class ConfigManager
{
    private static HashMap<String, String> theConfigClass = new HashMap<String, String>();
    private static boolean initialized = false;
    
    private ConfigManager()
    {
        
    }
    
    /**
     * Gets the configuration class for the supplied program name
     * @param aProgramName Name of the program that uses this configuration class
     * @return Instance of ProgramConfig class used to retrieve key/value pairs for program name
     */
    public static ProgramConfig getConfiguration(String aProgramName)
    {
        // Builds the program-to-class map on first use.
        if(initialized == false)
        {
            initialize();
        }
        
        String className = theConfigClass.get(aProgramName);
       
        Class<?> clazz = null;
        ProgramConfig config=null;
        
        try
        {
            // Program names with no mapping fall back to the properties-file implementation.
            if(className == null)
            {
                // use default
                clazz = Class.forName("com.sollavan.config.PropertiesBasedConfig");
            }
            else
            {
                clazz = Class.forName(className);
            }
           
            // The class needs a no-argument constructor and must extend ProgramConfig, or the cast
            // fails uncaught. A load or instantiation failure is only printed, and null is
            // returned.
            config = (ProgramConfig)clazz.newInstance();
            config.setProgramName(aProgramName);
            
        } catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        } catch (InstantiationException e)
        {
            e.printStackTrace();
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        return config;
    }
    
    public static void initialize()
    {
        theConfigClass.put("adduser", "com.sollavan.config.DatabaseBasedConfig");
        
        initialized = true;
    }
}
