/*
 * Callback for fetch outcomes: cancellation, new results, progress updates and failure.
 */
package app.ui;

public interface FetchCallback {
    void onCancelled();

    void onNewResult(Object p0, int p1);

    void onProgress(float progress);

    void onFailure(Throwable failure);
}
