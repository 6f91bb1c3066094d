/*
 * Runs the remixable games module: reload and retry start a load through the remix data source,
 * and fetchDistinctRemixes turns a repository response into an empty or loaded state. Loads start
 * only while canLoad is true, and a retry also needs the current state to be RemixesFailed.
 * fetchDistinctRemixes can suspend twice, first on the repository fetch and then on the given
 * RemixFlow, and keeps its progress in a RemixContinuation frame labelled 1 or 2.
 */
package com.dalnera.gaming.gamehub.ui;

import X.Analytics;
import X.ArtworkState;
import X.ArtworkStatus;
import X.ClearAction;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EventRef;
import X.Flow2;
import X.FlowScope;
import X.GameHubEnvironment;
import X.HydrationConfig;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.IntConstants;
import X.InvalidateKeysAction;
import X.LoadStateMapper;
import X.Preconditions;
import X.Reloadable;
import X.Remix;
import X.RemixContinuation;
import X.RemixDataSource;
import X.RemixEntry;
import X.RemixFlow;
import X.RemixLoadRequest;
import X.RemixRepository;
import X.RemixResponse;
import X.RemixableGamesHost;
import X.RemixesEmpty;
import X.RemixesFailed;
import X.RemixesLoaded;
import X.ResultUtils;
import X.StateFlowProvider;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class RemixableGamesPresenter implements RemixableGamesHost, Reloadable {
    public Analytics analytics;
    public RemixDataSource dataSource;
    public FlowScope scope;
    public GameHubEnvironment environment;
    public RemixRepository remixRepository;
    public String moduleName;
    public CoroutineScopeHolder dispatcher;
    public Flow2 state;
    public StateFlowProvider stateFlow;
    /**
     * Gate checked by requestLoad; while it is false, reload and retry do nothing.
     */
    public boolean canLoad;

    public static final Object fetchDistinctRemixes(RemixableGamesPresenter presenter, RemixFlow remixFlow, Continuation continuation) {
        RemixContinuation frame;
        int label;
        // A frame is reused only for a resume of this method, shown by variant 42 and the high
        // label bit, which is then cleared.
        if (continuation instanceof RemixContinuation && (frame = (RemixContinuation) continuation).variant == 42 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RemixContinuation(presenter, continuation, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = frame.label;
        RemixResponse response;
        awaited: {
            // Label 1 resumes after fetchRemixes and restores remixFlow, label 2 resumes after the
            // await and restores the saved response, and 0 is the first entry.
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        throw CoroutineUtils.illegalResume();
                    }
                    response = (RemixResponse) frame.response;
                    ResultUtils.throwOnFailure(result);
                    break awaited;
                }
                remixFlow = (RemixFlow) frame.remixFlow;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                RemixRepository repository = presenter.remixRepository;
                frame.remixFlow = remixFlow;
                frame.label = 1;
                result = repository.loader.fetchRemixes(frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            response = (RemixResponse) result;
            // Only the response is needed after the await, so remixFlow is dropped from the frame
            // and the response is saved in its place; the await's own result is never read.
            frame.remixFlow = null;
            frame.response = response;
            frame.label = 2;
            if (remixFlow.await(frame) == suspended) {
                return suspended;
            }
        }
        List entries = response.entries;
        AbstractCollection destination = CoroutineUtils.newArrayListFor(entries);
        for (RemixEntry entry : (List<RemixEntry>) entries) {
            // Only a pending artwork status is carried over
            ArtworkStatus artworkStatus = entry.artworkStatus;
            if (artworkStatus == null || artworkStatus.state() != ArtworkState.PENDING) {
                artworkStatus = null;
            }
            Remix game = entry.game;
            Integer rank = entry.rank;
            // The copy keeps the entry's game and rank and takes the filtered artwork status.
            Preconditions.checkNotNull(game);
            RemixEntry copy = new RemixEntry();
            copy.game = game;
            copy.artworkStatus = artworkStatus;
            copy.rank = rank;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            destination.add(copy);
        }
        ImmutableList2 remixes = ImmutableListFactory.create(destination);
        // An empty response maps to the shared empty state instead of a loaded state with no
        // items.
        if (remixes.isEmpty()) {
            return RemixesEmpty.INSTANCE;
        }
        RemixesLoaded remixesLoaded = new RemixesLoaded();
        remixesLoaded.remixes = remixes;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return remixesLoaded;
    }

    /**
     * The load request carries the load type and this presenter, and the data source also receives
     * the presenter's dispatcher and the flow to use.
     */
    public static final void startLoad(RemixableGamesPresenter presenter, Integer loadType, StateFlowProvider flow, boolean clear) {
        RemixDataSource source = presenter.dataSource;
        CoroutineScopeHolder holder = presenter.dispatcher;
        source.load(new RemixLoadRequest(15, loadType, presenter), new ClearAction(84), new LoadStateMapper(clear, 59), holder, flow);
    }

    private final void requestLoad(Integer status) {
        if (canLoad) {
            // Every load started from this class passes clear as false.
            startLoad(this, status, scope.createFlow(new EventRef(1052), new InvalidateKeysAction(this, 19), new HydrationConfig(this, null, 44)), false);
        }
    }

    @Override
    public final Flow2 getState() {
        return state;
    }

    @Override
    public final void retryOnError() {
        // A retry applies only when the current value is a failure; in any other state the call is
        // ignored.
        if (stateFlow.getValue() instanceof RemixesFailed) {
            requestLoad(IntConstants.RETRY);
        }
    }

    @Override
    public final void reload() {
        // Unlike retry, reload starts an initial load whatever the current state, still subject to
        // canLoad.
        requestLoad(IntConstants.INITIAL);
    }
}
