/*
 * Plain mutable holder for a media item's offsets, duration, rotation, scale and related layout
 * values; no behaviour.
 */
package app.ui;

public final class MediaTransformState {

    public long startOffset;
    public long endOffset;
    public EdgeInsets2 anchor;
    public AlignmentKey matrix;
    public float rotation;
    public BackgroundColor bounds;
    public TextStyle5 clipStart;
    public float scale;
    public TextStyle5 clipEnd;
    public long duration;
}
