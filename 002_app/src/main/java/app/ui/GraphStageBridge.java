/*
 * Forwards TranscodeSession calls onto a shared GraphHolder instead of building anything itself.
 * createRenderer stores the GL context holder on the owner and returns the session the owner
 * already holds. prepareComposition resolves the owner's media graph and caches it as graphNode,
 * which getGraph then returns. getGraph therefore returns null before prepareComposition has run,
 * or when the graph is not a MediaGraphNode.
 */
package app.ui;

import android.opengl.EGLContext;
import android.os.Handler;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;

public final class GraphStageBridge implements TranscodeSession {
    public final GraphHolder owner;

    public GraphStageBridge(GraphHolder owner) {
        this.owner = owner;
    }

    @Override
    public final RenderSession createRenderer(EGLContext eGLContext, Handler handler, GlContextHolder2 glContextHolder, RenderConfig renderConfig, RenderParams2 renderParams, MediaComposition mediaComposition, CachePolicy cachePolicy, Object videolightPreviewTag) {
        Preconditions.checkNotNull(glContextHolder);
        GraphHolder graphHolder = this.owner;
        // The GL context is written before the session is returned, so the owner already holds it
        // when the caller starts using that session.
        graphHolder.glContext = glContextHolder;
        return graphHolder.session;
    }

    @Override
    public final boolean prepareComposition(RenderParams2 renderParams, MediaComposition mediaComposition, CachePolicy cachePolicy, RenderSession renderSession, int i, int i2, int i3, int i4) {
        GraphHolder graphHolder = this.owner;
        MediaGraph mediaGraph = GraphHolder.resolveOwner(graphHolder).owner.getMediaGraph();
        // A graph of any other type is stored as null instead of causing a cast failure, and
        // prepareComposition still returns true.
        graphHolder.graphNode = mediaGraph instanceof MediaGraphNode ? (MediaGraphNode) mediaGraph : null;
        return true;
    }

    @Override
    public final MediaGraphNode getGraph() {
        return this.owner.graphNode;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }
}
