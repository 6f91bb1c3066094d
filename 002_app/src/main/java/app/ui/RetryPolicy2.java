/*
 * Decides whether a failed media-publish step is retried and after what delay. Veto helpers return
 * a NoRetryReason or null, and the two resolve methods take such a helper as a supplier. A null
 * veto leads to computeDelay and a retry request; a non-null veto leads to a NoRetryResult. All
 * counting starts from collectAttempts, which turns every node's attempts into distinct (node,
 * attempt) pairs. isAttemptAllowed then drops pairs covered by the session's first reset before
 * active counters or delays are derived. The class keeps no fields of its own.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.Attempt;
import com.dalnera.mediapublisher.graph.AttemptRef;
import com.dalnera.mediapublisher.graph.NoRetryReason;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.NodeId;
import com.dalnera.mediapublisher.graph.NodeReset;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.model.RetryCounters;
import com.dalnera.pendingmedia.model.Status;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class RetryPolicy2 {
    /**
     * Uses the render count from buildActiveCounters, so attempts covered by a reset don't use up
     * the budget. Returns null when RetryEngine's verdict is RetryAllowed, otherwise a
     * BUDGET_EXHAUSTED reason.
     */
    public static final NoRetryReason checkBudget(PublishResult result, BiSessionHolder sessionHolder) {
        Preconditions.requireNonNullValue(sessionHolder);
        if (!(RetryEngine.INSTANCE.evaluate(sessionHolder.userSession, Constants2.RETRY_BUDGET, buildActiveCounters(result.session).renders, false).verdict instanceof RetryAllowed)) {
            return new NoRetryReason("BUDGET_EXHAUSTED", "CONFIGURE_REUPLOAD");
        }
        return null;
    }

    /**
     * Maps the directive code to a counter and a label. Code 0 counts UPLOADED-status attempts and
     * reports RETRY_CONFIGURE. Code 1 uses renders with RETRY_RENDER, and code 2 uses renders with
     * RETRY_UPLOAD. Any other code uses cover-photo attempts with RETRY_COVER_PHOTO.
     */
    public static final NoRetryReason directiveLimitReason(PublishResult result, BiSessionHolder sessionHolder, Integer num) {
        Preconditions.requireNonNullArg(sessionHolder);
        RetryCounters counters = buildActiveCounters(result.session);
        // num is unboxed here, so a null code throws NullPointerException before the limit is
        // compared.
        int intValue = num.intValue();
        // Compare the attempts already made for this directive against the configured limit.
        if ((intValue != 0 ? intValue != 1 && intValue != 2 ? counters.coverPhotoAttempts : counters.renders
                : counters.countWithStatus(Status.UPLOADED, true)) < CollectionUtils4.getConfigLong(MobileConfigAccess.configFor(sessionHolder.owner.session), 36602497275663695L)) {
            // Null means no veto. The limit is exclusive: with a limit of 3, 2 recorded attempts
            // let the retry go ahead, while 3 produce DIRECTIVE_LIMIT_REACHED.
            return null;
        }
        return new NoRetryReason("DIRECTIVE_LIMIT_REACHED", intValue != 0 ? intValue != 1 ? intValue != 2 ? "RETRY_COVER_PHOTO" : "RETRY_UPLOAD" : "RETRY_RENDER" : "RETRY_CONFIGURE");
    }

    public static final NoRetryReason autoRetryDenied(PublishResult result, BiSessionHolder sessionHolder, boolean autoRetry) {
        Preconditions.requireNonNullValue(sessionHolder);
        String reasonName;
        AppConfig sharedInstance = ObjectHelpers.getSharedInstance();
        // When the shared config flag is set, the result is DEV_AUTO_RETRY_DISABLED without
        // looking at the failure or the counters.
        if (CommonUtils.invokeBooleanMethod(sharedInstance, sharedInstance.configSource, AppConfig.AUTO_RETRY_FLAG, 421)) {
            reasonName = "DEV_AUTO_RETRY_DISABLED";
        } else {
            CreationFailure failure = getFailure(result);
            // Only a CreationFailureException carries a classified failure, so any other error, or
            // no error at all, ends here with an exception.
            if (failure == null) {
                throw CollectionUtils4.newIllegalStateException("an auto-retry needs a classified failure");
            }
            // The engine sees only active counters, and the caller's autoRetry flag is passed
            // through unchanged.
            RetryVerdict evaluateRetry = evaluateRetry(sessionHolder, failure, buildActiveCounters(result.session), autoRetry);
            if (evaluateRetry.verdict instanceof RetryAllowed) {
                return null;
            }
            // A denial keeps the engine's own reason, converted to its name, as the detail under
            // AUTO_RETRY_DENIED.
            reasonName = RetryReasonNames.toRetryReasonName(evaluateRetry.reason);
        }
        return new NoRetryReason("AUTO_RETRY_DENIED", reasonName);
    }

    @NeverInline
    public static final NoRetryResult noRetryResult(CreationFailure failure, Integer num) {
        String reasonName;
        int intValue = num.intValue();
        if (intValue == 1) {
            reasonName = "TERMINAL_ERROR";
        } else if (intValue != 5) {
            reasonName = "NOT_AUTO_RETRIED";
        } else {
            reasonName = "NO_RULE";
        }
        return new NoRetryResult(new NoRetryReason(reasonName, failure.errorType.name()));
    }

    /**
     * The target is resolved first, and the veto supplier runs only when resolve returns null. A
     * missing target therefore returns NO_TARGET without invoking function0.
     */
    public static final RetryResult2 resolveRetryDecision(PublishResult result, TargetResolver resolver, RetryAction action, Function0<NoRetryReason> function0) {
        NoRetryReason reason;
        PublishSession publishSession = result.session;
        String missingTarget = resolver.resolve(result.node, publishSession);
        if (missingTarget != null) {
            reason = new NoRetryReason("NO_TARGET", missingTarget);
        } else {
            reason = function0.invoke();
            if (reason == null) {
                EventSink3 delay = computeDelay(result);
                String actionName;
                long delayMs;
                boolean immediate;
                // NoDelay gives an immediate request with 0 ms. A FixedDelay gives a non-immediate
                // request even when its delay is 0, which is what computeDelay returns for no
                // counted attempts in non-strict mode or for a network failure in strict mode.
                if (delay.equals(NoDelay.INSTANCE)) {
                    actionName = action.name();
                    delayMs = 0L;
                    immediate = true;
                } else if (delay instanceof FixedDelay) {
                    FixedDelay fixedDelay = (FixedDelay) delay;
                    actionName = action.name();
                    delayMs = fixedDelay.delayMs;
                    immediate = false;
                } else {
                    // Any delay type other than NoDelay or FixedDelay throws, both here and in
                    // resolveDecision.
                    throw CollectionUtils4.newUnexpectedTypeException();
                }
                // The resolver itself is carried on the request as the redo target.
                RedoRequest request = new RedoRequest();
                request.target = resolver;
                request.actionName = actionName;
                request.delayMs = delayMs;
                request.immediate = immediate;
                return request;
            }
        }
        return new NoRetryResult(reason);
    }

    /**
     * Makes the same decision as resolveRetryDecision without a target lookup. The veto runs
     * first, and when it is null the delay is mapped onto an untargeted RetryRequest.
     */
    public static final RetryResult2 resolveDecision(PublishResult result, RetryAction action, Function0<NoRetryReason> function0) {
        NoRetryReason reason = function0.invoke();
        if (reason != null) {
            return new NoRetryResult(reason);
        }
        EventSink3 delay = computeDelay(result);
        RetryRequest request;
        if (delay.equals(NoDelay.INSTANCE)) {
            String actionName = action.name();
            request = new RetryRequest();
            request.actionName = actionName;
            request.delayMs = 0L;
            request.immediate = true;
        } else if (delay instanceof FixedDelay) {
            String actionName = action.name();
            long delayMs = ((FixedDelay) delay).delayMs;
            request = new RetryRequest();
            request.actionName = actionName;
            request.delayMs = delayMs;
            request.immediate = false;
        } else {
            throw CollectionUtils4.newUnexpectedTypeException();
        }
        return request;
    }

    /**
     * Logs the node's display name and the error type as a warning. A blocking error type then
     * ends in a terminal no-retry result, and any other type defers to function0.
     */
    public static final RetryResult2 decideForFailure(PublishResult result, CreationFailure failure, Function0<RetryResult2> function0) {
        Logger9.warn("MediaPublisherRetry", "%s doesn't list %s; decided as before", result.node.displayName, failure.errorType.name());
        return ErrorTypeMapper.isBlocking(failure.errorType) ? noRetryResult(failure, Constants2.TERMINAL_CODE) : function0.invoke();
    }

    /**
     * Network failures map to NETWORK_ERROR and all other failures to AUTO_RETRY.
     */
    public static final RetryAction classifyFailure(CreationFailure failure) {
        return failure.isNetwork() ? RetryAction.NETWORK_ERROR : RetryAction.AUTO_RETRY;
    }

    /**
     * Returns the failure only when the result's error is a CreationFailureException; a null error
     * or any other error type gives null.
     */
    public static final CreationFailure getFailure(PublishResult result) {
        Throwable error = result.error;
        if (!(error instanceof CreationFailureException)) {
            error = null;
        }
        CreationFailureException creationFailureException = (CreationFailureException) error;
        if (creationFailureException != null) {
            return creationFailureException.failure;
        }
        return null;
    }

    /**
     * Counts every distinct attempt of a known type, whether a reset covers it or not. Each
     * action's applier adds into the one shared RetryCounters.
     */
    public static final RetryCounters buildCounters(PublishSession publishSession) {
        RetryCounters retryCounters = new RetryCounters();
        Iterator it = collectAttempts(publishSession).iterator();
        while (it.hasNext()) {
            Pair2 pair = ObjectHelpers.nextEntry(it);
            Object node = pair.first;
            RetryAction action = RetryAction.fromCode(((Attempt) pair.second).type);
            if (action != null) {
                Preconditions.requireNonNullValue(node);
                action.applier.invoke(retryCounters, node, publishSession);
            }
        }
        return retryCounters;
    }

    /**
     * Counts the same way as buildCounters, but only over attempts that isAttemptAllowed accepts,
     * so attempts covered by the first reset are left out. The filtered list is built in full
     * before any applier runs.
     */
    public static final RetryCounters buildActiveCounters(PublishSession publishSession) {
        RetryCounters retryCounters = new RetryCounters();
        Iterable attempts = collectAttempts(publishSession);
        Collection allowed = CollectionUtils4.newArrayList();
        Iterator it = attempts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (isAttemptAllowed(publishSession, (Pair2) next)) {
                allowed.add(next);
            }
        }
        Iterator it2 = allowed.iterator();
        while (it2.hasNext()) {
            Pair2 pair = ObjectHelpers.nextEntry(it2);
            Object node = pair.first;
            RetryAction action = RetryAction.fromCode(((Attempt) pair.second).type);
            if (action != null) {
                Preconditions.requireNonNullValue(node);
                action.applier.invoke(retryCounters, node, publishSession);
            }
        }
        return retryCounters;
    }

    /**
     * Packs the failure's error type, retriable flag and network flag together with the counters
     * into a VerdictRequest with limits enforced. RetryEngine.decide then rules on it for the
     * holder's user session.
     */
    public static final RetryVerdict evaluateRetry(BiSessionHolder sessionHolder, CreationFailure failure, RetryCounters retryCounters, boolean autoRetry) {
        ErrorType errorType = failure.errorType;
        boolean retriable = failure.retriable;
        boolean isNetwork = failure.isNetwork();
        Preconditions.requireNonNull(errorType);
        VerdictRequest request = new VerdictRequest();
        request.errorType = errorType;
        request.retriable = retriable;
        request.network = isNetwork;
        request.counters = retryCounters;
        request.enforceLimits = true;
        request.autoRetry = autoRetry;
        return RetryEngine.decide(sessionHolder.userSession, request);
    }

    /**
     * Counts attempts that reference an earlier attempt and pass isAttemptAllowed; in strict mode
     * the referenced attempt must also have completed at or after the session threshold. That
     * count and the failure kind then choose the delay.
     */
    public static final EventSink3 computeDelay(PublishResult result) {
        long completedAtMs;
        PublishSession publishSession = result.session;
        Collection<Pair2> attempts = collectAttempts(publishSession);
        int count = 0;
        if (!(attempts instanceof Collection) || !attempts.isEmpty()) {
            for (Pair2 pair : attempts) {
                AttemptRef ref = ((Attempt) pair.second).ref;
                if (ref != null) {
                    Node refNode = publishSession.findNode(ref.nodeId);
                    Attempt refAttempt;
                    Number completedAt;
                    // A missing referenced node, attempt or timestamp counts as completion time 0,
                    // which passes the strict check only when the threshold is 0 or less.
                    if (refNode == null || (refAttempt = refNode.findAttempt(ref.attemptIndex)) == null || (completedAt = refAttempt.completedAt) == null) {
                        completedAtMs = 0;
                    } else {
                        completedAtMs = completedAt.longValue();
                    }
                    if (isAttemptAllowed(publishSession, pair) && (!publishSession.strictMode || completedAtMs >= publishSession.threshold)) {
                        count++;
                        // Guards the int counter against wrapping past Integer.MAX_VALUE.
                        if (count < 0) {
                            ThrowHelper.reportOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                }
            }
        }
        boolean strict = publishSession.strictMode;
        CreationFailure failure = getFailure(result);
        boolean networkFailure = false;
        if (failure != null) {
            if (InteropUtils.isOneOrFlag(failure.isNetwork() ? 1 : 0, false)) {
                networkFailure = true;
            }
        }
        // In non-strict mode, any counted attempt means retry now, while zero counted attempts
        // fall through to a zero FixedDelay.
        if (!strict) {
            if (count != 0) {
                return NoDelay.INSTANCE;
            }
        } else if (!networkFailure) {
            // 10 seconds per counted attempt, capped at 5 hours.
            long delayMs = ((long) count) * 10000;
            // For example, 3 counted attempts give 30000 ms, while 2000 give 20000000, which is
            // clipped to 18000000.
            if (delayMs > 18000000) {
                delayMs = 18000000;
            }
            FixedDelay fixedDelay = new FixedDelay();
            fixedDelay.delayMs = delayMs;
            return fixedDelay;
        }
        // Reached in non-strict mode with nothing counted, and in strict mode for network
        // failures.
        FixedDelay noWait = new FixedDelay();
        noWait.delayMs = 0L;
        return noWait;
    }

    /**
     * Turns the nodes, in list order, into (node, attempt) pairs, keeping each node's attempts in
     * their own order.
     */
    public static final ArrayList collectAttempts(PublishSession publishSession) {
        List<Node> list = publishSession.nodes;
        Collection allPairs = CollectionUtils4.newArrayList();
        for (Node node : list) {
            List nodeAttempts = node.attempts;
            ArrayList pairs = ListFactory.sizedFor(nodeAttempts);
            for (Object attempt : nodeAttempts) {
                ComposeUtils.addPairTo(node, attempt, pairs);
            }
            CollectionAdders.addAll(pairs, allPairs);
        }
        // Attempts of unknown type are dropped before deduplication, so they never claim a (type,
        // ref) key.
        Collection knownTypes = CollectionUtils4.newArrayList();
        for (Object candidate : allPairs) {
            if (RetryAction.fromCode(((Attempt) ((Pair2) candidate).second).type) != null) {
                knownTypes.add(candidate);
            }
        }
        // Keep one entry per (type, ref) combination.
        HashSet seen = ObjectHelpers.newHashSet();
        ArrayList distinct = CollectionUtils4.newArrayList();
        for (Object candidate : knownTypes) {
            Attempt attempt = (Attempt) ((Pair2) candidate).second;
            Pair2 pairOf = CollectionUtils4.pairOf(attempt.type, attempt.ref);
            ComposerHelpersAdd.addToBothCollections(pairOf, candidate, seen, distinct);
        }
        return distinct;
    }

    /**
     * Only the first reset in the session is consulted. An attempt is excluded when its index is
     * at or below the count that reset records for its node id.
     */
    public static final boolean isAttemptAllowed(PublishSession publishSession, Pair2 pair) {
        Node node = (Node) pair.first;
        Attempt attempt = (Attempt) pair.second;
        NodeReset nodeReset = (NodeReset) ListUtils4.firstOrNull(publishSession.resets);
        boolean resetCovers = false;
        if (nodeReset != null) {
            String nodeId = node.nodeId;
            int index = attempt.index;
            Preconditions.checkIndex(nodeId, 0);
            // For example, a reset count of 2 for a node excludes that node's attempts with index
            // 2 or lower and keeps index 3. With no reset, every attempt passes.
            if (index <= MediaHelpers2.getIntFromMap(new NodeId(nodeId), nodeReset.counts)) {
                resetCovers = true;
            }
        }
        return !resetCovers;
    }
}
