package com.sollavan.util;

/**
 * Interface to hold static variables for all actions
 */
public interface GESForwards {
	
	public static final String LOGIN="login"; 
	public static final String LOGOUT="logout";
	public static final String RELOGIN="reLogin";
	/**
	 * Same name as GESConstants.ERROR but with a String type. A class implementing both interfaces
	 * must qualify it.
	 */
	public static final String ERROR="error";
	
	//used to fwd to JSP from struts actions
	public static final String GES_ACTION_JSP = "gesActionJsp";
}
