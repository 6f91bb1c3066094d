/*
 * Returns the host's player-params media item cast to MediaModel4, or null when the host has no
 * player params.
 */
package app.ui;

public final class SessionDataProvider {
    public final PlayerHost host;

    public SessionDataProvider(PlayerHost p) {
        this.host = p;
    }

    public final MediaModel4 getDataSource() {
        PlayerParams params = host.playerParams;
        if (params != null) {
            return (MediaModel4) params.mediaItem;
        }
        return null;
    }
}
