/*
 * Final BeatSyncMode subclass that forwards any id and type name unchanged to its superclass
 * constructor.
 */
package app.ui;

public final class BeatSyncModeVariant extends BeatSyncMode {
    public BeatSyncModeVariant(final int id, final String typeName) {
        super(id, typeName);
    }
}
