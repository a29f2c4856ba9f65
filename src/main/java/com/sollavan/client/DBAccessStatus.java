package com.sollavan.client;

import java.io.Serializable;

/**
 * The outcome of one SQL statement: its status, the rows it affected, the query and the text of
 * any exception it raised.
 */
public class DBAccessStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	private String status = SessionConstants.NOTRUN;
	private int rowCount;
	private String originalQuery;
	private String exception;

	public DBAccessStatus(String originalQuery) {
		this.originalQuery = originalQuery;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getRowCount() {
		return rowCount;
	}

	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}

	public String getOriginalQuery() {
		return originalQuery;
	}

	public void setOriginalQuery(String originalQuery) {
		this.originalQuery = originalQuery;
	}

	public String getException() {
		return exception;
	}

	public void setException(String exception) {
		this.exception = exception;
	}
}
