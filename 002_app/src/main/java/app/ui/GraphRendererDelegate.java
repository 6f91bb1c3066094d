/*
 * Adapts a GraphHolder to the CompositionRenderer interface, keeping all state on the holder
 * rather than on this class.
 */
package app.ui;

import android.opengl.EGLContext;
import android.os.Handler;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;

import kotlin.jvm.functions.Function1;

public final class GraphRendererDelegate implements CompositionRenderer {
    /**
     * Shared holder: createRenderer writes its listener, applyComposition writes its
     * compositionGraph, and getGraph reads that back.
     */
    public final GraphHolder delegate;

    public GraphRendererDelegate(GraphHolder graphHolder) {
        this.delegate = graphHolder;
    }

    /**
     * Ignores the composition and the sizes. It only refreshes compositionGraph from the
     * controller's current media graph, storing null when that graph is not a
     * CompositionMediaGraph.
     */
    @Override
    public void applyComposition(MediaComposition mediaComposition, RendererHandle rendererHandle, int i, int i2, int i3, int i4) {
        GraphHolder graphHolder = this.delegate;
        MediaGraph mediaGraph = GraphHolder.getController(graphHolder).graphSource.getMediaGraph();
        graphHolder.compositionGraph = mediaGraph instanceof CompositionMediaGraph ? (CompositionMediaGraph) mediaGraph : null;
    }

    /**
     * Ignores every argument except the listener and returns the handle the holder already keeps.
     */
    @Override
    public RendererHandle createRenderer(EGLContext eglContext, Handler handler, RenderListener renderListener, RenderParams2 renderParams2, MediaComposition mediaComposition, ScrollState2 scrollState2, Object obj) {
        GraphHolder graphHolder = this.delegate;
        graphHolder.renderListener = renderListener;
        return graphHolder.rendererHandle;
    }

    @Override
    public Function1 getCallback() {
        GraphHolder graphHolder = this.delegate;
        // Calling equals on the literal tolerates a null entryPoint. A callback is built only when
        // both conditions hold; otherwise the method returns null.
        if ("basel_post_cap".equals(graphHolder.entryPoint) && graphHolder.featureEnabled) {
            return new ThreadDataLambda(graphHolder, 43);
        }
        return null;
    }

    /**
     * Reads the value that applyComposition writes.
     */
    @Override
    public CompositionMediaGraph getGraph() {
        return this.delegate.compositionGraph;
    }
}
