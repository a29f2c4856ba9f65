/*
 * Base for view objects: it is Serializable, gets a logger from TracerLoggerFactory when
 * constructed, and carries a duplicate flag and a stored database error message that callers set
 * and read.
 */
package com.sollavan.view.ges;

import com.sollavan.util.tracerlogger.ITracerLogger;
import com.sollavan.util.tracerlogger.TracerLoggerFactory;

import java.io.Serializable;

public class GESViewBase implements Serializable, Cloneable {
	protected ITracerLogger logger = null;

	// Marks this object as a duplicate.
	private boolean isDuplicate = false;
	
	private String errorDBMessage;	
	


	public GESViewBase(){
		logger = TracerLoggerFactory.getPackageTracerLogger( this );
	}
	
	public boolean getIsDuplicate() {
		return isDuplicate;
	}
	
	public void setIsDuplicate(final boolean isDuplicate) {
		this.isDuplicate = isDuplicate;
	}
	
	/**
	 * Always throws UnsupportedOperationException even though the class implements Cloneable, so a
	 * subclass that needs copies must override this method.
	 */
	public Object clone() throws CloneNotSupportedException {
		throw new UnsupportedOperationException("GESViewBase clone method is not implemented, provide your own.");
	}
	
	/**
	 * Returns null for any parameter unless a subclass overrides it.
	 */
	public String getSearchCriterion(String parm) {
		return null;
	}

	/**
	 * @return the errorDBMessage
	 */
	public String getErrorDBMessage() {
		return errorDBMessage;
	}

	/**
	 * @param errorDBMessage the errorDBMessage to set
	 */
	public void setErrorDBMessage(String errorDBMessage) {
		this.errorDBMessage = errorDBMessage;
	}
}
