/*
 * Track type with a caller-supplied id and name rather than a shared singleton.
 */
package app.ui;

public final class TrackTypeHolder extends NamedTrackType {
    public TrackTypeHolder(int id, String name) {
        super(id, name);
    }
}
