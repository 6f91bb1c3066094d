/*
 * Lazily creates a shared ZoomConfig in a static slot. getInstance reads the slot without locking,
 * and builds a new config only if the slot is still null after a recheck under this provider's
 * lock.
 */
package app.ui;

public final class ZoomConfigProvider {
    public ZoomConfigProvider() {
    }

    public final ZoomConfig getInstance() {
        ZoomConfig zoomConfig = ZoomConfig.instance;
        if (zoomConfig == null) {
            synchronized (this) {
                zoomConfig = ZoomConfig.instance;
                if (zoomConfig == null) {
                    zoomConfig = new ZoomConfig();
                    ZoomConfig.instance = zoomConfig;
                }
            }
        }
        return zoomConfig;
    }

    public ZoomConfigProvider(int i) {
    }
}
