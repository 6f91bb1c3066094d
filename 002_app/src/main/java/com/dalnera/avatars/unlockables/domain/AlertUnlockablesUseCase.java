/*
 * Decides whether to alert about unlockable quests by fetching stored interaction timestamps from
 * the interactions repository and testing each with TimestampChecks.isDue. Both methods are
 * resumable state machines over a continuation: label 0 is the first entry, label 1 is the resume
 * after a repository lookup suspended, and the live iterator is parked in the continuation's
 * carried field between them. hasRecentUnlocks narrows the input to V2 quests stamped within the
 * cutoff and looks up by quest ID; hasPendingUnlocks checks every model and looks up by item ID.
 * Both repositories are built from the session given to the constructor.
 */
package com.dalnera.avatars.unlockables.domain;

import X.CoroutineUtils;
import X.CardFieldReader;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultKt;
import X.AttachContinuation;
import X.TimeSpanUnit;
import X.Durations;
import X.Intrinsics;
import X.TimestampChecks;
import X.ClockProvider;
import X.Moment;

import com.dalnera.avatars.unlockables.data.AvatarQuestsInteractionsRepository;
import com.dalnera.avatars.unlockables.data.AvatarQuestsRepository;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModelV2;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AlertUnlockablesUseCase {
    public final AvatarQuestsInteractionsRepository interactionsRepository;
    public final AvatarQuestsRepository questsRepository;

    public AlertUnlockablesUseCase(UserSession userSession) {
        AvatarQuestsInteractionsRepository avatarQuestsInteractionsRepository = new AvatarQuestsInteractionsRepository(userSession);
        AvatarQuestsRepository avatarQuestsRepository = new AvatarQuestsRepository(userSession);
        this.interactionsRepository = avatarQuestsInteractionsRepository;
        this.questsRepository = avatarQuestsRepository;
    }

    public final Object hasRecentUnlocks(List list, Continuation continuation) {
        Iterator it;
        Moment moment;
        AttachContinuation attachContinuation;
        int label;
        // Reuse the continuation when resuming from a suspension point
        if (continuation instanceof AttachContinuation && (attachContinuation = (AttachContinuation) continuation).variant == 2
                && ((label = attachContinuation.label) & Integer.MIN_VALUE) != 0) {
            // Variant 2 marks a continuation created for this method; the high bit of label flags
            // a resume and is stripped here to recover the real label.
            attachContinuation.label = label - Integer.MIN_VALUE;
        } else {
            attachContinuation = AttachContinuation.create(this, continuation, 2);
        }
        boolean z = false;
        Object obj = attachContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = attachContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // On resume the iterator saved before suspending is taken back, so the loop below
            // continues with the quests not yet checked.
            it = (Iterator) attachContinuation.carried;
            ResultKt.throwOnFailure(obj);
            moment = (Moment) obj;
            // A missing timestamp is replaced by Moment.of(0, 0) and still tested with isDue
            // rather than skipped.
            if (moment == null) {
                moment = Moment.Companion.of(0L, 0L);
            }
            if (TimestampChecks.isDue(moment)) {
                return true;
            }
        } else {
            ArrayList recentQuests = CardFieldReader.checkedNewList(obj);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                AvatarQuestModel avatarQuestModel = (AvatarQuestModel) next;
                // Only V2 models carry a timestamp here; other models are left out of the recent
                // list entirely.
                if (avatarQuestModel instanceof AvatarQuestModelV2) {
                    Moment questMoment = ((AvatarQuestModelV2) avatarQuestModel).timestamp;
                    // The cutoff applies Durations.of(DAYS, -1) to the current clock time and is
                    // recomputed per quest; with a one-day offset a quest stamped 23 hours ago is
                    // kept, one stamped 25 hours ago is dropped, and one exactly at the cutoff is
                    // kept because the test is >= 0.
                    Moment cutoff = ClockProvider.instance.now().offsetBy(Durations.of(TimeSpanUnit.DAYS, -1));
                    if (questMoment.instant.compareTo(cutoff.instant) >= 0) {
                        recentQuests.add(next);
                    }
                }
            }
            // With no recent V2 quests the result is false without any repository lookup.
            if (recentQuests.isEmpty()) {
                return false;
            }
            it = recentQuests.iterator();
        }
        while (it.hasNext()) {
            AvatarQuestModel avatarQuestModel2 = (AvatarQuestModel) it.next();
            AvatarQuestsInteractionsRepository avatarQuestsInteractionsRepository = this.interactionsRepository;
            String questId = avatarQuestModel2.getQuestId();
            // The iterator and label 1 are stored before the call so that, if it suspends, the
            // resume lands in the branch above and goes on with the next quest.
            attachContinuation.carried = it;
            attachContinuation.label = 1;
            Object questTimestamp = avatarQuestsInteractionsRepository.questTimestamp(questId, attachContinuation);
            // The suspension sentinel is passed straight up; the lookup result arrives later
            // through the continuation.
            if (questTimestamp == coroutineSingletons) {
                return coroutineSingletons;
            }
            Moment moment2 = (Moment) questTimestamp;
            if (moment2 == null) {
                moment2 = Moment.Companion.of(0L, 0L);
            }
            // The first due timestamp ends the scan with true; if none is due, false is returned
            // after the whole list.
            if (TimestampChecks.isDue(moment2)) {
                z = true;
                break;
            }
        }
        return Boolean.valueOf(z);
    }

    public final Object hasPendingUnlocks(List list, Continuation continuation) {
        Iterator it;
        Moment moment;
        AttachContinuation attachContinuation;
        int label;
        // Reuse the continuation when resuming from a suspension point
        if (continuation instanceof AttachContinuation && (attachContinuation = (AttachContinuation) continuation).variant == 3
                && ((label = attachContinuation.label) & Integer.MIN_VALUE) != 0) {
            // Variant 3 separates this method's continuations from those of hasRecentUnlocks,
            // which uses 2.
            attachContinuation.label = label - Integer.MIN_VALUE;
        } else {
            attachContinuation = AttachContinuation.create(this, continuation, 3);
        }
        boolean z = false;
        Object obj = attachContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = attachContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            it = (Iterator) attachContinuation.carried;
            ResultKt.throwOnFailure(obj);
            moment = (Moment) obj;
            if (moment == null) {
                moment = Moment.Companion.of(0L, 0L);
            }
            if (TimestampChecks.isDue(moment)) {
                return true;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // An empty list gives false with no lookups; otherwise every model is checked, with no
            // time filter.
            if (list.isEmpty()) {
                return false;
            }
            it = list.iterator();
        }
        while (it.hasNext()) {
            AvatarQuestModel avatarQuestModel = (AvatarQuestModel) it.next();
            AvatarQuestsInteractionsRepository avatarQuestsInteractionsRepository = this.interactionsRepository;
            // Lookups here are keyed by the model's item ID rather than its quest ID and go to
            // itemTimestamp.
            String str = avatarQuestModel.getItem().info.id;
            Intrinsics.A0Z(str);
            attachContinuation.carried = it;
            attachContinuation.label = 1;
            Object itemTimestamp = avatarQuestsInteractionsRepository.itemTimestamp(str, attachContinuation);
            if (itemTimestamp == coroutineSingletons) {
                return coroutineSingletons;
            }
            Moment moment2 = (Moment) itemTimestamp;
            if (moment2 == null) {
                moment = Moment.Companion.of(0L, 0L);
            } else {
                moment = moment2;
            }
            if (TimestampChecks.isDue(moment)) {
                z = true;
                break;
            }
        }
        return Boolean.valueOf(z);
    }
}
