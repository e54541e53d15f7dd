/*
 * UNSET has the same field values as Clipping.DEFAULT but is a ClippingValue, as MediaEntry's
 * clipping field requires.
 */
package player;

/** The clipping of a media entry. */
public final class ClippingValue extends Clipping {
    public static final ClippingValue UNSET = new ClippingValue(new ClippingBuilder());

    public ClippingValue(ClippingBuilder builder) {
        super(builder);
    }
}
