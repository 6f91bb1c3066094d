/*
 * Runs a zero-argument action chosen by kind, on a target object, with a boolean flag. Kind 2 and
 * the default call a Function1 with the flag or its negation. Kinds 3 and 4 drive a Coordinator,
 * and kinds 5 and 6 act on a PlayerController3. invoke casts target by kind without checking, so
 * the target's type must suit the kind given.
 */
package app.ui;

import android.view.View;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction extends LambdaBase implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    @NeverInline
    public ToggleAction(int kind, Object target, boolean value) {
        super(0);
        this.kind = kind;
        this.flag = value;
        this.target = target;
    }

    /**
     * Shortcut for kind 6, the visibility change. newAspectFill is stored as the flag.
     */
    public ToggleAction(PlayerController3 playerController, boolean newAspectFill) {
        super(0);
        this.kind = 6;
        this.target = playerController;
        this.flag = newAspectFill;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                ((Function1) target).invoke(Boolean.valueOf(flag));
                break;

            case 6: {
                PlayerController3 controller = (PlayerController3) target;
                VideoRenderListener listener = controller.listener;
                if (listener != null) {
                    listener.onVisibilityChanged(flag);
                }
                MediaItem9 item = controller.mediaItem;
                // mediaId is null when the controller has no media item. In that case no tracker
                // is looked up or paused.
                String mediaId = item != null ? item.mediaId : null;
                View targetView = controller.surface.view;
                boolean loggingEnabled = ImpressionTracker3.loggingEnabled;
                if (mediaId != null) {
                    // The lookup key is built from the surface view and the media id. A tracker is
                    // paused only if the map holds an entry for that key.
                    String key = ImpressionTracker3.getViewKey(targetView, mediaId);
                    ViewabilityTracker2 tracker = (ViewabilityTracker2) ImpressionTracker3.viewStates.get(key);
                    if (tracker != null) {
                        tracker.pauseTracking(mediaId);
                    }
                }
                break;
            }

            case 5:
                VideoRenderListener listener = ((PlayerController3) target).listener;
                if (listener != null) {
                    listener.setAudioEnabled(flag);
                }
                break;

            case 4: {
                Coordinator coordinator = (Coordinator) target;
                // Kind 4 flushes pending work only when flag is set, but resets state either way,
                // with any flush coming before the reset.
                if (flag) {
                    coordinator.flushPending();
                }
                coordinator.resetState();
                break;
            }

            case 3: {
                Coordinator coordinator = (Coordinator) target;
                // Kind 3 maps the flag directly: true starts tracking and false stops it.
                if (flag) {
                    coordinator.startTracking();
                } else {
                    coordinator.stopTracking();
                }
                break;
            }

            default:
                ((Function1) target).invoke(Boolean.valueOf(!flag));
                break;
        }
        return Unit.INSTANCE;
    }
}
