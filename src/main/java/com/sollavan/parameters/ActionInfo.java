/*
 * Carries one action record: application name, numeric action id, type, status, description, user,
 * session id and runtime, plus an optional row id. Callers either fill it through a constructor or
 * start empty and use the setters, and the getters return exactly what was stored.
 */
package com.sollavan.parameters;

/**
 * Plain value holder with no checks: constructors and setters store values as given. Fields other
 * than rowID are package-private, so classes in com.sollavan.parameters can read and write them
 * directly.
 */
public class ActionInfo
{
	/**
	 * Only field kept private; other classes reach it just through getRowID and setRowID, and the
	 * eight-argument constructor leaves it null.
	 */
	private String rowID;

	String applicationName;
	/**
	 * Primitive, so an instance built empty reports 0 here rather than null.
	 */
	int actionID;
	String actionType;
	String actionStatus;
	String description;
	String userID;
	/**
	 * Because the accessors are getJSessionID and setJSessionID, bean tools see this as the
	 * property JSessionID.
	 */
	String jSessionID;
	/**
	 * Kept as text; nothing here parses or checks its format.
	 */
	String runtime;

	/**
	 * Shared string codes; nothing in this class compares any field against them.
	 */
	public static String AUTO_SAVE_SEARCH = "AUTOSAVE";
	public static String USER_SAVE_SEARCH = "USERSAVE";

	public static String STATUS_ACTIVE = "A";

	/**
	 * Leaves every string field null and actionID at 0 until the setters run.
	 */
	public ActionInfo()
	{
	}

	/**
	 * Same as the nine-argument form except that rowID stays null.
	 */
	public ActionInfo(String paramApplicationName, int paramActionID, String paramActionType, String paramActionStatus, String paramDescription,
			String paramUserID, String paramJSessionID, String paramRuntime)
	{
		applicationName = paramApplicationName;
		actionID = paramActionID;
		actionType = paramActionType;
		actionStatus = paramActionStatus;
		description = paramDescription;
		userID = paramUserID;
		jSessionID = paramJSessionID;
		runtime = paramRuntime;
	}


		public ActionInfo(String paramrowID, String paramApplicationName, int paramActionID, String paramActionType, String paramActionStatus, String paramDescription,
			String paramUserID, String paramJSessionID, String paramRuntime)
	{
		rowID = paramrowID;
		applicationName = paramApplicationName;
		actionID = paramActionID;
		actionType = paramActionType;
		actionStatus = paramActionStatus;
		description = paramDescription;
		userID = paramUserID;
		jSessionID = paramJSessionID;
		runtime = paramRuntime;
	}



	public String getApplicationName()
	{
		return applicationName;
	}

	public void setApplicationName(String paramApplicationName)
	{
		applicationName = paramApplicationName;
	}

	public int getActionID()
	{
		return actionID;
	}

	public void setActionID(int paramActionID)
	{
		actionID = paramActionID;
	}

	public String getActionType()
	{
		return actionType;
	}

	public void setActionType(String paramActionType)
	{
		actionType = paramActionType;
	}

	public String getActionStatus()
	{
		return actionStatus;
	}

	public void setActionStatus(String paramActionStatus)
	{
		actionStatus = paramActionStatus;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String paramDescription)
	{
		description = paramDescription;
	}

	public String getUserID()
	{
		return userID;
	}

	public void setUserID(String paramUserID)
	{
		userID = paramUserID;
	}

	public String getJSessionID()
	{
		return jSessionID;
	}

	public void setJSessionID(String paramJSessionID)
	{
		jSessionID = paramJSessionID;
	}

	public String getRuntime()
	{
		return runtime;
	}

	public void setRuntime(String paramRuntime)
	{
		runtime = paramRuntime;
	}

	/**
	 * @param paramRowID The rowID to set.
	 */
	public void setRowID(String paramRowID)
	{
		// Only way to attach a row id to an instance built by the no-argument or eight-argument
		// constructor.
		this.rowID = paramRowID;
	}

	/**
	 * @return Returns the rowID.
	 */
	public String getRowID()
	{
		return rowID;
	}

}
