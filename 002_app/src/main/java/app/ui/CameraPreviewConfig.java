/*
 * Holds a camera preview's size, color space and stabilization flag with value semantics. equals
 * checks the flag, then the size through its own equals, then the color space by reference.
 * hashCode and toString use those three fields plus a fourth slot that is always null.
 */
package app.ui;

import java.util.Objects;

public final class CameraPreviewConfig {
    public PreviewSize previewSize;
    public PreviewColorSpace colorSpace;
    public boolean isPreviewStabilized;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CameraPreviewConfig) {
                CameraPreviewConfig ln = (CameraPreviewConfig) obj;
                if (isPreviewStabilized != ln.isPreviewStabilized) {
                    return false;
                }
                // previewSize is dereferenced directly here, so it must be non-null whenever
                // equals runs, unlike in hashCode where Objects.hash tolerates null.
                if (!previewSize.equals(ln.previewSize)) {
                    return false;
                }
                if (!Objects.equals(null, null)) {
                    return false;
                }
                if (colorSpace != ln.colorSpace) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal objects share flag, color space reference and an equal size, so they get the same
        // hash as long as the size's hashCode agrees with its equals.
        return Objects.hash(new Object[]{previewSize, Boolean.valueOf(isPreviewStabilized), null, colorSpace});
    }

    @Override
    public final String toString() {
        // Produces a JSON-like object: size and color space are quoted via their toString, the
        // flag is written unquoted, and previewFpsRange is always the text null.
        StringBuilder sb = ImageUrlFactory.startJson("{\"previewSize\":\"");
        sb.append(previewSize);
        sb.append("\", \"isPreviewStabilized\":");
        sb.append(isPreviewStabilized);
        sb.append(", \"previewFpsRange\":\"");
        sb.append((Object) null);
        sb.append("\", \"colorSpace\":\"");
        sb.append(colorSpace);
        return CollectionUtils4.concatWithSuffix("\"}", sb);
    }
}
