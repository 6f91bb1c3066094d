/*
 * Produces one of many lazily requested values chosen by taskId: invoke switches on the id and
 * returns a started thread or Handler, a service looked up by numeric key, a flag value, a random
 * or clock value, a built date or time format, packed geometry, or Unit after a logging side
 * effect. Most cases return directly; the two delay cases break out to a shared tail that wraps
 * the chosen delay. The public static helpers hold invoke's longer cases, and objects whose fields
 * are set after construction are followed by a volatile write before being returned.
 */
package app.ui;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Choreographer;

import com.facebook.common.math.matrix.Matrix4;
import com.facebook.perf.background.BackgroundStartupDetector;
import com.facebook.systrace.Systrace;
import com.dalnera.search.common.analytics.SearchContext;
import com.meta.arfx.emsclientmodels.core.EmsClientCoreFacade;

import dalvik.annotation.optimization.NeverInline;

import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Factory lambda whose produced value is selected by {@link #taskId}.
 */
public final class DeferredInitTask2 extends FunctionBase implements Function0 {

    /** Selects which value {@link #invoke()} produces. */
    public final int taskId;

    @NeverInline
    public DeferredInitTask2(int taskId) {
        super(0);
        this.taskId = taskId;
    }

    // Turns triangles of three 6-float vertices into 12 floats each: the first vertex,
    // the two edge vectors from it, and the first vertex's remaining three components.
    public static Object packTriangles() {
        // The triangle data holds 18 floats per triangle, three vertices of 6 floats; floats past
        // the last whole triangle are ignored, so 40 floats give 2 triangles and 4 leftovers.
        float[] vertices = (float[]) GeometryData.triangleData.getValue();
        Preconditions.checkNotNullValue(vertices);
        int triangleCount = vertices.length / 18;
        float[] packed = new float[triangleCount * 12];
        for (int triangle = 0; triangle < triangleCount; triangle++) {
            int first = triangle * 18;
            int second = first + 6;
            int third = first + 12;
            // Each output triangle is three rows of four floats. For triangle 1: first=18,
            // second=24, third=30, out=12; at axis 0, packed[12]=v[18], packed[16]=v[24]-v[18],
            // packed[20]=v[30]-v[18], and packed[15]=v[21].
            int out = triangle * 12;
            int axis = 0;
            do {
                float origin = vertices[first + axis];
                packed[out + axis] = origin;
                packed[out + 4 + axis] = vertices[second + axis] - origin;
                packed[out + 8 + axis] = vertices[third + axis] - origin;
                // Fills the fourth slot of row axis, so components 3, 4 and 5 of the first vertex
                // land at out+3, out+7 and out+11.
                packed[axis * 4 + out + 3] = vertices[first + 3 + axis];
            } while (++axis < 3);
        }
        return packed;
    }

    public static Object buildTimeFormat() {
        FormatState state = new FormatState();
        TimeFormatBuilder builder = new TimeFormatBuilder();
        builder.state = state;
        // Publishes the fields written above before the object is used.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The same value is passed to the leading and trailing number parts, which are separated
        // by a colon.
        Integer padding = Constants2.SOURCE_ID;
        builder.appendLeadingNumber(padding);
        FormatBuilders.appendChar(builder, ':');
        builder.appendTrailingNumber(padding);
        Function1[] alternatives = {new FieldLambda(226)};
        FormatBuilders.appendAlternatives(new BuilderLambda(32), builder, alternatives);
        FormatStructure structure = Formats.build(builder);
        LocalTimeFormat format = new LocalTimeFormat();
        format.structure = structure;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return format;
    }

    /**
     * Null is returned for a cold start that was not resumed, but only when the background
     * detector reports the expected background state; otherwise the tracker's startup type is
     * converted to text, or null if it has none.
     */
    public static Object getStartupTypeName() {
        StartupTracker tracker = StartupTracker.get(AppHolder.component);
        if (StartupStates.expectedBackgroundState().equals(BackgroundStartupDetector.isBackgroundState)) {
            StartupInfo info = tracker.startInfo;
            if (info != null && info.type == StartupType.COLD && !info.resumed) {
                return null;
            }
        }
        StartupType type = tracker.getStartupType();
        if (type != null) {
            return type.toString();
        }
        return null;
    }

    /**
     * Starts a dedicated thread from the looked-up config and the default policy, then wraps a
     * Handler on its looper in a scheduler named by the same string; null is returned if the
     * looper is unavailable.
     */
    public static Object createHandlerScheduler() {
        ThreadFactoryConfig config = (ThreadFactoryConfig) ServiceLocator.getService(ContextProvider.get(), 147495);
        DefaultThreadPolicy policy = DefaultThreadPolicy.INSTANCE;
        String name = StringTable.get(290);
        PriorityHandlerThread thread = new PriorityHandlerThread(config, policy, name, 14, false);
        thread.start();
        // getLooper is called after start, since a thread that is not alive has no looper and
        // yields null.
        Looper looper = thread.getLooper();
        if (looper != null) {
            Handler handler = new Handler(looper);
            Choreographer choreographer = ChoreographerHolder.choreographer;
            return new HandlerScheduler(handler, name);
        }
        return null;
    }

    public static Object buildDateFormat() {
        // The configure lambda receives the builder before Formats.build, so whatever it appends
        // makes up the date structure.
        BuilderLambda configure = new BuilderLambda(30);
        FormatState state = new FormatState();
        DateFormatBuilder builder = new DateFormatBuilder();
        builder.state = state;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        configure.invoke(builder);
        FormatStructure structure = Formats.build(builder);
        LocalDateFormat format = new LocalDateFormat();
        format.structure = structure;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return format;
    }

    @Override
    public final Object invoke() {
        long delayMs;
        // Ids without their own case, such as 12, 13, 14, 54 and 62, fall to the default and
        // return the shared ConfigManager instance.
        switch (taskId) {
            case 0: {
                // Priority 10 is the background thread priority.
                HandlerThread thread = new HandlerThread("GarvoriaScriptDispatchLowPriThread", 10);
                // Each handler case starts the thread before getLooper, which waits until the
                // looper is prepared; reversing the order would hand a null looper to the Handler
                // constructor.
                ThreadInstrumentation.wrapStartWithThreadAffinity(thread);
                thread.start();
                Looper looper = thread.getLooper();
                return new Handler(looper);
            }
            case 1: {
                HandlerThread thread = new HandlerThread("CookieManagerFlush", 10);
                ThreadInstrumentation.wrapStartWithThreadAffinity(thread);
                thread.start();
                Looper looper = thread.getLooper();
                return new Handler(looper);
            }
            case 2:
                // Wall-clock milliseconds boxed as a Double, unlike the seconds value of cases 71
                // to 73.
                return (double) System.currentTimeMillis();
            case 3: {
                // The handler is read from the provider's lazyHandler and checked non-null before
                // being wrapped in the executor.
                Handler handler = (Handler) ((HandlerProvider) ServiceLocator.getService(ContextProvider.get(), 65590)).lazyHandler.getValue();
                Preconditions.checkNotNullResult(handler);
                HandlerExecutor executor = new HandlerExecutor();
                executor.handler = handler;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return executor;
            }
            case 4:
                return RandomSource.platformRandom.nextIntBelow(100);
            case 5:
            case 6:
            case 8:
                return ((HandlerProvider) ServiceLocator.getService(ContextProvider.get(), 65590)).instance;
            case 7:
                return ((InstanceProvider) ServiceLocator.getService(ContextProvider.get(), 65575)).instance;
            case 9:
            case 10:
                // Any exception from check, including the one thrown right after it, is caught, so
                // ids 9 and 10 yield false.
                try {
                    ((FeatureGate) ServiceLocator.getService(ContextProvider.get(), 65650)).check();
                    throw Errors.createAndThrow();
                } catch (Exception e) {
                    return false;
                }
            case 11:
                ((FeatureGate) ServiceLocator.getService(ContextProvider.get(), 65650)).check();
                throw Errors.createAndThrow();
            case 15:
                return ServiceLocator.getService(ContextProvider.get(), 49157);
            case 16:
                return ServiceLocator.getService(ContextProvider.get(), 32770);
            case 17:
                return ServiceLocator.getService(ContextProvider.get(), 32771);
            case 18:
                return ServiceLocator.getService(ContextProvider.get(), 108);
            case 19:
                return ServiceLocator.getService(ContextProvider.get(), 32768);
            case 20:
                return ServiceLocator.getService(ContextProvider.get(), 114692);
            case 21:
                return ServiceLocator.getService(ContextProvider.get(), 147456);
            case 22:
                return ServiceLocator.getService(ContextProvider.get(), 65620);
            case 23:
                return ServiceLocator.getService(ContextProvider.get(), 32769);
            case 24:
                return ServiceLocator.getService(ContextProvider.get(), 81952);
            case 25:
                return new RequestFactory(0).create(Constants2.CONFIG_SOURCE, null);
            case 26: {
                int limit;
                boolean enabled;
                // With the gate on, the queue is enabled unless the inverted flag is set and uses
                // the primary limit; with it off, it is disabled and uses the fallback limit. The
                // long limit is narrowed to int by truncation.
                if (Flags.getBoolean(QueueFlags.GATE)) {
                    boolean inverted = Flags.getBoolean(QueueFlags.INVERTED);
                    limit = (int) Flags.getLong(QueueFlags.LIMIT);
                    enabled = !inverted;
                } else {
                    limit = (int) Flags.getLong(FallbackQueueFlags.LIMIT);
                    enabled = false;
                }
                return new QueueConfig(limit, enabled);
            }
            case 27: {
                ServiceLocator.ensureLoaded(212993);
                return new ServiceAdapter(0);
            }
            case 28:
                return StringUtils.format("[FEED_DEEPLINK] skipped \u2014 TIFU fetch handled at activity entry (isColdStart=",
                        ")", StartupTracker.get(AppHolder.component).isColdStart());
            case 29: {
                boolean primingEnabled = SelfPrimingState.enabled;
                // The trace section opened here is closed on both exits: the normal path after the
                // request and the throwable path before rethrowing.
                if (Systrace.A0F()) {
                    TraceSections.begin("SelfPrimingFirer", 1524032624);
                }
                try {
                    String hostOverride = Flags.getString(SelfPrimingFlags.HOST);
                    int length = hostOverride.length();
                    // An empty host flag selects the built-in default host; any non-empty value
                    // replaces it in the same https path.
                    String url = StringUtils.join("https://", length == 0 ? "api.example" : hostOverride, "/api/v1/p-ng/");
                    AppComponent component = AppHolder.component;
                    StartupTracker tracker = StartupTracker.get(component);
                    tracker.markPoint(tracker.flowId, "SELF_PRIMING_PING_ATTEMPT_START");
                    StartupTracker.annotateBoolean(StartupTracker.get(component).flowId, true, "self_priming_is_ping");
                    URLConnection connection = new java.net.URI(url).toURL().openConnection();
                    // Only HTTPS connections are sent; any other connection type just records a
                    // skip point.
                    if (connection instanceof HttpsURLConnection) {
                        HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
                        try {
                            // An overridden host is reached with the app's own SSL context.
                            if (length > 0) {
                                httpsConnection.setSSLSocketFactory(SslContextProvider.get().getSocketFactory());
                            }
                            httpsConnection.setRequestMethod("GET");
                            int connectTimeout = (int) Flags.getLong(SelfPrimingFlags.CONNECT_TIMEOUT_MS);
                            // Flag values of zero or below fall back to 5000 ms to connect and
                            // 10000 ms to read; a flag of 3000 is used as is.
                            httpsConnection.setConnectTimeout(connectTimeout <= 0 ? 5000 : connectTimeout);
                            int readTimeout = (int) Flags.getLong(SelfPrimingFlags.READ_TIMEOUT_MS);
                            httpsConnection.setReadTimeout(readTimeout <= 0 ? 10000 : readTimeout);
                            // getResponseCode performs the request, so the response markers are
                            // recorded only after the server answers.
                            int responseCode = httpsConnection.getResponseCode();
                            StartupTracker responseTracker = StartupTracker.get(component);
                            responseTracker.markPoint(responseTracker.flowId, "SELF_PRIMING_ON_RESPONSE_STARTED");
                            StartupTracker.annotateInt(StartupTracker.get(component).flowId, "self_priming_response_code",
                                    responseCode);
                        } catch (Exception e) {
                            AppLog.warn("SelfPrimingFirer",
                                    new StringBuilder("p-ng priming request failed: ").append(e).toString());
                            StartupTracker failureTracker = StartupTracker.get(component);
                            String message = e.getMessage();
                            String detail = message == null ? "unknown" : message;
                            failureTracker.markPointWithData(failureTracker.flowId, "SELF_PRIMING_REQUEST_FAILED", detail);
                        } finally {
                            // The connection is disconnected whether the request succeeded or
                            // failed.
                            httpsConnection.disconnect();
                        }
                    } else {
                        StartupTracker skipTracker = StartupTracker.get(component);
                        skipTracker.markPoint(skipTracker.flowId, "SELF_PRIMING_SKIP_NO_HTTPS_CONNECTION");
                    }
                } catch (Throwable thrown) {
                    if (Systrace.A0F()) {
                        TraceSections.end(833801890);
                    }
                    // sneakyThrow rethrows the original throwable itself, so checked exceptions
                    // leave invoke unchanged; the outer throw keyword is never reached and only
                    // ends the branch.
                    throw sneakyThrow(thrown);
                }
                if (Systrace.A0F()) {
                    TraceSections.end(1418087216);
                }
                return Unit.INSTANCE;
            }
            case 30:
                // Negates the drawn value, so with bounds 1 and 536870911 a draw of 5 returns -5.
                return -RandomSource.platformRandom.nextIntInRange(1, 536870911);
            case 31:
                return RandomSource.platformRandom.nextInt();
            case 32:
                return Flags.getBoolean(ToggleFlag.PARAM);
            case 33:
            case 34:
                // Ids 33 and 34 each get a new search context with every reference argument null,
                // two zeros and false.
                return new SearchContext(null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 0, 0, false);
            case 35:
                EventReporter.report(Constants2.EVENT_SOURCE);
                return Unit.INSTANCE;
            case 36:
                ConfigManager.INSTANCE.reportFailure(Constants2.SOURCE_ID, "bcn_muse_entry_logging_failed", null,
                        new DefaultRbFactory(70), 245701013, true);
                return Unit.INSTANCE;
            case 37: {
                HandlerThread thread = new HandlerThread("ttrc-frame-metrics");
                ThreadInstrumentation.wrapStartWithThreadAffinity(thread);
                thread.start();
                Looper looper = thread.getLooper();
                return new Handler(looper);
            }
            case 38:
                ConfigManager.INSTANCE.reportSoftError(817899461, "PostChatFollowUpsellUseCase::community_join_failed");
                return Unit.INSTANCE;
            case 39:
                return packTriangles();
            case 40:
                // Counts 12-float records in the edge data; integer division drops a partial
                // record, so 30 floats give 2.
                return ((float[]) GeometryData.edgeData.getValue()).length / 12;
            case 41:
                return ((float[]) GeometryData.outlineData.getValue()).length / 12;
            case 42:
                // Counts 6-float vertices, matching the vertex stride used by packTriangles; 36
                // floats give 6.
                return ((float[]) GeometryData.triangleData.getValue()).length / 6;
            case 43:
                return createHandlerScheduler();
            case 44:
                ConfigManager.INSTANCE.reportSoftError(817899461, "threads_settings_supervision_eligibility_failed");
                return Unit.INSTANCE;
            case 45:
                ConfigManager.INSTANCE.logWarning("barcelona_autoplay_restriction: AB 1709 server read failed; retrying");
                return Unit.INSTANCE;
            case 46: {
                HandlerThread thread = new HandlerThread("SignalsInitialRenderWarmer");
                ThreadInstrumentation.wrapStartWithThreadAffinity(thread);
                thread.start();
                Looper looper = thread.getLooper();
                return new Handler(looper);
            }
            case 47:
                return Flags.getBoolean(SwitchFlag.PARAM);
            case 48: {
                Thread thread = new PriorityWorkerThread();
                thread.start();
                return thread;
            }
            case 49:
                return ServiceLocator.getService(ContextProvider.get(), 213046);
            case 50:
            case 51:
            case 69: {
                ServiceLocator.ensureLoaded(436);
                return false;
            }
            case 52:
                return Flags.getBoolean(GateFlags.ENABLED);
            case 53:
                return (int) Flags.getLong(GateFlags.COUNT);
            case 55:
            case 56:
                return EmsClientCoreFacade.clientConfig();
            case 57: {
                // Both delay ids load the same key, then break to the shared tail with 1000 ms or
                // 0 ms.
                ServiceLocator.ensureLoaded(516);
                delayMs = 1000L;
                break;
            }
            case 58: {
                ServiceLocator.ensureLoaded(516);
                delayMs = 0L;
                break;
            }
            case 59:
                return getStartupTypeName();
            case 60: {
                int limit = (int) TunerDefaults.get(TunerParams.DEFAULT);
                SeededRandom random = RandomSource.defaultInstance;
                return new TimingCounter(random, limit, 0);
            }
            case 61:
            case 75:
                // Ids 61 and 75 compare the current and main loopers, while 76 asks the main
                // looper directly; both test whether invoke runs on the main thread.
                return Preconditions.areEqual(Looper.myLooper(), Looper.getMainLooper());
            case 63: {
                NumberKind defaultKind = NumberKinds.DEFAULT;
                // Stores the raw IEEE 754 bits of 12.0 rather than the double itself.
                long bits = Double.doubleToRawLongBits(12.0);
                NumberKind secondaryKind = NumberKind.SECONDARY;
                PackedDouble value = new PackedDouble();
                value.bits = bits;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return value;
            }
            case 64:
                // A new array from 0 to 1 with five entries is built on every call.
                return new float[]{0.0F, 0.27F, 0.51F, 0.75F, 1.0F};
            case 65:
                return new Matrix4().A00;
            case 66: {
                HandlerThread videoThread = new HandlerThread("WorkerThreadManager_VideoPlayerWorkerThread");
                ThreadInstrumentation.wrapStartWithThreadAffinity(videoThread);
                videoThread.start();
                // The started flag is set only after start returns, and the thread itself, not a
                // Handler, is returned.
                WorkerFlags.videoThreadStarted = true;
                return videoThread;
            }
            case 67:
            case 68:
                return ServiceLocator.getService(ContextProvider.get(), 283);
            case 70:
                return EmsClientCoreFacade.clientConfig().catalogPageSizeMax;
            case 71:
            case 72:
            case 73:
                // Divides by 1000.0, keeping the fraction: 1500 ms becomes 1.5 seconds.
                return System.currentTimeMillis() / 1000.0;
            case 74:
                return Policies.create(Constants2.SOURCE_ID, 1, 0);
            case 76:
                return Looper.getMainLooper().isCurrentThread();
            case 77:
                return buildDateFormat();
            case 78:
                return buildTimeFormat();
            default:
                return ConfigManager.INSTANCE;
        }
        // Only the delay tasks reach this point.
        DelayValue delay = new DelayValue();
        delay.millis = delayMs;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return delay;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchecked and
        // unwrapped; the method never returns normally.
        throw (T) thrown;
    }
}
