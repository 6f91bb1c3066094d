/*
 * Surface handle plus width and height, equal only when all three match; the text form labels it
 * VideoOutputSurfaceData.
 */
package app.ui;

/**
 * Data class representing information about the output destination surface of a video source.
 */
public final class OutputSurfaceSize {
    public int height;
    public int width;
    public SurfaceHandle outputSurface;

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof OutputSurfaceSize)
                && Preconditions.areEqual(
                    outputSurface, ((OutputSurfaceSize) other).outputSurface)
                && (width == ((OutputSurfaceSize) other).width)
                && (height == ((OutputSurfaceSize) other).height));
    }

    @Override
    public int hashCode() {
        // The surface hash plus width is scaled by 31 before height is added. For example, surface
        // hash 0, width 1920 and height 1080 give 1920*31+1080 = 60600.
        return (CollectionUtils4.safeHash(outputSurface) + width) * 31 + height;
    }

    @Override
    public String toString() {
        // formatCallWithIndex gets the height label, the builder that already holds the surface
        // and width, and the height value.
        return UiHelpers2.formatCallWithIndex(
            ", height=",
            CollectionUtils4.startBuilder(
                outputSurface, "VideoOutputSurfaceData(outputSurface=").append(", width=").append(width),
            height);
    }
}
