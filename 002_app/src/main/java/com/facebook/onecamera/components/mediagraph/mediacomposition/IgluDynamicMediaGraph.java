/*
 * Wraps a RenderPipeline as a dynamic media graph. Effect, track and pose changes become tasks
 * that run on the render thread, and each frame is drawn by nativeRender. The constructor and
 * reset build the pipeline from the same stored arguments and, when a source graph exists, add it
 * as an effect with id "-1". init supplies the render handler, so calls made before init run at
 * once on the calling thread. nativeRender runs the pipeline with the current transform, then
 * drives the renderer's native graph under the renderer's lock, reusing one shared RenderResult.
 * updateFrameDelay and clearFrameDelay add and remove a frame-delay processor on the "input_0"
 * port.
 */
package com.facebook.onecamera.components.mediagraph.mediacomposition;

import X.ArgChecks;
import X.CameraFrameSource;
import X.CollectionHelper;
import X.ComposeUtils2;
import X.ConfigHolder;
import X.ConfigureTrackTask;
import X.CoroutineUtils;
import X.DelayedPoseSource;
import X.DynamicGraphApi;
import X.EffectAddTask;
import X.EffectAttachTask;
import X.EffectBindTask;
import X.EffectRemoveTask;
import X.EffectType;
import X.EffectUpdateTask;
import X.FilterOptions;
import X.FilterOverride;
import X.FormatCodes;
import X.FrameDelayConfig;
import X.FrameDelayController;
import X.FrameDelayState;
import X.FrameDelayTask;
import X.GlobalRegistry;
import X.GraphEffect;
import X.GraphMode;
import X.GraphPipeline;
import X.GraphPipelines;
import X.HandlerFactory;
import X.IgluRenderer;
import X.InputPort;
import X.InputSourceBase;
import X.IntConstants;
import X.OutputTexture;
import X.OverlayRenderer;
import X.PoseAddTask;
import X.PoseAddTaskB;
import X.PoseCallback;
import X.PoseListener;
import X.PoseMap;
import X.PoseSource;
import X.PreprocessGraphBuilder;
import X.RenderContext;
import X.RenderInput;
import X.RenderParams;
import X.RenderPipeline;
import X.RenderRequest;
import X.RenderResult;
import X.RendererConfig;
import X.SpecType;
import X.StateChecks;
import X.Tracer;
import X.TrackSelectTask;

import android.opengl.GLES20;
import android.os.Handler;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.holder.IgluIODescriptor;
import com.facebook.gl.GLHelpers;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.facebook.mediacomposition.shared.transcoder.render.DynamicMediaGraph;
import com.facebook.onecamera.components.mediagraph.iglu.nativegraph.IgluFilterNativeGraph;
import com.facebook.onecamera.components.mediapipeline.mediagraph.base.BaseMediaGraph;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class IgluDynamicMediaGraph extends BaseMediaGraph implements DynamicMediaGraph, DynamicGraphApi {
  public final PreprocessGraphBuilder graphConfig;
  public final IgluRenderer renderer;
  public final MediaGraph sourceGraph;
  public final FilterOptions filterOptions;
  public final boolean enableFirst;
  public final boolean enableSecond;
  public final boolean enableThird;
  public final Function1 frameCallback;
  public final Function0 sizeProvider;
  public final Function0 matrixProvider;
  public final Function0 textureProvider;
  public final Function0 outputProvider;
  /**
   * Replaced whole by reset. nativeRender and the frame-delay methods read it at call time, so
   * they act on whichever pipeline is current.
   */
  public RenderPipeline innerGraph;
  public Function0 extraParamProvider;
  /**
   * Null until init sets it at the end. While it is null, postOnRenderThread runs tasks inline.
   */
  public Handler renderHandler;
  /**
   * At most one controller is kept. Both frame-delay methods release and unregister the old one
   * before doing anything else.
   */
  public FrameDelayController frameDelayController;
  public PoseSource poseSource;
  /**
   * Each write site sets frameDelayActive and poseDelayActive to the same value.
   */
  public boolean frameDelayActive;
  public boolean poseDelayActive;
  /**
   * Used only by postThrottled, together with pendingRunnable, to cancel an earlier queued pose
   * task.
   */
  public long lastPostTime;
  public Runnable pendingRunnable;
  /**
   * Transform written by setTransform and read on every frame by nativeRender. Scale starts at 1
   * and the offsets at 0.
   */
  public float scaleX;

  public float scaleY;
  public float offsetX;
  public float offsetY;
  /**
   * Number of frames to delay. updateFrameDelay installs a controller only when this is above
   * zero.
   */
  public int frameDelay;
  public FilterOverride filterOverride;
  public OverlayRenderer overlayRenderer;

  public IgluDynamicMediaGraph(PreprocessGraphBuilder config, IgluRenderer renderer, FilterOptions filterOptions,MediaGraph mediaGraph,Function0 sizeProvider, Function0 matrixProvider, Function0 textureProvider, Function0 outputProvider,Function1 frameCallback, boolean enableFirst,boolean enableSecond, boolean enableThird) {
    super(GraphMode.DYNAMIC);

    this.graphConfig = config;
    this.renderer = renderer;
    this.sourceGraph = mediaGraph;
    this.filterOptions = filterOptions;
    this.sizeProvider = sizeProvider;
    this.matrixProvider = matrixProvider;
    this.textureProvider = textureProvider;
    this.outputProvider = outputProvider;
    this.enableFirst = enableFirst;
    this.enableSecond = enableSecond;
    this.enableThird = enableThird;
    this.frameCallback = frameCallback;

    // The pipeline is told whether a source graph exists and gets enableFirst and enableThird.
    // reset passes the same values, so a rebuilt pipeline matches this one.
    RenderPipeline renderPipeline = new RenderPipeline(renderer.effectSetup.configHolder, config, this.graphMode, renderer.graphRenderer, filterOptions, sizeProvider, matrixProvider, textureProvider,outputProvider, CoroutineUtils.isNonNull(mediaGraph), enableFirst, enableThird);
    this.innerGraph = renderPipeline;
    this.scaleX = 1.0f;
    this.scaleY = 1.0f;
    if (mediaGraph != null) {
      // renderHandler is still null here, so this add runs synchronously before the constructor
      // returns.
      addEffect(new GraphEffect(EffectType.EFFECT, mediaGraph), null, "-1", "");
    }
  }
  public static final RenderResult nativeRender(RenderRequest renderRequest, IgluDynamicMediaGraph igluDynamicMediaGraph,RenderInput renderInput, RenderParams renderParams, Integer num, Long l, int width, int height, boolean enableFirst, boolean enableSecond, boolean enableThird) {
    RenderPipeline renderPipeline = igluDynamicMediaGraph.innerGraph;
    // Runs the Java-side pipeline for this frame with the graph's current offsets and scales
    // before the native graph is driven below.
    RenderPipeline.renderFrame(renderRequest, renderPipeline, renderParams, num, l, igluDynamicMediaGraph.offsetX, igluDynamicMediaGraph.offsetY, igluDynamicMediaGraph.scaleY, igluDynamicMediaGraph.scaleX, height, width, height, width, enableSecond, enableThird, enableFirst);
    // The overlay is told about the frame only when enableSecond is set and an overlay was given
    // through setOverlayRenderer.
    if (enableSecond) {
      OverlayRenderer overlayRenderer = igluDynamicMediaGraph.overlayRenderer;
      if (overlayRenderer != null) {
        overlayRenderer.onFrameRendered();
      }
    }
    IgluRenderer igluRenderer = igluDynamicMediaGraph.renderer;
    // The lock covers the renderer's nativeGraph, outputResult, outputTexture and wideFormat
    // fields, which this block reads and writes.
    synchronized (igluRenderer) {
      IgluFilterNativeGraph igluFilterNativeGraph = igluRenderer.nativeGraph;
      if (igluFilterNativeGraph == null) {
        throw CoroutineUtils.illegalState("Native Graph is null");
      }
      // A null renderInput falls back to the renderer's default input.
      IgluIODescriptor inputDescriptor = IgluRenderer.descriptorFor(igluRenderer, renderInput == null ? IgluRenderer.defaultInput(igluRenderer) : renderInput, IntConstants.INPUT_FORMAT);
      int formatCode = FormatCodes.code(num);
      // True when num maps to either wide format code. For example, a num whose code equals that
      // of WIDE_FORMAT_PACKED gives true, and any other code gives false.
      boolean wideFormat = formatCode == FormatCodes.code(IntConstants.WIDE_FORMAT) || formatCode == FormatCodes.code(IntConstants.WIDE_FORMAT_PACKED);
      RenderResult renderResult = igluRenderer.outputResult;
      // On the first frame the shared result is created. The checks throw if renderContext or
      // glResources is still null, so rendering fails at once before init has run.
      if (renderResult == null) {
        RenderResult newResult = new RenderResult();
        if (igluRenderer.renderContext == null) {
          throw CoroutineUtils.illegalState("Required value was null.");
        }
        if (igluRenderer.glResources == null) {
          throw CoroutineUtils.illegalState("Required value was null.");
        }
        igluRenderer.outputResult = newResult;
        renderResult = newResult;
      } else if (igluRenderer.wideFormat != wideFormat && StateChecks.isActive(igluRenderer.state)) {
        // The output format changed, so the previous result is replaced
        RenderResult newResult = new RenderResult();
        if (igluRenderer.renderContext == null) {
          throw CoroutineUtils.illegalState("Required value was null.");
        }
        if (igluRenderer.glResources == null) {
          throw CoroutineUtils.illegalState("Required value was null.");
        }
        igluRenderer.outputResult = newResult;
        newResult.allocate(width, height, wideFormat);
        // The replacement is allocated and stored before the old result is detached, so
        // outputResult already points at the new result when detach runs.
        renderResult.detach();
        renderResult = newResult;
      }
      // Runs for every frame with a new or reused result. The texture and result are sized to
      // width by height, and the format is stored so the next frame can detect a switch.
      OutputTexture outputTexture = igluRenderer.outputTexture;
      outputTexture.configure(width, height, width, height, 0, false, false);
      renderResult.allocate(width, height, wideFormat);
      igluRenderer.wideFormat = wideFormat;
      renderResult.texture = outputTexture.getTexture();
      renderResult.originX = 0;
      renderResult.originY = 0;
      // When l is null a reused result keeps the timestamp it already had.
      if (l != null) {
        renderResult.timestamp = l.longValue();
      }
      // On failure each native phase still closes its trace section and checks GL errors before
      // rethrowing, so tracing stays balanced.
      try {
        Tracer.beginSection("nativeSetup", 1621020698);
        GLHelpers.checkGlError("[IgluFilterRenderer#pre-nativeSetup]");
        // Clearing, both texture descriptors and the filter are set before the render call below,
        // which draws with these settings.
        igluFilterNativeGraph.setClearFramebuffer(true);
        igluFilterNativeGraph.setInputTexture(inputDescriptor);
        igluFilterNativeGraph.setOutputTexture(IgluRenderer.descriptorFor(igluRenderer, renderResult, num));
        igluFilterNativeGraph.updateFilter(renderRequest.getFilterWeakPtr());
      } catch (Throwable th) {
        Tracer.endSection(-1821933316);
        GLHelpers.checkGlError("[IgluFilterRenderer#nativeSetup]");
        throw th;
      }
      Tracer.endSection(-289467889);
      GLHelpers.checkGlError("[IgluFilterRenderer#nativeSetup]");
      try {
        Tracer.beginSection("nativeRender", 564560276);
        GLHelpers.checkGlError("[IgluFilterRenderer#pre-nativeRender]");
        igluFilterNativeGraph.render("IgluFilterRenderer", -1L);
      } catch (Throwable th) {
        Tracer.endSection(297801889);
        GLHelpers.checkGlError("[IgluFilterRenderer#nativeRender]");
        throw th;
      }
      Tracer.endSection(-556674602);
      GLHelpers.checkGlError("[IgluFilterRenderer#nativeRender]");
      // Binds framebuffer 0, the default one, so later GL calls do not draw into the filter
      // output.
      GLES20.glBindFramebuffer(36160, 0);
      return renderResult;
    }
  }

  /**
   * Does nothing without a pose source. Otherwise it removes any existing controller, then
   * installs a new one when frameDelay is above zero. For example, frameDelay 3 renames the camera
   * source to input_0_pose_delayed and routes frames through a controller that delays by 3.
   * frameDelay 0 restores the name input_0 and clears onInputChanged.
   */
  public static final void updateFrameDelay(IgluDynamicMediaGraph graph) {
    PoseSource poseSource = graph.poseSource;
    if (poseSource != null) {
      GraphPipeline graphPipeline = graph.innerGraph.graphPipeline;
      InputPort inputPort = graphPipeline.getInputPort("input_0");
      InputSourceBase inputSourceBase = graphPipeline.getInputSource("input_0");
      CameraFrameSource cameraFrameSource = inputSourceBase instanceof CameraFrameSource ? (CameraFrameSource) inputSourceBase : null;
      FrameDelayController frameDelayController = graph.frameDelayController;
      if (frameDelayController != null) {
        if (inputPort != null) {
          inputPort.processors.remove("camera_frame_delay");
        }
        frameDelayController.release();
        graph.frameDelayController = null;
      }
      int delayFrames = graph.frameDelay;
      boolean delayActive = false;
      if (delayFrames > 0) {
        // Needs both the port and a CameraFrameSource. An early return here skips updating the two
        // active flags, after any old controller has already been released.
        if (inputPort == null || cameraFrameSource == null) {
          return;
        }
        FrameDelayController frameDelayController2 = new FrameDelayController();
        frameDelayController2.poseSource = poseSource;
        frameDelayController2.outputName = "input_0_pose_delayed";
        HashMap poses = CollectionHelper.newHashMap();
        // Each write to the volatile field orders the stores before it ahead of later ones, so the
        // map, config and state are written before the controller is published on the graph and
        // the port.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PoseMap poseMap = new PoseMap(poses);
        FrameDelayConfig frameDelayConfig = new FrameDelayConfig();
        frameDelayConfig.delayFrames = delayFrames;
        frameDelayConfig.delayedPoseSource = new DelayedPoseSource(poseMap);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        frameDelayController2.config = frameDelayConfig;
        frameDelayController2.state = new FrameDelayState();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        graph.frameDelayController = frameDelayController2;
        inputPort.processors.put("camera_frame_delay", frameDelayController2);
        cameraFrameSource.setSourceName("input_0_pose_delayed");
        // Registers a task holding this controller and graph for input changes. The pipeline is
        // then invalidated so it is marked for the new processor and source name.
        graphPipeline.onInputChanged = new FrameDelayTask(6, frameDelayController2, graph);
        GraphPipelines.invalidate(graphPipeline);
        delayActive = true;
      } else {
        if (cameraFrameSource != null) {
          cameraFrameSource.setSourceName("input_0");
        }
        graphPipeline.onInputChanged = null;
        GraphPipelines.invalidate(graphPipeline);
      }
      graph.frameDelayActive = delayActive;
      graph.poseDelayActive = delayActive;
    }
  }

  @Override
  public final void setEnabledSpecType(SpecType specType) {
  }

  @Override
  public final void setOverlayRenderer(OverlayRenderer overlayRenderer) {
    this.overlayRenderer = overlayRenderer;
  }

  @Override
  public final void init(RenderContext renderContext) {
      ArgChecks.checkNotNull(renderContext);
      super.init(renderContext);
      IgluRenderer igluRenderer = this.renderer;
      GLHelpers.checkGlError("[IgluFilterRenderer#pre-init]");
      // The renderer gets this context before the graph renderer initializes. nativeRender later
      // requires renderContext to be non-null.
      igluRenderer.renderContext = renderContext;
      igluRenderer.graphRenderer.initialize(renderContext);
      ConfigHolder configHolder = igluRenderer.effectSetup.configHolder;
      // With a config holder, a context is derived for the configured thread. It keeps the app
      // context, pose map, callbacks and logger, but takes that thread's looper and the preferred
      // surface, or the default surface when none is preferred.
      if (configHolder != null) {
        RendererConfig rendererConfig = configHolder.rendererConfig;
        HandlerFactory handlerFactory = rendererConfig.handlerFactory;
        String str = rendererConfig.threadName;
        GlobalRegistry.getInstance().register(str, -8);
        Handler handler = handlerFactory.getHandler(str);
        ArgChecks.assertNotNull(handler);
        rendererConfig.renderContext = new RenderContext(renderContext.context, handler.getLooper(), null, renderContext.preferredSurface == null ? renderContext.defaultSurface : renderContext.preferredSurface, renderContext.poseMap, renderContext.callbacks, renderContext.logger);
        rendererConfig.handler = handler;
      }
      GLHelpers.checkGlError("[IgluFilterRenderer#init]");
      // Set last, so tasks posted while init runs still run inline. After this, calls from other
      // threads are posted to this handler.
      this.renderHandler = renderContext.handler;
  }

  @Override
  public final void addEffect(com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect mediaEffect, Integer num, java.lang.String str, java.lang.String str2) {
    CoroutineUtils.checkAllNotNull(mediaEffect, str, str2);
    // Effect and track changes all go through postOnRenderThread, so after init they run on the
    // render thread in the order posted.
    postOnRenderThread(this, new EffectAddTask(mediaEffect, this, num, str, str2));
  }

  @Override
  public void configureTrack(String trackId, boolean isEnabled, boolean enableTransparentAudio, int priority) {
    postOnRenderThread(this, new ConfigureTrackTask(this, trackId, priority, isEnabled, enableTransparentAudio));
  }

  @Override
  public final void removeEffect(MediaEffect mediaEffect, String str) {
      postOnRenderThread(this, new EffectRemoveTask(mediaEffect, this, str));
  }

  @Override
  public final void updateEffect(com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect mediaEffect, java.lang.String str) {
      postOnRenderThread(this, new EffectUpdateTask(mediaEffect, this, str));
  }

  @Override
  public final void setTransform(float scaleX, float scaleY, float offsetX, float offsetY) {
      // Written without posting or locking. nativeRender reads these four values on each frame.
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
  }

  @Override
  public final void reset() {
    // The previous pipeline is replaced, not updated. Only the param provider, the filter override
    // and the source effect applied below carry over to the new one.
    RenderPipeline renderPipeline = new RenderPipeline(this.renderer.effectSetup.configHolder, this.graphConfig, super.graphMode, this.renderer.graphRenderer, this.filterOptions, this.sizeProvider, this.matrixProvider, this.textureProvider, this.outputProvider, CoroutineUtils.isNonNull(this.sourceGraph), this.enableFirst, this.enableThird);
    Function0 paramProvider = this.extraParamProvider;
    if (paramProvider != null) {
      GraphPipeline graphPipeline = renderPipeline.graphPipeline;
      // Stage 1 of the new pipeline gets the extra param provider, and the pipeline is invalidated
      // to mark the change.
      GraphPipeline.stageAt(graphPipeline, 1).paramsProvider = CollectionHelper.wrapFunction(paramProvider);
      GraphPipelines.invalidate(graphPipeline);
    }
    this.innerGraph = renderPipeline;
    FilterOverride filterOverride = this.filterOverride;
    if (filterOverride != null) {
      renderPipeline.graphPipeline.filterOverride = filterOverride;
    }
    MediaGraph mediaGraph = this.sourceGraph;
    if (mediaGraph != null) {
      // The source graph is added again because the new pipeline starts without it.
      addEffect(new GraphEffect(EffectType.EFFECT, mediaGraph), null, "-1", "");
    }
  }
  @Override
  public final void selectTrack(String str) {
      ArgChecks.checkNotNull(str);
      postOnRenderThread(this, new TrackSelectTask(this, str));
  }

  @Override
  public final void start() {
      // Only opens and closes a drawFrame trace section; no frame is drawn here.
      try {
        Tracer.beginSection("drawFrame", 816590793);
      } catch (Throwable th) {
        Tracer.endSection(-1509226552);
        throw th;
      }
      Tracer.endSection(853780764);
  }

  /**
   * Unlike updateFrameDelay, this works without a pose source and also clears it, so a later
   * updateFrameDelay does nothing until poseSource is set again. It resets the source name to
   * input_0 whenever a CameraFrameSource is present and clears both active flags.
   */
  public static final void clearFrameDelay(IgluDynamicMediaGraph graph) {
    GraphPipeline graphPipeline = graph.innerGraph.graphPipeline;
    FrameDelayController frameDelayController = graph.frameDelayController;
    if (frameDelayController != null) {
      InputPort inputPort = graphPipeline.getInputPort("input_0");
      if (inputPort != null) {
        inputPort.processors.remove("camera_frame_delay");
      }
      frameDelayController.release();
      graph.frameDelayController = null;
    }
    InputSourceBase inputSourceBase = graphPipeline.getInputSource("input_0");
    if (inputSourceBase instanceof CameraFrameSource) {
      ((CameraFrameSource) inputSourceBase).setSourceName("input_0");
    }
    graphPipeline.onInputChanged = null;
    GraphPipelines.invalidate(graphPipeline);
    graph.frameDelayActive = false;
    graph.poseDelayActive = false;
    graph.poseSource = null;
  }

  // Runs the task directly when there is no render handler or we are already on its thread
  public static final void postOnRenderThread(IgluDynamicMediaGraph graph, Runnable runnable) {
    Handler handler = graph.renderHandler;
    if (handler != null && !ComposeUtils2.isOnHandlerThread(handler)) {
      // Posted tasks run later, so callers cannot rely on them having run when this method
      // returns.
      handler.post(runnable);
      return;
    }
    runnable.run();
  }

  @Override
  public final void attachEffect(com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect mediaEffect, java.lang.String str, java.lang.String str2) {
      ArgChecks.checkNotNullArgument(str);
      ArgChecks.checkNotNullParameter(str2);
      postOnRenderThread(this, new EffectAttachTask(mediaEffect, this, str, str2));
  }

  // Drops the previously queued runnable once more than 15 ms have passed since it was posted
  private final void postThrottled(Runnable runnable) {
    Handler handler = this.renderHandler;
    if (handler != null && !ComposeUtils2.isOnHandlerThread(handler)) {
      // For example, with posts at t=0 and t=10 the first stays queued, while a post at t=20
      // removes the first if it is still pending. The time and pending runnable are updated either
      // way.
      if (System.currentTimeMillis() - this.lastPostTime > 15) {
        Runnable runnable2 = this.pendingRunnable;
        if (runnable2 != null) {
          handler.removeCallbacks(runnable2);
        }
      }
      this.lastPostTime = System.currentTimeMillis();
      this.pendingRunnable = runnable;
    }
    // The runnable is always forwarded, so on the render thread, or before init, it runs at once
    // without any throttling.
    postOnRenderThread(this, runnable);
  }

  @Override
  public final void bindEffect(MediaEffect mediaEffect, java.lang.String str, java.lang.String str2) {
      CoroutineUtils.checkAllNotNull(mediaEffect, str, str2);
      postOnRenderThread(this, new EffectBindTask(mediaEffect, this, str, str2));
  }

  @Override
  public final void addPoseListenerWithCallback(PoseListener poseListener, PoseCallback poseCallback) {
      ArgChecks.checkNotNull(poseListener);
      postThrottled(new PoseAddTaskB(this, poseListener));
  }

  @Override
  public final boolean supportsDynamicUpdates() {
    return true;
  }

  @Override
  public final void addPoseListener(PoseListener poseListener) {
      ArgChecks.checkNotNull(poseListener);
      // Pose additions are throttled, so a second addition more than 15 ms later can cancel a
      // first one that is still queued.
      postThrottled(new PoseAddTask(this, poseListener));
  }
}
