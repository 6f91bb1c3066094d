/*
 * Loads one page of recently played worlds from a cursor, dropping any world whose id is already
 * in the caller's set and following next cursors past pages that end up empty after that
 * filtering. fetchRecentlyPlayedPage suspends around each pageFetcher call: it saves its working
 * state into a RecentlyPlayedContinuation frame with label 1, and on resume restores that state
 * and re-enters the same page-handling loop. It returns at the first page with a new world or with
 * no next cursor. It throws when a page is too large, a cursor repeats, or empty pages that point
 * onward keep coming.
 */
package com.dalnera.gaming.gamehub.ui;

import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CursorToken;
import X.ExceptionFactory;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.NextCursor;
import X.NoCursor;
import X.NullCursor;
import X.PageCursor2;
import X.PageFetcher;
import X.PageResultFactory;
import X.PageToken;
import X.PlayedPageResult;
import X.PlayedWorld;
import X.Preconditions;
import X.RecentlyPlayedContinuation;
import X.ResultUtils;
import X.SeenCursor;
import X.StringFormatter;
import X.UnexpectedResultException;

import com.dalnera.common.b2mv.HorizonWorldId;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class RecentlyPlayedPageLoader {
    /**
     * Its source makes every page request; the frame is passed along so the request can suspend
     * and later resume this method.
     */
    public PageFetcher pageFetcher;

    public final Object fetchRecentlyPlayedPage(String cursor, Set worlds, Continuation continuation, int requestedAmount) {
        String nextCursor = cursor;
        Object currentCursor = nextCursor;
        RecentlyPlayedContinuation frame;
        int label;
        // A frame is reused only when it belongs to this method (variant 1) and its high label bit
        // is set, which marks a resume; subtracting Integer.MIN_VALUE clears that bit to leave the
        // plain state number. Any other continuation gets a fresh frame that wraps it as the
        // caller.
        if (continuation instanceof RecentlyPlayedContinuation && (frame = (RecentlyPlayedContinuation) continuation).variant == 1 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RecentlyPlayedContinuation(this, continuation, 1);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        SeenCursor firstCursor = null;
        cursorStuck: {
            Set seenCursors;
            Set seenWorldIds;
            int emptyPages;
            int remaining;
            // State 0 is the first entry, state 1 means a suspended page fetch has finished with
            // its result in frame.result, and any other label is an invalid resume.
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineUtils.illegalResume();
                }
                // Resumed after a suspended page fetch
                emptyPages = frame.emptyPages;
                requestedAmount = frame.pageSize;
                remaining = frame.remaining;
                currentCursor = frame.cursor;
                seenWorldIds = (Set) frame.seenWorldIds;
                seenCursors = (Set) frame.seenCursors;
                // The fetch result can be a failure wrapper, which is rethrown here before the
                // loop casts it to a page.
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // A zero or negative size is rejected before any fetch; the same size later caps
                // how many worlds one page may return.
                if (requestedAmount <= 0) {
                    throw ExceptionFactory.illegalArgument("Expected a positive recently played page size, but was ", requestedAmount);
                }
                seenCursors = new LinkedHashSet<>();
                // Starts from the caller's world ids, and each kept world is added, so a world
                // repeated later in the same page or in a followed page is dropped as well.
                seenWorldIds = CollectionUtils3.toMutableSet(worlds);
                emptyPages = 0;
                remaining = requestedAmount;
                // A null starting cursor is recorded as a null entry in seenCursors, so it takes
                // part in the repeat check like any other cursor.
                if (cursor != null) {
                    firstCursor = new SeenCursor();
                    firstCursor.value = nextCursor;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                if (!seenCursors.add(firstCursor)) {
                    break cursorStuck;
                }
                Object tokenObject;
                // With no cursor the first page is requested through NullCursor; otherwise the
                // cursor string is wrapped in a CursorToken.
                if (currentCursor != null) {
                    CursorToken cursorToken = new CursorToken();
                    tokenObject = cursorToken;
                    cursorToken.value = nextCursor;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    tokenObject = NullCursor.INSTANCE;
                }
                PageToken token = (PageToken) tokenObject;
                PageFetcher fetcher = pageFetcher;
                // Everything the loop needs is saved before the call, because a suspended fetch
                // returns from this method and later re-enters it through the state 1 branch.
                frame.seenCursors = seenCursors;
                frame.seenWorldIds = seenWorldIds;
                frame.cursor = currentCursor;
                frame.remaining = remaining;
                frame.pageSize = requestedAmount;
                frame.emptyPages = emptyPages;
                frame.label = 1;
                result = fetcher.source.fetchPage(token, frame, requestedAmount);
                if (result == suspended) {
                    return suspended;
                }
            }
            while (true) {
                PlayedPageResult page = (PlayedPageResult) result;
                List nextWorlds = page.worlds;
                // remaining is never reduced, so every page is checked against the requested size:
                // with a size of 20, a page of 21 worlds throws.
                if (nextWorlds.size() > remaining) {
                    String message = StringFormatter.concat(nextWorlds.size(), remaining, "Recently played returned ", " worlds for page size ");
                    throw new IllegalStateException(message);
                }
                PageCursor2 pageCursor = page.cursor;
                // NoCursor ends paging with a null next cursor; NextCursor carries the following
                // cursor, and one equal to the cursor just fetched throws because following it
                // would fetch the same page again.
                if (Preconditions.areEqual(pageCursor, NoCursor.INSTANCE)) {
                    nextCursor = null;
                } else {
                    if (!(pageCursor instanceof NextCursor)) {
                        throw new UnexpectedResultException(0);
                    }
                    nextCursor = ((NextCursor) pageCursor).value;
                    if (nextCursor != null && currentCursor != null && nextCursor.equals(currentCursor)) {
                        throw new IllegalStateException("Recently played cursor did not advance");
                    }
                }
                AbstractCollection newWorlds = new ArrayList<>();
                for (Object world : nextWorlds) {
                    String worldId = ((PlayedWorld) world).worldId;
                    // add returns false for an id that is already present, and that is how
                    // duplicates are left out.
                    if (seenWorldIds.add(new HorizonWorldId(worldId))) {
                        newWorlds.add(world);
                    }
                }
                ImmutableList2 readyPlayedWorlds = ImmutableListFactory.create(newWorlds);
                SeenCursor resultCursor;
                // A page of only duplicates that still has a next cursor is skipped by fetching
                // onward; with no next cursor the empty list is returned with a null cursor.
                if (readyPlayedWorlds.isEmpty()) {
                    if (nextCursor != null) {
                        // emptyPages counts consecutive skips within this call and is checked
                        // before the increment, so the eleventh empty page in a row that still
                        // points onward throws.
                        if (emptyPages >= 10) {
                            throw new IllegalStateException("Recently played exceeded 10 consecutive empty pages");
                        }
                        emptyPages++;
                        currentCursor = nextCursor;
                        SeenCursor seenCursor = new SeenCursor();
                        seenCursor.value = nextCursor;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // A cursor already fetched in this call fails the add and exits to the
                        // 'did not advance' error below, which catches cycles longer than the
                        // single equality check above can see.
                        if (seenCursors.add(seenCursor)) {
                            Object tokenObject;
                            if (currentCursor != null) {
                                CursorToken cursorToken = new CursorToken();
                                tokenObject = cursorToken;
                                cursorToken.value = nextCursor;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                tokenObject = NullCursor.INSTANCE;
                            }
                            PageToken token = (PageToken) tokenObject;
                            PageFetcher fetcher = pageFetcher;
                            frame.seenCursors = seenCursors;
                            frame.seenWorldIds = seenWorldIds;
                            frame.cursor = currentCursor;
                            frame.remaining = remaining;
                            frame.pageSize = requestedAmount;
                            frame.emptyPages = emptyPages;
                            frame.label = 1;
                            result = fetcher.source.fetchPage(token, frame, requestedAmount);
                            if (result == suspended) {
                                // Leaving the loop returns the suspension marker; the frame
                                // already holds the updated cursor and counters for the resume.
                                break;
                            }
                            continue;
                        }
                        break cursorStuck;
                    }
                    resultCursor = null;
                } else if (nextCursor != null) {
                    resultCursor = new SeenCursor();
                    resultCursor.value = nextCursor;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    resultCursor = null;
                }
                return PageResultFactory.create(resultCursor, readyPlayedWorlds);
            }
            return suspended;
        }
        throw new IllegalStateException("Recently played cursor did not advance");
    }
}
