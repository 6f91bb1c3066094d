/*
 * Reorders music highlight reels by recreating every story from the first position where the
 * source and target reel id lists differ. It then swaps the old reel ids for the recreated ones in
 * the repository membership. reorderReels is a suspend state machine: label 0 finds the prefix and
 * calls the recreator, label 1 checks the recreated ids and calls the membership editor, and label
 * 2 reads the edit result. Title, remaining items and index are kept on the continuation across
 * each suspension, and every failure ends in a ReorderFailure carrying a short reason string.
 */
package com.dalnera.archive.musichighlights;

import X.CachedFieldReader;
import X.CollectionHelper;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.MusicAudioItem;
import X.RecreateLambda;
import X.ReorderFailure;
import X.ReorderItem;
import X.ReorderOutcomes;
import X.ReorderReelsContinuation;
import X.ResultUtils;
import X.StoryRecreator;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class ClientRecreateReorderStrategy {
    public StoryRecreator recreator;
    public MusicHighlightReorderStrategyProviderKt$repositoryMembershipEditor$1 membershipEditor;

    public final Object reorderReels(String title, List<ReorderItem> sourceItems, List<ReorderItem> targetItems, Continuation continuation) {
        ReorderReelsContinuation state;
        ReorderReelsContinuation cont;

        // Check if this is an existing continuation or create new one
        if (!(continuation instanceof ReorderReelsContinuation) ||
            ((cont = (ReorderReelsContinuation) continuation).tag != 0) ||
            (((cont.label) & 0x80000000) == 0)) {
            state = new ReorderReelsContinuation(this, continuation, 0);
        } else {
            // Subtracting Integer.MIN_VALUE clears the resume bit, leaving the plain label to
            // switch on.
            cont.label = cont.label - Integer.MIN_VALUE;
            state = cont;
        }

        Object result = state.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;

        String failReason;

        switch (label) {
            case 0:
                // Initial entry
                ResultUtils.throwOnFailure(result);

                // Find common prefix between source and target
                int commonPrefixLength = 0;
                // Example: source ids [a, b, c] and target [a, c, b] match only at index 0, so the
                // prefix length is 1 and the items to recreate are [c, b].
                int minSize = Math.min(sourceItems.size(), targetItems.size());

                for (int i = 0; i < minSize; i++) {
                    String sourceReelId = sourceItems.get(i).reelId;
                    String targetReelId = targetItems.get(i).reelId;
                    if (!sourceReelId.equals(targetReelId)) {
                        break;
                    }
                    commonPrefixLength++;
                }

                // Get items that need to be reordered
                int startIndex = commonPrefixLength;
                List<ReorderItem> reorderedItems = targetItems.subList(commonPrefixLength, targetItems.size());

                // This is empty when the target matches the source along its whole length,
                // including a target shorter than the source, and then nothing is recreated.
                if (reorderedItems.isEmpty()) {
                    return ReorderOutcomes.SUCCESS;
                }

                // Recreate stories
                StoryRecreator storyRecreatorArg = this.recreator;
                ArrayList<MusicAudioItem> audioItems = CoroutineUtils.copyToArrayList(reorderedItems);

                // Add audio items
                for (ReorderItem item : reorderedItems) {
                    MusicAudioItem audioItem = item.audioItem;
                    if (audioItem == null) {
                        // Every item in the tail must carry an audio item; a missing one throws
                        // instead of recreating a partial set.
                        throw CachedFieldReader.missingValue();
                    }
                    audioItems.add(audioItem);
                }

                RecreateLambda recreateLambda = new RecreateLambda(92);
                // These are saved before the call so the label 1 path can restore them whether the
                // recreator returns directly or resumes later.
                state.title = title;
                state.remaining = reorderedItems;
                state.index = commonPrefixLength;
                state.label = 1;

                result = storyRecreatorArg.recreate(audioItems, state, recreateLambda);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // Fall through

            case 1:
                // After recreation
                startIndex = state.index;
                reorderedItems = (List<ReorderItem>) state.remaining;
                title = (String) state.title;
                // On fall-through the result came straight back from the call, so a failure is
                // unwrapped only when resuming.
                if (label == 1) {
                    ResultUtils.throwOnFailure(result);
                }

                List<String> recreatedReelIds = (List<String>) result;
                if (recreatedReelIds == null) {
                    failReason = "recreate_failed";
                    break;
                }

                // Recreated ids must pair one to one with the replaced items, and any other count
                // counts as a failure.
                if (recreatedReelIds.size() != reorderedItems.size()) {
                    failReason = "recreate_count_mismatch";
                    break;
                }

                // Build replacement set
                Set<String> replacementSet = CollectionHelper.newLinkedHashSet();
                for (ReorderItem item : reorderedItems) {
                    replacementSet.add(item.reelId);
                }

                Set<String> recreatedSet = CollectionUtils3.toSet(recreatedReelIds);

                // Edit memberships
                MusicHighlightReorderStrategyProviderKt$repositoryMembershipEditor$1 membershipEditor = this.membershipEditor;
                // Title and items are not needed after the edit, so they are dropped from the
                // state before suspending.
                state.title = null;
                state.remaining = null;
                state.index = startIndex;
                state.label = 2;

                result = membershipEditor.editMemberships(null, title, null,
                    recreatedSet, replacementSet, state);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // Fall through

            case 2:
                if (label == 2) {
                    ResultUtils.throwOnFailure(result);
                }

                // Any result that is not a success yields the edit_reel_failed reason.
                if (CoroutineUtils.isSuccess(result)) {
                    return ReorderOutcomes.SUCCESS;
                }

                failReason = "edit_reel_failed";
                break;

            default:
                throw CoroutineUtils.illegalLabel();
        }

        // Create failure outcome
        ReorderFailure failureOutcome = new ReorderFailure(0);
        failureOutcome.reason = failReason;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return failureOutcome;
    }
}
