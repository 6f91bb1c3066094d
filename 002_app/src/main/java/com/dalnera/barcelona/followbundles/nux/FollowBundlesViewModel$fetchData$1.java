/*
 * Coroutine body that switches the follow-bundles UI state to Loading and then starts a bundle
 * fetch on the view model's repository. The fetch is launched in the repository's scope rather
 * than awaited, so this body finishes at once and results reach the view model only through the
 * two callbacks it hands over.
 */
package com.dalnera.barcelona.followbundles.nux;

import X.BaseRepository;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.FetchBundlesRequest;
import X.FollowBundlesCallback;
import X.FollowBundlesUiState;
import X.FollowBundlesViewModel;
import X.Function2;
import X.LoadState;
import X.MutableStateFlow;
import X.ResultUtils;
import X.SuspendLambda;

import kotlin.Unit;

public final class FollowBundlesViewModel$fetchData$1 extends SuspendLambda implements Function2 {
    public final FollowBundlesViewModel viewModel;
    public final boolean requestFlag;
    public final boolean initialFlag;

    /**
     * The first boolean is stored as initialFlag and the second as requestFlag; create passes them
     * back in that same order, so a copy keeps both values.
     */
    public FollowBundlesViewModel$fetchData$1(FollowBundlesViewModel followBundlesViewModel, Continuation continuation, boolean z, boolean z2) {
        super(2, continuation);
        this.viewModel = followBundlesViewModel;
        this.initialFlag = z;
        this.requestFlag = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FollowBundlesViewModel followBundlesViewModel = this.viewModel;
        boolean z = this.initialFlag;
        boolean z2 = this.requestFlag;
        return new FollowBundlesViewModel$fetchData$1(followBundlesViewModel, continuation, z, z2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation through create, then runs it with a
        // Unit result.
        return ((FollowBundlesViewModel$fetchData$1) CoroutineUtils.createFrom(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume carrying a failure is rethrown here before any state changes.
        ResultUtils.throwOnFailure(obj);
        FollowBundlesViewModel followBundlesViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = followBundlesViewModel.uiState;
        Object value;
        // Move the UI state to Loading, retrying until the compare-and-set succeeds.
        do {
            value = mutableStateFlow.getValue();
        } while (!FollowBundlesUiState.compareAndSetLoadState((FollowBundlesUiState) value, LoadState.Loading, value, mutableStateFlow));
        BaseRepository baseRepository = (BaseRepository) followBundlesViewModel.repository.getValue();
        boolean z = this.requestFlag;
        // Both callbacks wrap the same view model and differ only in their integer tag, 1 and 2.
        FollowBundlesCallback callback = new FollowBundlesCallback(followBundlesViewModel, 1);
        FollowBundlesCallback callback2 = new FollowBundlesCallback(followBundlesViewModel, 2);
        CoroutineScopeHolder coroutineScopeHolder = baseRepository.scope;
        // Only requestFlag is forwarded to the request, and the work is launched in the
        // repository's scope, so this coroutine returns Unit without waiting for the fetch.
        CoroutineUtils.launch(new FetchBundlesRequest(callback, callback2, baseRepository, null, 3, z), coroutineScopeHolder);
        return Unit.INSTANCE;
    }
}
