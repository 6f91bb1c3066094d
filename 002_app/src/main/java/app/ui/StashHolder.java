/*
 * Keeps one Stash instance so it can be handed around.
 */
package app.ui;

import com.facebook.stash.core.Stash;

public final class StashHolder {
    public final Stash stash;

    public StashHolder(Stash stash) {
        this.stash = stash;
    }
}
