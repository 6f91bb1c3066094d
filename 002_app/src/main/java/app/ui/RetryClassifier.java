/*
 * Maps a failed publish result to a retry decision: one of five ordinal tables (selected by kind)
 * sorts the failure's error type into auto retry, network retry, a no-retry category, a
 * server-directive retry or a generic fallback. RetryDecisions supplies the failure and builds
 * most results, and target is cast per table: ConfigureOperation for kind 0, PublishStep for kinds
 * 1 and 2, PublishAwaitOperation for kind 3, and passed uncast otherwise. Kinds 0 and 3 first let
 * the operation's handleCommonFailure decide. Server-directive cases go through
 * resolveServerDirective, which counts recent retryable attempts in the session before asking
 * RetryEngine whether to redo at once.
 */
package app.ui;

import com.dalnera.mediapublisher.graph.Attempt;
import com.dalnera.mediapublisher.graph.AttemptRef;
import com.dalnera.mediapublisher.graph.NoRetryReason;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.mediapublisher.operations.ConfigureOperation;
import com.dalnera.mediapublisher.operations.PublishAwaitOperation;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Both fields are final and set only in the constructor, so one instance applies the same table to
 * the same target on every call.
 */
public final class RetryClassifier implements RetryPolicy {
    /**
     * Selects the table in classifyFailure: 0, 1, 2 and 3 have their own branches, and any other
     * value, negative ones included, uses the default branch.
     */
    public final int kind;

    /**
     * Its runtime type must match the kind: a wrong type throws ClassCastException, but only on
     * the paths that cast it, since the fallback paths pass it on uncast.
     */
    public final Object target;

    /**
     * No check ties target to kind here, so a mismatch shows up only when a casting branch runs.
     */
    public RetryClassifier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final RetryResult classifyFailure(PublishResult result) {
        // Rejects a null result before any branch reads its failure, session or error.
        NullChecks.checkNotNullParameter(result);
        CreationFailure failure;
        RetryResult decided;
        // Each branch returns from inside its inner switch; the only way out of this switch is a
        // break taken when no classified failure exists.
        switch (kind) {
            case 0: {
                failure = RetryDecisions.getFailure(result);
                if (failure == null) {
                    // Leaves the kind switch, not just the if, and goes to the UNCLASSIFIED result
                    // after it.
                    break;
                }
                // The cases match ErrorType ordinals, so the mapping depends on the order in which
                // the enum declares its constants; inserting or reordering a constant shifts every
                // case below it.
                switch (failure.errorType.ordinal()) {
                    case 2: {
                        ConfigureOperation operation = (ConfigureOperation) target;
                        decided = ConfigureOperation.handleCommonFailure(result, operation, failure);
                        if (decided != null) {
                            return decided;
                        }
                        // The target path is "video" and then its "file" subpath; the other
                        // server-directive cases in this table use "video" or "cover" alone, each
                        // with its own callback kind.
                        return resolveServerDirective(result, TargetResolver.of("video").withSubpath("file"),
                                RetryAction.SERVER_RETRY_RENDER_ERROR, operation.step, 5, operation);
                    }
                    case 3: {
                        ConfigureOperation operation = (ConfigureOperation) target;
                        decided = ConfigureOperation.handleCommonFailure(result, operation, failure);
                        if (decided != null) {
                            return decided;
                        }
                        return resolveServerDirective(result, TargetResolver.of("video"),
                                RetryAction.SERVER_RETRY_UPLOAD_ERROR, operation.step, 4, operation);
                    }
                    case 4: {
                        ConfigureOperation operation = (ConfigureOperation) target;
                        decided = ConfigureOperation.handleCommonFailure(result, operation, failure);
                        if (decided != null) {
                            return decided;
                        }
                        return resolveServerDirective(result, TargetResolver.of("cover"),
                                RetryAction.SERVER_RETRY_COVER_PHOTO_ERROR, operation.step, 6, operation);
                    }
                    case 6:
                    case 9:
                    case 21:
                    case 46:
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                    case 55:
                    case 56:
                    case 57:
                    case 58:
                    case 59:
                    case 60: {
                        ConfigureOperation operation = (ConfigureOperation) target;
                        decided = ConfigureOperation.handleCommonFailure(result, operation, failure);
                        if (decided != null) {
                            return decided;
                        }
                        // These ordinals all share auto retry with callback kind 10; the groups
                        // that follow differ only in action and callback kind (7, 8, 9).
                        return RetryDecisions.resolveDecision(result, RetryAction.AUTO_RETRY,
                                new RetryCallback(10, result, operation));
                    }
                    case 10:
                    case 11: {
                        ConfigureOperation operation = (ConfigureOperation) target;
                        decided = ConfigureOperation.handleCommonFailure(result, operation, failure);
                        if (decided != null) {
                            return decided;
                        }
                        return RetryDecisions.resolveDecision(result, RetryAction.NETWORK_ERROR,
                                new RetryCallback(7, result, operation));
                    }
                    case 12:
                    case 15:
                    case 75:
                    case 76:
                    case 79:
                    case 88: {
                        ConfigureOperation operation = (ConfigureOperation) target;
                        decided = ConfigureOperation.handleCommonFailure(result, operation, failure);
                        if (decided != null) {
                            return decided;
                        }
                        return RetryDecisions.resolveDecision(result, RetryAction.AUTO_RETRY,
                                new RetryCallback(8, result, operation));
                    }
                    case 16:
                    case 24:
                    case 25:
                    case 62:
                    case 85:
                    case 86:
                    case 90:
                    case 91:
                        // Unlike most groups, these go straight to a client no-retry without
                        // asking handleCommonFailure.
                        return RetryDecisions.noRetryResult(failure, RetryCategories.NO_RETRY_CLIENT);
                    case 17:
                    case 18:
                    case 61:
                    case 63:
                    case 64: {
                        ConfigureOperation operation = (ConfigureOperation) target;
                        decided = ConfigureOperation.handleCommonFailure(result, operation, failure);
                        if (decided != null) {
                            return decided;
                        }
                        return RetryDecisions.resolveDecision(result, RetryAction.AUTO_RETRY,
                                new RetryCallback(9, result, operation));
                    }
                    case 30:
                    case 31:
                    case 32:
                    case 40:
                    case 41:
                    case 74:
                    case 82:
                    case 83:
                    case 84:
                        // handleCommonFailure can still override here; a server no-retry is
                        // returned only when it yields null.
                        decided = ConfigureOperation.handleCommonFailure(result, (ConfigureOperation) target, failure);
                        if (decided == null) {
                            return RetryDecisions.noRetryResult(failure, RetryCategories.NO_RETRY_SERVER);
                        }
                        return decided;
                    case 80: {
                        ConfigureOperation operation = (ConfigureOperation) target;
                        decided = ConfigureOperation.handleCommonFailure(result, operation, failure);
                        if (decided != null) {
                            return decided;
                        }
                        return resolveServerDirective(result, TargetResolver.of("video"),
                                RetryAction.MEDIA_NEEDS_REUPLOAD, operation.step, 3, operation);
                    }
                    // Any ordinal not listed, including ones added later, is handed to
                    // decideForFailure with a FailureCallback that carries the raw target.
                    default:
                        return RetryDecisions.decideForFailure(result, failure,
                                new FailureCallback(21, failure, result, target));
                }
            }
            case 1: {
                failure = RetryDecisions.getFailure(result);
                if (failure == null) {
                    break;
                }
                int ordinal = failure.errorType.ordinal();
                // Fifteen listed ordinals get auto retry; every other ordinal falls through to the
                // generic path, which means target is cast to PublishStep only for the listed
                // ones.
                if (ordinal != 12 && ordinal != 13 && ordinal != 20 && ordinal != 22 && ordinal != 23
                        && ordinal != 26 && ordinal != 43 && ordinal != 45 && ordinal != 46 && ordinal != 48
                        && ordinal != 49 && ordinal != 65 && ordinal != 66 && ordinal != 67 && ordinal != 68) {
                    return RetryDecisions.decideForFailure(result, failure,
                            new FailureCallback(22, failure, result, target));
                }
                RetryAction action = RetryAction.AUTO_RETRY;
                PublishStep step = (PublishStep) target;
                // Uses the PublishStep form of RetryCallback, with callback kind 13.
                return RetryDecisions.resolveDecision(result, action, new RetryCallback(result, step, 13));
            }
            case 2: {
                failure = RetryDecisions.getFailure(result);
                if (failure == null) {
                    break;
                }
                // Each listed group only sets these three locals and breaks out of the inner
                // switch, so every retrying group in this table ends in the single resolveDecision
                // call after it.
                RetryAction action;
                PublishStep step;
                int callbackKind;
                switch (failure.errorType.ordinal()) {
                    case 6:
                    case 46:
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                    case 55:
                    case 56:
                    case 57:
                    case 58:
                    case 59:
                    case 60:
                        action = RetryAction.AUTO_RETRY;
                        step = (PublishStep) target;
                        callbackKind = 19;
                        break;
                    case 61:
                        action = RetryAction.AUTO_RETRY;
                        step = (PublishStep) target;
                        callbackKind = 16;
                        break;
                    case 17:
                    case 18:
                    case 63:
                    case 64:
                        action = RetryAction.AUTO_RETRY;
                        step = (PublishStep) target;
                        callbackKind = 18;
                        break;
                    case 10:
                    case 11:
                        action = RetryAction.NETWORK_ERROR;
                        step = (PublishStep) target;
                        callbackKind = 15;
                        break;
                    case 15:
                        action = RetryAction.AUTO_RETRY;
                        step = (PublishStep) target;
                        callbackKind = 17;
                        break;
                    case 16:
                    case 24:
                    case 25:
                    case 89:
                        // The only exits from this table that return before the shared call are
                        // this client no-retry and the default fallback.
                        return RetryDecisions.noRetryResult(failure, RetryCategories.NO_RETRY_CLIENT);
                    default:
                        return RetryDecisions.decideForFailure(result, failure,
                                new FailureCallback(23, failure, result, target));
                }
                // For example, ordinal 61 reaches this call with AUTO_RETRY and callback kind 16,
                // while ordinals 17, 18, 63 and 64 reach it with callback kind 18.
                return RetryDecisions.resolveDecision(result, action, new RetryCallback(result, step, callbackKind));
            }
            case 3: {
                failure = RetryDecisions.getFailure(result);
                if (failure == null) {
                    break;
                }
                // Mirrors the kind 0 table with PublishAwaitOperation, target paths prefixed with
                // "configured", and callback kinds 23 to 27, though several ordinals that kind 0
                // retries are no-retry here.
                switch (failure.errorType.ordinal()) {
                    case 2: {
                        PublishAwaitOperation operation = (PublishAwaitOperation) target;
                        decided = PublishAwaitOperation.handleCommonFailure(result, operation, failure);
                        if (decided != null) {
                            return decided;
                        }
                        return resolveServerDirective(result,
                                TargetResolver.of("configured", "video").withSubpath("file"),
                                RetryAction.SERVER_RETRY_RENDER_ERROR, operation.step, 24, operation);
                    }
                    case 3: {
                        PublishAwaitOperation operation = (PublishAwaitOperation) target;
                        decided = PublishAwaitOperation.handleCommonFailure(result, operation, failure);
                        if (decided != null) {
                            return decided;
                        }
                        return resolveServerDirective(result, TargetResolver.of("configured", "video"),
                                RetryAction.SERVER_RETRY_UPLOAD_ERROR, operation.step, 23, operation);
                    }
                    case 4: {
                        PublishAwaitOperation operation = (PublishAwaitOperation) target;
                        decided = PublishAwaitOperation.handleCommonFailure(result, operation, failure);
                        if (decided != null) {
                            return decided;
                        }
                        return resolveServerDirective(result, TargetResolver.of("configured", "cover"),
                                RetryAction.SERVER_RETRY_COVER_PHOTO_ERROR, operation.step, 25, operation);
                    }
                    // Every ordinal in this group, including 12, 15 and 17 that other tables
                    // retry, becomes a server no-retry unless handleCommonFailure returns a
                    // decision first.
                    case 6:
                    case 9:
                    case 12:
                    case 15:
                    case 17:
                    case 21:
                    case 30:
                    case 31:
                    case 32:
                    case 40:
                    case 41:
                    case 46:
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                    case 55:
                    case 56:
                    case 57:
                    case 58:
                    case 59:
                    case 60:
                    case 61:
                    case 63:
                    case 64:
                    case 74:
                    case 75:
                    case 78:
                    case 82:
                    case 83:
                    case 84:
                        decided = PublishAwaitOperation.handleCommonFailure(result, (PublishAwaitOperation) target, failure);
                        if (decided == null) {
                            return RetryDecisions.noRetryResult(failure, RetryCategories.NO_RETRY_SERVER);
                        }
                        return decided;
                    case 10:
                    case 11: {
                        PublishAwaitOperation operation = (PublishAwaitOperation) target;
                        decided = PublishAwaitOperation.handleCommonFailure(result, operation, failure);
                        // Same outcome as the other groups' early return, written with the test
                        // inverted: network retry only when the operation makes no decision.
                        if (decided == null) {
                            return RetryDecisions.resolveDecision(result, RetryAction.NETWORK_ERROR,
                                    new RetryCallback(27, result, operation));
                        }
                        return decided;
                    }
                    case 16:
                    case 24:
                    case 25:
                    case 33:
                    case 36:
                        return RetryDecisions.noRetryResult(failure, RetryCategories.NO_RETRY_CLIENT);
                    case 80: {
                        PublishAwaitOperation operation = (PublishAwaitOperation) target;
                        decided = PublishAwaitOperation.handleCommonFailure(result, operation, failure);
                        if (decided != null) {
                            return decided;
                        }
                        return resolveServerDirective(result, TargetResolver.of("configured", "video"),
                                RetryAction.MEDIA_NEEDS_REUPLOAD, operation.step, 26, operation);
                    }
                    default:
                        return RetryDecisions.decideForFailure(result, failure,
                                new FailureCallback(24, failure, result, target));
                }
            }
            // Passes target to RetryCallback uncast, and no table in this branch consults
            // handleCommonFailure.
            default: {
                failure = RetryDecisions.getFailure(result);
                if (failure == null) {
                    break;
                }
                RetryAction action;
                int callbackKind;
                // Ordinal 59 is a default no-retry here, while tables 0, 2 and 3 treat it
                // differently; compare tables by ordinal before moving a case.
                switch (failure.errorType.ordinal()) {
                    case 6:
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                    case 55:
                    case 56:
                    case 57:
                    case 58:
                    case 60:
                        action = RetryAction.AUTO_RETRY;
                        callbackKind = 30;
                        break;
                    case 10:
                    case 11:
                        action = RetryAction.NETWORK_ERROR;
                        callbackKind = 28;
                        break;
                    case 12:
                    case 13:
                    case 20:
                    case 23:
                    case 43:
                    case 45:
                    case 46:
                    case 47:
                    case 48:
                    case 49:
                    case 65:
                    case 66:
                    case 67:
                    case 68:
                    case 69:
                    case 70:
                    case 71:
                    case 72:
                    case 73:
                        action = RetryAction.AUTO_RETRY;
                        callbackKind = 29;
                        break;
                    case 21:
                    case 22:
                    case 59:
                        return RetryDecisions.noRetryResult(failure, RetryCategories.NO_RETRY_DEFAULT);
                    case 26:
                        return RetryDecisions.noRetryResult(failure, RetryCategories.NO_RETRY_CLIENT);
                    default:
                        return RetryDecisions.decideForFailure(result, failure,
                                new FailureCallback(25, failure, result, target));
                }
                // Reached from the AUTO_RETRY groups (callback kind 30 or 29) and the
                // NETWORK_ERROR group (callback kind 28).
                return RetryDecisions.resolveDecision(result, action, new RetryCallback(callbackKind, result, target));
            }
        }
        // Reached only when getFailure returned null, since every other path in every kind returns
        // earlier; the reason text comes from the raw error.
        String errorDescription = Helpers.describeError(result.error);
        NoRetryReason noRetryReason = new NoRetryReason("UNCLASSIFIED", errorDescription);
        return new NoRetryResult(noRetryReason);
    }

    // Handles a failure the server asked to retry against a specific target.
    private static RetryResult resolveServerDirective(PublishResult result, TargetResolver resolver,
            RetryAction action, PublishStep step, int callbackKind, Object operation) {
        // Built up front but invoked only when the resolver finds nothing.
        Function0 function = new RetryCallback(callbackKind, result, operation);
        // The step must be non-null even though only the last fallback uses it.
        NullChecks.checkNotNull(step);
        PublishSession session = result.session;
        // A non-null string from the resolver is treated as the blocking reason and stops the
        // method without invoking the callback.
        String resolved = resolver.resolve(result.node, session);
        NoRetryReason reason;
        if (resolved != null) {
            reason = new NoRetryReason("NO_TARGET", resolved);
        } else {
            // A non-null reason from the callback also ends in a no-retry result; only null goes
            // on to the attempt history.
            reason = (NoRetryReason) function.invoke();
            if (reason == null) {
                CreationFailure failure = RetryDecisions.getFailure(result);
                // Callers reach this method only after a classified failure has been found, so
                // null here means the result changed between the calls or was passed in from
                // elsewhere.
                if (failure == null) {
                    throw Helpers.createIllegalState("a server directive needs a classified failure");
                }
                ErrorType type = failure.errorType;
                // Attempts of this session that retried an earlier attempt
                AbstractCollection attempts = RetryDecisions.collectAttempts(session);
                // Keeps the whole pair for each attempt allowed by isAttemptAllowed that has a
                // retryOf reference; attempts that are not retries never enter the count.
                ArrayList retriedEntries = Helpers.newArrayList();
                for (Object element : attempts) {
                    ValuePair entry = (ValuePair) element;
                    if (RetryDecisions.isAttemptAllowed(session, entry) && ((Attempt) entry.second).retryOf != null) {
                        retriedEntries.add(element);
                    }
                }
                // Collects the second element of each kept pair, the Attempt itself, in the same
                // order.
                AbstractCollection retriedAttempts = ListFactory.newListFor(retriedEntries);
                Iterator iterator = retriedEntries.iterator();
                while (iterator.hasNext()) {
                    retriedAttempts.add(IteratorHelpers.nextPair(iterator).second);
                }
                // At most the last 31 retried attempts are examined; with 40 kept, the first 9 are
                // dropped.
                List lastAttempts = ListOps.takeLast(retriedAttempts, 31);
                // Keep only the attempts after the latest one that started at least 10 s
                // after the attempt it retried had finished.
                List recentAttempts;
                found: {
                    if (!lastAttempts.isEmpty()) {
                        // Walks backward from the last attempt so that the first qualifying one
                        // found is the latest.
                        ListIterator reverseIterator = ListIteration.fromEnd(lastAttempts);
                        while (true) {
                            if (!reverseIterator.hasPrevious()) {
                                // No attempt qualified, so the whole window is kept.
                                recentAttempts = ListOps.toList(lastAttempts);
                                break found;
                            }
                            Attempt attempt = (Attempt) reverseIterator.previous();
                            AttemptRef ref = attempt.retryOf;
                            if (ref != null) {
                                Node node = session.getNode(ref.nodeId);
                                if (node != null) {
                                    Attempt retried = node.getAttempt(ref.attemptId);
                                    if (retried != null) {
                                        Number finishedAt = retried.finishedAt;
                                        if (finishedAt != null) {
                                            long finishedAtMs = finishedAt.longValue();
                                            // Attempts whose reference, node, retried attempt or
                                            // finish time is missing are skipped and the walk goes
                                            // on. With finishedAt 5000 and startedAt 15000 the gap
                                            // is exactly 10000, which qualifies; startedAt 14999
                                            // does not.
                                            if (attempt.startedAt - finishedAtMs >= 10000L) {
                                                // Steps forward over the qualifying attempt, so that
                                                // only the attempts after it are copied.
                                                reverseIterator.next();
                                                // With window [A, B, C] and B qualifying, previous()
                                                // returned B at index 1, next() moves past it,
                                                // nextIndex is 2 and remaining is 1, giving tail
                                                // [C].
                                                int remaining = lastAttempts.size() - reverseIterator.nextIndex();
                                                if (remaining != 0) {
                                                    ArrayList tail = ArrayLists.withCapacity(remaining);
                                                    recentAttempts = tail;
                                                    while (reverseIterator.hasNext()) {
                                                        tail.add(reverseIterator.next());
                                                    }
                                                    break found;
                                                }
                                                // The qualifying attempt was the last one in the
                                                // window, so nothing comes after it and the result
                                                // is the empty list below.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Also covers an empty window.
                    recentAttempts = EmptyLists.EMPTY;
                }
                // Counts only attempts whose recorded action name maps to a retryable RetryAction;
                // unknown names map to null and are not counted.
                int retryableCount = 0;
                if (!(recentAttempts instanceof Collection) || !CollectionChecks.isEmpty(recentAttempts)) {
                    for (Attempt attempt : (List<Attempt>) recentAttempts) {
                        RetryAction attemptAction = RetryAction.fromCode(attempt.retryActionName);
                        // The increment happens only for retryable actions; a negative value
                        // afterward means the int count wrapped, and that throws instead of
                        // passing a wrong count on.
                        if (attemptAction != null && attemptAction.retryable && ++retryableCount < 0) {
                            Overflow.throwCountOverflow();
                            throw Thrower.createAndThrow();
                        }
                    }
                }
                // The decision gets the failure's error type and the retryable count from the
                // window built above.
                if (RetryEngine.shouldRetry(type, 0, retryableCount, true)) {
                    String code = action.name();
                    // The redo reuses the same resolver and records the action's enum name as its
                    // code, with zero delay and manual set to false.
                    RedoRequest request = new RedoRequest();
                    request.resolver = resolver;
                    request.code = code;
                    request.delayMs = 0L;
                    request.manual = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return request;
                }
                // When no immediate redo is allowed, the decision is delegated with the
                // PublishStep callback, kind 32.
                return RetryDecisions.resolveRetryDecision(result, resolver, action,
                        new RetryCallback(result, step, 32));
            }
        }
        // Reached only through the NO_TARGET reason or a non-null reason from the callback.
        return new NoRetryResult(reason);
    }
}
