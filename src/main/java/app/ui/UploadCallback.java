/*
 * Receives the outcome of an upload: failure, or success with an input stream.
 */
package app.ui;

import java.io.InputStream;

public interface UploadCallback {
    void onUploadFailed();

    void onUploadSucceeded(InputStream inputStream);
}
