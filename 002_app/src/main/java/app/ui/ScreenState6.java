/*
 * Holds the UI state of a tabbed screen: the selected tab, its content, loading and refresh flags,
 * a visibility value, and one sub-state per section for timeline, stories, overview, audience,
 * view, content list and insights. The no-argument constructor fills every section with idle,
 * empty defaults. copy builds a new instance from a source state and replacement values chosen by
 * a bit mask, and the with helpers use it to swap a single section. equals and hashCode cover all
 * twelve fields.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ScreenState6 {
    public TabKind tab;
    public ScreenContent content;
    public boolean isLoading;
    public Integer visibility;
    public boolean isRefreshing;
    public TimelineData timeline;
    public StoriesState stories;
    public OverviewState overview;
    public AudienceState audience;
    public ViewState6 viewState;
    public ContentListState contentList;
    public InsightsData insights;

    public ScreenState6() {
        // The same date range, IDLE load state and EmptyItems.INSTANCE objects are shared among
        // the stories, audience, view and content-list defaults.
        TabKind tabKind = TabKind.DEFAULT;
        EmptyContent emptyContent = EmptyContent.INSTANCE;
        Integer num = IntConstants.DEFAULT;
        TimelineData timelineData = new TimelineData(null, null, null, null, null, null, null, null, 4194303);
        LoadState2 loadState2 = LoadState2.IDLE;
        DateRangeOption dateRangeOption = DateRangeOption.DEFAULT;
        OptionItem3 optionItem3 = OptionItem3.LATEST;
        OptionSelection optionSelection = OptionSelection.ALL;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        // Stories start with LATEST sort and ALL selection, with no items, cursor or error, and
        // with every flag false.
        StoriesState storiesState = new StoriesState(0);
        storiesState.loadState = loadState2;
        storiesState.dateRange = dateRangeOption;
        storiesState.sortOption = optionItem3;
        storiesState.selection = optionSelection;
        storiesState.items = emptyItems;
        storiesState.loadingMore = false;
        storiesState.refreshing = false;
        storiesState.errorShown = false;
        storiesState.cursor = null;
        storiesState.error = null;
        OverviewState overviewState = new OverviewState(null, null, null, null, 131071);
        AudienceState audienceState = new AudienceState(dateRangeOption, null, null, loadState2, emptyItems, emptyItems, emptyItems, null, null, false);
        ViewState6 viewState6 = new ViewState6(dateRangeOption, loadState2, emptyItems);
        ContentListState contentListState = new ContentListState(dateRangeOption, emptyItems, null, false, false);
        this.tab = tabKind;
        this.content = emptyContent;
        this.isLoading = false;
        this.visibility = num;
        this.isRefreshing = false;
        this.timeline = timelineData;
        this.stories = storiesState;
        this.overview = overviewState;
        this.audience = audienceState;
        this.viewState = viewState6;
        this.contentList = contentListState;
        // insights starts null; hashCode handles that with hashNullable.
        this.insights = null;
    }

    /**
     * Reads the current value of viewModel.uiState, which must be a ScreenState6 or the cast
     * throws.
     */
    public static AudienceData audienceDataOf(BioLinksLoader viewModel) {
        return ((ScreenState6) viewModel.uiState.getValue()).audience.data;
    }

    // Each bit of mask selects a field to take from the source state instead of the argument.
    public static ScreenState6 copy(TabKind tabKind, ScreenContent content, InsightsData insightsData, ScreenState6 screenState6, OverviewState overviewState, ViewState6 viewState6, StoriesState storiesState, AudienceState audienceState, TimelineData timelineData, ContentListState contentListState, int mask) {
        // Bits: 1 tab, 2 content, 0x20 timeline, 0x40 stories, 0x80 overview, 0x100 audience,
        // 0x200 viewState, 0x400 contentList, 0x800 insights. Bits 4, 8 and 0x10 are not read, so
        // isLoading, visibility and isRefreshing always come from the source.
        if ((mask & 1) != 0) {
            tabKind = screenState6.tab;
        }
        if ((mask & 2) != 0) {
            content = screenState6.content;
        }
        boolean loading = screenState6.isLoading;
        Integer num = screenState6.visibility;
        boolean refreshing = screenState6.isRefreshing;
        if ((mask & 0x20) != 0) {
            timelineData = screenState6.timeline;
        }
        if ((mask & 0x40) != 0) {
            storiesState = screenState6.stories;
        }
        if ((mask & 0x80) != 0) {
            overviewState = screenState6.overview;
        }
        if ((mask & 0x100) != 0) {
            audienceState = screenState6.audience;
        }
        if ((mask & 0x200) != 0) {
            viewState6 = screenState6.viewState;
        }
        if ((mask & 0x400) != 0) {
            contentListState = screenState6.contentList;
        }
        InsightsData insights = (mask & 0x800) != 0 ? screenState6.insights : insightsData;
        // Uses the bare constructor so that no default sections are built only to be overwritten.
        ScreenState6 screenState62 = new ScreenState6(0);
        screenState62.tab = tabKind;
        screenState62.content = content;
        screenState62.isLoading = loading;
        screenState62.visibility = num;
        screenState62.isRefreshing = refreshing;
        screenState62.timeline = timelineData;
        screenState62.stories = storiesState;
        screenState62.overview = overviewState;
        screenState62.audience = audienceState;
        screenState62.viewState = viewState6;
        screenState62.contentList = contentListState;
        screenState62.insights = insights;
        return screenState62;
    }

    public static ScreenState6 withOverview(ScreenState6 screenState6, OverviewState overviewState) {
        // 3967 is 0xFFF without 0x80, so every field comes from the source except overview, and
        // the null arguments are all replaced.
        return copy(null, null, null, screenState6, overviewState, null, null, null, null, null, 3967);
    }

    /**
     * 4031 is 0xFFF without 0x40, which keeps everything except stories.
     */
    @NeverInline
    public static ScreenState6 withStories(ScreenState6 screenState6, StoriesState storiesState) {
        return copy(null, null, null, screenState6, null, null, storiesState, null, null, null, 4031);
    }

    /**
     * 3839 clears only 0x100, so audience is the one field taken from the argument.
     */
    public static ScreenState6 withAudience(ScreenState6 screenState6, AudienceState audienceState) {
        return copy(null, null, null, screenState6, null, null, null, audienceState, null, null, 3839);
    }

    /**
     * 4063 clears only 0x20, which replaces the timeline.
     */
    public static ScreenState6 withTimeline(ScreenState6 screenState6, TimelineData timelineData) {
        return copy(null, null, null, screenState6, null, null, null, null, timelineData, null, 4063);
    }

    /**
     * 3071 clears only 0x400, which replaces the content list.
     */
    @NeverInline
    public static ScreenState6 withContentList(ScreenState6 screenState6, ContentListState contentListState) {
        return copy(null, null, null, screenState6, null, null, null, null, null, contentListState, 3071);
    }

    /**
     * Like audienceDataOf, but reads any StateValue holding a ScreenState6 and returns the whole
     * audience state.
     */
    public static AudienceState audienceOf(StateValue stateValue) {
        return ((ScreenState6) stateValue.getValue()).audience;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise tab and the two boolean flags are
        // compared with ==, and the sections with Preconditions.areEqual.
        if (this != obj) {
            if (obj instanceof ScreenState6) {
                ScreenState6 screenState6 = (ScreenState6) obj;
                if (this.tab == screenState6.tab && Preconditions.areEqual(this.content, screenState6.content) && this.isLoading == screenState6.isLoading && this.visibility == screenState6.visibility && this.isRefreshing == screenState6.isRefreshing && Preconditions.areEqual(this.timeline, screenState6.timeline) && Preconditions.areEqual(this.stories, screenState6.stories) && Preconditions.areEqual(this.overview, screenState6.overview) && Preconditions.areEqual(this.audience, screenState6.audience) && Preconditions.areEqual(this.viewState, screenState6.viewState) && Preconditions.areEqual(this.contentList, screenState6.contentList) && Preconditions.areEqual(this.insights, screenState6.insights)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded into the running value from the one before, in field order.
        int tabHash = CollectionUtils4.hashOf(this.tab);
        int contentHash = CollectionUtils4.hashWith(this.content, tabHash);
        int loadingHash = HashHelpers.hashBoolean(this.isLoading, contentHash);
        // visibility must be non-null here. Its int value is hashed together with a name: 1 gives
        // AFTER_VIEWS, 2 gives AFTER_INTERACTIONS and any other value gives HIDDEN, so visibility
        // 2 hashes the name AFTER_INTERACTIONS with 2.
        int intValue = this.visibility.intValue();
        int visibilityHash = HashHelpers.hashEnum(intValue != 1 ? intValue != 2 ? "HIDDEN" : "AFTER_INTERACTIONS" : "AFTER_VIEWS", intValue, loadingHash);
        int refreshingHash = HashHelpers.hashBoolean(this.isRefreshing, visibilityHash);
        int timelineHash = CollectionUtils4.hashWith(this.timeline, refreshingHash);
        int storiesHash = CollectionUtils4.hashWith(this.stories, timelineHash);
        int overviewHash = CollectionUtils4.hashWith(this.overview, storiesHash);
        int audienceHash = CollectionUtils4.hashWith(this.audience, overviewHash);
        int viewStateHash = CollectionUtils4.hashWith(this.viewState, audienceHash);
        // insights is added to the chained result rather than folded in, and may be null.
        return CollectionUtils4.hashWith(this.contentList, viewStateHash) + HashHelpers.hashNullable(this.insights);
    }

    // Creates an instance without initializing fields; used by copy.
    public ScreenState6(int unused) {}
}
