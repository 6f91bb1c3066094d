/*
 * Runs commands one at a time through a suspending handler and sorts each into a blocked, skipped,
 * cancelled or failed list by the BatchResult it returns. The lists are reported as a JSON object
 * with four arrays. Blocked and skipped outcomes move on to the next command. A cancelled or
 * failed outcome, or an Exception from the handler, ends the loop at once, so later commands
 * appear in no array. A CancellationException propagates instead of producing JSON. runBatch is a
 * resumable state machine whose label 1 resumes after the handler suspended.
 */
package com.dalnera.barcelona.hatch.harness.impl;

import X.BatchContinuation;
import X.BatchResult;
import X.CommandHandler;
import X.CommonHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.HarnessLog;
import X.JsonFieldsBuilder;
import X.JsonHelpers;
import X.JsonMapping;
import X.ResultUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonArray;

public final class BcnMuseBlockBatch {
    /**
     * Shared instance; per-call state lives only in the coroutine frame.
     */
    public static final BcnMuseBlockBatch INSTANCE = new BcnMuseBlockBatch(0);

    public BcnMuseBlockBatch() {}

    // Runs each command through the handler, sorts it by outcome and reports the buckets as JSON.
    public final Object runBatch(List commands, Continuation continuation, CommandHandler handler) {
        int reusable;
        // A passed frame is reused only if its kind is 1 and the high bit of its label is set;
        // that bit is then cleared by subtracting Integer.MIN_VALUE.
        if (continuation instanceof BatchContinuation) {
            int kind = ((BatchContinuation) continuation).kind;
            reusable = 1;
            if (kind != 1) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        BatchContinuation frame;
        l1: {
            if (reusable != 0) {
                frame = (BatchContinuation) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                    break l1;
                }
            }
            frame = new BatchContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        CancellationException cancellation;
        l2: {
            Object command = null;
            Iterator iterator;
            List failed;
            List cancelled;
            List skipped;
            List blocked;
            Exception failure = null;
            int step;
            if (label != 0) {
                if (label != 1) {
                    throw CommonHelpers.illegalResumeException();
                }
                // Label 1 means the handler suspended on a command; the lists, iterator, command
                // and handler are restored from the frame.
                command = frame.command;
                iterator = (Iterator) frame.iterator;
                failed = (List) frame.failed;
                cancelled = (List) frame.cancelled;
                skipped = (List) frame.skipped;
                blocked = (List) frame.blocked;
                handler = (CommandHandler) frame.handler;
                try {
                    try {
                        // A CancellationException in the resumption result stops the batch. Any
                        // other Exception counts as the handler failing on this command (step 2).
                        ResultUtils.throwOnFailure(result);
                        step = 1;
                    } catch (CancellationException e) {
                        cancellation = e;
                        break l2;
                    }
                } catch (Exception e) {
                    failure = e;
                    step = 2;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                blocked = CommonHelpers.newList();
                skipped = CommonHelpers.newList();
                cancelled = CommonHelpers.newList();
                failed = CommonHelpers.newList();
                iterator = commands.iterator();
                // step drives the loop: 0 takes the next command, 1 reads the handler's result,
                // and 2 logs an exception and counts it as FAILED.
                step = 0;
            }
            l3: while (true) {
                l4: {
                    BatchResult outcome;
                    switch (step) {
                        case 0:
                            if (iterator.hasNext()) {
                                command = iterator.next();
                                try {
                                    try {
                                        // All loop state is saved before calling the handler,
                                        // because a suspension returns from the method.
                                        frame.handler = handler;
                                        frame.blocked = blocked;
                                        frame.skipped = skipped;
                                        frame.cancelled = cancelled;
                                        frame.failed = failed;
                                        frame.iterator = iterator;
                                        frame.command = command;
                                        frame.label = 1;
                                        result = handler.invoke(command, frame);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        // The handler returned without suspending, so its value is
                                        // handled in the same pass.
                                        step = 1;
                                        continue;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break l3;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    step = 2;
                                    continue;
                                }
                            }
                            // With no commands left, control falls through to building the JSON.
                            break l4;
                        case 1:
                            try {
                                try {
                                    outcome = (BatchResult) result;
                                    break;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break l3;
                                }
                            } catch (Exception e) {
                                failure = e;
                                step = 2;
                                continue;
                            }
                        default:
                            // The exception is logged under the tag "BcnMuseHarness", and the
                            // current command is then counted as failed.
                            HarnessLog.error("BcnMuseHarness", "Native command batch failed", failure);
                            outcome = BatchResult.FAILED;
                            break;
                    }
                    // Ordinals 0 and 1 go to blocked and skipped and continue with the next
                    // command. Ordinal 2 goes to cancelled and 3 to failed, and both then leave
                    // the loop; any other ordinal throws. For three commands returning blocked
                    // then failed, the result is blocked=[c1] and failed=[c2], and c3 never runs.
                    int ordinal = outcome.ordinal();
                    if (ordinal == 0) {
                        blocked.add(command);
                        step = 0;
                        continue;
                    }
                    if (ordinal == 1) {
                        skipped.add(command);
                        step = 0;
                        continue;
                    }
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw CommonHelpers.noWhenBranchMatched();
                        }
                        failed.add(command);
                    } else {
                        cancelled.add(command);
                    }
                }
                // Each list is mapped entry by entry into an array sized to it, keeping input
                // order; an empty list gives an empty array.
                JsonFieldsBuilder fields = JsonHelpers.newObjectBuilder();
                ArrayList blockedIds = CommonHelpers.newArrayListSized(blocked);
                Iterator blockedIterator = blocked.iterator();
                while (blockedIterator.hasNext()) {
                    JsonMapping.addNextId(blockedIds, blockedIterator);
                }
                fields.put("blocked", new JsonArray(blockedIds));
                ArrayList skippedIds = CommonHelpers.newArrayListSized(skipped);
                Iterator skippedIterator = skipped.iterator();
                while (skippedIterator.hasNext()) {
                    JsonMapping.addNextId(skippedIds, skippedIterator);
                }
                fields.put("skipped", new JsonArray(skippedIds));
                ArrayList cancelledIds = CommonHelpers.newArrayListSized(cancelled);
                Iterator cancelledIterator = cancelled.iterator();
                while (cancelledIterator.hasNext()) {
                    JsonMapping.addNextId(cancelledIds, cancelledIterator);
                }
                fields.put("cancelled", new JsonArray(cancelledIds));
                ArrayList failedIds = CommonHelpers.newArrayListSized(failed);
                Iterator failedIterator = failed.iterator();
                while (failedIterator.hasNext()) {
                    JsonMapping.addNextId(failedIds, failedIterator);
                }
                // "failed" is added last, and the object is built in the same call.
                return JsonHelpers.putAndBuild("failed", new JsonArray(failedIds), fields);
            }
        }
        // Only cancellation reaches this point, and it is rethrown to the caller.
        throw cancellation;
    }

    public BcnMuseBlockBatch(int unused) {}
}
