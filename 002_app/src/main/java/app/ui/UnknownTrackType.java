/*
 * Shared track type constant with id 0 and name UNKNOWN_TRACK_TYPE.
 */
package app.ui;

public final class UnknownTrackType extends NamedTrackType {
    public static final UnknownTrackType INSTANCE = new UnknownTrackType();

    public UnknownTrackType() {
        super(0, "UNKNOWN_TRACK_TYPE");
    }
}
