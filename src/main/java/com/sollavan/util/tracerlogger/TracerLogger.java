/*
 * Logs through a log4j logger named at construction, and keeps only that name across serialization
 * so the logger is rebuilt when the object is read back. Each level has three forms. The one- and
 * two-argument forms pass straight to log4j. The three-argument form joins message and detail into
 * one text before passing the throwable. Level changes and the enabled checks act on the same
 * named logger.
 */
package com.sollavan.util.tracerlogger;

import java.io.Serializable;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * ITracerLogger written through a log4j logger. It is serialized by its logger's name, so the
 * Serializable beans that hold it can be stored in a session.
 */
public class TracerLogger implements ITracerLogger, Serializable {
	private final String name;
	/**
	 * Transient, because the log4j Logger is not written out; readResolve replaces the read
	 * object, so a deserialized instance never uses a null logger.
	 */
	private transient Logger logger;

	public TracerLogger(String name){
		this.name = name;
		logger = Logger.getLogger(name);
	}

	/**
	 * Java serialization calls this after reading and uses the returned object instead; the
	 * constructor calls Logger.getLogger(name) again, which yields the same named logger as
	 * before.
	 */
	private Object readResolve(){
		return new TracerLogger(name);
	}

	/**
	 * A null detail logs the message alone, e.g. ("saved", null) gives "saved" and ("saved", 3)
	 * gives "saved 3"; a null message with no detail becomes "null".
	 */
	private static String text(Object message, Object detail){
		return detail == null ? String.valueOf(message) : message + " " + detail;
	}

	public void debug(Object message) { logger.debug(message); }
	public void debug(Object message, Throwable throwable) { logger.debug(message, throwable); }
	public void debug(Object message, Object detail, Throwable appException) { logger.debug(text(message, detail), appException); }

	public void error(Object message) { logger.error(message); }
	public void error(Object message, Throwable throwable) { logger.error(message, throwable); }
	public void error(Object message, Object detail, Throwable appException) { logger.error(text(message, detail), appException); }

	public void info(Object message) { logger.info(message); }
	public void info(Object message, Throwable throwable) { logger.info(message, throwable); }
	public void info(Object message, Object detail, Throwable appException) { logger.info(text(message, detail), appException); }

	public void warn(Object message) { logger.warn(message); }
	public void warn(Object message, Throwable throwable) { logger.warn(message, throwable); }
	public void warn(Object message, Object detail, Throwable appException) { logger.warn(text(message, detail), appException); }

	public void fatal(Object message) { logger.fatal(message); }
	public void fatal(Object message, Throwable throwable) { logger.fatal(message, throwable); }
	public void fatal(Object message, Object detail, Throwable appException) { logger.fatal(text(message, detail), appException); }

	/**
	 * Sets the level as log4j numbers it (Level.DEBUG_INT, Level.INFO_INT, ...).
	 */
	public void setLogLevel(int level) {
		// log4j's Level.toLevel(int) maps a number it does not know to DEBUG.
		logger.setLevel(Level.toLevel(level));
	}

	public boolean isInfoEnabled() {
		return logger.isInfoEnabled();
	}

	public boolean isDebugEnabled() {
		return logger.isDebugEnabled();
	}
}
