/*
 * Runnable that, unless its shared cancel flag is already set, sets cancelled on the
 * AvatarRestingCallback, passes the result of ListFactory3.setBooleanState(avatarState.A08, true)
 * to visibleState.Ep7, and then runs one callback. The Function0 held in valueState takes
 * priority, and only when it is null is the Function1 from fallbackState handed to
 * ChangeTracker.notifyCallback, so at most one callback runs per call.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.AvatarRestingSurfaceState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AvatarSurfaceUpdater implements Runnable {
    public final AtomicBoolean cancelled;
    public final AvatarRestingSurfaceState avatarState;
    public final StateHolder5 fallbackState;
    public final AvatarRestingCallback lamState;
    public final MutableState visibleState;
    public final StateHolder5 valueState;

    public AvatarSurfaceUpdater(MutableState mutableState, StateHolder5 stateHolder5, StateHolder5 stateHolder52, AvatarRestingSurfaceState avatarRestingSurfaceState, AvatarRestingCallback avatarRestingCallback, AtomicBoolean atomicBoolean) {
        this.cancelled = atomicBoolean;
        this.lamState = avatarRestingCallback;
        this.avatarState = avatarRestingSurfaceState;
        this.visibleState = mutableState;
        this.valueState = stateHolder5;
        this.fallbackState = stateHolder52;
    }

    @Override
    public void run() {
        // The flag is read once, before any state changes, so a cancel set after this check does
        // not stop the rest of run.
        if (this.cancelled.get()) {
            return;
        }
        this.lamState.cancelled = true;
        this.visibleState.Ep7(ListFactory3.setBooleanState(this.avatarState.A08, true));
        Function0 function0 = (Function0) this.valueState.getValue();
        if (function0 != null) {
            function0.invoke();
            return;
        }
        Function1 function1Value = CollectionUtils.getFunction1Value(this.fallbackState);
        if (function1Value != null) {
            ChangeTracker.notifyCallback(function1Value);
        }
    }
}
