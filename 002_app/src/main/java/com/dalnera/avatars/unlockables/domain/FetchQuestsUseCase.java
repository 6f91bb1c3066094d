/*
 * Fetches quests through AvatarQuestsRepository, choosing between a streamed flow, the V2
 * repository call and the older call. The V2 choice is read once from the session's mobile config
 * in the constructor and kept in useV2Api, so an existing instance does not pick up later config
 * changes. fetchQuests is a resumable state machine whose two suspension labels differ only in
 * which repository call was made.
 */
package com.dalnera.avatars.unlockables.domain;

import X.CoroutineUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultKt;
import X.FetchQuestsContinuation;
import X.ResultWrapper;
import X.BlockFlow;
import X.FetchQuestsFlow;
import X.Intrinsics;
import X.QuestFilter;

import com.dalnera.avatars.unlockables.data.AvatarQuestsRepository;
import com.dalnera.common.session.UserSession;

public final class FetchQuestsUseCase {
    public final AvatarQuestsRepository questsRepository;
    public final boolean useV2Api;

    public FetchQuestsUseCase(AvatarQuestsRepository avatarQuestsRepository, UserSession userSession, int i) {
        // Bit 2 of the defaults mask: no repository was passed in
        if ((i & 2) != 0) {
            avatarQuestsRepository = new AvatarQuestsRepository(userSession);
        }
        boolean isEnabled = CoroutineUtils.isEnabled(CoroutineUtils.mobileConfig(userSession), 36318707312307177L);
        Intrinsics.A0Y(avatarQuestsRepository);
        this.questsRepository = avatarQuestsRepository;
        this.useV2Api = isEnabled;
    }

    public final Object fetchQuests(QuestFilter questFilter, Integer num, Integer num2, Integer num3, Integer num4, Continuation continuation, boolean z, boolean z2) {
        FetchQuestsContinuation fetchQuestsContinuation;
        int label;
        // Reuse the continuation when resuming from a suspension point
        if (continuation instanceof FetchQuestsContinuation && (fetchQuestsContinuation = (FetchQuestsContinuation) continuation).variant == 8
                && ((label = fetchQuestsContinuation.label) & Integer.MIN_VALUE) != 0) {
            fetchQuestsContinuation.label = label - Integer.MIN_VALUE;
        } else {
            fetchQuestsContinuation = FetchQuestsContinuation.create(this, continuation, 8);
        }
        Object obj = fetchQuestsContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = fetchQuestsContinuation.label;
        if (i != 0) {
            if (i != 1 && i != 2) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // When z is set nothing is fetched now: the caller gets a BlockFlow over a
            // FetchQuestsFlow given the filter, this use case, num2 to num4 and z2, and this
            // result is not wrapped in ResultWrapper.
            if (z) {
                return new BlockFlow(new FetchQuestsFlow(questFilter, this, num2, num3, num4, null, z2));
            }
            boolean z3 = this.useV2Api;
            AvatarQuestsRepository avatarQuestsRepository = this.questsRepository;
            // The V2 call gets the filter and all four numbers, while the older call gets only
            // num; label 1 or 2 records which one may have suspended.
            if (z3) {
                fetchQuestsContinuation.label = 1;
                obj = avatarQuestsRepository.fetchQuestsV2(questFilter, num, num2, num3, num4, fetchQuestsContinuation);
            } else {
                fetchQuestsContinuation.label = 2;
                obj = avatarQuestsRepository.fetchQuests(num, fetchQuestsContinuation);
            }
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both a direct result and a resumed one end up here and are wrapped in ResultWrapper.
        return new ResultWrapper(obj, 8);
    }
}
