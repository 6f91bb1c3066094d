/*
 * Drives playback of an animated image one frame at a time. scheduleNextFrame takes the delay from
 * the current frame's duration, moves the scheduler to the next frame index and submits a load for
 * that frame into a BitmapImageTarget. onFrameRendered takes a loaded target, swaps it in as
 * currentFrame, invalidates the registered drawables and calls scheduleNextFrame again, so the two
 * methods form a loop. The scheduled flag allows one load in flight at a time, and pendingFrame
 * parks a frame that arrived while detached. setBitmapFrame must run first, because it installs
 * the transform on frameTimer and records the first bitmap.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;

import java.util.List;

import redex.$StoreFenceHelper;

public final class AnimatedDrawableCore {
    /**
     * Holds BitmapSizes.sizeOf of the bitmap given to setBitmapFrame. The loop counting in
     * onFrameRendered does not use this field; it uses the scheduler's animation frameCount.
     */
    public int frameCount;
    public int bitmapHeight;
    public int bitmapWidth;
    /**
     * The first bitmap, set by setBitmapFrame. onFrameRendered hands it to bitmapPool and clears
     * it when the first loaded frame that has a bitmap arrives.
     */
    public Bitmap bitmap;
    public Handler handler;
    public ImageRequest frameTimer;
    public FrameCache frameCache;
    public FrameScheduler frameScheduler;
    public BitmapPool2 bitmapPool;
    public BitmapImageTarget currentFrame;
    public BitmapImageTarget nextFrame;
    /**
     * Set only when onFrameRendered runs while detached. scheduleNextFrame uses it up before it
     * starts any new load.
     */
    public BitmapImageTarget pendingFrame;
    public List callbacks;
    public boolean mainThread;
    public boolean attached;
    public BitmapTransform frameInfo;
    /**
     * True from the moment a load is submitted until onFrameRendered handles its result, which
     * stops a second load from starting meanwhile.
     */
    public boolean scheduled;

    /**
     * Does nothing unless the drawable is attached and no load is in flight. The delay is the
     * current frame's durationMs. It is 0 when there are no frames or the index is negative, and
     * -1 when the index is past the end. For example, with 3 frames and currentFrame 2, the delay
     * is frame 2's duration and the new index is (2+1)%3 = 0. The modulo needs frameCount above 0,
     * since a modulo by zero throws ArithmeticException.
     */
    public static void scheduleNextFrame(AnimatedDrawableCore animatedDrawableCore) {
        if (animatedDrawableCore.attached && !animatedDrawableCore.scheduled) {
            BitmapImageTarget bitmapImageTarget = animatedDrawableCore.pendingFrame;
            if (bitmapImageTarget == null) {
                animatedDrawableCore.scheduled = true;
                FrameScheduler scheduler = animatedDrawableCore.frameScheduler;
                AnimationInfo animation = scheduler.animation;
                int totalFrames = animation.frameCount;
                int current;
                int delay;
                if (totalFrames > 0 && (current = scheduler.currentFrame) >= 0) {
                    delay = current < totalFrames ? ((FrameInfo) animation.frames.get(current)).durationMs : -1;
                } else {
                    delay = 0;
                }
                long uptimeMillis = SystemClock.uptimeMillis() + delay;
                int nextIndex = scheduler.currentFrame = (scheduler.currentFrame + 1) % scheduler.animation.frameCount;
                Handler handler = animatedDrawableCore.handler;
                BitmapImageTarget target = new BitmapImageTarget();
                target.handler = handler;
                target.frameIndex = nextIndex;
                target.uptimeMillis = uptimeMillis;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                animatedDrawableCore.nextFrame = target;
                ImageRequest request = animatedDrawableCore.frameTimer;
                // A signature keyed on Math.random gives each request a different key, even for a
                // frame index that was requested before.
                Double random = Math.random();
                ValueKey key = new ValueKey(random);
                ImageRequest frameRequest = ImageRequest.withModel(request.applyOptions(new ImageRequestOptions(0).withSignature(key)), scheduler);
                ImageRequest.submitInto(frameRequest, frameRequest, animatedDrawableCore.nextFrame, CallbackExecutors.DIRECT);
                return;
            }
            // A parked frame is delivered now instead of a new load, and onFrameRendered calls
            // back into this method afterwards.
            animatedDrawableCore.pendingFrame = null;
            animatedDrawableCore.onFrameRendered(bitmapImageTarget);
        }
    }

    /**
     * Both arguments are checked for null before they are stored. The transform is folded into
     * frameTimer's options, so every later frame request from scheduleNextFrame carries it. Width
     * and height are read from this first bitmap.
     */
    public final void setBitmapFrame(Bitmap bitmap, BitmapTransform transform) {
        Checks.checkNotNull(transform);
        this.frameInfo = transform;
        Checks.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.frameTimer = this.frameTimer.applyOptions(new ImageRequestOptions(0).withTransform(transform, true));
        this.frameCount = BitmapSizes.sizeOf(bitmap);
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
    }

    /**
     * When mainThread is set, the target is sent to the handler with code 2 and nothing is
     * scheduled from here. While detached, the frame is parked in pendingFrame and scheduled stays
     * false, so the next call to scheduleNextFrame delivers it.
     */
    public final void onFrameRendered(BitmapImageTarget bitmapImageTarget) {
        this.scheduled = false;
        if (this.mainThread) {
            MessageSender.send(this.handler, bitmapImageTarget, 2);
            return;
        }
        if (!this.attached) {
            this.pendingFrame = bitmapImageTarget;
            return;
        }
        // A target without a bitmap skips the swap and the redraw, but the next frame is still
        // scheduled at the end.
        if (bitmapImageTarget.bitmap != null) {
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                this.bitmapPool.release(bitmap);
                this.bitmap = null;
            }
            BitmapImageTarget bitmapImageTarget2 = this.currentFrame;
            this.currentFrame = bitmapImageTarget;
            List list = this.callbacks;
            // Walking from the end means that an entry removed during the loop doesn't shift the
            // entries still to be visited.
            for (int size = list.size() - 1; size >= 0; size--) {
                AnimatedFrameDrawable drawable = (AnimatedFrameDrawable) (FrameCallback) list.get(size);
                Drawable.Callback callback = drawable.getCallback();
                // Nested drawables forward their callbacks, so the chain is followed up to the
                // first callback that is not a Drawable. A null result means there is no host, and
                // the drawable is stopped.
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback == null) {
                    drawable.stop();
                    drawable.invalidateSelf();
                } else {
                    drawable.invalidateSelf();
                    AnimatedDrawableCore core = drawable.state.core;
                    BitmapImageTarget shownFrame = core.currentFrame;
                    // A loop is counted when the shown frame is the last index, for example index
                    // 4 of 5 frames. A maxLoops of -1 means no limit; with maxLoops 2 the drawable
                    // stops after its second completed loop.
                    if ((shownFrame != null ? shownFrame.frameIndex : -1) == core.frameScheduler.animation.frameCount - 1) {
                        drawable.loopCount++;
                    }
                    int maxLoops = drawable.maxLoops;
                    if (maxLoops != -1 && drawable.loopCount >= maxLoops) {
                        drawable.stop();
                    }
                }
            }
            // The frame that was just replaced is sent to the handler with code 2.
            if (bitmapImageTarget2 != null) {
                MessageSender.send(this.handler, bitmapImageTarget2, 2);
            }
        }
        scheduleNextFrame(this);
    }
}
