/*
 * Runs one direct share of a story as a resumable suspend routine. It sends a start event, waits
 * for the share handler's ShareResult and, once a target is chosen, waits for the uploader's
 * UploadResult before it sends a success event. The ShareStoryContinuation carries the story id,
 * share id, tracker, target and both flags across the two suspension points, and its label records
 * which point to resume after. Most failures end in notifyShareState, with a reason that depends
 * on whether the uploader was reached. Cancellations are passed to
 * ContextSupport.handleCancellation after any failure event.
 */
package com.dalnera.barcelona.quickpromotion.action;

import X.BinaryFunction;
import X.ContextSupport;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.IntConstants;
import X.Invokers;
import X.Logger;
import X.Preconditions;
import X.ResultUtils;
import X.ShareDismissed;
import X.ShareFailed;
import X.ShareResult;
import X.ShareStoryContinuation;
import X.ShareTarget;
import X.ShareTargetSelected;
import X.StoryShareEvent;
import X.StoryUploadTracker;
import X.SuspendFunction4;
import X.UploadFailed;
import X.UploadResult;
import X.UploadSuccess;

import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Shares a story to Instagram Direct: logs the share, lets the share handler pick a target, uploads the story to
 * it and reports every step as a {@link StoryShareEvent} through the state callback.
 *
 * Exceptions from the logging callbacks are logged and swallowed.
 */
public final class IgStoryDirectShareAction {

    public CoroutineScopeHolder dispatcher;
    public Set recipientIds;
    /**
     * Called once when a share starts; the string it returns is the shareId in every event for
     * that share and is kept in the continuation across suspensions.
     */
    public Function0 shareIdProvider;
    /**
     * Receives each StoryShareEvent: state 0 when the share starts, state 1 with the uploaded id
     * and target name on success, and state 2 from notifyShareState for dismissals and reported
     * failures.
     */
    public Function1 stateCallback;
    /**
     * Invoked with the story id and the incoming tracker, but only while that tracker's shared
     * flag is still false.
     */
    public BinaryFunction preShareLogger;
    /**
     * First suspending step: it receives the continuation and yields a ShareResult that is a
     * selected target, ShareDismissed or ShareFailed.
     */
    public Function1 shareHandler;
    /**
     * Invoked with the story id and the shared tracker once a target is selected, before the
     * upload starts.
     */
    public BinaryFunction postShareLogger;
    /**
     * Invoked after UploadSuccess with the story id, the uploaded id and the shared tracker; its
     * exceptions are only logged.
     */
    public Function3 linkHandler;
    /**
     * Second suspending step: it receives the story id, the selected target's id, the sticker flag
     * and the continuation, and yields an UploadResult.
     */
    public SuspendFunction4 uploader;

    /**
     * Returns COROUTINE_SUSPENDED when the share handler or the uploader suspends, and Unit once
     * the share is finished. When the method resumes, the same continuation comes back and its
     * label picks the path: label 0 starts a share, label 1 continues with the share handler's
     * result and label 2 with the uploader's result. Nested labeled blocks route each exit:
     * 'cancelled' and 'uploadCancelled' lead to the reason check, 'beforeUpload' leads to reason
     * 1, 'failed' leads to the warning path and 'done' leads to the Unit return.
     */
    public static final Object shareStory(
            IgStoryDirectShareAction $this,
            StoryUploadTracker tracker,
            String storyId,
            Continuation $completion,
            boolean isSticker) {
        // Starts as the parameter and is replaced by the saved story id when the method resumes at
        // label 1 or 2.
        String activeStoryId = storyId;
        ShareStoryContinuation shareStoryContinuation;
        resume: {
            if ($completion instanceof ShareStoryContinuation) {
                shareStoryContinuation = (ShareStoryContinuation) $completion;
                int resumedLabel = shareStoryContinuation.label;
                // A set high bit marks a continuation made by an earlier pass through this method.
                // Subtracting Integer.MIN_VALUE clears that bit and keeps the step, so 0x80000001
                // becomes 1. Any other completion is wrapped in a new ShareStoryContinuation.
                if ((resumedLabel & 0x80000000) != 0) {
                    shareStoryContinuation.label = resumedLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            shareStoryContinuation = new ShareStoryContinuation($this, $completion);
        }
        Object result = shareStoryContinuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = shareStoryContinuation.label;
        done: {
            // Set once the final state event is being sent; no failure state is reported after that.
            int finalizing;
            // Set once the uploader has been invoked; selects the failure reason.
            int uploadStarted;
            StoryUploadTracker sharedTracker;
            String shareId;
            Exception failure;
            failed: {
                CancellationException cancellation;
                Integer failureReason;
                withReason: {
                    beforeUpload: {
                        uploadCancelled: {
                            cancelled: {
                                ShareTarget shareTarget;
                                uploaded: {
                                    if (label != 0) {
                                        if (label != 1) {
                                            if (label != 2) {
                                                // Only labels 0, 1 and 2 are valid points to resume
                                                // at.
                                                throw CoroutineUtils.illegalResumeState();
                                            }
                                            // Resuming after the uploader restores every saved
                                            // local, including the selected target, which label 1
                                            // never saves. A failed result is then rethrown so
                                            // that it reaches the cancellation path or the failure
                                            // path.
                                            finalizing = shareStoryContinuation.finalizing;
                                            uploadStarted = shareStoryContinuation.uploadStarted;
                                            isSticker = shareStoryContinuation.isSticker;
                                            shareTarget = (ShareTarget) shareStoryContinuation.shareTarget;
                                            sharedTracker = (StoryUploadTracker) shareStoryContinuation.tracker;
                                            shareId = (String) shareStoryContinuation.shareId;
                                            activeStoryId = (String) shareStoryContinuation.storyId;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                break uploaded;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        // Resuming after the share handler: no target exists yet,
                                        // so shareTarget is assigned only when the ShareResult is
                                        // read below.
                                        finalizing = shareStoryContinuation.finalizing;
                                        uploadStarted = shareStoryContinuation.uploadStarted;
                                        isSticker = shareStoryContinuation.isSticker;
                                        sharedTracker = (StoryUploadTracker) shareStoryContinuation.tracker;
                                        shareId = (String) shareStoryContinuation.shareId;
                                        activeStoryId = (String) shareStoryContinuation.storyId;
                                        try {
                                            ResultUtils.throwOnFailure(result);
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            failure = e;
                                            break failed;
                                        }
                                    } else {
                                        // On the first pass, a failed incoming result is rethrown
                                        // before any event is sent.
                                        ResultUtils.throwOnFailure(result);
                                        shareId = Invokers.invokeString($this.shareIdProvider);
                                        // The pre-share log uses the tracker as it was passed in.
                                        // The copy made below always has the shared flag set, so
                                        // every event and later hook sees a shared tracker.
                                        if (!tracker.shared) {
                                            try {
                                                $this.preShareLogger.invoke(storyId, tracker);
                                            } catch (Exception e) {
                                                Logger.warn("IgStoryDirectShare",
                                                        "Could not log direct Instagram Story share", e);
                                            }
                                        }
                                        sharedTracker = StoryUploadTracker.withShared(tracker, true);
                                        // The uploader has not been reached yet, so failures from
                                        // here on use reason 1.
                                        uploadStarted = 0;
                                        try {
                                            Function1 function1 = $this.stateCallback;
                                            Integer num = IntConstants.ZERO;
                                            // Start event: state 0 with the shared tracker, the
                                            // share id and the story id.
                                            function1.invoke(new StoryShareEvent(sharedTracker, null, num, null, shareId,
                                                    null, storyId, null, false));
                                            Function1 shareHandler = $this.shareHandler;
                                            // Every local needed after the handler returns is
                                            // stored before the call. A suspension returns from
                                            // this method, and the values are read back from the
                                            // continuation on resume; label 1 selects that resume
                                            // path.
                                            shareStoryContinuation.storyId = storyId;
                                            shareStoryContinuation.shareId = shareId;
                                            shareStoryContinuation.tracker = sharedTracker;
                                            shareStoryContinuation.isSticker = isSticker;
                                            shareStoryContinuation.uploadStarted = 0;
                                            shareStoryContinuation.finalizing = 0;
                                            shareStoryContinuation.label = 1;
                                            result = shareHandler.invoke(shareStoryContinuation);
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break beforeUpload;
                                        } catch (Exception e) {
                                            // Any other handler error goes to the warning path
                                            // with finalizing 0 and uploadStarted 0, so it reports
                                            // reason 1.
                                            failure = e;
                                            finalizing = 0;
                                            break failed;
                                        }
                                        // Suspended: the share handler later resumes this method
                                        // with label 1 and its result.
                                        if (result == coroutine_suspended) {
                                            return coroutine_suspended;
                                        }
                                        finalizing = 0;
                                    }
                                    try {
                                        ShareResult shareResult = (ShareResult) result;
                                        // ShareDismissed reports reason 0 and ShareFailed reports
                                        // reason 1, both through notifyShareState with state 2.
                                        // Any other result that is not a selected target throws.
                                        if (!(shareResult instanceof ShareTargetSelected)) {
                                            if (Preconditions.areEqual(shareResult, ShareDismissed.INSTANCE)) {
                                                notifyShareState($this, sharedTracker, IntConstants.ZERO, shareId,
                                                        activeStoryId, isSticker);
                                                return Unit.INSTANCE;
                                            }
                                            if (!Preconditions.areEqual(shareResult, ShareFailed.INSTANCE)) {
                                                throw CoroutineUtils.noWhenBranchMatched();
                                            }
                                            notifyShareState($this, sharedTracker, IntConstants.ONE, shareId,
                                                    activeStoryId, isSticker);
                                            return Unit.INSTANCE;
                                        }
                                        shareTarget = ((ShareTargetSelected) shareResult).target;
                                        try {
                                            // The post-share log runs only after a target is
                                            // chosen, and its errors do not stop the upload.
                                            $this.postShareLogger.invoke(activeStoryId, sharedTracker);
                                        } catch (Exception e) {
                                            Logger.warn("IgStoryDirectShare",
                                                    "Could not log direct Instagram Story share", e);
                                        }
                                        try {
                                            SuspendFunction4 suspendFunction4 = $this.uploader;
                                            String targetId = shareTarget.id;
                                            Boolean isStickerValue = isSticker;
                                            // The target is saved with the other locals, and
                                            // uploadStarted is set to 1 in the continuation, so a
                                            // failure seen after resuming at label 2 reports
                                            // reason 2.
                                            shareStoryContinuation.storyId = activeStoryId;
                                            shareStoryContinuation.shareId = shareId;
                                            shareStoryContinuation.tracker = sharedTracker;
                                            shareStoryContinuation.shareTarget = shareTarget;
                                            shareStoryContinuation.isSticker = isSticker;
                                            shareStoryContinuation.uploadStarted = 1;
                                            shareStoryContinuation.finalizing = finalizing;
                                            shareStoryContinuation.label = 2;
                                            result = suspendFunction4.invoke(activeStoryId, targetId, isStickerValue,
                                                    shareStoryContinuation);
                                        } catch (CancellationException e) {
                                            // A cancellation raised by the uploader call counts as
                                            // after the upload started: with finalizing 0 it
                                            // reaches the reason check and reports reason 2.
                                            cancellation = e;
                                            uploadStarted = 1;
                                            break uploadCancelled;
                                        } catch (Exception e) {
                                            failure = e;
                                            uploadStarted = 1;
                                            break failed;
                                        }
                                        if (result == coroutine_suspended) {
                                            return coroutine_suspended;
                                        }
                                        // The uploader finished without suspending, so the upload
                                        // result is read directly below with uploadStarted set to
                                        // 1.
                                        uploadStarted = 1;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                UploadResult uploadResult;
                                try {
                                    uploadResult = (UploadResult) result;
                                    // UploadFailed reports reason 2 and ends the share; a result
                                    // that is neither UploadSuccess nor UploadFailed throws.
                                    if (!(uploadResult instanceof UploadSuccess)) {
                                        if (!Preconditions.areEqual(uploadResult, UploadFailed.INSTANCE)) {
                                            throw CoroutineUtils.noWhenBranchMatched();
                                        }
                                        notifyShareState($this, sharedTracker, IntConstants.TWO, shareId,
                                                activeStoryId, isSticker);
                                        break done;
                                    }
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                                // Final phase after UploadSuccess: from here a cancellation is
                                // only handed to handleCancellation. Any other error is logged
                                // with finalizing set to 1, so no failure event follows the link
                                // step or the success event.
                                finalCancelled: {
                                    finalFailed: {
                                        logged: {
                                            Exception logFailure;
                                            try {
                                                try {
                                                    // The link step's own exceptions are caught and
                                                    // logged below, and the success event is still sent
                                                    // afterwards.
                                                    $this.linkHandler.invoke(activeStoryId,
                                                            ((UploadSuccess) uploadResult).uploadedId, sharedTracker);
                                                    break logged;
                                                } catch (Exception e) {
                                                    logFailure = e;
                                                }
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break finalCancelled;
                                            }
                                            try {
                                                try {
                                                    // Logs the link failure; if the logger itself
                                                    // throws, the share ends on the warning path with no
                                                    // further event.
                                                    Logger.warn("IgStoryDirectShare",
                                                            "Could not log direct Instagram Story share", logFailure);
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break finalCancelled;
                                                }
                                            } catch (Exception e) {
                                                failure = e;
                                                break finalFailed;
                                            }
                                        }
                                        try {
                                            try {
                                                // Success event: state 1 with the uploaded id from
                                                // UploadSuccess and the name of the selected target.
                                                Function1 function1 = $this.stateCallback;
                                                Integer num = IntConstants.ONE;
                                                String uploadedId = ((UploadSuccess) uploadResult).uploadedId;
                                                String targetName = shareTarget.name;
                                                function1.invoke(new StoryShareEvent(sharedTracker, null, num, null,
                                                        shareId, uploadedId, activeStoryId, targetName, false));
                                                break done;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break finalCancelled;
                                            }
                                        } catch (Exception e) {
                                            failure = e;
                                        }
                                    }
                                    // Marks the share as finalizing, so the warning path below
                                    // logs the error without sending a failure event.
                                    finalizing = 1;
                                    break failed;
                                }
                                // A cancellation during the final phase sends no failure event.
                                ContextSupport.handleCancellation(cancellation, shareStoryContinuation.getContext());
                                break done;
                            }
                        }
                        // Reason check for cancellations: a cancellation after finalizing sends no
                        // event. Otherwise the reason is 2 if the uploader was reached and 1 if it
                        // was not. For example, when the uploader's result carries a
                        // CancellationException, the method resumes at label 2, restores
                        // uploadStarted as 1 and reports reason 2.
                        if (finalizing != 0) {
                            ContextSupport.handleCancellation(cancellation, shareStoryContinuation.getContext());
                            break done;
                        }
                        if (uploadStarted != 0) {
                            failureReason = IntConstants.TWO;
                            break withReason;
                        }
                    }
                    failureReason = IntConstants.ONE;
                }
                // The failure event is sent before handleCancellation, so listeners see the reason
                // even when the cancellation is handled afterwards.
                notifyShareState($this, sharedTracker, failureReason, shareId, activeStoryId, isSticker);
                ContextSupport.handleCancellation(cancellation, shareStoryContinuation.getContext());
                break done;
            }
            // Every non-cancellation failure is logged here. An event follows only when finalizing
            // is 0, with reason 2 once the uploader was reached and reason 1 before that.
            Logger.warn("IgStoryDirectShare", "Could not complete direct Instagram Story share", failure);
            if (finalizing == 0) {
                notifyShareState($this, sharedTracker, uploadStarted != 0 ? IntConstants.TWO : IntConstants.ONE,
                        shareId, activeStoryId, isSticker);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends a state-2 StoryShareEvent with the given reason and the sticker flag. It is the only
     * event here that fills the sticker field; the start and success events pass null there.
     */
    public static final void notifyShareState(
            IgStoryDirectShareAction $this,
            StoryUploadTracker tracker,
            Integer reason,
            String shareId,
            String storyId,
            boolean isSticker) {
        Function1 function1 = $this.stateCallback;
        Integer state = IntConstants.TWO;
        Boolean isStickerValue = isSticker;
        function1.invoke(new StoryShareEvent(tracker, isStickerValue, state, reason, shareId, null, storyId, null, false));
    }
}
