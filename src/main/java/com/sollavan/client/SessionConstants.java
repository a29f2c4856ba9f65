/*
 * Names shared by the client proxies and the servlets they call: some are keys in the serialized
 * request and reply Hashtables, others are values sent under OPERATION.
 */
package com.sollavan.client;

public interface SessionConstants {
	public static final String SQL = "SQL";
	/**
	 * SELECT, UPDATE, UPDATETX and INSERTAUTOINCREMENT are the OPERATION values the DAO proxies
	 * send.
	 */
	public static final String SELECT = "SELECT";
	public static final String NOTRUN = "NOTRUN";
	public static final String SUCCESS = "SUCCESS";
	public static final String ERROR = "ERROR";
	public static final String UPDATE = "UPDATE";
	public static final String UPDATETX = "UPDATETX";
	public static final String INSERT = "INSERT";
	public static final String INSERTAUTOINCREMENT = "INSERTAUTOINCREMENT";
	public static final String DELETE = "DELETE";
	public static final String STATUS = "STATUS";
	public static final String RESULTS = "RESULTS";
	public static final String OPERATION = "OPERATION";
	public static final String DBACCESSSTATUS = "DBACCESSSTATUS";
	/**
	 * Pattern for month/day/four-digit-year text.
	 */
	public static final String DEFAULTDATEFORMAT = "MM/dd/yyyy";
	public static final String USERID = "USERID";
	public static final String PROGNAME="progName";


	/**
	 * Request keys for the report servlet; RUNFLATFILEINPUTREPORT is the value sent under
	 * OPERATION, and REPORTSTATUS is read from the reply.
	 */
	public static final String REPORTDESIGNPATH = "reportDesignPath";
	public static final String REPORTINPUTPATH = "reportInputPath";
	public static final String RUNFLATFILEINPUTREPORT = "flatFileInputReport";
	public static final String REPORTSTATUS = "reportStatus";

}
