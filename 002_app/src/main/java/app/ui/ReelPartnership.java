/*
 * Holds a label-and-ads model and an Interactive, both starting null, with value equality and a
 * hash.
 */
package app.ui;

import com.dalnera.reels.fragment.model.ReelPartnershipLabelAndAdsModel;
import com.dalnera.reels.interactive.Interactive;

public final class ReelPartnership {

    public ReelPartnershipLabelAndAdsModel labelAndAds = null;

    public Interactive interactive = null;

    public ReelPartnership() {
    }

    /**
     * Like the no-arg constructor, this leaves both fields null; the int argument is never read.
     */
    public ReelPartnership(int ignored) {
    }

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof ReelPartnership)
                && Preconditions.areEqual(labelAndAds, ((ReelPartnership) other).labelAndAds)
                && Preconditions.areEqual(interactive, ((ReelPartnership) other).interactive));
    }

    @Override
    public int hashCode() {
        // The hash is the labelAndAds hash times 31 plus the interactive hash from
        // nullableHashAlt.
        return (HashUtils3.nullableHash(labelAndAds) * 31) +
                HashUtils3.nullableHashAlt(interactive);
    }
}
