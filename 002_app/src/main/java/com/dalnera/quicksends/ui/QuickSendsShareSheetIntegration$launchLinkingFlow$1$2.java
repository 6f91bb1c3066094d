/*
 * Opens the linked bottom sheet as a suspend block, after first saving consent for the session's
 * account. The opening of the sheet is delegated to
 * QuickSendsShareSheetIntegration.showLinkedBottomSheet. create copies every captured value into a
 * new instance bound to the given continuation. invoke builds that instance and runs invokeSuspend
 * with Unit as the starting result. The body calls no suspending function, so it always finishes
 * in a single pass and returns Unit.
 */
package com.dalnera.quicksends.ui;

import X.CoroutineContinuation;
import X.CoroutineUtils;
import X.FragmentManagerCompat;
import X.IntConstants;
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
 * Holds the share data and callbacks needed to open the linked sheet; all fields are final and are
 * set once in the constructor.
 */
public final class QuickSendsShareSheetIntegration$launchLinkingFlow$1$2 extends SuspendLambdaBase implements SuspendBlock {
    public final UserSession session;
    public final Context context;
    public final FragmentManagerCompat host;
    public final String shareContent;
    public final ShareType shareType;
    public final Function1 resolveUrl;
    public final Function0 onConfirm;
    public final Function0 onSecondaryAction;
    public final Function0 onSent;
    public final Function0 onDismiss;
    public final String contentType;
    public final String entryPoint;

    public QuickSendsShareSheetIntegration$launchLinkingFlow$1$2(Context context, FragmentManagerCompat host,
            UserSession session, ShareType shareType, String shareContent, String contentType, String entryPoint,
            CoroutineContinuation continuation, Function0 onConfirm, Function0 onSecondaryAction, Function0 onSent,
            Function0 onDismiss, Function1 resolveUrl) {
        // The 2 matches the two arguments, a scope and a continuation, that invoke receives.
        super(2, continuation);
        this.session = session;
        this.context = context;
        this.host = host;
        this.shareContent = shareContent;
        this.shareType = shareType;
        this.resolveUrl = resolveUrl;
        this.onConfirm = onConfirm;
        this.onSecondaryAction = onSecondaryAction;
        this.onSent = onSent;
        this.onDismiss = onDismiss;
        this.contentType = contentType;
        this.entryPoint = entryPoint;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        // The constructor's parameter order differs from the field order, so the arguments here
        // must follow the constructor (context, host, session, shareType, ...), not the field
        // list.
        return new QuickSendsShareSheetIntegration$launchLinkingFlow$1$2(context, host, session, shareType,
                shareContent, contentType, entryPoint, continuation, onConfirm, onSecondaryAction, onSent, onDismiss,
                resolveUrl);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke does not run the body on this instance directly: it gets a copy made through
        // create and starts that copy with Unit.
        return ((QuickSendsShareSheetIntegration$launchLinkingFlow$1$2) CoroutineUtils.createLambda(continuation,
                scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed starting result is rethrown here, before any consent is written or any UI is
        // shown.
        ResultChecks.throwOnFailure(result);
        UserSession session = this.session;
        // When the session has no account id, no consent is saved but the sheet below is still
        // shown.
        String accountId = QuickSendsConsentStore.getAccountId(session);
        if (accountId != null) {
            // Status ZERO is the value that prepareQuickSends and showQuickSendsIfEligible read as
            // granted consent, so later share sheets open the contact sheet directly instead of
            // the opt-in flow.
            QuickSendsConsentStore.saveConsent(session, IntConstants.ZERO, accountId);
        }
        // showLinkedBottomSheet does nothing if the host has no fragment, so the consent write
        // above can happen without any sheet appearing.
        QuickSendsShareSheetIntegration.showLinkedBottomSheet(context, host, session, shareType, shareContent,
                contentType, entryPoint, onConfirm, onSecondaryAction, onSent, onDismiss, resolveUrl);
        return Unit.INSTANCE;
    }
}
