/*
 * On each run, builds a fresh message spec holding the stored text and dispatches it on the shared
 * EventBus7. EditSaveSuccessRunnable posts it to the UI thread.
 */
package app.ui;

public final class ShowMessageRunnable implements Runnable {
    public final String text;

    public ShowMessageRunnable(String s) {
        this.text = s;
    }

    @Override
    public final void run() {
        EventBus7 eventBus = EventBus7.INSTANCE;
        MessageSpec spec = ParcelObjectReader.newBuilder();
        spec.message = this.text;
        StringJoiner.dispatchMessage(eventBus, spec);
    }
}
