/*
 * Folds publish graph events into a session value one event at a time. reduce takes the previous
 * session, which is null before the first event, and returns the next session, or throws
 * PublishException when the event breaks a rule. Each branch validates against the given session,
 * then builds its result through PublishSession.copy or a freshly built object rather than by
 * assigning fields of the input. Node changes end in replaceNode, which swaps a node by id, and
 * attempt changes go through addAttempt or updateAttempt, both of which finish in replaceNode. A
 * start event must come first, and a node can only be added after the nodes and media it reads.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.Attempt;
import com.dalnera.mediapublisher.graph.AttemptRef;
import com.dalnera.mediapublisher.graph.AttemptStatus;
import com.dalnera.mediapublisher.graph.GraphEvent;
import com.dalnera.mediapublisher.graph.InputSource;
import com.dalnera.mediapublisher.graph.MediaRef;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.NodeId;
import com.dalnera.mediapublisher.graph.NodeReset;
import com.dalnera.mediapublisher.graph.PostFailure;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.mediapublisher.graph.Standby;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Keeps no fields, so the shared INSTANCE can be used from any branch; the reset branch calls
 * addAttempt through it.
 */
public final class PublishReducer {
    public static final PublishReducer INSTANCE = new PublishReducer(0);

    public PublishReducer() {}

    /**
     * Returns the exception rather than throwing it, so callers write throw makeError(...); the
     * message is the two parts joined by TextJoin.join.
     */
    public static PublishException makeError(String str, String str2) {
        String message = TextJoin.join(str, str2);
        return new PublishException(message);
    }

    /**
     * Appends a new attempt to the node with id str. The node must exist, the attempt number must
     * be exactly one more than the node's current attempt count, the attempt must be PENDING, and
     * the node's last attempt, if there is one, must be SUCCEEDED, FAILED or CANCELLED. Any failed
     * check throws PublishException.
     */
    private final PublishSession addAttempt(Attempt attempt, PublishSession publishSession, String str) {
        Node findNode = publishSession.findNode(str);
        if (findNode == null) {
            throw makeError("unknown node ", str);
        }
        int number = attempt.number;
        List list = findNode.attempts;
        // Numbering is 1-based and gapless: a node holding 2 attempts accepts only number 3, so
        // numbers 2 and 4 are both rejected as out of order.
        if (number != list.size() + 1) {
            String message = TextJoin.formatNumbered(number, "attempt ", " of ", str, " is out of order");
            throw new PublishException(message);
        }
        if (attempt.status != AttemptStatus.PENDING) {
            throw new PublishException("new attempts must be pending");
        }
        // Only the newest attempt is inspected; a node with no attempts passes this check.
        Attempt attempt2 = (Attempt) ListUtils4.lastOrNull(findNode.attempts);
        if (attempt2 != null) {
            AttemptStatus attemptStatus = attempt2.status;
            if (attemptStatus != AttemptStatus.SUCCEEDED && attemptStatus != AttemptStatus.FAILED && attemptStatus != AttemptStatus.CANCELLED) {
                throw new PublishException(str.concat(" already has a live attempt"));
            }
        }
        // The new attempt goes at the end of a fresh list, and the node rebuilt with that list
        // replaces the old one in the session.
        return replaceNode(Node.withAttempts(findNode, ListUtils4.append(attempt, list)), publishSession);
    }

    /**
     * Rebuilds the node list in its original order, putting the given node in place of every entry
     * whose id equals node.id. If no id matches, the list comes back unchanged and the node is not
     * added. For example, nodes [a, b, c] with a new b give [a, b', c].
     */
    public static final PublishSession replaceNode(Node node, PublishSession publishSession) {
        List list = publishSession.nodes;
        ArrayList arrayList = SizedLists.newList(list);
        for (Node node2 : (List<Node>) list) {
            if (Checks.areEqual(node2.id, node.id)) {
                node2 = node;
            }
            arrayList.add(node2);
        }
        // The result is a session copy built from the rebuilt node list.
        return PublishSession.copy(null, publishSession, arrayList, null, null, 2045, 0L, false, false, false);
    }

    /**
     * Changes the attempt numbered i on node str. The node and the attempt must exist, and the
     * attempt's current status must be one of attemptStatusArr; otherwise PublishException is
     * thrown. function1 maps the old attempt to its replacement, and the node is then swapped in
     * through replaceNode.
     */
    private final PublishSession updateAttempt(PublishSession publishSession, String str, Function1 function1, AttemptStatus[] attemptStatusArr, int i) {
        Node findNode = publishSession.findNode(str);
        if (findNode == null) {
            throw makeError("unknown node ", str);
        }
        Attempt findAttempt = findNode.findAttempt(i);
        if (findAttempt == null) {
            String message = TextJoin.joinNumber(str, " has no attempt ", i);
            throw new PublishException(message);
        }
        AttemptStatus attemptStatus = findAttempt.status;
        if (!ArrayHelpers.contains(attemptStatus, attemptStatusArr)) {
            List allowed = ArrayHelpers.toList(attemptStatusArr);
            // The message reads like "attempt 3 of n1 is FAILED" and is followed by the allowed
            // statuses, which CommonOps.joinTo appends to the builder.
            StringBuilder sb = CommonHelpers.newBuilder(i, "attempt ").append(" of ").append(str).append(" is ").append(attemptStatus);
            String message = CommonOps.joinTo(allowed, StringTable.get(201), sb);
            throw new PublishException(message);
        }
        List list = findNode.attempts;
        ArrayList arrayList = SizedLists.newList(list);
        for (Attempt attempt2 : (List<Attempt>) list) {
            Object updated = attempt2;
            // Attempts are matched by number, not by list position; each entry whose number equals
            // i goes through function1, and the rest are kept in place.
            if (attempt2.number == i) {
                updated = function1.invoke(updated);
            }
            arrayList.add(updated);
        }
        return replaceNode(Node.withAttempts(findNode, arrayList), publishSession);
    }

    /**
     * Returns the session that follows publishSession after graphEvent. The event type selects the
     * branch, and the checks in that branch must pass before a new session is built. Each branch
     * that fully handles its event returns early; the plain attempt-status events share the
     * updateAttempt call at the end.
     */
    public final PublishSession reduce(GraphEvent graphEvent, PublishSession publishSession) {
        // Rejects a null event before any branch runs.
        Checks.checkParameter(graphEvent, 1);
        boolean isStart = graphEvent instanceof SessionStartEvent;
        // This suffix ends the messages for a second start event, a repeated media id and a
        // repeated node id.
        String suffix = StringStore.get(367);
        PublishSession current = publishSession;
        if (isStart) {
            // A start event is only valid while no session exists yet.
            if (publishSession != null) {
                String message = TextJoin.join3("session ", publishSession.sessionId, suffix);
                throw new PublishException(message);
            }
            SessionStartEvent sessionStartEvent = (SessionStartEvent) graphEvent;
            String sessionId = sessionStartEvent.sessionId;
            Long timeoutMs = sessionStartEvent.timeoutMs;
            long createdAtMs = sessionStartEvent.createdAtMs;
            PropertyRef[] properties = PublishSession.PROPERTIES;
            EmptyListValue emptyList = EmptyListValue.INSTANCE;
            EmptyMapValue emptyMap = EmptyMapValue.INSTANCE;
            Checks.checkParameter(sessionId, 0);
            // A new session starts with empty node, media and reset collections, is not committed,
            // cancelled or expired, and has no failure; only the id, the timeout and the creation
            // time come from the event.
            PublishSession publishSession2 = new PublishSession();
            publishSession2.sessionId = sessionId;
            publishSession2.nodes = emptyList;
            publishSession2.media = emptyMap;
            publishSession2.committed = false;
            publishSession2.committedAtMs = 0L;
            publishSession2.cancelled = false;
            publishSession2.timeoutMs = timeoutMs;
            publishSession2.expired = false;
            publishSession2.failure = null;
            publishSession2.resets = emptyList;
            publishSession2.createdAtMs = createdAtMs;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return publishSession2;
        }
        // Every event other than a start event needs an existing session.
        if (publishSession == null) {
            String message = CommonOps.concat("no session for ", graphEvent);
            throw new PublishException(message);
        }
        if (graphEvent instanceof MediaAddedEvent) {
            java.util.Map media = publishSession.media;
            MediaAddedEvent mediaAddedEvent = (MediaAddedEvent) graphEvent;
            String mediaId = mediaAddedEvent.mediaId;
            // Media are keyed by a MediaRef wrapping the id. A repeated id throws; otherwise
            // MapPlus.with yields the map with one more entry.
            if (media.containsKey(new MediaRef(mediaId))) {
                String message = TextJoin.join3("media ", mediaId, suffix);
                throw new PublishException(message);
            }
            return PublishSession.copy(null, publishSession, null, null, MapPlus.with(new MediaRef(mediaId), mediaAddedEvent.payload, media), 2043, 0L, false, false, false);
        }
        if (graphEvent instanceof NodeAddedEvent) {
            Node node = ((NodeAddedEvent) graphEvent).node;
            String str = node.id;
            // The node id must not be used by any node already in the session.
            if (!NullChecks.isNull(publishSession.findNode(str))) {
                String message = TextJoin.join3("node ", str, suffix);
                throw new PublishException(message);
            }
            // A node must arrive with no attempts, because attempts are only added by later
            // events.
            if (!node.attempts.isEmpty()) {
                String message = TextJoin.join3("node ", str, " must be added without attempts");
                throw new PublishException(message);
            }
            // The ids this node reads are gathered from each input source, from dependsOn and from
            // the standby reads, and each must name a node already in the session. For example, a
            // node c that depends on a and takes input from b is rejected unless a and b were
            // added first; a node cannot read itself because it is not yet present.
            Collection inputs = node.inputs.values();
            ArrayList arrayList = CommonHelpers.newArrayList();
            for (InputSource inputSource : (Collection<InputSource>) inputs) {
                MutableCollections.addAll(InputSourceLookup.idsOf(inputSource), arrayList);
            }
            ArrayList reads = ListUtils4.plus(node.dependsOn, arrayList);
            Standby standby = node.standby;
            java.util.Set set;
            // A missing standby, or a standby with no read set, contributes no ids.
            if (standby == null || (set = standby.reads) == null) {
                set = EmptySetValue.INSTANCE;
            }
            Iterator iterator = ListUtils4.plus(set, reads).iterator();
            while (iterator.hasNext()) {
                String str2 = ((NodeId) iterator.next()).value;
                if (publishSession.findNode(str2) == null) {
                    String message = TextJoin.join4("node ", str, " reads unknown node ", str2);
                    throw new PublishException(message);
                }
            }
            NodeMarker marker = node.marker;
            // Only a MediaMarker is checked, and only when it carries a media id; that id must
            // already be a key of the session's media.
            if (marker instanceof MediaMarker) {
                String mediaId = ((MediaMarker) marker).mediaId();
                if (mediaId != null && !publishSession.media.containsKey(new MediaRef(mediaId))) {
                    String message = TextJoin.join4("node ", str, " reads unknown media ", mediaId);
                    throw new PublishException(message);
                }
            }
            // The new node is appended after all existing nodes.
            return PublishSession.copy(null, publishSession, ListUtils4.append(node, publishSession.nodes), null, null, 2045, 0L, false, false, false);
        }
        if (graphEvent instanceof CommitEvent) {
            // Commit is refused once the session is committed or when ChildNodeLookup.isStopped
            // reports it stopped; the new session carries the committed flag and the event's
            // commit time.
            if (publishSession.committed || ChildNodeLookup.isStopped(publishSession)) {
                throw makeError("cannot commit ", publishSession.sessionId);
            }
            return PublishSession.copy(null, publishSession, null, null, null, 2023, ((CommitEvent) graphEvent).committedAtMs, true, false, false);
        }
        // Stop, cancel and error events are each refused once ChildNodeLookup.isStopped reports
        // the session stopped, so only the first of them is accepted.
        if (graphEvent instanceof StopEvent) {
            if (ChildNodeLookup.isStopped(publishSession)) {
                throw makeError(publishSession.sessionId, " already stopped");
            }
            return PublishSession.copy(null, publishSession, null, null, null, 2015, 0L, false, true, false);
        }
        if (graphEvent instanceof CancelEvent) {
            if (ChildNodeLookup.isStopped(publishSession)) {
                throw makeError(publishSession.sessionId, " already stopped");
            }
            return PublishSession.copy(null, publishSession, null, null, null, 1919, 0L, false, false, true);
        }
        if (graphEvent instanceof ErrorEvent) {
            if (ChildNodeLookup.isStopped(publishSession)) {
                throw makeError(publishSession.sessionId, " already stopped");
            }
            // The error event's failure is passed as the first argument of copy, which the reset
            // branch later reads as the session failure.
            return PublishSession.copy(((ErrorEvent) graphEvent).failure, publishSession, null, null, null, 1791, 0L, false, false, false);
        }
        // A new attempt follows the rules in addAttempt.
        if (graphEvent instanceof AttemptAddedEvent) {
            AttemptAddedEvent attemptAddedEvent = (AttemptAddedEvent) graphEvent;
            return addAttempt(attemptAddedEvent.attempt, publishSession, attemptAddedEvent.nodeId);
        }
        // These four values give the node, the attempt number, the statuses the attempt may
        // currently have, and the updater for the shared updateAttempt call at the end. For
        // example, an AttemptProgressEvent applies only to an attempt that is RUNNING, and an
        // AttemptFailedEvent only to one that is already FAILED.
        String nodeId;
        int number;
        AttemptStatus[] allowed;
        int updaterId;
        if (graphEvent instanceof AttemptPendingEvent) {
            AttemptPendingEvent attemptPendingEvent = (AttemptPendingEvent) graphEvent;
            nodeId = attemptPendingEvent.nodeId;
            number = attemptPendingEvent.number;
            allowed = new AttemptStatus[]{AttemptStatus.PENDING};
            updaterId = 72;
        } else if (graphEvent instanceof AttemptRunningEvent) {
            AttemptRunningEvent attemptRunningEvent = (AttemptRunningEvent) graphEvent;
            nodeId = attemptRunningEvent.nodeId;
            number = attemptRunningEvent.number;
            allowed = new AttemptStatus[]{AttemptStatus.RUNNING};
            updaterId = 73;
        } else if (graphEvent instanceof AttemptProgressEvent) {
            AttemptProgressEvent attemptProgressEvent = (AttemptProgressEvent) graphEvent;
            nodeId = attemptProgressEvent.nodeId;
            number = attemptProgressEvent.number;
            allowed = new AttemptStatus[]{AttemptStatus.RUNNING};
            updaterId = 74;
        } else if (graphEvent instanceof AttemptRetryEvent) {
            AttemptRetryEvent attemptRetryEvent = (AttemptRetryEvent) graphEvent;
            nodeId = attemptRetryEvent.nodeId;
            number = attemptRetryEvent.number;
            allowed = new AttemptStatus[]{AttemptStatus.RUNNING};
            updaterId = 69;
        } else if (graphEvent instanceof AttemptFailedEvent) {
            AttemptFailedEvent attemptFailedEvent = (AttemptFailedEvent) graphEvent;
            nodeId = attemptFailedEvent.nodeId;
            number = attemptFailedEvent.number;
            allowed = new AttemptStatus[]{AttemptStatus.FAILED};
            updaterId = 70;
        } else if (graphEvent instanceof ScheduledAttemptEvent) {
            ScheduledAttemptEvent scheduledAttemptEvent = (ScheduledAttemptEvent) graphEvent;
            String scheduledNodeId = scheduledAttemptEvent.nodeId;
            int scheduledNumber = scheduledAttemptEvent.number;
            // A scheduled-attempt event accepts an attempt that is PENDING or RUNNING and returns
            // straight from updateAttempt.
            AttemptStatus[] scheduledAllowed = {AttemptStatus.PENDING, AttemptStatus.RUNNING};
            return updateAttempt(publishSession, scheduledNodeId, new EventLambda(graphEvent, 71), scheduledAllowed, scheduledNumber);
        } else if (graphEvent instanceof ResetEvent) {
            ResetEvent resetEvent = (ResetEvent) graphEvent;
            boolean resettable = false;
            // A reset is rejected when the session is cancelled or expired. A session without a
            // failure may always be reset, while a session with a failure may only be reset when
            // its failure code equals one catalog entry.
            if (publishSession.cancelled || publishSession.expired) {
                throw makeError(publishSession.sessionId, " is cancelled or expired");
            }
            PostFailure postFailure = publishSession.failure;
            if (postFailure != null) {
                String code = postFailure.code;
                if (StringCatalog.get(617).equals(code)) {
                    resettable = true;
                }
            } else {
                resettable = true;
            }
            if (!resettable) {
                String message = TextJoin.join3(publishSession.sessionId, " can't be reset after ", postFailure != null ? postFailure.code : null);
                throw new PublishException(message);
            }
            List list = resetEvent.nodeIds;
            // For each listed node, in list order, the last attempt must be FAILED, and a new
            // PENDING attempt numbered one higher is added with an AttemptRef to the failed one.
            // Each step reads and writes current, so the added attempts accumulate. If a node is
            // listed twice, the second pass finds a PENDING last attempt and throws.
            for (NodeId nodeId2 : (List<NodeId>) list) {
                String str5 = nodeId2.value;
                PublishReducer reducer = INSTANCE;
                Node findNode2 = current.findNode(str5);
                if (findNode2 == null) {
                    throw makeError("unknown node ", str5);
                }
                Attempt attempt = (Attempt) ListUtils4.lastOrNull(findNode2.attempts);
                if (attempt == null || attempt.status != AttemptStatus.FAILED) {
                    // This check throws through CommonHelpers.illegalState, not PublishException.
                    throw CommonHelpers.illegalState(str5.concat(" has not failed"));
                }
                int lastNumber = attempt.number;
                AttemptRef attemptRef = new AttemptRef(str5, lastNumber);
                String text = StringCatalog.get(622);
                AttemptStatus status = AttemptStatus.PENDING;
                EmptyMapValue emptyMap = EmptyMapValue.INSTANCE;
                current = reducer.addAttempt(new Attempt(null, attemptRef, status, null, null, null, null, null, null, text, emptyMap, lastNumber + 1, 0L, false), current, str5);
            }
            // The attempt counts come from publishSession, so they record each node's count before
            // this reset added anything: a node with 2 failed attempts is stored as 2 and then
            // receives attempt 3.
            long resetAtMs = resetEvent.resetAtMs;
            List nodes = publishSession.nodes;
            LinkedHashMap attemptCounts = MapHelper.newLinkedHashMap(MapCapacity.forCollection(nodes));
            for (Node node2 : (List<Node>) nodes) {
                MiscHelper.putCount(new NodeId(node2.id), attemptCounts, node2.attempts.size());
            }
            PropertyRef[] properties = NodeReset.PROPERTIES;
            Checks.checkParameter(list, 1);
            NodeReset nodeReset = new NodeReset();
            nodeReset.resetAtMs = resetAtMs;
            nodeReset.nodeIds = list;
            nodeReset.attemptCounts = attemptCounts;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The result builds on current, which holds the new attempts, and its reset history is
            // the previous history plus this NodeReset.
            return PublishSession.copy(null, current, null, ListUtils4.append(nodeReset, publishSession.resets), null, 1279, 0L, false, false, false);
        } else {
            // Any event type not handled above throws through CommonHelpers.noMatch.
            if (!(graphEvent instanceof NodeCheckEvent)) {
                throw CommonHelpers.noMatch();
            }
            // A node-check event only confirms that the node exists and returns the same session
            // object unchanged.
            String str6 = ((NodeCheckEvent) graphEvent).nodeId;
            if (publishSession.findNode(str6) == null) {
                throw makeError("no node ", str6);
            }
            return publishSession;
        }
        return updateAttempt(publishSession, nodeId, new EventLambda(graphEvent, updaterId), allowed, number);
    }

    /**
     * The singleton is built through this constructor, which sets nothing.
     */
    public PublishReducer(int i) {}
}
