/*
 * An upload step that starts, runs on a list of items, and reports cancellation.
 */
package app.ui;

import java.util.List;

public interface UploadTask2 {
    IntentResult execute(List items) throws UploadException;

    boolean isCancelled();

    void start() throws UploadException;
}
