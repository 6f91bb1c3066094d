/*
 * Runnable that, when run, applies the captured event's payload to the clips viewer.
 */
package app.ui;

public final class ViewCallbackTask implements Runnable
{
    public final ClipsViewer viewer;
    public final ClipsViewerEvent event;
    
    public ViewCallbackTask(final ClipsViewer viewer, final ClipsViewerEvent event) {
        this.viewer = viewer;
        this.event = event;
    }
    
    @Override
    public final void run() {
        // The payload is read from the event at run time.
        this.viewer.applyPayload(this.event.payload);
    }
}
