/*
 * Mutable value holder for a gallery video import: the gallery item id, the upload metadata, the
 * provenance metadata and the imported source. equals, hashCode and toString each cover all four
 * fields. A field added to the class must be added to all three, or equal instances may stop
 * hashing alike.
 */
package app.ui;

import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

public final class GalleryVideoImportMutation implements CropState {
    public String galleryItemId;
    public MediaUploadMetadata mediaUploadMetadata;
    public ProvenanceMetadata provenanceMetadata;
    public GalleryImportedVideoSource importedSource;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GalleryVideoImportMutation) {
                GalleryVideoImportMutation other = (GalleryVideoImportMutation) o;
                // Fields are compared in declaration order, and the first mismatch falls through
                // to false.
                if (Preconditions.areEqual(galleryItemId, other.galleryItemId)) {
                    if (Preconditions.areEqual(mediaUploadMetadata, other.mediaUploadMetadata)) {
                        if (Preconditions.areEqual(provenanceMetadata, other.provenanceMetadata)) {
                            if (Preconditions.areEqual(importedSource, other.importedSource)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from the galleryItemId hash times 31;
        // importedSource is added last without a further multiply.
        int hash = HashUtils3.hashNullable(galleryItemId) * 31;
        int resultHashCode = CollectionUtils4.combineHash(mediaUploadMetadata, hash);
        return CollectionUtils4.combineHash(provenanceMetadata, resultHashCode) + HashUtils3.hashOfObject(importedSource);
    }

    @Override
    public final String toString() {
        String galleryItemId2 = galleryItemId;
        MediaUploadMetadata metadata = mediaUploadMetadata;
        ProvenanceMetadata metadata2 = provenanceMetadata;
        // The builder carries the first three fields with their labels, and formatWithSource adds
        // importedSource after its own label.
        return HashUtils3.formatWithSource(importedSource, ", importedSource=",
                CollectionUtils4.startBuilder("GalleryVideoImportMutation(galleryItemId=", galleryItemId2)
                        .append(", mediaUploadMetadata=").append(metadata)
                        .append(", provenanceMetadata=").append(metadata2));
    }
}
