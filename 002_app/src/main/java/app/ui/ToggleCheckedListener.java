/*
 * A single checked-change listener serves three behaviours chosen by kind. Kind 0 switches audio
 * on the owner's player, and kind 1 sets the player volume to 0.5 when checked or 0 when not. Any
 * other kind stores the state on a ToggleCallback owner and invokes its onToggle. The owner is
 * cast according to kind, so it must match the kind given at construction.
 */
package app.ui;

import android.widget.CompoundButton;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Fixed at construction and picks the branch in onCheckedChanged.
     */
    public final int kind;
    public final Object owner;

    public ToggleCheckedListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                PlayerState2 p = ((ScrollListener) owner).player;
                // A missing player is reported and then an exception from the factory is thrown,
                // so setAudioEnabled never runs on null.
                if (p == null) {
                    Preconditions.failMissing("igVideoPlayer");
                    throw ExceptionFactory.createAndThrow();
                }
                p.setAudioEnabled(isChecked);
                return;

            case 1:
                float volume = 0.0f;
                PlayerState2 m = ((ScrollListener) owner).player;
                // Both branches apply the same null check, and only the checked branch raises the
                // volume from 0 to 0.5.
                if (isChecked) {
                    if (m == null) {
                        Preconditions.failMissing("igVideoPlayer");
                        throw ExceptionFactory.createAndThrow();
                    }
                    volume = 0.5f;
                } else if (m == null) {
                    Preconditions.failMissing("igVideoPlayer");
                    throw ExceptionFactory.createAndThrow();
                }
                m.setVolume(volume, 1);
                return;

            default:
                ToggleCallback callback = (ToggleCallback) owner;
                // The state is stored before the callback runs, so onToggle can read the new
                // value.
                callback.checked = isChecked;
                callback.onToggle.invoke();
                return;
        }
    }
}
