/*
 * The no-argument constructor gives rated false and liked false, and the boolean constructor
 * always sets rated true, so liked means nothing unless rated is true.
 */
package player;

/** A rating that is either unrated, or rated as liked or not liked. */
public final class LikeRating extends RatingBase {
    public static final String KEY_RATED = "rated";
    public static final String KEY_LIKED = "liked";

    public final boolean rated;
    public final boolean liked;

    /** The unrated rating. */
    public LikeRating() {
        this.rated = false;
        this.liked = false;
    }

    public LikeRating(boolean liked) {
        this.rated = true;
        this.liked = liked;
    }
}
