package com.sollavan.business;

import com.sollavan.dao.DaoBase;
import com.sollavan.formbeans.ActionFormBase;
import com.sollavan.util.tracerlogger.ITracerLogger;
import com.sollavan.util.tracerlogger.TracerLoggerFactory;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Base for business delegates.  Each operation throws a
 * BasicException until a subclass overrides it.
 */
public abstract class BusinessDelegateInterface {
		  // logger is available to all Business Delegate objects
	protected ITracerLogger  logger = 
		  	TracerLoggerFactory.getPackageTracerLogger(this);

	private static final String className = "BusinessDelegateBase ";
	  
	  //
	  // By default, the dao is null.
	  //
	  public DaoBase dao = null;
	  private InitialContext initialContext = null;
	  
	/**
	 * Performs a search using the criteria held in the
	 * request and form.
	 */
	public void getSearchList (
			HttpServletRequest request, ActionFormBase input)
	  	throws BasicException
	{
		throw new BasicException ("" +
				"BusinessDelegate lacks getSearchList method");
	}
	
	/**
	 * This method must perform the lower level functionality
	 * necessary to store whatever is contained in the form.
	 */
	public void addRecord (ActionFormBase input)
	  	throws BasicException
	{
		
		throw new BasicException ("" +
				"BusinessDelegate lacks addRecord method");
	}
	
	/**
	 * This method must perform the lower level functionality
	 * necessary to UPDATE whatever is contained in the form.
	 */
	public void updateRecord (ActionFormBase input)
   		throws BasicException
	{
		throw new BasicException ("" +
				"BusinessDelegate lacks updateRecord method");
	}
	
	/**
	 * Same like the update method, except that we mark
	 * this as a "DELETE".
	 */
	public void deleteRecord (ActionFormBase input)
  		throws BasicException
	{
		throw new BasicException ("" +
				"BusinessDelegate lacks deleteRecord method");
	}
	
	  public DaoBase getDao ()
	  {
		  return this.dao;
	  }
	  
	  public void setDao (DaoBase newDao)
	  {
		  this.dao = newDao;
	  }
}
