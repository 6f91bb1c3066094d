/*
 * Connects system and window callbacks to one ViewHolder. Configuration changes are forwarded to
 * it. Memory pressure empties its image cache entries and trims its bitmap pool, and window focus
 * is copied into its window state.
 */
package app.ui;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ComponentCallbacksListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ViewHolder host;

    public ComponentCallbacksListener(ViewHolder viewHolder) {
        this.host = viewHolder;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.host.applyConfiguration(configuration);
    }

    @Override
    @Deprecated
    public final void onLowMemory() {
        ViewHolder viewHolder = this.host;
        viewHolder.imageCache.entries.clear();
        viewHolder.bitmapPool.trim();
    }

    @Override
    public final void onTrimMemory(int i) {
        // The trim level is ignored, so every level causes the same full cache clear and pool trim
        // as `onLowMemory`.
        ViewHolder viewHolder = this.host;
        viewHolder.imageCache.entries.clear();
        viewHolder.bitmapPool.trim();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        // The focus flag is written into shared state, so anything reading `hasFocus` sees the
        // latest window focus.
        CommonHelpers.setStateValue(this.host.windowState.hasFocus, z);
    }
}
