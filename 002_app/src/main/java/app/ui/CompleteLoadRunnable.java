/*
 * Finishes a pending load and then notifies the binder. finish is called and the flag cleared only
 * when the view is still flagged as loading. TagsLayoutBinder.notifyLoaded runs in every case.
 */
package app.ui;

public final class CompleteLoadRunnable implements Runnable {
    public final EventPayload2 view;
    public final TagsLayoutBinder loader;

    public CompleteLoadRunnable(EventPayload2 eventPayload2, TagsLayoutBinder tagsLayoutBinder) {
        this.view = eventPayload2;
        this.loader = tagsLayoutBinder;
    }

    @Override
    public final void run() {
        EventPayload2 eventPayload2 = this.view;
        if (eventPayload2.loading) {
            this.loader.finish();
            eventPayload2.setLoading(false);
        }
        TagsLayoutBinder.notifyLoaded(this.loader);
    }
}
