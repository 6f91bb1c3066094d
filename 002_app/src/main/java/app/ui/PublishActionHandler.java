/*
 * Single-argument callback whose kind selects one of three flows, with target, extra and source
 * cast differently in each. Kind 0 handles a pin action event for a composition: pinning,
 * unpinning, removing the pin, or rebuilding its media as JSON into the host's composition state.
 * Kind 1 receives restored publish sessions and, for each one still open, enqueues a
 * publish-session log event and then an upload log event built from its running attempts,
 * recording the attempts and nodes it sees in the coordinator's per-post sets. Any other kind
 * shows the spinner and starts an in-app purchase for a benefit.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;

import com.dalnera.mediapublisher.graph.Attempt;
import com.dalnera.mediapublisher.graph.AttemptRef;
import com.dalnera.mediapublisher.graph.AttemptStatus;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.NodeId;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.mediapublisher.service.MediaPublisherFactory;
import com.dalnera.shortdrama.iap.ShortDramaIapManager;
import com.dalnera.shortdrama.iap.ui.ShortDramaPurchaseHostActivity;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

import org.json.JSONArray;

import redex.$StoreFenceHelper;

public final class PublishActionHandler extends LambdaBase implements Function1 {
    /**
     * 0 selects pin actions, 1 selects restored-session logging, and any other value selects the
     * purchase flow.
     */
    public final int kind;
    public final Object extra;
    public final Object target;
    public final Object source;

    public PublishActionHandler(int kind, Object target, Object extra, Object source) {
        super(1);
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.source = source;
    }

    /**
     * Always builds the pin-action flow. The argument order differs from the general constructor:
     * target is the function, extra is the host and source is the args.
     */
    public PublishActionHandler(PinActionArgs args, PinActionHost host, Function0 function) {
        super(1);
        this.kind = 0;
        this.target = function;
        this.extra = host;
        this.source = args;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.kind;
        if (mode != 0) {
            if (mode != 1) {
                BenefitPurchase purchase = (BenefitPurchase) obj;
                NullChecks.checkIndex(purchase, 0);
                FragmentRef ref = (FragmentRef) this.source;
                // Tap analytics are sent only when a fragment reference was supplied. The purchase
                // itself goes ahead either way.
                if (ref != null) {
                    ShortDramaSeriesPageFragment fragment = ref.fragment;
                    ImpressionContext impressionContext = AppHelpers.getSeriesPageData(fragment);
                    EventArgs eventArgs = ShortDramaSeriesPageFragment.getEventArgs(fragment);
                    AtomicFactory.invokePayment(eventArgs, "PURCHASE_TAP", impressionContext.payload);
                    AppHelpers.dispatchEvent(EventContext.PURCHASE_TAP, impressionContext, eventArgs);
                }
                ShortDramaPurchaseHostActivity activity = (ShortDramaPurchaseHostActivity) this.target;
                // The activity is marked as purchasing and its spinner is shown before the request
                // is sent. A missing overlay view throws before any purchase starts.
                activity.isPurchasing = true;
                FrameLayout layout = activity.spinnerOverlay;
                if (layout == null) {
                    NullChecks.requireNotNullWithName("spinnerOverlay");
                    throw ExceptionFactory.createAndThrow();
                }
                ViewUtils4.setVisibility(layout, 0, 1474030945);
                ShortDramaIapState iapState = (ShortDramaIapState) this.extra;
                ShortDramaIapManager manager = iapState.iapManager;
                String sku = purchase.sku;
                // A null SKU is sent as an empty string rather than being rejected.
                String safeSku = sku == null ? "" : sku;
                PurchaseType type = PurchaseType.INAPP;
                String productId = purchase.productId;
                PurchaseRequest request = new PurchaseRequest(type, null, null, safeSku, null, productId, null, null, "IG_SHORT_FORM_VIDEO", null);
                List benefits = purchase.benefits;
                // Benefit names are collected only when benefits exist, so an empty list leaves
                // the encoded_entertainment_benefit_ids key out of the request.
                if (!benefits.isEmpty()) {
                    AbstractCollection collection = ListFactory2.newMutableList(benefits);
                    Iterator it = benefits.iterator();
                    while (it.hasNext()) {
                        collection.add(((NamedCountKey) it.next()).name);
                    }
                    request.put("encoded_entertainment_benefit_ids", CollectionUtils4.toJsonString(new JSONArray(collection)));
                }
                String productSessionId = manager.productSessionId;
                // The product session id is likewise attached only when the manager has one,
                // before startPurchase is called with the manager's purchase id.
                if (productSessionId != null) {
                    request.put("product_session_id", productSessionId);
                }
                ((IapApi) manager.apiLazy.getValue()).startPurchase(manager.purchaseId, request, manager, null, manager);
            } else {
                List list = (List) obj;
                NullChecks.checkIndex(list, 0);
                PublishEventHandler publishEventHandler = (PublishEventHandler) this.extra;
                MediaPublisherFactory publisherFactory = (MediaPublisherFactory) this.target;
                // Upload state is fetched once and shared by every session in the first pass.
                Object value = publisherFactory.uploadStateLazy.getValue();
                // A single timestamp from the handler's time provider is used for all sessions, so
                // the cutoff checks and the logged time agree across the batch.
                long nowMs = ModelHelpers.invokeForLong(publishEventHandler.defaultTimeProvider);
                for (Iterator it = list.iterator(); it.hasNext(); ) {
                    Object next = it.next();
                    // Each session is handled in its own try block, so a failing session is logged
                    // and the remaining sessions still run.
                    try {
                        PublishSession session = (PublishSession) next;
                        if (session.restored && !ChildNodeLookup.isDone(session)) {
                            Number cutoffMs = session.cutoffMs;
                            // A session with no cutoff always passes; otherwise the cutoff must
                            // still be in the future. Example: cutoff 1000 with now 1500 is
                            // skipped.
                            if (cutoffMs == null || cutoffMs.longValue() > nowMs) {
                                SessionStatus sessionStatus = SessionStatus.fromSession(session);
                                SessionInfo3 sessionInfo = SessionHelper.getSessionInfo(session);
                                Node node = PublishGraphUtils.findAwaitNode(session);
                                MediaFacts mediaFacts;
                                Node resolvedNode;
                                // Media facts come from the group around the await node when that
                                // node resolves. With no await node, or none resolved, they come
                                // from the session's upload media node.
                                if (node != null) {
                                    resolvedNode = NodeFinder.findNode(node, session);
                                    if (resolvedNode != null) {
                                        mediaFacts = MediaFacts.fromNodeGroup(resolvedNode, session);
                                    } else {
                                        mediaFacts = MediaFacts.fromNode(MediaFacts.findUploadMediaNode(session), session);
                                    }
                                } else {
                                    resolvedNode = null;
                                    mediaFacts = MediaFacts.fromNode(MediaFacts.findUploadMediaNode(session), session);
                                }
                                boolean uploadFlag;
                                // The flag is true only when a resolved node exists and its
                                // attempt info marks a retry.
                                if (resolvedNode != null) {
                                    boolean flagValue = NodeFinder.findAttemptInfo(resolvedNode, session).isRetry;
                                    uploadFlag = true;
                                    if (!flagValue) {
                                        uploadFlag = false;
                                    }
                                } else {
                                    uploadFlag = false;
                                }
                                String postId = session.id;
                                NullChecks.checkIndex(postId, 0);
                                UploadState2 uploadState = (UploadState2) value;
                                String runningJob;
                                try {
                                    // Work is looked up by a name built from the user and post
                                    // ids, for example mediapublisher-u1-p9 for user u1 and post
                                    // p9, waiting at most 5 seconds.
                                    Object workInfos = ((WorkInfoFetcher) uploadState.workManagerLazy.getValue()).getWorkInfos(StringConcat.concat("mediapublisher-", uploadState.userId, "-", postId)).get(5000L, TimeUnit.MILLISECONDS);
                                    NullChecks.checkNotNull(workInfos);
                                    Iterator workIt = ((Iterable) workInfos).iterator();
                                    while (true) {
                                        Object workInfo;
                                        if (workIt.hasNext()) {
                                            workInfo = workIt.next();
                                            WorkJobState workState = ((WorkJobInfo) workInfo).state;
                                            // The first work item that is ENQUEUED or RUNNING is
                                            // reported. Items in any other state are skipped.
                                            if (workState != WorkJobState.ENQUEUED && workState != WorkJobState.RUNNING) {
                                                continue;
                                            }
                                        } else {
                                            workInfo = null;
                                        }
                                        // String.valueOf turns a missing match into the text null,
                                        // the same value used when the lookup throws or times out.
                                        runningJob = String.valueOf(workInfo);
                                        break;
                                    }
                                } catch (Exception e) {
                                    Logger9.warn("WorkManagerScheduler", e, "Could not read the job of post %s", postId);
                                    runningJob = "null";
                                }
                                PublishEventHandler.enqueue(publishEventHandler, new PublishSessionEvent(sessionStatus, sessionInfo, publishEventHandler, mediaFacts, runningJob, 0, nowMs, uploadFlag));
                            }
                        }
                    } catch (Exception e) {
                        Logger9.warn("PublishLogging", e, "Could not read restored post %s", ((PublishSession) next).id);
                    }
                }
                // Second pass: applies the same restored and cutoff filters using the
                // coordinator's own clock, then collects the running upload attempts.
                UploadCoordinator uploadCoordinator = (UploadCoordinator) this.source;
                long uploadNowMs = ModelHelpers.invokeForLong(uploadCoordinator.timeProvider);
                for (Iterator it3 = list.iterator(); it3.hasNext(); ) {
                    Object next2 = it3.next();
                    try {
                        PublishSession session = (PublishSession) next2;
                        if (session.restored && !ChildNodeLookup.isDone(session)) {
                            Number cutoffMs = session.cutoffMs;
                            if (cutoffMs == null || cutoffMs.longValue() > uploadNowMs) {
                                List nodes = session.nodes;
                                ArrayList pairs = CollectionUtils4.newArrayList();
                                Iterator it4 = nodes.iterator();
                                while (it4.hasNext()) {
                                    Node node = CanvasFactory2.nextNode(it4);
                                    Attempt attempt = ListUtils4.getAttempt(node);
                                    // Only nodes whose current attempt is RUNNING and that map to
                                    // an upload node are considered.
                                    if (attempt != null && attempt.status == AttemptStatus.RUNNING) {
                                        String nodeId = node.id;
                                        Node uploadNode = MediaFacts.findUploadNode(session, nodeId);
                                        if (uploadNode != null) {
                                            UploadAttempt uploadAttempt = UploadCoordinator.findAttempt(node, uploadNode, session);
                                            PublishJobState jobState = new PublishJobState();
                                            jobState.node = node;
                                            jobState.attempt = attempt;
                                            jobState.result = uploadAttempt;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            Pair2 pair = CollectionUtils4.pairOf(uploadNode, jobState);
                                            // A pair is kept when the upload node owns the running
                                            // node's id or when an upload attempt was found for
                                            // it.
                                            if (UploadCoordinator.getNodeIds(uploadNode, session).contains(new NodeId(nodeId)) || uploadAttempt != null) {
                                                pairs.add(pair);
                                            }
                                        }
                                    }
                                }
                                // Job states are grouped by upload node. A session with no kept
                                // pairs produces no upload event.
                                AbstractMap map = CollectionUtils4.newMap();
                                Iterator it5 = pairs.iterator();
                                while (true) {
                                    if (!it5.hasNext()) {
                                        break;
                                    }
                                    Pair2 pair = BundleUtils2.nextEntry(it5);
                                    ((List) MapHelpers.getOrCreateList(pair.first, map)).add(pair.second);
                                }
                                if (!map.isEmpty()) {
                                    ArrayList flattened = CollectionUtil.flatten(map.values());
                                    for (Iterator it6 = flattened.iterator(); it6.hasNext(); ) {
                                        PublishJobState jobState = (PublishJobState) it6.next();
                                        String postId2 = session.id;
                                        // Each running attempt is recorded as its node id plus
                                        // attempt number in this post's set inside attemptsByPost.
                                        ConcurrentHashMap attemptSets = uploadCoordinator.attemptsByPost;
                                        Object attemptSet = attemptSets.get(postId2);
                                        // Using get and then putIfAbsent means concurrent callers
                                        // share one set per post. If another thread inserted
                                        // first, its set is used and the new one is discarded.
                                        if (attemptSet == null) {
                                            attemptSet = ConcurrentHashMap.newKeySet();
                                            Object existing = attemptSets.putIfAbsent(postId2, attemptSet);
                                            if (existing != null) {
                                                attemptSet = existing;
                                            }
                                        }
                                        NullChecks.checkNotNullObject(attemptSet);
                                        ((java.util.Set) attemptSet).add(new AttemptRef(jobState.node.id, jobState.attempt.attemptNumber));
                                    }
                                    SessionStatus sessionStatus = SessionStatus.fromSession(session);
                                    SessionInfo3 sessionInfo = SessionHelper.getSessionInfo(session);
                                    // The event's not-finished flag is the inverse of the session
                                    // status.
                                    boolean notFinished = !sessionStatus.isFinished;
                                    ArrayList childEntries = AnalyticsUtils.newListWithSize(map);
                                    Iterator entryIt = CollectionUtils4.entryIterator(map);
                                    while (entryIt.hasNext()) {
                                        java.util.Map.Entry entry = CollectionUtils4.nextMapEntry(entryIt);
                                        Node key = (Node) entry.getKey();
                                        List jobStates = (List) entry.getValue();
                                        scan:
                                        {
                                            // Scans for any job state whose node belongs to this
                                            // upload node. Empty groups and groups with no match
                                            // skip the dedupe step.
                                            if (jobStates instanceof Collection && jobStates.isEmpty()) {
                                                break scan;
                                            }
                                            Iterator checkIt = jobStates.iterator();
                                            PublishJobState jobState;
                                            do {
                                                if (!checkIt.hasNext()) {
                                                    break scan;
                                                }
                                                jobState = (PublishJobState) checkIt.next();
                                            } while (!UploadCoordinator.getNodeIds(key, session).contains(CanvasFactory2.nodeIdOf(jobState.node)));
                                            // Nodes of the excluded kind are never added to
                                            // dedupedNodes. Other nodes use the same per-post set
                                            // creation as attemptsByPost.
                                            if (key.getKind() != Constants2.NODE_TYPE_EXCLUDED) {
                                                String postId3 = session.id;
                                                ConcurrentHashMap nodeSets = uploadCoordinator.dedupedNodes;
                                                Object nodeSet = nodeSets.get(postId3);
                                                if (nodeSet == null) {
                                                    nodeSet = ConcurrentHashMap.newKeySet();
                                                    Object existing = nodeSets.putIfAbsent(postId3, nodeSet);
                                                    if (existing != null) {
                                                        nodeSet = existing;
                                                    }
                                                }
                                                NullChecks.checkNotNullObject(nodeSet);
                                                ((java.util.Set) nodeSet).add(CanvasFactory2.nodeIdOf(key));
                                            }
                                        }
                                        // Each group contributes one child entry that holds its
                                        // media facts and only its non-null upload attempts.
                                        MediaFacts mediaFacts = MediaFacts.fromNode(key, session);
                                        AbstractCollection collection = CollectionUtils4.newArrayList();
                                        Iterator valueIt = jobStates.iterator();
                                        while (valueIt.hasNext()) {
                                            PublishJobState jobState = (PublishJobState) valueIt.next();
                                            UploadAttempt uploadAttempt = jobState.result;
                                            if (uploadAttempt != null) {
                                                collection.add(uploadAttempt);
                                            }
                                        }
                                        ComposeUtils.addChildEntry(mediaFacts, collection, childEntries);
                                    }
                                    // One upload event per session carries all of its child
                                    // entries.
                                    PublishEventHandler.enqueue(uploadCoordinator.publishHandler, new MediaUploadEventLogger(sessionStatus, sessionInfo, uploadCoordinator, childEntries, 2, uploadNowMs, notFinished));
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger9.warn("UploadLogging", e, "Could not read restored post %s", ((PublishSession) next2).id);
                    }
                }
            }
        } else {
            ActionEvent4 event = (ActionEvent4) obj;
            NullChecks.checkIndex(event, 0);
            // The target is marked handled for every event type, before dispatch.
            CollectionUtils4.markHandled(this.target);
            int actionType = event.type;
            // Type 0 and unlisted types do nothing further. -1 rebuilds the album JSON, 1 throws,
            // 2 pins, 3 unpins and 4 removes the pin.
            if (actionType != 0) {
                if (actionType != -1) {
                    if (actionType == 1) {
                        PinActionHost host = (PinActionHost) this.extra;
                        PinActionArgs args = (PinActionArgs) this.source;
                        String compositionId = args.compositionId;
                        String label = args.label;
                        NullChecks.checkIndex(compositionId, 0);
                        NullChecks.requireNonNullValue(label);
                        PinHostFragment viewModel = host.viewModel;
                        viewModel.uiState.getValue();
                        viewModel.requireActivity();
                        // After reading the UI state and requiring the activity, this branch
                        // always throws the exception built by ResultFactory and never returns.
                        throw ResultFactory.createException(324);
                    }
                    String compositionId;
                    InteractionLogger logger;
                    AnalyticsEvent8 analyticsEvent;
                    String eventName;
                    if (actionType != 2) {
                        if (actionType != 3) {
                            if (actionType == 4) {
                                ((PinActionHost) this.extra).removePin(((PinActionArgs) this.source).compositionId);
                            }
                            return Unit.INSTANCE;
                        } else {
                            PinActionHost host = (PinActionHost) this.extra;
                            compositionId = ((PinActionArgs) this.source).compositionId;
                            NullChecks.checkIndex(compositionId, 0);
                            PinState pinState = (PinState) host.viewModel.uiState.getValue();
                            // The pin state changes before logging, so it takes effect even when
                            // the click event is not sampled.
                            PinState.setPinned(pinState, compositionId, false);
                            logger = ServiceRegistry.getSession(pinState.userSession).interactionLogger;
                            analyticsEvent = AnalyticsEvent8.forIgCameraDraft(((SessionDataSource) logger).primaryStore);
                            // Unsampled events return early without logging anything.
                            if (!BundleUtils2.isSampled(analyticsEvent)) {
                                return Unit.INSTANCE;
                            }
                            eventName = "UNPIN_CLICK";
                        }
                    } else {
                        PinActionHost host = (PinActionHost) this.extra;
                        compositionId = ((PinActionArgs) this.source).compositionId;
                        NullChecks.checkIndex(compositionId, 0);
                        PinState pinState = (PinState) host.viewModel.uiState.getValue();
                        PinState.setPinned(pinState, compositionId, true);
                        logger = ServiceRegistry.getSession(pinState.userSession).interactionLogger;
                        analyticsEvent = AnalyticsEvent8.forIgCameraDraft(((SessionDataSource) logger).primaryStore);
                        if (!BundleUtils2.isSampled(analyticsEvent)) {
                            return Unit.INSTANCE;
                        }
                        eventName = "PIN_CLICK";
                    }
                    // Pin and unpin clicks log the same event shape with the composition id
                    // attached; only eventName differs.
                    AnalyticsEvent8 clickEvent = InteractionLogger.buildEvent(analyticsEvent, logger, eventName);
                    clickEvent.setDefaultEventType();
                    clickEvent.setStringExtra("composition_str_id", compositionId);
                    clickEvent.logEvent();
                } else {
                    PinActionHost host = (PinActionHost) this.extra;
                    String compositionId = ((PinActionArgs) this.source).compositionId;
                    NullChecks.checkIndex(compositionId, 0);
                    MutableState state = host.compositionState;
                    // Media is found by composition id in the current UI state. When nothing
                    // matches, the composition state is set to null.
                    PendingMedia media = MediaFinder.findMedia(((PinState) host.viewModel.uiState.getValue()).media, compositionId);
                    AlbumUpdate albumUpdate;
                    if (media != null) {
                        // The media and each of its album items are encoded to JSON text and then
                        // parsed back into JSON elements.
                        String encodedMedia = MediaEncoder2.INSTANCE.encode(media);
                        JsonCodec serializer = JsonCodecs.INSTANCE;
                        JsonElement element = JsonCodec.JSON.parse(encodedMedia);
                        List albumItems = media.getAlbumItems();
                        ArrayList encodedItems = ListFactory2.newMutableList(albumItems);
                        Iterator it7 = albumItems.iterator();
                        while (it7.hasNext()) {
                            encodedItems.add(MediaEncoder2.INSTANCE.encode(MathUtil.nextPendingMedia(it7)));
                        }
                        ArrayList jsonItems = ListFactory2.newMutableList(encodedItems);
                        Iterator it8 = encodedItems.iterator();
                        while (it8.hasNext()) {
                            jsonItems.add(JsonCodec.JSON.parse(CollectionUtils4.nextElement(it8)));
                        }
                        JsonArray array = new JsonArray(jsonItems);
                        // Album children are attached to the top-level media object
                        if (element instanceof JsonObject) {
                            JsonObject object = (JsonObject) element;
                            if (object != null) {
                                // The object is copied into an insertion-ordered map so
                                // album_submedia can be added, replacing any existing key of that
                                // name. An element that is not an object is left without it.
                                AbstractMap map = new LinkedHashMap<>(object);
                                map.put("album_submedia", array);
                                element = new JsonObject(map);
                            }
                        }
                        // The element is encoded again so the update carries both the JSON tree
                        // and its string form.
                        String json = JsonCodecs.INSTANCE.encode(element, JsonElementSerializer.INSTANCE);
                        NullChecks.checkIndex(element, 0);
                        albumUpdate = new AlbumUpdate();
                        albumUpdate.jsonElement = element;
                        albumUpdate.jsonString = json;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        albumUpdate = null;
                    }
                    state.setValue(albumUpdate);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
