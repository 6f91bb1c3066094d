/*
 * FetchCallback that ignores every event; StandaloneImageTransport passes it when building
 * contexts and reads outcomes elsewhere.
 */
package app.ui;

public final class NoOpFetchCallback implements FetchCallback {
    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onNewResult(Object o, int n) {
    }

    @Override
    public final void onProgress(float progress) {
    }

    @Override
    public final void onFailure(Throwable failure) {
    }
}
