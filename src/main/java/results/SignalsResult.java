/*
 * Pairs collected values with an error. Both are typed Object, so readers must cast them.
 */
package results;

/** Collected signals: values (a Map) and the failure message (a String, null when none). */
public final class SignalsResult {
    public final Object values;
    public final Object error;

    public SignalsResult(Object values, Object error) {
        this.values = values;
        this.error = error;
    }
}
