/*
 * Three unrelated suspend bodies share one class, and the final `kind` field picks which one runs.
 * Each `invoke` call builds a new instance with the same kind, copies its arguments into `first`,
 * `second` and `third`, and runs `invokeSuspend` at once; none of the bodies suspends. Kind 0
 * merges three content states into feed sections, or returns a loading or empty marker. Kind 1
 * keeps a screen coordinator in `third` and folds incoming pending media into that coordinator's
 * feed, applies the resulting steps to a snapshot, adds session labels and drives the first-render
 * trace. Any other kind rebuilds a `PermalinkViewState` with a resolved page index, filter state
 * and error info.
 */
package app.ui;

import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PermalinkFeedCoroutine extends SuspendLambda2 implements QuadFunction {
    /**
     * Argument slots filled by `invoke` before `invokeSuspend` reads them; for kind 1, `third`
     * holds the coordinator instead of an argument.
     */
    public Object third;
    public Object first;
    public Object second;
    /**
     * Chosen at construction and never changed; 0 and 1 have their own bodies, and every other
     * value runs the view-state body (`invoke` passes 2 for it).
     */
    public final int kind;

    /**
     * The 4 passed to the superclass is the arity: three arguments plus the continuation.
     */
    public PermalinkFeedCoroutine(int kind, CoroutineContinuation continuation) {
        this.kind = kind;
        super(4, continuation);
    }

    /**
     * Only kind 1 is built this way, so the coordinator survives into each fresh instance that
     * `invoke` creates from it.
     */
    public PermalinkFeedCoroutine(PermalinkScreenCoordinator permalinkScreenCoordinator, CoroutineContinuation continuation) {
        kind = 1;
        third = permalinkScreenCoordinator;
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object continuation) {
        switch (kind) {
            case 0: {
                // A new instance per call keeps this template's slots untouched, so concurrent or
                // repeated calls never share argument state.
                PermalinkFeedCoroutine coroutine = new PermalinkFeedCoroutine(0, (CoroutineContinuation) continuation);
                coroutine.first = p1;
                coroutine.second = p2;
                coroutine.third = p3;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                // Kind 1 uses just two arguments; `p3` is dropped because `third` already carries
                // the coordinator.
                PermalinkScreenCoordinator coord = (PermalinkScreenCoordinator) third;
                PermalinkFeedCoroutine coroutine = new PermalinkFeedCoroutine(coord, (CoroutineContinuation) continuation);
                coroutine.first = p1;
                coroutine.second = p2;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                PermalinkFeedCoroutine coroutine = new PermalinkFeedCoroutine(2, (CoroutineContinuation) continuation);
                coroutine.first = p1;
                coroutine.second = p2;
                coroutine.third = p3;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            default: {
                // Arguments are the current view state, the filter state that becomes the new
                // `session`, and the error info that becomes the new `errorInfo`.
                PermalinkViewState contentState = (PermalinkViewState) first;
                FilterState filterState = (FilterState) second;
                PermalinkErrorInfo accumulated = (PermalinkErrorInfo) third;
                ResultUtils.throwOnFailure(result);
                PageStateData sd = contentState.stateData;
                // True only when both page bounds are still UNSET.
                boolean dataMatches = (sd.start == Constants2.UNSET) && (sd.end == Constants2.UNSET);

                Integer pageIndex = contentState.pageIndex;
                // Resolution: UNSET index stays UNSET; bounds set gives OTHER; bounds unset gives
                // SOME, lowered to OTHER when the index is not SOME and the filter state has no
                // changes. Example: index SOME, bounds unset, so SOME.
                Integer resolvedScroll = Constants2.UNSET;
                if (pageIndex != Constants2.UNSET) {
                    if (dataMatches) {
                        resolvedScroll = Constants2.SOME;
                        if (pageIndex != Constants2.SOME && !filterState.hasChanges()) {
                            resolvedScroll = Constants2.OTHER;
                        }
                    } else {
                        resolvedScroll = Constants2.OTHER;
                    }
                }

                PageStateData newStateData = contentState.stateData;
                ViewPhase newPhase = contentState.phase;
                HeaderState newHeader = contentState.header;
                FilterSet newFilters = contentState.filters;
                NavigationState newNav = contentState.navigation;
                // These checks throw before any new state is built, so a missing field never
                // reaches the copy.
                CollectionUtils4.checkNotNullTriple(newStateData, newPhase, newHeader);
                ComposeHelpers2.checkNonNullTriple(newFilters, newNav, filterState);

                // All other fields are copied unchanged from the old state.
                PermalinkViewState newContentState = new PermalinkViewState(0);
                newContentState.stateData = newStateData;
                newContentState.phase = newPhase;
                newContentState.header = newHeader;
                newContentState.pageIndex = resolvedScroll;
                newContentState.filters = newFilters;
                newContentState.navigation = newNav;
                newContentState.session = filterState;
                newContentState.errorInfo = accumulated;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return newContentState;
            }
            case 0: {
                // The three arguments fill, in order, the first, second and third list given to
                // the section builder.
                ContentState contentState = (ContentState) first;
                ContentState featuredState = (ContentState) second;
                ContentState workspaceState = (ContentState) third;
                ResultUtils.throwOnFailure(result);
                SubListableList workspace;
                SubListableList featured;
                SubListableList products;
                // If any one of the three is still loading, the whole result is the loading marker
                // at the end of this case.
                if (!(contentState instanceof LoadingPlaceholder) && !(featuredState instanceof LoadingPlaceholder) && !(workspaceState instanceof LoadingPlaceholder)) {
                    // Only all three empty gives the empty result; a mix of empty and loaded
                    // states still builds sections.
                    if (contentState instanceof EmptyState && featuredState instanceof EmptyState && workspaceState instanceof EmptyState) {
                        return EmptyResult.INSTANCE;
                    }

                    // A loaded state with a null value, and an empty state, both contribute the
                    // shared empty list.
                    if (contentState instanceof NullableValueKey) {
                        NullableValueKey dl = (NullableValueKey) contentState;
                        workspace = (dl != null && dl.value != null) ? dl.value : Alignment7.EMPTY;
                    } else {
                        workspace = Alignment7.EMPTY;
                    }

                    if (featuredState instanceof NullableValueKey) {
                        NullableValueKey tl = (NullableValueKey) featuredState;
                        featured = (tl != null && tl.value != null) ? tl.value : Alignment7.EMPTY;
                    } else {
                        featured = Alignment7.EMPTY;
                    }

                    if (workspaceState instanceof NullableValueKey) {
                        NullableValueKey cl = (NullableValueKey) workspaceState;
                        products = (cl != null && cl.value != null) ? cl.value : Alignment7.EMPTY;
                    } else {
                        products = Alignment7.EMPTY;
                    }

                    // Sections are built under the FOR_YOU kind from the three lists in argument
                    // order, then wrapped as a result.
                    ReactionKind kind = ReactionKind.FOR_YOU;
                    CollectionUtils4.checkNotNullTriple(workspace, featured, products);
                    FeedSectionsBuilder builder = new FeedSectionsBuilder();
                    builder.first = workspace;
                    builder.second = featured;
                    builder.third = products;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return new ResultWrapper(kind.build(builder));
                }
                return LoadingWithFilterState.INSTANCE;
            }
            case 1: {
                // `first` is the snapshot the steps below update; `second` is the incoming list of
                // pending media.
                Snapshot2 permalinkContext = (Snapshot2) first;
                List itemSource = (List) second;
                ResultUtils.throwOnFailure(result);
                PermalinkContext permalinkCtx = ((PermalinkScreenCoordinator) third).feedContext;
                // Stored as 1 or 0 and passed to every step and to the snapshot transform.
                int caughtUp = CollectionUtils4.matchesSelection(permalinkContext, itemSource) ? 1 : 0;
                FeedHolder holder = permalinkCtx.permissions;
                List selection = permalinkContext.selection.selectedIds;
                ScreenHolder list = holder.permissions;
                List originList = list.items;
                ArrayList memberStartIndexes = CollectionUtils4.newArrayList();
                Iterator iterator = originList.iterator();
                // Keep feed items that are neither selected nor already part of the incoming items
                outerLoop:
                while (iterator.hasNext()) {
                    PendingMedia item = CollectionUtils3.nextMedia(iterator);
                    // Feed items with no first related item, or whose related item has no media,
                    // are dropped rather than kept.
                    PendingMedia source = (PendingMedia) ListUtils4.firstOrNull(item.relatedItems);
                    if (source == null) continue;
                    MediaItem12 sourceMedia = source.media;
                    if (sourceMedia == null) continue;
                    String urlString = sourceMedia.owner.userName;
                    // The selection is a list of name lists; an item goes if its related media
                    // owner's user name appears in any of them.
                    if (!(selection instanceof Collection) || !selection.isEmpty()) {
                        Iterator innerIterator = selection.iterator();
                        while (innerIterator.hasNext()) {
                            List selections = BooleanHelper2.nextItems(innerIterator);
                            if (selections instanceof Collection && selections.isEmpty()) continue;
                            Iterator selIterator = selections.iterator();
                            while (selIterator.hasNext()) {
                                if (urlString.equals(BooleanHelper2.nextName(selIterator))) {
                                    continue outerLoop;
                                }
                            }
                        }
                    }
                    // Items whose entries holder equals that of any incoming item are dropped,
                    // since the incoming copy replaces them.
                    if (!(itemSource instanceof Collection) || !itemSource.isEmpty()) {
                        Iterator matchIter = itemSource.iterator();
                        while (matchIter.hasNext()) {
                            PendingMedia next = CollectionUtils3.nextMedia(matchIter);
                            if (Preconditions.areEqual(next.entriesHolder, item.entriesHolder)) {
                                continue outerLoop;
                            }
                        }
                    }
                    memberStartIndexes.add(item);
                }

                // Of the incoming items, only those that are ready and not hidden are added.
                ArrayList relocatedElements = CollectionUtils4.newArrayList();
                Iterator relocatedSource = itemSource.iterator();
                while (relocatedSource.hasNext()) {
                    Object pending = relocatedSource.next();
                    PendingMedia next = (PendingMedia) pending;
                    if (!next.isReady() || next.isHidden) continue;

                    relocatedElements.add(pending);
                }

                // Kept feed items come first, then the new ones; the holder stores this unsorted
                // list, and only the sorted copy drives the steps.
                ArrayList updated = ListUtils4.plus(memberStartIndexes, relocatedElements);
                list.items = updated;
                List finalUpdated = SortComparator2.sortedByKind(updated, 27);
                ArrayList mapped = CollectionUtils4.newArrayList();
                Iterator finalIterator = finalUpdated.iterator();
                while (finalIterator.hasNext()) {
                    PendingMedia pendingMedia = CollectionUtils3.nextMedia(finalIterator);
                    UserSession session = permalinkCtx.session;
                    // Media are looked up by id first, then by code using the same id; items found
                    // by neither are skipped and get no step.
                    MediaItem12 media = AdsCache.forSession(session).findById(pendingMedia.source.mediaId);
                    if (media == null) {
                        String mediaId = pendingMedia.source.mediaId;
                        if (mediaId == null) continue;
                        media = AdsCache.forSession(session).findByCode(mediaId);
                        if (media == null) continue;
                    }
                    // Each step gets the whole merged list and the feed context, not just its own
                    // item.
                    mapped.add(new PendingItem(caughtUp, pendingMedia, updated, permalinkCtx, media));
                }

                // Apply the pending steps until a round makes no progress
                ValueRef callCounts = ObjectHelpers.newObjectRef();
                List finalInput = mapped;
                // A result carrying a snapshot replaces it for all later steps; NotApplicable
                // drops the step; AwaitingParent retries it next round; any other result throws.
                while (!finalInput.isEmpty()) {
                    ArrayList nextRound = CollectionUtils4.newArrayList();
                    Iterator procIterator = finalInput.iterator();
                    while (procIterator.hasNext()) {
                        Object processor = procIterator.next();
                        Function1 proc = (Function1) processor;

                        StepResult stepResult = (StepResult) proc.invoke(permalinkContext);
                        if (stepResult instanceof ItemHolder6) {
                            permalinkContext = ((ItemHolder6) stepResult).value;
                            continue;
                        }

                        if (Preconditions.areEqual(stepResult, NotApplicableState.INSTANCE)) {
                            continue;
                        }
                        if (Preconditions.areEqual(stepResult, AwaitingParentState.INSTANCE)) {
                            nextRound.add(proc);
                            continue;
                        }
                        throw CollectionUtils4.unsupportedState();
                    }
                    // Stops when every step in a round waited, e.g. 3 steps all awaiting; steps
                    // still waiting then are discarded. If only 2 of 3 waited, the next round runs
                    // those 2.
                    if (nextRound.size() == finalInput.size()) break;

                    finalInput = nextRound;
                }
                // The snapshot goes into a shared reference because the transform below receives
                // that reference.
                callCounts.value = permalinkContext;

                ItemSource3 spanService = permalinkCtx.source;
                // Primary and secondary lookups are combined by `SetUtils.fromIterable`; each
                // resulting key goes through the mapper, and null labels are left out.
                LookupResult driverFactories = spanService.lookup(permalinkCtx.config.selection
                        .primaryKey);
                AbstractCollection unmatchedKeys = SetUtils.fromIterable(spanService.lookup(permalinkCtx.config.selection
                        .secondaryKey), driverFactories);
                AbstractCollection sessionLabels = CollectionUtils4.newArrayList();
                for (Object key : unmatchedKeys) {
                    Object label = permalinkCtx.mapper
                            .invoke(key);
                    if (label != null) {
                        sessionLabels.add(label);
                    }
                }

                // The transform's result is stored back into the reference, so all later reads see
                // the updated snapshot.
                Snapshot2 payload = ViewHelpers2.updateThreadState((Snapshot2) callCounts.value,
                        new SnapshotTransform(caughtUp, callCounts, sessionLabels));
                callCounts.value = payload;
                ThreadSelection threadSelection = payload.selection;
                String focusedId = threadSelection.primaryId;
                // Tracing runs only when the focused id resolves to a matched item and loading is
                // LOADING or SUCCESS; that path returns early and skips `finishLoading` below.
                if (focusedId != null) {
                    MatchedItem spanResult = threadSelection.findById(focusedId);
                    if (spanResult != null) {
                        MediaItem12 processedMedia = spanResult.media;
                        LoadingState20 loadState = ((Snapshot2) callCounts.value).state;
                        if (loadState == LoadingState20.LOADING || loadState == LoadingState20.SUCCESS) {
                            BuyPaymentState current = BuyPaymentState.current;
                            if (current != null) {
                                TreeNode node = processedMedia.getNodeField(-1817361333, "itas-android");
                                NodeSchema schema = NodeSchema.INSTANCE;
                                if (current.enabled) {
                                    TraceSession trace = current.tracer.session;
                                    // Trace the first render of a thread loaded from the network
                                    if (trace.getStateMachine().state.getValue() == TraceState.INITIALIZED) {
                                        trace.marker.markPoint("NETWORK_PERMALINK_UI_RENDER_START");
                                        trace.getStateMachine().transitionTo(TraceState.STARTED);
                                        // Compares the first media id cached earlier with the one
                                        // read from the network node.
                                        boolean sameFirstMedia = Preconditions.areEqual(current.cachedFirstMediaId, node.getString(3355));
                                        TreeNode mediaNode = ObjectHelpers.childNode(node, 188408202, 0);
                                        new NodeFieldRef(schema, 1690618934, "itas-android");
                                        TreeNode carouselNode = mediaNode.getChild(1125481609);
                                        ChildMediaList children = NodeParsers.parseMediaList(new NodeWrapper(carouselNode));
                                        AbstractCollection childItems;
                                        boolean hasMedia;
                                        // `hasMedia` is true when the carousel has child items, or
                                        // when the flag, audio-type or field check holds;
                                        // otherwise it comes from the field selector read.
                                        if ((children == null || (childItems = children.getItems()) == null || childItems.isEmpty())
                                                && (!NodeChecks.hasFlag(mediaNode, 139)
                                                && NodeReaders.getMediaType(mediaNode, -1999788376) != MediaType.AUDIO
                                                && !NodeFieldChecks.hasValue(mediaNode, FieldKeys.forIndex(478), -439897316))) {
                                            hasMedia = CollectionUtils4.isTrue(NodeAccessors.read(mediaNode, new FieldSelector(138)));
                                        } else {
                                            hasMedia = true;
                                        }
                                        TreeNode typeNode = ObjectHelpers.childNode(node, 188408202, 0);
                                        new NodeFieldRef(schema, 1690618934, "itas-android");
                                        MediaType type = NodeReaders.getMediaType(typeNode, -1999788376);
                                        boolean isAudio = CollectionUtils4.sameAs(type, MediaType.AUDIO);
                                        AnnotationLogger annotations = current.annotations;
                                        String typeName = type.toString();
                                        AnnotationLogger.annotateString(annotations.target, "first_thread_from_network_ui_render_media_type", typeName);
                                        AnnotationLogger.annotateBoolean(annotations.target, sameFirstMedia, "are_network_and_cache_first_media_same");
                                        if (!hasMedia) {
                                            AnnotationLogger.annotateString(annotations.target, "first_thread_from_network_media_type", "TEXT");
                                        }
                                        // When the network's first media differs, has media and is
                                        // not audio, the 15000 ms (15 s) timeout task is posted.
                                        // Otherwise the id is recorded, and the trace is completed
                                        // if it matches the cached one.
                                        if (!sameFirstMedia && hasMedia && !isAudio) {
                                            TimeoutScheduler scheduler = current.timeoutScheduler;
                                            scheduler.handler.postDelayed(scheduler.timeoutTask, 15000L);
                                        } else {
                                            current.recordFirstMediaId(null, node.getString(3355));
                                            if (sameFirstMedia) {
                                                current.completeTrace();
                                            }
                                        }
                                        // Annotated false on every pass through this branch, then
                                        // an idle task is queued with the payment state.
                                        AnnotationLogger.annotateBoolean(annotations.target, false, "first_media_null");
                                        current.idleQueue.addIdleHandler(new IdleTask(current, 0));
                                    }
                                }
                            }
                            return callCounts.value;
                        }
                    }
                }

                // Reached when no focused item was traced; a successful load ends the loading
                // phase.
                if (((Snapshot2) callCounts.value).state == LoadingState20.SUCCESS) {
                    BuyPaymentState bp = BuyPaymentState.current;
                    if (bp != null) {
                        bp.finishLoading();
                    }
                }

                return callCounts.value;
            }
        }
    }
}
