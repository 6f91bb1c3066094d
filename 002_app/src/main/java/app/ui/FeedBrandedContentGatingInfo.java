/*
 * Mutable holder for branded-content gating data: a default age, a selected category and two lists
 * of per-country data. Any field may be null, and equals, hashCode and toString all visit the four
 * fields in the same order.
 */
package app.ui;

import java.util.List;

public final class FeedBrandedContentGatingInfo {
    public List countryBlockData;
    public List countryMinimumAges;
    public Integer defaultAge;
    public String selectedCategory;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedBrandedContentGatingInfo)) {
            return false;
        }
        FeedBrandedContentGatingInfo feedBrandedContentGatingInfo = (FeedBrandedContentGatingInfo) other;
        if (Equality.areEqual(this.defaultAge, feedBrandedContentGatingInfo.defaultAge) && Equality.areEqual(this.selectedCategory, feedBrandedContentGatingInfo.selectedCategory) && Equality.areEqual(this.countryBlockData, feedBrandedContentGatingInfo.countryBlockData) && Equality.areEqual(this.countryMinimumAges, feedBrandedContentGatingInfo.countryMinimumAges)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is recomputed from the current field values on each call, so changing a field
        // changes the hash of an object already stored in a hash-based collection.
        int hash = (ValueHelpers.objectHash(this.defaultAge) * 31 + ValueHelpers.stringHash(this.selectedCategory)) * 31;
        int withBlockData = RuntimeHelpers.addHashThenMultiply(this.countryBlockData, hash);
        return RuntimeHelpers.addHash(this.countryMinimumAges, withBlockData);
    }

    @Override
    public final String toString() {
        // countryMinimumAges comes last in the output, added by the outer call after the first
        // three fields are appended.
        return ValueHelpers.finishWithField(this.countryMinimumAges, ", countryMinimumAges=",
                RuntimeHelpers.startBuilder(this.defaultAge, "FeedBrandedContentGatingInfo(defaultAge=").append(", selectedCategory=").append(this.selectedCategory)
                .append(", countryBlockData=").append(this.countryBlockData));
    }
}
