/*
 * A single static int, zero until some code assigns it.
 */
package k1;

public final class Defaults {
    public static int count;
}
