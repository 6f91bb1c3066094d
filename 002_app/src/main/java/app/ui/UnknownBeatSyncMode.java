/*
 * Shared BeatSyncMode constant with id 0, below the 1 to 4 used by OFF through CUSTOM.
 */
package app.ui;

public final class UnknownBeatSyncMode extends BeatSyncMode {
    public static final UnknownBeatSyncMode INSTANCE = new UnknownBeatSyncMode();

    public UnknownBeatSyncMode() {
        super(0, "UNKNOWN_BEAT_SYNC_MODE");
    }
}
