/*
 * Creates an upload from a request, config and listener, is told when it starts, and finishes it;
 * finishing can throw UploadFailureException.
 */
package app.ui;

import com.facebook.fbuploader.UploadFailureException;

public interface UploadHandler2 {
    void onUploadStarted(MarkerInterfaceK2 markerInterfaceK2);

    MarkerInterfaceK2 createUpload(UploadRequest request, UploadConfig config, UploadListener listener);

    UploadContext finishUpload(MarkerInterfaceK2 markerInterfaceK2) throws UploadFailureException;
}
