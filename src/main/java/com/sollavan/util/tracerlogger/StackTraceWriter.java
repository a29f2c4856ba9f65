/*
 * Captures text sent to a PrintWriter as a list of strings instead of writing it anywhere. Each
 * overridden print, println or write call adds one entry to a Vector, which is read back through
 * getStackTraceList, getCount or toStringArray.
 */
package com.sollavan.util.tracerlogger;

import java.io.PrintWriter;
import java.util.Vector;

public class StackTraceWriter extends PrintWriter{
	private Vector stacktraceList = new Vector();

	public Vector getStackTraceList() {
		return stacktraceList;
	}
	public int getCount() {
		if (stacktraceList != null)
			return stacktraceList.size();
		else
			return 0;
	}	

	
	public StackTraceWriter(){
		super(new DummyWriter());
	}
	
	public void print(Object o) {
		stacktraceList.addElement(o.toString());
	}

	public void print(char[] chars) {
		stacktraceList.addElement(new String(chars));
	}

	public void print(String s) {
		stacktraceList.addElement(s);
	}

	/**
	 * The println overloads store the same entry as print and add no line separator, so each entry
	 * marks one call rather than one line.
	 */
	public void println(Object o) {
		stacktraceList.addElement(o.toString());
	}

	public void println(char[] chars) {
		stacktraceList.addElement(new String(chars));
	}

	public void println(String s) {
		stacktraceList.addElement(s);
	}

	public void write(char[] chars) {
		stacktraceList.addElement(new String(chars));
	}

	public void write(char[] chars, int off, int len) {
		stacktraceList.addElement(new String(chars, off, len));
	}

	/**
	 * Keeps only the requested slice: for s "abcdef", off 1 and len 3, the entry stored is "bcd".
	 */
	public void write(String s, int off, int len) {
		stacktraceList.addElement(s.substring(off, off + len));
	}

	public void write(String s) {
		stacktraceList.addElement(s);
	}
	
	/**
	 * The cast holds for entries added here, since every overridden method in this class stores a
	 * String.
	 */
	public String[] toStringArray(){
		String stackTraceStrings[];
		
		int len = stacktraceList.size();
		stackTraceStrings = new String[len];
		for(int i=0;i<len;i++){
			stackTraceStrings[i] = (String) stacktraceList.elementAt(i);
		}
		return stackTraceStrings;
	}
}
