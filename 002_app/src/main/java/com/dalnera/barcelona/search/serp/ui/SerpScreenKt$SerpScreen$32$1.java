/*
 * Clears flags in the view model's UI state and then runs the captured action with that UI state
 * and the query. invokeSuspend updates uiStateFlow in a compare-and-set loop, so the flag change
 * is applied atomically before the action fires once.
 */
package com.dalnera.barcelona.search.serp.ui;

import X.Continuation;
import X.CoroutineUtils;
import X.FeedType2;
import X.Function2;
import X.MutableStateFlow;
import X.ResultUtils;
import X.SerpViewModel;
import X.SuspendLambda;
import X.ViewFlags;

import kotlin.Unit;

public final class SerpScreenKt$SerpScreen$32$1 extends SuspendLambda implements Function2 {
    public final SerpViewModel viewModel;
    public final Function2 action;
    public final FeedType2 uiState;
    public final String query;

    public SerpScreenKt$SerpScreen$32$1(
            FeedType2 feedType2, SerpViewModel serpViewModel, String str,
            Continuation continuation, Function2 function2) {
        super(2, continuation);
        this.viewModel = serpViewModel;
        this.action = function2;
        this.uiState = feedType2;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SerpScreenKt$SerpScreen$32$1(
                this.uiState, this.viewModel, this.query, continuation, this.action);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SerpScreenKt$SerpScreen$32$1) CoroutineUtils.createContinuation(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiStateFlow;
        // Retries if another writer changes the value between the read and compareAndSet. The
        // cleared flags are therefore always computed from the latest state, and no concurrent
        // update is overwritten.
        while (true) {
            Object value = mutableStateFlow.getValue();
            ViewFlags viewFlags = (ViewFlags) value;
            if (mutableStateFlow.compareAndSet(value, ViewFlags.clearFlags(viewFlags, -16777217))) {
                // The action runs only after a successful swap, and exactly once per invocation.
                this.action.invoke(this.uiState, this.query);
                return Unit.INSTANCE;
            }
        }
    }
}
