package com.sollavan.dao.shell;

/**
 * This exceptions is threw when an error is found in the format
 * of the properties. This is used by the <code>ShellProperties</code>
 * class.
 * 
 */
public class ShellPropertiesFormatException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	* The offending fields name.
    */
	private String[] fields;
	
        /**
         * fields holds the names of the required property keys that were missing. No message text
         * is set.
         */
        public ShellPropertiesFormatException(String[] fields) {
            super();
            this.fields = fields;
        }

        public String[] getFields() {
            return this.fields;
        }
}
