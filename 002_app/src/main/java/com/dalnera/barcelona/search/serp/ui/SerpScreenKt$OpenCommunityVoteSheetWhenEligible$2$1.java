/*
 * Opens the community vote sheet on the search results screen and records a vote status for the
 * viewed username. When shouldOpen is true, invokeSuspend marks the sheet open, reads the current
 * VoteSheetState and derives a status from its counts and eligibility. It stores that status in
 * the session's VoteRepository under the lowercased username, then dismisses dismissFlow. When
 * shouldOpen is false, the call does nothing.
 */
package com.dalnera.barcelona.search.serp.ui;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineUtils;
import X.ErrorResultFactory;
import X.Function2;
import X.IntConstants;
import X.ListState;
import X.Preconditions;
import X.ResultUtils;
import X.SuspendLambda;
import X.VoteCounts;
import X.VoteRepository;
import X.VoteSheetState;
import X.VoteStatus;
import X.VoteStatusInfo;
import X.VoteSurface;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import java.util.Locale;

import kotlin.Unit;

public final class SerpScreenKt$OpenCommunityVoteSheetWhenEligible$2$1 extends SuspendLambda implements Function2 {
    public final boolean shouldOpen;
    public final MutableState isSheetOpen;
    public final ListState voteStateFlow;
    public final UserSession session;
    public final String username;
    public final boolean forceRefresh;
    public final ListState dismissFlow;

    public SerpScreenKt$OpenCommunityVoteSheetWhenEligible$2$1(
            MutableState isSheetOpen, ListState voteStateFlow, ListState dismissFlow,
            UserSession session, String str, Continuation continuation, boolean shouldOpen,
            boolean forceRefresh) {
        super(2, continuation);
        this.shouldOpen = shouldOpen;
        this.isSheetOpen = isSheetOpen;
        this.voteStateFlow = voteStateFlow;
        this.session = session;
        this.username = str;
        this.forceRefresh = forceRefresh;
        this.dismissFlow = dismissFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SerpScreenKt$OpenCommunityVoteSheetWhenEligible$2$1(
                this.isSheetOpen, this.voteStateFlow, this.dismissFlow, this.session, this.username,
                continuation, this.shouldOpen, this.forceRefresh);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SerpScreenKt$OpenCommunityVoteSheetWhenEligible$2$1) CoroutineUtils.createContinuation(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean shouldOpen = this.shouldOpen;
        MutableState isSheetOpen = this.isSheetOpen;
        if (shouldOpen) {
            CoroutineUtils.setStateValue(isSheetOpen, true);
            // A null sheet state skips the status update, but dismiss still runs afterwards.
            VoteSheetState voteSheetState = (VoteSheetState) this.voteStateFlow.getValue();
            if (voteSheetState != null) {
                UserSession userSession = this.session;
                String str = this.username;
                boolean z = this.forceRefresh;
                VoteRepository instance = VoteRepository.getInstance(userSession);
                VoteCounts voteCounts = voteSheetState.counts;
                boolean z2 = true;
                // When the count mode is NONE, the user counts as eligible without asking the
                // sheet state, so forceRefresh only affects the other modes.
                boolean isEligible = voteCounts.mode != IntConstants.NONE ? voteSheetState.isEligible(userSession, z) : true;
                if (voteCounts.count <= 0) {
                    z2 = false;
                }
                // Eligibility takes priority over the count. Eligible gives UNDER_REVIEW;
                // otherwise a count of 1 or more gives VOTING_IN_PROGRESS, and 0 or a negative
                // count gives NOT_NOMINATED.
                VoteStatusInfo voteStatusInfo = new VoteStatusInfo(isEligible ? VoteStatus.UNDER_REVIEW : z2 ? VoteStatus.VOTING_IN_PROGRESS : VoteStatus.NOT_NOMINATED, VoteSurface.SERP_CARD);
                // The username must be non-null by this point or the check fails.
                Preconditions.checkNotNull(str);
                // Keys are lowercased with Locale.ROOT, so "Alice" and "alice" share one entry and
                // a later call replaces the earlier status.
                instance.voteStatuses.put(ErrorResultFactory.asString(str).toLowerCase(Locale.ROOT), voteStatusInfo);
            }
            CollectionUtils.dismiss(this.dismissFlow);
        }
        return Unit.INSTANCE;
    }
}
