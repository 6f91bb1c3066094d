/*
 * Value object for asset picker state: visibility, search mode, network request status and two
 * flags. The no-argument constructor fills in defaults, while create starts from a bare instance
 * and sets all five fields from its arguments. equals, hashCode and toString each cover all five
 * fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class AssetPickerState {
    public Integer visibility;
    public SearchMode searchMode;
    public Integer networkRequestStatus;
    public boolean shouldShowPageIndicator;
    public boolean recentSectionAdded;

    /**
     * Defaults: both Integer fields start at IntEnumValues.FIRST, search mode starts at
     * STICKER_EMOJI_AND_GIFS, and both flags start false.
     */
    public AssetPickerState() {
        Integer initial = IntEnumValues.FIRST;
        SearchMode defaultMode = SearchMode.STICKER_EMOJI_AND_GIFS;
        visibility = initial;
        searchMode = defaultMode;
        networkRequestStatus = initial;
        shouldShowPageIndicator = false;
        recentSectionAdded = false;
        // This volatile write comes after every field store, so under the Java memory model those
        // stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static final AssetPickerState create(
            SearchMode searchMode,
            Integer visibility,
            Integer networkRequestStatus,
            boolean shouldShowPageIndicator,
            boolean recentSectionAdded) {
        // The three reference arguments go through requireAllNonNull before any instance exists;
        // the two booleans cannot be null.
        CollectionUtils4.requireAllNonNull(visibility, searchMode, networkRequestStatus);
        // The int constructor leaves the fields at null and false, so each of the five must be
        // assigned below.
        AssetPickerState state = new AssetPickerState(0);
        state.visibility = visibility;
        state.searchMode = searchMode;
        state.networkRequestStatus = networkRequestStatus;
        state.shouldShowPageIndicator = shouldShowPageIndicator;
        state.recentSectionAdded = recentSectionAdded;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetPickerState)) {
            return false;
        }
        AssetPickerState other = (AssetPickerState) obj;
        return visibility == other.visibility
                && searchMode == other.searchMode
                && networkRequestStatus == other.networkRequestStatus
                && shouldShowPageIndicator == other.shouldShowPageIndicator
                && recentSectionAdded == other.recentSectionAdded;
    }

    @Override
    public int hashCode() {
        // visibility and its name start the hash, scaled by 31, and each later field is mixed in,
        // in the same order that equals compares them.
        int result = MapUtils.hashNullable(visibility, VisibilityNames.nameOf(visibility)) * 31;
        result = CollectionUtils4.mixObject(searchMode, result);
        result = ModelParsingHelpers.combineHash(
                networkRequestStatus, NetworkRequestNames.nameOf(networkRequestStatus), result);
        result = HashUtils3.combineBoolean(shouldShowPageIndicator, result);
        result = CollectionUtils4.mixBoolean(recentSectionAdded, result);
        return result;
    }

    @Override
    public String toString() {
        // Null Integer fields print as "null" instead of being passed to the name lookups.
        return "AssetPickerState(visibility=" +
                (visibility != null ? VisibilityNames.nameOf(visibility) : "null") +
                ", searchMode=" + searchMode +
                ", networkRequestStatus=" +
                (networkRequestStatus != null ? NetworkRequestNames.nameOf(networkRequestStatus) : "null") +
                ", shouldShowPageIndicator=" + shouldShowPageIndicator +
                ", recentSectionAdded=" + recentSectionAdded +
                ")";
    }

    public AssetPickerState(int ignored) {}
}
