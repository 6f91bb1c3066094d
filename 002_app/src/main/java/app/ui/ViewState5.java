/*
 * Holds a view's selected and enabled lists, a count and five display flags, with a field-by-field
 * equals, a matching hashCode and a copy whose arguments can override only the flags.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ViewState5 {
    public SubListableList selectedItems;
    public SubListableList enabledFeatures;
    public int count;
    public boolean showBadge;
    public boolean showIcon;
    public boolean dismissible;
    public boolean showDivider;
    public boolean showLabel;

    // A set bit in flags keeps the source's value instead of the given one.
    public static ViewState5 copy$default(ViewState5 source, int flags, boolean showBadge, boolean showIcon, boolean dismissible, boolean showDivider, boolean showLabel) {
        // count and both lists are always taken from source; no argument can replace them.
        int count = source.count;
        SubListableList selectedItems = source.selectedItems;
        SubListableList enabledFeatures = source.enabledFeatures;
        // With flags 40, bits 8 and 32 are set, so showBadge and dismissible come from source,
        // while showIcon, showDivider and showLabel keep the arguments.
        if ((flags & 8) != 0) {
            showBadge = source.showBadge;
        }
        if ((flags & 16) != 0) {
            showIcon = source.showIcon;
        }
        if ((flags & 32) != 0) {
            dismissible = source.dismissible;
        }
        if ((flags & 64) != 0) {
            showDivider = source.showDivider;
        }
        if ((flags & 128) != 0) {
            showLabel = source.showLabel;
        }
        // Both list checks run before the new object is created.
        Preconditions.requireNonNullValue(selectedItems);
        Preconditions.requireNonNullSecond(enabledFeatures);
        ViewState5 copy = new ViewState5();
        copy.count = count;
        copy.selectedItems = selectedItems;
        copy.enabledFeatures = enabledFeatures;
        copy.showBadge = showBadge;
        copy.showIcon = showIcon;
        copy.dismissible = dismissible;
        copy.showDivider = showDivider;
        copy.showLabel = showLabel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState5)) {
            return false;
        }
        ViewState5 other = (ViewState5) obj;
        // All eight fields must match: count is compared first, and the two lists through
        // Preconditions.areEqual.
        if (this.count != other.count || !Preconditions.areEqual(this.selectedItems, other.selectedItems) || !Preconditions.areEqual(this.enabledFeatures, other.enabledFeatures) || this.showBadge != other.showBadge || this.showIcon != other.showIcon || this.dismissible != other.dismissible || this.showDivider != other.showDivider || this.showLabel != other.showLabel) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from count and folds in the same eight fields that equals compares, in the same
        // order, each step taking the previous result; only the first step's multiplication by 31
        // is done here.
        int result = this.count;
        int hashObject = CollectionUtils4.hashObject(this.selectedItems, result * 31);
        int result2 = CollectionUtils4.hashObject(this.enabledFeatures, hashObject);
        int result3 = HashUtils3.hashBool(this.showBadge, result2);
        int result4 = HashUtils3.hashBool(this.showIcon, result3);
        int result5 = HashUtils3.hashBool(this.dismissible, result4);
        int result6 = HashUtils3.hashBool(this.showDivider, result5);
        return CollectionUtils4.hashLastBool(this.showLabel, result6);
    }
}
