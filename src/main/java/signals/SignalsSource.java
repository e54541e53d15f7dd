/*
 * Base signal source: subclasses fill values and error, and collect reports them synchronously.
 */
package signals;

import app.support.RunnableWrapper;

import java.util.HashMap;

import results.SignalsResult;

/** A source of signals: collect hands a copy of its values, or its error, to the completion. */
public class SignalsSource {
    public final HashMap values = new HashMap();
    public String error;

    public void collect(RunnableWrapper done) {
        // The copy is shallow, so later puts into values do not reach the result. error may be
        // null.
        done.result = new SignalsResult(new HashMap(values), error);
        done.run();
    }
}
