/*
 * Implements TranscodeSession by building a render pipeline through RenderSessionFactory and then
 * wiring the composition's video tracks into the session's graph builder. The constructor fixes
 * the camera provider once, and createRenderer and prepareComposition both use that provider's
 * analytics logger. prepareComposition takes five steps in order. It records the params, disables
 * each track's input processor, and installs either a composite graph with effect sources or a
 * plain BasicMediaGraph. It then configures one input per track at the params' size. The graph
 * field, returned by getGraph, stays null until a composite graph has had effects attached.
 */
package app.ui;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Handler;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.onecamera.components.mediapipeline.mediagraph.basic.BasicMediaGraph;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;
import com.facebook.videolite.transcoder.extensions.render.literenderer.mediagraph.composite.CompositeMediaGraph;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class BasicGraphHandler implements TranscodeSession {
    public final Context context;
    public final CameraProvider cameraProvider;
    /**
     * Always DEFAULT, and the same value is passed to the session factory, the graph factory and
     * BasicMediaGraph, so all of them agree on the type.
     */
    public final GraphType graphType = GraphType.DEFAULT;
    public final PendingPair settings;

    public MediaGraphNode graph = null;
    public RenderParams2 lastParams = null;

    public BasicGraphHandler(Context context, PendingPair settings) {
        this.context = context;
        this.settings = settings;
        CameraProvider provider = settings.pending;
        // A null pending provider is replaced by FallbackCameraProvider(0), so later
        // getAnalyticsLogger calls always have a provider to ask.
        this.cameraProvider = (provider == null) ? new FallbackCameraProvider(0) : provider;
    }

    @Override
    public final RenderSession createRenderer(EGLContext eGLContext, Handler handler, GlContextHolder2 glContextHolder, RenderConfig renderConfig, RenderParams2 renderParams, MediaComposition mediaComposition, CachePolicy cachePolicy, Object videolightPreviewTag) {
        // Only for kind 7 with a SettingsHolder4 policy are the flags passed to checkFlag; its
        // result is not used here.
        if (renderParams.kind == 7 && (cachePolicy instanceof SettingsHolder4)) {
            CollectionUtils4.checkFlag(((SettingsHolder4) cachePolicy).flags);
        }

        // Only the kind check above reads renderParams and cachePolicy; the pipeline itself
        // receives the fixed graph type, the provider's logger and the settings listener.
        RenderPipeline pipeline = RenderSessionFactory.create(
                this.context,
                eGLContext,
                handler,
                glContextHolder,
                renderConfig,
                this.graphType,
                this.cameraProvider.getAnalyticsLogger(),
                this.settings.listener,
                videolightPreviewTag);
        RenderResult result = new RenderResult();
        result.pipeline = pipeline;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final MediaGraphNode getGraph() {
        return this.graph;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final boolean prepareComposition(RenderParams2 renderParams, MediaComposition mediaComposition, CachePolicy cachePolicy, RenderSession renderSession, int i, int i2, int i3, int i4) {
        // Stored first, so lastParams reflects this call even if a later step throws.
        this.lastParams = renderParams;
        GraphBuilder graphBuilder = renderSession.getGraphBuilder();
        GraphSink sink = graphBuilder.getSink();
        TrackType2 videoType = TrackType2.VIDEO;
        HashMap tracks = mediaComposition.A0B(videoType);
        tracks.getClass();
        // Disable the input processors of every video track
        Iterator iterator = CollectionUtils4.entryIterator(tracks);
        while (iterator.hasNext()) {
            int num = BitmapScaler.getKeyInt(CollectionUtils4.nextEntry(iterator));
            GraphNodeOwner nodeOwner = (GraphNodeOwner) sink;
            String name = StringHelper.concatInt("input_", num);
            GraphNode node = nodeOwner.nodeRegistry.findNode(name);
            if (node instanceof ProcessorNode) {
                ProcessorNode procNode = (ProcessorNode) node;
                procNode.enabled = false;
                ProcessorNode.configure(procNode, 1, renderParams.width, renderParams.height);
            }
        }

        CompositeMediaGraph compositeGraph = MediaGraphFactory.createGraph(
                graphBuilder, mediaComposition, this.graphType, cachePolicy);
        MediaGraph graphToUse = compositeGraph;
        // The composite graph is used only when the factory returned one and the composition has a
        // video effects list. Otherwise a plain graph is installed and the graph field keeps
        // whatever it held before.
        if (graphToUse != null && mediaComposition.A0E(videoType) != null) {
            List effects = mediaComposition.A0E(videoType);
            AnalyticsLogger5 analyticsLogger = this.cameraProvider.getAnalyticsLogger();
            analyticsLogger.getClass();
            MediaGraphFactory.attachSources(
                    this.context,
                    graphBuilder,
                    analyticsLogger,
                    cachePolicy,
                    compositeGraph,
                    effects,
                    true);
            this.graph = compositeGraph;
        } else {
            graphToUse = new BasicMediaGraph(this.graphType);
        }

        // Set only after the effect sources are attached, so the builder receives a fully
        // populated composite graph.
        graphBuilder.setGraph(graphToUse);

        // This is a second pass over the same track map. Each input gets the params' width and
        // height for both size pairs.
        Iterator inputIterator = CollectionUtils4.entryIterator(tracks);
        while (inputIterator.hasNext()) {
            int num = BitmapScaler.getKeyInt(CollectionUtils4.nextEntry(inputIterator));
            graphBuilder.configureInput(num, renderParams.width, renderParams.height, false, renderParams.width, renderParams.height);
        }

        // Always true; failures inside surface as exceptions rather than a false result.
        return true;
    }
}
