/*
 * Releases a SurfaceControl if it is still valid and otherwise hands the invalid case to its
 * owner.
 */
package app.ui;

import android.view.SurfaceControl;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SurfaceReleaseTask extends LambdaBase implements Function0 {
    public final SurfaceControl surfaceControl;
    public final SurfaceOwner owner;
    public final AtomicBoolean released;

    public SurfaceReleaseTask(SurfaceControl surfaceControl, SurfaceOwner owner,
                              AtomicBoolean released) {
        super(0);
        this.surfaceControl = surfaceControl;
        this.owner = owner;
        this.released = released;
    }

    @Override
    public final Object invoke() {
        try {
            if (this.surfaceControl.isValid()) {
                this.surfaceControl.release();
            } else {
                SurfaceOwner.handleInvalid(this.owner);
            }
        } finally {
            // Running in finally, the owner marks the shared flag released even when release or
            // the invalid-surface handling throws.
            SurfaceOwner.markReleased(this.owner, this.released);
        }
        return Unit.INSTANCE;
    }
}
