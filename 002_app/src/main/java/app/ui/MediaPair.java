/*
 * Immutable holder of two media clips, each paired by position with an associated value object.
 */
package app.ui;

public final class MediaPair {
    public final MediaClip first;
    public final MediaClip second;

    public final Object firstValue;

    public final Object secondValue;

    public MediaPair(MediaClip mediaClip, MediaClip mediaClip2, Object firstValue, Object secondValue) {
        this.first = mediaClip;

        this.second = mediaClip2;

        this.firstValue = firstValue;

        this.secondValue = secondValue;

    }
}
