/*
 * Value type describing a video imported from the gallery: source media id, original path and
 * whether it has a motion photo. equals, hashCode and toString each use all three.
 */
package app.ui;

public final class GalleryImportedVideoSource {
    public boolean hasMotionPhoto;
    public String originalMediaPath;
    public String sourceMediaId;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GalleryImportedVideoSource) {
                GalleryImportedVideoSource that = (GalleryImportedVideoSource) other;
                return Preconditions.areEqual(this.sourceMediaId, that.sourceMediaId)
                        && Preconditions.areEqual(this.originalMediaPath, that.originalMediaPath)
                        && this.hasMotionPhoto == that.hasMotionPhoto;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.finishBoolean(this.hasMotionPhoto,
                HashUtils3.combineHash(this.originalMediaPath, HashUtils3.hashNext(this.sourceMediaId) * 31));
    }

    @Override
    public final String toString() {
        return StringUtils.joinWithBoolean("GalleryImportedVideoSource(sourceMediaId=", this.sourceMediaId,
                ", originalMediaPath=", this.originalMediaPath,
                ", hasMotionPhoto=", ")", this.hasMotionPhoto);
    }
}
