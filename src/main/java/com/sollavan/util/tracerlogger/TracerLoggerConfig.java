/*
 * Its constructor calls init, whose body is empty.
 */
package com.sollavan.util.tracerlogger;

public class TracerLoggerConfig {
	
	public TracerLoggerConfig(){
		init();
	}
		
	public void init(){
		
	}

}
