/*
 * Coroutine body for the hide action. It sends a request that sets an item's hidden flag through
 * the shared mutation runner, then reacts to the Boolean outcome. Null means the runner caught a
 * failure and leads to the error callback with the error message. Otherwise the outcome is
 * appended to the results list: true triggers a store refresh for the item whose callback carries
 * the refresh target, and false calls the fallback callback. The progress state is cleared on
 * every path that reaches the outcome.
 */
package com.dalnera.barcelona.location.recommendations.ui;

import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.HideRequest;
import X.ListState;
import X.RecsRefresher;
import X.RecsStore;
import X.RefreshCallback;
import X.RefreshTarget;
import X.RequestParams;
import X.ResourceStrings;
import X.ResultUtils;
import X.SuspendLambda;
import X.TwoArgFunction;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class MagicWordRecsDetailActionsKt$MagicWordRecsDetailActionButton$runHideAction$1$1$2 extends SuspendLambda implements TwoArgFunction {
    public int label;
    public final MutableState progressState;
    public final ListState results;
    public final RefreshTarget refreshTarget;
    public final RecsStore store;
    public final RequestParams requestParams;
    public final UserSession userSession;
    public final String errorMessage;
    public final String itemId;
    public final String fallbackMessage;
    public final TwoArgFunction onFallback;
    public final TwoArgFunction onError;
    public final boolean hidden;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.itemId;
        TwoArgFunction function2 = this.onError;
        String str2 = this.errorMessage;
        UserSession userSession = this.userSession;
        RecsStore recsStore = this.store;
        TwoArgFunction function22 = this.onFallback;
        String str3 = this.fallbackMessage;
        RequestParams requestParams = this.requestParams;
        boolean z = this.hidden;
        MutableState mutableState = this.progressState;
        ListState listState = this.results;
        RefreshTarget refreshTarget = this.refreshTarget;
        // The constructor's parameter order differs from the order the fields are read here; keep
        // the two in line when adding a capture.
        return new MagicWordRecsDetailActionsKt$MagicWordRecsDetailActionButton$runHideAction$1$1$2(mutableState, listState, refreshTarget, recsStore, requestParams, userSession, str, str2, str3, continuation, function2, function22, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MagicWordRecsDetailActionsKt$MagicWordRecsDetailActionButton$runHideAction$1$1$2) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    public MagicWordRecsDetailActionsKt$MagicWordRecsDetailActionButton$runHideAction$1$1$2(MutableState mutableState, ListState listState, RefreshTarget refreshTarget, RecsStore recsStore, RequestParams requestParams, UserSession userSession, String str, String str2, String str3, Continuation continuation, TwoArgFunction function2, TwoArgFunction function22, boolean z) {
        super(2, continuation);
        this.itemId = str;
        this.onError = function2;
        this.errorMessage = str2;
        this.userSession = userSession;
        this.store = recsStore;
        this.onFallback = function22;
        this.fallbackMessage = str3;
        this.requestParams = requestParams;
        this.hidden = z;
        this.progressState = mutableState;
        this.results = listState;
        this.refreshTarget = refreshTarget;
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
            // The captured hidden flag is the value this request carries.
            HideRequest hideRequest = new HideRequest(this.requestParams, str, null, 0, this.hidden);
            this.label = 1;
            // Unlike the delete action, the runner's result here is a Boolean rather than an
            // object carrying a status.
            obj = MagicWordRecsMutationsKt.runMutation("setHidden", str, this, ResourceStrings.get(216), hideRequest);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Boolean bool = (Boolean) obj;
        // Progress is cleared before any callback or refresh starts, on every outcome.
        this.progressState.setValue(null);
        if (bool == null) {
            this.onError.invoke(this.errorMessage, null);
        } else {
            CollectionHelper.add(this.results.getValue(), bool);
            // True refreshes the store for this item, with a callback built from the same id and
            // the refresh target.
            if (bool.booleanValue()) {
                UserSession userSession = this.userSession;
                RecsStore recsStore = this.store;
                String str2 = this.itemId;
                RefreshTarget refreshTarget = this.refreshTarget;
                RecsRefresher.refresh(recsStore, userSession, str2, new RefreshCallback(str2, refreshTarget, 28));
            } else {
                // False skips the refresh; the fallback callback gets the fallback message and
                // null as its second text.
                this.onFallback.invoke(this.fallbackMessage, null);
            }
        }
        return Unit.INSTANCE;
    }
}
