/*
 * Combines one PreferencesData value and a loading flag into a PreferencesState, and serves as a
 * three-argument suspend lambda taking data, loading and a continuation. invoke copies the mapper,
 * context and flags into a fresh instance, stores the two arguments in that instance's fields and
 * runs invokeSuspend directly. invokeSuspend has no suspension point, so it returns the state at
 * once. The result holds a cursor section and a list section, each loading, loaded or not loaded,
 * plus the message, the section list and the top list.
 */
package com.dalnera.youralgo.domain;

import X.AccountSettingList;
import X.Continuation;
import X.CoroutineUtils;
import X.CursorHolder;
import X.EmptyList2;
import X.EmptyList3;
import X.ImmutableListFactory;
import X.LoadedState;
import X.LoadingState;
import X.NotLoaded;
import X.Preconditions;
import X.PreferenceListState;
import X.PreferenceMerger;
import X.PreferenceStateMapper;
import X.PreferencesData;
import X.PreferencesState;
import X.ResultUtils;
import X.SourceState;
import X.SuspendLambda;
import X.YourAlgoContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class BuildYourAlgoPreferencesStateUseCase$incrementalFlow$1 extends SuspendLambda implements Function3 {
    /**
     * Argument slots that invoke fills on the fresh instance just before invokeSuspend reads them;
     * data must be a PreferencesData.
     */
    public Object data;
    public boolean loading;
    public final PreferenceStateMapper mapper;
    public final boolean enabled;
    public final boolean includeFallback;
    public final YourAlgoContext context;

    public BuildYourAlgoPreferencesStateUseCase$incrementalFlow$1(PreferenceStateMapper mapper, YourAlgoContext context,
            Continuation continuation, boolean enabled, boolean includeFallback) {
        super(3, continuation);
        this.mapper = mapper;
        this.enabled = enabled;
        this.includeFallback = includeFallback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object data, Object loading, Object continuation) {
        boolean isLoading = CoroutineUtils.unboxBoolean(loading);
        Continuation completion = (Continuation) continuation;
        // A new instance per call keeps the argument fields of separate calls apart.
        BuildYourAlgoPreferencesStateUseCase$incrementalFlow$1 lambda = new BuildYourAlgoPreferencesStateUseCase$incrementalFlow$1(
                this.mapper, this.context, completion, this.enabled, this.includeFallback);
        lambda.data = data;
        lambda.loading = isLoading;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PreferencesData preferencesData = (PreferencesData) this.data;
        boolean isLoading = this.loading;
        ResultUtils.throwOnFailure(result);
        boolean isEnabled = this.enabled;
        boolean withFallback = this.includeFallback;
        YourAlgoContext algoContext = this.context;
        Preconditions.checkParameter(preferencesData, 0);
        Preconditions.checkNotNull(algoContext);
        String cursor = preferencesData.cursor;
        List primaryItems = preferencesData.primaryItems;
        // Nothing loaded yet: report both sections as loading.
        if (isLoading && primaryItems == null) {
            LoadingState cursorLoading = new LoadingState(0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            LoadingState listLoading = new LoadingState(0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            EmptyList3 empty = EmptyList3.EMPTY;
            // The final true marks this initial loading state; the other return passes false.
            return new PreferencesState(cursorLoading, listLoading, null, empty, empty, true);
        }
        List topItems = preferencesData.topItems;
        List fallbackItems = preferencesData.fallbackItems;
        // Top list rules: null becomes empty, an empty list is replaced by the fallback items when
        // they exist, and a non-empty list is kept. For example, top [] with fallback [x] gives
        // [x], and top [] with fallback null gives an empty list.
        if (topItems == null) {
            topItems = EmptyList2.INSTANCE;
        } else if (topItems.isEmpty()) {
            topItems = fallbackItems == null ? EmptyList2.INSTANCE : fallbackItems;
        }
        AccountSettingList topList = ImmutableListFactory.fromList(topItems);
        SourceState cursorState;
        // Cursor section: loaded when a cursor exists, loading while loading is true, and
        // otherwise not loaded.
        if (cursor != null) {
            CursorHolder cursorHolder = new CursorHolder();
            cursorHolder.cursor = cursor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            cursorState = new LoadedState(cursorHolder);
        } else if (isLoading) {
            cursorState = new LoadingState(0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            cursorState = NotLoaded.INSTANCE;
        }
        SourceState listState;
        // Without primary items the list section stays not loaded, even when additional or
        // fallback items exist.
        if (primaryItems != null) {
            ArrayList mergedItems = CoroutineUtils.newArrayList();
            // The merge input is ordered as primary, then additional, then fallback when
            // includeFallback is set. For example, primary [a, b], additional null and fallback
            // [c] give [a, b, c] before PreferenceMerger.merge applies the context.
            mergedItems.addAll(primaryItems);
            List additionalItems = preferencesData.additionalItems;
            if (additionalItems != null) {
                mergedItems.addAll(additionalItems);
            }
            if (withFallback && fallbackItems != null) {
                mergedItems.addAll(fallbackItems);
            }
            AccountSettingList mergedList = ImmutableListFactory.fromList(PreferenceMerger.merge(algoContext, mergedItems));
            List secondaryItems = preferencesData.secondaryItems;
            AccountSettingList secondaryList = ImmutableListFactory.fromList(
                    secondaryItems == null ? EmptyList2.INSTANCE : secondaryItems);
            List tertiaryItems = preferencesData.tertiaryItems;
            AccountSettingList tertiaryList = ImmutableListFactory.fromList(
                    tertiaryItems == null ? EmptyList2.INSTANCE : tertiaryItems);
            // True only when loading has finished and no fallback list arrived.
            boolean noFallback = fallbackItems == null && !isLoading;
            PreferenceListState preferenceListState = new PreferenceListState(mergedList, secondaryList, tertiaryList,
                    isEnabled, false, noFallback);
            listState = new LoadedState(preferenceListState);
        } else {
            listState = NotLoaded.INSTANCE;
        }
        String message = preferencesData.message;
        AccountSettingList sectionList = ImmutableListFactory.fromList(preferencesData.sectionItems);
        return new PreferencesState(cursorState, listState, message, sectionList, topList, false);
    }
}
