package com.sollavan.dao;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * This class is just a record bean representing a single database row. It has no database
 * handling logic.<br>
 * It can represent the result set from any SQL query. The content of the
 * <code>GenericRow</code> is dependent on the SQL query which created it.
 * <p>
 * It is not thread-safe.
 * </p>
 */
public class GenericRow implements Serializable, Cloneable {

	private static final String VARCHAR2 = "VARCHAR2";
	private static final String DATE = "DATE";
	private static final String NUMBER = "NUMBER";
	private static final String TIMESTAMP = "TIMESTAMP";

	/**
	 * Serialization version.
	 */
	private static final long serialVersionUID = -1708424921155986273L;

	/**
	 * Values are keyed by column name. mapType stays null until setMappedType or setMapType runs,
	 * so every reader checks it first.
	 */
	private HashMap mapValue = new HashMap();

	private HashMap mapType;

	/**
	 * Retrieves object converted to string.<br>
	 * Optionally, if the value is a date, one can specify a separate format by using a syntax like
	 * this: <code>MY_DATE_FIELD,MM-dd-yy</code>
	 */
	public String getMappedToString(String _parm) throws Exception {
		// "KEY,format" is accepted. The format is used only when exactly one token follows the
		// key, so "KEY,a,b" ignores it. An empty or all-comma parameter makes nextToken throw
		// NoSuchElementException.
		String format = null;
		// Get optional format.
		StringTokenizer st = new StringTokenizer(_parm, ",");
		String key = st.nextToken();
		if (st.countTokens() == 1) {
			format = st.nextToken();
		}
		if (getMapType() != null) {
			String type = (String) getMapType().get(key);
			// Only DATE and DATETIME values are formatted. Any failure inside this block, such as
			// a value that is not a Date or a bad pattern, falls through to plain toString below.
			if (type != null && (type.equals(DATE) || type.equals("DATETIME"))) {
				if (format == null) {
					if (type.equals(DATE)) {
						format = "MM/dd/yyyy";
					} else if (type.equals("DATETIME")) {
						format = "MM/dd/yyyy HH:mm:ss";
					}
				}
				// A null date throws in this block, so the method ends up returning null below.
				try {
					Date date =
							(Date) mapValue.get(key);

					SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
					dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));

					System.out.println(dateFormatGmt.format(date));
					SimpleDateFormat df = new SimpleDateFormat(format);
					df.setTimeZone(TimeZone.getTimeZone("UDT"));

					return df.format(date).toString();

				} catch (Exception e) {
					// Something went wrong, so fall back on defaults.
				}
			}
		}
		try {
			// A missing key or a null value returns null rather than throwing.
			return mapValue.get(key).toString();
		} catch (NullPointerException npe) {
			return null;
		} catch (Exception e) {
			throw new Exception();
		}
	} /* getMappedToString() */

	/**
	 * Stores a value under the given key. The key is case-sensitive.
	 *
	 * @param _key
	 *            Key
	 * @param _value
	 *            Value to store
	 */
	public void setMappedToString(String _key, Object _value) {
		// The object is stored unchanged, exactly as setMappedValue does.
		mapValue.put(_key, _value);
	} /* setMappedToString() */

	public Object getMappedType(String _key) {
		if (getMapType() != null) {
			return getMapType().get(_key);
		} else {
			return null;
		}
	} /* getMappedType() */

	/**
	 * The type map is created lazily, so rows that are never typed keep mapType null.
	 */
	public void setMappedType(String _key, Object _value) {
		if (getMapType() == null) {
			setMapType(new HashMap());
		}
		getMapType().put(_key, _value);
	} /* setMappedType() */

	public Object getMappedValue(String _key) {
		// For DATE and DATETIME this returns a new Date with the same wall-clock fields in the
		// local zone. Changing it does not touch the stored value. Any other type returns the
		// stored object itself.
		if (mapType != null) {
			String type = (String) getMapType().get(_key);
			if (type != null && (type.equals(DATE) || type.equals("DATETIME"))) {
				Date baseDate =
						(Date) mapValue.get(_key);
				if (baseDate == null) {
					return null;
				} else {
					GregorianCalendar baseCal = new GregorianCalendar();
					baseCal.setTime(baseDate);

					// Read the date fields in the "UDT" time zone and rebuild the date in the local time zone.
					baseCal.setTimeZone(TimeZone.getTimeZone("UDT"));

					GregorianCalendar cal;
					if (type.equals("DATETIME")) {
						// Copying fields rather than the instant keeps the reading 2011-03-05
						// 13:14:15 while the instant moves by the zone offset.
						cal = new GregorianCalendar(baseCal.get(baseCal.YEAR), baseCal.get(baseCal.MONTH), baseCal.get(baseCal.DAY_OF_MONTH),
								baseCal.get(baseCal.HOUR_OF_DAY), baseCal.get(baseCal.MINUTE), baseCal.get(baseCal.SECOND));
					} else {
						// A DATE loses its time of day, so 13:14:15 becomes midnight.
						cal = new GregorianCalendar(baseCal.get(baseCal.YEAR), baseCal.get(baseCal.MONTH), baseCal.get(baseCal.DAY_OF_MONTH));
					}
					return cal.getTime();
				}
			}
		}

		return mapValue.get(_key);

	} /* getMappedValue() */

	/**
	 * Stores a value under the given key. Can also be used to override mapped data
	 * retrieved from the database.
	 */
	public void setMappedValue(String _key, Object _value) {
		mapValue.put(_key, _value);
	} /* setMappedValue() */

	public int size() {
		return mapValue.size();
	}

	/*
	 * @see Object#clone()
	 */
	public Object clone() {
		GenericRow cloneRow = new GenericRow();
		// The type map is shared, not copied, so setMappedType on the clone also changes the
		// original.
		cloneRow.setMapType(getMapType());

		Set set = mapValue.keySet();
		Iterator iter = set.iterator();
		String key;
		String reason;

		while (iter.hasNext()) {
			key = (String) iter.next();
			// SHORT_MES gets a new String. The month keys and YTD are rebuilt as Integer, so
			// intValue drops fractions (12.75 becomes 12), and a null there throws
			// NullPointerException. Every other value is shared by reference.
			if (key.equals("SHORT_MES")) {
				if (getMappedValue("SHORT_MES") != null) {
					reason = new String((String) getMappedValue("SHORT_MES"));
					cloneRow.setMappedValue("SHORT_MES", reason);
				} else {
					cloneRow.setMappedValue(key, getMappedValue(key));
				}
			} else if (key.equals("JAN")) {
				cloneRow.setMappedValue("JAN", (new Integer((((Number) getMappedValue("JAN")).intValue()))));
			} else if (key.equals("FEB")) {
				cloneRow.setMappedValue("FEB", (new Integer((((Number) getMappedValue("FEB")).intValue()))));
			} else if (key.equals("MAR")) {
				cloneRow.setMappedValue("MAR", (new Integer((((Number) getMappedValue("MAR")).intValue()))));
			} else if (key.equals("APR")) {
				cloneRow.setMappedValue("APR", (new Integer((((Number) getMappedValue("APR")).intValue()))));
			} else if (key.equals("MAY")) {
				cloneRow.setMappedValue("MAY", (new Integer((((Number) getMappedValue("MAY")).intValue()))));
			} else if (key.equals("JUN")) {
				cloneRow.setMappedValue("JUN", (new Integer((((Number) getMappedValue("JUN")).intValue()))));
			} else if (key.equals("JUL")) {
				cloneRow.setMappedValue("JUL", (new Integer((((Number) getMappedValue("JUL")).intValue()))));
			} else if (key.equals("AUG")) {
				cloneRow.setMappedValue("AUG", (new Integer((((Number) getMappedValue("AUG")).intValue()))));
			} else if (key.equals("SEP")) {
				cloneRow.setMappedValue("SEP", (new Integer((((Number) getMappedValue("SEP")).intValue()))));
			} else if (key.equals("OCT")) {
				cloneRow.setMappedValue("OCT", (new Integer((((Number) getMappedValue("OCT")).intValue()))));
			} else if (key.equals("NOV")) {
				cloneRow.setMappedValue("NOV", (new Integer((((Number) getMappedValue("NOV")).intValue()))));
			} else if (key.equals("DEC")) {
				cloneRow.setMappedValue("DEC", (new Integer((((Number) getMappedValue("DEC")).intValue()))));
			} else if (key.equals("YTD")) {
				cloneRow.setMappedValue("YTD", (new Integer((((Number) getMappedValue("YTD")).intValue()))));
			} else {
				cloneRow.setMappedValue(key, mapValue.get(key));
			}
		}

		return cloneRow;
	}

	public void setMapType(HashMap mapType) {
		this.mapType = mapType;
	}

	public HashMap getMapType() {
		return mapType;
	}

} /* GenericRow{} */
