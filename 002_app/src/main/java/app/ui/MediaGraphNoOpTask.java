/*
 * Runnable that keeps the media graph and callback it was built with but has no effect when run,
 * leaving the graph as it is.
 */
package app.ui;

import com.facebook.onecamera.components.mediagraph.mediacomposition.IgluDynamicMediaGraph;

public final class MediaGraphNoOpTask implements Runnable {
    public final IgluDynamicMediaGraph graph;
    public final MediaGraphCallback callback;

    public MediaGraphNoOpTask(IgluDynamicMediaGraph igluDynamicMediaGraph, MediaGraphCallback mediaGraphCallback) {
        this.graph = igluDynamicMediaGraph;
        this.callback = mediaGraphCallback;
    }

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}
