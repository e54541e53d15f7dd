/*
 * Static integer interpolation, rounding the scaled difference to the nearest int.
 */
package animation;

public final class Interpolation {
    private Interpolation() {
    }

    /** The int value at fraction (0 gives start, 1 gives end) of the way from start to end. */
    public static int lerp(float fraction, int start, int end) {
        // lerp(0.25, 0, 10) gives round(2.5) = 3. Fractions outside 0..1 extrapolate, so lerp(2,
        // 0, 10) gives 20.
        return start + Math.round(fraction * (end - start));
    }
}
