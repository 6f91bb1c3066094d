/*
 * Drives a post-capture video preview from a TextureView's lifecycle callbacks. When a texture
 * arrives with a non-zero size, either at once or after a later resize, startPipeline builds a
 * media graph, a configuration map and a media pipeline. It then builds a RenderTarget and a
 * PreviewRenderer and attaches a dynamic or basic video session to the PreviewView held in
 * videoSession. A pending-media listener is registered at the same time, and its removal is kept
 * as a closure so that releaseResources can undo it along with the session and renderer.
 * videoSession must be set before a texture arrives, and pipelineReady with rendererHolder decides
 * whether a later surface only rebinds the running pipeline.
 */
package app.ui

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import com.facebook.onecamera.components.mediagraph.iglu.graph.IgluFilterMediaGraph
import com.facebook.onecamera.components.mediagraph.mediacomposition.IgluDynamicMediaGraph
import com.facebook.onecamera.components.mediagraph.scale.ScaleMediaGraph
import com.facebook.onecamera.components.mediagraph.storiespostcapture.StoriesPostCaptureMediaGraph
import com.facebook.onecamera.components.mediapipeline.mediagraph.base.BaseMediaGraphModel
import com.facebook.onecamera.components.mediapipeline.mediagraph.basic.BasicMediaGraph
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph
import com.facebook.videolite.transcoder.extensions.render.literenderer.mediagraph.composite.CompositeMediaGraph
import com.dalnera.common.session.UserSession
import com.dalnera.creation.base.ui.ConstrainedTextureView
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel
import com.dalnera.pendingmedia.store.PendingMediaStoreSerializer
import java.util.AbstractCollection
import java.util.concurrent.atomic.AtomicReference

/**
 * Texture listener that builds and connects the post-capture preview
 * pipeline once the texture reports a non-zero size.
 */
class PreviewSurfaceController : TextureView.SurfaceTextureListener, PreviewSurfaceCallback {

    /**
     * The surfaceWidth and surfaceHeight fields are copied into the RenderTarget at startup, while
     * the texture's own reported size goes to the PreviewRenderer instead.
     */
    var surfaceHeight: Int = 0
    var surfaceWidth: Int = 0
    /**
     * This is the texture currently bound to the pipeline. onSurfaceTextureDestroyed compares
     * against it by identity, so only that texture detaches the pipeline's surface.
     */
    var surfaceTexture: SurfaceTexture? = null
    var textureView: ConstrainedTextureView? = null
    var renderer: RenderTarget? = null
    /**
     * This is the pipeline wrapper built by startPipeline. It stays in place across texture
     * changes, and a later surface is handed to it through setSurface and setSize.
     */
    var pipeline: PreviewPipeline? = null
    /**
     * This holds the PreviewRenderer. It is non-null after a full start, and together with
     * pipelineReady it selects the rebind path in startPipeline. releaseResources uses it to find
     * the renderer to release.
     */
    var rendererHolder: RendererHolder? = null
    /**
     * When this is true, a destroyed texture only detaches its surface instead of tearing
     * everything down, and a new surface is rebound to the existing pipeline. Its value is also
     * passed to the PreviewRenderer as persistent.
     */
    var pipelineReady: Boolean = false
    /** Texture reported with a zero size; started once it gets resized. */
    var pendingTexture: SurfaceTexture? = null
    var textureContext: Context? = null
    var userSession: UserSession? = null
    var useCompositeGraph: Boolean = false
    var scaleEnabled: Boolean = false
    var filterGroup: FilterGroupModel? = null
    var shareSource: String? = null
    var namedThread: Boolean = false
    var previewOnly: Boolean = false
    var lowPower: Boolean = false
    /**
     * This callback is forwarded unchanged to the PreviewPipeline. The full constructor supplies a
     * ListenerFactory2 instance here.
     */
    var frameCallback: Function1<*, *>? = null

    /**
     * This view supplies the mode, context, host and media store that startPipeline reads.
     * startPipeline returns without building anything while it is null.
     */
    var videoSession: PreviewView? = null

    /**
     * This closure undoes the pending-media registration made in startPipeline. It captures
     * whichever store received the listener, and releaseResources runs it and then clears it.
     */
    private var removeMediaListener: (() -> Unit)? = null

    /**
     * Copies the arguments and derives three flags from a single composite check; previewOnly
     * always starts false.
     */
    constructor(
        context: Context,
        session: UserSession,
        filterGroupModel: FilterGroupModel?,
        shareSourceString: String?,
        threadFlag: Boolean,
    ) {
        val useComposite = Helpers.isCompositeEnabled(context, session)
        val defaultCallback = ListenerFactory2(84)

        textureContext = context
        userSession = session
        useCompositeGraph = useComposite
        // Because lowPower receives the same value as scaleEnabled, the scale graph in
        // startPipeline is not added for objects built here unless these fields are changed
        // afterwards. For example, with composite on, scaleEnabled && !lowPower evaluates to true
        // && false.
        scaleEnabled = useComposite
        filterGroup = filterGroupModel
        shareSource = shareSourceString
        namedThread = threadFlag
        previewOnly = false
        lowPower = useComposite
        frameCallback = defaultCallback
    }

    /**
     * This no-argument form leaves every field at its default. textureContext, userSession and
     * videoSession must therefore be assigned before startPipeline can build anything.
     */
    constructor()

    override fun onSurfaceTextureAvailable(st: SurfaceTexture, w: Int, h: Int) {
        // A zero width or height means the texture has no layout yet, so it is parked in
        // pendingTexture and started later from onSurfaceTextureSizeChanged. For example, a
        // texture that arrives at 0x1080 and is then resized to 720x1080 starts exactly once, at
        // the resize.
        if (w == 0 || h == 0) {
            pendingTexture = st
            return
        }
        // Clears any earlier parked texture so that a resize of it cannot start the pipeline a
        // second time.
        pendingTexture = null
        surfaceTexture = st
        startPipeline(Surface(st), w, h)
    }

    override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, w: Int, h: Int) {
        // The identity check means only the texture that arrived with a zero size starts here.
        // Resizes of a texture that has already started are ignored.
        if (st === pendingTexture && w != 0 && h != 0) {
            pendingTexture = null
            surfaceTexture = st
            startPipeline(Surface(st), w, h)
        }
    }

    /**
     * Returning true tells TextureView that it may release the texture.
     */
    override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
        pendingTexture = null
        // Without a ready pipeline the whole controller is torn down. releaseResources always
        // returns true.
        if (!pipelineReady) {
            return releaseResources(this)
        }
        // The surface is detached only when the destroyed texture is the bound one. The pipeline
        // is kept so that a later texture can be rebound through the fast path.
        if (st === surfaceTexture) {
            pipeline?.releaseSurface()
            surfaceTexture = null
        }
        return true
    }

    override fun onSurfaceTextureUpdated(st: SurfaceTexture) = Unit

    override fun onSizeChanged(w: Int, h: Int) = Unit

    override fun pause() = Unit

    /**
     * Delegates to the shared teardown and drops its Boolean result.
     */
    override fun release() {
        releaseResources(this)
    }

    // ------------------------------------------------------------------
    // Pipeline
    // ------------------------------------------------------------------

    override fun startPipeline(surface: Surface, w: Int, h: Int) {
        // Fast path: with a pipeline already running, only its output surface and size are swapped
        // and no new graph is built.
        if (pipelineReady && rendererHolder != null) {
            pipeline?.setSurface(surface)
            pipeline?.setSize(w, h)
            return
        }

        // Nothing is built until a PreviewView is attached.
        val v = videoSession ?: return
        val s = userSession
        // The service is looked up by a numeric key. Its userSession, not this controller's, is
        // the one handed to the pipeline, the graphs and the config.
        val bd = AppHelpers.getService(s, 131077) as SessionService
        val baseContext = textureContext
        val ctx = AppHelpers.getAppContext(baseContext)
        val composite = useCompositeGraph
        val scale = scaleEnabled
        val lpm = Helpers.isNonNull(filterGroup)
        val local = namedThread
        val r = previewOnly
        val low = lowPower
        val sh = shareSource
        // This flag is read only on API level 31 (S) and above, and is false below that. Which
        // config key is read depends on DeviceHelpers.hasFeature for the context.
        val ego = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) false else {
            Helpers.getBoolean(
                MobileConfigs.get(s, false),
                if (DeviceHelpers.hasFeature(baseContext)) 36323749603067753L else 36323749603133290L,
            )
        }
        val fc = frameCallback

        val serviceSession = bd.userSession
        val builder = PreviewPipeline()
        builder.context = ctx
        builder.userSession = serviceSession
        builder.useCompositeGraph = composite
        builder.scaleEnabled = scale
        builder.previewOnly = r
        builder.lowPower = low
        builder.frameCallback = fc
        builder.listeners = Factories.newList()

        // A filter graph is built only when a filter group model is present. It is then attached
        // to whichever top-level graph is chosen below.
        val filterGraph: IgluFilterMediaGraph? = if (lpm) {
            FilterGraphFactory.create(ctx, serviceSession, true, false, low)
        } else {
            null
        }
        val warmupEnabled = Helpers.getBoolean(MobileConfigs.get(serviceSession, false), 36320691587528545L)

        // Either a composite graph or a stories post-capture graph becomes the media graph that is
        // stored in the pipeline config.
        val mediaGraph: Any
        if (composite) {
            val domain = MediaGraphConfig.DEFAULT
            val compositeGraph = CompositeMediaGraph(domain)
            mediaGraph = compositeGraph
            compositeGraph.outputEnabled = true
            compositeGraph.inputEnabled = true
            compositeGraph.options.enabled = true
            // The scale graph is added in the layout slot in a disabled state with ScaleParams(0).
            // This happens only when scaling is on and low power is off.
            if (builder.scaleEnabled && !builder.lowPower) {
                val slot = GraphSlot.LAYOUT
                val scaleGraph = ScaleMediaGraph()
                (scaleGraph as BaseMediaGraphModel).graphConfig = domain
                scaleGraph.scaleParams = ScaleParams(0)
                scaleGraph.enabled = false
                compositeGraph.addGraph(slot, scaleGraph)
            }
            if (filterGraph != null) {
                compositeGraph.addGraph(GraphSlot.FILTER, filterGraph)
            }
        } else {
            // The array has three slots: a first slot that stays null, the optional filter graph
            // and the basic graph. The stories graph therefore ends up with the basic graph alone,
            // or with the filter graph followed by the basic graph.
            val graphs = arrayOfNulls<MediaGraph>(3)
            graphs[0] = null
            val domain = MediaGraphConfig.DEFAULT
            MiscHelpers.getBooleanFlag(Helpers.getConfig(builder.userSession, false), 36315219798135928L)
            val storiesGraph = StoriesPostCaptureMediaGraph()
            mediaGraph = storiesGraph
            storiesGraph.filterGraph = filterGraph
            graphs[1] = filterGraph
            storiesGraph.config = domain
            val basicGraph = BasicMediaGraph(domain)
            storiesGraph.basicGraph = basicGraph
            graphs[2] = basicGraph
            // Only the non-null graphs are kept.
            @Suppress("UNCHECKED_CAST")
            storiesGraph.graphs = (ArrayHelpers.toNonNullList(graphs) as List<MediaGraph>).toTypedArray()
            storiesGraph.ready = true
        }

        if (mediaGraph is IgluDynamicMediaGraph) {
            val comparator = DeviceHelpers.COMPARATOR
            ctx.packageName
        }

        // With namedThread, each controller gets its own thread name built from the builder's hash
        // code; otherwise every controller uses the one fixed name. The same name is registered,
        // used to fetch the handler and, when local is set, also recorded in the config.
        val threadName = if (local) StringHelpers.concat("OCVideo-", builder.hashCode()) else "OCVideo-Thread"

        val threadProvider = ThreadProvider()
        ThreadProvider.getInstance().registerThread(threadName, 0)

        // Maps the share source to a descriptor string for the config builder. A null or
        // unrecognised source falls back to the generic post-capture descriptor.
        val descriptor = when (sh) {
            "post_cap_stories" -> "instagram_stories_postcapture"
            "post_cap_direct" -> "instagram_direct_postcapture"
            "reels_reshare_stories" -> "instagram_stories_reels_reshare"
            "mention_reshare_stories" -> "instagram_stories_mention_reshare"
            "photo_credit_stories" -> "instagram_stories_photo_credit"
            "reel_memory_share_stories" -> "instagram_stories_reel_memory_share"
            "igtv_share_stories" -> "instagram_stories_igtv_share"
            "shoutout_share_stories" -> "instagram_stories_shoutout_share"
            "feed_post_cap_cover_fragment" -> "instagram_feed_postcapture_cover_fragment"
            "feed_post_cap_filter_fragment" -> "instagram_feed_postcapture_filter_fragment"
            "feed_post_cap_preview" -> "instagram_feed_postcapture_preview"
            "feed_post_cap_trim_fragment" -> "instagram_feed_postcapture_trim_fragment"
            else -> "instagram_post_capture"
        }

        // Collects the pipeline's options under typed keys. NON_COMPOSITE is stored as the inverse
        // of the composite flag, and the enabled local supplies every constant true value.
        val extras = ConfigBuilder(descriptor)
        extras.put(PreviewKeys.MEDIA_GRAPH, mediaGraph)
        extras.put(SessionKeys.USER_SESSION, serviceSession)
        ConfigBuilder.putBoolean(extras, GraphKeys.NON_COMPOSITE, !composite)
        extras.put(PreviewKeys.THREAD_HANDLER, threadProvider.getThreadHandler(threadName))
        extras.put(PreviewKeys.RENDER_MODE, RenderMode.POST_CAPTURE)
        val enabled: Boolean = true
        extras.put(PreviewKeys.ENABLE_RENDERING, enabled)
        ConfigBuilder.putBoolean(extras, PreviewKeys.USE_COMPOSITE_GRAPH, composite)
        extras.put(FeatureKeys.ENABLED, enabled)
        extras.put(
            PreviewKeys.EXPERIMENT_FLAG,
            ConfigHelpers.getBooleanValue(MobileConfigs.get(serviceSession, false), 36315219798135928L),
        )
        ConfigBuilder.putBoolean(extras, PreviewKeys.SDK31_FEATURE, ego)
        extras.put(PreviewKeys.CONFIG_LONG, Helpers.getLong(MobileConfigs.get(serviceSession, false), 36596694774975305L))
        extras.put(
            PreviewKeys.SECONDARY_EXPERIMENT_FLAG,
            ConfigHelpers.getBooleanValue(MobileConfigs.get(serviceSession, false), 36315219798463609L),
        )

        // The list holds at most one provider, a rescaler warm-up added only when warm-up is
        // enabled. The effect keys are written only when that provider is present.
        val futuresList = ListHelpers.newBuilder()
        if (warmupEnabled) {
            futuresList.add(RescalerWarmup.create(serviceSession))
        }
        val futures = CollectionHelpers.build(futuresList)
        if (!futures.isEmpty()) {
            extras.put(EffectKeys.EFFECTS, futures)
            val descriptors = CollectionHelpers.newArrayList(futures)
            @Suppress("UNCHECKED_CAST")
            for (effect in futures as AbstractCollection<EffectProvider>) {
                descriptors.add(effect.create())
            }
            extras.put(EffectKeys.EFFECT_CONFIG, EffectConfig(serviceSession, descriptors))
            extras.put(GraphKeys.HAS_EFFECTS, enabled)
        }
        if (builder.useCompositeGraph) {
            extras.put(PreviewKeys.COMPOSITE_MODE, enabled)
        }
        if (local) {
            extras.put(PreviewKeys.THREAD_NAME, threadName)
        }
        extras.put(ExtraKeys.CONFIG, DefaultConfig.create())

        // Build the media pipeline from the collected config and connect it.
        val pipelineContext = builder.context
        // The pipeline is created from two components, a default one and one wrapping the
        // collected config. It is connected before any renderer is built.
        val components = arrayOfNulls<PipelineComponent>(2)
        val pipelineConfig = PipelineConfig(extras)
        val configured = ConfiguredComponent(pipelineConfig, 2)
        val componentContext = AppHelpers.getAppContext(pipelineContext)
        components[0] = DefaultComponent(0)
        components[1] = configured
        builder.mediaPipeline = PipelineFactory.create(componentContext, pipelineConfig, components)
        PreviewPipeline.logEvent(builder, "init")
        PreviewPipeline.logEvent(builder, "connect")
        builder.mediaPipeline.connect(null)
        // The pipeline field is assigned only after connect returns, so an exception thrown while
        // building or connecting leaves the previous value in place.
        pipeline = builder

        val targetWidth = surfaceWidth
        val targetHeight = surfaceHeight
        val model = filterGroup
        val ctrl = builder.mediaPipeline
        val frameSource = PipelineFrameSource(ctrl)
        val inputs = RendererInputs()
        inputs.frameSource = frameSource
        val target = RenderTarget()
        target.inputs = inputs
        target.surface = surface
        target.width = targetWidth
        target.height = targetHeight
        target.pipeline = builder
        target.filterGroup = model
        renderer = target

        // pipelineReady is read here and becomes the renderer's persistent flag. The frame, input
        // and output sets start empty and the state starts at INITIAL.
        val awaitingFirstFrame = pipelineReady
        val previewRenderer = PreviewRenderer()
        previewRenderer.target = target
        previewRenderer.width = w
        previewRenderer.height = h
        previewRenderer.persistent = awaitingFirstFrame
        previewRenderer.pendingFrames = Factories.newSet()
        previewRenderer.pendingInputs = Factories.newSet()
        previewRenderer.pendingOutputs = Factories.newSet()
        previewRenderer.state = EnumValues.INITIAL
        previewRenderer.callbacks = MiscHelpers.newCollection()

        val holder = RendererHolder()
        holder.target = target

        // Session setup branches on the view's mode. PRIMARY gets a DynamicVideoSession wired to
        // the host, entry point and first-frame callback; any other mode gets a BasicVideoSession
        // bound directly to the render target.
        val mode = v.mode
        val primary = EnumValues.PRIMARY
        val sessionContext = v.sessionContext
        val surfaceFactory = v.surfaceFactory
        val useEffects = v.useEffects
        // The loop flag is carried as 0 or 1. ModeHelpers.fromInt consumes it for the dynamic
        // session, and the basic session compares it against zero.
        val loopValue = if (v.loopPlayback) 1 else 0
        val viewSession = v.userSession
        if (mode == primary) {
            val stateListener = SessionStateListener(v)
            val host = v.host
            val entryPoint = v.entryPoint
            val onFirstFrame = v.onFirstFrame
            val dynamicSession = DynamicVideoSession(host, surfaceFactory)
            dynamicSession.context = sessionContext
            dynamicSession.useEffects = useEffects
            dynamicSession.userSession = viewSession
            dynamicSession.sessionListener = stateListener
            dynamicSession.entryPoint = entryPoint
            dynamicSession.onFirstFrame = onFirstFrame
            dynamicSession.pendingState = Defaults.emptyValue()
            // The extra config flag is read only for the basel_post_cap entry point; every other
            // entry point gets false.
            dynamicSession.isBaselPostCapture = if (entryPoint == "basel_post_cap") {
                Helpers.getBoolean(MobileConfigs.get(viewSession, false), 36329878521472978L)
            } else {
                false
            }
            dynamicSession.pendingReference = AtomicReference(null)
            dynamicSession.started = Factories.newAtomicBoolean(false)
            dynamicSession.released = Factories.newAtomicBoolean(false)
            dynamicSession.callback = DynamicSessionCallback(previewRenderer, target, dynamicSession)
            dynamicSession.loopMode = ModeHelpers.fromInt(loopValue)
            dynamicSession.initialize()
            dynamicSession.paused = Factories.newAtomicBoolean(false)
            dynamicSession.frameCount = MiscHelpers.newAtomicInt(0)
            dynamicSession.pendingTasks = QueueHelpers.create()
            v.session = dynamicSession
            // The host is notified only after the new session has been stored on the view.
            host.onSessionCreated()
        } else {
            val basicSession = BasicVideoSession(null, surfaceFactory)
            basicSession.context = sessionContext
            basicSession.renderTarget = target
            basicSession.useEffects = useEffects
            basicSession.loop = loopValue != 0
            basicSession.userSession = viewSession
            basicSession.callback = BasicSessionCallback(previewRenderer, target, basicSession)
            basicSession.pendingSeek = -1
            basicSession.autoPlay = true
            basicSession.volume = 1.0f
            basicSession.requestedWidth = -1
            basicSession.requestedHeight = -1
            basicSession.mode = primary
            v.session = basicSession
        }

        // The listener goes to the view's own media store when one exists. Otherwise it goes to
        // the session's serializer, which is also started. The matching removal is captured for
        // releaseResources.
        val mediaListener = PendingMediaListener(v)
        val saveCtrl = v.mediaStore
        if (saveCtrl == null) {
            val serializer = PendingMediaStoreSerializer.getInstance(viewSession)
            serializer.addListener(mediaListener)
            serializer.start()
            removeMediaListener = { serializer.removeListener(mediaListener) }
        } else {
            saveCtrl.addListener(mediaListener)
            removeMediaListener = { saveCtrl.removeListener(mediaListener) }
        }

        holder.renderer = previewRenderer
        // rendererHolder becomes non-null only at this point, so a start that returned early
        // leaves releaseResources with no renderer to release.
        rendererHolder = holder

        // Start the renderer on the current looper, right away when already on its thread.
        val looper = Looper.myLooper()
        // When the calling thread has no Looper, no start action is run or posted.
        if (looper != null) {
            val handler = Handler(looper)
            val initAction = RendererAction(previewRenderer, 18)
            if (ThreadHelpers.isCurrentThread(handler)) {
                initAction.invoke()
                return
            }
            handler.post(FunctionRunnable(initAction))
            return
        }
    }

    companion object {
        @JvmStatic
        fun releaseResources(controller: PreviewSurfaceController): Boolean {
            controller.removeMediaListener?.invoke()
            controller.removeMediaListener = null
            val holder = controller.rendererHolder
            if (holder != null) {
                val v = controller.videoSession
                val r = holder.renderer
                if (v != null && r != null) {
                    val session = v.session
                    if (session != null) {
                        session.pendingState = null
                        session.pendingState = null
                        session.sessionListener = null
                        ((if (session is DynamicVideoSession) session.callback else (session as BasicVideoSession).callback)
                            as SessionCallback).renderer.release()
                    }
                    v.session = null
                    r.release()
                    // rendererHolder itself is kept, so with pipelineReady set, a later
                    // startPipeline call still takes the rebind path.
                    holder.renderer = null
                }
            }
            return true
        }
    }
}
