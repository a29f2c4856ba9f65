package com.sollavan.util;

public class URLFix {

	// this should generate the url that is (pLevels) less than the
	// pUrl.
	public static String upUrlLvl(String pUrl, int pLevels) {

		// True when the last character is '/'. The slash is removed before stepping up and added
		// back afterwards.
		boolean trailingSlash = pUrl.length() == pUrl.lastIndexOf("/") + 1;
		if (trailingSlash) {
			pUrl = pUrl.substring(0, pUrl.length() - 1);
		}

		for (int idx = 0; idx < pLevels; idx++) {
			pUrl = pUrl.substring(0, pUrl.lastIndexOf("/"));
		}
		if (trailingSlash) {
			pUrl = pUrl.concat("/");
		}
		return pUrl;
	}

	/*
	 * This will take a url (string format) and remove any '../' and move up
	 * the path accordingly.
	 */
	public static String removeUrlDeref(String pUrl) {
		int idx = pUrl.indexOf("../");
		while (idx != -1) {
			String rest = pUrl.substring(idx + 3);
			String parent = upUrlLvl(pUrl.substring(0, idx), 1);
			pUrl = parent.concat(rest);
			idx = pUrl.indexOf("../");
		}

		return pUrl;

	}
}
