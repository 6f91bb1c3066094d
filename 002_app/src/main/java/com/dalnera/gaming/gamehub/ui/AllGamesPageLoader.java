/*
 * Loads one page of the All Games list with paging guards. It starts from an optional cursor
 * string and fetches 20-game pages from the source client. Each page is checked: the next cursor
 * must differ from the one just sent, and no world ID may repeat against the IDs passed in or
 * those loaded earlier in this call. An empty page that still has a cursor is skipped by fetching
 * the next one, up to ten times in a row, and a repeated token ends with the "cursor did not
 * advance" error.
 */
package com.dalnera.gaming.gamehub.ui;

import X.AllGamesSource;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CursorAvailable;
import X.CursorToken;
import X.EndOfPages;
import X.ExceptionFactory;
import X.FirstPageRequest;
import X.FrozenList;
import X.GameSummary;
import X.GamesPage;
import X.GamesPageResult;
import X.NextPageRequest;
import X.PageCursorState;
import X.PageRequest;
import X.PagingContinuation;
import X.ResultUnwrapper;
import X.StringTable;
import X.StringUtil;
import X.UnexpectedResultException;

import com.dalnera.common.b2mv.HorizonWorldId;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class AllGamesPageLoader {
    public AllGamesSource fetcher;

    public final Object loadAllGamesPage(String str, Set set, Continuation continuation, int i) {
        PagingContinuation frame;
        int flags;
        // Type tag 0 with the top label bit set marks a resume of this method's own frame.
        // Otherwise a fresh frame is created.
        if (continuation instanceof PagingContinuation
                && (frame = (PagingContinuation) continuation).typeTag == 0
                && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = new PagingContinuation(this, continuation, 0);
        }
        Object obj3 = frame.result;
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        CursorToken nextToken = null;
        stalled: {
            Set requestedTokens;
            Set seenWorldIds;
            int emptyPages;
            int pageSize;
            Object previousCursor;
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineUtils.resumeStateError();
                }
                // On resume, the loop's counters, cursor and sets are restored from the frame
                // fields saved before the fetch.
                emptyPages = frame.savedEmptyPages;
                pageSize = frame.savedPageSize;
                previousCursor = frame.savedCursor;
                seenWorldIds = (Set) frame.savedWorldIds;
                requestedTokens = (Set) frame.savedTokens;
                ResultUnwrapper.throwOnFailure(obj3);
            } else {
                ResultUnwrapper.throwOnFailure(obj3);
                // Only a page size of 20 is accepted, and any other value throws
                // IllegalArgumentException.
                if (i != 20) {
                    String message = StringUtil.concatTwoInts(20, i, "Expected page size ", StringTable.get(62));
                    throw new IllegalArgumentException(message);
                }
                requestedTokens = new LinkedHashSet<>();
                // The passed-in IDs are copied so that worlds already shown count as duplicates on
                // the new page.
                seenWorldIds = CollectionUtils.toMutableSet(set);
                emptyPages = 0;
                pageSize = 20;
                CursorToken firstToken;
                if (str == null) {
                    firstToken = null;
                } else {
                    firstToken = new CursorToken();
                    firstToken.token = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // The set is empty at this point, so this add succeeds. A null token stands for
                // the first page.
                if (!requestedTokens.add(firstToken)) {
                    break stalled;
                }
                Object request;
                if (str != null) {
                    NextPageRequest nextPageRequest = new NextPageRequest();
                    request = nextPageRequest;
                    nextPageRequest.cursor = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    request = FirstPageRequest.INSTANCE;
                }
                PageRequest pageRequest = (PageRequest) request;
                AllGamesSource source = this.fetcher;
                // The loop state is saved to the frame before the call because a resume restores
                // it only from these fields.
                frame.savedTokens = requestedTokens;
                frame.savedWorldIds = seenWorldIds;
                frame.savedCursor = str;
                frame.savedPageSize = pageSize;
                frame.savedEmptyPages = emptyPages;
                frame.label = 1;
                obj3 = source.client.fetchPage(pageRequest, frame, 20);
                if (obj3 == obj) {
                    return obj;
                }
                previousCursor = str;
            }
            while (true) {
                GamesPage page = (GamesPage) obj3;
                PageCursorState cursorState = page.nextCursor;
                String str2;
                // EndOfPages gives no next cursor and CursorAvailable gives its cursor. Any other
                // state throws UnexpectedResultException.
                if (cursorState.equals(EndOfPages.INSTANCE)) {
                    str2 = null;
                } else {
                    if (!(cursorState instanceof CursorAvailable)) {
                        throw new UnexpectedResultException(0);
                    }
                    str2 = ((CursorAvailable) cursorState).cursor;
                    // For example, sending cursor "a" and getting "a" back would fetch the same
                    // page forever, so it fails right away.
                    if (str2 != null && previousCursor != null && str2.equals(previousCursor)) {
                        throw new IllegalStateException("All Games cursor did not advance");
                    }
                }
                FrozenList games = page.games;
                Iterator it = games.iterator();
                while (it.hasNext()) {
                    String worldId = ((GameSummary) it.next()).worldId;
                    // The add both records the ID and detects a repeat. A duplicate throws with
                    // the world ID in the message.
                    if (!seenWorldIds.add(new HorizonWorldId(worldId))) {
                        throw ExceptionFactory.illegalState("All Games returned duplicate world ID ", worldId);
                    }
                }
                // An empty page with no further cursor falls through and returns an empty result
                // without a next token.
                if (games.isEmpty()) {
                    if (str2 != null) {
                        // The counter is never reset, since any non-empty page returns at once.
                        // The eleventh empty page in a row that still has a cursor throws.
                        if (emptyPages >= 10) {
                            throw new IllegalStateException("All Games exceeded 10 consecutive empty pages");
                        }
                        emptyPages++;
                        CursorToken token = new CursorToken();
                        token.token = str2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // A token that was already requested means the cursors loop, so the code
                        // breaks out to the "did not advance" error.
                        if (requestedTokens.add(token)) {
                            Object request;
                            if (str2 != null) {
                                NextPageRequest nextPageRequest = new NextPageRequest();
                                request = nextPageRequest;
                                nextPageRequest.cursor = str2;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                request = FirstPageRequest.INSTANCE;
                            }
                            PageRequest pageRequest = (PageRequest) request;
                            AllGamesSource source = this.fetcher;
                            frame.savedTokens = requestedTokens;
                            frame.savedWorldIds = seenWorldIds;
                            frame.savedCursor = str2;
                            frame.savedPageSize = pageSize;
                            frame.savedEmptyPages = emptyPages;
                            frame.label = 1;
                            obj3 = source.client.fetchPage(pageRequest, frame, 20);
                            // On suspension the loop exits and returns COROUTINE_SUSPENDED. The
                            // resume re-enters through label 1 with the saved fields.
                            if (obj3 == obj) {
                                break;
                            }
                            previousCursor = str2;
                            // The checks run again on the new page, with previousCursor set to the
                            // cursor just sent.
                            continue;
                        }
                        break stalled;
                    }
                } else if (str2 != null) {
                    // A next token is set only for a non-empty page that has a cursor.
                    nextToken = new CursorToken();
                    nextToken.token = str2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                return GamesPageResult.create(nextToken, games);
            }
            return obj;
        }
        throw new IllegalStateException("All Games cursor did not advance");
    }
}
