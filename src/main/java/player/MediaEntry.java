/*
 * Holds an entry's name, its source and four nested parts; the KEY_ constants name the bundle
 * entries the name and parts are stored under, and source has no key. The constructor stores each
 * argument as given, with no null checks or defaults, so a caller that wants unset parts passes
 * ClippingValue.UNSET, LiveSettings.DEFAULT or MediaDetails.DEFAULT itself.
 */
package player;

/** A playable media entry and its nested parts. */
public final class MediaEntry implements BundleValue {
    public static final String KEY_NAME = "name";
    public static final String KEY_LIVE_SETTINGS = "liveSettings";
    public static final String KEY_DETAILS = "details";
    public static final String KEY_CLIPPING = "clipping";
    public static final String KEY_REQUEST_DETAILS = "requestDetails";

    public final String name;
    public final ClippingValue clipping;
    /** Where the entry plays from; an entry decoded from a bundle has none. */
    public final Object source;
    public final LiveSettings liveSettings;
    public final MediaDetails details;
    public final RequestDetails requestDetails;

    public MediaEntry(String name, ClippingValue clipping, Object source, LiveSettings liveSettings,
            MediaDetails details, RequestDetails requestDetails) {
        // Every field is final, so an entry never changes after construction; a new entry is built
        // to change any part.
        this.name = name;
        this.clipping = clipping;
        this.source = source;
        this.liveSettings = liveSettings;
        this.details = details;
        this.requestDetails = requestDetails;
    }
}
