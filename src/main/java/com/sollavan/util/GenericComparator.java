package com.sollavan.util;

import com.sollavan.util.tracerlogger.ITracerLogger;
import com.sollavan.util.tracerlogger.TracerLoggerFactory;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Compares two objects based on a get method.
 */
public class GenericComparator implements Comparator {
	
	/**
	 * Either a bean read method taking no arguments, or a named method called with args.
	 */
	private Method getterMethod;
	private boolean propertyIsString;
	boolean reverse = false;
	private Object args[] = null;
	
	protected final ITracerLogger logger = TracerLoggerFactory
			.getPackageTracerLogger(this);

	/**
	 *
	 * @param c              used to create get method to invoke
	 * @param property       the property used to create get method
	 * @throws IntrospectionException
	 * @throws IllegalArgumentException 
	 */
	public GenericComparator(Class c, String property)
			throws IntrospectionException {
		this(c, property, false);
	}

	/**
	 * GenericComparator
	 * 
	 * @param c
	 *            used to create get method to invoke
	 * @param property
	 *            the property used to create get method
	 * @param rev
	 *            reverse sorting
	 * @throws IntrospectionException
	 * @throws IllegalArgumentException
	 */
	public GenericComparator(Class c, String property, boolean rev)
			throws IntrospectionException {
		reverse = rev;
		getterMethod = getGetter(c, property);
		if (getterMethod == null)
			throw new IllegalArgumentException(property + ": property has no read method");
		propertyIsString = getterMethod.getReturnType().equals(String.class);
	}

	/**
	 * @throws Exception   
	 * 
	 */
	public GenericComparator(Class c, String argument, String method)
			throws Exception {
		this(c, argument, method, false);
	}

	/**
	 * 
	 * @param c Class whose method would be called.
	 * @param argument int as a String
	 *            arguments passed to method
	 * @param method String            
     * @param rev 
	 * @throws IntrospectionException
	 * @throws IllegalArgumentException
	 */	
	public GenericComparator(Class c, String argument, String method,
			boolean rev) throws IntrospectionException {
		reverse = rev;
		getterMethod = getMethod(c, method);
		// The named method must accept one String parameter. propertyIsString stays false here, so
		// String results are compared case sensitively with compareTo.
		args = new Object[1];
		// the argument is passed to the method as a String
		args[0] = argument;
	}

	/**
	 * Creates a <code>Method</code> object for the argument class's
	 * <code>getProperty</code> method, where <code>Property</code> is the given
	 * <code>property</code> string.
	 * 
	 * @param c
	 *            the class passed in to main for sorting
	 * @param property
	 *            the property whose get method you wish to create
	 * @return the get method
	 * @throws IntrospectionException
	 *             in case of errors in bean analysis
	 * @throws IllegalArgumentException
	 *             if property isn't found in argument class
	 */
	public static Method getGetter(Class c, String property)
			throws IntrospectionException, IllegalArgumentException {
		SimpleBeanInfo beanInfo = (SimpleBeanInfo) Introspector.getBeanInfo(c);
		PropertyDescriptor[] beanProps = beanInfo.getPropertyDescriptors();
		for (int i = 0; i < beanProps.length; i++) {
			// Bean names are decapitalized, so getFirstName matches "firstName". Inherited getters
			// are included, such as "class".
			boolean found = beanProps[i].getName().equals(property);

			if (found) {
				return beanProps[i].getReadMethod();
			}
		}
		throw new IllegalArgumentException(property
				+ ": property not found in object");
	}

	/**
	 * <p>
	 * Finds the <code>Method</code> object with the given name
	 * </p>
	 * 
	 * @param c
	 *            the class passed in to main for sorting
	 * @param method
	 *            String the method you wish to create. String has to exactly
	 *            match the method name and is case sensitive
	 * @return the method
	 * @throws IntrospectionException
	 *             in case of errors in bean analysis
	 * @throws IllegalArgumentException
	 *             if method isn't found in argument class
	 */
	public static Method getMethod(Class c, String method)
			throws IntrospectionException, IllegalArgumentException {

		SimpleBeanInfo beanInfo = (SimpleBeanInfo) Introspector.getBeanInfo(c);
		MethodDescriptor[] beanMethods = beanInfo.getMethodDescriptors();

		for (int i = 0; i < beanMethods.length; i++) {
			// Matching is by name only, and the first match is taken. Overloads with other
			// parameter lists are not told apart.
			boolean found = beanMethods[i].getName().equals(method);

			if (found) {
				return beanMethods[i].getMethod();
			}
		}
		throw new IllegalArgumentException(method
				+ ": method not found in object");

	}

	/**
	 * Compares the two argument objects by invoking the getter method on each:
	 * a field value of <code>null</code> is considered less than all
	 * non-<code>null</code> field values but equal to all other
	 * <code>null</code> field values
	 * 
	 * @param o1
	 *            one argument object
	 * @param o2
	 *            another argument object
	 * @throws IllegalArgumentException
	 *             if either of the two arguments do not have the complete set
	 *             of properties needed
	 * @return less than zero/zero/greater than zero depending on whether the
	 *         first object should sort before/equal to/after the second one.
	 */
	public int compare(Object o1, Object o2) throws IllegalArgumentException {
		int val = 0;
		try {
			// args is null for getters, which invokes them with no arguments. A result that is not
			// Comparable throws ClassCastException.
			Comparable prop1 = (Comparable) getterMethod.invoke(o1, args);
			Comparable prop2 = (Comparable) getterMethod.invoke(o2, args);

			if ((prop1 == null) && (prop2 == null)) {
				return 0;
			}

			// Forward order puts nulls first. Reverse order puts nulls last and swaps the operands
			// to invert the comparison.
			if (!reverse) {
				if (prop1 == null) {
					return -1;
				}

				if (prop2 == null) {
					return 1;
				}
			} else {
				if (prop2 == null) {
					return -1;
				}

				if (prop1 == null) {
					return 1;
				}

				Comparable propTemp = prop1;
				prop1 = prop2;
				prop2 = propTemp;
			}

			// strings are compared case insensitively
			if (propertyIsString) {
				val = compareStrings(prop1, prop2);
			} else {
				val = prop1.compareTo(prop2);
			}

			return val;
		} catch (IllegalAccessException e) {
			logger.error("GenericComparator.compare()", e);
			// Only the message is kept, not the cause. An exception thrown by the getter itself
			// also arrives here, wrapped.
			throw new IllegalArgumentException(e.getMessage());
		} catch (InvocationTargetException e) {
			logger.error("GenericComparator.compare()", e);
			throw new IllegalArgumentException(e.getMessage());
		}

	}

	/**
	 * case insensitive string comparison
	 */
	private int compareStrings(Object o1, Object o2) {
		return compareStrings((String) o1, (String) o2);
	}

	/**
	 * case insensitive string comparison
	 */
	private int compareStrings(String aString, String anotherString) {
		// Compares char by char after lowercasing. "abc" against "ABD" gives 'c'-'d' = -1. When
		// one string is a prefix of the other, the length decides: "ab" against "abc" gives -1.
		int len1 = aString.length();
		int len2 = anotherString.length();
		int n = Math.min(len1, len2);
		char v1[] = aString.toCharArray();
		char v2[] = anotherString.toCharArray();
		int i = 0;

		int lim = n + i;

		for (int k = i; k < lim; k++) {
			char c1 = Character.toLowerCase(v1[k]);
			char c2 = Character.toLowerCase(v2[k]);
			if (c1 != c2) {
				return c1 - c2;
			}
		}

		return len1 - len2;
	}
}
