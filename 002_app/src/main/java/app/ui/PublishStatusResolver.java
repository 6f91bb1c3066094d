/*
 * Turns a publish session's node graph into a PublishState for the UI and picks the pending nodes
 * a retry should target. resolveState checks conditions in a fixed priority, finished, expired,
 * pending inputs, failure phase, publishing, else pending, and the first match wins.
 * findPendingAttempts narrows pending nodes to required targets or nodes referenced by active
 * nodes, and both getRetryableInputs and the failure branch of resolveState build on it.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.Attempt;
import com.dalnera.mediapublisher.graph.AttemptError;
import com.dalnera.mediapublisher.graph.InputSource;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.NodeId;
import com.dalnera.mediapublisher.graph.PostFailure;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public abstract class PublishStatusResolver {
    public static final Set retryableErrors = CollectionUtils.setOf(new ErrorType[]{ErrorType.RENDER_FAILED, ErrorType.RENDERER_TIMEOUT_ERROR, ErrorType.OUT_OF_MEMORY_ERROR});

    /**
     * Works in four passes: drop skipped nodes, gather node ids that active nodes reference
     * through non-literal inputs and list as dependencies, gather ids of non-optional targets,
     * then keep pending nodes whose id is in either set, in session order. A pending node that is
     * neither a required target nor referenced by any active node is left out.
     */
    public static final List findPendingAttempts(PublishSession publishSession) {
        List nodes = publishSession.nodes;
        ArrayList activeNodes = CollectionUtils4.newList();
        for (Object o : nodes) {
            if (((Node) o).getStatus() != Constants2.STATUS_SKIPPED) {
                activeNodes.add(o);
            }
        }
        ArrayList referencedIds = CollectionUtils4.newList();
        Iterator iterator = activeNodes.iterator();
        while (iterator.hasNext()) {
            Node node = ObjectHelpers2.nextNode(iterator);
            Collection inputs = node.inputs.values();
            ArrayList sourceInputs = CollectionUtils4.newList();
            for (Object o : inputs) {
                // Literal inputs carry values rather than references, so they cannot name another
                // node.
                if (!(o instanceof LiteralInput)) {
                    sourceInputs.add(o);
                }
            }
            ArrayList inputNodeIds = CollectionUtils4.newList();
            Iterator inputIterator = sourceInputs.iterator();
            while (inputIterator.hasNext()) {
                CollectionHelpers.addAll(InputSourceNodes.referencedNodes((InputSource) inputIterator.next()), inputNodeIds);
            }
            // ListUtils4.filterIn combines the node's dependencies with the ids its inputs
            // reference before they join the shared list.
            CollectionHelpers.addAll(ListUtils4.filterIn(node.dependencies, inputNodeIds), referencedIds);
        }
        Set referencedSet = ListUtils4.toSet(referencedIds);
        List targetNodes = PublishSessionUtils.getTargetNodes(publishSession);
        ArrayList requiredTargets = CollectionUtils4.newList();
        for (Object o : targetNodes) {
            if (!((Node) o).isOptional) {
                requiredTargets.add(o);
            }
        }
        AbstractCollection targetIds = ListFactory2.copyOf(requiredTargets);
        Iterator targetIterator = requiredTargets.iterator();
        while (targetIterator.hasNext()) {
            targetIds.add(ObjectHelpers2.nodeIdOf(ObjectHelpers2.nextNode(targetIterator)));
        }
        Set targetSet = ListUtils4.toSet(targetIds);
        ArrayList pendingNodes = CollectionUtils4.newList();
        for (Object o : nodes) {
            Node node = (Node) o;
            if (node.getStatus() == Constants2.STATUS_PENDING) {
                String id = node.id;
                // The string id is wrapped in NodeId so it can be looked up in sets built from
                // nodeIdOf.
                if (!targetSet.contains(new NodeId(id)) && !referencedSet.contains(new NodeId(id))) {
                    continue;
                }
                pendingNodes.add(o);
            }
        }
        return pendingNodes;
    }

    /**
     * Yields a list only for a RetryableFailureState. With a session-level failure,
     * JOURNAL_WRITE_FAILED gives the shared empty list and any other code gives null; without one,
     * the list is built from findPendingAttempts and null is returned when nothing was found.
     * Passing false to resolveState skips the retry timing lookup.
     */
    public static final List getRetryableInputs(PublishSession publishSession, long j) {
        if ((resolveState(publishSession, j, false) instanceof RetryableFailureState)) {
            PostFailure postFailure = publishSession.failure;
            if (postFailure != null) {
                if ("JOURNAL_WRITE_FAILED".equals(postFailure.code)) {
                    return SharedEmptyList.INSTANCE;
                }
                return null;
            }
            List findPendingAttempts = findPendingAttempts(publishSession);
            ArrayList copyOf = ListFactory2.copyOf(findPendingAttempts);
            Iterator it = findPendingAttempts.iterator();
            while (it.hasNext()) {
                copyOf.add(ObjectHelpers2.nodeIdOf(ObjectHelpers2.nextNode(it)));
            }
            if (!copyOf.isEmpty()) {
                return copyOf;
            }
            return null;
        }
        return null;
    }

    public static final PublishState resolveState(PublishSession publishSession, long j, boolean z) {
        Preconditions.checkIndex(publishSession, 0);
        List<Node> nodes = publishSession.nodes;
        ArrayList newList = CollectionUtils4.newList();
        for (Node node : nodes) {
            if (!node.isComplete) {
                newList.add(node);
            }
        }
        // Starts as complete and flips to incomplete on the first open node that is not skipped,
        // not failed and has no pending child; only the publishing branch reads it.
        Integer intValue = Constants2.RESULT_COMPLETE;
        Iterator openIterator = newList.iterator();
        while (openIterator.hasNext()) {
            Node node2 = ObjectHelpers2.nextNode(openIterator);
            if (node2.getStatus() != Constants2.STATUS_SKIPPED && PublishSessionUtils.getStatus(node2, publishSession) != Constants2.STATUS_FAILED && !PublishSessionUtils.hasPendingChild(node2, publishSession)) {
                intValue = Constants2.RESULT_INCOMPLETE;
                break;
            }
        }
        // A finished session wins over every later check, even when it is also expired.
        if (publishSession.isFinished) {
            return EmptyMarker.INSTANCE;
        }
        Number expiresAt;
        // Expiry is either the explicit flag or, in the failure phase, now at or past expiresAt;
        // with expiresAt 1000 a now of 1000 already expires. It always yields a final,
        // non-retryable UPLOAD_EXPIRED failure.
        if (publishSession.expired || (PublishSessionUtils.isFailurePhase(publishSession) && (expiresAt = publishSession.expiresAt) != null && j >= expiresAt.longValue())) {
            ErrorType errorType = ErrorType.UPLOAD_EXPIRED;
            CreationFailure expiredFailure = new CreationFailure(errorType, "post expired");
            FinalFailureState finalFailureState = new FinalFailureState();
            finalFailureState.failure = expiredFailure;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return finalFailureState;
        } else if (PublishSessionUtils.hasPendingInputs(publishSession)) {
            // The message comes from the first node whose metadata is MessageMetadata with a
            // non-null message; an empty string is used when none has one.
            Iterator it = publishSession.nodes.iterator();
            String str;
            while (true) {
                if (!it.hasNext()) {
                    str = "";
                    break;
                }
                Object metadata = ObjectHelpers2.nextNode(it).getMetadata();
                if (!(metadata instanceof MessageMetadata)) {
                    continue;
                }
                str = ((MessageMetadata) metadata).message;
                if (str != null) {
                    break;
                }
            }
            ErrorState errorState = new ErrorState();
            errorState.message = str;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return errorState;
        } else if (PublishSessionUtils.isFailurePhase(publishSession)) {
            PostFailure postFailure = publishSession.failure;
            CreationFailure creationFailure;
            // With no session-level failure, pending nodes that are also pending attempts are
            // scanned for the first attempt carrying an error.
            if (postFailure == null) {
                List findPendingAttempts = findPendingAttempts(publishSession);
                AbstractCollection pendingNodes = CollectionUtils4.newList();
                for (Object o : publishSession.nodes) {
                    if (((Node) o).getStatus() == Constants2.STATUS_PENDING) {
                        pendingNodes.add(o);
                    }
                }
                Iterator it2 = ListUtils4.filterIn(pendingNodes, findPendingAttempts).iterator();
                while (true) {
                    boolean hasNext = it2.hasNext();
                    // Reset each pass, so an exhausted scan reaches the fallback with null and an
                    // empty message. A node whose error maps to null also falls through, and then
                    // the generic failure keeps that error's message.
                    AttemptError attemptError = null;
                    if (hasNext) {
                        Attempt attemptOf = ListUtils4.attemptOf(ObjectHelpers2.nextNode(it2));
                        if (attemptOf == null) {
                            continue;
                        }
                        attemptError = attemptOf.error;
                        if (attemptError == null) {
                            continue;
                        }
                        creationFailure = AttemptErrorMapper.toFailure(attemptError, attemptOf.context);
                        if (creationFailure != null) {
                            break;
                        }
                    }
                    // No mapped failure: fall back to a generic worker failure
                    ErrorType errorType2 = ErrorType.PENDING_MEDIA_WORKER_EXCEPTION;
                    String str2;
                    if (attemptError == null || (str2 = attemptError.message) == null) {
                        str2 = "";
                    }
                    creationFailure = new CreationFailure(errorType2, str2);
                    break;
                }
            } else {
                ErrorType errorType3 = ErrorType.PENDING_MEDIA_WORKER_EXCEPTION;
                String str4 = postFailure.code;
                // Codes not listed keep PENDING_MEDIA_WORKER_EXCEPTION.
                switch (str4) {
                    case "JOURNAL_EMPTY":
                        errorType3 = ErrorType.MEDIA_PUBLISHER_JOURNAL_EMPTY;
                        break;
                    case "JOURNAL_WRITE_FAILED":
                        String str5 = postFailure.detail;
                        // A journal write whose detail mentions ENOSPC is reported as a full
                        // device instead of a generic write failure.
                        if (str5 != null && StringUtils2.contains(str5, "ENOSPC", false)) {
                            errorType3 = ErrorType.NO_SPACE_LEFT_ON_DEVICE_ERROR;
                            break;
                        } else {
                            errorType3 = ErrorType.MEDIA_PUBLISHER_JOURNAL_WRITE_FAILED;
                            break;
                        }
                    case "JOURNAL_READ_FAILED":
                        errorType3 = ErrorType.MEDIA_PUBLISHER_JOURNAL_READ_FAILED;
                        break;
                    case "JOURNAL_DECODE_FAILED":
                        errorType3 = ErrorType.MEDIA_PUBLISHER_JOURNAL_DECODE_FAILED;
                        break;
                    case "JOURNAL_REPLAY_FAILED":
                        errorType3 = ErrorType.MEDIA_PUBLISHER_JOURNAL_REPLAY_FAILED;
                        break;
                    case "JOURNAL_FROM_NEWER_FORMAT":
                        errorType3 = ErrorType.MEDIA_PUBLISHER_JOURNAL_FROM_NEWER_FORMAT;
                        break;
                    case "JOURNAL_FROM_OLDER_FORMAT":
                        errorType3 = ErrorType.MEDIA_PUBLISHER_JOURNAL_FROM_OLDER_FORMAT;
                        break;
                }
                String lowerCodeLocale = ObjectHelpers.toLowerCaseLocale(postFailure.code);
                String str6 = postFailure.detail;
                if (str6 == null) {
                    str6 = "";
                }
                // The message is the lowercased code, a colon and the detail, so JOURNAL_EMPTY
                // with no detail becomes "journal_empty: ".
                creationFailure = new CreationFailure(errorType3, StringUtils.concat(lowerCodeLocale, ": ", str6));
            }
            PublishState failureState;
            // RetryPolicy alone decides whether the same failure is shown as retryable or final.
            if (RetryPolicy.isRetryable(creationFailure.type)) {
                RetryableFailureState retryableFailureState = new RetryableFailureState();
                failureState = retryableFailureState;
                retryableFailureState.failure = creationFailure;
            } else {
                FinalFailureState finalFailureState = new FinalFailureState();
                failureState = finalFailureState;
                finalFailureState.failure = creationFailure;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return failureState;
        } else if (publishSession.publishing) {
            // When timing is requested, the first value from getAttempts for this time becomes a
            // RetryAt, else Idle, and the waiting state also carries the completeness result.
            if (z) {
                Number number = (Number) ListUtils4.firstOf(PublishSessionUtils.getAttempts(publishSession, j).values());
                RetryTiming retryTiming;
                if (number != null) {
                    long longValue = number.longValue();
                    RetryAt retryAt = new RetryAt();
                    retryTiming = retryAt;
                    retryAt.time = longValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    retryTiming = Idle.INSTANCE;
                }
                WaitingState waitingState = new WaitingState();
                waitingState.result = intValue;
                waitingState.retryTiming = retryTiming;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return waitingState;
            }
            // Without timing, a publish with no open work left is BlockedState and one with open
            // work is PendingState.
            return intValue != Constants2.RESULT_INCOMPLETE ? BlockedState.INSTANCE : PendingState.INSTANCE;
        } else {
            // Not finished, expired, failed or publishing, so the session is still waiting to
            // start.
            return PendingState.INSTANCE;
        }
    }
}
