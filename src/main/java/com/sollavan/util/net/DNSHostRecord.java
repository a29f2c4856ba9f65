package com.sollavan.util.net;

/** Wrapper class to hold a hostname for an MX record with the priority associated with it */
class DNSHostRecord implements Comparable<DNSHostRecord>
{
    /**
     * A lower distance means a preferred MX host. Sorting puts the lowest first, e.g. distances
     * 20, 5, 10 sort as 5, 10, 20.
     */
    public int theDistance;
    public String theName;
    
    /**
     * Constructor
     * @param aDistance The distance (i.e. priority of the MX)
     * @param aName The hostname for the MX.
     */
    DNSHostRecord(int aDistance, String aName)
    {
        theDistance = aDistance;
        theName = aName;
    }
    
    /**
     * Comparison method for sorting a List of DNSHostRecords.  Sorting will occur
     * based on theDistance in the record (i.e. priority)
     * 
	 * @see java.lang.Comparable#compareTo(Object)
	 */
	public int compareTo(DNSHostRecord o)
    {
        // Explicit comparisons avoid the overflow that subtracting two large ints could cause.
        if ( theDistance > o.theDistance )
        {
            return 1;
        }
        else if ( theDistance < o.theDistance )
        {
            return -1;
        }
        
        return 0;
    }
}
