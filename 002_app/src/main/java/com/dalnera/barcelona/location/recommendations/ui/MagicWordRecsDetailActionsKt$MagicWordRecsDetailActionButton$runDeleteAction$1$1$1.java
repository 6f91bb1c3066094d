/*
 * Coroutine body run for a delete action. It sends a delete request for one item through the
 * shared mutation runner, clears the progress state, records the outcome and reports through one
 * of two callbacks. A null outcome, which the runner returns after catching an exception, leads to
 * the error callback with the error message and no second text. A non-null outcome is appended to
 * the results list, and its status selects the success texts when it is zero and the failure texts
 * otherwise.
 */
package com.dalnera.barcelona.location.recommendations.ui;

import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DeleteRequest;
import X.ListState;
import X.MutationResult;
import X.RequestParams;
import X.ResourceStrings;
import X.ResultUtils;
import X.SuspendLambda;
import X.TwoArgFunction;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class MagicWordRecsDetailActionsKt$MagicWordRecsDetailActionButton$runDeleteAction$1$1$1 extends SuspendLambda implements TwoArgFunction {
    public int label;
    public final MutableState progressState;
    public final ListState results;
    public final RequestParams requestParams;
    public final String successMessage;
    public final String successTitle;
    public final String errorMessage;
    public final String itemId;
    public final String failureMessage;
    public final String failureTitle;
    public final TwoArgFunction onSuccess;
    public final TwoArgFunction onError;

    /**
     * create reads the captured values in a different order than the constructor lists them; when
     * adding a capture, keep the constructor call's argument order in line with its parameter
     * list.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.itemId;
        TwoArgFunction function2 = this.onError;
        String str2 = this.errorMessage;
        TwoArgFunction function22 = this.onSuccess;
        String str3 = this.successTitle;
        String str4 = this.successMessage;
        String str5 = this.failureTitle;
        String str6 = this.failureMessage;
        RequestParams requestParams = this.requestParams;
        MutableState mutableState = this.progressState;
        ListState listState = this.results;
        return new MagicWordRecsDetailActionsKt$MagicWordRecsDetailActionButton$runDeleteAction$1$1$1(mutableState, listState, requestParams, str, str2, str3, str4, str5, str6, continuation, function2, function22);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MagicWordRecsDetailActionsKt$MagicWordRecsDetailActionButton$runDeleteAction$1$1$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    public MagicWordRecsDetailActionsKt$MagicWordRecsDetailActionButton$runDeleteAction$1$1$1(MutableState mutableState, ListState listState, RequestParams requestParams, String str, String str2, String str3, String str4, String str5, String str6, Continuation continuation, TwoArgFunction function2, TwoArgFunction function22) {
        super(2, continuation);
        this.itemId = str;
        this.onError = function2;
        this.errorMessage = str2;
        this.onSuccess = function22;
        this.successTitle = str3;
        this.successMessage = str4;
        this.failureTitle = str5;
        this.failureMessage = str6;
        this.requestParams = requestParams;
        this.progressState = mutableState;
        this.results = listState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            String str = this.itemId;
            DeleteRequest deleteRequest = new DeleteRequest(this.requestParams, str, null, 1);
            this.label = 1;
            // The runner uses the operation name "delete" and the item id only for logging a
            // failure. The resource string goes in the handler slot, and the request is the action
            // the runner invokes.
            obj = MagicWordRecsMutationsKt.runMutation("delete", str, this, ResourceStrings.get(216), deleteRequest);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        MutationResult mutationResult = (MutationResult) obj;
        // Progress is cleared before any callback runs, on both the null and the non-null path, so
        // no callback sees the action still marked in progress.
        this.progressState.setValue(null);
        if (mutationResult == null) {
            this.onError.invoke(this.errorMessage, null);
        } else {
            // The outcome is appended before the callback, so the list receives every completed
            // outcome, including those with a failing status.
            CollectionHelper.add(this.results.getValue(), mutationResult);
            TwoArgFunction function2;
            String str2;
            String str3;
            // For example, status 0 calls onSuccess with the success title and message, while
            // status 1 or any other nonzero value calls onError with the failure title and
            // message.
            if (mutationResult.status.intValue() != 0) {
                function2 = this.onError;
                str2 = this.failureTitle;
                str3 = this.failureMessage;
            } else {
                function2 = this.onSuccess;
                str2 = this.successTitle;
                str3 = this.successMessage;
            }
            function2.invoke(str2, str3);
        }
        return Unit.INSTANCE;
    }
}
