package com.sollavan.util;

import java.util.Date;
import java.util.StringTokenizer;

/** General functions class Utility class.
*/

public class Functions 
{
    /**

     * convert a string to an array of string / split string given a delimitor

     * @param pString string to split

     * @param pDelim delimitor

     * @return String[] array of string

     */

    public static String[] split(String pString, String pDelim)

    {
        // Each character of pDelim is a delimiter, and runs of delimiters collapse: split("a,,b",
        // ",") gives {"a","b"} with no empty tokens.
        StringTokenizer aTokens = new StringTokenizer(pString, pDelim);
        String[] aTmpArray = new String[aTokens.countTokens()];
        int aTmpArrayIndex = 0;
        while(aTokens.hasMoreElements())
        aTmpArray[aTmpArrayIndex++] = aTokens.nextToken();

        return aTmpArray;

    }

    /**

     * static method gets first non space char in the passed in string.

     * @param pString

     * @return char first non space char in passed in string.

     */

    public static char getFirstNSChar(String pString)

    {
        // Only ' ' is skipped; a tab counts as non-space. An empty or all-space string returns ' '.
        char aFirstNSChar = ' ';
        for (int i = 0; i < pString.length(); i++)

        {
            aFirstNSChar = pString.charAt(i);
            if (aFirstNSChar != ' ')

            {
                return aFirstNSChar;
            }
        }
        return aFirstNSChar;
    }

    /**

     * returns the difference between two Date's in minutes

     * @param pD1 date one to compare with.

     * @param pD2 date two to compare with.

     * @return long difference between two date's in minutes

     */

    public final static double cMILLSEC_TO_MINUTES = 1.66666666666667 * Math.pow(10.0, -5.0);

    public static long getDateDiff(Date pD1, Date pD2)

    {
        // Positive when pD2 is later than pD1.
        long diff = (pD2.getTime() - pD1.getTime());
        // The factor is about 1/60000, and the cast truncates toward zero: 119999 ms gives 1, and
        // -90000 ms gives -1.
        return (long) (diff * cMILLSEC_TO_MINUTES);
    }

    public static void logToConsole(String pMethod, String pMsg)
    {
    	System.out.println(pMethod + ":" + pMsg);
    }
}
