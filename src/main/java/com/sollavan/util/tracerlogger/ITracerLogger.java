/*
 * Defines a leveled logging contract with five levels, debug through fatal. Each level takes a
 * message alone, with a Throwable, or with an extra detail object plus a Throwable, and the
 * contract adds a numeric level setter and checks for whether info or debug output is on.
 */
package com.sollavan.util.tracerlogger;

public interface ITracerLogger {
	void debug(Object message);
	void debug(Object message, Throwable throwable);
	void debug(Object message, Object detail, Throwable appException);

	void error(Object message);
	void error(Object message, Throwable throwable);
	void error(Object message, Object detail, Throwable appException);

	void info(Object message);
	void info(Object message, Throwable throwable);
	void info(Object message, Object detail, Throwable appException);
	
	void warn(Object message);							
	void warn(Object message, Throwable throwable);			
	void warn(Object message, Object detail, Throwable appException);
	
	void fatal(Object message);							
	void fatal(Object message, Throwable throwable);			
	void fatal(Object message, Object detail, Throwable appException);
	
	void setLogLevel(int level);
	boolean isInfoEnabled();
	boolean isDebugEnabled();
}
