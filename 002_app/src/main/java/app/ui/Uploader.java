/*
 * Uploads a file path in a render scope as a suspend-style call, reporting to a progress listener.
 */
package app.ui;

public interface Uploader {
    Object upload(ProgressListener2 listener, RenderScope scope, String filePath, Continuation continuation);
}
