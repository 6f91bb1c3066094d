/*
 * Adapts the music highlight repository to a membership editor that reports success as a boolean.
 * editMemberships takes an optional target and two id sets, and unpacks the target's anchor id,
 * anchor items and index range. It forwards them, with the stored strategy, to the repository for
 * this user session. It is a resumable suspend function whose continuation, of kind 12, is reused
 * when the call resumes.
 */
package com.dalnera.archive.musichighlights;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.MembershipEditSuccess;
import X.MembershipStrategy;
import X.MembershipTarget;
import X.ResultUtils;
import X.SubscribeContinuation;

import com.dalnera.common.session.UserSession;
import com.dalnera.repository.storyhighlights.MusicHighlightRepository;

import java.util.List;
import java.util.Set;

public final class MusicHighlightReorderStrategyProviderKt$repositoryMembershipEditor$1 {
    public final UserSession userSession;
    public final MembershipStrategy membershipStrategy;

    public MusicHighlightReorderStrategyProviderKt$repositoryMembershipEditor$1(MembershipStrategy membershipStrategy, UserSession userSession) {
        this.userSession = userSession;
        this.membershipStrategy = membershipStrategy;
    }

    /**
     * Returns Boolean true only when the repository reports MembershipEditSuccess; any other
     * non-failure result gives false, and a failure result is rethrown.
     */
    public final Object editMemberships(MembershipTarget membershipTarget, String str, String str2, Set set, Set set2, Continuation continuation) {
        SubscribeContinuation subscribeContinuation;
        // Reuse the continuation when this call is being resumed
        if (!(continuation instanceof SubscribeContinuation) || (subscribeContinuation = (SubscribeContinuation) continuation).kind != 12 || (subscribeContinuation.label & Integer.MIN_VALUE) == 0) {
            subscribeContinuation = SubscribeContinuation.create(this, continuation, 12);
        } else {
            SubscribeContinuation subscribeContinuation2 = subscribeContinuation;
            subscribeContinuation2.label -= Integer.MIN_VALUE;
        }
        Object obj = subscribeContinuation.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (subscribeContinuation.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // The repository is looked up for the editor's own session on each call rather
                // than held in a field.
                MusicHighlightRepository companion = MusicHighlightRepository.getInstance(this.userSession);
                MembershipStrategy strategy = this.membershipStrategy;
                List anchorItems = null;
                String anchorId;
                int startIndex;
                int endIndex;
                // A null target means no anchor: anchor id and items are null and both indices are
                // 0.
                if (membershipTarget != null) {
                    anchorId = membershipTarget.anchorId;
                    startIndex = membershipTarget.startIndex;
                    endIndex = membershipTarget.endIndex;
                    anchorItems = membershipTarget.anchorItems;
                } else {
                    anchorId = null;
                    startIndex = 0;
                    endIndex = 0;
                }
                // State 1 is stored before the call so a resumption skips straight to checking the
                // result.
                subscribeContinuation.label = 1;
                obj = companion.editMemberships(strategy, str, str2, anchorId, anchorItems, set, set2, subscribeContinuation, startIndex, endIndex);
                if (obj == obj2) {
                    return obj2;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        return obj instanceof MembershipEditSuccess;
    }
}
