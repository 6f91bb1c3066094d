package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.RemoteMedia;

import java.util.Map;

/**
 * Session-scoped lookup from {@link RemoteMedia} to {@link Medium}, plus a
 * second map; both are cleared when the session ends.
 */
public final class RemoteMediaCache implements AppLifecycleListener3 {

    public final Map mediaByRemote;

    public final Map cacheByKey;

    public RemoteMediaCache() {
        this.mediaByRemote = ModelHelpers.newHashMap();
        this.cacheByKey = ModelHelpers.newHashMap();
    }

    /**
     * Synchronized on this like onSessionWillEnd, so a lookup never overlaps the clearing. Returns
     * null for unknown media.
     */
    public final synchronized Medium getMedium(RemoteMedia remote) {
        return (Medium) this.mediaByRemote.get(remote);
    }

    @Override
    public final void onSessionWillEnd() {
        synchronized (this) {
            this.mediaByRemote.clear();
            this.cacheByKey.clear();
        }
    }
}
