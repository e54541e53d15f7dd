/*
 * Copies the five clipping fields from a ClippingBuilder at construction, so later changes to the
 * builder don't reach a built instance. The KEY_ constants name the bundle entry for each field;
 * decoding from a bundle goes through CREATOR, not this class.
 */
package player;

import media.dispatch.TypedDispatcher;

/** The part of a media source that plays, as positions in milliseconds. */
public class Clipping implements BundleValue {
    public static final String KEY_MIN_POSITION = "minPosition";
    public static final String KEY_MAX_POSITION = "maxPosition";
    public static final String KEY_RELATIVE_TO_LIVE_WINDOW = "relativeToLiveWindow";
    public static final String KEY_RELATIVE_TO_DEFAULT_POSITION = "relativeToDefaultPosition";
    public static final String KEY_STARTS_AT_KEY_FRAME = "startsAtKeyFrame";
    /**
     * Built from an untouched builder: minPosition 0, maxPosition Long.MIN_VALUE, and all three
     * flags false.
     */
    public static final Clipping DEFAULT = new Clipping(new ClippingBuilder());
    /** Every TypedDispatcher kind other than 26, 27 and 28 decodes a ClippingValue. */
    public static final BundleCreator CREATOR = new TypedDispatcher(0);

    public final long minPosition;
    public final long maxPosition;
    public final boolean relativeToLiveWindow;
    public final boolean relativeToDefaultPosition;
    public final boolean startsAtKeyFrame;

    public Clipping(ClippingBuilder builder) {
        // Each builder field is read once; a null builder throws NullPointerException.
        this.minPosition = builder.minPosition;
        this.maxPosition = builder.maxPosition;
        this.relativeToLiveWindow = builder.relativeToLiveWindow;
        this.relativeToDefaultPosition = builder.relativeToDefaultPosition;
        this.startsAtKeyFrame = builder.startsAtKeyFrame;
    }
}
