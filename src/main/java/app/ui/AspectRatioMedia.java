/*
 * VideoInfo backed by two fields: getRotation returns mediaType, and isPlayable always returns
 * false.
 */
package app.ui;

public final class AspectRatioMedia implements VideoInfo {
    public float aspectRatio;
    public int mediaType;

    @Override
    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public final int getRotation() {
        return this.mediaType;
    }

    @Override
    public final boolean isPlayable() {
        return false;
    }
}
