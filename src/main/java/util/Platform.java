/*
 * Holds a mutable static API level, which stays zero until some code sets it.
 */
package util;

public final class Platform {
    public static int apiLevel;
}
