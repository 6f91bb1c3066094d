/*
 * Shared BeatSyncMode constant, reached through INSTANCE, with id 3 and type name MORE.
 */
package app.ui;

public final class MoreBeatSyncMode extends BeatSyncMode {
    public static final MoreBeatSyncMode INSTANCE = new MoreBeatSyncMode();

    public MoreBeatSyncMode() {
        super(3, "MORE");
    }
}
