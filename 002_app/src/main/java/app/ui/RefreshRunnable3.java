/*
 * Runnable that asks the manifest fetcher to refresh, always passing true.
 */
package app.ui;

public final class RefreshRunnable3 implements Runnable {
    public final ManifestFetcher player;
    
    public RefreshRunnable3(ManifestFetcher player) {
        super();
        this.player = player;
    }
    
    @Override
    public final void run() {
        this.player.refresh(true);
    }
}
