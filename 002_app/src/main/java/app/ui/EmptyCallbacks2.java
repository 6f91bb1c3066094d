/*
 * Callbacks2 implementation whose open, close, error and progress callbacks all have empty bodies,
 * for callers that need a listener but ignore its events.
 */
package app.ui;

public final class EmptyCallbacks2 implements Callbacks2 {

    public EmptyCallbacks2() {
    }

    @Override
    public final void onOpened() {
    }

    @Override
    public final void onClosed() {
    }


    @Override
    public final void onError(int errorCode) {
    }


    @Override
    public final void onProgress(int downloadedBytes) {
    }

    /**
     * The int is ignored; the result is the same empty object as the no-argument constructor
     * gives.
     */
    public EmptyCallbacks2(int i) {
    }
}
