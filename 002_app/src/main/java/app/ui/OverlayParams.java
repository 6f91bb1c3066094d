/*
 * Immutable group of three MediaSource2 values and two flags, with value equality and a hash built
 * from the same five fields.
 */
package app.ui;

public final class OverlayParams {
    public final MediaSource2 animated;
    public final MediaSource2 bottomParam;
    public final boolean middleParam;
    public final MediaSource2 topParam;
    public final boolean visible;

    public OverlayParams() {
        // The defaults fill all three sources with EmptySource.INSTANCE, so equals and hashCode
        // can call methods on them without null checks.
        this(EmptySource.INSTANCE, EmptySource.INSTANCE, EmptySource.INSTANCE, false, false);
    }

    /**
     * The sources map in order to animated, topParam and bottomParam; z sets middleParam and z2
     * sets visible.
     */
    public OverlayParams(MediaSource2 mediaSource2, MediaSource2 mediaSource22, MediaSource2 mediaSource23, boolean z, boolean z2) {
        this.animated = mediaSource2;
        this.topParam = mediaSource22;
        this.bottomParam = mediaSource23;
        this.middleParam = z;
        this.visible = z2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OverlayParams) {
                OverlayParams overlayParams = (OverlayParams) obj;
                if (this.animated.equals(overlayParams.animated) && this.topParam.equals(overlayParams.topParam) && this.bottomParam.equals(overlayParams.bottomParam) && this.middleParam == overlayParams.middleParam && this.visible == overlayParams.visible) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash chain starts from animated, folds in topParam and bottomParam, then the two
        // flags, which are the same fields equals checks.
        int i = CollectionUtils4.hashOf(this.animated);
        int i1 = CollectionUtils4.hashCombine(this.topParam, i);
        int i2 = CollectionUtils4.hashCombine(this.bottomParam, i1);
        int i3 = HashUtils3.boolHashCode(this.middleParam, i2);
        return CollectionUtils4.addBooleanHash(this.visible, i3);
    }
}
