/*
 * Shares one GMT TimeZone instance that is looked up once, when the class loads.
 */
package web;

import java.util.TimeZone;

/**
 * HTTP dates are always given in GMT.
 */
public final class HttpDates {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");
}
