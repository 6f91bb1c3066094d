/*
 * Models one entry of a PublishSession's node list: an id, an operation type, a payload, inputs,
 * ordering settings (runsAfter, runsAfterCommit, optional, standby) and the attempts made so far.
 * findAttempt searches the attempts by number. getResult and getStatusCode both start from the
 * attempt picked by GraphHelpers.latestAttempt and read its status. Equality, hashing and toString
 * cover every field, attempts included, so two nodes with the same definition but different
 * attempt histories are not equal.
 */
package com.dalnera.mediapublisher.graph;

import X.AttemptResult;
import X.BoxedConstants;
import X.BuilderTail;
import X.DataClassSupport;
import X.GraphHelpers;
import X.HashSupport;
import X.LabelTable;
import X.LazyRef;
import X.LazySerializerTable;
import X.LazySerializers;
import X.Payload;
import X.RuntimeChecks;
import X.StringConcat;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.Serializable;

@Serializable
public final class Node {
    public static final Node$Companion Companion = new Node$Companion(0);
    /**
     * Nine slots, one per instance field, with four of them holding lazy serializer references;
     * adding or reordering a field means keeping this table in step.
     */
    public static final LazyRef[] childSerializers = {null, null, LazySerializerTable.lookup(36), LazySerializers.byIndex(115), LazySerializers.byIndex(116), null, null, null, GraphHelpers.serializerAt(91)};
    /**
     * Attempts are matched by their number field rather than by position, so list order does not
     * change what findAttempt returns.
     */
    public List attempts;
    public Map inputs;
    public String nodeId;
    public String operationType;
    public Payload payload;
    public boolean runsAfterCommit;
    public Standby standby;
    public Set runsAfter;
    public boolean optional;

    /**
     * Linear scan that returns the first attempt whose number equals i, or null when none matches
     * or the list is empty; for example, attempts numbered 1, 2, 3 with i = 2 yield the second
     * entry.
     */
    public final Attempt findAttempt(int i) {
        Object obj;
        Iterator it = this.attempts.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Attempt) obj).number == i) {
                break;
            }
        }
        return (Attempt) obj;
    }

    public final AttemptResult getResult() {
        Attempt attempt = GraphHelpers.latestAttempt(this);
        // Only a latest attempt in SUCCEEDED state exposes its result, so no attempt or any other
        // status gives null, even when an earlier attempt succeeded.
        if (attempt == null || attempt.status != AttemptStatus.SUCCEEDED) {
            return null;
        }
        return attempt.result;
    }

    /**
     * Maps the latest attempt's status to a boxed code: ordinals 0 to 4 give FIRST to FIFTH, and a
     * missing attempt or a null status gives NONE.
     */
    public final Integer getStatusCode() {
        Attempt attempt = GraphHelpers.latestAttempt(this);
        if (attempt != null) {
            AttemptStatus status = attempt.status;
            if (status != null) {
                // Switching on the ordinal ties each code to the declaration order of
                // AttemptStatus. Reordering or inserting constants changes which code a status
                // gets, and an ordinal above 4 reaches the default branch and throws.
                switch (status.ordinal()) {
                    case -1:
                        break;
                    case 0:
                        return BoxedConstants.FIRST;
                    case 1:
                        return BoxedConstants.SECOND;
                    case 2:
                        return BoxedConstants.THIRD;
                    case 3:
                        return BoxedConstants.FOURTH;
                    case 4:
                        return BoxedConstants.FIFTH;
                    default:
                        throw DataClassSupport.noWhenBranchMatched();
                }
            }
        }
        return BoxedConstants.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all nine fields, with attempts last, and the same reference returns true
        // without any comparison.
        if (this != obj) {
            if (obj instanceof Node) {
                Node node = (Node) obj;
                if (RuntimeChecks.areEqual(this.nodeId, node.nodeId) && RuntimeChecks.areEqual(this.operationType, node.operationType) && RuntimeChecks.areEqual(this.payload, node.payload) && RuntimeChecks.areEqual(this.inputs, node.inputs) && RuntimeChecks.areEqual(this.runsAfter, node.runsAfter) && this.optional == node.optional && this.runsAfterCommit == node.runsAfterCommit && RuntimeChecks.areEqual(this.standby, node.standby) && RuntimeChecks.areEqual(this.attempts, node.attempts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a 31-based hash in the same order equals compares them, which
        // keeps equal nodes hashing equally.
        int hash = DataClassSupport.hashTimes31(this.nodeId);
        hash = HashSupport.combineStringHash(this.operationType, hash);
        hash = DataClassSupport.addHashAndShift(this.payload, hash);
        hash = DataClassSupport.addHashAndShift(this.inputs, hash);
        hash = DataClassSupport.addHashAndShift(this.runsAfter, hash);
        hash = HashSupport.combineBoolean(this.optional, hash);
        hash = (HashSupport.combineBoolean(this.runsAfterCommit, hash) + HashSupport.hashOrZero(this.standby)) * 31;
        return DataClassSupport.addHash(this.attempts, hash);
    }

    @Override
    public final String toString() {
        // The plain string fields are printed wrapped as NodeId(value=…) and
        // OperationType(value=…), the latter in the same form OperationType.toString builds.
        String id = StringConcat.concat3("NodeId(value=", this.nodeId, ")");
        String type = StringConcat.concat3("OperationType(value=", this.operationType, ")");
        // attempts is appended last together with the closing parenthesis, after every other field
        // has been added to the builder.
        return BuilderTail.finishWith(this.attempts, ", attempts=", ")",
                DataClassSupport.newBuilder("Node(id=", id).append(", type=").append(type).append(LabelTable.get(30)).append(this.payload)
                .append(", inputs=").append(this.inputs).append(", runsAfter=").append(this.runsAfter).append(", optional=").append(this.optional)
                .append(", runsAfterCommit=").append(this.runsAfterCommit).append(", standby=").append(this.standby));
    }
}
