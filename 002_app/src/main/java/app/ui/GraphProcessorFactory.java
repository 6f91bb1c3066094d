/*
 * Implements TranscodeSession as a pipeline builder only. createRenderer checks its arguments and
 * calls RenderSessionFactory with the application context, passing null for the graph type, the
 * logger and the listener. getGraph always returns null and prepareComposition always returns
 * false, so callers get no graph from this session. The pause and resume hooks do nothing.
 */
package app.ui;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Handler;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import redex.$StoreFenceHelper;

public final class GraphProcessorFactory implements TranscodeSession {
    public final Context appContext;

    public GraphProcessorFactory(Context context) {
        this.appContext = context;
    }

    @Override
    public final RenderSession createRenderer(EGLContext eGLContext, Handler handler, GlContextHolder2 glContextHolder, RenderConfig renderConfig, RenderParams2 renderParams, MediaComposition mediaComposition, CachePolicy cachePolicy, Object videolightPreviewTag) {
        // The arguments are checked before any pipeline is built, so a bad argument fails here and
        // not inside the factory.
        Preconditions.requireNonNullValue(eGLContext);
        Preconditions.checkNotNullPending(videolightPreviewTag);
        ActionStateHelper.checkNonNullTriple(glContextHolder, cachePolicy, renderParams);
        Preconditions.checkNotNullArg(mediaComposition);
        Context appContext = this.appContext;
        // A non-null handler is replaced by a new Handler on the same looper, so work still runs
        // on the caller's thread through a separate Handler instance. A null handler is passed as
        // null.
        RenderPipeline pipeline = RenderSessionFactory.create(
                appContext,
                eGLContext,
                handler != null ? new Handler(handler.getLooper()) : null,
                glContextHolder,
                renderConfig,
                null,
                null,
                null,
                videolightPreviewTag);
        RenderResult result = new RenderResult();
        result.pipeline = pipeline;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final MediaGraphNode getGraph() {
        return null;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final boolean prepareComposition(RenderParams2 renderParams, MediaComposition mediaComposition, CachePolicy cachePolicy, RenderSession renderSession, int i, int i2, int i3, int i4) {
        // Always false, and no graph building is done for the composition.
        return false;
    }
}
