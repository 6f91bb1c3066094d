/*
 * Collects every episode of a series by calling the supplied page function first with a null
 * cursor and then with each page's next cursor, until a page has no next cursor. It runs as a
 * suspendable state machine, keeping the function, the growing episode list, the set of seen
 * cursors and the first page's series value and episode count in continuation slots across
 * suspensions. A failure from any page ends the walk and returns its error object. After the last
 * page, the collected episodes must have no repeated id and must match the reported count to give
 * a ReorderSuccess; otherwise the result is a ReorderFailure.
 */
package com.dalnera.shortdrama.reorderepisodes.data;

import X.CollectionHelpers;
import X.CollectionUtils;
import X.EntryHelpers;
import X.CaptionFailure;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUnwrapper;
import X.Success;
import X.Result;
import X.ReorderSuccess;
import X.ReorderFailure;
import X.EpisodeItem;
import X.EpisodePage;
import X.StateMachineContinuation;
import X.Function2;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public abstract class ShortDramaSeriesReorderEpisodesRepositoryKt {
    public static final Object fetchAllEpisodes(Continuation continuation, Function2 function2) {
        StateMachineContinuation stateMachine;
        int flags;
        // Resume the caller's state machine if it belongs to this function, otherwise start a new one.
        if (continuation instanceof StateMachineContinuation
                && (stateMachine = (StateMachineContinuation) continuation).variant == 5
                && ((flags = stateMachine.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the sign bit that marks a resume, leaving the
            // real step label.
            stateMachine.label = flags - Integer.MIN_VALUE;
        } else {
            stateMachine = new StateMachineContinuation(continuation);
        }
        Object obj = stateMachine.slot6;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        List list;
        Set set;
        Number episodeCount;
        Number seriesValue;
        // Label 0 is the first entry, and label 1 is a resume after a page request; any other
        // label is invalid.
        if (label != 0) {
            if (label != 1) {
                throw CollectionHelpers.invalidStateException();
            }
            episodeCount = (Number) stateMachine.slot5;
            seriesValue = (Number) stateMachine.slot4;
            set = (Set) stateMachine.slot3;
            list = (List) stateMachine.slot2;
            function2 = (Function2) stateMachine.slot1;
            // On resume, obj holds the page result, and a resume carrying an exception is rethrown
            // here.
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            list = CollectionHelpers.newArrayList();
            set = EntryHelpers.newSet();
            // Null count and series value mean "not read yet"; only the first page fills them.
            episodeCount = null;
            seriesValue = null;
            stateMachine.slot1 = function2;
            stateMachine.slot2 = list;
            stateMachine.slot3 = set;
            stateMachine.slot4 = seriesValue;
            stateMachine.slot5 = episodeCount;
            // The label and slots are set before the call, so a suspension resumes straight into
            // the page loop.
            stateMachine.label = 1;
            obj = function2.invoke(null, stateMachine);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Fetch page after page until there is no next cursor, stopping on a repeated cursor.
        do {
            Result result = (Result) obj;
            if (!(result instanceof Success)) {
                if (!(result instanceof CaptionFailure)) {
                    throw CollectionHelpers.noWhenBranchException();
                }
                // The page's error object is returned as the result, not thrown.
                return ((CaptionFailure) result).error;
            }
            EpisodePage episodePage = (EpisodePage) ((Success) result).value;
            if (seriesValue == null) {
                seriesValue = EntryHelpers.boxInt(episodePage.seriesValue);
            }
            if (episodeCount == null) {
                episodeCount = EntryHelpers.boxInt(episodePage.episodeCount);
            }
            // Episodes are appended in page order, and duplicates are kept until the final check.
            list.addAll(episodePage.episodes);
            String cursor = episodePage.nextCursor;
            if (cursor == null) {
                HashSet seenIds = EntryHelpers.newHashSet();
                AbstractCollection uniqueEpisodes = CollectionHelpers.newArrayList();
                for (Object item : list) {
                    // Keeps the first item for each id; uniqueEpisodes serves only as a count of
                    // distinct ids.
                    CollectionUtils.addIfUnique(((EpisodeItem) item).id, item, seenIds, uniqueEpisodes);
                }
                // Example: pages of 3 and 2 episodes with a reported count of 5 and all ids
                // distinct succeed, but one id appearing twice gives 4 unique versus 5 listed, so
                // the result is a failure.
                if (uniqueEpisodes.size() == list.size() && list.size() == episodeCount.intValue()) {
                    int value = seriesValue.intValue();
                    ReorderSuccess reorderSuccess = new ReorderSuccess();
                    reorderSuccess.episodes = list;
                    reorderSuccess.seriesValue = value;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return reorderSuccess;
                }
                return new ReorderFailure(null);
            }
            // A cursor seen before means the pages loop back, so the walk stops with a failure
            // instead of fetching forever.
            if (!set.add(cursor)) {
                return new ReorderFailure(null);
            }
            stateMachine.slot1 = function2;
            stateMachine.slot2 = list;
            stateMachine.slot3 = set;
            stateMachine.slot4 = seriesValue;
            stateMachine.slot5 = episodeCount;
            stateMachine.label = 1;
            // If the function returns a result without suspending, the loop handles the next page
            // at once; the suspended sentinel exits.
            obj = function2.invoke(cursor, stateMachine);
        } while (obj != coroutineSingletons);
        return coroutineSingletons;
    }
}
