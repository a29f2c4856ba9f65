/*
 * Holds string keys for an unexpected server error and for failed, unauthorized and duplicate
 * logins, shared as interface constants.
 */
package com.sollavan.util;

public interface ErrorCodes {
    
    public static final String UNEXPECTED_ERROR = "cafe2.server.error";
    public static final String LOGIN_FAILED = "cafe2.message.login.failed";
    public static final String NOT_AUTHORIZED = "cafe2.message.not.authorized";
    public static final String NO_DOUBLE_LOGIN = "cafe2.message.login.double";

}
