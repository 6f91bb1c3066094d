/*
 * Immutable group of three MediaSource2 values and two flags, with value equality and a hash built
 * from the same five fields.
 */
package app.ui;

public final class PlaybackParams {
    public final MediaSource2 autoplay;
    public final MediaSource2 leftParam;
    public final boolean muted;
    public final MediaSource2 rightParam;
    public final boolean scale;

    public PlaybackParams() {
        // The defaults use EmptySource.INSTANCE for every source, so equals and hashCode
        // dereference them without null checks.
        this(EmptySource.INSTANCE, EmptySource.INSTANCE, EmptySource.INSTANCE, false, false);
    }

    /**
     * The first source goes to leftParam, the second to autoplay and the third to rightParam; z
     * sets muted and z2 sets scale.
     */
    public PlaybackParams(MediaSource2 mediaSource2, MediaSource2 mediaSource22, MediaSource2 mediaSource23, boolean z, boolean z2) {
        this.leftParam = mediaSource2;
        this.autoplay = mediaSource22;
        this.rightParam = mediaSource23;
        this.muted = z;
        this.scale = z2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaybackParams) {
                PlaybackParams playbackParams = (PlaybackParams) obj;
                if (this.leftParam.equals(playbackParams.leftParam) && this.autoplay.equals(playbackParams.autoplay) && this.rightParam.equals(playbackParams.rightParam) && this.muted == playbackParams.muted && this.scale == playbackParams.scale) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from leftParam, folds in autoplay and rightParam, then muted and scale,
        // matching the fields equals compares.
        int i = CollectionUtils4.hashOf(this.leftParam);
        int i1 = CollectionUtils4.hashCombine(this.autoplay, i);
        int i2 = CollectionUtils4.hashCombine(this.rightParam, i1);
        int i3 = HashUtils3.boolHashCode(this.muted, i2);
        return CollectionUtils4.addBooleanHash(this.scale, i3);
    }
}
