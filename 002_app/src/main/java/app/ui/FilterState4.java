/*
 * Holds one filter entry's state with value equality. equals and hashCode both cover all nine
 * fields, so two instances compare equal exactly when every field matches.
 */
package app.ui;

public final class FilterState4 {
    public int index;
    public int count;
    public Boolean selected;
    public Boolean enabled;
    public String id;
    public String title;
    public String subtitle;
    public String value;
    public String type;

    @Override
    public final boolean equals(Object obj) {
        // Nullable strings and Booleans go through areEqual, so two nulls match; the two ints
        // compare with ==.
        if (this != obj) {
            if (obj instanceof FilterState4) {
                FilterState4 other = (FilterState4) obj;
                if (this.count == other.count && KotlinChecks.areEqual(this.title, other.title)
                        && KotlinChecks.areEqual(this.subtitle, other.subtitle) && this.index == other.index
                        && KotlinChecks.areEqual(this.id, other.id) && KotlinChecks.areEqual(this.type, other.type)
                        && KotlinChecks.areEqual(this.selected, other.selected)
                        && KotlinChecks.areEqual(this.value, other.value)
                        && KotlinChecks.areEqual(this.enabled, other.enabled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31. Int overflow simply
        // wraps, which still gives equal objects equal hashes.
        return (((((((this.count * 31 + ValueHelpers.hashString(this.title)) * 31 + ValueHelpers.hashString(this.subtitle))
                * 31 + this.index) * 31 + ValueHelpers.hashString(this.id)) * 31 + ValueHelpers.hashString(this.type)) * 31
                + ValueHelpers.hashObject(this.selected)) * 31 + ValueHelpers.hashString(this.value)) * 31
                + ValueHelpers.hashBoolean(this.enabled);
    }
}
