/*
 * owner is typed Object and must be cast before use.
 */
package d0;

/** Holds the player component that owns a deferred call. */
public class SignalsResult {
    public Object owner;

    public SignalsResult(Object owner) {
        this.owner = owner;
    }
}
