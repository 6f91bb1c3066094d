/*
 * Loads a page of the Continue Playing collection and starts friend lookups for the worlds on it.
 * The pagination direction sets the load type: ordinal 0 is a fresh load, ordinal 1 is an append
 * that carries the world IDs the pagination manager already holds, and ordinal 2 is rejected. The
 * recently played page loader is called with those IDs excluded and suspends once. A non-empty
 * page then has its world IDs queued on a friends-who-played fetcher and a job launched on the
 * session scope, and a fresh load first cancels earlier jobs and resets the friends state.
 * Failures other than cancellation are logged and returned as a PageLoadError rather than thrown.
 */
package com.dalnera.gaming.gamehub.ui;

import X.AppendLoad;
import X.BaseViewModel;
import X.CollectionOps;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineBuilders;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmptyList;
import X.ErrorLogger;
import X.FreshLoad;
import X.FriendsLoadState;
import X.FriendsWhoPlayedFetcher;
import X.FriendsWhoPlayedFetcherFactory;
import X.FriendsWhoPlayedState;
import X.FrozenCollections;
import X.FrozenList;
import X.FrozenSet;
import X.Job;
import X.LaunchDefaults;
import X.LoadedWorlds;
import X.MergedContinuation;
import X.PageLoadError;
import X.PaginationDirection;
import X.Preconditions;
import X.RecentlyPlayedGame;
import X.RecentlyPlayedPage;
import X.ResultUnwrapper;
import X.ScopeHolder;
import X.SuspendBlock;
import X.UnexpectedResultException;

import com.dalnera.basel.common.pagination.manager.PaginationManagerImpl;
import com.dalnera.common.b2mv.HorizonWorldId;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class ContinuePlayingCollectionViewModel extends BaseViewModel {
    public ErrorLogger logger;
    public ScopeHolder coroutineScope;
    public RecentlyPlayedPageLoader recentlyPlayedPageLoader;
    public FriendsWhoPlayedState sessionState;
    public String sourceId;
    public PaginationManagerImpl paginationManager;

    public static final Object loadContinuePlayingPage(PaginationDirection direction, ContinuePlayingCollectionViewModel continuePlayingCollectionViewModel, String str, Continuation continuation, int i) {
        boolean z;
        // Only a MergedContinuation with type tag 19 and the top label bit set is treated as this
        // method's own frame being resumed.
        if (continuation instanceof MergedContinuation) {
            int tag = ((MergedContinuation) continuation).typeTag;
            z = true;
            if (tag != 19) {
                z = false;
            }
        } else {
            z = false;
        }
        MergedContinuation frame;
        resolved: {
            if (z) {
                frame = (MergedContinuation) continuation;
                int i3 = frame.label;
                if ((i3 & 0x80000000) != 0) {
                    frame.label = i3 - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            frame = new MergedContinuation(continuation, continuePlayingCollectionViewModel, 19);
        }
        Object obj3 = frame.heldObject;
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = frame.label;
        Exception failure;
        failed: {
            LoadedWorlds loaded;
            if (i4 != 0) {
                if (i4 != 1) {
                    throw CoroutineUtils.resumeStateError();
                }
                // The load type is restored from the frame. A failure delivered on resume goes to
                // the PageLoadError path, while a cancellation is rethrown.
                loaded = (LoadedWorlds) frame.storedObject;
                try {
                    ResultUnwrapper.throwOnFailure(obj3);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
            } else {
                ResultUnwrapper.throwOnFailure(obj3);
                // Any ordinal above 2 throws UnexpectedResultException. The prepend error at
                // ordinal 2 is not caught, so it reaches the caller instead of becoming a
                // PageLoadError.
                int ordinal = direction.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new UnexpectedResultException(0);
                        }
                        throw new IllegalStateException("Continue Playing does not support prepend pagination");
                    }
                    // Worlds already shown are passed on so the next page skips them
                    List items = continuePlayingCollectionViewModel.paginationManager.getItems();
                    // For example, a manager holding three games gives an AppendLoad carrying
                    // those three world IDs.
                    AbstractCollection ids = CoroutineUtils.newListSizedFor(items);
                    for (RecentlyPlayedGame game : (List<RecentlyPlayedGame>) items) {
                        String worldId = game.worldId;
                        ids.add(new HorizonWorldId(worldId));
                    }
                    FrozenList worldIds = FrozenCollections.copyOfList(ids);
                    Preconditions.checkParameterNotNull(worldIds, 0);
                    AppendLoad appendLoad = new AppendLoad();
                    loaded = appendLoad;
                    appendLoad.worldIds = worldIds;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    loaded = FreshLoad.INSTANCE;
                }
                try {
                    RecentlyPlayedPageLoader recentlyPlayedPageLoader = continuePlayingCollectionViewModel.recentlyPlayedPageLoader;
                    Set excluded = CollectionUtils.toSet(loaded.getWorldIds());
                    // The load type is saved before suspending because the friend lookup after the
                    // resume depends on it.
                    frame.storedObject = loaded;
                    frame.label = 1;
                    obj3 = recentlyPlayedPageLoader.loadRecentlyPlayed(str, excluded, frame, i);
                    if (obj3 == obj) {
                        return obj;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
            }
            try {
                RecentlyPlayedPage page = (RecentlyPlayedPage) obj3;
                FriendsWhoPlayedState friends = continuePlayingCollectionViewModel.sessionState;
                List list = page.games;
                AbstractCollection ids = CoroutineUtils.newListSizedFor(list);
                for (RecentlyPlayedGame game : (List<RecentlyPlayedGame>) list) {
                    String worldId = game.worldId;
                    ids.add(new HorizonWorldId(worldId));
                }
                List worldIds = FrozenCollections.copyOfList(ids);
                Preconditions.checkParameterNotNull(worldIds, 0);
                Preconditions.checkParameterNotNull(loaded, 1);
                // A page with no worlds is returned without touching the friend lookups.
                if (!worldIds.isEmpty()) {
                    try {
                        if (loaded.equals(FreshLoad.INSTANCE)) {
                            // A fresh load drops the friend lookups started for earlier pages
                            for (Job job : (List<Job>) friends.jobs) {
                                job.cancel(null);
                            }
                            friends.jobs = EmptyList.INSTANCE;
                            friends.state.updateState(FriendsLoadState.INITIAL);
                        }
                        FriendsWhoPlayedFetcherFactory factory = friends.fetcherFactory;
                        String surfaceId = friends.surfaceId;
                        CoroutineScope scope = friends.scope;
                        FriendsWhoPlayedFetcher fetcher = factory.create(surfaceId, scope);
                        FrozenSet worldIdSet = FrozenCollections.copyOfSet(worldIds);
                        // The fetcher is given the page's IDs combined with the load's IDs, while
                        // the launched block gets only the page's set.
                        fetcher.enqueue(CollectionOps.combine(worldIds, loaded.getWorldIds()));
                        List previousJobs = friends.jobs;
                        SuspendBlock block = new SuspendBlock(worldIdSet, friends, fetcher, null, 46);
                        // The new job is added to the list so that a later fresh load can cancel
                        // it.
                        friends.jobs = CollectionUtils.withElement(CoroutineBuilders.launch(LaunchDefaults.DEFAULT, block, scope), previousJobs);
                        return page;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // A friend lookup failure is logged with the surface ID, but the page is
                        // still returned.
                        friends.logger.logError("game_hub_friends_who_played_load_error", e, friends.surfaceId);
                        return page;
                    }
                }
                return page;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                failure = e;
            }
        }
        // The failure is logged with sourceId and returned as a PageLoadError carrying its
        // message, the exception and true.
        continuePlayingCollectionViewModel.logger.logError("game_hub_continue_playing_collection_load_error", failure, continuePlayingCollectionViewModel.sourceId);
        String message = failure.getMessage();
        return new PageLoadError(message, failure, true);
    }
}
