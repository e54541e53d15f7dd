/*
 * Value key for a period that compares the uid together with the ad-group index.
 */
package source;

import java.util.Objects;

/** Names a period: its uid and, for an ad, its ad group (-1 for none). */
public class PeriodId {
    public final Object uid;
    public final int adGroupIndex;

    public PeriodId(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        // Only -1 marks a non-ad period. Any other index, including other negatives, counts as an
        // ad.
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof lets a subclass instance equal a base instance with the same uid and index,
        // and hashCode hashes the same two values.
        return o instanceof PeriodId && Objects.equals(uid, ((PeriodId) o).uid)
                && adGroupIndex == ((PeriodId) o).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, adGroupIndex);
    }
}
