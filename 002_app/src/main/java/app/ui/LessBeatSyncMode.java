/*
 * Shared BeatSyncMode constant, reached through INSTANCE, with id 2 and type name LESS.
 */
package app.ui;

public final class LessBeatSyncMode extends BeatSyncMode {
    public static final LessBeatSyncMode INSTANCE = new LessBeatSyncMode();

    public LessBeatSyncMode() {
        super(2, "LESS");
    }
}
