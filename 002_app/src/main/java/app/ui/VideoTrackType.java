/*
 * Shared track type constant with id 1 and name VIDEO.
 */
package app.ui;

public final class VideoTrackType extends NamedTrackType {
    public static final VideoTrackType INSTANCE = new VideoTrackType();

    public VideoTrackType() {
        super(1, "VIDEO");
    }
}
