/*
 * Shared BeatSyncMode constant, reached through INSTANCE, with id 1 and type name OFF.
 */
package app.ui;

public final class OffBeatSyncMode extends BeatSyncMode {
    public static final OffBeatSyncMode INSTANCE = new OffBeatSyncMode();

    public OffBeatSyncMode() {
        super(1, "OFF");
    }
}
