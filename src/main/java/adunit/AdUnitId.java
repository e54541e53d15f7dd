/*
 * Wraps one ad unit id string, fixed at construction.
 */
package adunit;

/** The ad unit id a SCAR info store holds. */
public final class AdUnitId {
    public final String id;

    public AdUnitId(String id) {
        this.id = id;
    }
}
