/*
 * Holds the result of an external command: either parsed rows keyed by column position or raw
 * text, plus its exit code, accumulated error text and an optional CSV file name.
 * DaoBaseBatch.executeShell builds it with rows whose fields are keyed "0", "1" and so on.
 * toString prints those rows, while toJSON serialises only the exit code, errors, raw data and CSV
 * name.
 */
package com.sollavan.dao;

import org.json.JSONException;
import org.json.JSONObject;

public class DataTable {
	
	private GenericRow[] rows;
	private int exitCode;
	
	private String errors;
	private String rawData;
	private String csvFile;
	
	public DataTable() {}
	
	public DataTable(GenericRow[] rows, int exitCode, String errors) {
		this.rows = rows;
		this.exitCode = exitCode;
		this.errors = errors;
	}
	public DataTable(String rawData, int exitCode, String errors) {
		this.rawData = rawData;
		this.exitCode = exitCode;
		this.errors = errors;
	}
	public String getErrors() {
		return errors;
	}
	public void setErrors(String errors) {
		// Appends rather than replaces: a second message is joined to the first with a newline, so
		// calling with "a" and then "b" leaves "a\nb".
		if (this.errors != null) {
			this.errors = this.errors + "\n"+ errors;
		} else {
			this.errors = errors;
		}
		
	}
	public int getExitCode() {
		return exitCode;
	}
	public void setExitCode(int exitCode) {
		this.exitCode = exitCode;
	}
	public GenericRow[] getRows() {
		return rows;
	}
	public void setRows(GenericRow[] rows) {
		this.rows = rows;
	}
	
	public String getRawData() {
		return rawData;
	}
	
	public void setRawData(String rawData) {
		this.rawData = rawData;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("exit code is " + exitCode + "\n");
		buf.append("error message is " + errors + "\n");
		// The column count comes from the first row, and values are read by their positional keys
		// "0" to "n-1", matching the keys written for pipe-split output; deleteCharAt drops each
		// line's trailing comma.
		if (rows != null && rows.length > 0 && rows[0] != null) {
			buf.append("values: \n");
			for (int i = 0; i < rows[0].size(); i++) {
				buf.append(i + ",");
			}
			buf.deleteCharAt(buf.length()-1);
			buf.append("\n");
			for (int i = 0; i < rows.length; i++) {
				for (int j = 0; j < rows[i].size(); j++) {
					buf.append(rows[i].getMappedValue(Integer.toString(j)) + ",");
				}
				buf.deleteCharAt(buf.length()-1);
				buf.append("\n");
			}
		} else if (rawData != null) {
			buf.append("raw data: \n");
			buf.append(rawData);
		}
		
		return buf.toString();
	}

	public JSONObject toJSON() throws org.json.JSONException {
		
		JSONObject json = new JSONObject();
		
		json.put("exitCode", exitCode);
		// Null or empty errors are left out, and rows are never serialised here, only raw data.
		if (errors != null && !errors.equals("")) {
			json.put("errors", errors);
		}
		
		if (rawData != null) {
			json.put("data", rawData);
		}
		
		if (csvFile != null) {
			json.put("csv", csvFile);
		}
		
		return json;
	}

	public String getCsvFile() {
		return csvFile;
	}

	public void setCsvFile(String csvFile) {
		this.csvFile = csvFile;
	}
}
