/*
 * Serves as one Choreographer frame callback for many unrelated per-frame jobs, with the kind
 * fixed at construction choosing which job runs and how target is cast. Jobs range from running a
 * Runnable or posting a task at the front of a handler's queue, to throttled view invalidation,
 * frame-interval recording, a particle emitter, a deferred view-to-bitmap capture, a frame
 * countdown and a navigation-bar colour update. Callbacks posted to a Choreographer fire once, so
 * jobs that run over several frames schedule the next frame themselves and stop by not doing so.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;

import com.dalnera.barcelona.R;
import com.dalnera.quicksnap.emitter.QuickSnapReactionEmitterView;

import java.util.List;
import java.util.Random;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    /**
     * Selects the branch of doFrame: 0 and 5 run the target, 1 drives a throttled view, 2 a frame
     * monitor, 3 a ticker, 4 the reaction emitter, 6 a deferred post, 7 a modal drawable capture,
     * 8 a countdown, and any other value treats target as an Activity. target must have the type
     * its kind expects or doFrame throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FrameCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void doFrame(long j) {
        switch (this.kind) {
            case 0:
                ((Runnable) this.target).run();
                return;
            case 1: {
                ThrottledFrameView throttledFrameView = (ThrottledFrameView) this.target;
                // The pending flag is cleared first because this posted callback has now fired,
                // before the branch decides whether to draw.
                throttledFrameView.frameCallbackPending = false;
                // A stopped or detached view ends the loop here: nothing is invalidated and no
                // next frame is scheduled.
                if (throttledFrameView.animating && throttledFrameView.isAttachedToWindow()) {
                    FrameRateLimit frameRateLimit = throttledFrameView.frameRateLimit;
                    int maxFps;
                    // Invalidate only when no frame-rate cap applies or enough time has passed since the last frame.
                    if (frameRateLimit == null || (maxFps = frameRateLimit.maxFramesPerSecond) <= 0
                            || j - throttledFrameView.lastFrameTimeNanos >= 1000000000L / maxFps - 1000000L) {
                        // With a 30 fps cap the gate is 1e9/30 minus 1e6, 32,333,333 ns, so on a
                        // 60 Hz display (about 16.7 ms per frame) every second frame passes; the 1
                        // ms slack lets a frame arriving slightly early still count. Only a frame
                        // that draws moves lastFrameTimeNanos.
                        throttledFrameView.lastFrameTimeNanos = j;
                        ViewUtils4.invalidateView(throttledFrameView, 1821841834);
                    }
                    // The next frame is requested whether or not this one drew, so skipped frames
                    // keep checking the cap.
                    ThrottledFrameView.scheduleNextFrame(throttledFrameView);
                    return;
                }
                break;
            }
            case 2: {
                FrameDurationMonitor monitor = (FrameDurationMonitor) this.target;
                // A monitor that is no longer running withdraws its own callback and does not
                // repost, ending the measurement.
                if (!monitor.running) {
                    Choreographer choreographer = monitor.choreographer;
                    Choreographer.FrameCallback frameCallback = monitor.frameCallback;
                    // A null frameCallback means the monitor was never set up; the branch throws
                    // instead of touching the Choreographer.
                    if (frameCallback == null) {
                        Preconditions.requireInitialized("frameCallback");
                        throw ExceptionFactory.createAndThrow();
                    }
                    choreographer.removeFrameCallback(frameCallback);
                    return;
                }
                // Frame times are reduced to whole milliseconds; the first frame only sets the
                // baseline, later ones record the gap, so frames at 16 ms and 33 ms record 17.
                long frameMillis = j / 1000000L;
                if (monitor.firstFrameMillis == -1L) {
                    monitor.firstFrameMillis = frameMillis;
                    monitor.lastFrameMillis = frameMillis;
                } else {
                    long elapsedMillis = frameMillis - monitor.lastFrameMillis;
                    monitor.lastFrameMillis = frameMillis;
                    monitor.durationRecorder.record((int) elapsedMillis);
                }
                Choreographer choreographer = monitor.choreographer;
                Choreographer.FrameCallback frameCallback = monitor.frameCallback;
                if (frameCallback == null) {
                    Preconditions.requireInitialized("frameCallback");
                    throw ExceptionFactory.createAndThrow();
                }
                // Reposting on every frame keeps the measurement going until running turns false.
                choreographer.postFrameCallback(frameCallback);
                return;
            }
            case 3:
                FrameTicker.tick((FrameTicker) this.target, j);
                return;
            case 4: {
                FrameCallbackHolder frameCallbackHolder = (FrameCallbackHolder) this.target;
                QuickSnapReactionEmitterView quickSnapReactionEmitterView = frameCallbackHolder.emitterView;
                // A spawnClockNanos of zero means no spawn schedule yet, so the first frame starts
                // it at the current frame time.
                if (quickSnapReactionEmitterView.spawnClockNanos == 0L) {
                    quickSnapReactionEmitterView.spawnClockNanos = j;
                }
                // Spawn every pending reaction whose start time has been reached.
                while (!quickSnapReactionEmitterView.pendingReactions.isEmpty() && j >= quickSnapReactionEmitterView.spawnClockNanos) {
                    ReactionItem reactionItem = (ReactionItem) quickSnapReactionEmitterView.pendingReactions.remove(0);
                    List pool = quickSnapReactionEmitterView.pool;
                    ReactionParticle reactionParticle;
                    // A particle is taken from the end of the pool, with time and progress reset,
                    // and only allocated when the pool is empty.
                    if (!pool.isEmpty()) {
                        reactionParticle = (ReactionParticle) pool.remove(ImageUrlFactory.lastIndex(pool));
                        reactionParticle.timeNanos = 0L;
                        reactionParticle.progress = 0.0f;
                    } else {
                        reactionParticle = new ReactionParticle(quickSnapReactionEmitterView);
                    }
                    quickSnapReactionEmitterView.activeParticles.add(reactionParticle);
                    ReactionParams2 reactionParams2 = reactionItem.params;
                    int width = quickSnapReactionEmitterView.getWidth();
                    quickSnapReactionEmitterView.getHeight();
                    Rect rect = reactionParams2.bounds;
                    reactionParams2.anchorView.getGlobalVisibleRect(rect);
                    // Placement runs only when the anchor's visible rect has a nonzero coordinate;
                    // otherwise the particle keeps its previous bitmap, and a recycled one has
                    // none.
                    if (rect.left != 0 || rect.top != 0 || rect.right != 0 || rect.bottom != 0) {
                        float width2 = width * 0.65f;
                        float f = reactionParams2.riseMax;
                        float f2 = reactionParams2.riseMin;
                        Random random = reactionParams2.random;
                        // lerp here is a rise speed drawn between riseMin and riseMax; it is
                        // stored scaled by 1.2 below.
                        float lerp = ViewMathUtils.lerp(f2, f, random.nextFloat());
                        PointF pointF = reactionParticle.origin;
                        int left = rect.left;
                        pointF.x = left + ViewMathUtils.roundedMul(rect.right - left, 0.5f);
                        int i = rect.top;
                        pointF.y = i + ViewMathUtils.roundedMul(rect.bottom - i, 0.5f);
                        PointF pointF2 = reactionParticle.pos;
                        // Start x is random within a band 65% of the view width centred on the
                        // rect's exact centre: for a 1000 px view and centre 500, x lies in [175,
                        // 825).
                        pointF2.x = (rect.exactCenterX() - (width2 / 2.0f)) + (width2 * random.nextFloat());
                        int i2 = rect.top;
                        // Start y sits 55% of the way down the rect plus a random offset between
                        // offsetMin and offsetMax.
                        float baseY = i2 + ViewMathUtils.roundedMul(rect.bottom - i2, 0.55f);
                        pointF2.y = baseY + ViewMathUtils.lerp(reactionParams2.offsetMin, reactionParams2.offsetMax, random.nextFloat());
                        // Velocity starts at zero; velocityY then acts as the vertical
                        // acceleration applied each frame.
                        PointF pointF4 = reactionParticle.velocity;
                        pointF4.x = 0.0f;
                        pointF4.y = 0.0f;
                        float f3 = reactionParams2.velocityTarget;
                        float f4 = reactionParams2.velocityMax;
                        // velocityY is interpolated with the particle's riseSpeed as it stands
                        // before the reassignment below, and never exceeds velocityMax.
                        float lerp2 = ViewMathUtils.lerp(f4, f3, reactionParticle.riseSpeed);
                        reactionParticle.velocityY = lerp2 > f4 ? f4 : lerp2;
                        reactionParticle.riseSpeed = lerp * 1.2f;
                        // angle is uniform between the negative and positive of the same bound.
                        reactionParticle.angle = (float) (-0.6283185307179586
                                + (0.6283185307179586 - -0.6283185307179586) * random.nextFloat());
                        reactionParticle.scaleTo = 1.0f;
                        reactionParticle.scaleFrom = 1.0f;
                        reactionParticle.fadeRate = reactionParams2.fadeRate;
                        reactionParticle.bitmap = reactionParams2.bitmap;
                    }
                    // timeNanos is the scheduled spawn slot rather than the frame time, so the
                    // first update covers the time since that slot.
                    reactionParticle.timeNanos = quickSnapReactionEmitterView.spawnClockNanos;
                    // A particle with no bitmap is returned to the pool at once instead of staying
                    // active.
                    if (reactionParticle.bitmap == null) {
                        reactionParticle.bitmap = null;
                        quickSnapReactionEmitterView.activeParticles.remove(reactionParticle);
                        quickSnapReactionEmitterView.pool.add(reactionParticle);
                    }
                    // Each spawn advances the clock by that item's interval: with the clock at
                    // 1000, intervals of 300 and a frame at 1700, items spawn for 1000, 1300 and
                    // 1600, and the loop stops once the clock reaches 1900.
                    quickSnapReactionEmitterView.spawnClockNanos += reactionItem.intervalNanos;
                }
                List activeParticles = quickSnapReactionEmitterView.activeParticles;
                // Iterating from the last index down lets a particle be removed mid-loop without
                // shifting the ones not yet visited.
                for (int lastIndex = ImageUrlFactory.lastIndex(activeParticles); lastIndex >= 0; lastIndex--) {
                    ReactionParticle particle = (ReactionParticle) activeParticles.get(lastIndex);
                    // f5 is the seconds since this particle's last update or spawn slot; every
                    // motion step below scales by it.
                    float f5 = (j - particle.timeNanos) * 1.0E-9f;
                    PointF pointF5 = particle.velocity;
                    float f6 = pointF5.y;
                    // Brake harder while the velocity still points against the target direction.
                    if (f6 != 0.0f && particle.velocityY != 0.0f && UiHelpers2.unboxFloat(f6) < 0.0f != UiHelpers2.unboxFloat(particle.velocityY) < 0.0f) {
                        float f7 = particle.velocityY;
                        float f8 = pointF5.y;
                        // Expanded, this is vy minus 15 times vy times dt plus 5 times velocityY
                        // times dt: the current velocity decays while five times the acceleration
                        // pushes it toward velocityY's sign; x velocity is scaled by the maxDelta
                        // result.
                        pointF5.y = f8 + (f7 * ((((-f8) * 15.0f) / f7) + 5.0f) * f5);
                        pointF5.x *= ViewMathUtils.maxDelta(1.0f, 10.0f * f5, 0.0f);
                    } else {
                        // Otherwise the velocity simply accumulates velocityY per second.
                        pointF5.y += particle.velocityY * f5;
                    }
                    PointF pointF6 = particle.pos;
                    // Position integrates the updated velocity over the same dt.
                    float f9 = pointF6.x + (pointF5.x * f5);
                    pointF6.x = f9;
                    float f10 = pointF6.y + (pointF5.y * f5);
                    pointF6.y = f10;
                    PointF pointF7 = particle.drawPos;
                    PointF pointF8 = particle.origin;
                    float f11 = pointF8.x;
                    float f12 = particle.progress;
                    // drawPos blends pos with origin by progress, and rotation and scale below
                    // also follow progress, scale through the emitter's interpolator.
                    pointF7.x = ViewMathUtils.lerp(f9, f11, f12);
                    pointF7.y = ViewMathUtils.lerp(f10, pointF8.y, f12);
                    particle.rotation = ViewMathUtils.lerp(particle.riseSpeed, 0.0f, f12);
                    particle.scale = ViewMathUtils.lerp(particle.scaleFrom, particle.scaleTo, quickSnapReactionEmitterView.interpolator.getInterpolation(f12));
                    float f13 = ViewMathUtils.lerp(1.0f, f12, f5 * particle.fadeRate);
                    // progress is recomputed from its current value, dt and fadeRate, then capped
                    // at 1.
                    particle.progress = f13 < 1.0f ? f13 : 1.0f;
                    // timeNanos moves to this frame so the next dt starts here.
                    particle.timeNanos = j;
                    float f15 = particle.velocityY;
                    float f16 = particle.drawPos.y;
                    Bitmap bitmap = particle.bitmap;
                    // Bitmap height widens the exit test so a particle is recycled only after it
                    // has fully left: drawPos.y plus height below zero when velocityY is negative,
                    // drawPos.y minus height past the view height otherwise.
                    float height2 = bitmap != null ? bitmap.getHeight() : 0;
                    // Recycle particles that have left the view.
                    if (f15 < 0.0f ? f16 + height2 < 0.0f : f16 - height2 > ViewMathUtils.getViewHeight(quickSnapReactionEmitterView)) {
                        particle.bitmap = null;
                        quickSnapReactionEmitterView.activeParticles.remove(particle);
                        quickSnapReactionEmitterView.pool.add(particle);
                    }
                }
                // Once nothing is active or pending, the emitter's dialog is dismissed and the
                // static tracker cleared.
                if (activeParticles.isEmpty() && quickSnapReactionEmitterView.pendingReactions.isEmpty()) {
                    DialogHolder dialogHolder = quickSnapReactionEmitterView.dialogHolder;
                    if (dialogHolder != null) {
                        ((DialogWrapper) dialogHolder).dialog.dismiss();
                        ReactionDialogTracker.current = null;
                    }
                }
                // The view is invalidated on every frame, the last one included, so the final
                // state is drawn.
                ViewUtils4.invalidateView(quickSnapReactionEmitterView, -1059485723);
                // With nothing left the emitter finishes and no callback is posted, ending the
                // loop.
                if (quickSnapReactionEmitterView.activeParticles.isEmpty() && quickSnapReactionEmitterView.pendingReactions.isEmpty()) {
                    quickSnapReactionEmitterView.finish();
                    return;
                }
                ChoreographerHolder ch = ChoreographerHolder.INSTANCE;
                Choreographer.FrameCallback cb = frameCallbackHolder.callback;
                // A kind-4 dispatcher for this holder is created once and cached, so later frames
                // repost the same callback.
                if (cb == null) {
                    cb = new FrameCallbackDispatcher(frameCallbackHolder, 4);
                    frameCallbackHolder.callback = cb;
                }
                ch.choreographer.postFrameCallback(cb);
                // lastFrameNanos is only updated when another frame has been requested.
                quickSnapReactionEmitterView.lastFrameNanos = j;
                return;
            }
            case 5:
                ((FrameRunnable) this.target).run();
                return;
            case 6: {
                DeferredPost deferredPost = (DeferredPost) this.target;
                // Moves the task from the frame onto the front of the handler's message queue,
                // ahead of messages already queued.
                PaintFactory.handlerOf(deferredPost.handlerSource).postAtFrontOfQueue(deferredPost.task);
                return;
            }
            case 7: {
                ModalDrawable modalDrawable = (ModalDrawable) this.target;
                View view = modalDrawable.anchorView;
                retry: {
                    // Capture needs the anchor laid out and attached; a non-empty window frame
                    // from an earlier pass is reused rather than read again.
                    if (view.isLaidOut() && view.isAttachedToWindow()) {
                        Rect rect4 = modalDrawable.windowFrame;
                        if (rect4.isEmpty()) {
                            view.getWindowVisibleDisplayFrame(rect4);
                            if (rect4.width() <= 0 || rect4.height() <= 0) {
                                // Wait for another layout pass, at most three times.
                                if (modalDrawable.retryCount++ < 3) {
                                    break retry;
                                }
                                // retryCount goes 0, 1, 2 over three retries; on the fourth empty
                                // frame the capture is abandoned and only a redraw is requested.
                                modalDrawable.invalidateSelf();
                                modalDrawable.capturing = false;
                                return;
                            }
                        }
                        // When the rects are marked dirty, every slot gets a fresh Rect before
                        // capture.
                        if (modalDrawable.rectsDirty) {
                            Rect[] rects = modalDrawable.rects;
                            int length = rects.length;
                            for (int k = 0; k < length; k++) {
                                rects[k] = RectFactory.create();
                            }
                        }
                        // With useCachedBitmap set the previous bitmap is kept; otherwise the
                        // views are drawn into a new one over the window frame using the grid size
                        // and scale.
                        modalDrawable.cachedBitmap = modalDrawable.useCachedBitmap ? modalDrawable.cachedBitmap : BitmapCapture.captureViewsToBitmap(rect4, modalDrawable.bitmaps, modalDrawable.rects, modalDrawable.views, modalDrawable.gridCols, modalDrawable.gridRows, modalDrawable.scale);
                        modalDrawable.rectsDirty = false;
                        modalDrawable.invalidateSelf();
                        modalDrawable.capturing = false;
                        return;
                    }
                }
                // Reached when the anchor is not laid out or attached, or through break retry; the
                // capture is retried after layout, and like every exit this one invalidates and
                // clears capturing so a new capture can start.
                ViewLayoutUtils.runWhenLaidOut(view, new ModalDrawableRetry(modalDrawable));
                modalDrawable.invalidateSelf();
                modalDrawable.capturing = false;
                return;
            }
            case 8: {
                FrameCountdown frameCountdown = (FrameCountdown) this.target;
                // Counts down one per frame: remaining 3 reposts on the first two frames and
                // finishes on the third, while 1 or less finishes on the first frame.
                int i4 = frameCountdown.remaining - 1;
                frameCountdown.remaining = i4;
                if (i4 > 0) {
                    Choreographer.getInstance().postFrameCallback(this);
                    return;
                } else {
                    FrameCountdown.finish(frameCountdown);
                    return;
                }
            }
            default: {
                Activity activity = (Activity) this.target;
                // A finishing or destroyed Activity is left untouched.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // The colour is resolved from the theme once and cached in a static field
                    // shared by all activities.
                    Integer num = NavBarColors.cachedColor;
                    if (num == null) {
                        num = Integer.valueOf(activity.getColor(ThemeColors2.resolveThemeColor(activity, R.attr.igds_color_transparent_navigation_bar, R.color.igds_transparent_navigation_bar)));
                        NavBarColors.cachedColor = num;
                    }
                    Preconditions.requireValue(num);
                    int intValue = num.intValue();
                    // Applies the colour and turns light navigation-bar styling off.
                    NavBarColors.setNavigationBarColor(activity, intValue);
                    NavBarColors.setLightNavigationBar(activity, false);
                    return;
                }
                return;
            }
        }
    }
}
