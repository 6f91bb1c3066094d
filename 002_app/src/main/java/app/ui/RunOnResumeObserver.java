/*
 * Runs action at most once. Ordinal 3 records whether the event matches the owner. Ordinal 2 then
 * calls A07 on the lifecycle and runs action if that record is set. Ordinal 5 calls A07 without
 * running it.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import X._00V;

public final class RunOnResumeObserver implements EventListener5 {
    public final Function0 action;
    public boolean resumed;

    public RunOnResumeObserver(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onStateChanged(LifecycleEvent lifecycleEvent, _00V lifecycleOwner) {
        boolean matches = ComposerUtils.isEventFor(lifecycleOwner, lifecycleEvent);
        int ordinal = lifecycleEvent.ordinal();
        if (ordinal == 2) {
            if (this.resumed) {
                lifecycleOwner.getLifecycle().A07(this);
                this.action.invoke();
                return;
            }
            return;
        }
        if (ordinal == 3) {
            // Each ordinal-3 event overwrites the flag, so only the latest one counts.
            this.resumed = matches;
        } else if (ordinal == 5) {
            lifecycleOwner.getLifecycle().A07(this);
        }
    }
}
