/*
 * Holds at most one pending story-video preparation under a shared lock and turns it into an
 * UploadResult for a story share. prepareStoryShare first calls prepareHandoffResult, which
 * matches the pending preparation by key and flag and waits, with a timeout, for its video assets.
 * prepareStoryShare then resolves every asset to a Uri and builds the result. It confirms the
 * preparation only if it is still pending and the session has not ended. releaseHandoff,
 * cancelHandoff and onSessionWillEnd each detach the pending preparation under the lock, mark it
 * cancelled unless it was confirmed, and release it outside the lock.
 */
package com.dalnera.barcelona.share.usecase.storyvideo;

import X.AdDeferred;
import X.ArgumentChecks;
import X.CancellationUtils;
import X.CoroutineContinuation;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.CreateStoryImageContinuation;
import X.FrameWaitContinuation;
import X.HandoffAction;
import X.HandoffResult;
import X.IntConstants;
import X.LambdaUtils;
import X.ManagerInterface;
import X.Preconditions;
import X.ResultUnwrapper;
import X.StateEffect;
import X.StickerPreparation;
import X.StoryVideoAssets;
import X.SuspendMarkers;
import X.TaskHandle;
import X.TimeoutHelper;
import X.TwoArgFunction;
import X.UploadResult;
import X.VideoInfo;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ThreadsStoryVideoHandoffPreparer implements ManagerInterface {
    public CoroutineScopeHolder scope;
    /**
     * Set only by onSessionWillEnd and never cleared here. Once it is set, prepareStoryShare can
     * no longer confirm a preparation.
     */
    public boolean isSessionEnded;
    /**
     * Read and written only while holding lock, so a detached preparation is released by exactly
     * the caller that cleared this field.
     */
    public StickerPreparation pendingHandoff;
    public Object lock;
    public Function1 uriFactory;
    public TwoArgFunction uriResolver;
    public TwoArgFunction fallbackUriResolver;
    public Function0 isStoryShareEnabled;
    public Function0 shouldSkipHandoff;
    public Function3 handoffCallback;
    public Function1 mediaUriMapper;

    /**
     * Acts only when the argument is still the pending preparation. A null or stale argument is
     * ignored, so a second release, or a release after cancelHandoff, does nothing.
     */
    private final void releaseHandoff(StickerPreparation stickerPreparation) {
        StickerPreparation stickerPreparation2;
        Object obj = this.lock;
        synchronized (obj) {
            if (stickerPreparation != this.pendingHandoff || stickerPreparation == null) {
                stickerPreparation2 = null;
            } else {
                this.pendingHandoff = null;
                // A preparation already confirmed by prepareStoryShare is detached without being
                // flagged cancelled.
                stickerPreparation.isCancelled = !stickerPreparation.isConfirmed;
                stickerPreparation2 = stickerPreparation;
            }
        }
        if (stickerPreparation2 != null) {
            // Runs outside the synchronized block, so release work never holds the lock that other
            // callers wait on.
            stickerPreparation2.release();
        }
    }

    /**
     * Returns a HandoffResult pairing the pending preparation with its assets, or null. str and z
     * must match the pending preparation's key and flag, a non-null str2 discards it, and j bounds
     * the wait.
     */
    public final Object prepareHandoffResult(String str, String str2, CoroutineContinuation continuation, long j, boolean z) {
        int i;
        // The caller's continuation is reused only if its typeTag is 2, the tag this method gives
        // its own continuations.
        if (continuation instanceof FrameWaitContinuation) {
            int i1 = ((FrameWaitContinuation) continuation).typeTag;
            i = 1;
            if (i1 != 2) {
                i = 0;
            }
        } else {
            i = 0;
        }
        FrameWaitContinuation frameWaitContinuation;
        setup: {
            // Reuse the caller's continuation when it belongs to this method and is being resumed
            if (i != 0) {
                frameWaitContinuation = (FrameWaitContinuation) continuation;
                int currentLabel = frameWaitContinuation.label;
                // The high bit marks a resumption, and clearing it recovers the real label. For
                // example 0x80000001 becomes 1.
                if ((currentLabel & 0x80000000) != 0) {
                    frameWaitContinuation.label = currentLabel - Integer.MIN_VALUE;
                    break setup;
                }
            }
            frameWaitContinuation = new FrameWaitContinuation(continuation, this, 2);
        }
        Object obj = frameWaitContinuation.result;
        SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
        int label = frameWaitContinuation.label;
        StickerPreparation stickerPreparation;
        releaseAndReturn: {
            cancelled: {
                // Label 0 is the first entry and label 1 is the resumption after runWithTimeout.
                // Any other label throws.
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.newIllegalResumeException();
                    }
                    // Recovers the preparation that was stored in handoff before suspending.
                    stickerPreparation = (StickerPreparation) frameWaitContinuation.handoff;
                    try {
                        ResultUnwrapper.throwOnFailure(obj);
                    } catch (CancellationException unused) {
                        // A cancellation delivered with the resumed result goes to ensureActive
                        // and then releases the preparation.
                        break cancelled;
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(obj);
                    // The match is made against a snapshot taken under the lock.
                    synchronized (this.lock) {
                        stickerPreparation = this.pendingHandoff;
                        if (stickerPreparation != null) {
                            Preconditions.checkNotNull(str);
                            // A key or flag mismatch returns null without releasing, so another
                            // caller's pending preparation stays intact.
                            if (!str.equals(stickerPreparation.key) || stickerPreparation.flag != z) {
                                stickerPreparation = null;
                            }
                        } else {
                            stickerPreparation = null;
                        }
                    }
                    if (stickerPreparation == null) {
                        return null;
                    }
                    // A non-null str2 or a disabled story share discards the matched preparation
                    // rather than leaving it pending.
                    if (str2 != null || !LambdaUtils.invokeAsBoolean(this.isStoryShareEnabled)) {
                        releaseHandoff(stickerPreparation);
                        return null;
                    }
                    try {
                        // Wait at most j for the prepared story video assets
                        StateEffect stateEffect = new StateEffect(stickerPreparation, null, 45);
                        // Stored before the label changes so that the label-1 path can find the
                        // preparation again.
                        frameWaitContinuation.handoff = stickerPreparation;
                        frameWaitContinuation.label = 1;
                        // Returns the suspend marker if the wait suspends, and the assets later
                        // arrive in result.
                        obj = TimeoutHelper.runWithTimeout(frameWaitContinuation, stateEffect, j);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException unused) {
                        break cancelled;
                    }
                }
                StoryVideoAssets storyVideoAssets;
                try {
                    storyVideoAssets = (StoryVideoAssets) obj;
                    // A null result releases the preparation and returns null.
                    if (storyVideoAssets == null) {
                        break releaseAndReturn;
                    }
                } catch (CancellationException unused) {
                    break cancelled;
                }
                Preconditions.checkNotNull(stickerPreparation);
                HandoffResult handoffResult = new HandoffResult();
                handoffResult.pendingHandoff = stickerPreparation;
                handoffResult.assets = storyVideoAssets;
                // The volatile write comes after the fields are set, ordering those stores before
                // the result is handed back.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return handoffResult;
            }
            // Throws if the coroutine is cancelled. Otherwise control falls through to the release
            // below.
            CancellationUtils.ensureActive(frameWaitContinuation);
        }
        releaseHandoff(stickerPreparation);
        return null;
    }

    /**
     * Suspending entry point that returns an UploadResult, or null when there is no matching
     * preparation, story share is disabled, an argument check fails, or confirmation is refused.
     */
    public final Object prepareStoryShare(String str, String str2, CoroutineContinuation continuation, long j, boolean z) {
        int i;
        if (continuation instanceof CreateStoryImageContinuation) {
            int i1 = ((CreateStoryImageContinuation) continuation).typeTag;
            i = 1;
            if (i1 != 51) {
                i = 0;
            }
        } else {
            i = 0;
        }
        CreateStoryImageContinuation createStoryImageContinuation;
        // Reuse the caller's continuation when it belongs to this method and is being resumed
        if (i != 0) {
            createStoryImageContinuation = (CreateStoryImageContinuation) continuation;
            int currentLabel = createStoryImageContinuation.label;
            if ((currentLabel & 0x80000000) != 0) {
                createStoryImageContinuation.label = currentLabel - Integer.MIN_VALUE;
            } else {
                createStoryImageContinuation = CreateStoryImageContinuation.create(this, continuation, 51);
            }
        } else {
            createStoryImageContinuation = CreateStoryImageContinuation.create(this, continuation, 51);
        }
        Object obj = createStoryImageContinuation.result;
        SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
        int label = createStoryImageContinuation.label;
        // Label 1 means resuming after prepareHandoffResult, with its HandoffResult in result.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.newIllegalResumeException();
            }
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            // Set before the call so that a suspended call resumes into the label-1 branch.
            createStoryImageContinuation.label = 1;
            obj = prepareHandoffResult(str, str2, createStoryImageContinuation, j, z);
            if (obj == suspended) {
                return suspended;
            }
        }
        HandoffResult handoffResult = (HandoffResult) obj;
        if (handoffResult != null) {
            StickerPreparation stickerPreparation = handoffResult.pendingHandoff;
            StoryVideoAssets storyVideoAssets = handoffResult.assets;
            // Checked again because the setting may have changed while the assets were awaited.
            if (!LambdaUtils.invokeAsBoolean(this.isStoryShareEnabled)) {
                releaseHandoff(stickerPreparation);
                return null;
            }
            TaskHandle job = stickerPreparation.job;
            Object preparedValue;
            // Only a job that completed without cancellation supplies a value. A running or
            // cancelled job leaves preparedValue null.
            if (job.isCompleted() && !job.isCancelled()) {
                preparedValue = ((AdDeferred) job).getCompletedValue();
            } else {
                preparedValue = null;
            }
            Context context = stickerPreparation.context;
            VideoInfo videoInfo = stickerPreparation.spec;
            UploadResult uploadResult;
            try {
                String str3 = videoInfo.title;
                int intValue = videoInfo.mediaType.intValue();
                Integer num;
                // Maps mediaType 0, 1 and 2 to the matching constants. Any other value throws.
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue != 2) {
                            throw CoroutineUtils.newNoWhenBranchException();
                        }
                        num = IntConstants.TWO;
                    } else {
                        num = IntConstants.ONE;
                    }
                } else {
                    num = IntConstants.ZERO;
                }
                String str4 = videoInfo.subtitle;
                // The prepared value is resolved only when present, so preparedUri may be null.
                Uri preparedUri = preparedValue != null ? (Uri) this.uriResolver.invoke(context, preparedValue) : null;
                TwoArgFunction function2 = this.uriResolver;
                // Video, thumbnail and overlay are all resolved through uriResolver with the
                // preparation's context.
                Uri videoUri = (Uri) function2.invoke(context, storyVideoAssets.videoUri);
                Uri thumbnailUri = (Uri) function2.invoke(context, storyVideoAssets.thumbnailUri);
                Uri overlayUri = (Uri) function2.invoke(context, storyVideoAssets.overlayUri);
                RectF rectF = storyVideoAssets.crop;
                float f = storyVideoAssets.scale;
                // Width is cast before dividing, so this is float division. For example 1080 and
                // 1920 give 0.5625, and a zero height yields Infinity or NaN instead of throwing.
                float f2 = (float) videoInfo.width / videoInfo.height;
                boolean z2 = videoInfo.isMuted;
                Preconditions.checkNotNull(str3);
                Preconditions.requireTextNotNull(str4);
                Preconditions.requireUriNotNull(videoUri);
                ArgumentChecks.requireAllNotNull(thumbnailUri, overlayUri, rectF);
                uploadResult = new UploadResult();
                uploadResult.title = str3;
                uploadResult.mediaType = num;
                uploadResult.subtitle = str4;
                uploadResult.preparedUri = preparedUri;
                uploadResult.videoUri = videoUri;
                uploadResult.thumbnailUri = thumbnailUri;
                uploadResult.overlayUri = overlayUri;
                uploadResult.crop = rectF;
                uploadResult.scale = f;
                uploadResult.aspectRatio = f2;
                uploadResult.isMuted = z2;
            } catch (IllegalArgumentException unused) {
                releaseHandoff(stickerPreparation);
                return null;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            boolean confirmed;
            // Confirmation succeeds only if this preparation is still pending and the session is
            // alive. A confirmed preparation is later released without being flagged cancelled.
            synchronized (this.lock) {
                if (stickerPreparation == this.pendingHandoff && !this.isSessionEnded) {
                    stickerPreparation.isConfirmed = true;
                    confirmed = true;
                } else {
                    confirmed = false;
                }
            }
            // On refusal the preparation is not released here, because whichever path cleared
            // pendingHandoff already released it.
            if (!confirmed) {
                return null;
            }
            // With no prepared value the job is still running or was cancelled. It is cancelled
            // and a HandoffAction is attached to its completion.
            if (preparedValue == null) {
                TaskHandle job2 = stickerPreparation.job;
                job2.cancel(null);
                job2.invokeOnCompletion(new HandoffAction(stickerPreparation, 77));
            }
            return uploadResult;
        }
        return null;
    }

    /**
     * Like releaseHandoff, but the pending preparation is matched by key and flag. A mismatch or
     * an empty slot does nothing.
     */
    public final void cancelHandoff(String str, boolean z) {
        StickerPreparation stickerPreparation;
        Preconditions.checkNotNull(str);
        Object obj = this.lock;
        synchronized (obj) {
            StickerPreparation stickerPreparation2 = this.pendingHandoff;
            stickerPreparation = null;
            if (stickerPreparation2 != null && str.equals(stickerPreparation2.key) && stickerPreparation2.flag == z) {
                this.pendingHandoff = null;
                stickerPreparation2.isCancelled = !stickerPreparation2.isConfirmed;
                stickerPreparation = stickerPreparation2;
            }
        }
        if (stickerPreparation != null) {
            stickerPreparation.release();
        }
    }

    /**
     * Marks the session as ended for good and detaches any pending preparation, flagging it
     * cancelled unless it was confirmed.
     */
    @Override
    public final void onSessionWillEnd() {
        StickerPreparation stickerPreparation;
        Object obj = this.lock;
        synchronized (obj) {
            this.isSessionEnded = true;
            stickerPreparation = this.pendingHandoff;
            this.pendingHandoff = null;
            if (stickerPreparation != null) {
                stickerPreparation.isCancelled = !stickerPreparation.isConfirmed;
            }
        }
        if (stickerPreparation != null) {
            stickerPreparation.release();
        }
    }
}
