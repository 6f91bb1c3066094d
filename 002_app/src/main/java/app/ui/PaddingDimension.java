/*
 * Pairs a dp amount with a list of resource ids. plus adds the amounts and joins the lists, and
 * ZERO, with an empty list and 0 dp, is the starting value.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class PaddingDimension {
    public static final PaddingDimension ZERO = new PaddingDimension(EmptyItems.INSTANCE, 0.0f);
    public final float dp;
    public final List resourceIds;

    public PaddingDimension(List list, float f) {
        this.dp = f;
        this.resourceIds = list;
    }

    /**
     * For example, 4 dp with [a] plus 8 dp with [b] gives 12 dp, with the list that concat builds
     * from the argument's ids and this one's.
     */
    public final PaddingDimension plus(PaddingDimension paddingDimension) {
        float f = this.dp + paddingDimension.dp;
        List list = this.resourceIds;
        ArrayList combined = CollectionHelpers.concat(paddingDimension.resourceIds, list);
        return new PaddingDimension(combined, f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaddingDimension) {
                PaddingDimension paddingDimension = (PaddingDimension) obj;
                // Both the dp value and the full id list, order included, must match; these are
                // the same two fields that hashCode folds.
                if (DpSpec.equalValues(this.dp, paddingDimension.dp) && this.resourceIds.equals(paddingDimension.resourceIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = FloatHashing.hashOf(this.dp);
        return CoreHelpers.appendHash(this.resourceIds, hash);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CommonHelpers.newBuilder("PaddingDimension(dp=").append(DpSpec.format(this.dp)).append(", resourceIds=");
        return ToStringHelpers.finishWithList(this.resourceIds, sb);
    }
}
