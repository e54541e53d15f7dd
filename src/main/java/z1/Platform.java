/*
 * A separate mutable static API level, independent of util.Platform's, which starts at zero.
 */
package z1;

public final class Platform {
    public static int apiLevel;
}
