/*
 * Loads successive pages of users who liked one media item and turns them into display models.
 * loadNextPage reads the public fields userSession, mediaId and nextCursor, asks LikerRepository
 * for a page of LIKE reactions sorted as "most_recent", and stores the returned cursor back into
 * nextCursor and hasMore. It then suspends in prefetchUsers to request user records for the page
 * before it filters and maps the likers. Both methods are resumable state machines keyed on their
 * continuation's label, so callers drive them as suspending calls. The isLoading flag keeps a
 * second call from starting while one is in flight.
 */
package com.dalnera.barcelona.reactions.viewmodel;

import X.AccountChecks;
import X.ApiRequest3;
import X.CollectionsHelper;
import X.CommonHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.EmptyList3;
import X.ErrorDetailsFactory;
import X.ErrorResult;
import X.GraphUserItem;
import X.ImmutableListFactory;
import X.IndexUtils;
import X.IntConstants;
import X.LikerItem;
import X.LikerKind;
import X.LikerMapper;
import X.LikerMetadata;
import X.LikerModel;
import X.LikerRepository;
import X.LoadNextPageContinuation;
import X.LoggerHolder;
import X.PostLikersResponse;
import X.Preconditions;
import X.Reaction;
import X.ReactionType;
import X.ReadOnlyList;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SubscribeContinuation;
import X.SuccessResult2;
import X.ThrowHelper;
import X.UserRequests;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class PostLikerPageLoader {
    /**
     * Session passed to the repository, the user fetch, the filter check and the mapper; it must
     * be set before loadNextPage runs.
     */
    public UserSession userSession;
    public String mediaId;
    /**
     * When false, loadNextPage returns null without fetching; it turns false once a page arrives
     * with no cursor or the fetch yields an ErrorResult.
     */
    public boolean hasMore;
    /**
     * Cursor sent with the next fetch; it is replaced by the cursor of each page that is read
     * successfully.
     */
    public String nextCursor;
    /**
     * Set while a fetch is in progress, including while suspended; cleared when the call ends with
     * a list or an exception.
     */
    public boolean isLoading;

    // Fetches the users of the given likers that are not yet known to the session.
    public static final Object prefetchUsers(PostLikerPageLoader loader, List list, Continuation continuation) {
        SubscribeContinuation state;
        int label;
        // A continuation of this method's own kind with tag 48 and its sign bit set is being
        // resumed: the bit is cleared and its saved label reused. Any other continuation is
        // wrapped in a new state object.
        if (continuation instanceof SubscribeContinuation && (state = (SubscribeContinuation) continuation).typeTag == 48 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = SubscribeContinuation.create(loader, continuation, 48);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Label 1 means the user fetch already finished; the method only rethrows a failure
        // carried in the result and returns Unit.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CommonHelpers.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Collect the pk of each liker that has a user item; likers without one are skipped.
            ArrayList pks = CommonHelpers.newArrayList();
            for (LikerItem item : (List<LikerItem>) list) {
                GraphUserItem user = item.getUserItem();
                if (user != null) {
                    pks.add(user.getPk());
                }
            }
            // Keep only pks for which isFiltered returns false; duplicate pks are not removed.
            AbstractCollection missing = CommonHelpers.newArrayList();
            for (Object pk : pks) {
                if (!ResultUnwrapper.isFiltered(loader.userSession, pk)) {
                    missing.add(pk);
                }
            }
            List missingPks = CollectionsHelper.toList(missing);
            // With nothing left to request the method returns Unit at once, without a network
            // call.
            if (!missingPks.isEmpty()) {
                ApiRequest3 request = UserRequests.fetchUsers(loader.userSession, missingPks, false, true, false);
                // The label is set before awaiting so a resumption lands in the label-1 branch;
                // the fetched users are not read here.
                state.label = 1;
                if (request.awaitResult(1160410405, state) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final Object loadNextPage(Continuation continuation) {
        try {
            int matches;
            // The caller's continuation is reused only if it is this method's own type with tag 18
            // and its sign bit marks a resumption.
            if (continuation instanceof LoadNextPageContinuation) {
                int typeTag = ((LoadNextPageContinuation) continuation).typeTag;
                matches = 1;
                if (typeTag != 18) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            LoadNextPageContinuation state;
            if (matches != 0) {
                state = (LoadNextPageContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                } else {
                    state = LoadNextPageContinuation.create(this, continuation, 18);
                }
            } else {
                state = LoadNextPageContinuation.create(this, continuation, 18);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = state.label;
            Throwable error;
            // Labeled blocks route every exit: failed clears isLoading and rethrows, throwPending
            // raises a built exception through failed, done clears isLoading and returns models,
            // and mapItems skips straight to filtering after prefetch resumes.
            failed: {
                RuntimeException pending;
                throwPending: {
                    ReadOnlyList models;
                    done: {
                        Iterable items;
                        mapItems: {
                            if (currentLabel != 0) {
                                if (currentLabel != 1) {
                                    // Label 2 resumes after prefetchUsers; the id-bearing likers
                                    // saved in state.items are restored before mapping.
                                    if (currentLabel != 2) {
                                        throw CommonHelpers.illegalState();
                                    }
                                    items = (Iterable) state.items;
                                    try {
                                        ResultUtils.throwOnFailure(result);
                                        break mapItems;
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                // Label 1 resumes after fetchLikers; the result is then read below
                                // as the page response.
                                try {
                                    ResultUtils.throwOnFailure(result);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            } else {
                                ResultUtils.throwOnFailure(result);
                                // A call made while no more pages exist or while another load is
                                // running returns null and leaves state untouched.
                                if (!hasMore || isLoading) {
                                    return null;
                                }
                                isLoading = true;
                                try {
                                    LikerRepository repository = LikerRepository.INSTANCE;
                                    UserSession session = userSession;
                                    String id = mediaId;
                                    ReactionType type = ReactionType.LIKE;
                                    String cursor = nextCursor;
                                    state.label = 1;
                                    result = repository.fetchLikers(type, session, id, "most_recent", cursor, state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                Result3 response = (Result3) result;
                                if (!(response instanceof SuccessResult2)) {
                                    // An error response ends paging: hasMore becomes false, an
                                    // empty list is returned, and later calls return null.
                                    if (response instanceof ErrorResult) {
                                        hasMore = false;
                                        models = EmptyList3.INSTANCE;
                                        break done;
                                    }
                                    // Any other result type is turned into an exception that
                                    // resets isLoading and propagates.
                                    pending = CommonHelpers.createException();
                                    break throwPending;
                                }
                                PostLikersResponse page = (PostLikersResponse) ((SuccessResult2) response).value;
                                List likers = page.likers;
                                ArrayList withId = CommonHelpers.newArrayList();
                                items = withId;
                                ArrayList withoutId = CommonHelpers.newArrayList();
                                // Likers without an id are dropped from the page and reported only
                                // through a single warning log per page.
                                for (Object liker : likers) {
                                    if (((LikerItem) liker).getId() != null) {
                                        withId.add(liker);
                                        continue;
                                    }
                                    withoutId.add(liker);
                                }
                                if (!withoutId.isEmpty()) {
                                    LoggerHolder.INSTANCE.log(IntConstants.WARN, "threads_reaction_sheet_like_without_pk", ErrorDetailsFactory.create());
                                }
                                // Example: a page whose nextCursor is "c2" sets nextCursor to "c2"
                                // and hasMore to true; a null cursor sets hasMore to false, so the
                                // next call returns null.
                                hasMore = (nextCursor = page.nextCursor) != null;
                                // Items are stored in the continuation because a suspension in
                                // prefetchUsers loses the local variable.
                                state.items = items;
                                state.label = 2;
                                if (prefetchUsers(this, withId, state) == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            LikerKind mapperInstance = LikerMapper.INSTANCE;
                            UserSession session = userSession;
                            // Copied to an immutable list; the session and the list are checked
                            // before use.
                            List list = ImmutableListFactory.copyOf(items);
                            Preconditions.checkArgument(session, 0);
                            Preconditions.checkNotNull(list);
                            ArrayList visible = CommonHelpers.newArrayList();
                            for (Object item : list) {
                                LikerMetadata metadata = ((LikerItem) item).getMetadata();
                                // Items with no metadata or an unknown reaction yield a null
                                // reaction and are kept; only a known reaction whose visible flag
                                // is false removes the item.
                                Reaction reaction = Reaction.of(metadata != null ? metadata.getReactionId() : null);
                                if (reaction != null && !reaction.visible) {
                                    continue;
                                }
                                visible.add(item);
                            }
                            ArrayList mapped = CommonHelpers.newArrayListSizedFor(visible);
                            Iterator iterator = visible.iterator();
                            // Each visible item is mapped with its position among visible items,
                            // so hidden items leave no gaps: three visible items get 0, 1 and 2.
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    AbstractCollection filtered = CommonHelpers.newArrayList();
                                    Iterator mappedIterator = mapped.iterator();
                                    while (mappedIterator.hasNext()) {
                                        Object model = mappedIterator.next();
                                        // Followed likers are shown only when the account may see them.
                                        if (Preconditions.areEqual(((LikerModel) model).kind, LikerKind.FOLLOWING) && !AccountChecks.canView(session)) {
                                            continue;
                                        }
                                        filtered.add(model);
                                    }
                                    // Filtered models are wrapped as an immutable list and
                                    // returned through done.
                                    models = ImmutableListFactory.immutableOf(filtered);
                                    break done;
                                }
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                // The index turns negative only after integer overflow, which the
                                // helper reports.
                                if (index < 0) {
                                    IndexUtils.throwOverflow();
                                    break;
                                }
                                mapped.add(LikerMapper.map((LikerItem) item, session, index));
                                index = nextIndex;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // Reached only when the loop breaks after the overflow helper returns; a
                        // throwable is raised instead of returning a partial list.
                        pending = ThrowHelper.createAndThrow();
                        break throwPending;
                    }
                    isLoading = false;
                    return models;
                }
                try {
                    throw pending;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Clearing the flag before rethrowing lets a later call start a new fetch; if the
            // failure came after the page was read, nextCursor already points past that page.
            isLoading = false;
            throw error;
        } catch (Throwable thrown) {
            // Every throwable leaves through sneakyThrow, so checked exceptions propagate without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
