/*
 * Runnable that opens the stored remote browser screen key through the holder's navigator, and
 * does nothing once the holder is closed.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchRemoteBrowserScreenKey;

public final class OpenRemoteBrowserTask implements Runnable {
    public final HatchRemoteBrowserScreenKey key;
    public final AppViewModelHolder host;

    /**
     * Takes the key before the holder.
     */
    public OpenRemoteBrowserTask(HatchRemoteBrowserScreenKey hatchRemoteBrowserScreenKey, AppViewModelHolder fdf) {
        this.host = fdf;
        this.key = hatchRemoteBrowserScreenKey;
    }

    @Override
    public final void run() {
        AppViewModelHolder fdf = this.host;
        if (!fdf.closed) {
            fdf.navigator.dispatchOpen(this.key, false);
        }
    }
}
