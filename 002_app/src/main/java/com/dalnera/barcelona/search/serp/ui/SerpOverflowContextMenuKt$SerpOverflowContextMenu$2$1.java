/*
 * Logs community-related analytics events once each time the overflow context menu effect runs.
 * The constructor captures the flags, session, tracker and search subject, and create copies them
 * into a fresh instance for each launch. invokeSuspend makes up to three independent log calls and
 * never suspends. Each call takes its username from the subject's user and passes null when the
 * subject or its user is missing.
 */
package com.dalnera.barcelona.search.serp.ui;

import X.AnalyticsModule;
import X.CommunityImpressionLogger;
import X.CommunityParams;
import X.Continuation;
import X.CreateEntryLogger;
import X.EntryCategory;
import X.FlairEntryPoint;
import X.FlairLogger;
import X.Function2;
import X.ImpressionEvent;
import X.ResultUtils;
import X.SearchSubject;
import X.SearchUser;
import X.ShareEntryPoint;
import X.SuspendLambda;
import X.VoteStatusInfo;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

/**
 * A coroutine body with two parameters that only reads its captured values and keeps no other
 * state.
 */
public final class SerpOverflowContextMenuKt$SerpOverflowContextMenu$2$1 extends SuspendLambda implements Function2 {
    public final boolean isCommunityEnabled;
    public final CommunityParams communityParams;
    public final UserSession session;
    public final AnalyticsModule tracker;
    public final SearchSubject subject;
    public final boolean showImpression;
    public final String sourceId;
    public final String sourceName;
    public final boolean showCreateEntry;

    public SerpOverflowContextMenuKt$SerpOverflowContextMenu$2$1(
            CommunityParams communityParams, SearchSubject subject, UserSession session,
            AnalyticsModule tracker, String sourceId, String sourceName,
            Continuation continuation, boolean isCommunityEnabled, boolean showImpression,
            boolean showCreateEntry) {
        // Arity 2 matches the two arguments that invoke receives, the value and the continuation.
        super(2, continuation);
        this.isCommunityEnabled = isCommunityEnabled;
        this.communityParams = communityParams;
        this.session = session;
        this.tracker = tracker;
        this.subject = subject;
        this.showImpression = showImpression;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.showCreateEntry = showCreateEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds the lambda with the same captured values, so each invocation runs on its own
        // continuation.
        return new SerpOverflowContextMenuKt$SerpOverflowContextMenu$2$1(
                this.communityParams, this.subject, this.session, this.tracker,
                this.sourceId, this.sourceName, continuation, this.isCommunityEnabled,
                this.showImpression, this.showCreateEntry);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SerpOverflowContextMenuKt$SerpOverflowContextMenu$2$1) create(obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean isCommunityEnabled = this.isCommunityEnabled;
        CommunityParams communityParams = this.communityParams;
        UserSession session = this.session;
        AnalyticsModule tracker = this.tracker;
        SearchSubject subject = this.subject;
        // The flair entry requires a non-null communityParams even though communityParams is never
        // passed to the logger. The other two events check only the enabled flag.
        if (isCommunityEnabled && communityParams != null) {
            EntryCategory entryCategory = EntryCategory.COMMUNITY;
            FlairEntryPoint flairEntryPoint = FlairEntryPoint.COMMUNITY_FLAIR_ENTRY;
            SearchUser flairUser = subject != null ? subject.getUser() : null;
            FlairLogger.logFlairEntry(entryCategory, flairEntryPoint, tracker, session, null, flairUser != null ? flairUser.username : null, null);
        }
        // For example, with the flag enabled, communityParams null, showImpression true and
        // showCreateEntry false, only the impression is logged.
        if (isCommunityEnabled) {
            boolean z = this.showImpression;
            String str = this.sourceId;
            String str2 = this.sourceName;
            if (z) {
                // The impression carries the default vote status together with the source id and
                // name, and no user.
                CommunityImpressionLogger.logImpression(ImpressionEvent.CREATE_COMMUNITY_IMPRESSION, VoteStatusInfo.DEFAULT, tracker, session, null, str, str2, null, null);
            }
            boolean z2 = this.showCreateEntry;
            if (z2) {
                CreateEntryLogger createEntryLogger = CreateEntryLogger.INSTANCE;
                ShareEntryPoint shareEntryPoint = ShareEntryPoint.COMMUNITY_CREATE;
                SearchUser user = subject != null ? subject.getUser() : null;
                // Unlike the flair log, this entry also sends the user's full name alongside the
                // username.
                createEntryLogger.logEntry(shareEntryPoint, tracker, session, null, user != null ? user.username : null, user != null ? user.fullName : null, null);
            }
        }
        return Unit.INSTANCE;
    }
}
