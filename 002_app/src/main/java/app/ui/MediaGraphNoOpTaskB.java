/*
 * Runnable holding a media graph and a callback; calling run does nothing with either, so the
 * graph is left untouched.
 */
package app.ui;

import com.facebook.onecamera.components.mediagraph.mediacomposition.IgluDynamicMediaGraph;

public final class MediaGraphNoOpTaskB implements Runnable {
    public final IgluDynamicMediaGraph graph;
    public final MediaGraphCallback callback;

    public MediaGraphNoOpTaskB(IgluDynamicMediaGraph igluDynamicMediaGraph, MediaGraphCallback mediaGraphCallback) {
        this.graph = igluDynamicMediaGraph;
        this.callback = mediaGraphCallback;
    }

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}
