/*
 * Plain holder for a track, a clip and a nullable Integer index.
 */
package app.ui;

public final class TrackSelection2 {
    public TimelineTrack track;
    public TimelineClip clip;
    public Integer index;
}
