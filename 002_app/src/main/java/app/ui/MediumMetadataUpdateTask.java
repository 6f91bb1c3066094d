/*
 * Runnable that folds a captured upload metadata value into a medium's existing upload metadata.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;

public final class MediumMetadataUpdateTask implements Runnable
{
    public final Medium medium;
    public final MediaUploadMetadata metadata;
    
    public MediumMetadataUpdateTask(final Medium medium, final MediaUploadMetadata metadata) {
        this.medium = medium;
        this.metadata = metadata;
    }
    
    @Override
    public final void run() {
        final Medium medium = this.medium;
        // The merge reads the medium's metadata at run time, so it combines with whatever is on
        // the medium when the task executes, and the result replaces that field.
        medium.uploadMetadata = UploadMetadataMerger.merge(medium.uploadMetadata, this.metadata);
    }
}
