/*
 * Runnable that resets a surface session's media graph when that graph is a DynamicMediaGraph, and
 * does nothing for any other graph type or for a null graph.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.render.DynamicMediaGraph;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;

public final class GraphResetTask implements Runnable {
    public final SurfaceSession2 session;

    public GraphResetTask(SurfaceSession2 surfaceSession2) {
        this.session = surfaceSession2;
    }

    @Override
    public final void run() {
        MediaGraph currentGraph = ObjectHelpers2.getMediaGraph(this.session);
        if (currentGraph instanceof DynamicMediaGraph) {
            ((DynamicMediaGraph) currentGraph).reset();
        }
    }
}
