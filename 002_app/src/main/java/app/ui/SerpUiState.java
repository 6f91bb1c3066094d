/*
 * Immutable snapshot of 40 search-result screen fields, with value-based equals and hashCode over
 * all of them. The public constructor builds the initial state with a fresh random session id.
 * Every later state comes from copyWith, where a clear bit in mask1 or mask2 takes the argument
 * and a set bit keeps the field from the base state. The with* helpers are presets over copyWith:
 * each fills the arguments it does not set with null, false or 0. canPerform answers per display
 * mode whether an action is allowed, from banner, config and query length.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.common.session.UserSession;

import java.util.UUID;

/**
 * Immutable state snapshot with copy helpers driven by bit masks.
 */
public final class SerpUiState {
    public final ErrorSource pivot;
    public final SubListableList itemsState;
    /**
     * Assigned once from a random UUID by the public constructor; copyWith always copies it from
     * the base state and has no argument or mask bit for it, so every derived state keeps its
     * origin's id.
     */
    public final String sessionId;
    public final SubListableList filters;
    public final SubListableList sortState;
    public final CommunityCardEntry source;
    public final ThreadsUiState queryParams;

    public final boolean isLoading;
    public final long timestamp;
    public final boolean isRefreshing;

    public final CommunityTemplateCardAttachment cardAttachment;
    public final SerpStateBundle paging;
    public final SubListableList headerState;

    public final SerpSection tab;
    public final SerpStateValue entryPoint;
    public final boolean showResults;

    public final CommunityBadge2 banner;
    public final SerpSuggestion filterSet;
    public final HeaderModel2 subscription;
    public final SearchResultSet resultSet;
    public final ErrorState errorState;

    public final boolean isPaused;
    public final boolean isCancelled;

    public final LocationModel location;
    public final boolean hasLocation;

    public final SubListableList selectionState;
    public final String searchText;

    public final boolean isDismissed;
    public final boolean isVerified;
    public final boolean isFocused;
    public final boolean isExpanded;
    public final boolean isSelected;

    /**
     * Boxed and nullable; hashCode hashes it through IntegerHashes rather than calling hashCode on
     * it directly.
     */
    public final Integer resultCount;
    public final UserData userData;
    public final SubListableList emptyState;

    public final boolean isVisible;
    public final boolean isActive;
    public final boolean isCollapsed;

    public final PaginationState pagination;
    public final boolean isReady;

    /**
     * Initial state: pivot TOP with a one-element items list holding TOP, empty list constants for
     * every list field, a paging bundle of four nulls, and resultCount from Constants2. Everything
     * else is null, false or 0.
     */
    public SerpUiState() {
        // Initial state
        this.pivot = ErrorSource.TOP;
        this.itemsState = ImmutableListFactory.createList(new ErrorSource[]{ErrorSource.TOP});
        Preconditions.checkIndex(this.itemsState, 1);
        // A new random id on every construction makes two fresh initial states unequal under
        // equals, since sessionId is one of the compared fields.
        this.sessionId = UUID.randomUUID().toString();
        this.filters = ChartDataEmptyState.EMPTY;
        this.sortState = ChartDataEmptyState.EMPTY;
        this.source = null;
        this.queryParams = EmptyState2.EMPTY;

        this.isLoading = false;
        this.timestamp = 0;
        this.isRefreshing = false;

        this.cardAttachment = null;
        this.paging = new SerpStateBundle(null, null, null, null);
        this.headerState = ChartDataEmptyState.EMPTY;

        this.tab = null;
        this.entryPoint = null;
        this.showResults = false;

        this.banner = null;
        this.filterSet = null;
        this.subscription = null;
        this.resultSet = null;
        this.errorState = null;

        this.isPaused = false;
        this.isCancelled = false;

        this.location = null;
        this.hasLocation = false;

        this.selectionState = ChartDataEmptyState.EMPTY;
        this.searchText = null;

        this.isDismissed = false;
        this.isVerified = false;
        this.isFocused = false;
        this.isExpanded = false;
        this.isSelected = false;

        this.resultCount = Constants2.DEFAULT_COUNT;
        this.userData = null;
        this.emptyState = ChartDataEmptyState.EMPTY;

        this.isVisible = false;
        this.isActive = false;
        this.isCollapsed = false;

        this.pagination = null;
        this.isReady = false;
    }
    /**
     * Reached only through copyWith, which passes each of the 40 values in declaration order.
     */
    private SerpUiState(ErrorSource pivot, SubListableList itemsState, String sessionId,
                        SubListableList filters, SubListableList sortState, CommunityCardEntry source,
                        ThreadsUiState queryParams, boolean isLoading, long timestamp,
                        boolean isRefreshing, CommunityTemplateCardAttachment cardAttachment,
                        SerpStateBundle paging, SubListableList headerState, SerpSection tab,
                        SerpStateValue entryPoint, boolean showResults, CommunityBadge2 banner,
                        SerpSuggestion filterSet, HeaderModel2 subscription,
                        SearchResultSet resultSet, ErrorState errorState, boolean isPaused,
                        boolean isCancelled, LocationModel location, boolean hasLocation,
                        SubListableList selectionState, String searchText, boolean isDismissed,
                        boolean isVerified, boolean isFocused, boolean isExpanded, boolean isSelected,
                        Integer resultCount, UserData userData, SubListableList emptyState,
                        boolean isVisible, boolean isActive, boolean isCollapsed,
                        PaginationState pagination, boolean isReady) {

        // These checks cover exactly the parameters that hashCode later dereferences without a
        // null guard, plus resultCount, which hashCode hands to IntegerHashes. Filters and the
        // other nullable references are left unchecked.
        Preconditions.requireNonNull(pivot);
        Preconditions.requireNonNullValue(itemsState);
        Preconditions.checkNotBlank(sessionId);
        Preconditions.checkNotEmpty(sortState);
        Preconditions.checkNotNull(queryParams);
        Preconditions.requireValid(paging);
        Preconditions.requireNonEmpty(headerState);
        Preconditions.checkIndex(selectionState, 25);
        Preconditions.checkIndex(resultCount, 32);
        Preconditions.checkIndex(emptyState, 34);

        this.pivot = pivot;
        this.itemsState = itemsState;
        this.sessionId = sessionId;
        this.filters = filters;
        this.sortState = sortState;
        this.source = source;
        this.queryParams = queryParams;

        this.isLoading = isLoading;
        this.timestamp = timestamp;
        this.isRefreshing = isRefreshing;

        this.cardAttachment = cardAttachment;
        this.paging = paging;
        this.headerState = headerState;

        this.tab = tab;
        this.entryPoint = entryPoint;
        this.showResults = showResults;

        this.banner = banner;
        this.filterSet = filterSet;
        this.subscription = subscription;
        this.resultSet = resultSet;
        this.errorState = errorState;

        this.isPaused = isPaused;
        this.isCancelled = isCancelled;

        this.location = location;
        this.hasLocation = hasLocation;

        this.selectionState = selectionState;
        this.searchText = searchText;

        this.isDismissed = isDismissed;
        this.isVerified = isVerified;
        this.isFocused = isFocused;
        this.isExpanded = isExpanded;
        this.isSelected = isSelected;

        this.resultCount = resultCount;
        this.userData = userData;
        this.emptyState = emptyState;

        this.isVisible = isVisible;
        this.isActive = isActive;
        this.isCollapsed = isCollapsed;

        this.pagination = pagination;
        this.isReady = isReady;
    }

    // A set bit in mask1/mask2 keeps the value from state instead of the argument
    public static SerpUiState copyWith(CommunityCardEntry source, CommunityTemplateCardAttachment cardAttachment,
                                        ThreadsUiState queryParams, PaginationState pagination,
                                        LocationModel location, UserData userData, ErrorSource pivot,
                                        ErrorState errorState, HeaderModel2 subscription,
                                        SerpStateBundle paging, SerpSection tab, SerpStateValue entryPoint,
                                        SearchResultSet resultSet, SerpSuggestion filterSet, SerpUiState state,
                                        CommunityBadge2 banner, Integer resultCount, String searchText,
                                        SubListableList itemsState, SubListableList filters,
                                        SubListableList sortState, SubListableList headerState,
                                        SubListableList selectionState, SubListableList emptyState,
                                        int mask1, int mask2, long timestamp, boolean isLoading,
                                        boolean isRefreshing, boolean showResults, boolean isPaused,
                                        boolean isCancelled, boolean hasLocation, boolean isDismissed,
                                        boolean isVerified, boolean isFocused, boolean isExpanded,
                                        boolean isSelected, boolean isVisible, boolean isActive,
                                        boolean isCollapsed, boolean isReady) {
        // Bit layout: mask1 values 1 up to Integer.MIN_VALUE follow field declaration order from
        // pivot to isSelected, with value 4 unused because sessionId is never replaced. mask2
        // values 1 to 128 cover resultCount through isReady, so a mask2 of 255 keeps all eight
        // from state. Example: mask1 -2 with mask2 255 replaces only pivot.
        return new SerpUiState(
                ((mask1 & 1) != 0) ? state.pivot : pivot,
                ((mask1 & 2) != 0) ? state.itemsState : itemsState,
                state.sessionId,
                ((mask1 & 8) != 0) ? state.filters : filters,
                ((mask1 & 16) != 0) ? state.sortState : sortState,
                ((mask1 & 32) != 0) ? state.source : source,
                ((mask1 & 64) != 0) ? state.queryParams : queryParams,
                ((mask1 & 128) != 0) ? state.isLoading : isLoading,
                ((mask1 & 256) != 0) ? state.timestamp : timestamp,
                ((mask1 & 512) != 0) ? state.isRefreshing : isRefreshing,
                ((mask1 & 1024) != 0) ? state.cardAttachment : cardAttachment,
                ((mask1 & 2048) != 0) ? state.paging : paging,
                ((mask1 & 4096) != 0) ? state.headerState : headerState,
                ((mask1 & 8192) != 0) ? state.tab : tab,
                ((mask1 & 16384) != 0) ? state.entryPoint : entryPoint,
                ((mask1 & 32768) != 0) ? state.showResults : showResults,
                ((mask1 & 65536) != 0) ? state.banner : banner,
                ((mask1 & 131072) != 0) ? state.filterSet : filterSet,
                ((mask1 & 262144) != 0) ? state.subscription : subscription,
                ((mask1 & 524288) != 0) ? state.resultSet : resultSet,
                ((mask1 & 1048576) != 0) ? state.errorState : errorState,
                ((mask1 & 2097152) != 0) ? state.isPaused : isPaused,
                ((mask1 & 4194304) != 0) ? state.isCancelled : isCancelled,
                ((mask1 & 8388608) != 0) ? state.location : location,
                ((mask1 & 16777216) != 0) ? state.hasLocation : hasLocation,
                ((mask1 & 33554432) != 0) ? state.selectionState : selectionState,
                ((mask1 & 67108864) != 0) ? state.searchText : searchText,
                ((mask1 & 134217728) != 0) ? state.isDismissed : isDismissed,
                ((mask1 & 268435456) != 0) ? state.isVerified : isVerified,
                ((mask1 & 536870912) != 0) ? state.isFocused : isFocused,
                ((mask1 & 1073741824) != 0) ? state.isExpanded : isExpanded,
                ((mask1 & Integer.MIN_VALUE) != 0) ? state.isSelected : isSelected,
                ((mask2 & 1) != 0) ? state.resultCount : resultCount,
                ((mask2 & 2) != 0) ? state.userData : userData,
                ((mask2 & 4) != 0) ? state.emptyState : emptyState,
                ((mask2 & 8) != 0) ? state.isVisible : isVisible,
                ((mask2 & 16) != 0) ? state.isActive : isActive,
                ((mask2 & 32) != 0) ? state.isCollapsed : isCollapsed,
                ((mask2 & 64) != 0) ? state.pagination : pagination,
                ((mask2 & 128) != 0) ? state.isReady : isReady
        );
    }

    /**
     * Supplies source, queryParams, sortState, timestamp and the isLoading, isRefreshing and
     * showResults flags. The caller's mask should clear their bits (32, 64, 16, 256, 128, 512,
     * 32768) to apply them. Any other cleared mask1 bit resets that field to null or false, and
     * mask2 255 keeps the last eight fields.
     */
    public static SerpUiState withSource(CommunityCardEntry source, ThreadsUiState queryParams,
                                          SerpUiState base, SubListableList sortState, int mask,
                                          long timestamp, boolean isLoading, boolean isRefreshing,
                                          boolean showResults) {
        return copyWith(source, null, queryParams, null, null, null,
                null, null, null, null, null,
                null, null, null, base, null,
                null, null, null, null, sortState,
                null, null, null, mask, 255,
                timestamp, isLoading, isRefreshing, showResults, false, false,
                false, false, false, false, false,
                false, false, false, false, false);
    }

    /**
     * The only preset where the caller passes both masks. cardAttachment applies when mask1 bit
     * 1024 is clear, and pagination when mask2 bit 64 is clear. Every other cleared bit in either
     * mask resets its field to null, false or 0.
     */
    public static SerpUiState withAttachment(CommunityTemplateCardAttachment cardAttachment,
                                              PaginationState pagination, SerpUiState base,
                                              int mask1, int mask2) {
        return copyWith(null, cardAttachment, null, pagination, null, null,
                null, null, null, null, null,
                null, null, null, base, null,
                null, null, null, null, null,
                null, null, null, mask1, mask2,
                0L, false, false, false, false, false,
                false, false, false, false, false,
                false, false, false, false, false);
    }

    /**
     * Applies pivot when flags bit 1 is clear and isRefreshing when bit 512 is clear. A cleared
     * bit 256 sets timestamp to 0, and a cleared bit 128 sets isLoading to false.
     */
    public static SerpUiState withMode(ErrorSource pivot, SerpUiState base, int flags,
                                        boolean isRefreshing) {
        return copyWith(null, null, null, null, null, null,
                pivot, null, null, null, null,
                null, null, null, base, null,
                null, null, null, null, null,
                null, null, null, flags, 255,
                0L, false, isRefreshing, false, false, false,
                false, false, false, false, false,
                false, false, false, false, false);
    }

    /**
     * Replaces pivot, itemsState and filters under mask bits 1, 2 and 8. The eight mask2 fields
     * are kept by the fixed 255.
     */
    public static SerpUiState withModeAndStates(ErrorSource pivot, SerpUiState base,
                                                 SubListableList itemsState, SubListableList filters,
                                                 int mask) {
        return copyWith(null, null, null, null, null, null,
                pivot, null, null, null, null,
                null, null, null, base, null,
                null, null, itemsState, filters, null,
                null, null, null, mask, 255,
                0L, false, false, false, false, false,
                false, false, false, false, false,
                false, false, false, false, false);
    }

    /**
     * Replaces tab, entryPoint and resultSet when mask bits 8192, 16384 and 524288 are clear.
     */
    public static SerpUiState withTab(SerpSection tab, SerpStateValue entryPoint,
                                       SearchResultSet resultSet, SerpUiState base, int mask) {
        return copyWith(null, null, null, null, null, null,
                null, null, null, null, tab,
                entryPoint, resultSet, null, base, null,
                null, null, null, null, null,
                null, null, null, mask, 255,
                0L, false, false, false, false, false,
                false, false, false, false, false,
                false, false, false, false, false);
    }

    /**
     * -131073 is ~131072: every mask1 bit is set except the filterSet bit. With mask2 at 255, the
     * result equals the base state except that filterSet becomes null.
     */
    public static SerpUiState withCleared(SerpUiState base) {
        return copyWith(null, null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, base, null,
                null, null, null, null, null,
                null, null, null, -131073, 255,
                0L, false, false, false, false, false,
                false, false, false, false, false,
                false, false, false, false, false);
    }

    /**
     * Resets every field whose mask bit is clear to null, false or 0 and keeps the rest. Example:
     * mask -257 (~256) keeps everything but timestamp, which becomes 0.
     */
    public static SerpUiState withIndex(SerpUiState base, int mask) {
        return copyWith(null, null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, base, null,
                null, null, null, null, null,
                null, null, null, mask, 255,
                0L, false, false, false, false, false,
                false, false, false, false, false,
                false, false, false, false, false);
    }

    /**
     * mask1 -1 keeps all fields up to isSelected, so only the eight mask2 fields can change, each
     * to null or false. Example: mask 127 clears only bit 128, giving a copy with isReady false.
     */
    public static SerpUiState withFlags(SerpUiState base, int mask) {
        return copyWith(null, null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, base, null,
                null, null, null, null, null,
                null, null, null, -1, mask,
                0L, false, false, false, false, false,
                false, false, false, false, false,
                false, false, false, false, false);
    }

    /**
     * Supplies isPaused, isCancelled and hasLocation, applied when mask bits 2097152, 4194304 and
     * 16777216 are clear.
     */
    public static SerpUiState withBooleans(SerpUiState base, int mask, boolean isPaused,
                                            boolean isCancelled, boolean hasLocation) {
        return copyWith(null, null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, base, null,
                null, null, null, null, null,
                null, null, null, mask, 255,
                0L, false, false, false, isPaused, isCancelled,
                hasLocation, false, false, false, false,
                false, false, false, false, false);
    }

    /**
     * Switches on mode.ordinal(), so the answer depends on DisplayMode2's constant order. Ordinals
     * 0 to 26 each fall into one of four rules, and any higher ordinal throws.
     */
    public final boolean canPerform(DisplayMode2 mode, UserSession session, String query) {
        boolean enabled;
        switch (mode.ordinal()) {
            case 0:
            case 12:
            case 15:
            case 16:
            case 25:
                // These modes depend only on whether this state carries a banner; the session and
                // query are not read.
                return banner != null;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 23:
                // Only this branch reads query.length(), so a null query throws a
                // NullPointerException here and is ignored for every other ordinal. The config
                // flag is read before the length check, even when the length then decides the
                // result.
                enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(session, false))
                        .As7(36328237843898359L);
                // Queries longer than 50 characters are never allowed here
                if (query.length() <= 50) {
                    // A query of exactly 50 characters still passes; the result is then the
                    // negated config flag.
                    break;
                }
                return false;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 14:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 24:
            case 26:
                return true;
            case 13:
            case 22:
                // Same config key as the branch above, but with no query length limit.
                enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(session, false))
                        .As7(36328237843898359L);
                break;
            default:
                // Reached for any ordinal above 26, so a new DisplayMode2 constant must be given a
                // case here.
                throw new IllegalStateError(0);
        }
        // Worked example: ordinal 4 with a 20-character query gives true when the flag is false
        // and false when it is true. A 51-character query gives false in either case.
        return !enabled;
    }

    /**
     * Compares all 40 fields one by one in declaration order and stops at the first difference.
     * Objects go through Preconditions.areEqual, and primitives use ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SerpUiState)) return false;
        
        SerpUiState that = (SerpUiState) other;
        // Compared by reference rather than through areEqual.
        if (pivot != that.pivot) return false;
        if (!Preconditions.areEqual(itemsState, that.itemsState)) return false;
        // Two initial states from the public constructor differ here once their random ids differ.
        // States derived through copyWith from one origin keep its id and can still compare equal.
        if (!Preconditions.areEqual(sessionId, that.sessionId)) return false;
        if (!Preconditions.areEqual(filters, that.filters)) return false;
        if (!Preconditions.areEqual(sortState, that.sortState)) return false;
        if (!Preconditions.areEqual(source, that.source)) return false;
        if (!Preconditions.areEqual(queryParams, that.queryParams)) return false;
        if (isLoading != that.isLoading) return false;
        if (timestamp != that.timestamp) return false;
        if (isRefreshing != that.isRefreshing) return false;
        if (!Preconditions.areEqual(cardAttachment, that.cardAttachment)) return false;
        if (!Preconditions.areEqual(paging, that.paging)) return false;
        if (!Preconditions.areEqual(headerState, that.headerState)) return false;
        if (!Preconditions.areEqual(tab, that.tab)) return false;
        if (!Preconditions.areEqual(entryPoint, that.entryPoint)) return false;
        if (showResults != that.showResults) return false;
        if (!Preconditions.areEqual(banner, that.banner)) return false;
        if (!Preconditions.areEqual(filterSet, that.filterSet)) return false;
        if (!Preconditions.areEqual(subscription, that.subscription)) return false;
        if (!Preconditions.areEqual(resultSet, that.resultSet)) return false;
        if (!Preconditions.areEqual(errorState, that.errorState)) return false;
        if (isPaused != that.isPaused) return false;
        if (isCancelled != that.isCancelled) return false;
        if (!Preconditions.areEqual(location, that.location)) return false;
        if (hasLocation != that.hasLocation) return false;
        if (!Preconditions.areEqual(selectionState, that.selectionState)) return false;
        if (!Preconditions.areEqual(searchText, that.searchText)) return false;
        if (isDismissed != that.isDismissed) return false;
        if (isVerified != that.isVerified) return false;
        if (isFocused != that.isFocused) return false;
        if (isExpanded != that.isExpanded) return false;
        if (isSelected != that.isSelected) return false;
        if (!Preconditions.areEqual(resultCount, that.resultCount)) return false;
        if (!Preconditions.areEqual(userData, that.userData)) return false;
        if (!Preconditions.areEqual(emptyState, that.emptyState)) return false;
        if (isVisible != that.isVisible) return false;
        if (isActive != that.isActive) return false;
        if (isCollapsed != that.isCollapsed) return false;
        if (!Preconditions.areEqual(pagination, that.pagination)) return false;
        return isReady == that.isReady;
    }

    /**
     * Walks the same 40 fields as equals, in the same order, using the usual 31 * result + h step
     * with silent int overflow. Nullable fields add 0 when null.
     */
    @Override
    public int hashCode() {
        int result = pivot.hashCode();
        result = 31 * result + itemsState.hashCode();
        result = 31 * result + sessionId.hashCode();
        result = 31 * result + (filters != null ? filters.hashCode() : 0);
        result = 31 * result + sortState.hashCode();
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + queryParams.hashCode();
        result = 31 * result + Boolean.hashCode(isLoading);
        // Folds the 64-bit timestamp into an int by XOR-ing its upper half into its lower half.
        result = 31 * result + (int)(timestamp ^ (timestamp >>> 32));
        result = 31 * result + Boolean.hashCode(isRefreshing);
        result = 31 * result + (cardAttachment != null ? cardAttachment.hashCode() : 0);
        result = 31 * result + paging.hashCode();
        result = 31 * result + headerState.hashCode();
        result = 31 * result + (tab != null ? tab.hashCode() : 0);
        result = 31 * result + (entryPoint != null ? entryPoint.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(showResults);
        result = 31 * result + (banner != null ? banner.hashCode() : 0);
        result = 31 * result + (filterSet != null ? filterSet.hashCode() : 0);
        result = 31 * result + (subscription != null ? subscription.hashCode() : 0);
        result = 31 * result + (resultSet != null ? resultSet.hashCode() : 0);
        result = 31 * result + (errorState != null ? errorState.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isPaused);
        result = 31 * result + Boolean.hashCode(isCancelled);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(hasLocation);
        result = 31 * result + selectionState.hashCode();
        result = 31 * result + (searchText != null ? searchText.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isDismissed);
        result = 31 * result + Boolean.hashCode(isVerified);
        result = 31 * result + Boolean.hashCode(isFocused);
        result = 31 * result + Boolean.hashCode(isExpanded);
        result = 31 * result + Boolean.hashCode(isSelected);
        // resultCount is hashed through IntegerHashes rather than a direct hashCode call.
        result = 31 * result + IntegerHashes.hashOf(resultCount);
        result = 31 * result + (userData != null ? userData.hashCode() : 0);
        result = 31 * result + emptyState.hashCode();
        result = 31 * result + Boolean.hashCode(isVisible);
        result = 31 * result + Boolean.hashCode(isActive);
        result = 31 * result + Boolean.hashCode(isCollapsed);
        result = 31 * result + (pagination != null ? pagination.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isReady);
        return result;
    }
}
