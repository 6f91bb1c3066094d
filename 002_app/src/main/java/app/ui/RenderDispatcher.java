/*
 * Routes a one-argument callback to one of eleven behaviours, chosen by the case index given at
 * construction, and casts the captured object to the type each case expects. Cases 0, 1 and 9 work
 * on a Litho component tree. Cases 2, 3 and 4 decide, while holding the owner's lock, whether an
 * incoming layout result is applied, the same as before, or skipped. They report that status to a
 * result handler and then flush the handler after the lock is released. Case 5 rebuilds a time
 * window with clamped bounds, case 8 wraps the captured object, and cases 6, 7 and the default
 * build GraphQL requests and dispatch them.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.litho.BaseMountingView;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose behaviour is selected by {@code caseIndex}.
 */
public final class RenderDispatcher extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke; any value other than 0 to 9 falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Context for the selected branch, cast by each case to its own type, so a mismatched pairing
     * of index and object fails with ClassCastException on invoke.
     */
    public final Object captured;

    public RenderDispatcher(Object captured, int caseIndex) {
        // Passes arity 1 to the base, matching Function1.
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0: {
                // Input is ignored; the refresher's tree field A0L is called with
                // Df4(MountPhase.MOUNT) only when non-null.
                BaseMountingView mountTree = ((ComponentTreeRefresher) this.captured).componentTree.A0L;
                if (mountTree != null) {
                    mountTree.Df4(MountPhase.MOUNT);
                }

                break;
            }
            case 1: {
                LithoView lithoView = (LithoView) input;
                // Rejects a null view before the refresher's component tree is set on it with A0p.
                Preconditions.requireNonNull(lithoView);
                ComponentTree tree = ((ComponentTreeRefresher) this.captured).componentTree;
                lithoView.A0p(tree);
                break;
            }
            case 2: {
                LayoutRequest layoutRequest = (LayoutRequest) input;
                Preconditions.requireNonNull(layoutRequest);
                ComponentTree tree = (ComponentTree) this.captured;
                synchronized (tree) {
                    Integer status;
                    // The same request object always yields SAME. Otherwise, when A0h is set and
                    // ComponentTree.A0K rejects the request it is SKIPPED, and else only a
                    // strictly newer version applies. Example: current version 5 and incoming 5
                    // gives SKIPPED, incoming 6 gives APPLIED.
                    if (tree.A0M == layoutRequest) {
                        status = Constants2.STATE_SAME;
                    } else if (tree.A0h && !ComponentTree.A0K(tree, layoutRequest)) {
                        status = Constants2.STATE_SKIPPED;
                    } else {
                        LayoutRequest current = tree.A0M;
                        if (current != null && current.version >= layoutRequest.version) {
                            status = Constants2.STATE_SKIPPED;
                        } else {
                            status = Constants2.STATE_APPLIED;
                        }
                    }

                    // Mount items and extras stay null when the request has no meta; the handler
                    // still receives the call.
                    LayoutResultHandler resultHandler = tree.A08;
                    List mountItems = null;
                    RequestMeta meta = layoutRequest.meta;
                    if (meta != null) {
                        mountItems = meta.mountItems;
                    }

                    ChainedResultHolder resultHolder = layoutRequest.resultHolder;
                    Set extras = null;
                    if (meta != null) {
                        extras = meta.extras;
                    }

                    int version = layoutRequest.version;
                    // The handler is told the status in every outcome, including SKIPPED and SAME,
                    // so the request's result holder is always resolved.
                    resultHandler.applyResult(resultHolder, status, tree.A0Y, mountItems, tree.A0f, extras, version);
                    if (status == Constants2.STATE_APPLIED) {
                        // Only an applied request becomes the current one, so the version
                        // comparison above only moves forward.
                        tree.A0M = layoutRequest;
                        ComponentState4 componentState = tree.A0N();
                        if (componentState != null) {
                            componentState.applyState(layoutRequest.stateData, version, true);
                        }
                    }
                }

                // Flushing happens after the synchronized block ends, so the handler's pending
                // work runs without the tree lock held.
                tree.A08.flush();
                break;
            }
            case 3: {
                LayoutSnapshot layoutSnapshot = (LayoutSnapshot) input;
                Preconditions.requireNonNull(layoutSnapshot);
                // The snapshot is released before any check, including the case where the
                // coordinator is already released.
                layoutSnapshot.release();
                TreeCoordinator coordinator = (TreeCoordinator) this.captured;
                boolean shouldNotify = false;
                synchronized (coordinator) {
                    // Once the coordinator is released, no status is reported, but the mount
                    // handler is still flushed below.
                    if (!coordinator.flags.released) {
                        LayoutSnapshot applied = coordinator.lastApplied;
                        // With nothing applied yet, -1 lets a first snapshot of version 0 qualify.
                        int lastVersion = -1;
                        if (applied != null) {
                            lastVersion = applied.version;
                        }

                        int version = layoutSnapshot.version;
                        boolean matchesSpec = false;
                        // A snapshot applies only if it is newer, its size key equals the last
                        // recorded size, and its key equals lastKey, the request case 4 last
                        // accepted. Example: last applied version 3, snapshot version 4 with
                        // matching size and key gives APPLIED, while version 3 does not match.
                        if (version > lastVersion && version >= 0) {
                            long sizeKey = layoutSnapshot.spec.sizeKey;
                            SizeFormatter lastSize = coordinator.lastSize;
                            boolean sameSize = lastSize != null && sizeKey == lastSize.size;
                            matchesSpec = sameSize && layoutSnapshot.key.equals(coordinator.lastKey);
                        }

                        Integer status;
                        if (matchesSpec) {
                            status = Constants2.STATE_APPLIED;
                        } else if (coordinator.lastApplied == layoutSnapshot) {
                            status = Constants2.STATE_SAME;
                        } else {
                            status = Constants2.STATE_SKIPPED;
                        }

                        LayoutResultHandler mountHandler = coordinator.mountHandler;
                        List mountItems = layoutSnapshot.spec.mountItems;
                        ChainedResultHolder resultHolder = layoutSnapshot.resultHolder;
                        Set extras = layoutSnapshot.spec.extras;
                        ArrayList pending = coordinator.mountPending;
                        mountHandler.applyResult(resultHolder, status, coordinator.mountId, mountItems, pending, extras, version);
                        if (status == Constants2.STATE_APPLIED) {
                            coordinator.lastApplied = layoutSnapshot;
                            ComponentState4 holder = coordinator.stateHolder;
                            // The notify flag is recorded inside the lock and acted on only after
                            // the flush below.
                            shouldNotify = true;
                            if (holder != null) {
                                holder.applyLayoutState(layoutSnapshot.stateData, layoutSnapshot.key.id, true);
                            }
                        }
                    }
                }

                coordinator.mountHandler.flush();
                if (shouldNotify) {
                    // Runs outside the lock and only for an applied snapshot.
                    TreeCoordinator.notifyChanged(layoutSnapshot, coordinator);
                }
                break;
            }
            case 4: {
                LayoutRequest layoutRequest = (LayoutRequest) input;
                Preconditions.requireNonNull(layoutRequest);
                TreeCoordinator coordinator = (TreeCoordinator) this.captured;
                synchronized (coordinator) {
                    if (!coordinator.flags.released) {
                        Integer status;
                        LayoutRequest lastKey = coordinator.lastKey;
                        // Example: lastKey at version 7; an incoming 7 is SKIPPED, 8 is APPLIED,
                        // and any negative version is SKIPPED even with no lastKey.
                        if (lastKey == layoutRequest) {
                            status = Constants2.STATE_SAME;
                        } else {
                            int version = layoutRequest.version;
                            if (version >= 0) {
                                if (lastKey != null && lastKey.version >= version) {
                                    status = Constants2.STATE_SKIPPED;
                                } else {
                                    status = Constants2.STATE_APPLIED;
                                }
                            } else {
                                status = Constants2.STATE_SKIPPED;
                            }
                        }

                        LayoutResultHandler layoutHandler = coordinator.layoutHandler;
                        List mountItems = null;
                        RequestMeta meta = layoutRequest.meta;
                        if (meta != null) {
                            mountItems = meta.mountItems;
                        }

                        ChainedResultHolder resultHolder = layoutRequest.resultHolder;
                        Set extras = null;
                        if (meta != null) {
                            extras = meta.extras;
                        }

                        int version = layoutRequest.version;
                        ArrayList pending = coordinator.layoutPending;
                        layoutHandler.applyResult(resultHolder, status, coordinator.layoutId, mountItems, pending, extras, version);
                        if (status == Constants2.STATE_APPLIED) {
                            // The stored request is the key that case 3 compares incoming
                            // snapshots against.
                            coordinator.lastKey = layoutRequest;
                            ComponentState4 holder = coordinator.stateHolder;
                            if (holder != null) {
                                holder.applyState(layoutRequest.stateData, version, true);
                            }
                        }
                    }
                }

                LayoutResultHandler handler = coordinator.layoutHandler;
                // Flushed after the lock is released, whether or not the coordinator was released.
                handler.flush();
                break;
            }
            case 5: {
                TimeWindow window = (TimeWindow) input;
                Preconditions.requireNonNull(window);
                ChatListProvider provider = (ChatListProvider) this.captured;
                // Mode APPLIED raises the start to at least the provider's minTime, and mode SAME
                // raises the end instead. Example: window 100 to 500, minTime 300, mode APPLIED
                // gives 300 to 500.
                Integer mode = provider.mode;
                long start = window.minTime;
                if (mode == Constants2.STATE_APPLIED) {
                    start = Math.max(start, provider.minTime);
                }

                long end = window.maxTime;
                if (mode == Constants2.STATE_SAME) {
                    end = Math.max(end, provider.minTime);
                }

                ChatListProvider inner = window.parent;
                ChatListProvider bounded = null;
                // A window without a parent keeps a null parent in the result instead of a bounded
                // copy.
                if (inner != null) {
                    bounded = AccountFactory.withBounds(inner, start, end);
                }

                Integer kind = window.kind;
                // A new window is returned with kind, offset and flag copied; the incoming window
                // is not changed here.
                TimeWindow newWindow = new TimeWindow(
                    bounded,
                    kind,
                    start,
                    end,
                    window.offset,
                    window.flag
                );
                return newWindow;
            }
            case 6: {
                Preconditions.checkIndex(input, 0);
                UserSession userSession = (UserSession) this.captured;
                StoryBlockManager blockManager = StoryBlockManager.forSession(userSession);
                // Both strings passed to the request are read from the string table by index.
                String blockType = StringTable5.getString(1292);
                SwitchLambda22 resultMapper = SwitchLambda22.create(input, 159);
                QueryParamMap requestParams = ObjectHelpers.newEmptyHolder();
                QueryParamMap schedulerParams = ObjectHelpers.newEmptyHolder();
                // Requests pages of 100 with a filters input whose source_apps list has exactly
                // one entry.
                requestParams.putInt("pageSize", 100);
                GraphQlCallInput sourceApps = new GraphQlInputVariant(189);
                List appNames = Collections.singletonList("Horizon");
                sourceApps.put("source_apps", appNames);
                requestParams.putInput(sourceApps, "filters");

                PandoConfig pandoConfig = GraphQLClientFactory.create("itas-android");
                TreeMap rawParams = CollectionUtils4.toTreeMap(requestParams);
                TreeMap schedulerMap = CollectionUtils4.toTreeMap(schedulerParams);
                NoOpTransform transform = NoOpTransform.DEFAULT;
                ArrayList followups = CollectionUtils4.newArrayList();
                PandoGraphQLRequest pandoRequest = PandoRequestFactory.createRequest(
                    pandoConfig,
                    StringTable5.getString(602),
                    blockType,
                    followups,
                    rawParams,
                    schedulerMap,
                    transform
                );
                UserSession blocksSession = blockManager.userSession;
                ConversationState conversationState = CommonUtils.conversationStateFor(blocksSession);
                // The response callback receives the result mapper, the block manager and the same
                // one-entry app list used in the filter.
                DispatchCallback responseCallback = new DispatchCallback(1, resultMapper, blockManager, appNames);
                RequestListener requestListener = new RequestListener(1);
                // Dispatches with the session read back from the block manager, not the captured
                // one directly.
                ViewUtils.dispatch(requestListener, responseCallback, conversationState, pandoRequest, blocksSession);
                break;
            }
            case 7: {
                Preconditions.checkIndex(input, 0);
                Object requestBuilder = this.captured;
                QueryParamMap storyParams = ObjectHelpers.newEmptyHolder();
                QueryParamMap variantParams = ObjectHelpers.newEmptyHolder();
                PandoConfig config = ResultFactory.getPandoConfig();
                TreeMap storyMap = CollectionUtils4.toTreeMap(storyParams);
                TreeMap variantMap = CollectionUtils4.toTreeMap(variantParams);
                RecentsMapper mapper = RecentsMapper.DEFAULT;
                PandoGraphQLRequest queuedRequest = PandoRequestFactory.createRequest(
                    config,
                    "ServedRecentsQuery",
                    "ig_search_everywhere_page",
                    CollectionUtils4.newArrayList(),
                    storyMap,
                    variantMap,
                    mapper
                );
                // The request is treated as a cache query; the chained setters return the query
                // that is actually handed to the action.
                CacheQuery cacheQuery = (CacheQuery) queuedRequest;
                CacheQuery cleared = cacheQuery.setEnsureCacheWrite(false);
                CacheQuery builderQuery = cleared.setRequestPurpose(1);
                ResponseMapper2 queuedMapper = new ResponseMapper2(requestBuilder, 9);
                ActionHandler3 queuedAction = new ActionHandler3(18, requestBuilder, builderQuery);
                // One flag is shared by the success and error callbacks, and both also carry the
                // input.
                AtomicBoolean done = ObjectHelpers.newAtomicBoolean(false);
                queuedAction.invoke(new ResultCallback8(3, done, queuedMapper, input),
                        new ErrorCallback(7, done, input));
                break;
            }
            case 8: {
                Object builderState = this.captured;
                // Returns a new wrapper around the captured object instead of Unit.
                OwnerWrapper state = new OwnerWrapper(builderState, 32);
                return state;
            }
            case 9: {
                LithoView lithoView = (LithoView) input;
                Preconditions.requireNonNull(lithoView);
                // Same as case 1, but here the captured object is itself the tree.
                ComponentTree refreshedTree = (ComponentTree) this.captured;
                lithoView.A0p(refreshedTree);
                break;
            }
            default: {
                Preconditions.checkIndex(input, 0);
                AnalyticsLogger9 login = (AnalyticsLogger9) this.captured;
                QueryParamMap params = ObjectHelpers.newEmptyHolder();
                QueryParamMap variants = ObjectHelpers.newEmptyHolder();
                PandoConfig pandoConfig = ResultFactory.getPandoConfig();
                TreeMap rawParams = CollectionUtils4.toTreeMap(params);
                TreeMap rawVariants = CollectionUtils4.toTreeMap(variants);
                EligibilityMapper mapper = EligibilityMapper.DEFAULT;
                PandoGraphQLRequest request = PandoRequestFactory.createRequest(
                    pandoConfig,
                    "IGFXAccessLibrarySSOAndRegFlagQuery",
                    "fx_waffle_wfs_and_nta_eligibility",
                    CollectionUtils4.newArrayList(),
                    rawParams,
                    rawVariants,
                    mapper
                );
                CacheQuery cacheQuery = (CacheQuery) request;
                // Cache age 0 and no enforced cache write are set on the request before it is
                // executed.
                cacheQuery.setMaxToleratedCacheAgeMs(0L);
                cacheQuery.setEnsureCacheWrite(false);
                ConversationState state = StringResolver2.resolveConversationState(login);
                DispatchingCallback dispatchingCallback = new DispatchingCallback(input, 9);
                // Returns whatever execute returns instead of Unit; both callbacks carry the
                // input.
                return state.execute(new SuccessCallback(input, 8), dispatchingCallback, request,
                        new PriorityExecutor(2091481920));
            }
        }

        // Result for every branch that breaks out of the switch.
        return Unit.INSTANCE;
    }
}
