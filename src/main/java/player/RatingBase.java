/*
 * Abstract base for bundle-backed ratings that fixes the bundle key holding the rating type.
 */
package player;

/** A rating of a media entry; its bundle names the rating type under KEY_TYPE (0 for a like rating). */
public abstract class RatingBase implements BundleValue {
    public static final String KEY_TYPE = "type";
}
