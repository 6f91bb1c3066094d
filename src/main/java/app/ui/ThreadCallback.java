/*
 * Callbacks that report readiness, progress, a count, messages and the finish.
 */
package app.ui;

public interface ThreadCallback {

    void onReady();

    void onProgress(int progress);

    void onCount(Integer count);

    void onFinish();

    void onMessage(String message);
}
