/*
 * Looks up upload metadata for a medium's path within the upload request's session, then posts a
 * follow-up task carrying the medium and that metadata.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;

public final class MediaUploadTask extends BaseTask {

    public final Medium medium;
    public final CarouselFragment2 uploadRequest;

    public MediaUploadTask(Medium medium, CarouselFragment2 v) {
        super(488422629, 3, false);

        this.medium = medium;
        this.uploadRequest = v;
    }

    @Override
    public final void run() {
        UploadMetadataStore obj = UploadMetadataStore.INSTANCE;
        Medium medium = this.medium;
        MediaUploadMetadata metadata = obj.getMetadata(this.uploadRequest.session, medium.path);
        // The update runs as its own posted task, not inside this one.
        ActionDispatcher31.post(new MediumMetadataUpdateTask(medium, metadata));
    }

}
