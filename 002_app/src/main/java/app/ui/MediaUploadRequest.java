/*
 * Request with media items, empty by default, and metadata from a new MediaUploadBuilder; the
 * one-argument constructor applies those defaults first, then stores the source.
 */
package app.ui;

import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;

import java.util.List;

public final class MediaUploadRequest {
    public List items = EmptyList2.INSTANCE;
    public MediaUploadMetadata metadata = new MediaUploadBuilder(0).build();
    public PendingMedia source;

    public MediaUploadRequest(PendingMedia pendingMedia) {
        this();
        this.source = pendingMedia;
    }

    public MediaUploadRequest() {
    }
}
