/*
 * Throws ClassCastException naming the class of any non-null value and returns quietly for null.
 * The private constructor leaves it static-only.
 */
package androidx.fragment.app;

/**
 * R8's helper for a cast to a callback type that no class implements: every object fails the cast,
 * null passes on to the caller (whose next step is throw null).
 */
public final class CallbackCast {
    private CallbackCast() {
    }

    public static void check(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
