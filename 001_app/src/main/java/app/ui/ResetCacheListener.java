/*
 * Clears the static upsell cache on reset, so every holder of UpsellManager2.cache sees it
 * emptied.
 */
package app.ui;

public final class ResetCacheListener implements ListenerHandle2 {
    public final void onReset() {
        UpsellManager2.cache.reset();
    }
}
