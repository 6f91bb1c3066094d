/*
 * Immutable search filter state: an optional SearchSource, an optional Integer update mode, an
 * optional query and six flags. The no-argument constructor leaves all three references null and
 * all flags false. equals and hashCode cover all nine fields. Before mixing it, hashCode turns the
 * update mode into a named value.
 */
package app.ui;

public final class SearchFilterState {
    public final SearchSource source;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean isPinned;
    public final boolean isSelected;
    public final boolean isHidden;
    public final Integer updateMode;
    public final boolean isVisible;
    public final String query;

    public SearchFilterState() {
        this(null, null, null, false, false, false, false, false, false);
    }

    public SearchFilterState(SearchSource source, Integer updateMode, String query, boolean isEnabled, boolean isLoading, boolean isPinned, boolean isSelected, boolean isHidden, boolean isVisible) {
        this.source = source;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.isPinned = isPinned;
        this.isSelected = isSelected;
        this.isHidden = isHidden;
        this.updateMode = updateMode;
        this.isVisible = isVisible;
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchFilterState)) return false;
        SearchFilterState o = (SearchFilterState) other;
        return Preconditions.areEqual(this.source, o.source)
                && this.isEnabled == o.isEnabled
                && this.isLoading == o.isLoading
                && this.isPinned == o.isPinned
                && this.isSelected == o.isSelected
                && this.isHidden == o.isHidden
                && this.updateMode == o.updateMode
                && this.isVisible == o.isVisible
                && Preconditions.areEqual(this.query, o.query);
    }

    @Override
    public final int hashCode() {
        // The hash starts as the source hash times 31. The next five flags, isEnabled through
        // isHidden, are folded in field order.
        int result = HashUtils3.hashObject(this.source) * 31;
        result = HashUtils3.combineBoolean(this.isEnabled, result);
        result = HashUtils3.combineBoolean(this.isLoading, result);
        result = HashUtils3.combineBoolean(this.isPinned, result);
        result = HashUtils3.combineBoolean(this.isSelected, result);
        result = HashUtils3.combineBoolean(this.isHidden, result);
        // A null updateMode contributes 0. A value of 1 is mixed with "RESET" and any other value
        // with "UPDATE", so 0 gives mixStringHash("UPDATE", 0).
        int hashedUpdateMode = 0;
        if (this.updateMode != null) {
            int mode = this.updateMode.intValue();
            String name;
            if (mode != 1) {
                name = "UPDATE";
            } else {
                name = "RESET";
            }
            hashedUpdateMode = UiHelpers.mixStringHash(name, mode);
        }
        result = (result + hashedUpdateMode) * 31;
        result = HashUtils3.combineBoolean(this.isVisible, result);
        // The query hash is added last, with no further multiply by 31.
        return HashUtils3.hashNullableText(this.query) + result;
    }
}
