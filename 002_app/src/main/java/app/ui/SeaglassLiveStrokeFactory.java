/*
 * Acts as a one-argument function that builds a LiveStrokeView from a Context and wires up its
 * rendering. invoke starts a dedicated handler thread and creates an EGL context holder from an
 * attribute map. It then hands the handler and the holder to a LiveStrokeRenderer, which receives
 * the view's surface and is started last.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.AbstractMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SeaglassLiveStrokeFactory extends FunctionReferenceBase implements Function1 {
    public static final SeaglassLiveStrokeFactory INSTANCE = new SeaglassLiveStrokeFactory();

    public SeaglassLiveStrokeFactory() {
        // Describes a function reference of arity 1 that points at LiveStrokeView's constructor.
        super(1, LiveStrokeView.class, "<init>", PigeonCommandBinding.lookupString(11), 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Preconditions.checkIndex(context, 0);
        LiveStrokeView liveStrokeView = new LiveStrokeView(context);
        HandlerThread createHandlerThread = AtomicFactory.createHandlerThread("SeaglassLiveStroke");
        // A HandlerThread's looper becomes available only after start, so the thread is started
        // before a handler is created on it.
        createHandlerThread.start();
        liveStrokeView.thread = createHandlerThread;
        Handler createHandler = AtomicFactory.createHandler(createHandlerThread);
        liveStrokeView.handler = createHandler;
        Context applicationContext = context.getApplicationContext();
        LiveStrokeGlErrorHandler liveStrokeGlErrorHandler = new LiveStrokeGlErrorHandler(0);
        Object obj2 = EglContextHolder.LOCK;
        EglDisplayHolder eglDisplayHolder = new EglDisplayHolder(0);
        // The attributes collected here become the EGL holder's configuration, including the
        // shared lock object and the size value 3.
        AbstractMap newHashMap = MapFactory.newHashMap();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        newHashMap.put(AttributeMap.lockKey, obj2);
        ContextUtils.putIntValue(AttributeMap.sizeKey, newHashMap, 3);
        newHashMap.put(AttributeMap.enabledKey, false);
        newHashMap.put(AttributeMap.mobileKey, false);
        newHashMap.put(AttributeMap.nullKey, null);
        newHashMap.put(AttributeMap.shareableKey, false);
        MapValueUtils.putBooleanValue(AttributeMap.defaultEnabledKey, newHashMap, true);
        AttributeMap attributeMap = new AttributeMap(newHashMap);
        EglContextHolder eglContextHolder = new EglContextHolder();
        eglContextHolder.context = applicationContext.getApplicationContext();
        eglContextHolder.attributes = attributeMap;
        eglContextHolder.configHolder = liveStrokeGlErrorHandler;
        eglContextHolder.displayHolder = eglDisplayHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        liveStrokeView.contextHolder = eglContextHolder;
        LiveStrokeRenderer liveStrokeRenderer = new LiveStrokeRenderer(createHandler, eglContextHolder);
        liveStrokeView.renderer = liveStrokeRenderer;
        liveStrokeView.strokeState = new LiveStrokeState();
        // The surface must exist before attachSurface below; the view also listens to its own
        // surface texture events.
        liveStrokeView.surface = LiveStrokeView.createSurface(liveStrokeView);
        liveStrokeView.strokes = EmptyValues.INSTANCE;
        // A non-opaque texture view lets content behind it show through wherever nothing is drawn.
        liveStrokeView.setOpaque(false);
        liveStrokeView.setSurfaceTextureListener(liveStrokeView);
        // Attaching before start means the renderer already holds the surface when it begins
        // running on its handler.
        liveStrokeRenderer.attachSurface(liveStrokeView.surface);
        liveStrokeRenderer.start();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return liveStrokeView;
    }
}
