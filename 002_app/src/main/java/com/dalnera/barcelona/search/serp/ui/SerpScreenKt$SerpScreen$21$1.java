/*
 * Starts the integrity flow for a search surface when the screen's effect runs. invokeSuspend
 * requires isEnabled and isIntegrityRequired to both be true and an Activity to be available. It
 * then calls onBeforeCheck, builds an IntegrityDelegate from the session and logger, and opens the
 * surface mapped from the view state's surfaceId under sourceName.
 */
package com.dalnera.barcelona.search.serp.ui;

import X.AnalyticsModule;
import X.Continuation;
import X.CoroutineFailure;
import X.FeedType2;
import X.Function2;
import X.ResultUtils;
import X.SearchSurfaceMapper;
import X.SuspendLambda;
import X.Preconditions;

import android.app.Activity;

import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerpScreenKt$SerpScreen$21$1 extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final Function0 onBeforeCheck;
    public final UserSession session;
    public final AnalyticsModule logger;
    public final String sourceName;
    public final FeedType2 viewState;
    public final boolean isEnabled;
    public final boolean isIntegrityRequired;

    public SerpScreenKt$SerpScreen$21$1(Activity activity, FeedType2 feedType2, UserSession session,
            AnalyticsModule analyticsModule, String str, Continuation continuation,
            Function0 onBeforeCheck, boolean isEnabled, boolean isIntegrityRequired) {
        super(2, continuation);
        this.isEnabled = isEnabled;
        this.isIntegrityRequired = isIntegrityRequired;
        this.activity = activity;
        this.onBeforeCheck = onBeforeCheck;
        this.session = session;
        this.logger = analyticsModule;
        this.sourceName = str;
        this.viewState = feedType2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SerpScreenKt$SerpScreen$21$1(
                this.activity, this.viewState, this.session, this.logger, this.sourceName, continuation,
                this.onBeforeCheck, this.isEnabled, this.isIntegrityRequired);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SerpScreenKt$SerpScreen$21$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any other work happens.
        if (obj instanceof CoroutineFailure) {
            ResultUtils.throwOnFailure(obj);
        }
        // Both flags must be true, and if either is false the call does nothing.
        if (this.isEnabled && this.isIntegrityRequired) {
            Activity activity = this.activity;
            if (activity != null) {
                // Runs before the delegate is built, so this callback always comes before the
                // integrity surface opens.
                this.onBeforeCheck.invoke();
                // A new delegate is created on every run; none is kept in a field.
                IntegrityDelegate delegate = new IntegrityDelegate(this.session, this.logger);
                FeedType2 viewState = this.viewState;
                // viewState may be null when the lambda is constructed but must be set by the time
                // this branch runs.
                Preconditions.checkNotNull(viewState);
                delegate.openSearchSurface(activity, this.sourceName, SearchSurfaceMapper.map(viewState.surfaceId));
            }
        }
        return Unit.INSTANCE;
    }
}
