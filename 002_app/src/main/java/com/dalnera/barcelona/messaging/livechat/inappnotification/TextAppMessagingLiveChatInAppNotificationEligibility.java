/*
 * Decides whether a live chat in-app notification may be shown and picks the candidate to show.
 * findSelection first gates on isEligible, which applies a daily cap and a cooldown to past show
 * times. It then walks the candidate list and uses getCandidateStatus to classify each candidate
 * as upcoming or live. It skips candidates already shown in the thread filter and asks a
 * suspending filter about the rest. Loop state is saved in an EligibilityContinuation so the walk
 * can resume at the same iterator position after the filter suspends. The walk ends on the first
 * candidate whose filter result is not true, and that candidate is wrapped in a Selection.
 */
package com.dalnera.barcelona.messaging.livechat.inappnotification;

import X.Candidate;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.EligibilityContinuation;
import X.ErrorFactory;
import X.Function2;
import X.IndexOverflowHandler;
import X.IteratorHelpers;
import X.LogLevel;
import X.Preconditions;
import X.ResultUnwrapper;
import X.Selection;
import X.TextAppMessagingLiveChatInAppNotificationItemStatus;
import X.ThreadFilter;
import X.TimeHelpers;
import X.Window;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class TextAppMessagingLiveChatInAppNotificationEligibility {
    public static final TextAppMessagingLiveChatInAppNotificationEligibility INSTANCE = new TextAppMessagingLiveChatInAppNotificationEligibility(0);

    public final Object findSelection(Window window, ThreadFilter threadFilter, List candidates, Continuation continuation, Function2 filter, long nowMs) {
        Function2 currentFilter = filter;
        EligibilityContinuation label;
        int i;
        // A continuation of this method's own type with tag 0 and the high label bit set is a
        // resumption: the bit is cleared and the saved state is used. Otherwise a new continuation
        // wraps the caller's.
        if (continuation instanceof EligibilityContinuation
                && (label = (EligibilityContinuation) continuation).$t == 0
                && ((i = label.label) & Integer.MIN_VALUE) != 0) {
            label.label = i - Integer.MIN_VALUE;
        } else {
            label = new EligibilityContinuation(this, continuation);
        }
        Object result = label.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label.label;
        Candidate candidate;
        TextAppMessagingLiveChatInAppNotificationItemStatus status;
        found: {
            Iterator iterator;
            if (state != 0) {
                if (state != 1) {
                    throw CollectionHelpers.illegalResume();
                }
                // Resumed after the filter suspended: restore the saved loop state.
                nowMs = label.nowMs;
                status = (TextAppMessagingLiveChatInAppNotificationItemStatus) label.status;
                candidate = (Candidate) label.candidate;
                iterator = (Iterator) label.iterator;
                currentFilter = (Function2) label.filter;
                window = (Window) label.window;
                threadFilter = (ThreadFilter) label.threadFilter;
                ResultUnwrapper.throwOnFailure(result);
                // A resumed filter result is judged like a direct one: anything but true ends the
                // search with the restored candidate, and true falls into the loop to try the next
                // element.
                if (!CollectionHelpers.isTrue(result)) {
                    break found;
                }
            } else {
                ResultUnwrapper.throwOnFailure(result);
                if (!isEligible(window, threadFilter, nowMs)) {
                    // When the cap or cooldown blocks a show, this returns null before the list is
                    // read, so the filter is never invoked.
                    return null;
                }
                iterator = candidates.iterator();
            }
            while (true) {
                if (!iterator.hasNext()) {
                    // Running out of candidates yields null, both on the first pass and after a
                    // resume.
                    return null;
                }
                candidate = (Candidate) iterator.next();
                status = getCandidateStatus(candidate, window, nowMs);
                // Candidates outside both the upcoming and live windows, and candidates whose id
                // is already in shownIds, are skipped without calling the filter.
                if (status != null && !threadFilter.shownIds.contains(candidate.id)) {
                    // Every local is stored before the filter runs, because a suspension returns
                    // out of this method and the resume branch rebuilds the locals from these
                    // fields.
                    label.threadFilter = threadFilter;
                    label.window = window;
                    label.filter = currentFilter;
                    label.iterator = iterator;
                    label.candidate = candidate;
                    label.status = status;
                    label.nowMs = nowMs;
                    label.label = 1;
                    Object filterResult = currentFilter.invoke(candidate, label);
                    if (filterResult == suspended) {
                        return suspended;
                    }
                    // A non-true filter result selects this candidate: the break leaves the loop
                    // with candidate and status set. A true result moves on to the next element.
                    if (!CollectionHelpers.isTrue(filterResult)) {
                        break;
                    }
                }
            }
        }
        Integer source = LogLevel.DEFAULT;
        // Candidate and status are non-null here, since only candidates with a status reach the
        // filter.
        Preconditions.requireCandidate(candidate);
        Preconditions.requireStatus(status);
        Selection selection = new Selection();
        selection.candidate = candidate;
        selection.status = status;
        selection.source = source;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return selection;
    }

    public TextAppMessagingLiveChatInAppNotificationEligibility() {
    }

    public TextAppMessagingLiveChatInAppNotificationEligibility(int i) {
    }

    /**
     * Returns UPCOMING from upcomingLeadSeconds before the start until the start. It returns LIVE
     * from the start until liveDurationSeconds later, or until endTimeMs if that comes first.
     * Otherwise it returns null, and endTimeMs never affects UPCOMING. Example with start
     * 1,000,000, lead 300 s and live 3600 s: now 800,000 gives UPCOMING, and 600,000 gives null.
     * Now 1,500,000 gives LIVE, unless endTimeMs is 1,200,000, in which case it gives null.
     */
    public final TextAppMessagingLiveChatInAppNotificationItemStatus getCandidateStatus(Candidate candidate, Window window, long nowMs) {
        Preconditions.requireCandidate(candidate);
        Preconditions.requireWindow(window);
        long startMs = candidate.startTimeMs;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long liveEndMs = timeUnit.toMillis(window.liveDurationSeconds) + startMs;
        Number endMs = candidate.endTimeMs;
        if (nowMs < candidate.startTimeMs - timeUnit.toMillis(window.upcomingLeadSeconds) || nowMs >= startMs) {
            if (nowMs < startMs || nowMs >= liveEndMs || (endMs != null && nowMs >= endMs.longValue())) {
                return null;
            }
            return TextAppMessagingLiveChatInAppNotificationItemStatus.LIVE;
        }
        return TextAppMessagingLiveChatInAppNotificationItemStatus.UPCOMING;
    }

    /**
     * Only show timestamps at or before nowMs are kept. The result is false when the count of kept
     * shows within the last 86,400,000 ms (24 hours) reaches maxPerDay. It is also false when
     * TimeHelpers.millisSince for the last kept timestamp is below cooldownSeconds in
     * milliseconds, or when the checkNotNull result is false. Example: maxPerDay 2 with shows at
     * now minus 1 h and now minus 2 h gives a count of 2 and false. An empty list counts 0 and
     * skips the cooldown test.
     */
    public static final boolean isEligible(Window window, ThreadFilter threadFilter, long nowMs) {
        boolean eligible = CollectionHelpers.checkNotNull(threadFilter, window);
        List list = threadFilter.shownTimestamps;
        ArrayList pastShows = CollectionHelpers.newArrayList();
        for (Object obj : list) {
            if (CollectionHelpers.toLong(obj) <= nowMs) {
                pastShows.add(obj);
            }
        }
        int i = 0;
        if (!(pastShows instanceof Collection) || !pastShows.isEmpty()) {
            Iterator it = pastShows.iterator();
            if (it.hasNext()) {
                // Counts the shows within the last 24 hours.
                while (true) {
                    // The 24-hour test is strict, and the count is an int whose wraparound to a
                    // negative value is turned into an error.
                    if (nowMs - IteratorHelpers.nextLong(it) < 86400000L && (i = i + 1) < 0) {
                        IndexOverflowHandler.throwCountOverflow();
                        throw ErrorFactory.createAndThrow();
                    } else if (!it.hasNext()) {
                        break;
                    }
                }
            }
        }
        if (i >= window.maxPerDay) {
            return false;
        }
        // lastOrNull takes the final element in list order, so the cooldown is measured from
        // whichever timestamp is last in the list, not necessarily the newest.
        Number number = (Number) CollectionUtils.lastOrNull(pastShows);
        return (number == null || TimeHelpers.millisSince(number, nowMs) >= TimeUnit.SECONDS.toMillis(window.cooldownSeconds)) && eligible;
    }
}
