/*
 * Holds the insights screen's state for three tabs, each with its own section inside one
 * AudioMixingState value and its own load job slot. readPeriod restores a tab's saved period from
 * the group store. The three load methods cancel the slot's previous job, mark their section
 * LOADING (optionally keeping its current items), and launch a new job with the old context.
 * ensureLoaded starts a load only for a section that is still IDLE, using the period already
 * stored in that section.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class InsightsViewModel extends BaseViewModel {
    public GroupState store;
    public MutableStateStore _state;
    public StateStream state;
    /**
     * Job slots, one per section. Each load method overwrites its own slot with the newly launched
     * job.
     */
    public LoadJob summaryLoadable;
    public LoadJob breakdownLoadable;
    public LoadJob detailsLoadable;
    public PeriodFilter periodFilter;
    public String cacheKey;

    // Restores the period saved for the tab; unknown or incomplete entries fall back to the default.
    public static final InsightsPeriod readPeriod(InsightsTab tab, InsightsViewModel viewModel) {
        GroupState store = viewModel.store;
        String tabKey = tab.key;
        // Keys are "period:" followed by the tab key; a custom range adds ":start" and ":end"
        // keys. For a tab key "sales" the lookups are "period:sales", "period:sales:start" and
        // "period:sales:end".
        Object saved = store.get(StringUtils.concat("period:", tabKey));
        if (Checks.areEqual(saved, "THIS_WEEK")) {
            return ThisWeekPeriod.INSTANCE;
        }
        if (Checks.areEqual(saved, "LAST_14_DAYS")) {
            return Last14DaysPeriod.INSTANCE;
        }
        if (Checks.areEqual(saved, "THIS_MONTH")) {
            return ThisMonthPeriod.INSTANCE;
        }
        if (Checks.areEqual(saved, "LAST_90_DAYS")) {
            return Last90DaysPeriod.INSTANCE;
        }
        if (Checks.areEqual(saved, "LAST_180_DAYS")) {
            return Last180DaysPeriod.INSTANCE;
        }
        if (Checks.areEqual(saved, "LIFETIME")) {
            return LifetimePeriod.INSTANCE;
        }
        // A custom period needs both bounds to be stored. If either is missing the code falls
        // through to the default instead of building a half-filled range.
        if (Checks.areEqual(saved, "CUSTOM")) {
            // Bounds are cast to Number and widened to long, so any stored numeric type is
            // accepted. A stored value that is not a Number would fail the cast.
            Number start = (Number) store.get(StringUtils.concat(StringUtils.concat("period:", tabKey), ":start"));
            Number end = (Number) store.get(StringUtils.concat(StringUtils.concat("period:", tabKey), ":end"));
            if (start != null && end != null) {
                long startTime = start.longValue();
                long endTime = end.longValue();
                CustomPeriod customPeriod = new CustomPeriod();
                customPeriod.startTime = startTime;
                customPeriod.endTime = endTime;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return customPeriod;
            }
        }
        return InsightsPeriod.DEFAULT;
    }

    /**
     * Writes LOADING into the metadataState section. With keepItems the current items and
     * comparison items are copied into the new section so they stay visible; otherwise both become
     * the empty list. The other four parts of the state are carried over as read.
     */
    public static final void loadSummary(InsightsPeriod period, InsightsViewModel viewModel, boolean keepItems) {
        TaskContext previous = JobHelpers.cancelSlot(viewModel.summaryLoadable);
        MutableStateStore stateFlow = viewModel._state;
        Object current;
        AudioMixingState audioMixingState;
        SummaryState updated;
        // Retries until the state update wins the compare-and-set.
        do {
            current = stateFlow.getValue();
            audioMixingState = (AudioMixingState) current;
            if (keepItems) {
                SummaryState existingState = audioMixingState.metadataState;
                LoadState status = LoadState.LOADING;
                ItemList items = ItemLists.copyOf(existingState.items);
                ItemList comparisonItems = ItemLists.copyOf(existingState.comparisonItems);
                updated = new SummaryState(items, comparisonItems, period, status);
            } else {
                LoadState status = LoadState.LOADING;
                EmptyItemList defaultImpl = EmptyItemList.INSTANCE;
                updated = new SummaryState(defaultImpl, defaultImpl, period, status);
            }
        } while (!stateFlow.compareAndSet(current, AudioMixingState.create(audioMixingState.stage, audioMixingState.selection, updated, audioMixingState.playbackState, audioMixingState.timeline)));
        viewModel.summaryLoadable = SyncAction.launch(viewModel, period, previous, ScopeProvider.viewModelScope(viewModel), 3);
    }

    /**
     * Same pattern for the playbackState section, which holds a single item list. Only that list
     * is copied when keepItems is set.
     */
    public static final void loadBreakdown(InsightsPeriod period, InsightsViewModel viewModel, boolean keepItems) {
        TaskContext previous = JobHelpers.cancelSlot(viewModel.breakdownLoadable);
        MutableStateStore stateFlow = viewModel._state;
        Object current;
        AudioMixingState audioMixingState;
        BreakdownState updated;
        do {
            current = stateFlow.getValue();
            audioMixingState = (AudioMixingState) current;
            LoadState status;
            ItemList items;
            if (keepItems) {
                BreakdownState existingState = audioMixingState.playbackState;
                status = LoadState.LOADING;
                items = ItemLists.copyOf(existingState.items);
            } else {
                status = LoadState.LOADING;
                items = EmptyItemList.INSTANCE;
            }
            updated = new BreakdownState(items, period, status);
        } while (!stateFlow.compareAndSet(current, AudioMixingState.create(audioMixingState.stage, audioMixingState.selection, audioMixingState.metadataState, updated, audioMixingState.timeline)));
        viewModel.breakdownLoadable = SyncAction.launch(viewModel, period, previous, ScopeProvider.viewModelScope(viewModel), 4);
    }

    /**
     * Same pattern for the timeline section. With keepItems all five item lists are copied and the
     * existing metrics are kept; otherwise a fresh DetailsState is built from just the period and
     * status.
     */
    public static final void loadDetails(InsightsPeriod period, InsightsViewModel viewModel, boolean keepItems) {
        TaskContext previous = JobHelpers.cancelSlot(viewModel.detailsLoadable);
        MutableStateStore stateFlow = viewModel._state;
        Object current;
        AudioMixingState audioMixingState;
        DetailsState updated;
        do {
            current = stateFlow.getValue();
            audioMixingState = (AudioMixingState) current;
            if (keepItems) {
                DetailsState existingState = audioMixingState.timeline;
                LoadState status = LoadState.LOADING;
                updated = DetailsState.create(ItemLists.copyOf(existingState.primaryItems), ItemLists.copyOf(existingState.secondaryItems),
                        ItemLists.copyOf(existingState.tertiaryItems), ItemLists.copyOf(existingState.quaternaryItems),
                        ItemLists.copyOf(existingState.otherItems), existingState.metrics, period, status);
            } else {
                LoadState status = LoadState.LOADING;
                updated = new DetailsState(period, status, 252);
            }
        } while (!stateFlow.compareAndSet(current, AudioMixingState.create(audioMixingState.stage, audioMixingState.selection, audioMixingState.metadataState, audioMixingState.playbackState, updated)));
        viewModel.detailsLoadable = SyncAction.launch(viewModel, period, previous, ScopeProvider.viewModelScope(viewModel), 5);
    }

    // Starts loading the tab's data with its current period if it has not been loaded yet.
    public final void ensureLoaded(InsightsTab tab) {
        AudioMixingState value = (AudioMixingState) _state.getValue();
        // Ordinal 0 maps to the timeline (details), 1 to playbackState (breakdown), and 2 to
        // metadataState (summary); any other ordinal throws. For example, ordinal 1 with breakdown
        // IDLE calls loadBreakdown with the breakdown's stored period and keepItems false. A
        // section already LOADING or loaded is left alone.
        int ordinal = tab.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw CommonUtils.noWhenBranchMatched();
                }
                SummaryState summary = value.metadataState;
                if (summary.loadState == LoadState.IDLE) {
                    loadSummary(summary.period, this, false);
                }
            } else {
                BreakdownState breakdown = value.playbackState;
                if (breakdown.loadState == LoadState.IDLE) {
                    loadBreakdown(breakdown.period, this, false);
                    return;
                }
            }
        } else {
            DetailsState details = value.timeline;
            if (details.loadState == LoadState.IDLE) {
                loadDetails(details.period, this, false);
                return;
            }
        }
    }
}
