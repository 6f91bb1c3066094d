/*
 * Runnable that publishes a fetch result to the repository's observable value, skipping the write
 * when that exact object is already the current value.
 */
package app.ui;

public final class UploadCompleter implements Runnable {
    public final FetchResult result;
    public final UploadState uploadState;

    public UploadCompleter(final UploadState uploadState, final FetchResult result) {
        this.result = result;
        this.uploadState = uploadState;
    }

    @Override
    public void run() {
        UploadState s = this.uploadState;
        UploadRepository store = s.repository;
        FetchResult descriptor = this.result;
        ObservableValue queue = store.liveData;
        Object head = queue.getValue();
        if (head != descriptor) {
            queue.setValue(descriptor);
        }
    }
}
