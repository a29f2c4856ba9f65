/*
 * Collects constant values in one interface: action names kept as strings equal to their own field
 * names, numeric defaults and result codes, query fragments, user messages, a search list limit,
 * and letter codes for request types and request states.
 */
package com.sollavan.util;

/**
 * Interface to hold static variables for all actions
 */

public interface GESConstants {

	/*
	 * what action has been performed 
	 */
	public static final String SEARCH = "SEARCH";
	public static final String UPDATE = "UPDATE";
	public static final String DEFAULT_SEARCH = "DEFAULT_SEARCH";
	public static final String DELETE = "DELETE";
	public static final String DUPLICATE = "DUPLICATE";
	
	public static final String ADD = "ADD";
	public static final String DUP_ADD = "DUP_ADD";
	public static final String EDIT = "EDIT";
	public static final String RESET_PASSWD = "RESET_PASSWD";
	public static final String EDIT_SAVE = "EDIT_SAVE";
	public static final String ADD_SAVE = "ADD_SAVE";
	/**
	 * EMPTY and STR_DEFAULT below hold the same empty string, so either one matches the other with
	 * equals.
	 */
	public static final String EMPTY = "";
	public static final String EDIT_MULTIPLE = "EDIT_MULTIPLE";
	public static final String MULTIPLE_SAVE = "MULTIPLE_SAVE";
	/**
	 * INT_DEFAULT and ZERO are both 0, so a default integer cannot be told apart from a real zero
	 * by value alone.
	 */
	public static final int INT_DEFAULT = 0;
	public static final int ZERO = 0;
	public static final int ONE = 1;
	/**
	 * SUCCESS and ERROR are plain int codes, 100 and 200, distinct from the zero defaults above.
	 */
	public static final int SUCCESS = 100;
	public static final int ERROR = 200;
	public static final String STR_DEFAULT = "";
	/**
	 * The spaces on both sides let this be concatenated between a select and its condition without
	 * extra padding.
	 */
	public static final String STR_WHERE = " WHERE ";
	public static final String MESSAGE_SEPERATOR = ",";
	public static final String STR_NULL = "#";
	public static final String STR_DUPLICATE = "Another Record exists with same Data";
	
	public static final String EXPORT = "EXPORT";
	public static final String IMPORT = "IMPORT";
	public static final String CANCEL = "CANCEL";
	public static final String PROCEED = "PROCEED";
	public static final String CALENDAR_EDITMUL_ERRMSG = "You must select records with the same month and year in order to edit multiple records.";
	public static final String DEFAULT_SORT_BY = "ASC";
	
	public static final String ADD_ERR_MSG = "Record could not be added to the database." ;
	public static final String DELETE_ERR_MSG = "Record could not be deleted from the database." ;
	public static final String UPDATE_ERR_MSG = "Record could not be updated to the database.";
	
	public static final int MAX_SEARCH_LIST_COUNT = 2001 ;
	
	// Req Type;  Sales:S,Sku's:V, Requests:R, Expedite:E,Extra Pieces:X,Approved Walk-In:W, Distribution : A;  Walkin: M,LoanOut: L
	public static final String ALLSPREQTYPE[] = { "S", "V", "R", "E", "X", "W", "A" };
	public static final String ALLSWREQTYPE[] = { "M", "L" };
	/**
	 * Holds the seven ALLSPREQTYPE letters followed by the two ALLSWREQTYPE letters, in the same
	 * order, so it must be edited alongside both.
	 */
	public static final String ALLREQTYPE[] = { "S", "V", "R", "E", "X", "W", "A", "M", "L" };
	// Requests;  Active:N, Completed:C , Canceled:M  , Transferred:T , Returned:R , Deleted:D
	public static final String ALLSPACT[] = { "N", "C", "M", "T", "R", "D" };
	// Walkins/loans:  Active:N, Completed:C ,  Returned:R , Deleted:D
	public static final String ALLSWACT[] = { "N", "C", "R", "D" };
	
}
