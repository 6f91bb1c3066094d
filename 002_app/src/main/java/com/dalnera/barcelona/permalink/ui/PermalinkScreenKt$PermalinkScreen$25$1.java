/*
 * Flushes analytics when a pending event was captured. It reports a sheet dismissal under the
 * module's name, then sends whatever event the tracker currently holds in its pending state and
 * clears that state. There is no suspension point, so it completes in one pass of invokeSuspend;
 * with a null captured event it does nothing.
 */
package com.dalnera.barcelona.permalink.ui;

import X.AnalyticsTracker;
import X.Continuation;
import X.FailureMarker;
import X.Function2;
import X.PendingEvent;
import X.PermalinkAnalyticsModule;
import X.PermalinkSheetAnalyticsTrackerUsingGlobalPersistedStateMachine;
import X.ResultUnwrapper;
import X.SuspendLambda;

import androidx.compose.runtime.MutableState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class PermalinkScreenKt$PermalinkScreen$25$1 extends SuspendLambda implements Function2 {
    public final AnalyticsTracker $analytics;
    public final PermalinkAnalyticsModule $pendingAnalytics;
    public final PendingEvent $pendingEvent;
    public final PermalinkSheetAnalyticsTrackerUsingGlobalPersistedStateMachine $sheetAnalytics;

    @NeverInline
    public PermalinkScreenKt$PermalinkScreen$25$1(PermalinkSheetAnalyticsTrackerUsingGlobalPersistedStateMachine permalinkSheetAnalyticsTrackerUsingGlobalPersistedStateMachine, AnalyticsTracker analyticsTracker, PermalinkAnalyticsModule permalinkAnalyticsModule, PendingEvent pendingEvent, Continuation continuation) {
        super(2, continuation);
        this.$pendingEvent = pendingEvent;
        this.$sheetAnalytics = permalinkSheetAnalyticsTrackerUsingGlobalPersistedStateMachine;
        this.$pendingAnalytics = permalinkAnalyticsModule;
        this.$analytics = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PendingEvent pendingEvent = this.$pendingEvent;
        PermalinkSheetAnalyticsTrackerUsingGlobalPersistedStateMachine permalinkSheetAnalyticsTrackerUsingGlobalPersistedStateMachine = this.$sheetAnalytics;
        PermalinkAnalyticsModule permalinkAnalyticsModule = this.$pendingAnalytics;
        return new PermalinkScreenKt$PermalinkScreen$25$1(permalinkSheetAnalyticsTrackerUsingGlobalPersistedStateMachine, this.$analytics, permalinkAnalyticsModule, pendingEvent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermalinkScreenKt$PermalinkScreen$25$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (obj instanceof FailureMarker) {
            ResultUnwrapper.throwOnFailure(obj);
        }
        // The captured event only gates the work; the event actually tracked is read fresh from
        // the tracker's pending state and may differ from the captured one.
        if (this.$pendingEvent != null) {
            // The dismissal is reported before the pending event is flushed, which keeps that
            // order between the two trackers.
            this.$sheetAnalytics.onSheetDismissed(this.$pendingAnalytics.getModuleName(), null);
            AnalyticsTracker analyticsTracker = this.$analytics;
            MutableState mutableState = analyticsTracker.pendingState;
            PendingEvent pendingEvent = (PendingEvent) mutableState.getValue();
            // Clearing the state right after tracking keeps a later run from sending the same
            // pending event again; if the state is already null, nothing is sent.
            if (pendingEvent != null) {
                analyticsTracker.tracker.track(pendingEvent);
                mutableState.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
