/*
 * Visual-effect-config singleton with id 4 and name BEAT_SYNC, created at class initialization.
 */
package app.ui;

public final class BeatSyncConfig extends VisualEffectConfigBase {
    public static final BeatSyncConfig INSTANCE;
    static {
        INSTANCE = new BeatSyncConfig();
    }

    public BeatSyncConfig() {
        super(4, "BEAT_SYNC");
    }
}
