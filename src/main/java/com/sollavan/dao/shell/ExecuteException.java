package com.sollavan.dao.shell;

/**
 * Represents possible excpetions that might happen when running a <code>ShellScript</code>.
 * The exceptions can be whether connucted from an <code>IOException</code> or from  
 * communicating the error messages caught by the <code>ShellScript</code>.The 
 * <code>ran</code> parameter of this clas indicates whether the script ran or not in the shell
 * command execution.
 */ 
public class ExecuteException extends Exception {
	
	/** The exit code of the shell command*/
	int exitCode = 0;
	/** The messages objtained from the script execution*/
	String stderr = "";
	/** Indicates whether the script ran or not*/
	boolean ran = false;

	/**
	 * With this constructor ran stays false, so getMessage always reports that the command could
	 * not be executed.
	 */
	public ExecuteException() {
		super();
	}
	
	/**
	 * Leaves ran false, so getMessage gives the fixed "could not be executed" text whatever the
	 * cause says.
	 */
	public ExecuteException(Throwable cause) {
		super(cause);
	}

	/**
	 * The text passed here is not part of getMessage, which is built only from ran, exitCode and
	 * stderr.
	 */
	public ExecuteException(String msg) {
		super(msg);
	}

	/**
	 * Constructs the <code>ExecuteException</code> with the specified 
	 * Throwable and the particular attributes of the exception (exit code
	 * , stderr, ran).
	 * 
	 * @param cause The throwable that caused this exception
	 * @param exitCode The exit code of the shell script
	 * @param stderr The stderr object from the script
	 * @param ran Indicates whether the script ran or not
	 */
	public ExecuteException(Throwable cause, int exitCode, String stderr, boolean ran) {
		// The ran flag picks which form getMessage produces; exitCode and stderr appear in the
		// message only when ran is true.
		super(cause);
		this.exitCode = exitCode;
		this.stderr = stderr;
		this.ran = ran;	
	}

	/**
	 * Constructs the <code>ExecuteException</code> with the specified 
	 * attributes of the exception (exit code , stderr, ran).
	 * 
	 * @param exitCode The exit code of the shell script
	 * @param stderr The stderr object from the script
	 * @param ran Indicates whether the script ran or not
	 */
	public ExecuteException(int exitCode, String stderr, boolean ran) {
		// No cause and no super message are set; getMessage still builds its text from these three
		// fields.
		this.exitCode = exitCode;
		this.stderr = stderr;
		this.ran = ran;	
	}

	/**
	 * Returns the exit code of the shell command
	 * 
	 * @return The exit code of the shell command
	 */
	public int getExitCode() {
		return exitCode;
	}

	/**
	 * Returns the messages objtained from the script execution
	 * 
	 * @return The messages objtained from the script execution
	 */
	public String getStderr() {
		return stderr;
	}

	/**
	 * Returns true if the script ran, false otherwise.
	 * 
	 * @return true if the script ran, false otherwise.
	 */
	public boolean hasRan() {
		return ran;
	}

	/**
	 * Sets the exit code of the shell command
	 * 
	 * @param exitCode the exit code of the shell command
	 */
	public void setExitCode(int exitCode) {
		this.exitCode = exitCode;
	}

	/**
	 * Sets the messages objtained from the script execution
	 * 
	 * @param stderr the messages objtained from the script execution
	 */
	public void setStderr(String stderr) {
		this.stderr = stderr;
	}

	/**
	 * Sets whether the script has ran or not, based on the flag received.
	 * 
	 * @param ran Boolean flag that says whether the script ran or not.
	 */
	public void setRan(boolean ran) {
		this.ran = ran;
	}

	/**
	 * Returns the message of the execution exception. The message includes the 
	 * type of exception, either the case in which the script had an execution 
	 * error or whether the command could not be executed.
	 * 
	 * @return The message of the execution exception
	 */
	@Override
	public String getMessage() {
		// With ran true, exit code 2 and stderr "boom", the message is "Error executing command:
		// exit code: 2, error message: boom".
		StringBuffer buffer = new StringBuffer();
		buffer.append("Error executing command: ");
		if (this.ran) { 
			buffer.append("exit code: " + this.getExitCode() + ", ");
			buffer.append("error message: " + this.getStderr());
		} else {
			buffer.append("command could not be executed");
		}
		return buffer.toString();
	}
}
