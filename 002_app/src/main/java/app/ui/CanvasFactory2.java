/*
 * Groups small static helpers that each wrap one platform or library call: constructors for
 * graphics, media and collection objects, typed casts of iterator and map results, time
 * arithmetic, analytics and map-writing shortcuts, and helpers that report an unset field and then
 * throw. The class declares no fields, so the helpers share no state and can be called in any
 * order; only the camera-state getter reads a static holder and the elapsed-time helpers read a
 * clock. Several getters pass the result through a non-null check before returning it, and a
 * checked file-open exception is rethrown unchecked through a generic cast.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.common.math.matrix.Matrix4;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.NodeId;
import com.dalnera.pendingmedia.model.Status;
import com.dalnera.reels.interactive.Interactive;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.creation.capture.MediaCaptureFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and serves
 * purely as a namespace.
 */
public abstract class CanvasFactory2 {
    /**
     * Returns the laid-out width in pixels, which is 0 until the view has been measured and laid
     * out.
     */
    public static float getViewWidth(View view) {
        return (float) view.getWidth();
    }

    public static float asFloat(JsonParser2 jsonParser) {
        return (float) jsonParser.getDurationValue();
    }

    /**
     * Math.round rounds half up, so 1.5 and 3 give 4.5, which rounds to 5.
     */
    public static int multiplyRounded(float f, float f2) {
        return Math.round(f * f2);
    }

    /**
     * A zero divisor does not throw: 1/0 gives Infinity and Math.round returns Integer.MAX_VALUE,
     * while 0/0 gives NaN and returns 0; for example, 5 and 2 give 2.5, which rounds to 3.
     */
    public static int divideRounded(float f, float f2) {
        return Math.round(f / f2);
    }

    /**
     * Narrowing to int keeps only the low 32 bits, so the result wraps negative once about 2^31 ms
     * (roughly 24.8 days) have passed since the start time.
     */
    public static int elapsedMillisAsInt(long j) {
        return (int) (System.currentTimeMillis() - j);
    }

    /**
     * Integer division truncates toward zero, so -5 gives -2, not -3.
     */
    public static long halve(long j) {
        return j / 2;
    }

    /**
     * Truncates instead of rounding: 1,999,999 ns gives 1 ms.
     */
    public static long nanosToMillis(long j) {
        return j / 1000000;
    }

    /**
     * The argument must itself come from System.nanoTime, because nanoTime values mean something
     * only as differences.
     */
    public static long elapsedNanos(long j) {
        return System.nanoTime() - j;
    }

    /**
     * Uses wall-clock time, so the result can be negative if the system clock is set back after
     * the start was taken.
     */
    public static long elapsedMillis(long j) {
        return System.currentTimeMillis() - j;
    }

    /**
     * If j - j2 overflows long the difference wraps, and Math.abs of Long.MIN_VALUE stays
     * negative.
     */
    public static long absDifference(long j, long j2) {
        return Math.abs(j - j2);
    }

    /**
     * Measures against the supplied clock rather than the system clock, so callers can pass their
     * own time source.
     */
    public static long elapsedSince(Clock4 clock4, long j) {
        return clock4.now() - j;
    }

    /**
     * Passes an empty string as the key; the default j and index i go in a different argument
     * order than in getLongValueForKey below.
     */
    public static long getLongValue(EffectTracker effectTracker, int i, long j) {
        return effectTracker.getLongMetric("", j, i);
    }

    public static long getLongValueForKey(EffectTracker effectTracker, String str, int i, long j) {
        return effectTracker.getLongMetricForKey(str, "", i, j);
    }

    /**
     * Widening int to long keeps the sign, so a hash of -1 stays -1 instead of becoming
     * 4294967295.
     */
    public static long hashCodeOf(Object obj) {
        return (long) obj.hashCode();
    }

    public static ContentResolver getContentResolver(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        NullChecks.requireNonNullResult(contentResolver);
        return contentResolver;
    }

    public static BitmapFactory.Options newBitmapOptions() {
        return new BitmapFactory.Options();
    }

    public static BitmapFactory.Options newBitmapBoundsOptions(int i) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Any non-zero argument turns on bounds-only decoding, where BitmapFactory fills outWidth
        // and outHeight without allocating pixels.
        options.inJustDecodeBounds = i != 0;
        return options;
    }

    public static Canvas newCanvas(Bitmap bitmap) {
        return new Canvas(bitmap);
    }

    public static Matrix newMatrix() {
        return new Matrix();
    }

    public static Rect newRect() {
        return new Rect();
    }

    public static MediaCodec.BufferInfo newBufferInfo() {
        return new MediaCodec.BufferInfo();
    }

    /**
     * The index must be below the extractor's track count.
     */
    public static MediaFormat getTrackFormat(MediaExtractor mediaExtractor, int i) {
        MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
        NullChecks.requireNonNullResult(trackFormat);
        return trackFormat;
    }

    public static MediaMetadataRetriever newMetadataRetriever() {
        return new MediaMetadataRetriever();
    }

    public static AnalyticsEvent8 fromHolder(SessionDataSource sessionDataSource) {
        return AnalyticsEvent8.forIgCameraEntityTap(sessionDataSource.primaryStore);
    }

    public static CameraState getOrDefaultInstance() {
        // The field is read once into a local, so the value that is null-checked is the same value
        // that is returned.
        CameraState cameraState = CameraStateHolder.current;
        return cameraState == null ? CameraStateHolder.fallback : cameraState;
    }

    public static Matrix4 newMatrix4() {
        return new Matrix4();
    }

    public static SimpleProvider newWithSize(int i) {
        return new SimpleProvider(i);
    }

    public static TimeRange2 newTimeRange(TimeUnit timeUnit, long j, long j2) {
        return new TimeRange2(timeUnit, j, j2);
    }

    public static MediaComposition newMediaComposition(CompositionBuilder2 compositionBuilder2) {
        return new MediaComposition(compositionBuilder2);
    }

    /**
     * Each of these iterator helpers throws NoSuchElementException when the iterator is exhausted
     * and ClassCastException if the element has another type.
     */
    public static TimeBounds nextTrackItem(Iterator it) {
        return (TimeBounds) it.next();
    }

    public static TimeBounds entryTrackItem(Map.Entry entry) {
        return (TimeBounds) entry.getValue();
    }

    public static StreamItem nextTrackEntry(Iterator it) {
        return (StreamItem) it.next();
    }

    public static EffectEntry newEffectNode(TimeRange2 timeRange2, MediaEffect mediaEffect) {
        return new EffectEntry(timeRange2, mediaEffect);
    }

    public static MediaGraph getMediaGraph(SurfaceSession2 surfaceSession2) {
        return surfaceSession2.mediaGraphSource.getMediaGraph();
    }

    public static Medium nextMedium(Iterator it) {
        return (Medium) it.next();
    }

    public static GalleryItem nextGalleryItem(Iterator it) {
        return (GalleryItem) it.next();
    }

    public static SessionStore getSessionPrimary(UserSession userSession) {
        return ServiceRegistry.forSession(userSession).store;
    }

    public static SessionProvider4 getSessionSecondary(UserSession userSession) {
        return ServiceRegistry.forSession(userSession).sessionProvider;
    }

    public static Node nextNode(Iterator it) {
        return (Node) it.next();
    }

    public static NodeId nodeIdOf(Node node) {
        // Builds a new NodeId from the node's id on every call, so repeated calls return distinct
        // but equal-valued objects.
        return new NodeId(node.id);
    }

    public static FilterSource nextRecord(Iterator it) {
        return (FilterSource) it.next();
    }

    public static Interactive nextInteractive(Iterator it) {
        return (Interactive) it.next();
    }

    public static RemixClip nextRemixClip(Iterator it) {
        return (RemixClip) it.next();
    }

    public static MediaTabHost getMediaTabHost(MediaCaptureFragment mediaCaptureFragment) {
        MediaTabHost mediaTabHost = mediaCaptureFragment.mediaTabHost;
        NullChecks.requireNonNullField(mediaTabHost);
        return mediaTabHost;
    }

    public static File fileOf(Medium medium) {
        return new File(medium.path);
    }

    public static File getFileValue(LazyValue2 lazyValue2) {
        return (File) lazyValue2.getValue();
    }

    public static IOException newIOException(String str, Throwable th) {
        return new IOException(str, th);
    }

    /**
     * Opens the file in read-only mode, so any write through the returned handle fails with an
     * IOException.
     */
    public static RandomAccessFile openRandomAccessFile(File file) {
        try {
            return new RandomAccessFile(file, "r");
        } catch (FileNotFoundException e) {
            // The FileNotFoundException escapes unchecked even though this method declares no
            // throws clause, so callers are not forced to catch it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Autoboxing goes through Integer.valueOf, which returns the cached instance for -1.
     */
    public static Integer negativeOneInteger() {
        return -1;
    }

    /**
     * These map lookups return null for an absent key and throw ClassCastException if the stored
     * value has a different type.
     */
    public static Number getNumber(Object obj, AbstractMap abstractMap) {
        return (Number) abstractMap.get(obj);
    }

    /**
     * obj2 is checked before obj, so when both are null the failure concerns obj2; only obj is
     * returned.
     */
    public static Object requireBoth(Object obj, Object obj2) {
        NullChecks.requireNonNull(obj2);
        NullChecks.requireNonNullValue(obj);
        return obj;
    }

    public static RuntimeException newRuntimeException(String str) {
        return new RuntimeException(str);
    }

    /**
     * A zero divisor throws ArithmeticException; 7 and 2 give "3" because the division truncates.
     */
    public static String divideToString(long j, long j2) {
        return String.valueOf(j / j2);
    }

    /**
     * "mime" is the MediaFormat.KEY_MIME key.
     */
    public static String getMimeType(MediaFormat mediaFormat) {
        return mediaFormat.getString("mime");
    }

    /**
     * Reads the string stored under a fixed integer key of the tree node.
     */
    public static String getCodeString(TreeNode4 treeNode4) {
        return treeNode4.getStringObject(-2061768941);
    }

    public static String getMediumIdString(Medium medium) {
        return String.valueOf(medium.mediumId);
    }

    public static String getAbsolutePath(File file) {
        String absolutePath = file.getAbsolutePath();
        NullChecks.requireNonNullResult(absolutePath);
        return absolutePath;
    }

    /**
     * Produces a form such as "[1.0, 2.5]", and "null" for a null array.
     */
    public static String floatArrayToString(float[] fArr) {
        String arrays = Arrays.toString(fArr);
        NullChecks.requireNonNullResult(arrays);
        return arrays;
    }

    public static AbstractMap getAbstractMap(Object obj, AbstractMap abstractMap) {
        return (AbstractMap) abstractMap.get(obj);
    }

    /**
     * The ArrayList constructor makes a shallow copy, so later changes to the source list are not
     * reflected in the result.
     */
    public static ArrayList copyToArrayList(TimeBounds timeBounds) {
        return new ArrayList(timeBounds.items);
    }

    /**
     * The argument is an initial capacity, not a size; a negative value throws
     * IllegalArgumentException.
     */
    public static HashMap newHashMapWithCapacity(int i) {
        return new HashMap(i);
    }

    public static HashSet newHashSetWithCapacity(int i) {
        return new HashSet(i);
    }

    public static LinkedList newLinkedList() {
        return new LinkedList();
    }

    public static List getList(Object obj, AbstractMap abstractMap) {
        return (List) abstractMap.get(obj);
    }

    public static Map getMap(Object obj, Map map) {
        return (Map) map.get(obj);
    }

    public static Set getKeySet(AbstractMap abstractMap) {
        Set keySet = abstractMap.keySet();
        NullChecks.requireNonNullResult(keySet);
        return keySet;
    }

    public static Future nextFuture(Iterator it) {
        return (Future) it.next();
    }

    public static AtomicInteger newAtomicInteger(int i) {
        return new AtomicInteger(i);
    }

    public static MappedFunction newMappedFunction(Object obj, int i) {
        return new MappedFunction(obj, i);
    }

    public static JSONArray newJsonArray() {
        return new JSONArray();
    }

    @NeverInline
    public static void interruptCurrentThread() {
        // Only sets the interrupt flag on the calling thread; the thread keeps running, and later
        // blocking calls see the flag.
        Thread.currentThread().interrupt();
    }

    public static void failMissingUserSession() {
        // The throw after the reporting call ends the method even if that call returns normally,
        // so callers can rely on it never returning.
        NullChecks.failNotSet("_userSession");
        throw ExceptionFactory2.createAndThrow();
    }

    public static void failMissingVideoDecoder() {
        NullChecks.failNotSet("videoDecoder");
        throw ExceptionFactory2.createAndThrow();
    }

    public static void failMissingGalleryPickerView() {
        NullChecks.failNotSet("galleryPickerView");
        throw ExceptionFactory2.createAndThrow();
    }

    public static void appendThreadId(long j, StringBuilder sb) {
        // Passes "tid:" as the prefix and "," as the suffix around the id.
        sb.append(StringUtils2.formatWithSuffix("tid:", j, ","));
    }

    public static void logEntryPoint(AnalyticsEvent5 analyticsEvent5, FeedContext feedContext) {
        analyticsEvent5.addValue(feedContext.entryPoint, "entry_point");
    }

    public static void logCameraSessionId(AnalyticsEvent5 analyticsEvent5, String str) {
        analyticsEvent5.putString("camera_session_id", str);
    }

    public static void logCameraEntryPoint(AnalyticsEvent5 analyticsEvent5, String str) {
        analyticsEvent5.putString("camera_entry_point", str);
    }

    public static void setFilterFloat(ValueMapFilterModel valueMapFilterModel, String str, float f) {
        valueMapFilterModel.setFloat(str, f);
    }

    public static void setFilterInt(ValueMapFilterModel valueMapFilterModel, String str, int i) {
        valueMapFilterModel.setInt(str, i);
    }

    public static void appendEntry(MediaTrackRef mediaTrackRef, MediaSegment mediaSegment) {
        mediaTrackRef.addEntry(mediaSegment.getRange());
    }

    public static void markStatusConfigured(PendingMedia pendingMedia) {
        pendingMedia.statusHolder.setStatus(Status.CONFIGURED);
    }

    /**
     * Casts the object to the config context type and hands it the long; a different object type
     * throws ClassCastException.
     */
    public static void setMobileConfigLong(Object obj, long j) {
        ((MobileConfigUnsafeContext) obj).readConfig(j);
    }

    public static void putStringValue(Object obj, Object obj2, Map map) {
        // The value comes first and the key second; a null value throws NullPointerException from
        // toString.
        map.put(obj2, obj.toString());
    }

    public static void storePair(Object obj, Object obj2, Object[] objArr, int i) {
        // Overwrites whatever is already at index i and throws ArrayIndexOutOfBoundsException if i
        // is outside the array.
        objArr[i] = new Pair2(obj, obj2);
    }

    public static void putEmptyList(Object obj, AbstractMap abstractMap) {
        // Stores the shared immutable empty list, so adding to the stored value later throws
        // UnsupportedOperationException.
        abstractMap.put(obj, Collections.EMPTY_LIST);
    }

    public static void putIntString(Object obj, AbstractMap abstractMap, int i) {
        abstractMap.put(obj, String.valueOf(i));
    }

    public static void putLongString(Object obj, AbstractMap abstractMap, long j) {
        abstractMap.put(obj, String.valueOf(j));
    }

    public static void putByIntKey(Object obj, Map map, int i) {
        // The int is boxed and used as the key, with obj as the value.
        map.put(Integer.valueOf(i), obj);
    }

    public static void putBoolean(Object obj, Map map, boolean z) {
        map.put(obj, Boolean.valueOf(z));
    }

    public static void logDurationMs(String str, long j) {
        // Passes "ms" as the suffix after the label and value.
        MetricsLogger2.logMetric(StringUtils2.formatWithSuffix(str, j, "ms"));
    }

    public static void logError(String str, String str2, Throwable th) {
        DebugLogger.reportWithExtras(str, str2, th, DefaultExtras.INSTANCE);
    }

    public static void logThrowable(String str, Throwable th) {
        DebugLogger.reportWithMap(str, th, DefaultExtras.INSTANCE);
    }

    public static void putEncodedString(String str, ByteBuffer byteBuffer, Charset charset) {
        // Writes at the buffer's current position and advances it; throws BufferOverflowException
        // if fewer bytes remain than the encoded string needs.
        byteBuffer.put(str.getBytes(charset));
    }

    public static void addFormattedInt(String str, AbstractCollection abstractCollection, int i) {
        abstractCollection.add(StringUtils2.formatEntry(str, i));
    }

    public static void addFormattedBoolean(String str, AbstractCollection abstractCollection, boolean z) {
        abstractCollection.add(StringUtils2.formatBoolean(str, z));
    }

    public static void addLong(AbstractCollection abstractCollection, long j) {
        abstractCollection.add(Long.valueOf(j));
    }

    public static void addInt(Set set, int i) {
        // A duplicate value leaves the set unchanged, and the boolean result of add is discarded.
        set.add(Integer.valueOf(i));
    }

    public static boolean isNotEmpty(AbstractMap abstractMap) {
        return !abstractMap.isEmpty();
    }

    @NeverInline
    public static byte[] getBytes(String str) {
        // The charset comes from a shared constant, so every caller encodes the same way.
        return str.getBytes(CharsetConstants.STRING_CHARSET);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T a no-op at runtime, so the original throwable is
        // thrown as is; the RuntimeException return type lets callers write throw sneakyThrow(e)
        // so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
