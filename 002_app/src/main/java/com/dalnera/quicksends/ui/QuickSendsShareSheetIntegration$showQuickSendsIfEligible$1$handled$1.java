/*
 * Wraps QuickSendsShareSheetIntegration.showQuickSendsIfEligible in a suspend block, so that
 * eligibility check and sheet launch can run inside a coroutine. All share data and callbacks are
 * captured at construction, and create copies them into a new instance for a given continuation.
 * invoke runs that copy with Unit. invokeSuspend makes a single call and returns the Boolean
 * result as the block's value, without ever suspending.
 */
package com.dalnera.quicksends.ui;

import X.CoroutineContinuation;
import X.CoroutineUtils;
import X.FragmentManagerCompat;
import X.ResultChecks;
import X.ShareType;
import X.SuspendBlock;
import X.SuspendLambdaBase;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every field is final and is passed through unchanged to showQuickSendsIfEligible.
 */
public final class QuickSendsShareSheetIntegration$showQuickSendsIfEligible$1$handled$1 extends SuspendLambdaBase implements SuspendBlock {
    public final Context context;
    public final FragmentManagerCompat host;
    public final UserSession session;
    public final String shareContent;
    public final ShareType shareType;
    public final Function1 resolveUrl;
    public final Function0 onOptInDismissed;
    public final Function0 onConfirm;
    public final Function0 onSecondaryAction;
    public final Function0 onSent;
    public final Function0 onSheetShown;
    public final Function0 onDismiss;

    public QuickSendsShareSheetIntegration$showQuickSendsIfEligible$1$handled$1(Context context,
            FragmentManagerCompat host, UserSession session, ShareType shareType, String shareContent,
            CoroutineContinuation continuation, Function0 onOptInDismissed, Function0 onConfirm,
            Function0 onSecondaryAction, Function0 onSent, Function0 onSheetShown, Function0 onDismiss,
            Function1 resolveUrl) {
        // The 2 matches the two arguments, a scope and a continuation, that invoke receives.
        super(2, continuation);
        this.context = context;
        this.host = host;
        this.session = session;
        this.shareContent = shareContent;
        this.shareType = shareType;
        this.resolveUrl = resolveUrl;
        this.onOptInDismissed = onOptInDismissed;
        this.onConfirm = onConfirm;
        this.onSecondaryAction = onSecondaryAction;
        this.onSent = onSent;
        this.onSheetShown = onSheetShown;
        this.onDismiss = onDismiss;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        // The arguments follow the constructor's parameter order, which differs from the field
        // order; keep them in step when adding a field.
        return new QuickSendsShareSheetIntegration$showQuickSendsIfEligible$1$handled$1(context, host, session,
                shareType, shareContent, continuation, onOptInDismissed, onConfirm, onSecondaryAction, onSent,
                onSheetShown, onDismiss, resolveUrl);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body always runs on a fresh copy made through create, never on the instance that
        // invoke was called on.
        return ((QuickSendsShareSheetIntegration$showQuickSendsIfEligible$1$handled$1) CoroutineUtils.createLambda(
                continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed starting result is rethrown before any fragment lookup or logging happens.
        ResultChecks.throwOnFailure(result);
        // The returned boolean is boxed into the block's result. It is false whenever no sheet or
        // linking flow is shown.
        return QuickSendsShareSheetIntegration.showQuickSendsIfEligible(context, host, session, shareType,
                shareContent, onOptInDismissed, onConfirm, onSecondaryAction, onSent, onSheetShown, onDismiss,
                resolveUrl);
    }
}
