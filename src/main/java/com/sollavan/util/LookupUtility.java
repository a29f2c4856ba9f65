/*
 * Loads a per-session lookup file into a map from client id to a list of string values, then
 * answers reads of those values by integer key. The constructor derives a base URL two path levels
 * above the document base and reads <client>/tmp/<sessionID>.LOOKUP relative to it, keeping client
 * lines and the generic default line. getLookupValue then falls back through several keys before
 * failing.
 */
package com.sollavan.util;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class LookupUtility {
	private String client; 
	private String sessionID;
	private URL shortDocBase;
	// lookup keys
	public static int COST1 = 0;
	public static int RETAIL_PRICE = 1;
	public static int RETAIL_MARKDOWN = 2;
	public static int RETAIL_DATE = 3;
	public static int COST1_LABEL = 4;
	public static int RETAIL_PRICE_LABEL = 5;
	public static int RETAIL_MARKDOWN_LABEL = 6;
	public static int RETAIL_MARKDOWN_LABEL_DATE = 7;
	public static int COST2 = 8;
	public static int COST2_LABEL = 9;
	public static int COST3 = 10;
	public static int COST3_LABEL = 11;
	public static int COST4 = 12;
	public static int COST4_LABEL = 13;
	
	// static string used for clientid when a given clientid cannot be found
	private static String NOT_FOUND_CLIENT = "Clientnotinlookuptable";
	
	// maps a client id to its list of lookup values
	private HashMap lookupData;

	public LookupUtility(String client, String sessionID, URL documentBase) {
		this.client = client;
		this.sessionID = sessionID;
		this.shortDocBase = null;
		try {
			shortDocBase = new URL(URLFix.upUrlLvl(documentBase.toString(), 2));
			System.out.println("LookupUtility:documentBase:" + documentBase);
			System.out.println("LookupUtility:shortDocBase:" + shortDocBase);

		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		loadFile();
	}

	private void loadFile() {
		lookupData = new HashMap();
		FileReader readfile = new FileReader(shortDocBase, "" + client
				+ "/tmp/" + sessionID + ".LOOKUP");

		readfile.getFile();

		for (int k = 1; k <= readfile.countLines(); k++) {
			String line = readfile.getLine(k);

			// indexOf is compared to 0 to make sure the string start with the
			// requested client
			if (line.indexOf(client) == 0) {
				// data is the values the string with keys removed
				String data = line.substring(line.indexOf("=") + 1);
				System.out.println("data=" + data);
				StringTokenizer dataTokenizer = new StringTokenizer(data, "|");
				int tokenCount = dataTokenizer.countTokens();
				if (tokenCount >= 13) {
					ArrayList fieldData = new ArrayList();
					// The first value after '=' becomes the map key, so the list indexes shift by
					// one: in abc=abc|10|12|..., COST1 (0) reads 10.
					String clientID = dataTokenizer.nextToken();
					while (dataTokenizer.hasMoreTokens()) {
						fieldData.add(dataTokenizer.nextToken());
					}
					// A later matching line with the same id replaces the earlier list.
					lookupData.put(clientID, fieldData);
				} else {
					System.out.println("Wrong token count : " + tokenCount);
				}
			}
			if (line.indexOf("generic2") == 0) {
				// data is the values the string with keys removed
				String data = line.substring(line.indexOf("=") + 1);
				if (data.indexOf("default") == 0) {
					System.out.println("generic data=" + data);
					StringTokenizer dataTokenizer = new StringTokenizer(data,
							"|");

					ArrayList fieldData = new ArrayList();

					// The default line is stored under NOT_FOUND_CLIENT, which getLookupValue
					// tries last.
					String clientID = NOT_FOUND_CLIENT;
					// skip the leading "default" token
					dataTokenizer.nextToken();
					while (dataTokenizer.hasMoreTokens()) {
						fieldData.add(dataTokenizer.nextToken());
					}
					lookupData.put(clientID, fieldData);
				}
			}
		}
		System.out.println("Hashtable contents" + lookupData.toString());
	}

	public String getLookupValue(String client, int lookupID) throws Exception {
		ArrayList fieldData = (ArrayList) lookupData.get(client);
		// Lookup order is the exact client id, then a 'default' key, then the generic default
		// list; it throws only when all three are absent.
		if (fieldData == null) {
			fieldData = (ArrayList) lookupData.get("default");
		}
		if (fieldData == null) {
			fieldData = (ArrayList) lookupData.get(NOT_FOUND_CLIENT);
		}
		if (fieldData == null) {
			throw new Exception("VALUE NOT FOUND");
		}
		String data = (String) fieldData.get(lookupID);
		if (data == null) {
			throw new Exception("VALUE NOT FOUND");
		}
		return data;
	}
}
