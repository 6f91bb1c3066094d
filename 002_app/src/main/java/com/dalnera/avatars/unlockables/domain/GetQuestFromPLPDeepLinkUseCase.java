/*
 * Picks which quest to show from a list, preferring a deep-link target found in the list, then a
 * quest fetched by ID, then the first list entry. All four fields are public and mutable and must
 * be set before findDeepLinkQuest runs; deepLinkEnabled false makes it return null at once. The
 * method is a resumable state machine whose only suspension is the repository fetch, during which
 * the list is kept in the continuation's held field.
 */
package com.dalnera.avatars.unlockables.domain;

import X.CoroutineUtils;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultKt;
import X.AttachContinuation;
import X.Intrinsics;
import X.CollectionUtils3;
import X.Success;
import X.Outcome;

import com.dalnera.avatars.unlockables.data.AvatarQuestsRepository;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;

import java.util.Iterator;
import java.util.List;

public final class GetQuestFromPLPDeepLinkUseCase {
    public boolean deepLinkEnabled;
    public AvatarQuestsRepository questsRepository;
    public String questId;
    public String targetQuestId;

    public final Object findDeepLinkQuest(List list, Continuation continuation, boolean z) {
        AttachContinuation attachContinuation;
        int i;
        String str;
        // Reuse the continuation when resuming from a suspension point
        if (continuation instanceof AttachContinuation && (attachContinuation = (AttachContinuation) continuation).variant == 4
                && ((i = attachContinuation.label) & Integer.MIN_VALUE) != 0) {
            attachContinuation.label = i - Integer.MIN_VALUE;
        } else {
            attachContinuation = new AttachContinuation(this, continuation, 4);
        }
        Object obj = attachContinuation.carried;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = attachContinuation.label;
        if (i2 == 0) {
            ResultKt.throwOnFailure(obj);
            // With deep links off the result is null, not the first entry.
            if (!this.deepLinkEnabled) {
                return null;
            }
            String str2 = this.targetQuestId;
            // The first model whose quest ID equals targetQuestId wins; for a list [A, B] with B's
            // ID as target, B is returned without any fetch.
            if (str2 != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    String questModelId = ((AvatarQuestModel) next).getQuestId();
                    Intrinsics.A0Z(questModelId);
                    if (str2.equals(questModelId)) {
                        if (next != null) {
                            return next;
                        }
                        break;
                    }
                }
            }
            // Without z, or with z but no questId, the fallback is the first list entry, or null
            // for an empty list; for [A, B] with an unmatched target that is A.
            if (!z) {
                return CollectionUtils3.firstOrNull(list);
            }
            str = this.questId;
            if (str == null) {
                return CollectionUtils3.firstOrNull(list);
            }
            AvatarQuestsRepository avatarQuestsRepository = this.questsRepository;
            // The list is stored before the fetch so the fallback still has it after a resume,
            // where restoreList takes it back from held.
            attachContinuation.held = list;
            attachContinuation.label = 1;
            obj = avatarQuestsRepository.fetchQuest(str, attachContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i2 != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            list = ComposerStateAccess.restoreList(attachContinuation.held, obj);
        }
        Outcome outcome = (Outcome) obj;
        // A Success outcome yields its value; any other outcome falls back to the first list
        // entry.
        if (outcome instanceof Success) {
            return ((Success) outcome).value;
        }
        return CollectionUtils3.firstOrNull(list);
    }
}
