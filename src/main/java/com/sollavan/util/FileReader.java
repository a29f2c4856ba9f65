package com.sollavan.util;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

/*
 * Reads a file from a URL and keeps its lines in memory.
 */

public class FileReader {
    private URL documentBase;
    private String filename;
    private Object[] fileArray;
    private StringTokenizer token;
    /**
     * Returned when nothing was loaded. A line that reads "ERROR" looks the same from getLine.
     */
    private final String errorResult = "ERROR";

    /**
     * sets up the file. Reads the file line by line
     * and loads up in memory
     */
    public FileReader(URL docBase, String tofile) {
        URL theUrl = null;

        documentBase = docBase;
        filename = tofile;
        fileArray = null;

        try {
            // The filename is resolved against docBase. An absolute URL ignores the base.
            theUrl = new URL(documentBase, filename); // throws on a bad pathname
            System.out.println("FileReader:url:" + theUrl);
        } catch (MalformedURLException e) {
            System.out.println("EXCEPTION!!! Exception MalformedURLException for :" + documentBase.toString() + ":" + filename);
            // fileArray stays null, so getFile and getLine return the error string and countLines
            // returns 0.
            return;
        }

        // try reading the file up to three times before giving up
        for (int trys = 1; trys < 4; trys++) {
            // collect data in temp_array. Later convert it to
            // fileArray which is ready to use
            ArrayList temp_array = new ArrayList();
            String strg;
            try {
                // There are up to three attempts. A missing file stops at once, without retrying.
                InputStream is = theUrl.openStream(); // throws if the file can't be read
                BufferedReader in = new BufferedReader(new InputStreamReader(is));

                while ((strg = in.readLine()) != null) {
                    temp_array.add(strg);
                }
                in.close();
                // fileArray is set only after the whole file has been read, so a failed read
                // leaves it null.
                fileArray = temp_array.toArray();
                break;

            } catch (FileNotFoundException e) {
                System.out.println("!!! File doesn't exist :" + documentBase.toString() + ":" + filename);
                break;
            } catch (Exception e) {
                // After the third failure, fileArray stays null.
                if (trys == 3) {
                    System.out.println("TIME OUT!!! for reading :" + documentBase.toString() + ":" + filename);
                    break;
                }
            }
        }
    }

    /**
     * get the entire file. If the file doesnot exists
     * error string is reurned
     */
    public String getFile() {
        if (fileArray == null) {
            return errorResult;
        }
        String result = "";
        for (int i = 0; i < fileArray.length; i++) {
            // Every line gets "\n", the last one too. A one-line file "abc" gives "abc\n", and a
            // loaded empty file gives "".
            result += (String) fileArray[i] + "\n";
        }
        return result;
    }

    /**
     * gets just one line from the file
     */
    public String getLine(int myline) {
        if (fileArray == null) {
            return errorResult;
        }
        // Line numbers start at 1. Line 0 and lines past the end give "".
        if (myline == 0) {
            return "";
        } // case when trying to read line zero
        int actIndex = myline - 1; // we start with 0
        if (actIndex < fileArray.length) {
            return (String) fileArray[actIndex];
        } else {
            return ""; // blank line
        }
    }

    /**
     * gets the number of lines in the file
     */
    public int countLines() {
        if (fileArray == null) {
            return 0;
        }
        return fileArray.length;
    }
}
