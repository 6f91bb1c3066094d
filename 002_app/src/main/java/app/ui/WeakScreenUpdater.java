/*
 * Sets ACTIVE when the weakly held target is alive and identical to
 * ScreenStateManager.defaultTarget, and sets INACTIVE otherwise, including after the target is
 * collected.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakScreenUpdater implements Runnable {
    public WeakReference targetRef;

    @Override
    public final void run() {
        Object obj = this.targetRef.get();
        boolean z = obj != null && obj == ScreenStateManager.defaultTarget;
        ScreenStateManager.setState(z ? Constants2.ACTIVE : Constants2.INACTIVE);
    }
}
