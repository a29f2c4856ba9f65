package com.sollavan.dao.shell;

import com.sollavan.util.tracerlogger.ITracerLogger;
import com.sollavan.util.tracerlogger.TracerLoggerFactory;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletContext;

/**
 * Holds one shell script configuration for one client, read from properties keyed by the *_KEY
 * constants. Input and output file names are set only by the constructors that take a uniqueKey.
 */
public class ShellProperties {
    private ITracerLogger logger = TracerLoggerFactory.getPackageTracerLogger(this);
    
    /** The environment variables of the shell script.*/  
    public static final String VARIABLES_KEY = "var";
    /** The shell command*/
    public static final String COMMAND_KEY = "shell";
    /** The type of input (file or parameters) */
    public static final String INPUT_TYPE_KEY = "input_type";
    /** The type of output (file or echo) */
    public static final String OUTPUT_TYPE_KEY = "output_type";
    /** The name of the input file, if the input type is file. */
    public static final String INPUT_FILE_KEY = "input_file";
    /** The name of the output file, if teh output type is file.*/
    public static final String OUTPUT_FILE_KEY = "output_file";

    /** File Input or Output type */
    public static final String TYPE_FILE_KEY = "file";
    /** Input type is parameters*/
    public static final String TYPE_PARAMETERS_KEY = "parameters";
    /** Output type is standard output*/
    public static final String TYPE_ECHO_KEY = "echo";
    /** DAO type raw */
    public static final String DAO_OUTPUT_TYPE_KEY = "output_data";
    /**
     * Value of the output_data property that maps to DAO_TYPE_RAW; any other or absent value
     * leaves daoOutputType at 0.
     */
    public static final String DAO_OUTPUT_TYPE_RAW = "raw";
    /** Input/Output type is file*/
    public static final int TYPE_FILE = 1;
    /** Input type is parameters*/
    public static final int TYPE_PARAMETERS = 2;
    /** Output type is standard output*/
    public static final int TYPE_ECHO = 4;
    /** DAO type raw **/
    public static final int DAO_TYPE_RAW = 1;
    /**Delimeter of the parameters*/
    public static final String DEL = "|";
    /**End of line delimiter*/
    public static final String LINE_DEL = "\n";

    /** The properties file*/
    Properties props;
    /** The various environment variables.*/  
    EnvironmentVariable[] variables;
    /**The  shell command*/
    String command;
    /** The name of the input file, if the input type is file. */
    String inputFile;
    /** The name of the output file, if teh output type is file.*/
    String outputFile;
    /**The parameters to be passed to the shell script.*/
    String[] params;
    /** The type of input (file or parameters) */
    int inputType; 
    /** The type of output (file or echo) */
    int outputType;
    /** The DAO type (raw) */
    int daoOutputType;
    
    /**
     * Creates a new instance of <code>ShellProperties</code> with the
     * specified parameters. It loads the properties from the 
     * properties file inside the servlet context and parses the
     * <code>String</code> objects from them.
     * 
     * @param context the servlet context of the current servlet
     * @param file The the properties file
     * @param client The client
     * @throws IOException If occurs an I/O error when loading the properties file.
     * @throws ShellPropertiesFormatException when the properties file could not be
     * parsed.
     */
    public ShellProperties(ServletContext context, String file, String client ) throws IOException, ShellPropertiesFormatException {
    	
    	logger.debug("c1");
    	// The properties file is resolved against the web application's real root path, so it must
    	// sit inside the deployed application.
    	String propsFile = context.getRealPath("/") + "/" + file;
    	logger.debug("c2");
        props = new Properties();
        logger.debug("c3");
        InputStream in = new FileInputStream(propsFile);
        logger.debug("c4");
        try {
            props.load(in);
            logger.debug("c5");
        } finally {
            in.close();
        }
        logger.debug("c6");
        // The client becomes argument {0} when the var property is formatted.
        this.loadProperties(new String[]{client});
        logger.debug("c7");
        try{
    	new FileReader(this.getOutputFile());
        } catch(Exception e) {
        	logger.debug("spe"+e);
        }
    }

    
    /**
     * Creates a new instance of <code>ShellProperties</code> with the
     * specified parameters. It loads the properties from the 
     * <code>Properties</code> object and parses the <code>String</code> objects from
     * them.
     * 
     * @param props The <code>Properties</code> obejct that contain
     * the properties necessary for the shell script object.
     * @param client The name of the client.
     * @throws ShellPropertiesFormatException If the properties cannot be 
     * parsed.
     */
    public ShellProperties(Properties props, String client) throws  ShellPropertiesFormatException {
        this.props = props;
        this.loadProperties(new String[]{client});
    }

    /**
     * Creates a new instance of <code>ShellProperties</code> with the
     * specified parameters. It loads the properties from the 
     * properties file, parses the <code>String</code> objects from
     * them. The <code>input_file</code> and <code>output_file</code> properties are
     * constructed with the client and the unique key.
     * 
     * @param context the servlet context of the reader object
     * @param file The the properties file
     * @param client The client
     * @param uniqueKey The unique key
     * @throws IOException If occurs an I/O error when loading the properties file.
     * @throws ShellPropertiesFormatException when the properties file could not be
     * parsed.
     */
    public ShellProperties(ServletContext context, String file, String client, String uniqueKey) throws IOException, ShellPropertiesFormatException {
        // setFiles must run after loadProperties, because it reads inputType and outputType, which
        // loadProperties sets.
        this(context, file, client);
        this.setFiles(client, uniqueKey);
    }

    /**
     * Creates a new instance of <code>ShellProperties</code> with the
     * specified parameters. It loads the properties from the 
     * <code>Properties</code> object, parses the <code>String</code> objects from
     * them. The <code>input_file</code> and <code>output_file</code> properties are
     * constructed with the client and the unique key.
     * 
     * @param props The <code>Properties</code> obejct that contain
     * the properties necessary for the shell script object.
     * @param client The name of the client.
     * @param uniqueKey The unique key of the script
     * @throws ShellPropertiesFormatException If the properties cannot be 
     * parsed.
     */
    public ShellProperties(Properties props, String client, String uniqueKey) throws ShellPropertiesFormatException {
        this(props, client);
        this.setFiles(client, uniqueKey);
    }

    /**
     * Loads the properties form the properties object and parses the properties 
     * that are <code>String</code> objects.
     * 
     * @param varParams The parameters for the variable property
     * @throws ShellPropertiesFormatException If the properties are not in the right format.
     */
    private void loadProperties(String[] varParams) throws ShellPropertiesFormatException {

        // Validation runs first so the required properties read below are not null. output_data is
        // not validated and may be absent.
        this.validate();
        this.command = props.getProperty(COMMAND_KEY);

        // The var property is a comma separated list of name=value pairs,
        // formatted with the given parameters.
        MessageFormat formatter = new MessageFormat(props.getProperty(VARIABLES_KEY));
        String[] env = formatter.format(varParams).split(",");
        variables = new EnvironmentVariable[env.length];
        for(int i = 0; i < env.length ; i++){
            // Each entry needs an "=". Without one, var[1] throws ArrayIndexOutOfBoundsException.
            // Text after a second "=" is dropped. Only the name is trimmed, never the value.
            String[] var = env[i].split("=");
            variables[i] = new EnvironmentVariable(var[0].trim(), var[1]);
        }
        
        // An unrecognised value leaves inputType at 0, so setFiles builds no input file name.
        String inputType = props.getProperty(INPUT_TYPE_KEY);
        if(inputType.equals(TYPE_FILE_KEY)) {
            this.inputType = TYPE_FILE;
        } else if(inputType.equals(TYPE_PARAMETERS_KEY)) {
            this.inputType = TYPE_PARAMETERS;
        }

        // Same rule as the input type: any other value leaves outputType at 0 and no output file
        // name is built.
        String outputType = props.getProperty(OUTPUT_TYPE_KEY);
        if(outputType.equals(TYPE_FILE_KEY)) {
            this.outputType = TYPE_FILE;
        } else if(outputType.equals(TYPE_ECHO_KEY)) {
            this.outputType = TYPE_ECHO;
        }
        
        String daoType = props.getProperty(DAO_OUTPUT_TYPE_KEY);
        if(DAO_OUTPUT_TYPE_RAW.equals(daoType)) {
        	this.daoOutputType = DAO_TYPE_RAW;
        }
    }

    /**
     * Validates that all necessary properties are loaded from the properties file.
     * @throws ShellPropertiesFormatException If the properties do not exists or
     * do not have the right type.
     */
    private void validate() throws ShellPropertiesFormatException {
        // Every key is required, except input_file and output_file. Each of those is required only
        // when its matching type is "file". All missing names are collected and thrown together in
        // one exception.
        Map map = new HashMap();
        ArrayList fields = new ArrayList();
        map.put(VARIABLES_KEY, props.getProperty(VARIABLES_KEY));
        map.put(COMMAND_KEY, props.getProperty(COMMAND_KEY));
        map.put(INPUT_TYPE_KEY, props.getProperty(INPUT_TYPE_KEY));
        map.put(OUTPUT_TYPE_KEY, props.getProperty(OUTPUT_TYPE_KEY));
        map.put(INPUT_FILE_KEY, props.getProperty(INPUT_FILE_KEY));
        map.put(OUTPUT_FILE_KEY, props.getProperty(OUTPUT_FILE_KEY));
        Iterator i = map.entrySet().iterator();
        while(i.hasNext()) {
            Map.Entry ent = (Map.Entry) i.next();
            if(ent.getKey().equals(INPUT_FILE_KEY)) {
                if(TYPE_FILE_KEY.equals(map.get(INPUT_TYPE_KEY))) {
                    if(ent.getValue() == null) {
                        fields.add(ent.getKey());
                    }
                }
            } else if(ent.getKey().equals(OUTPUT_FILE_KEY)) {
                if(TYPE_FILE_KEY.equals(map.get(OUTPUT_TYPE_KEY))) {
                    if(ent.getValue() == null) {
                        fields.add(ent.getKey());
                    }
                }
            } else {
                if(ent.getValue() == null) {
                    fields.add(ent.getKey());
                }
            }
        }
        if(fields.size() != 0) {
            String[] fieldsA = new String[fields.size()];
            throw new ShellPropertiesFormatException((String[]) fields.toArray(fieldsA));
        }
    }

    /**
     * Sets the parameters and writes the into the input file or to the 
     * arguments passed to the <code>ShellScript</code> object, depending 
     * on the type of input of the process.
     * 
     * @param params The parameters to be passed to the shell script
     * @throws IOException If it occurs any I/O error when writing to the input 
     * file.
     */
    public void setParameters(String[][] params) throws IOException {
        // Without an input file, each row becomes one argument with its values joined without a
        // delimiter: {{"a","b"},{"c"}} gives ["ab","c"].
        String[] paramsSimple = new String[params.length];
        
        for(int i = 0; i < params.length; i++) {
            StringBuffer buf = new StringBuffer();
            for(int j = 0; j < params[i].length; j++) {
                buf.append(params[i][j]);
            }
            paramsSimple[i] = buf.toString();
        }
        // In file mode, rows are written one per line with "|" between values, so the example
        // becomes "a|b\nc\n". The arguments are then replaced by the input file name alone.
        if(inputFile != null) {
            FileWriter out = new FileWriter(inputFile);
            BufferedWriter writer = new BufferedWriter(out);
            try {
                StringBuffer buf = new StringBuffer();
                for(int i = 0; i < params.length; i++) {
                    for(int j = 0; j < params[i].length; j++) {
                        buf.append(params[i][j] + DEL);
                    }
                    // There must be at least one row, each with at least one value. On an empty buffer
                    // deleteCharAt(-1) throws StringIndexOutOfBoundsException.
                    buf.deleteCharAt(buf.length() -1);
                    buf.append(LINE_DEL);
                }
                buf.deleteCharAt(buf.length() -1);
                buf.append(LINE_DEL);
                writer.write(buf.toString());
            } finally {
                writer.close();
            }
            paramsSimple = new String[1];
            paramsSimple[0] = inputFile;
        }
        // The output file name is always passed as the last argument, for example
        // ["ab","c","/out/acme_42.out"].
        if(outputFile != null) {
            String[] newParams = new String[paramsSimple.length + 1];
            System.arraycopy(paramsSimple, 0, newParams, 0, paramsSimple.length);
            newParams[newParams.length -1] = outputFile;
            paramsSimple = newParams;
        }

        this.params = paramsSimple;
    }

    /**
     * Returns the parameters 
     * @return An array containing the arguments
     */
    public String[] getParameters() {
        // Returns the same array as getParams; both are null until setParameters or setParams is
        // called.
        return this.params;
    }

    /**
     * Initializes the names of the files specified in 
     * the properties file. The files names are constructed 
     * with the <code>client</code> and <code>uniqueKey</code>.
     * 
     * @param client The name of the client
     * @param uniqueKey The unique key
     */
    private void setFiles(String client, String uniqueKey) {
        // {0} is the client and {1} the uniqueKey: "/tmp/{0}_{1}.in" with "acme" and "42" gives
        // "/tmp/acme_42.in". A name is built only for the file type; otherwise it stays null and
        // setParameters skips that file.
        Object[] params = {client, uniqueKey};
        if(this.inputType == TYPE_FILE) {
            MessageFormat formatter =  new MessageFormat(props.getProperty(INPUT_FILE_KEY));
            inputFile = formatter.format(params);
        }
        if(this.outputType == TYPE_FILE) {
            MessageFormat formatter =  new MessageFormat(props.getProperty(OUTPUT_FILE_KEY));
            outputFile = formatter.format(params);
        }
    }

    /**
     * Returns the <code>Properties</code> object used by this 
     * instance
     * @return The properties object used by this instance.
     */
    public Properties getProps() {
        return props;
    }

    /**
     * Returns the parameters for the shell script
     * @return An array containing the parameters for the shell script
     */
    public String[] getParams() {
        return params;
    }

    /**
     * Initializes the parameters for the shell script
     * @param params The parameters for the shell script
     */
    public void setParams(String[] params) {
        this.params = params;
    }

    /**
     * Returns the environmente variables to be passed to the shell script
     * @return The environmente variables to be passed to the shell script
     */
    public EnvironmentVariable[] getVariables() {
        return variables;
    }

    /**
     * Returns the shell command
     * @return The shell command 
     */
    public String getCommand() {
        return command;
    }

    /**
     * Returns the name of the input file
     * @return The name of the input file
     */
    public String getInputFile() {
        return inputFile;
    }

    /**
     * Returns the name of the output file
     * @return The name of the output file
     */
    public String getOutputFile() {
        return outputFile;
    }

    /**
     * Returns the type of the input
     * @return The type of the input
     */
    public int getInputType() {
        return inputType;
    }

    /**
     * Initializes the type of the input
     * @param inputType The type of the input
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    /**
     * Returns the type of the output
     * @return The type of the output
     */
    public int getOutputType() {
        return outputType;
    }


    /**
     * Initializes the type of the output
     * @param outputType the type of the output
     */
    public void setOutputType(int outputType) {
        this.outputType = outputType;
    }

    /**
     * Returns the DAO type
     * @return The DAO type
     */
    public int getDaoOutputType() {
		return daoOutputType;
	}

    /**
     * Sets the DAO type
     * @param daoOutputType The DAO type
     */
	public void setDaoOutputType(int daoOutputType) {
		this.daoOutputType = daoOutputType;
	}
}
