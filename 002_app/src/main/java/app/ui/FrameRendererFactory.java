/*
 * Builds a SurfaceSession texture renderer for a media composition and wires it to a render
 * engine, a render graph and a frame presenter. createRenderer reads every tunable from the values
 * map of the InputListener in options, falling back to a default when a key is absent. It then
 * picks a callback handler, obtains the engine, creates and starts the graph, and attaches a frame
 * dispatcher and an input registry. The sharedContext field, when set, is handed to the engine and
 * the registry, and startupOptions only decides whether the presenter is prepared before the
 * session is returned. options must be set first, since it is dereferenced on every call that has
 * a composition.
 */
package app.ui;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FrameRendererFactory implements FrameRendererSource {
   public EGLContext eglContext;
   public StartupOptions startupOptions;
   public InputListener options;
   public Object sharedContext;

   @Override
   public final EGLContext getEglContext() {
      return this.eglContext;
   }

   @Override
   public final TextureRenderer createRenderer(
      Context context, EGLContext sharedEglContext, RenderParams renderParams, MediaComposition composition, ComponentBundle components
   ) {
      // A null composition is rejected by throwing in the final else; everything below assumes one
      // is present.
      if (composition != null) {
         Object sharedContext = this.sharedContext;
         InputListener listener = this.options;
         C4S.A0W(listener);
         SurfaceSession session = new SurfaceSession();
         session.context = context;
         session.renderParams = renderParams;
         session.components = components;
         session.options = listener;
         session.stateMap = ModelHelpers.newHashMap();
         session.lock = ObjectHelpers.newObject();
         FrameFactory factory = new FrameFactory();
         session.frameFactory = factory;
         // The resolved value, not the field, is what the engine and the registry receive, so a
         // null field still yields the session default.
         if (sharedContext == null) {
            sharedContext = SurfaceSession.DEFAULT_SHARED_CONTEXT;
         }

         session.sharedContext = sharedContext;
         // Long.MIN_VALUE sits below every real timestamp, and both indices start at -1, before
         // the first item.
         session.lastTimestamp = new AtomicLong(Long.MIN_VALUE);
         session.graphType = GraphType.INITIAL;
         session.latestReference = new AtomicReference();
         session.activeSet = CommonUtils.newConcurrentSet();
         session.pendingCount = new AtomicInteger();
         session.currentIndex = -1;
         session.previousIndex = -1;
         session.composition = composition;
         // Each option follows the same pattern: look up the key, substitute the default when the
         // map holds nothing, then convert. An empty map gives timeoutMs 60000 and intervalMs
         // 1000.
         OptionKey timeoutKey = InputListener.TIMEOUT_MS;
         Integer defaultTimeout = 60000;
         Object timeoutValue = listener.values.get(timeoutKey);
         session.timeoutMs = CollectionUtils4.toInt((Object)(timeoutValue == null ? defaultTimeout : timeoutValue));
         OptionKey intervalKey = InputListener.INTERVAL_MS;
         Integer defaultInterval = 1000;
         Object intervalValue = listener.values.get(intervalKey);
         session.intervalMs = CollectionUtils4.toInt((Object)(intervalValue == null ? defaultInterval : intervalValue));
         OptionKey handlerKey = InputListener.CALLBACK_HANDLER;
         Handler callbackHandler = (Handler)listener.values.get(handlerKey);
         HandlerThread thread;
         // A caller-supplied handler wins: no thread is created and renderThread stays null.
         if (callbackHandler != null) {
            session.renderThread = null;
            session.callbackHandler = callbackHandler;
         } else {
            OptionKey disableThreadKey = InputListener.DISABLE_RENDER_THREAD;
            Boolean defaultRunOnMainThread = false;
            Object runOnMainThreadValue = listener.values.get(disableThreadKey);
            // Unless DISABLE_RENDER_THREAD is true, a dedicated HandlerThread is started.
            // Otherwise callbackHandler is still null from the lookup above, so the session gets
            // no handler and no thread.
            if (!CollectionUtils4.toBoolean(runOnMainThreadValue == null ? defaultRunOnMainThread : runOnMainThreadValue)) {
               OptionKey customThreadKey = InputListener.USE_THREAD_PRIORITY;
               Object threadValue = listener.values.get(customThreadKey);
               boolean runOnCustomThread = CollectionUtils4.toBoolean(threadValue == null ? defaultRunOnMainThread : threadValue);
               OptionKey priority = InputListener.THREAD_PRIORITY;
               Object priorityValue = listener.values.get(priority);
               Integer defaultPriority = 0;
               int threadPriority = CollectionUtils4.toInt(priorityValue == null ? defaultPriority : priorityValue);
               // The priority constructor is used only when USE_THREAD_PRIORITY is true and
               // THREAD_PRIORITY is at least 1; for example, the flag set with priority 0 falls
               // through to a default-priority thread. Both names end with the session hash code.
               if (runOnCustomThread && threadPriority >= 1) {
                  String threadName = _002.A0J("AR-Frame-Lite-Renderer-Render-Thread-", session.hashCode());
                  thread = new HandlerThread(threadName, threadPriority);
               } else {
                  String threadName = _002.A0J("AR-Frame-Lite-Renderer-Render-Thread-", session.hashCode());
                  thread = new HandlerThread(threadName);
               }

               ThreadTracker.track(thread);
               session.renderThread = thread;
               // The thread is started before getLooper is called, because getLooper returns null
               // when the thread is not alive; a null looper throws here.
               thread.start();
               Looper looper = thread.getLooper();
               if (looper == null) {
                  throw _07E.A0c();
               }

               callbackHandler = new Handler(looper);
            } else {
               session.renderThread = null;
            }

            session.callbackHandler = callbackHandler;
         }

         OptionKey providerKey = InputListener.ENGINE_PROVIDER;
         EngineProvider graphHolderHandler = (EngineProvider)listener.values.get(providerKey);
         RenderEngine engine;
         // An ENGINE_PROVIDER builds a new engine; without one, an ENGINE object must already be
         // in the options or creation throws.
         if (graphHolderHandler != null) {
            engine = graphHolderHandler.createEngine();
         } else {
            OptionKey engineKey = InputListener.ENGINE;
            Object rendererFactory = listener.values.get(engineKey);
            if (rendererFactory == null) {
               throw _07E.A0c();
            }

            engine = (RenderEngine)rendererFactory;
         }

         session.engine = engine;
         Handler handlerInSession = session.callbackHandler;
         // The graph receives the possibly null callback handler and a SessionCallback bound to
         // this session, along with the resolved shared context.
         RenderGraph graph = engine.createGraph(
            sharedEglContext,
            handlerInSession,
            new SessionCallback(session, 1),
            renderParams,
            session.composition,
            session.components.scrollState,
            sharedContext
         );
         C4S.A0c(graph, 0);
         GraphHolder graphHolder = new GraphHolder();
         graphHolder.graph = graph;
         graphHolder.engine = engine;
         // This volatile write orders the holder's field stores before the holder is published to
         // the session and started.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         session.graphHolder = graphHolder;
         graphHolder.start();
         // The presenter is taken from the started graph, and every frame it reports goes to a
         // FrameDispatcher bound to this session.
         FramePresenter presenter = graphHolder.graph.getPresenter();
         session.presenter = presenter;
         presenter.setFrameListener(new FrameDispatcher(session, 0));
         Function1 trackingCallback = engine.getTrackingCallback();
         WeT scrollState = session.components.scrollState;
         VideoInputRegistry registry = new VideoInputRegistry();
         registry.graphHolder = graphHolder;
         registry.metadataLogger = session.graphType;
         registry.renderConfig = scrollState;
         registry.inputListener = listener;
         registry.frameFactory = factory;
         registry.sharedContext = sharedContext;
         InputFramePresenter framePresenter;
         // An InputFramePresenter exists only when the engine returns a tracking callback, which
         // becomes its onError; otherwise the registry's pendingCache stays null.
         if (trackingCallback != null) {
            AtomicBoolean flag = new AtomicBoolean();
            framePresenter = new InputFramePresenter();
            framePresenter.onError = trackingCallback;
            framePresenter.payload = ObjectHelpers.newObject();
            framePresenter.listeners = CollectionUtils4.newLinkedHashMap();
            framePresenter.enabled = flag;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         } else {
            framePresenter = null;
         }

         registry.pendingCache = framePresenter;
         registry.inputs = ComposeUtils2.newConcurrentMap();
         registry.removedTracks = CommonUtils.newConcurrentSet();
         registry.trackStates = ComposeUtils2.newConcurrentMap();
         registry.pendingTracks = CommonUtils.newConcurrentSet();
         // The await timeout reads the same TIMEOUT_MS key as session.timeoutMs, with the same
         // 60000 default.
         OptionKey awaitTimeoutKey = InputListener.TIMEOUT_MS;
         Integer defaultInitialSize = 60000;
         Object initialSizeValue = listener.values.get(awaitTimeoutKey);
         registry.awaitTimeoutMs = CollectionUtils4.toInt(initialSizeValue == null ? defaultInitialSize : initialSizeValue);
         boolean supported;
         // Transform support requires both scroll-state checks to be true.
         if (scrollState.A1F() && scrollState.A0V()) {
            supported = true;
         } else {
            supported = false;
         }

         registry.transformEnabled = supported;
         OptionKey supplierKey = InputListener.RESULT_SUPPLIER;
         ResultSupplier graphFactory = (ResultSupplier)listener.values.get(supplierKey);
         GraphFactory createdGraphFactory;
         if (graphFactory != null) {
            createdGraphFactory = graphFactory.supply();
         } else {
            createdGraphFactory = null;
         }

         registry.graphFactory = createdGraphFactory;
         registry.initCount = ObjectHelpers2.newAtomicInteger(0);
         registry.renderHandler = graphHolder.graph.getPresenter().getHandler();
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         session.inputRegistry = registry;
         // trackingRegistry is the same registry object, but it is set only when a tracking
         // callback exists; otherwise it keeps whatever it held before.
         if (trackingCallback != null) {
            session.trackingRegistry = registry;
         }

         Handler handler = session.presenterHandler = presenter.getHandler();
         // When this scroll-state check holds, the presenter thread's uncaught-exception handler
         // is replaced by one that forwards to the session and wraps the previous handler. Both
         // the thread and the previous handler are stored on the session.
         if (session.components.scrollState.A0f()) {
            Looper looper = handler.getLooper();
            Thread framePresentationThread = looper.getThread();
            C4S.A0J(framePresentationThread);
            Thread.UncaughtExceptionHandler previousHandler = framePresentationThread.getUncaughtExceptionHandler();
            session.previousExceptionHandler = previousHandler;
            session.presenterThread = framePresentationThread;
            framePresentationThread.setUncaughtExceptionHandler(new ExceptionForwardingHandler(0, session, previousHandler));
         }

         OptionKey rendererFactoryKey = InputListener.RENDERER_FACTORY;
         session.rendererFactory = (RendererFactory)listener.values.get(rendererFactoryKey);
         OptionKey loadControlKey = InputListener.LOAD_CONTROL;
         session.loadControl = (XMd)listener.values.get(loadControlKey);
         OptionKey releaseKey = InputListener.RELEASE_ON_WINDOW_EXIT;
         Boolean defaultReleaseOnWindowExit = false;
         Object releaseValue = listener.values.get(releaseKey);
         // Defaults to false when RELEASE_ON_WINDOW_EXIT is absent; RENDERER_FACTORY and
         // LOAD_CONTROL above have no default and may stay null.
         session.releaseOnWindowExit = CollectionUtils4.toBoolean(releaseValue == null ? defaultReleaseOnWindowExit : releaseValue);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // A non-null startupOptions makes the presenter run prepare before the session is
         // returned.
         if (this.startupOptions != null) {
            session.presenter.prepare();
         }

         return session;
      } else {
         throw _07E.A0c();
      }
   }
}
