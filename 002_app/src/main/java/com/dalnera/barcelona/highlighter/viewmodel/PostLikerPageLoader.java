/*
 * Loads pages of a media item's likers through a resumable state machine in which frame.label
 * records where a suspended call picks up again. loadNextPage fetches one page by cursor and drops
 * likers without an owner id. It then advances nextCursor and hasMore, and calls
 * prefetchUserStatuses to fetch statuses for users missing from UserStatusCache before turning the
 * likers into rows. isLoading makes a call that arrives while another load is in flight return
 * null. It is cleared when a page, an empty list or an exception ends the load. Rows with
 * FILTER_LIKED status are dropped unless the session may view private accounts.
 */
package com.dalnera.barcelona.highlighter.viewmodel;

import X.Checks;
import X.CollectionConversions;
import X.CollectionHelpers;
import X.EmptyItemList;
import X.Errors;
import X.EventLogger;
import X.FailureResult;
import X.FetchResult;
import X.FriendshipStatusFetcher;
import X.ImmutableItemList;
import X.ImmutableLists;
import X.IndexErrors;
import X.Liker;
import X.LikerRow;
import X.LikerRowFactory;
import X.LikerRowKind;
import X.LikersResponse;
import X.LoaderContinuation;
import X.LogCategory;
import X.PendingRequest;
import X.PrefetchContinuation;
import X.PrivacyGates;
import X.ReactionListApi;
import X.ReactionType;
import X.ResultChecks;
import X.RuntimeHelpers;
import X.SuccessResult;
import X.SuspendContinuation;
import X.SuspensionState;
import X.UserStatusCache;

import com.dalnera.common.session.UserSession;
import com.dalnera.user.model.User;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Handles fetching and transforming pages of post likers from the backend API.
 */
public final class PostLikerPageLoader {

    /**
     * Session passed to the status cache lookup, the status fetch, the likers request, row
     * creation and the privacy gate.
     */
    public UserSession userSession;
    public String mediaId;
    /**
     * Turns false after a failed fetch or after a response with no next cursor; from then on
     * loadNextPage returns null at once.
     */
    public boolean hasMore;
    /**
     * Cursor sent with the next request and replaced by each successful response; null means the
     * last page was reached.
     */
    public String nextCursor;
    /**
     * Set before the first suspension of a load, so an overlapping call returns null instead of
     * requesting the same cursor twice.
     */
    public boolean isLoading;

    /**
     * Fetches the statuses of the given likers' users that are not cached yet.
     */
    public static final Object prefetchUserStatuses(PostLikerPageLoader loader, List likers, SuspendContinuation continuation) {
        PrefetchContinuation frame;
        int label;
        // A PrefetchContinuation of this kind whose label has the top bit set is this same call
        // being resumed, so the bit is cleared and the frame is reused. Any other continuation is
        // wrapped in a new frame.
        if (continuation instanceof PrefetchContinuation && (frame = (PrefetchContinuation) continuation).kind == 9 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = PrefetchContinuation.create(loader, continuation, 9);
        }
        Object result = frame.result;
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Label 1 means the status request finished while suspended; only its failure is checked
        // before returning Unit.
        if (state != 0) {
            if (state != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // Likers with no user contribute no id, so the request may cover fewer ids than there
            // are likers.
            ArrayList allLikerIds = RuntimeHelpers.newArrayList();
            for (Liker liker : (List<Liker>) likers) {
                User user = liker.getUser();
                if (user != null) {
                    allLikerIds.add(user.getId());
                }
            }
            AbstractCollection uncachedIds = RuntimeHelpers.newArrayList();
            for (Object userId : allLikerIds) {
                // Example: for ids a, b and c where only b is cached, the request asks for a and
                // c.
                if (!UserStatusCache.containsUser(loader.userSession, userId)) {
                    uncachedIds.add(userId);
                }
            }
            List idsToFetch = CollectionConversions.toList(uncachedIds);
            // With nothing uncached, no request is made and the method returns Unit without
            // suspending.
            if (!idsToFetch.isEmpty()) {
                PendingRequest request = FriendshipStatusFetcher.fetchUserStatuses(loader.userSession, idsToFetch, false, true, false);
                // The label is set before awaiting, so a resumption lands in the label 1 branch.
                frame.label = 1;
                if (request.await(1160410405, frame) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null when paging is over or a load is running, EmptyItemList when the fetch fails,
     * and otherwise the page's visible rows. It returns the suspension marker while waiting on the
     * fetch or the prefetch, and re-enters with the same frame at label 1 or 2.
     */
    public final Object loadNextPage(SuspendContinuation continuation) {
        LoaderContinuation frame;
        // Frame reuse follows the same top-bit rule as prefetchUserStatuses, here with kind 18.
        if (continuation instanceof LoaderContinuation && ((LoaderContinuation) continuation).kind == 18) {
            frame = (LoaderContinuation) continuation;
            int label = frame.label;
            if ((label & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = LoaderContinuation.create(this, continuation, 18);
            }
        } else {
            frame = LoaderContinuation.create(this, continuation, 18);
        }
        Object result = frame.result;
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state == 0) {
            ResultChecks.throwOnFailure(result);
            // Checked only on first entry; resumed calls skip it because isLoading was set by this
            // same load.
            if (!hasMore || isLoading) {
                return null;
            }
            isLoading = true;
        } else if (state != 1 && state != 2) {
            throw RuntimeHelpers.resumeBeforeInvoke();
        }
        try {
            Iterable validLikers;
            // Label 2 resumes after the prefetch; the kept likers come back from frame.saved
            // because no local survives a suspension.
            if (state == 2) {
                validLikers = (Iterable) frame.saved;
                ResultChecks.throwOnFailure(result);
            } else {
                if (state == 0) {
                    // Label 1 is stored before the request so that resuming continues with the
                    // response in result.
                    frame.label = 1;
                    result = ReactionListApi.INSTANCE.fetchLikers(
                            ReactionType.LIKE,
                            userSession,
                            mediaId,
                            "most_recent",
                            nextCursor,
                            frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                FetchResult fetchResult = (FetchResult) result;
                // A failed fetch ends paging by clearing hasMore and returns an empty list rather
                // than throwing.
                if (!(fetchResult instanceof SuccessResult)) {
                    if (fetchResult instanceof FailureResult) {
                        hasMore = false;
                        isLoading = false;
                        return EmptyItemList.INSTANCE;
                    }
                    // Any other result type throws; the catch below still clears isLoading.
                    throw RuntimeHelpers.noWhenBranchMatched();
                }
                LikersResponse response = (LikersResponse) ((SuccessResult) fetchResult).value;
                List likers = response.items;
                ArrayList likersWithPk = RuntimeHelpers.newArrayList();
                ArrayList missingPkLikers = RuntimeHelpers.newArrayList();
                // Only likers whose getOwnerId is non-null become rows.
                for (Object element : likers) {
                    if (((Liker) element).getOwnerId() != null) {
                        likersWithPk.add(element);
                        continue;
                    }
                    missingPkLikers.add(element);
                }
                // One event is logged per page that has missing ids, however many there are, with
                // no extra fields.
                if (!missingPkLikers.isEmpty()) {
                    EventLogger.INSTANCE.logEvent(
                            LogCategory.UNKNOWN,
                            "threads_reaction_sheet_like_without_pk",
                            CollectionHelpers.emptyMap());
                }
                nextCursor = response.nextCursor;
                // hasMore follows the cursor, so a page without a cursor is the last one and later
                // calls return null.
                hasMore = nextCursor != null;
                // The kept likers are saved before the prefetch because they are needed after it
                // resumes at label 2.
                frame.saved = likersWithPk;
                frame.label = 2;
                if (prefetchUserStatuses(this, likersWithPk, frame) == suspended) {
                    return suspended;
                }
                validLikers = likersWithPk;
            }
            LikerRowKind rowKind = LikerRowFactory.INSTANCE;
            UserSession session = userSession;
            List likers = ImmutableLists.copyOf(validLikers);
            ArrayList rows = RuntimeHelpers.newArrayListSized(likers);
            Iterator iterator = likers.iterator();
            // Each row gets its position within this page, starting at 0 on every page: three
            // likers become rows 0, 1 and 2. The negative check fires only if the counter wraps
            // past Integer.MAX_VALUE.
            int index = 0;
            while (iterator.hasNext()) {
                Object liker = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexErrors.throwIndexOverflow();
                    throw Errors.createAndThrow();
                }
                rows.add(LikerRowFactory.create((Liker) liker, session, index));
                index = nextIndex;
            }
            AbstractCollection visibleRows = RuntimeHelpers.newArrayList();
            for (Object row : rows) {
                // A FILTER_LIKED row is kept only when the session passes canViewPrivateAccounts;
                // all other rows are kept.
                if (Checks.areEqual(((LikerRow) row).status, LikerRowKind.FILTER_LIKED)
                        && !PrivacyGates.canViewPrivateAccounts(session)) {
                    continue;
                }
                visibleRows.add(row);
            }
            ImmutableItemList page = ImmutableLists.unmodifiable(visibleRows);
            isLoading = false;
            return page;
        } catch (Throwable e) {
            isLoading = false;
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets a catch block end in throw rethrow(e). The method
        // itself never returns, and the throwable leaves unwrapped.
        throw (T) thrown;
    }
}
