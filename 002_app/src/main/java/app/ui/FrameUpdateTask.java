/*
 * Refreshes or rebuilds a surface session's media graph for its current render parameters. It can
 * reset a dynamic graph first and derives the output size from the rotation. Under the session's
 * render lock it refreshes each registered video input and asks the graph updater to update in
 * place, using the first input's size. If that succeeds, it only rewires the graph and frame
 * callbacks and reattaches the output target. Otherwise it builds a composite or basic graph,
 * installs it on the pipeline, rewires callbacks, configures sizes, stores the crop on the render
 * node and logs the output metadata.
 */
package app.ui;

import android.content.Context;
import android.graphics.RectF;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.render.DynamicMediaGraph;
import com.facebook.onecamera.components.mediapipeline.mediagraph.basic.BasicMediaGraph;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;
import com.facebook.videolite.transcoder.extensions.render.literenderer.mediagraph.composite.CompositeMediaGraph;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FrameUpdateTask implements Runnable {
    public final SurfaceSession2 session;

    public FrameUpdateTask(SurfaceSession2 surfaceSession2) {
        this.session = surfaceSession2;
    }

    @Override
    public final void run() {
        SurfaceSession2 surfaceSession2 = this.session;
        // The cache policy decides below whether the existing dynamic graph is reset first, and it
        // is passed on to both graph update paths.
        CachePolicy cachePolicy = surfaceSession2.settings.cachePolicy;
        if (cachePolicy.isResetEnabled()) {
            MediaGraph currentGraph = ObjectHelpers2.getMediaGraph(surfaceSession2);
            if (currentGraph instanceof DynamicMediaGraph) {
                ((DynamicMediaGraph) currentGraph).reset();
            }
        }
        RenderParams2 renderParams2 = surfaceSession2.renderParams;
        // Example: rotation 90 with width 1080 and height 1920 gives outputWidth 1920 and
        // outputHeight 1080.
        int outputWidth;
        int outputHeight;
        // A rotation of 90 or 270 degrees swaps the output dimensions
        if (renderParams2.rotation % 180 != 0) {
            outputWidth = renderParams2.height;
            outputHeight = renderParams2.width;
        } else {
            outputWidth = renderParams2.width;
            outputHeight = renderParams2.height;
        }
        int inputWidth;
        int inputHeight;
        boolean updated;
        // Input refresh and the graph update run under the session's renderLock, so they form one
        // step against any other code that takes the same lock.
        synchronized (surfaceSession2.renderLock) {
            VideoInputRegistry registry = surfaceSession2.inputRegistry;
            // Each registered input id is refreshed with the composition's video track of the same
            // id before any sizes are read.
            Iterator iterator = MapHelpers.keyIterator(registry.inputs);
            while (iterator.hasNext()) {
                String inputId = CommonHelpers.nextString(iterator);
                registry.updateInput(surfaceSession2.composition.getTrack(TrackType2.VIDEO, inputId), inputId);
            }
            Set inputIds = registry.inputs.keySet();
            // Input size comes from the first id in the registry's key set; with no inputs, or no
            // input for that id, it falls back to the output size.
            if (!inputIds.isEmpty()) {
                VideoInput videoInput = VideoInputRegistry.getInput(registry, (String) IterableHelpers.first(inputIds));
                if (videoInput != null) {
                    Insets2 insets2 = videoInput.format.size;
                    int width = insets2.width;
                    inputHeight = insets2.height;
                    // Both start at the input height; a rotated input then takes its width as
                    // height, so 1920x1080 at rotation 90 yields an input 1080 wide and 1920 high.
                    inputWidth = inputHeight;
                    if (insets2.rotation % 180 != 0) {
                        inputHeight = width;
                    } else {
                        inputWidth = width;
                    }
                } else {
                    inputWidth = outputWidth;
                    inputHeight = outputHeight;
                }
            } else {
                inputWidth = outputWidth;
                inputHeight = outputHeight;
            }
            // The boolean result picks the path: true keeps the current graph, false sends control
            // to the rebuild below.
            updated = surfaceSession2.graphUpdater.tryUpdate(renderParams2, surfaceSession2.composition, cachePolicy, surfaceSession2.rendererOptions, inputWidth, inputHeight, outputWidth, outputHeight);
        }
        // After an in-place update only the callbacks and output target are refreshed; the
        // pipeline is not reconfigured and no metadata is logged.
        if (updated) {
            MediaGraph currentGraph = ObjectHelpers2.getMediaGraph(surfaceSession2);
            if (currentGraph instanceof DynamicMediaGraph) {
                DynamicMediaGraph dynamicMediaGraph = (DynamicMediaGraph) currentGraph;
                dynamicMediaGraph.setGraphCallback(new SessionGraphCallback(surfaceSession2));
                dynamicMediaGraph.setFrameCallback(new SessionFrameCallback(surfaceSession2));
            }
            OutputTarget outputTarget = renderParams2.outputTarget;
            if (outputTarget != null) {
                surfaceSession2.attachOutputTarget(outputTarget, outputWidth, outputHeight);
            }
            return;
        }
        // Rebuild path: a new graph is built from the composition and installed on the pipeline.
        GraphEnvironment environment = surfaceSession2.environment;
        Context context = surfaceSession2.context;
        MediaComposition mediaComposition = surfaceSession2.composition;
        MediaPipeline pipeline = surfaceSession2.pipeline;
        CompositionHints hints = new CompositionHints();
        NullChecks.checkNotNullParameter(environment, 0);
        ParameterChecks.checkNotNullParameters(1, context, mediaComposition, pipeline);
        CompositeMediaGraph compositeGraph = CompositeGraphFactory.create(pipeline, mediaComposition, environment, cachePolicy);
        MediaGraph mediaGraph = compositeGraph;
        List videoTracks = mediaComposition.getTracks(TrackType2.VIDEO);
        // A null composite graph or a null video track list falls back to a BasicMediaGraph over
        // the same environment; otherwise the composite graph is filled from the video tracks.
        if (mediaGraph != null && videoTracks != null) {
            CompositeGraphFactory.populate(context, pipeline, hints, cachePolicy, compositeGraph, videoTracks, true);
        } else {
            mediaGraph = new BasicMediaGraph(environment);
        }
        // Callbacks and the output target are wired only after the new graph is installed here.
        pipeline.setMediaGraph(mediaGraph);
        MediaGraph currentGraph = ObjectHelpers2.getMediaGraph(surfaceSession2);
        if (currentGraph instanceof DynamicMediaGraph) {
            DynamicMediaGraph dynamicMediaGraph2 = (DynamicMediaGraph) currentGraph;
            dynamicMediaGraph2.setGraphCallback(new SessionGraphCallback(surfaceSession2));
            dynamicMediaGraph2.setFrameCallback(new SessionFrameCallback(surfaceSession2));
        }
        OutputTarget outputTarget2 = renderParams2.outputTarget;
        if (outputTarget2 != null) {
            surfaceSession2.attachOutputTarget(outputTarget2, outputWidth, outputHeight);
        }
        // Configures the pipeline with the input and output sizes derived above.
        pipeline.configure(0, inputWidth, inputHeight, false, outputWidth, outputHeight);
        RenderNode renderNode = pipeline.getRenderNode();
        RectF rectF = renderParams2.cropRect;
        // A missing crop falls back to RenderParams2.FULL_FRAME before the whole-frame check
        // below.
        if (rectF == null) {
            rectF = RenderParams2.FULL_FRAME;
        }
        // The render node must be a GraphNodeOwner; any other type throws ClassCastException here.
        GraphNodeOwner graphNodeOwner = (GraphNodeOwner) renderNode;
        NodeRegionMap regions = graphNodeOwner.regions;
        // A crop covering the whole frame is stored as no crop
        NodeRegionMap.getOrCreate(graphNodeOwner.nodeKey, regions, 0).cropRect = rectF.top == 0.0f && rectF.left == 0.0f && rectF.right == 1.0f && rectF.bottom == 1.0f ? null
                : new RectF(rectF);
        // Logs the unrotated width and height with the rotation, for example
        // "1080x1920,rotation:90".
        StringBuilder metadata = ObjectHelpers.newStringBuilder();
        metadata.append(renderParams2.width);
        metadata.append("x");
        metadata.append(renderParams2.height);
        metadata.append(",rotation:");
        metadata.append(renderParams2.rotation);
        environment.metadataLogger.log("ARFrameLiteRenderer.outputMetadata", metadata.toString());
    }
}
