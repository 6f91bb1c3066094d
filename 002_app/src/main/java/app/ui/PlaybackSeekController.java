/*
 * Adjusts a player's playback speed through a SeekController on a Handler loop while the target
 * speed is normal, and tracks seeking and buffering transitions between ticks. runSyncTick is the
 * loop: it works out a target speed from the player position, applies it when it is more than
 * 0.005 away from the current speed, and reposts itself with syncDelayMs while playing or
 * idleDelayMs otherwise. updateSeekState keeps wasSeeking, needsReset and the buffering times up
 * to date, with Long.MIN_VALUE meaning unset. release detaches the listener and handler callbacks,
 * restores the desired ratio and clears the state, which stops later ticks.
 */
package app.ui;

import android.os.Handler;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaybackSeekController {
    public long maxBufferingMs;
    public long bufferingStartMs;
    public long idleDelayMs;
    public long syncDelayMs;
    public Handler handler;
    public SessionController2 player;
    public SeekController seekController;
    public PlaybackSeekListener listener;
    /**
     * The speed this controller last set, or null when none is pending; flushPendingSpeed and
     * refreshPlayback clear it.
     */
    public Float appliedSpeed;
    public Runnable runnable;
    public Function0 targetRatio;
    public Function1 callback;
    public boolean needsReset;
    public boolean wasSeeking;

    /**
     * Acts only when a speed was applied: it clears appliedSpeed and, if that speed is more than
     * 0.005 from the target ratio's speed, sets the target ratio back. Example: applied 1.02
     * against target 1.0 differs by 0.02, so the ratio is reset; 1.003 is left alone.
     */
    private final void flushPendingSpeed(SessionController2 controller) {
        Number speed = appliedSpeed;
        if (speed != null) {
            float value = speed.floatValue();
            appliedSpeed = null;
            PlaybackRatio desiredRatio = (PlaybackRatio) targetRatio.invoke();
            if (CollectionUtils.absDifference(value, desiredRatio.speed) > 0.005F) {
                controller.setPlaybackRatio(desiredRatio);
            }
        }
    }

    public static final void updateSeekState(SessionController2 player, PlaybackSeekController controller, int state, boolean isSeeking) {
        int reason = player.getSuppressionReason();
        boolean nowSeeking = false;
        boolean reasonClear = SharedChecks.isZero(reason);
        // State 2 after a seeking tick, with seeking active and no suppression reason, requests a
        // reset; state 3 under the same conditions marks this tick as seeking.
        if (controller.wasSeeking && state == 2) {
            if (isSeeking && reasonClear) {
                controller.needsReset = true;
            }
        } else if (state == 3 && isSeeking && reasonClear) {
            nowSeeking = true;
        }
        controller.wasSeeking = nowSeeking;
        long start = controller.bufferingStartMs;
        // A set bufferingStartMs means a buffering interval is open; when seeking starts, the
        // interval closes and its length can raise maxBufferingMs.
        if (start != Long.MIN_VALUE) {
            if (nowSeeking) {
                long elapsed = TimeUtils.elapsedSince(start);
                controller.bufferingStartMs = Long.MIN_VALUE;
                controller.maxBufferingMs = Math.max(controller.maxBufferingMs, elapsed);
                if (controller.needsReset) {
                    return;
                }
            } else {
                // Staying in state 2 while seeking keeps the interval open; otherwise it closes,
                // and the maximum is kept only while a reset is pending.
                if (state == 2 && isSeeking) {
                    return;
                }
                controller.bufferingStartMs = Long.MIN_VALUE;
                if (controller.needsReset || controller.maxBufferingMs == Long.MIN_VALUE) {
                    return;
                }
            }
            // Reached once the interval has closed and no reset is pending, so the recorded
            // maximum is discarded.
            controller.maxBufferingMs = Long.MIN_VALUE;
        }
    }

    public static final void postSyncTick(PlaybackSeekController controller) {
        Handler handler = controller.handler;
        if (handler != null) {
            Runnable runnable = controller.runnable;
            // Removing before posting leaves one queued copy of the runnable, which now runs as
            // soon as possible.
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
    }

    public static final void runSyncTick(PlaybackSeekController controller) {
        Handler handler = controller.handler;
        if (handler != null) {
            Runnable runnable = controller.runnable;
            // Any queued copy is dropped first because this method reposts itself at its end, so
            // exactly one tick stays scheduled.
            handler.removeCallbacks(runnable);
            SessionController2 player = controller.player;
            if (player != null) {
                SeekController seekController = controller.seekController;
                boolean playing = false;
                if (seekController != null) {
                    PlaybackRatio desiredRatio = (PlaybackRatio) controller.targetRatio.invoke();
                    // Speed correction runs only at the normal target speed of 1.0; any other
                    // target just clears the seek and buffering state.
                    if (desiredRatio.speed == 1.0F) {
                        boolean isSeeking = player.isSeekActive();
                        updateSeekState(player, controller, player.getCurrentState(), isSeeking);
                        if (controller.needsReset) {
                            controller.needsReset = false;
                            seekController.reset();
                            controller.flushPendingSpeed(player);
                        }

                        // A maximum left over without an open interval is stale and is cleared.
                        if (controller.maxBufferingMs != Long.MIN_VALUE && controller.bufferingStartMs == Long.MIN_VALUE) {
                            controller.maxBufferingMs = Long.MIN_VALUE;
                        }

                        if (player.isPlaying()) {
                            // The position in seconds is scaled by 1000 to milliseconds before the
                            // seek controller turns it into a target speed.
                            float targetSpeed = seekController.convert(-9223372036854775807L, player.getPositionSeconds() * 1000L);
                            Number currentSpeed = controller.appliedSpeed;
                            // The comparison uses the speed this controller last set, or the
                            // player's current ratio when none is set, and writes a new ratio with
                            // the desired pitch only when the gap exceeds 0.005.
                            if (CollectionUtils.absDifference(currentSpeed != null ? currentSpeed.floatValue() : player.getRatio().speed, targetSpeed) > 0.005F) {
                                float pitch = desiredRatio.pitch;
                                player.setPlaybackRatio(new PlaybackRatio(targetSpeed, pitch));
                                controller.appliedSpeed = targetSpeed;
                            }
                            playing = true;
                        }
                    } else {
                        if (controller.needsReset) {
                            controller.needsReset = false;
                            seekController.reset();
                        }

                        controller.wasSeeking = false;
                        if (controller.bufferingStartMs != Long.MIN_VALUE || controller.maxBufferingMs != Long.MIN_VALUE) {
                            controller.bufferingStartMs = Long.MIN_VALUE;
                            if (controller.maxBufferingMs != Long.MIN_VALUE) {
                                controller.maxBufferingMs = Long.MIN_VALUE;
                            }
                        }
                    }
                }

                CopyOnWriteArrayList listeners = PlaybackRegistry.LISTENERS;
                // The next tick is scheduled whenever a player is attached, using the playing or
                // idle delay.
                handler.postDelayed(runnable, playing ? controller.syncDelayMs : controller.idleDelayMs);
            }
        }
    }

    @NeverInline
    public final void refreshPlayback() {
        if (player != null) {
            appliedSpeed = null;
            if (((PlaybackRatio) targetRatio.invoke()).speed != 1.0F) {
                wasSeeking = false;
            }
            runSyncTick(this);
        }
    }

    public final void release() {
        SessionController2 controller = player;
        if (controller != null) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }

            PlaybackSeekListener listener = this.listener;
            if (listener != null) {
                controller.removeListener(listener);
            }

            // The desired ratio is restored before the references are dropped, because
            // flushPendingSpeed needs the player.
            flushPendingSpeed(controller);
            player = null;
            this.handler = null;
            seekController = null;
            this.listener = null;
            wasSeeking = false;
            needsReset = false;
            bufferingStartMs = Long.MIN_VALUE;
            maxBufferingMs = Long.MIN_VALUE;
        }
    }
}
