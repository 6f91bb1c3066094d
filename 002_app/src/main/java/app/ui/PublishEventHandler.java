/*
 * Turns each graph event and the current publish session into a task, for the event kinds it
 * recognises, and passes that task to enqueue. It reads the session's configure, publish.await and
 * upload.media nodes and their attempts to decide whether to report anything and what to report.
 * enqueue and its fields lock, pendingTasks and executor are shared state: a task is buffered in
 * pendingTasks while that list exists and otherwise handed to the executor. resolveDependencies
 * walks node inputs, dependencies and standby nodes recursively, and several branches use it to
 * decide readiness. The retry branches build an edited copy of the session with new node lists and
 * pass that copy to postNodeUpdate.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.Attempt;
import com.dalnera.mediapublisher.graph.AttemptError;
import com.dalnera.mediapublisher.graph.AttemptRef;
import com.dalnera.mediapublisher.graph.AttemptStatus;
import com.dalnera.mediapublisher.graph.GraphEvent;
import com.dalnera.mediapublisher.graph.InputSource;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.NodeId;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.mediapublisher.graph.Standby;
import com.dalnera.mediapublisher.model.MediaMetadata;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.CreationFailure;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PublishEventHandler implements GraphEventListener {
    /**
     * Media types that createUploadRequest accepts for the upload node. If the node's config is
     * not a MediaUploadConfig, the type checked against this set is null.
     */
    public static final Set SUPPORTED_MEDIA_TYPES = CollectionHelpers.setOf(new MediaType[]{MediaType.VIDEO, MediaType.PHOTO, MediaType.AUDIO});
    public PublishHelper pendingStore;
    /**
     * Monitor held by enqueue while it reads pendingTasks and either adds a task or hands it to
     * the executor.
     */
    public Object lock;
    /**
     * While non-null, enqueue appends tasks here instead of running them. Once it is null, enqueue
     * sends each task straight to executor.
     */
    public List pendingTasks;
    /**
     * Runs each task wrapped in a FunctionRunnable whenever pendingTasks is null at enqueue time.
     */
    public Executor executor;
    /**
     * Fallback clock for the retry-success branch, used when the source attempt has no timestamp.
     * Its result is cast to Number.
     */
    public Function0 defaultTimeProvider;

    /**
     * Collects the publish.await nodes whose latest attempt succeeded and the ids of the nodes
     * they depend on. It then filters the configure nodes against that id set. The result
     * keeps the session order of the configure nodes.
     */
    private final List collectAwaitingNodes(PublishSession session) {
        List nodes = session.nodes;
        ArrayList succeededAwaitNodes = util2.newArrayList();
        for (Object item : nodes) {
            Node node = (Node) item;
            if ("publish.await".equals(node.type)) {
                Attempt latest = util3.findLatestAttempt(node);
                if ((latest != null ? latest.status : null) == AttemptStatus.SUCCEEDED) {
                    succeededAwaitNodes.add(item);
                }
            }
        }
        AbstractCollection publishedIds = util2.newArrayList();
        Iterator it = succeededAwaitNodes.iterator();
        while (it.hasNext()) {
            Node found = NodeFinder.findDependency(NodeAccess.next(it), session);
            // Missing dependencies, or dependencies whose id is null, are left out of the set.
            if (found != null) {
                String id = found.id;
                if (id != null) {
                    publishedIds.add(new NodeId(id));
                }
            }
        }
        // Turning the ids into a set collapses duplicates when several succeeded await nodes lead
        // to the same dependency.
        Set publishedIdSet = util3.toSet(publishedIds);
        List configureNodes = getConfigureNodes(session);
        ArrayList result = util2.newArrayList();
        for (Object item : configureNodes) {
            AppUtils.addIfInSet(NodeAccess.idOf((Node) item), item, result, publishedIdSet);
        }
        return result;
    }

    /**
     * Keeps the session nodes whose type is "configure", in session order. Each call builds a new
     * list, and onGraphEvent and createUploadRequest call it several times per event.
     */
    public static final List getConfigureNodes(PublishSession session) {
        List nodes = session.nodes;
        ArrayList result = util2.newArrayList();
        for (Object item : nodes) {
            GuavaSignature.addIfType(((Node) item).type, item, "configure", result);
        }
        return result;
    }

    /**
     * Returns the ids of the leaf nodes this node finally rests on. A node in state 4 whose latest
     * attempt has output is a leaf and yields its own id. States 3 and 5, and a state-4 node
     * without such output, yield the empty set. Any other state recurses into the node's kept
     * inputs, satisfied dependencies and, in active mode, standby nodes, and unions the results.
     * Example: a configure node with one input naming an upload node in state 4 with output
     * returns just that upload node's id.
     */
    private final Set resolveDependencies(Node node, PublishSession session) {
        // The state's integer value picks the branch. The nested ifs send 3 and 5 straight to the
        // empty set at the end and send 4 to the leaf check.
        int state = node.state().intValue();
        if (state != 3) {
            if (state != 4) {
                if (state != 5) {
                    // Inputs are taken per source. Each source resolves to a list of node ids, and
                    // ids that match no node in the session are dropped.
                    Collection inputs = node.inputs.values();
                    ArrayList resolved = util2.newArrayList();
                    for (InputSource source : (Collection<InputSource>) inputs) {
                        List sourceNodes;
                        resolve: {
                            // An ExcludedSource contributes no nodes at all.
                            if (!(source instanceof ExcludedSource)) {
                                List nodeIds = PublishDefault.resolveNodeIds(source);
                                ArrayList found = util2.newArrayList();
                                sourceNodes = found;
                                Iterator it = nodeIds.iterator();
                                while (it.hasNext()) {
                                    Node inputNode = GraphHelpers2.resolveNext(session, it);
                                    if (inputNode != null) {
                                        found.add(inputNode);
                                    }
                                }
                                // An empty resolved list skips the check and stays empty, so a
                                // source whose ids match no node adds nothing.
                                if (!(sourceNodes instanceof Collection) || !sourceNodes.isEmpty()) {
                                    Iterator check = sourceNodes.iterator();
                                    // The loop runs while each node is satisfied. Running off the
                                    // end means every node passed, and break resolve keeps the
                                    // list unchanged.
                                    do {
                                        if (!check.hasNext()) {
                                            break resolve;
                                        }
                                    } while (EventParser.isSatisfied(NodeAccess.next(check), session));
                                    // an unsatisfied input discards the whole source
                                    sourceNodes = EmptyListHolder.EMPTY;
                                }
                            } else {
                                sourceNodes = EmptyListHolder.EMPTY;
                            }
                        }
                        // The kept nodes of this source join resolved. A source is taken whole or
                        // not at all.
                        CollectionAdders.addAll(sourceNodes, resolved);
                    }
                    // Declared dependencies are resolved against the session, and only those that
                    // EventParser reports as satisfied are kept.
                    Set dependencyIds = node.dependencies;
                    ArrayList dependencyNodes = util2.newArrayList();
                    Iterator it = dependencyIds.iterator();
                    while (it.hasNext()) {
                        Node dependency = GraphHelpers2.resolveNext(session, it);
                        if (dependency != null) {
                            dependencyNodes.add(dependency);
                        }
                    }
                    AbstractCollection satisfied = util2.newArrayList();
                    Iterator satisfiedIt = dependencyNodes.iterator();
                    while (satisfiedIt.hasNext()) {
                        Object next = satisfiedIt.next();
                        if (EventParser.isSatisfied((Node) next, session)) {
                            satisfied.add(next);
                        }
                    }
                    // The satisfied dependencies and the kept input nodes together form the next
                    // level to descend into.
                    ArrayList merged = util3.mergeLists(satisfied, resolved);
                    Iterable standbyNodes;
                    // Standby nodes are followed only when the node's mode is STATE_ACTIVE. A
                    // missing Standby or a null id set counts as having none.
                    if (EventParser.getNodeMode(node, session) == Constants2.STATE_ACTIVE) {
                        Standby standby = node.standby;
                        Set standbyIds;
                        if (standby == null || (standbyIds = standby.nodeIds) == null) {
                            standbyIds = EmptySetHolder.EMPTY;
                        }
                        ArrayList found = util2.newArrayList();
                        standbyNodes = found;
                        Iterator standbyIt = standbyIds.iterator();
                        while (standbyIt.hasNext()) {
                            Node standbyNode = GraphHelpers2.resolveNext(session, standbyIt);
                            if (standbyNode != null) {
                                found.add(standbyNode);
                            }
                        }
                    } else {
                        standbyNodes = EmptyListHolder.EMPTY;
                    }
                    // Recursion runs on every gathered node. Leaf ids found along several paths
                    // appear more than once in leafIds until toSet merges them.
                    AbstractCollection allNodes = util3.mergeLists(standbyNodes, merged);
                    ArrayList leafIds = util2.newArrayList();
                    Iterator allIt = allNodes.iterator();
                    while (allIt.hasNext()) {
                        CollectionAdders.addAll(resolveDependencies(NodeAccess.next(allIt), session), leafIds);
                    }
                    return util3.toSet(leafIds);
                }
            } else {
                // A state-4 node counts as a leaf only once its latest attempt carries output.
                // Without output, it falls through to the empty set.
                Attempt latest = util3.findLatestAttempt(node);
                if (latest != null && latest.output != null) {
                    return Collections.singleton(NodeAccess.idOf(node));
                }
            }
        }
        return EmptySetHolder.EMPTY;
    }

    /**
     * Returns null unless every eligibility check passes. Otherwise it returns a pair of the
     * upload node's media facts and a flag taken from the await node's dependency, with a missing
     * flag read as false. Eligibility requires all of these: an active upload node, an enabled
     * session, a supported media type, no configure node with a completed attempt, and no other
     * upload node in a state that holds the upload back.
     */
    private final PairTwo createUploadRequest(PublishSession session) {
        Node uploadNode = MediaFacts.findUploadMediaNode(session);
        boolean eligible = false;
        check: {
            // The first upload.media node found, the session's enabled flag and the node's active
            // state must all hold before the media type is even looked at.
            if (uploadNode != null && session.enabled && uploadNode.state() == Constants2.STATE_ACTIVE) {
                Set supportedTypes = SUPPORTED_MEDIA_TYPES;
                NodeConfig config = uploadNode.config;
                MediaType type = null;
                if (config instanceof MediaUploadConfig) {
                    type = ((MediaUploadConfig) config).mediaType;
                }
                // The configure nodes are checked first. A single completed attempt, meaning a
                // non-null completedAt, on any configure node makes the request ineligible through
                // break check.
                if (util3.containsElement(supportedTypes, type)) {
                    List configureNodes = getConfigureNodes(session);
                    if (!(configureNodes instanceof Collection) || !configureNodes.isEmpty()) {
                        Iterator it = configureNodes.iterator();
                        configure: while (it.hasNext()) {
                            List attempts = NodeAccess.next(it).attempts;
                            if (attempts instanceof Collection && attempts.isEmpty()) {
                                continue;
                            }
                            Iterator attemptIt = attempts.iterator();
                            // Scans the attempts until one has completedAt set. Exhausting them
                            // moves on to the next configure node.
                            do {
                                if (!attemptIt.hasNext()) {
                                    continue configure;
                                }
                            } while (((Attempt) attemptIt.next()).completedAt == null);
                            break check;
                        }
                    }
                    // Every other upload.media node is then checked against the state rule below.
                    List allNodes = session.nodes;
                    if (!(allNodes instanceof Collection) || !allNodes.isEmpty()) {
                        Iterator it = allNodes.iterator();
                        others: while (it.hasNext()) {
                            Node other = NodeAccess.next(it);
                            // The chosen upload node itself is skipped by comparing ids.
                            if ("upload.media".equals(other.type) && !Checks.areEqual(other.id, uploadNode.id)) {
                                // A standby upload node with no completed attempt is ignored
                                // entirely and never reaches the state test.
                                if (other.standby != null) {
                                    List attempts = other.attempts;
                                    if (attempts instanceof Collection && attempts.isEmpty()) {
                                        continue;
                                    }
                                    Iterator attemptIt = attempts.iterator();
                                    do {
                                        if (!attemptIt.hasNext()) {
                                            continue others;
                                        }
                                    } while (((Attempt) attemptIt.next()).completedAt == null);
                                }
                                int otherState = other.state().intValue();
                                // States 3 and 5 pass. State 4 passes only when EventParser
                                // reports it as blocking. Any other state ends eligibility.
                                // Example: another upload node in state 4 that is not blocking
                                // makes this method return null.
                                if (otherState != 3 && (otherState != 4 ? otherState != 5 : !EventParser.isBlocking(other, session))) {
                                    break check;
                                }
                            }
                        }
                    }
                    eligible = true;
                }
            }
        }
        Boolean flag = null;
        if (!eligible) {
            return null;
        }
        // The flag comes from the NodeFinder of the dependency of the await node. A missing await
        // node or a missing dependency leaves it null, and orFalse then turns null into false.
        Node awaitNode = PublishGraphUtils.findAwaitNode(session);
        if (awaitNode != null) {
            Node dependency = NodeFinder.findDependency(awaitNode, session);
            if (dependency != null) {
                flag = NodeFinder.ofNode(dependency, session).flag;
            }
        }
        return Pairs.of(MediaFacts.fromNode(MediaFacts.findUploadMediaNode(session), session), BooleanHelpers.orFalse(flag));
    }

    /**
     * Posts a PublishLogTask of kind 1 for one node, built from whichever session it is given. The
     * retry branches pass their edited copy here. If no node has the given id, nothing is posted.
     */
    private final void postNodeUpdate(PublishSession session, UploadFailure2 uploadFailure, String nodeId, long timestamp) {
        Node node = NodeFinder.findNode(session, nodeId);
        if (node != null) {
            SessionStatus status = SessionStatus.fromSession(session);
            SessionInfo3 info = SessionHelper.getSessionInfo(session);
            NodeFinder finder = NodeFinder.ofNode(node, session);
            MediaFacts facts = MediaFacts.fromNodeGroup(node, session);
            enqueue(this, new PublishLogTask(finder, facts, status, info, this, uploadFailure, 1, timestamp));
        }
    }

    /**
     * Logs an upload through a MediaUploadEventLogger when createUploadRequest says one is due. A
     * standby upload node must already have a completed attempt. An unknown id does nothing.
     */
    private final void dispatchUpload(PublishSession session, String nodeId, long timestamp) {
        Node node = session.getNode(nodeId);
        if (node != null) {
            // A standby node with no attempts, or with only attempts lacking completedAt, returns
            // before any request is built.
            if (node.standby != null) {
                List attempts = node.attempts;
                if (attempts instanceof Collection && attempts.isEmpty()) {
                    return;
                }
                Iterator it = attempts.iterator();
                do {
                    if (!it.hasNext()) {
                        return;
                    }
                } while (((Attempt) it.next()).completedAt == null);
            }
            PairTwo request = createUploadRequest(session);
            if (request != null) {
                SessionStatus status = SessionStatus.fromSession(session);
                SessionInfo3 info = SessionHelper.getSessionInfo(session);
                Object media = request.first;
                boolean flag = util2.asBoolean(request.second);
                enqueue(this, new MediaUploadEventLogger(media, status, this, info, 0, timestamp, flag));
            }
        }
    }

    /**
     * Static so that tasks built inside onGraphEvent can be passed along with the handler that
     * owns the lock. Adding to the list and calling the executor both happen while the lock is
     * held.
     */
    public static final void enqueue(PublishEventHandler t, Function0 function0) {
        synchronized (t.lock) {
            List list = t.pendingTasks;
            if (list != null) {
                list.add(function0);
            } else {
                t.executor.execute(new FunctionRunnable(function0));
            }
        }
    }

    /**
     * A null error, or one that FailureFactory cannot turn into a CreationFailure, is not
     * retryable. Otherwise the failure's reason decides, and a reason outside the listed ordinals
     * is retryable only when its code is "RETRY_CONFIGURE".
     */
    public static final boolean isRetryableError(AttemptError error) {
        boolean z;
        CreationFailure fromAttemptError;
        if (error == null || (fromAttemptError = FailureFactory.fromAttemptError(error)) == null) {
            return false;
        }
        // These cases match on enum ordinals, so they follow the declaration order of the reason
        // enum. Reordering its constants changes which reasons are retried.
        switch (fromAttemptError.reason.ordinal()) {
            case 2:
            case 3:
            case 4:
                z = true;
                break;
            default:
                z = "RETRY_CONFIGURE".equals(fromAttemptError.code);
                break;
        }
        if (z) {
            return true;
        }
        return false;
    }

    /**
     * A node is ready when it is neither skipped nor disabled, EventParser reports it satisfied,
     * and the recursive walk finds at least one leaf id. This costs a full resolveDependencies
     * walk on every call.
     */
    private final boolean isReadyToPublish(Node node, PublishSession session) {
        return node.state() != Constants2.STATE_SKIPPED && node.state() != Constants2.STATE_DISABLED && EventParser.isSatisfied(node, session) && !resolveDependencies(node, session).isEmpty();
    }

    /**
     * Returns false for an unknown id or a node with a null type, so callers can use it as a guard
     * before looking the node up again.
     */
    public static final boolean isNodeOfType(PublishSession session, String nodeId, String expectedType) {
        Node node = session.getNode(nodeId);
        if (node != null) {
            String type = node.type;
            if (type != null) {
                return type.equals(expectedType);
            }
        }
        return false;
    }

    /**
     * Each recognised event either builds a task that falls through to the enqueue at the end,
     * enqueues its own task and returns, or returns without posting. Unknown events, and a
     * PeriodicEvent for a disabled session, do nothing.
     */
    @Override
    public final void onGraphEvent(GraphEvent event, PublishSession session) {
        // Kept as 0 or 1 because it is passed on as an int and compared against an attempt count
        // in the retry-success branch.
        int checked = util2.matchesEvent(session, event) ? 1 : 0;
        Function0 task;
        // On reconcile, one log task covers all configure nodes. It carries facts for each
        // configure node, the upload request (which may be null), and a failure entry for each
        // ready configure node.
        if (event instanceof ReconcileEvent) {
            long timestamp = ((ReconcileEvent) event).timestamp;
            SessionStatus status = SessionStatus.fromSession(session);
            SessionInfo3 info = SessionHelper.getSessionInfo(session);
            List configureNodes = getConfigureNodes(session);
            ArrayList nodeFacts = ListFactory.newArrayListFrom(configureNodes);
            Iterator it = configureNodes.iterator();
            while (it.hasNext()) {
                Node node = NodeAccess.next(it);
                ComposeFactory.addNodeFacts(NodeFinder.ofNode(node, session), MediaFacts.fromNodeGroup(node, session), nodeFacts);
            }
            // Null when the upload is not eligible. PublishLogTask receives it as is.
            PairTwo uploadRequest = createUploadRequest(session);
            List candidates = getConfigureNodes(session);
            ArrayList readyNodes = util2.newArrayList();
            for (Object item : candidates) {
                if (isReadyToPublish((Node) item, session)) {
                    readyNodes.add(item);
                }
            }
            AbstractCollection failures = ListFactory.newArrayListFrom(readyNodes);
            Iterator readyIt = readyNodes.iterator();
            while (readyIt.hasNext()) {
                Node node = NodeAccess.next(readyIt);
                NodeFinder finder = NodeFinder.ofNode(node, session);
                MediaFacts facts = MediaFacts.fromNodeGroup(node, session);
                // For each ready node, the last attempt of every leaf dependency is gathered, and
                // the earliest of these by timestamp supplies the failure, if it has an error.
                Set dependencyIds = resolveDependencies(node, session);
                ArrayList lastAttempts = util2.newArrayList();
                Iterator dependencyIt = dependencyIds.iterator();
                UploadFailure2 uploadFailure = null;
                while (dependencyIt.hasNext()) {
                    Node dependency = GraphHelpers2.resolveNext(session, dependencyIt);
                    if (dependency != null) {
                        Object last = util3.lastOrNull(dependency.attempts);
                        if (last != null) {
                            lastAttempts.add(last);
                        }
                    }
                }
                // pick the attempt with the lowest timestamp; attempts without one sort last
                Iterator attemptIt = lastAttempts.iterator();
                Object earliest;
                if (!attemptIt.hasNext()) {
                    earliest = null;
                } else {
                    earliest = attemptIt.next();
                    if (attemptIt.hasNext()) {
                        Number time = ((Attempt) earliest).timestamp;
                        long minTime = time != null ? time.longValue() : Long.MAX_VALUE;
                        do {
                            Object candidate = attemptIt.next();
                            Number candidateTime = ((Attempt) candidate).timestamp;
                            long candidateValue;
                            if (candidateTime != null) {
                                candidateValue = candidateTime.longValue();
                            } else {
                                candidateValue = Long.MAX_VALUE;
                            }
                            // The strict comparison keeps the earlier element on ties. Example:
                            // timestamps 50, null, 30 end with 30, and 30, 30 keeps the first.
                            if (minTime > candidateValue) {
                                earliest = candidate;
                                minTime = candidateValue;
                            }
                        } while (attemptIt.hasNext());
                    }
                }
                Attempt attempt = (Attempt) earliest;
                // No leaf attempts, or an earliest attempt without an error, gives a null failure
                // for that node.
                if (attempt != null) {
                    AttemptError error = attempt.error;
                    if (error != null) {
                        uploadFailure = UploadFailure2.fromError(error);
                    }
                }
                failures.add(new NodeFailureInfo(finder, facts, uploadFailure));
            }
            task = new PublishLogTask(nodeFacts, status, uploadRequest, info, this, failures, 0, timestamp);
        } else if (event instanceof ConfigureAttemptEvent) {
            ConfigureAttemptEvent configureEvent = (ConfigureAttemptEvent) event;
            String nodeId = configureEvent.nodeId;
            if (!isNodeOfType(session, nodeId, "configure")) {
                return;
            }
            int attemptIndex = configureEvent.attemptIndex;
            long timestamp = configureEvent.timestamp;
            Node node = session.getNode(nodeId);
            if (node == null) {
                return;
            }
            SessionStatus status = SessionStatus.fromSession(session);
            SessionInfo3 info = SessionHelper.getSessionInfo(session);
            NodeFinder finder = NodeFinder.ofNode(node, session);
            MediaFacts facts = MediaFacts.fromNodeGroup(node, session);
            // A missing attempt, or a config that is not a MultiInputConfig, skips straight to the
            // PublishTask of kind 3.
            Attempt attempt = node.getAttempt(attemptIndex);
            coverCheck: {
                if (attempt != null) {
                    NodeConfig config = attempt.config;
                    // The attempt's own config takes precedence, and the node's config is used
                    // only when the attempt has none.
                    if (config == null) {
                        config = node.config;
                    }
                    if (config instanceof MultiInputConfig) {
                        MultiInputConfig multiInput = (MultiInputConfig) config;
                        List inputKeys = multiInput.inputKeys;
                        ArrayList mediaKeys = util2.newArrayList();
                        for (Object key : inputKeys) {
                            // The "cover" input key is left out, and every other input key is
                            // treated as a media input.
                            if (!"cover".equals(key)) {
                                mediaKeys.add(key);
                            }
                        }
                        AbstractCollection uploads = ListFactory.newArrayListFrom(mediaKeys);
                        for (Object key : mediaKeys) {
                            // Each media key must point through its input reference to an attempt
                            // whose result is an UploadResult. A missing reference, node, attempt
                            // or upload result leaves the loop through break coverCheck and takes
                            // the normal task path.
                            AttemptRef ref = (AttemptRef) attempt.inputRefs.get(key);
                            if (ref != null) {
                                Node inputNode = session.getNode(ref.nodeId);
                                Attempt inputAttempt;
                                AttemptResult result;
                                if (inputNode != null && (inputAttempt = inputNode.getAttempt(ref.attemptIndex)) != null) {
                                    result = inputAttempt.result;
                                } else {
                                    result = null;
                                }
                                if (result instanceof UploadResult) {
                                    UploadResult upload = (UploadResult) result;
                                    String uploadId = upload.uploadId;
                                    MediaType mediaType = upload.mediaType;
                                    String uploadHandle = upload.uploadHandle;
                                    MediaMetadata metadata = upload.metadata;
                                    Checks.checkNotNullValue(uploadId);
                                    Checks.checkNotNullFlag(mediaType, checked);
                                    UploadedMedia media = new UploadedMedia();
                                    media.uploadId = uploadId;
                                    media.mediaType = mediaType;
                                    media.uploadHandle = uploadHandle;
                                    media.metadata = metadata;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    uploads.add(media);
                                    continue;
                                }
                            }
                            // The first media key that does not resolve to an upload ends the
                            // scan.
                            break coverCheck;
                        }
                        // Reached only when every media key resolved to an upload, including the
                        // case with no media keys. This path ends by throwing instead of building
                        // the PublishTask below.
                        String sessionId = session.sessionId;
                        session.requireNode(node.id);
                        Checks.checkNotNullValue(sessionId);
                        util2.raise(multiInput.extras, multiInput.payload, null);
                        throw ErrorFactory.createAndThrow();
                    }
                }
            }
            task = new PublishTask(finder, facts, status, this, info, 3, timestamp);
        } else if (event instanceof TimedStatusEvent) {
            TimedStatusEvent statusEvent = (TimedStatusEvent) event;
            String nodeId = statusEvent.nodeId;
            if (!isNodeOfType(session, nodeId, "publish.await")) {
                if (!isNodeOfType(session, nodeId, "upload.media")) {
                    return;
                }
                dispatchUpload(session, nodeId, statusEvent.timestamp);
                return;
            }
            long timestamp = statusEvent.timestamp;
            Node node = NodeFinder.findNode(session, nodeId);
            if (node == null) {
                return;
            }
            SessionStatus status = SessionStatus.fromSession(session);
            SessionInfo3 info = SessionHelper.getSessionInfo(session);
            NodeFinder finder = NodeFinder.ofNode(node, session);
            MediaFacts facts = MediaFacts.fromNodeGroup(node, session);
            task = new PublishTask(finder, facts, status, this, info, 5, timestamp);
        } else if (event instanceof DelayedUploadEvent) {
            DelayedUploadEvent uploadEvent = (DelayedUploadEvent) event;
            String nodeId = uploadEvent.nodeId;
            if (isNodeOfType(session, nodeId, "upload.media")) {
                dispatchUpload(session, nodeId, uploadEvent.timestamp);
                return;
            }
            return;
        } else if (event instanceof AttemptFailedEvent) {
            AttemptFailedEvent failedEvent = (AttemptFailedEvent) event;
            String failedNodeId = failedEvent.nodeId;
            Node failedNode = session.getNode(failedNodeId);
            if (failedNode == null) {
                return;
            }
            Attempt failedAttempt = failedNode.getAttempt(failedEvent.attemptIndex);
            if (failedAttempt == null) {
                return;
            }
            Number number = failedAttempt.timestamp;
            if (number == null) {
                return;
            }
            // Upload failures first try to log an upload event. The same event then still goes
            // through the retry and readiness checks below.
            if (isNodeOfType(session, failedNodeId, "upload.media")) {
                dispatchUpload(session, failedNodeId, number.longValue());
            }
            long longValue = number.longValue();
            String nodeId = failedEvent.nodeId;
            Node node = session.getNode(nodeId);
            UploadFailure2 uploadFailure = null;
            Attempt attempt;
            AttemptError error;
            if (node != null && (attempt = node.getAttempt(failedEvent.attemptIndex)) != null) {
                error = attempt.error;
            } else {
                error = null;
            }
            // For a retryable failure on a configure or await node, the session is rebuilt with
            // that one attempt copied without its output. A node update is then posted against the
            // rebuilt session.
            if ((isNodeOfType(session, nodeId, "configure") || isNodeOfType(session, nodeId, "publish.await")) && isRetryableError(error)) {
                List nodes = session.nodes;
                ArrayList updatedNodes = ListFactory.newArrayListFrom(nodes);
                for (Node current : (List<Node>) nodes) {
                    if (Checks.areEqual(current.id, nodeId)) {
                        List attempts = current.attempts;
                        ArrayList updatedAttempts = ListFactory.newArrayListFrom(attempts);
                        for (Attempt existing : (List<Attempt>) attempts) {
                            int index = existing.index;
                            // Only the attempt at the failed index is replaced, and the others are
                            // kept as they are.
                            if (index == failedEvent.attemptIndex) {
                                AttemptStatus status = existing.status;
                                String name = existing.name;
                                AttemptRef sourceRef = existing.sourceRef;
                                NodeConfig config = existing.config;
                                long createdAt = existing.createdAt;
                                boolean manual = existing.manual;
                                Map inputRefs = existing.inputRefs;
                                AttemptProgress progress = existing.progress;
                                AttemptResult result = existing.result;
                                AttemptError existingError = existing.error;
                                Long completedAt = existing.completedAt;
                                Long timestamp = existing.timestamp;
                                Checks.checkNotNullFlag(status, checked);
                                Checks.requireNotNull(name);
                                Checks.requireNonNullMap(inputRefs);
                                // same attempt without its output
                                existing = new Attempt(existingError, sourceRef, status, null, result, config, progress,
                                        completedAt, timestamp, name, inputRefs, index, createdAt, manual);
                            }
                            updatedAttempts.add(existing);
                        }
                        // Only the node with the failed id gets its new attempt list. All other
                        // nodes are added unchanged.
                        current = Node.withAttempts(current, updatedAttempts);
                    }
                    updatedNodes.add(current);
                }
                // postNodeUpdate reads from updatedSession, while the readiness pass below still
                // reads the session that came with the event.
                PublishSession updatedSession = PublishSession.copy(null, session, updatedNodes, null,
                        null, 2045, 0L, false, false, false);
                // The failure passed on stays null when there is no error or when FailureFactory
                // gives no CreationFailure for the event's failure type.
                if (error != null) {
                    CreationFailure creationFailure = FailureFactory.fromAttemptErrorWithType(error, failedEvent.failureType);
                    if (creationFailure != null) {
                        uploadFailure = new UploadFailure2();
                        uploadFailure.failure = creationFailure;
                        uploadFailure.error = error;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                postNodeUpdate(updatedSession, uploadFailure, nodeId, longValue);
            }
            if (session.enabled) {
                List configureNodes = getConfigureNodes(session);
                ArrayList affectedNodes = util2.newArrayList();
                for (Object item : configureNodes) {
                    Node configureNode = (Node) item;
                    if (isReadyToPublish(configureNode, session)) {
                        // Keeps the ready configure nodes by comparing their leaf-dependency set
                        // with a one-element set holding the failed node's id.
                        InteropUtils.addIfEqual(resolveDependencies(configureNode, session), Collections.singleton(new NodeId(failedNodeId)),
                                item, affectedNodes);
                    }
                }
                ArrayList nodeFacts = ListFactory.newArrayListFrom(affectedNodes);
                Iterator it = affectedNodes.iterator();
                while (it.hasNext()) {
                    Node affected = NodeAccess.next(it);
                    ComposeFactory.addNodeFacts(NodeFinder.ofNode(affected, session), MediaFacts.fromNodeGroup(affected, session), nodeFacts);
                }
                // Nothing is posted when no configure node is affected.
                if (!nodeFacts.isEmpty()) {
                    SessionStatus status = SessionStatus.fromSession(session);
                    SessionInfo3 info = SessionHelper.getSessionInfo(session);
                    Node current = session.getNode(failedNodeId);
                    Attempt latest;
                    AttemptError latestError;
                    UploadFailure2 latestFailure;
                    // The failure reported comes from the failed node's latest attempt, read from
                    // the event's session, and is null if that attempt has no error.
                    if (current != null && (latest = util3.findLatestAttempt(current)) != null
                            && (latestError = latest.error) != null) {
                        latestFailure = UploadFailure2.fromError(latestError);
                    } else {
                        latestFailure = null;
                    }
                    task = new PublishTask(4, longValue, status, this, latestFailure, nodeFacts, info);
                    enqueue(this, task);
                    return;
                }
                return;
            }
            return;
        } else if (event instanceof ConfigureFailedEvent) {
            ConfigureFailedEvent configureFailed = (ConfigureFailedEvent) event;
            String nodeId = configureFailed.nodeId;
            if (!isNodeOfType(session, nodeId, "configure") && !isNodeOfType(session, nodeId, "publish.await")) {
                return;
            }
            AttemptError error = configureFailed.error;
            if (!isRetryableError(error)) {
                postNodeUpdate(session, UploadFailure2.fromError(error), nodeId, configureFailed.timestamp);
                return;
            }
            return;
        } else if (event instanceof AttemptSucceededEvent) {
            AttemptSucceededEvent succeededEvent = (AttemptSucceededEvent) event;
            String nodeId = succeededEvent.nodeId;
            Attempt attempt = succeededEvent.attempt;
            AttemptRef ref = attempt.sourceRef;
            if (ref == null) {
                return;
            }
            String name = attempt.name;
            if (RetryKind.fromName(name) == null) {
                return;
            }
            // Counts attempts across all nodes that share this attempt's name and source
            // reference.
            List nodes = session.nodes;
            Iterator it = nodes.iterator();
            int matches = 0;
            while (it.hasNext()) {
                List attempts = NodeAccess.next(it).attempts;
                int nodeMatches;
                count: {
                    if (!(attempts instanceof Collection) || !attempts.isEmpty()) {
                        Iterator attemptIt = attempts.iterator();
                        nodeMatches = 0;
                        Attempt other;
                        // The loop exits only through break count. A match just increments
                        // nodeMatches, and the condition stays true while the count is
                        // non-negative.
                        do {
                            if (!attemptIt.hasNext()) {
                                break count;
                            }
                            other = (Attempt) attemptIt.next();
                        } while (!Checks.areEqual(other.name, name)
                                || !Checks.areEqual(other.sourceRef, ref) || ++nodeMatches >= 0);
                        // Reached only if nodeMatches overflows past Integer.MAX_VALUE.
                        ThrowHelper.fail();
                        throw ErrorFactory.createAndThrow();
                    }
                    nodeMatches = 0;
                }
                matches += nodeMatches;
            }
            String refNodeId = ref.nodeId;
            Node refNode = session.getNode(refNodeId);
            if (refNode == null) {
                return;
            }
            Attempt refAttempt = refNode.getAttempt(ref.attemptIndex);
            // The count must equal checked. With checked at 1 exactly one matching attempt must
            // exist, and with checked at 0 none may.
            if (refAttempt == null || matches != checked
                    || (!isNodeOfType(session, refNodeId, "configure") && !isNodeOfType(session, refNodeId, "publish.await"))) {
                return;
            }
            AttemptError error = refAttempt.error;
            if (!isRetryableError(error)) {
                return;
            }
            ArrayList updatedNodes = ListFactory.newArrayListFrom(nodes);
            for (Node current : (List<Node>) nodes) {
                // The succeeded attempt is appended to its own node's attempts, and the update is
                // posted for the referenced node, not for nodeId.
                if (Checks.areEqual(current.id, nodeId)) {
                    current = Node.withAttempts(current, util3.append(current.attempts, attempt));
                }
                updatedNodes.add(current);
            }
            PublishSession updatedSession = PublishSession.copy(null, session, updatedNodes, null,
                    null, 2045, 0L, false, false, false);
            UploadFailure2 uploadFailure = error != null ? UploadFailure2.fromError(error) : null;
            Number time = refAttempt.timestamp;
            // The referenced attempt's timestamp is used when present, and defaultTimeProvider
            // supplies the time otherwise.
            postNodeUpdate(updatedSession, uploadFailure, refNodeId,
                    (time == null ? (Number) defaultTimeProvider.invoke() : time).longValue());
            return;
        } else if (event instanceof CancelUploadEvent) {
            if (session.enabled) {
                CancelUploadEvent cancelEvent = (CancelUploadEvent) event;
                String reason = cancelEvent.reason;
                // A missing reason is replaced by "cancelUpload".
                if (reason == null) {
                    reason = "cancelUpload";
                }
                long timestamp = cancelEvent.timestamp;
                Node node = (Node) util3.firstOrNull(collectAwaitingNodes(session));
                if (node != null) {
                    SessionStatus status = SessionStatus.fromSession(session);
                    SessionInfo3 info = SessionHelper.getSessionInfo(session);
                    NodeFinder finder = NodeFinder.ofNode(node, session);
                    MediaFacts facts = MediaFacts.fromNodeGroup(node, session);
                    task = new CancelTask(status, info, facts, this, finder, reason, checked, timestamp);
                    enqueue(this, task);
                    return;
                }
            }
            return;
        } else if (event instanceof PeriodicEvent && session.enabled) {
            long timestamp = ((PeriodicEvent) event).timestamp;
            SessionStatus status = SessionStatus.fromSession(session);
            SessionInfo3 info = SessionHelper.getSessionInfo(session);
            List awaitingNodes = collectAwaitingNodes(session);
            ArrayList pendingNodes = util2.newArrayList();
            for (Object item : awaitingNodes) {
                if (!isReadyToPublish((Node) item, session)) {
                    pendingNodes.add(item);
                }
            }
            ArrayList nodeFacts = ListFactory.newArrayListFrom(pendingNodes);
            Iterator it = pendingNodes.iterator();
            while (it.hasNext()) {
                Node node = NodeAccess.next(it);
                ComposeFactory.addNodeFacts(NodeFinder.ofNode(node, session), MediaFacts.fromNodeGroup(node, session), nodeFacts);
            }
            task = new ReconcileTask(5, timestamp, this, nodeFacts, status, info);
            enqueue(this, task);
            return;
        } else {
            return;
        }
        // Only the reconcile, configure-attempt and await-status branches reach this point with a
        // task set.
        enqueue(this, task);
    }
}
