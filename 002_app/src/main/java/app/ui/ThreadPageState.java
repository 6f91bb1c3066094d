/*
 * Immutable value describing a page of thread items: an item list, a page index, six booleans and
 * an int flags value, compared and hashed across all nine fields.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadPageState {
    public final ItemList2 source;

    public final boolean hasMore;

    public final boolean isRefreshing;

    public final Integer pageIndex;

    public final boolean isSelected;

    public final boolean isEnabled;

    public final boolean isDismissed;

    public final boolean isVisible;

    public final int flags;

    public ThreadPageState() {
        // The default state uses IntConstants.DEFAULT as the index, an empty item list, zero flags
        // and every boolean false.
        this(IntConstants.DEFAULT, ChartDataEmptyState.EMPTY, 0, false, false, false, false, false, false);
    }

    @NeverInline
    public ThreadPageState(Integer pageIndex, ItemList2 source, int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.source = source;
        this.hasMore = z;
        this.isRefreshing = z2;
        this.pageIndex = pageIndex;
        this.isSelected = z3;
        this.isEnabled = z4;
        this.isDismissed = z5;
        this.isVisible = z6;
        this.flags = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThreadPageState) {
                ThreadPageState threadPageState = (ThreadPageState) other;
                // Two states are equal only when all nine fields match: source is compared with
                // equals, and the booleans and flags are compared by value.
                if (this.source.equals(threadPageState.source) && this.hasMore == threadPageState.hasMore && this.isRefreshing == threadPageState.isRefreshing && this.pageIndex == threadPageState.pageIndex && this.isSelected == threadPageState.isSelected && this.isEnabled == threadPageState.isEnabled && this.isDismissed == threadPageState.isDismissed && this.isVisible == threadPageState.isVisible && this.flags == threadPageState.flags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order through ChangeTracker.combine, mixes pageIndex
        // with its name from PageIndexNames, and adds flags last without a multiplier.
        int i = ComposerUtils.hashOf(this.source);
        int i1 = ChangeTracker.combine(this.hasMore, i);
        int i2 = ChangeTracker.combine(this.isRefreshing, i1);
        Integer num = this.pageIndex;
        int i3 = (i2 + EnumHashes.hash(num, PageIndexNames.toName(num))) * 31;
        int i4 = ChangeTracker.combine(this.isSelected, i3);
        int i5 = ChangeTracker.combine(this.isEnabled, i4);
        int i6 = ChangeTracker.combine(this.isDismissed, i5);
        return ChangeTracker.combine(this.isVisible, i6) + this.flags;
    }
}
