/*
 * Connects playback control callbacks to the Compose state of the avatar resting surface. Each
 * non-empty callback posts a runnable to the handler that carries this object or its states,
 * together with the shared pending flag. The four boolean flags decide when finishIfReady
 * completes the surface. That step runs at most once, because it sets finished first and nothing
 * shown here resets it. setMuted and pause do nothing.
 */
package app.ui;

import android.os.Handler;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.AvatarRestingSurfaceState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class AvatarRestingCallback implements RecorderControl {
    public final AvatarRestingSurfaceState surfaceState;
    public final MutableState readyState;
    public final MutableState loadingState;
    public final StateHolder6 onReady;
    public final Handler handler;
    public final AtomicBoolean pending;
    public final MutableState stateThree;
    public final StateHolder6 onProgressCallback;
    public final StateHolder6 onSkipCallback;
    public final HatchPlaybackController host;
    public final boolean forced;
    public final StateHolder6 onCompleteCallback;
    public final MutableState stateFour;
    public final MutableState stateFive;
    /**
     * finishIfReady reads these flags and sets finished. The posted runnables receive this object
     * and may change the others.
     */
    public boolean visible;
    public boolean ready;
    public boolean finished;
    public boolean cancelled;

    public AvatarRestingCallback(Handler handler, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, StateHolder6 stateHolder6, StateHolder6 stateHolder62, StateHolder6 stateHolder63, StateHolder6 stateHolder64, HatchPlaybackController controller, AvatarRestingSurfaceState avatarRestingSurfaceState, AtomicBoolean atomicBoolean, boolean startHidden, boolean forced) {
        this.surfaceState = avatarRestingSurfaceState;
        this.readyState = mutableState2;
        this.loadingState = mutableState3;
        this.onReady = stateHolder6;
        this.handler = handler;
        this.pending = atomicBoolean;
        this.stateThree = mutableState4;
        this.onProgressCallback = stateHolder62;
        this.onSkipCallback = stateHolder63;
        this.host = controller;
        this.forced = forced;
        this.onCompleteCallback = stateHolder64;
        this.stateFour = mutableState5;
        this.stateFive = mutableState6;
        // visible starts true only when startHidden is false and the int read from the first state
        // is 0. For example, startHidden false with a state of 2 gives false.
        this.visible = (startHidden || ActionStateHelper.readIntState(mutableState) != 0) ? false : true;
    }

    /**
     * Completes only when the callback is not cancelled, is ready and visible, and has not yet
     * finished. It then marks the surface ready and not loading, releases the surface when its
     * texture state is the fallback, clears loading and passes the ready value to onReady if one
     * is set.
     */
    public static final void finishIfReady(AvatarRestingCallback avatarRestingCallback) {
        if (!avatarRestingCallback.cancelled && avatarRestingCallback.ready && avatarRestingCallback.visible && !avatarRestingCallback.finished) {
            avatarRestingCallback.finished = true;
            // The value returned here is used both for the surface's isReady and as the argument
            // to onReady.
            Boolean booleanState = ListFactory3.setBooleanState(avatarRestingCallback.readyState, true);
            avatarRestingCallback.surfaceState.isReady.setValue(booleanState);
            avatarRestingCallback.surfaceState.isLoading.setValue(false);
            if (avatarRestingCallback.surfaceState.textureState.getValue() == SurfaceState.TEXTURE_FALLBACK) {
                avatarRestingCallback.surfaceState.releaseSurface();
            }
            avatarRestingCallback.loadingState.setValue(false);
            Function1 function1Value = CollectionUtils.getFunction1Value(avatarRestingCallback.onReady);
            if (function1Value != null) {
                function1Value.invoke(booleanState);
            }
        }
    }

    @Override
    public final void onResume() {
        this.handler.post(new SetCompletedRunnable(this, this.pending));
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void setVolume(Integer num) {
        Handler handler;
        // Only the STATE_DONE value posts the dismiss task. Any other volume value is ignored.
        if (num == Constants2.STATE_DONE) {
            handler = this.handler;
            handler.post(new SheetDismissTask(this.stateFour, this.stateFive, this.onCompleteCallback, this.host, this.pending, this.forced));
        }
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void start() {
        this.handler.post(new SetCancelledRunnable(this, this.pending));
    }

    @Override
    public final void finish() {
        // Hands the loading state, the skip and ready callbacks, the surface and this object to
        // the updater on the handler's thread.
        this.handler.post(new AvatarSurfaceUpdater(this.loadingState, this.onSkipCallback, this.onReady, this.surfaceState, this, this.pending));
    }

    @Override
    public final void setSize(int i, int i2) {
        // A second argument of zero or less posts nothing. For example, setSize(5, 0) is ignored.
        if (i2 > 0) {
            this.handler.post(new ProgressUpdater(this.stateThree, this.onProgressCallback, this.pending, i, i2));
        }
    }
}
