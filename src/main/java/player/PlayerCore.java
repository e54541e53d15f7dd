/*
 * Holds a single mutable static int, DEFAULT_CODE, starting at zero.
 */
package player;

public final class PlayerCore {
    public static int DEFAULT_CODE;
}
