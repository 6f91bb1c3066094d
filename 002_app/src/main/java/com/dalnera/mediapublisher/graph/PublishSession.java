/*
 * Holds one publish session: its id, the list of Node entries, media entries keyed by MediaRef,
 * commit, final and expiry flags and times, an optional PostFailure, and the NodeReset history.
 * copy builds a new session from an existing one, choosing each field from the arguments or the
 * source by a bit mask. The lookups scan nodes in list order: findNode matches an exact id, and
 * findNodeByIdAndType matches a base id plus a suffix. getOperationIndex calls findNode, then
 * counts among nodes sharing its operation type. Equality, hashing and toString cover all eleven
 * fields.
 */
package com.dalnera.mediapublisher.graph;

import X.DataClassSupport;
import X.FieldLabelTable;
import X.GraphHelpers;
import X.HashSupport;
import X.LazyRef;
import X.LazySerializerTable;
import X.LongFormatting;
import X.LongHashing;
import X.LongSupport;
import X.MediaEntry;
import X.RuntimeChecks;
import X.SharedHelpers;
import X.TextSplitter;
import X.TextTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class PublishSession {
    public static final PublishSession$Companion Companion = new PublishSession$Companion(0);
    /**
     * Eleven slots, one per instance field, with four of them holding lazy serializer references.
     */
    public static final LazyRef[] childSerializers = {null, GraphHelpers.serializerAt(92), LazySerializerTable.lookup(37), null, null, null, null, null, null, GraphHelpers.serializerAt(93), null};
    public long commitTimeMs;
    public long createdAtMs;
    public PostFailure failure;
    /**
     * A boxed Long, so unlike commitTimeMs and createdAtMs it can be absent.
     */
    public Long expiresAtMs;
    public String sessionId;
    public boolean isCommitted;
    public boolean isExpired;
    public boolean isFinal;
    public List nodes;
    public Map mediaByRef;
    public List resets;

    /**
     * Copies a session; each bit set in mask takes that value from session instead of the argument.
     */
    public static PublishSession copy(PostFailure failure, PublishSession session, List nodes, List resets, Map mediaByRef, int mask, long commitTimeMs, boolean isCommitted, boolean isFinal, boolean isExpired) {
        // sessionId, expiresAtMs and createdAtMs have no parameters and always come from session,
        // whatever the mask, so bits 0x1, 0x40 and 0x400 change nothing. For example, mask 0x3A6
        // keeps nodes, mediaByRef, isFinal, isExpired, failure and resets from session and takes
        // only isCommitted and commitTimeMs from the arguments.
        String sessionId = session.sessionId;
        if ((mask & 2) != 0) {
            nodes = session.nodes;
        }
        if ((mask & 4) != 0) {
            mediaByRef = session.mediaByRef;
        }
        if ((mask & 8) != 0) {
            isCommitted = session.isCommitted;
        }
        if ((mask & 0x10) != 0) {
            commitTimeMs = session.commitTimeMs;
        }
        if ((mask & 0x20) != 0) {
            isFinal = session.isFinal;
        }
        Long expiresAtMs = session.expiresAtMs;
        if ((mask & 0x80) != 0) {
            isExpired = session.isExpired;
        }
        if ((mask & 0x100) != 0) {
            failure = session.failure;
        }
        if ((mask & 0x200) != 0) {
            resets = session.resets;
        }
        long createdAtMs = session.createdAtMs;
        // Runs after the mask is applied, so a null argument is accepted when its bit is set and
        // the session's value is non-null; failure is never checked and may stay null.
        DataClassSupport.checkAllNotNull(sessionId, nodes, mediaByRef);
        RuntimeChecks.checkNotNull(resets);
        PublishSession publishSession = new PublishSession();
        publishSession.sessionId = sessionId;
        publishSession.nodes = nodes;
        publishSession.mediaByRef = mediaByRef;
        publishSession.isCommitted = isCommitted;
        publishSession.commitTimeMs = commitTimeMs;
        publishSession.isFinal = isFinal;
        publishSession.expiresAtMs = expiresAtMs;
        publishSession.isExpired = isExpired;
        publishSession.failure = failure;
        publishSession.resets = resets;
        publishSession.createdAtMs = createdAtMs;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return publishSession;
    }

    /**
     * 1-based position of the node among nodes of its operation type, or 0 when the node is unknown.
     */
    public final int getOperationIndex(String nodeId) {
        RuntimeChecks.checkParameter(nodeId);
        // Uses the first node with this id, and later duplicates are never counted.
        Node node = findNode(nodeId);
        if (node == null) {
            return 0;
        }
        String type = node.operationType;
        List list = this.nodes;
        // Keeps list order. For nodes A(upload), B(caption), C(upload) and id "C", sameType is [A,
        // C], the loop stops at i = 1, and the method returns 2.
        ArrayList sameType = DataClassSupport.newArrayList();
        for (Object obj : list) {
            if (RuntimeChecks.areEqual(((Node) obj).operationType, type)) {
                sameType.add(obj);
            }
        }
        Iterator it = sameType.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // Adding 1 below turns this -1 into 0, the same value returned for an unknown
                // node.
                i = -1;
                break;
            }
            if (nodeId.equals(SharedHelpers.nextNode(it).nodeId)) {
                break;
            }
            i++;
        }
        return i + 1;
    }

    /**
     * Linear, case-sensitive scan by exact id that returns the first match, or null when nothing
     * matches or the list is empty.
     */
    public final Node findNode(String nodeId) {
        Object obj;
        RuntimeChecks.checkParameter(nodeId);
        Iterator it = this.nodes.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (nodeId.equals(((Node) obj).nodeId)) {
                break;
            }
        }
        return (Node) obj;
    }

    /**
     * Returns the first node whose base part, per NodeId.trimToSegment, equals baseId and whose
     * text after the separator equals suffix, or null when none does. suffix must be non-null,
     * because it is dereferenced for every node that passes the base test.
     */
    public final Node findNodeByIdAndType(String baseId, String suffix) {
        Object obj;
        RuntimeChecks.checkParameter(baseId);
        Iterator it = this.nodes.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            String nodeId = ((Node) obj).nodeId;
            if (!baseId.equals(NodeId.trimToSegment(nodeId))) {
                continue;
            }
            // The suffix follows '/' when the id has one, otherwise '_'
            int separator = 47;
            if (!TextSplitter.containsChar(nodeId, '/')) {
                separator = 95;
            }
            // For an id without '/', such as thumb_3, the separator becomes 95 ('_'), and suffix
            // is compared with what TextSplitter.afterChar returns for '_'.
            if (suffix.equals(TextSplitter.afterChar(nodeId, nodeId, (char) separator))) {
                break;
            }
        }
        return (Node) obj;
    }

    public final MediaEntry getMediaEntry(String mediaId) {
        RuntimeChecks.checkParameter(mediaId);
        // The id is wrapped in a new MediaRef before lookup, so a hit depends on MediaRef's equals
        // and hashCode, and an id with no entry gives null.
        return (MediaEntry) this.mediaByRef.get(new MediaRef(mediaId));
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all eleven fields, including the nested node list, media map and resets, so
        // sessions that differ only in one node's attempts are unequal.
        if (this != obj) {
            if (obj instanceof PublishSession) {
                PublishSession publishSession = (PublishSession) obj;
                if (RuntimeChecks.areEqual(this.sessionId, publishSession.sessionId) && RuntimeChecks.areEqual(this.nodes, publishSession.nodes) && RuntimeChecks.areEqual(this.mediaByRef, publishSession.mediaByRef) && this.isCommitted == publishSession.isCommitted && this.commitTimeMs == publishSession.commitTimeMs && this.isFinal == publishSession.isFinal && RuntimeChecks.areEqual(this.expiresAtMs, publishSession.expiresAtMs) && this.isExpired == publishSession.isExpired && RuntimeChecks.areEqual(this.failure, publishSession.failure) && RuntimeChecks.areEqual(this.resets, publishSession.resets) && this.createdAtMs == publishSession.createdAtMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals lists them, which keeps equal sessions
        // hashing equally; failure, which copy never null-checks, goes through nullableHash.
        int hash = DataClassSupport.hashTimes31(this.sessionId);
        hash = DataClassSupport.addHashAndShift(this.nodes, hash);
        hash = DataClassSupport.addHashAndShift(this.mediaByRef, hash);
        hash = HashSupport.combineBoolean(this.isCommitted, hash);
        hash = LongSupport.combineLongHash(this.commitTimeMs, hash);
        hash = (HashSupport.combineBoolean(this.isFinal, hash) + HashSupport.hashOrZero(this.expiresAtMs)) * 31;
        hash = (HashSupport.combineBoolean(this.isExpired, hash) + DataClassSupport.nullableHash(this.failure)) * 31;
        hash = DataClassSupport.addHashAndShift(this.resets, hash);
        return LongHashing.addLongHash(this.createdAtMs, hash);
    }

    @Override
    public final String toString() {
        // Prints the fields in the order equals compares them, with createdAtMs appended last
        // along with the closing text.
        return LongFormatting.finishWithLong(", createdAtMs=",
                DataClassSupport.newBuilder("PublishSession(id=", this.sessionId).append(", nodes=").append(this.nodes).append(FieldLabelTable.get(80)).append(this.mediaByRef)
                .append(", isCommitted=").append(this.isCommitted).append(", commitTimeMs=").append(this.commitTimeMs).append(TextTable.get(275))
                .append(this.isFinal).append(", expiresAtMs=").append(this.expiresAtMs).append(", isExpired=").append(this.isExpired).append(", failure=")
                .append(this.failure).append(", resets=").append(this.resets), this.createdAtMs);
    }
}
