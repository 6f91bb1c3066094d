/*
 * Collects stateless static helpers, each a thin wrapper around one or a few calls: file length,
 * canonical path and URI lookups, creation of HandlerThread and Handler, exception and message
 * builders, analytics and navigation field setters, shortcuts for maps, iterators and collections,
 * SQL binding, and lazy-value factories. The class has no fields, so no helper shares state with
 * another. Checked exceptions from file I/O pass through rethrowUnchecked, so they reach callers
 * with their original type but without a throws clause. Some helpers have call-order preconditions
 * of their own, such as starting a HandlerThread before createHandler reads its looper.
 */
package app.ui;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import androidx.compose.ui.platform.ComposeView;
import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterChain;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.CreationSession;
import com.dalnera.music.search.MusicBrowserHomeFragment;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.pendingmedia.service.common.IngestionStepDebugLogger;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;

/**
 * Small shared helpers around files, threads, logging and collections.
 */
public abstract class MediaHelpers {
    public static int getSessionMediaCount(CreationSession creationSession) {
        return creationSession.getMediaList().size();
    }

    public static int getItemCount(PendingMedia pendingMedia) {
        return pendingMedia.itemSource.counter.get();
    }

    public static int getTrimmedDuration(PendingMedia pendingMedia) {
        ClipInfo clipInfo = pendingMedia.clipInfo;
        // Gives end minus start with no check. For example, trimStart 1500 and trimEnd 4000 give
        // 2500, and an end before the start gives a negative result.
        return clipInfo.trimEnd - clipInfo.trimStart;
    }

    public static long toMillis(int i) {
        // The long literal widens the product before it is computed, so large ints do not
        // overflow: 3,000,000 becomes 3,000,000,000.
        return i * 1000L;
    }

    public static int sizeOf(List list) {
        Checks.check(list);
        return list.size();
    }

    public static long clampToZero(long j) {
        // Negative inputs become 0, so -250 gives 0. Values of zero or more pass through
        // unchanged.
        return Math.max(j, 0L);
    }

    public static long elapsedMillis(long startedAtNanos) {
        // Expects a start value taken from System.nanoTime. Integer division truncates to whole
        // milliseconds, so 2,499,999 ns elapsed gives 2.
        return (System.nanoTime() - startedAtNanos) / 1_000_000L;
    }

    public static long fileLength(String path) {
        // File.length returns 0 when the path does not exist, so a missing file and an empty file
        // give the same result.
        return new File(path).length();
    }

    public static int stableHash(String str) {
        // Masking with 0x7fffffff clears the sign bit, so the result always lies in
        // 0..Integer.MAX_VALUE. A hash of -5 (0xFFFFFFFB) becomes 2147483643, and String.hashCode
        // gives the same value on every run.
        return str.hashCode() & 0x7fffffff;
    }

    public static Uri fileToUri(File file) {
        Uri uri = Uri.fromFile(file);
        Checks.check(uri);
        return uri;
    }

    public static Uri pathToUri(String path) {
        // Unlike fileToUri, this variant does not pass the result to Checks.check.
        return Uri.fromFile(new File(path));
    }

    /**
     * Registers the new thread with ThreadTracker but does not start it. Callers must call start()
     * before createHandler asks it for its looper.
     */
    @NeverInline
    public static HandlerThread createHandlerThread(String name) {
        HandlerThread t = new HandlerThread(name);
        ThreadTracker.track(t);
        return t;
    }

    public static HandlerThread createHandlerThreadWithPriority(String name, int priority) {
        // The priority is handed straight to HandlerThread as its thread priority. As with
        // createHandlerThread, the thread is tracked but not started.
        HandlerThread t = new HandlerThread(name, priority);
        ThreadTracker.track(t);
        return t;
    }

    public static Handler createHandler(HandlerThread handlerThread) {
        // getLooper waits until a started thread has prepared its looper. It returns null if the
        // thread is not alive, and the Handler constructor then fails, so call this only after
        // start().
        return new Handler(handlerThread.getLooper());
    }

    public static Pair makePair(Object first, int second) {
        // The int second value is autoboxed to Integer in the pair.
        return new Pair<>(first, second);
    }

    public static MediaEntry4 createMediaEntry(ConversationSourceHolder db, String str,
                                               Map col, Map col2) {
        return new MediaEntry4(db, col, col2, new String[]{str});
    }

    public static FilterModel getFilterModelAt(FilterChain chain, int index) {
        // The element is cast without a check. An index outside the filters list, or an element
        // that is not a FilterModel, throws.
        return (FilterModel) chain.filters.get(index);
    }

    public static GraphQLData getRequiredGraphQLData(ChatInteractive chatInteractive,
                                                     int recyclerViewLoggerTag) {
        // Both data getters ask with the fixed client tag "itas-android". This one validates the
        // result with Checks.checkValue, and the one below uses Checks.checkArgument with 0.
        GraphQLData data =
                chatInteractive.getData(recyclerViewLoggerTag, "itas-android");
        Checks.checkValue(data);
        return data;
    }

    public static GraphQLData getGraphQLData(ChatInteractive chatInteractive,
                                             int recyclerViewLoggerTag) {
        GraphQLData result =
                chatInteractive.getData(recyclerViewLoggerTag, "itas-android");
        Checks.checkArgument(result, 0);
        return result;
    }

    public static EffectChainBuilder createTimeout(long milliseconds, long timeoutMs) {
        return new EffectChainBuilder(TimeUnit.MILLISECONDS, milliseconds, timeoutMs);
    }

    public static MediaEffect nextMediaEffect(Iterator iterator) {
        // Each call advances the iterator. Check hasNext first, because next() throws
        // NoSuchElementException once the iterator is exhausted.
        return ((EffectEntry2) iterator.next()).effect;
    }

    public static QuickPerformanceLogger getPerformanceLogger(FlashStoriesCacheLogger flashStoriesCacheLogger) {
        return (QuickPerformanceLogger) flashStoriesCacheLogger.logRegistry.getValue();
    }

    public static AttributionValue nextAttributionValue(Iterator iterator) {
        return ((AttributionWrapper) iterator.next()).value;
    }

    public static Binding3 newBinding(BindingSource bindingSource,
                                                BindingFactory bindingFactory) {
        // bindingFactory.create() is called once per call, and its result is paired with
        // bindingSource in the new Binding3.
        return new Binding3(bindingSource, bindingFactory.create());
    }

    public static AudioPreviewViewModel getFragmentViewModel(MusicBrowserHomeFragment musicBrowserHomeFragment) {
        return (AudioPreviewViewModel) musicBrowserHomeFragment.viewModelLazy.getValue();
    }

    public static String getCanonicalPath(File file) {
        try {
            // Resolving the path can throw IOException. It, and any other throwable, is rethrown
            // as the same object without being wrapped, so callers catching IOException still see
            // it.
            String canonicalPath = file.getCanonicalPath();
            Checks.check(canonicalPath);
            return canonicalPath;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static File resolveFile(String str, String str2, File parentDirectory) {
        // The two strings are joined with no separator before being resolved under
        // parentDirectory. For example, "clip" and ".mp4" give parentDirectory/clip.mp4. A null
        // str2 makes concat throw.
        return new File(parentDirectory, str.concat(str2));
    }

    /**
     * These builders return the exception without throwing it, so callers write throw
     * newIOException(...) and the compiler treats the branch as ending.
     */
    public static IOException newIOException(String str, String message) {
        return new IOException(StringUtils.concat(str, message));
    }

    public static IllegalArgumentException newIllegalArgumentException(String str, String message) {
        return new IllegalArgumentException(StringUtils.concat(str, message));
    }

    public static IllegalStateException newIllegalStateWithIndex(String str, int index) {
        return new IllegalStateException(StringUtils.concatInt(str, index));
    }

    public static IllegalStateException newIllegalStateWithIndices(String str, String str2, int startIndex, int endIndex) {
        return new IllegalStateException(StringUtils.concatInts(startIndex, endIndex, str, str2));
    }

    public static IllegalStateException newIllegalStateWithStrings(String str, String str2, String message) {
        return new IllegalStateException(StringUtils.concat3(str, str2, message));
    }

    public static IllegalStateException newIllegalStateWithCause(String str, String message, Throwable cause) {
        return new IllegalStateException(StringUtils.concat(str, message), cause);
    }

    public static Integer hashOf(Object o) {
        // Autoboxes the hash to Integer. A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static Object runLoggedStep(StepContext stepContext,
                                       IngestionStepDebugLogger ingestionStepDebugLogger,
                                       ConfigureContext configureContext, StepContinuation continuation) {
        // Passes a fixed 0L as the last logStep argument. Callers cannot choose that value.
        return ingestionStepDebugLogger.logStep(stepContext, configureContext, continuation, 0L);
    }

    public static Object getFromMap(AbstractMap abstractMap, int reelIndex) {
        // reelIndex is autoboxed to Integer, so only Integer keys can match. A map keyed by Long
        // returns null for the same number.
        return abstractMap.get(reelIndex);
    }

    public static Long lengthOf(File file) {
        return file.length();
    }

    public static float[] copyFloats(float[] source) {
        // Copying the full length gives an independent array, so later writes to the copy leave
        // source untouched.
        float[] copy = Arrays.copyOf(source, source.length);
        Checks.check(copy);
        return copy;
    }

    public static boolean isFeatureEnabled() {
        return DeviceUtils.isEnabled(AppContextProvider.get());
    }

    public static String getSessionUsername(UserSession userSession) {
        return ((SessionDataSource) ServiceRegistry.get(userSession)).dataConfig.username;
    }

    public static String booleanToString(Boolean flag) {
        // Unboxes flag first, so a null Boolean throws NullPointerException instead of producing
        // "null".
        return String.valueOf(flag.booleanValue());
    }

    public static String numberToString(Number number) {
        // intValue truncates and wraps: 3.9 gives "3", and 4294967297L gives "1".
        return String.valueOf(number.intValue());
    }

    public static String getCanonicalPathOf(String path) {
        try {
            // Same resolution as getCanonicalPath, but the result is not passed through
            // Checks.check.
            return new File(path).getCanonicalPath();
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static String getMimeType(String extension) {
        // MimeTypeMap expects the extension without a leading dot and returns null for an unknown
        // extension.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    public static String formatErrorMessage(String message, Throwable throwable) {
        return StringUtils.concat(message, throwable.getMessage());
    }

    public static String formatLocalized(String str, Locale locale, Object[] arguments, int numberOfGroups) {
        // Arrays.copyOf trims or pads the arguments to numberOfGroups. With 3 arguments, 2 drops
        // the third, while 4 adds a null that %s prints as "null".
        return String.format(locale, str, Arrays.copyOf(arguments, numberOfGroups));
    }

    public static String getMessageOrEmpty(Throwable throwable) {
        String message = throwable.getMessage();
        // Turns a null message into an empty string, so callers can concatenate without checking
        // for null.
        return message == null ? "" : message;
    }

    public static String toJsonArrayString(Collection collection) {
        return new JSONArray(collection).toString();
    }

    public static StringBuilder newStringBuilder(String str, boolean condition) {
        // The boolean is appended as "true" or "false" directly after str, with no separator.
        return new StringBuilder(str).append(condition);
    }

    public static boolean isLessOrEqual(int i, int i2) {
        return i <= i2;
    }

    public static boolean isMapValueTrue(Object o, Map map) {
        return Checks.isTrue(map.get(o));
    }

    public static void sendEmptyMessage(Handler handler, int param_id) {
        // obtainMessage takes a Message from the shared pool with only the what field set.
        // sendToTarget queues it on this same handler.
        handler.obtainMessage(param_id).sendToTarget();
    }

    public static Thread getMainThread() {
        return Looper.getMainLooper().getThread();
    }

    public static void sendMessageWith(Handler handler, Object payload, int param_id) {
        // The payload goes into the message's obj field, with param_id as what.
        handler.sendMessage(handler.obtainMessage(param_id, payload));
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static boolean isEmptyCollection(Collection collection) {
        // The copy holds the same elements, so the result matches the collection's emptiness at
        // the moment of copying.
        ArrayList arrayList = new ArrayList(collection);
        return arrayList.isEmpty();
    }

    public static boolean containsInt(Set set, int param_id) {
        // param_id is autoboxed to Integer, so a set holding Long or Short values never matches.
        return set.contains(param_id);
    }

    public static Iterator iterateItems(PendingMedia pendingMedia) {
        return pendingMedia.getItems().iterator();
    }

    @NeverInline
    public static Iterator iterateValues(AbstractMap abstractMap) {
        return abstractMap.values().iterator();
    }

    public static Iterator iterateKeys(AbstractMap abstractMap) {
        return abstractMap.keySet().iterator();
    }

    public static Iterator iterateKeysOf(Map map) {
        return map.keySet().iterator();
    }

    public static Iterator iterateArray(Object[] array) {
        // Arrays.asList wraps the array without copying it. Writes to the array during iteration
        // are visible, and the iterator's remove throws UnsupportedOperationException.
        return Arrays.asList(array).iterator();
    }

    public static List queryList(ConversationSourceHolder db, Function1 function1) {
        return (List) DBUtil__DBUtil_androidKt.A03(db, function1);
    }

    public static void setComposeContent(ComposeView composeView, Object o, int param_id) {
        composeView.setContent(ComposeContent.create(o, param_id));
    }

    public static void createRoomMasterTable(DatabaseHandle db, String sql) {
        // Runs the caller's SQL first and then creates room_master_table. IF NOT EXISTS makes the
        // second statement do nothing when the table already exists, so the helper can run more
        // than once.
        SqlExecutor.execute(db, sql);
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    }

    @NeverInline
    public static void bindNullableString(SqlStatement2 sqlStatement2, String str, int param_id) {
        // A null string goes to bindNull, so bindString is only ever called with a non-null value.
        if (str == null) sqlStatement2.bindNull(param_id);
        else sqlStatement2.bindString(param_id, str);
    }

    /**
     * Each analytics setter writes one fixed key name. Changing a literal changes which field the
     * event carries.
     */
    public static void setEventType(AnalyticsEvent3 analyticsEvent3, int param_id) {
        analyticsEvent3.putInt("event_type", param_id);
    }

    public static void setClientTimestamp(AnalyticsEvent3 analyticsEvent3, long timestampMs) {
        analyticsEvent3.putLong("client_timestamp", timestampMs);
    }

    public static void setCameraDestination(AnalyticsEvent3 analyticsEvent3, CameraDestination cameraDestination) {
        // putValue takes the value first and the key second, the reverse of the putInt, putLong
        // and putBoolean calls around it.
        analyticsEvent3.putValue(cameraDestination.toValue(), "camera_destination");
    }

    public static void setCarouselItem(AnalyticsEvent3 analyticsEvent3, boolean isCarouselItem) {
        analyticsEvent3.putBoolean("is_carousel_item", isCarouselItem);
    }

    public static void setEntityModule(NavigationEventBuilder navigationEventBuilder, CameraDestination cameraDestination) {
        navigationEventBuilder.setModule(cameraDestination.module.getModuleName());
    }

    public static void setEntity(NavigationEventBuilder navigationEventBuilder, EntityLogger entityLogger, String entity) {
        // The entity string is put on the builder before EntityLogger.apply runs, so apply already
        // sees it on the builder.
        navigationEventBuilder.putString("entity", entity);
        EntityLogger.apply(navigationEventBuilder, entityLogger);
    }

    public static void setModelBoolean(ValueMapFilterModel valueMapFilterModel, String key, boolean booleanValue) {
        valueMapFilterModel.setBoolean(key, booleanValue);
    }

    public static void addListener(CompositionEditor compositionEditor, ListenerCallback2 callback) {
        // The callback is wrapped in a new ItemList12 on every call, so two calls register two
        // separate listeners.
        compositionEditor.addListener(new ItemList12(callback));
    }

    public static void putCompositionHash(MediaComposition mediaComposition, Map map) {
        // Replaces any value already stored under media_composition_hash.
        map.put("media_composition_hash", mediaComposition.getHash());
    }

    public static void addTimestampEntry(TimestampedEntry4 timestampedEntry4,
                                         AbstractCollection reelsById, long timestampMs) {
        reelsById.add(new TimestampedValue3(timestampedEntry4, timestampMs));
    }

    public static void reportError(ConfigEvent reporter,
                                   String event, String message, Throwable t) {
        // The annotation and the throwable are attached to the reporter before report() is called.
        reporter.annotateString(event, message);
        reporter.attachThrowable(t);
        reporter.report();
    }

    public static void invokePayment(EventArgs eventArgs, Object map, Function3 function3) {
        // Passes the literal "Payment" first, the map second and an ImpressionContext built from
        // eventArgs third.
        function3.invoke("Payment", map, ImpressionContext.from(eventArgs));
    }

    public static void addEnumName(Enum enumValue, AbstractCollection names) {
        // name() returns the declared constant name, so a toString override on the enum has no
        // effect here.
        names.add(enumValue.name());
    }

    public static void putStringValue(Object key, long value, Map map) {
        // Stores the value as decimal text, so 42L becomes "42". putLongValue below stores it
        // boxed as Long instead.
        map.put(key, String.valueOf(value));
    }

    public static void putLongValue(Object key, long value, Map map) {
        map.put(key, value);
    }

    public static void requireNonNullPair(Object first, Object second) {
        Checks.checkValue(first);
        Checks.checkArgument(second, 1);
    }

    public static void putIntValue(Object key, Map map, int value) {
        // Despite its name, this stores the int as a decimal String, the same way putStringValue
        // does.
        map.put(key, String.valueOf(value));
    }

    public static void logMetric(String name, long value) {
        MetricsLogger2.log(StringUtils.concatLong(name, value));
    }

    public static void logMessage(String str, String message, String tag) {
        Logger9.log(tag, StringUtils.concat(str, message));
    }

    public static void appendSandwich(String str, String str2, StringBuilder sb) {
        // str is appended on both sides of str2: "'" and "abc" append 'abc'.
        sb.append(str);
        sb.append(str2);
        sb.append(str);
    }

    public static void appendWithInt(String str, String str2, StringBuilder sb, int param_id) {
        // The int goes between the two strings: "[", "]" and 7 append [7].
        sb.append(str);
        sb.append(param_id);
        sb.append(str2);
    }

    /**
     * Advances the iterator and deletes that one file. File.delete signals failure by returning
     * false, and that result is dropped.
     */
    public static void deleteFile(Iterator iterator) {
        ((File) iterator.next()).delete();
    }

    public static byte[] readBytesAt(RandomAccessFile raf, int length, long offset) {
        try {
            // readFully keeps reading until length bytes arrive and throws EOFException if the
            // file ends first. That and any other IOException escape unchecked. On success the
            // file pointer rests at offset plus length.
            byte[] buffer = new byte[length];
            raf.seek(offset);
            raf.readFully(buffer);
            return buffer;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static Object[] newObjectArray(Object context, long timeMs) {
        // timeMs is autoboxed to Long in the second slot.
        return new Object[]{context, timeMs};
    }

    public static List listOf4(String a, String b, String c, String d) {
        // The list is fixed-size and backed by an array. add and remove throw, while set is
        // allowed.
        return Arrays.asList(a, b, c, d);
    }

    public static AtomicInteger newCounter() {
        return new AtomicInteger(0);
    }

    public static Pair2[] newKeyedValueArray(Object context, Object userId, Pair2 a, Pair2 b, Pair2 c) {
        // The caller's three pairs come first and the pair built from context and userId comes
        // last, making four entries.
        return new Pair2[]{a, b, c, new Pair2(context, userId)};
    }

    @NeverInline
    public static CountDownLatch newLatch() {
        // A count of 1 means a single countDown() releases every thread waiting in await().
        return new CountDownLatch(1);
    }

    public static LazyValue3 newObservable(Object context, int paramKey) {
        return LazyFactory.fromTask(new ObservableTask(context, paramKey));
    }

    public static MediaCodecInfo[] getCodecInfos(int i) {
        // i selects which codecs to list: MediaCodecList.REGULAR_CODECS (0) or ALL_CODECS (1).
        return new MediaCodecList(i).getCodecInfos();
    }

    public static LazyValue3 newSingle(Object context, int index) {
        return LazyFactory.fromSupplier(new ConfigValueSupplier(context, index));
    }

    public static Pair2 newKeyedValue(Object context, long timestamp) {
        // The timestamp is stored as its decimal text, so 1500L becomes "1500".
        return new Pair2(context, String.valueOf(timestamp));
    }

    public static SynchronizedLazy newCallable(int threadMode) {
        return LazyFactory.fromFunction(new EmojiCatalogFunction(threadMode));
    }

    public static void makeEglNoSurfaceCurrent(EGLDisplay display) {
        // Passing EGL_NO_SURFACE for both surfaces and EGL_NO_CONTEXT releases whatever context is
        // current on the calling thread without binding another. The boolean result is not
        // checked.
        EGL14.eglMakeCurrent(display,
                EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT);
    }

    /* Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so nothing is checked at run time and th is thrown as it is.
        // The RuntimeException return type exists only so callers can write throw
        // rethrowUnchecked(e).
        throw (T) th;
    }
}
