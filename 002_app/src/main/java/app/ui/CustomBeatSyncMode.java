/*
 * Shared BeatSyncMode constant, reached through INSTANCE, with id 4 and type name CUSTOM.
 */
package app.ui;

public final class CustomBeatSyncMode extends BeatSyncMode {
    public static final CustomBeatSyncMode INSTANCE = new CustomBeatSyncMode();

    public CustomBeatSyncMode() {
        super(4, "CUSTOM");
    }
}
