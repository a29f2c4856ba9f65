package com.sollavan.util.tracerlogger;

/**
 * Hands out the ITracerLogger of a caller's package.
 */
public class TracerLoggerFactory {

	private TracerLoggerFactory(){
	}

	/**
	 * Gets the logger named after the package of the given object's class.
	 */
	public static ITracerLogger getPackageTracerLogger(Object caller){
		Package pkg = caller.getClass().getPackage();
		return new TracerLogger(pkg == null ? "" : pkg.getName());
	}
}
