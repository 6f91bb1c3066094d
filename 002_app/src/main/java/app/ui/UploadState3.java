/*
 * Mutable upload state holding the request, its result context, a failure exception and a
 * cancellation flag.
 */
package app.ui;

import com.facebook.fbuploader.UploadFailureException;

public final class UploadState3 implements MarkerInterfaceK2 {
    public UploadFailureException failure;
    public UploadRequest2 uploadRequest;
    public UploadContext uploadResult;
    public boolean isCancelled;
}
