package com.sollavan.business;

import com.sollavan.dao.DaoBase;
import com.sollavan.util.tracerlogger.ITracerLogger;
import com.sollavan.util.tracerlogger.TracerLoggerFactory;

public abstract class BusinessDelegateBase {
	  //
	  // By default, the dao is null.
	  //
	  public DaoBase dao = null;
	  
	  // logger is available to all Business Delegate objects
	  protected ITracerLogger logger = 
		  	TracerLoggerFactory.getPackageTracerLogger(this);

      public static final String ASC_SORT_ORDER = "ASC";
	
	  public BusinessDelegateBase ()
	  {
	  }
	  
	  public DaoBase getDao ()
	  {
		  return this.dao;
	  }
	  	  
	  private static final String className = "BusinessDelegateBase ";
}
