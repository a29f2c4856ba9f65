package com.sollavan.dao.shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.StringTokenizer;

/**
 * <code>ShellScript</code> represents a runnable shell script. The class takes care
 * of running the shell script, reading and redirecting 
 * the <code>stdout</code> an <code>stderr</code> streams from the script, and execeptions 
 * can be thrown when a runtime error or when the command could not be executed. This 
 * class is intended to be used as an utility class to retrieve data from opening processes
 * through shell scripts.
 */ 
public class ShellScript {
	/** The <code>stdout</code> stream descriptor*/
	public static final int STDOUT = 1;
	/** The <code>stderr</code> stream descriptor*/
	public static final int STDERR = 2;
	
	/** The command to be executed followed by its arguments*/
	private String[] cmdarray;
	
	/** The command to be executed, just the name of the shell script*/
	private String command;
	/** The shell command as it was set, without the parameters*/
	private String baseCommand;
	/** The parameters to be passed to the shell script*/
	private String params[];
	/**	The output from the shell script*/
	private String stdout;
	/**	The error output from the shell script*/
	private String stderr;
	/** The input if some needs to be written to the shell script*/
	private String stdin;
	/** The <code>exitCode</code> returned from running the shell command*/
	private int exitCode;
	/** The environment variables for the shell script*/
	private EnvironmentVariable[] variables;
	
	/**
	 * Sets the exit code returned from the shell command execution.
	 * 
	 * @param exitCode The exit code returned from the command execution
	 */
	public void setExitCode(int exitCode) {
		this.exitCode = exitCode;
	}
	
	/**
	 * Returns the exit code returned from the shell command execution.
	 * 
	 * @return The exit code returned from the command execution
	 */
	public int getExitCode() {
		return exitCode;
	}

	/**
	 * Initializes the <code>cmdarray</code> of the shell script, which will be 
	 * necessary when invoked to run with arguments.
	 * 
	 * @param command The shell command
	 * @param params The arguments
	 */
	public void setCmdarray(String command, String[] params) {
        // Example: ("run.sh", ["a","b"]) gives ["run.sh","a","b"]. params must not be null.
        int len = params.length;
        cmdarray = new String[len+1];
        cmdarray[0] = command;
        for (int i = 1; i <= len; i++) {
            cmdarray[i] = params[i-1];
        }
	}
	
	/**
	 * Sets the shell command to be run for this <code>ShellScript</code>.
	 * If the parameters have already been initialized, it appends them to the 
	 * command.
	 * 
	 * @param command The shell command
	 */
	public void setCommand(String command) {
		// baseCommand keeps the command without arguments, because buildCommandArray needs it.
		// command holds the display string with the parameters appended.
		this.command = command;
		this.baseCommand = command;
		if(params != null) {
			this.command += parseParameters();
		}
	}

	/**
	 * Returns the shell command to be run for this <code>ShellScript</code>.
	 * 
	 * @return The shell command to be run for this <code>ShellScript</code>
	 */
	public String getCommand() {
		return command;
	}
	
	/**
	 * Sets the arguments to be passed to the shell script. If the orignal
	 * shell script has already been set, it appends the parameters to the original
	 * command
	 * 
	 * @param params the arguments to be passed to the shell script
	 */
	public void setParameters(String[] params) {
		// Each call appends to command again. Execution is unaffected, because buildCommandArray
		// uses baseCommand and the latest params.
		this.params = params;
		if(command != null) {
			command += parseParameters();
		}
	}

	/**
	 * Returns the the <code>stdout</code> output read by the shell script.
	 * 
	 * @return The the <code>stdout</code> output read by the shell script.
	 */
	public String getStdout() {
		return stdout;
	}

	/**
	 * Initializes the the <code>stdout</code> output read by the shell script.
	 * 
	 * @param stdout the the <code>stdout</code> output read by the shell script
	 */
	public void setStdout(String stdout) {
		this.stdout = stdout;
	}

	/**
	 * Returns the the <code>stderr</code> output resulting from the execution of the script.
	 * 
	 * @return The the <code>stderr</code> output resulting from the execution of the script
	 */
	public String getStderr() {
		return stderr;
	}

	/**
	 * Iniitalizes the the <code>stderr</code> output resulting from the execution of the script.
	 * 
	 * @param stderr the the <code>stderr</code> output resulting from the execution of the script
	 */
	public void setStderr(String stderr) {
		this.stderr = stderr;
	}
	
	/**
	 * Returns the input from the standard input to the shell script.
	 * 
	 * @return The input from the standard input to the shell script
	 */
	public String getStdin() {
		return stdin;
	}

	/**
	 * Sets the input to the standard input to the shell script.
	 * 
	 * @param stdin The input to the standard input to the shell script
	 */
	public void setStdin(String stdin) {
		this.stdin = stdin;
	}
	
	/**
	 * Returns the environment variables to be defined for the shell script.
	 * 
	 * @return The environment variables to be defined for the shell scrip.
	 */
	public EnvironmentVariable[] getEnvironmentVariables() {
		return variables;
	}

	/**
	 * Iniitalizes the environment variables to be defined for the shell script.
	 * 
	 * @param variables The environment variables to be defined for the shell scrip.
	 */
	public void setEnvironmentVariables(EnvironmentVariable[] variables) {
		this.variables = variables;
	}

	/**
	 * This methods executes the shell script and retrievs the information from 
	 * the standard output and standard error streams.
	 * 
	 * @throws ExecuteException If an error occurs when executing the shell script
	 */
	public void execute() throws ExecuteException {
		
		try {
			Runtime rt = Runtime.getRuntime();
			Process proc;
			String[] cmd = buildCommandArray();
			// When variables are given, the child sees only these variables and does not inherit
			// the JVM's environment.
			if (variables != null) {
				String[] vars = new String[variables.length];
				for (int i = 0; i < variables.length; i++) {
					vars[i] = variables[i].getName() + "=" + variables[i].getValue();
				}
				proc = rt.exec(cmd, vars);
			} else {
				proc= rt.exec(cmd);
			}
			// handle stdout and stderr
			OutputReader outReader = new OutputReader(proc.getInputStream(), STDOUT);
			// Both streams are drained on their own threads, started before stdin is written, so
			// neither pipe fills up and stalls the child while stdin is written or waitFor blocks.
			OutputReader errReader = new OutputReader(proc.getErrorStream(), STDERR);

			outReader.start();
			errReader.start();
			// handle stdin
			if (stdin != null) {
				// Closing the stream signals end of input to the script.
				PrintWriter writer = new PrintWriter(proc.getOutputStream(),false);
				writer.write(stdin);
				writer.flush();
				writer.close();
			}
			
			// waits for the process to end
			proc.waitFor();

			// waits for all the output reader to finish its work
			while (outReader.isAlive() || errReader.isAlive());
			// sets the exit code and the process result
			this.setExitCode(proc.exitValue());

		} catch (IOException ex) {
			// Any IOException, including one from writing stdin after the process started, is
			// reported with ran false, exit code 0 and the exception message as stderr.
			ex.printStackTrace(System.out);
			throw new ExecuteException(ex,0,ex.getMessage(),false);
		} catch (InterruptedException ex2) {
			// Wrapped without attributes, so ran is false and the exit code is 0.
			throw new ExecuteException(ex2);
		}
	}
	
    /**
	 * This methods executes the shell script from the <code>cmdarray</code> and
	 * retrievs the information from the standard output and standard error streams.
	 * 
	 * @throws ExecuteException If an error occurs when executing the shell script
	 */
	public void executeCmdarray() throws ExecuteException {
		
		// setCmdarray must have been called first; otherwise cmdarray is null here.
		try {
			Runtime rt = Runtime.getRuntime();
			Process proc;
	   		System.out.println("JG LOG command:"+command+" "+variables);
			for (int i=0;i<cmdarray.length;i++){
				System.out.println("cmdarray[i] "+i +" "+cmdarray[i]);
			}
			if (variables != null) {
				String[] vars = new String[variables.length];
				for (int i = 0; i < variables.length; i++) {
					vars[i] = variables[i].getName() + "=" + variables[i].getValue();
					System.out.println("i="+i+" getName()="+variables[i].getName()+" getValue()="+variables[i].getValue());
				}
				proc = rt.exec(cmdarray, vars);
			} else {
				proc= rt.exec(cmdarray);
			}
			// handle stdout and stderr
			OutputReader outReader = new OutputReader(proc.getInputStream(), STDOUT);
			OutputReader errReader = new OutputReader(proc.getErrorStream(), STDERR);

			outReader.start();
			errReader.start();
			// handle stdin
			if (stdin != null) {
				PrintWriter writer = new PrintWriter(proc.getOutputStream(),false);
				writer.write(stdin);
				writer.flush();
				writer.close();
			}
			
			// waits for the process to end
			proc.waitFor();

			// waits for all the output reader to finish its work
			while (outReader.isAlive() || errReader.isAlive());
			// sets the exit code and the process result
			this.setExitCode(proc.exitValue());

		} catch (IOException ex) {
			ex.printStackTrace(System.out);
			throw new ExecuteException(ex,0,ex.getMessage(),false);
		} catch (InterruptedException ex2) {
			throw new ExecuteException(ex2);
		}
	}

	
	/**
	 * Returns the formated list of arguments for the shell script command. 
	 * Eg. <code>-o opt1 -x opt3</code>.
	 * 
	 * @return The formated list of arguments for the shell script command
	 */
	private String parseParameters() {
		// Each parameter is prefixed with a space: ["-o","x"] gives " -o x".
		StringBuffer buf= new StringBuffer();
		for(int i = 0; i < params.length; i++) {
			buf.append(" " + params[i]);
		}
		return buf.toString();
	}

	/**
	 * Returns the shell command split into its words, followed by each
	 * parameter as a single argument.
	 * 
	 * @return The command and its arguments
	 */
	private String[] buildCommandArray() {
		// setCommand must have been called; a null command makes StringTokenizer throw. The
		// command is split on whitespace, while each parameter stays one argument: "sh run.sh"
		// with ["a b"] gives ["sh","run.sh","a b"].
		String base = (baseCommand != null) ? baseCommand : command;
		String[] args = (baseCommand != null && params != null) ? params : new String[0];
		StringTokenizer st = new StringTokenizer(base);
		String[] cmd = new String[st.countTokens() + args.length];
		int n = 0;
		while (st.hasMoreTokens()) {
			cmd[n++] = st.nextToken();
		}
		for (int i = 0; i < args.length; i++) {
			cmd[n++] = args[i];
		}
		return cmd;
	}
	
	/**
	 * This classes takes care of reading from the streams buffers of the
	 * <code>stdout</code> and <code>stderr</code> streams of shell script. It
	 * initalizes the <code>sterr</code> and <code>stdout</code> according to 
	 * the stream type received. 
	 */
	private class OutputReader extends Thread {
		InputStream in;
		int type;
		
		/**
		 * Creates an <code>OutputReader</code> with the specified input stream
		 * and data type (stdout or stderr)
		 * @param in The input stream 
		 * @param type The data type
		 */
		OutputReader(InputStream in, int type) {
			this.in = in;
			this.type = type;
		}
		
		/**
		 * Reads the data in the stream and initializes the <code>stout</code>
		 * or <code>stderr</code> objects of the encolsing <code>ShellScript</code>
		 * object.
		 * @see java.lang.Runnable#run()
		 */
		@Override
		public void run() {
			// Each line is stored with "\n", so a last line without a newline gains one, and empty
			// output gives "". On IOException the target field keeps its earlier value.
			try {
				InputStreamReader reader = new InputStreamReader(in);
				BufferedReader bufferedReader = new BufferedReader(reader);
				StringBuffer buffer = new StringBuffer();
				String line = null;
				while((line = bufferedReader.readLine()) != null) {
					buffer.append(line);
					buffer.append("\n");
				}
				bufferedReader.close();
				// The type chosen at construction decides which field of the enclosing ShellScript
				// receives the text.
				switch(type) {
					case ShellScript.STDOUT:
						setStdout(buffer.toString());
						break;
					case ShellScript.STDERR:
						setStderr(buffer.toString());
						break;
					default:
						break;
				}
			} catch(IOException ex) {
			}
		}
	}
}
