/*
 * Static helpers for the Compose UI code, with no shared state between them. They box values into
 * state holders and run density conversions and float arithmetic. They also pack two ints into one
 * long, cast untyped objects to concrete types, and read or write JSON so that checked exceptions
 * escape unwrapped. The rest fill logging builders or invoke Kotlin function objects with boxed
 * arguments.
 */
package app.ui;

import android.app.Activity;
import android.graphics.BlurMaskFilter;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

import X.ARP;
import X.C4S;
import X._00E;
import X._00V;
import X._0HR;
import X._0HS;
import X._0MI;
import X._0VN;
import X._2pW;
import X._4hL;
import X._6lZ;

public abstract class CoreUtils {
    @NeverInline
    public static void closeIfNotNull(Object obj) {
        OverlayListener2 overlayListener2 = (OverlayListener2) obj;
        if (overlayListener2 != null) {
            overlayListener2.onDismiss();
        }
    }

    public static void setValuesFrom(Iterable iterable, ARP state) {
        // Stores a copy of the iterable, made by ImmutableListFactory, as the state's new value
        // via Ep7.
        state.Ep7(ImmutableListFactory.copyOf(iterable));
    }

    public static void setInt(ARP state, int i) {
        state.Ep7(Integer.valueOf(i));
    }

    @NeverInline
    public static void markFlagTrue(Object obj) {
        ((FlagHolder20) obj).flag = true;
    }

    /**
     * Passes the constant 6 to the density's Ew0 conversion; eightDp differs only by passing 8.
     */
    public static float sixDp(_0HS density) {
        float fDpToPx = density.Ew0(6.0f);
        return fDpToPx;
    }

    public static float eightDp(_0HS density) {
        float fDpToPx = density.Ew0(8.0f);
        return fDpToPx;
    }

    public static int getCount(Object obj) {
        // Both casts must succeed, so the object has to be a ListItem10 that is also a
        // LazyItemInfo2.
        return ((LazyItemInfo2) ((ListItem10) obj)).count;
    }

    public static int getSize(Object obj) {
        return ((PagerHolder) obj).pages.size();
    }

    /**
     * Half the product of the two values: 4 and 3 give 6.
     */
    public static float triangleArea(float f, float f2) {
        float f3 = (f * f2) / 2.0f;
        return f3;
    }

    /**
     * Order does not matter: 2 and 5 give 3, and so do 5 and 2.
     */
    public static float absDifference(float f, float f2) {
        float fAbs = Math.abs(f - f2);
        return fAbs;
    }

    /**
     * The angle is in radians, and the cosine is narrowed to float before scaling: angle 0 with
     * length 5 gives 5.
     */
    public static float projectCos(double d, float f) {
        double dCos = Math.cos(d);
        return (float) dCos * f;
    }

    /**
     * Same as projectCos but with sine: an angle of π/2 with length 5 gives about 5.
     */
    public static float projectSin(double d, float f) {
        double dSin = Math.sin(d);
        return f * (float) dSin;
    }

    public static float readFloat(_4hL holder) {
        float fA = ((ComposeFloatHolder) holder.Cfi()).value;
        return fA;
    }

    public static OffsetValue orPacked(long j, long j2) {
        // A bitwise OR, so it merges the halves cleanly only when the set bits of the two longs do
        // not overlap.
        long j3 = j | j2;
        return new OffsetValue(j3);
    }

    public static float packedDistance(long j, long j2) {
        // Combines the two longs with OffsetValue.pack before measuring, so the distance is taken
        // from the packed value, not from either input alone.
        long j3 = OffsetValue.pack(j, j2);
        float fDistance = OffsetValue.distance(j3);
        return fDistance;
    }

    public static View getDecorView2(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        return decorView;
    }

    public static void setRadius(DrawScope3 drawScope3, float f, float f2) {
        // Builds a value from both floats with OffsetZero.of and passes it to the draw scope's
        // setOffset.
        long jOf = OffsetZero.of(f, f2);
        drawScope3.setOffset(jOf);
    }

    @NeverInline
    public static void setUniformRadius(DrawScope3 drawScope3, float f) {
        long jUniform = OffsetZero.uniform(f);
        drawScope3.setOffset(jUniform);
    }

    public static long readCount(_0HR drawScope) {
        C4S.A0Y(drawScope);
        long jCount = drawScope.CcC();
        return jCount;
    }

    public static long shiftedResult(ActionState3 actionState3, Object obj, boolean z) {
        // The int result is widened before the shift, so it lands in the high 32 bits with the low
        // half zero: 3 becomes 0x0000000300000000 and -1 becomes 0xFFFFFFFF00000000.
        long jCompute = ((long) actionState3.compute(obj, z)) << 32;
        return jCompute;
    }

    public static EventLoggerFactory obtainViewState(AnalyticsLogger10 analyticsLogger10, SessionContext6 sessionContext6) {
        // Checks the logger with C4S.A0Z and then delegates to EventLoggerFactory.of.
        // createEventLogger instead calls the constructor directly with LoggerMode.DEFAULT.
        C4S.A0Z(analyticsLogger10);
        EventLoggerFactory eventLoggerFactoryOf = EventLoggerFactory.of(analyticsLogger10, sessionContext6);
        return eventLoggerFactoryOf;
    }

    public static EventLoggerFactory createEventLogger(AnalyticsLogger10 analyticsLogger10, SessionContext6 sessionContext6) {
        LoggerMode loggerMode = LoggerMode.DEFAULT;
        return new EventLoggerFactory(analyticsLogger10, loggerMode, sessionContext6);
    }

    public static _2pW getLazyListItem(LazyListState lazyListState) {
        _2pW lazyListLayoutInfo = (_2pW) lazyListState.A03();
        return lazyListLayoutInfo;
    }

    public static void addItem(_0MI measurable, AbstractCollection abstractCollection, long j) {
        // Measures with the constraint value j and appends whatever DZD returns to the collection.
        Object placeableMeasure = measurable.DZD(j);
        abstractCollection.add(placeableMeasure);
    }

    public static Medium nextMedium(Iterator it) {
        // Advances the iterator, so an exhausted iterator throws NoSuchElementException and a
        // non-GalleryItem element throws ClassCastException.
        GalleryItem galleryItem = (GalleryItem) it.next();
        return galleryItem.medium;
    }

    public static boolean isEmptyCollection(Object obj) {
        boolean zIsEmpty = ((Collection) obj).isEmpty();
        return zIsEmpty;
    }

    public static Object prepareAndGet(_0VN composer, _6lZ composerImpl, boolean z) {
        // Runs A0O with the flag before reading the composer's current value; dispatchAndPrepare
        // uses the opposite order, running the effect first.
        _6lZ.A0O(composerImpl, z);
        Object objCurrentValue = composer.EUR();
        return objCurrentValue;
    }

    public static void dispatchAndPrepare(_0VN composer, _6lZ composerImpl, Object obj, Object obj2, boolean z) {
        ComposeEffect.runEffect(composer, obj2, (SuspendFunction2) obj);
        _6lZ.A0O(composerImpl, z);
    }

    public static String getFilePath(File file) {
        String path = file.getPath();
        C4S.A0J(path);
        return path;
    }

    public static String getFileName(File file) {
        String name = file.getName();
        C4S.A0J(name);
        return name;
    }

    public static void logEvent(UserSession userSession, ActionBarConfigurable actionBarConfigurable, InteractionType3 interactionType3, String str) {
        // The FlagService is fetched from Config4 on every call, not cached here.
        FlagService flagService = Config4.get();
        QuantumSignalsHelper.dispatchSignal(userSession, actionBarConfigurable, flagService, interactionType3, str);
    }

    @NeverInline
    public static void invokeInt(Function1 function1, int i) {
        function1.invoke(Integer.valueOf(i));
    }

    @NeverInline
    public static Object mapGet(Map map, int i) {
        // The key is boxed as an Integer, so a map keyed by Long never matches: a map keyed by 5L
        // returns null for 5.
        return map.get(Integer.valueOf(i));
    }

    @NeverInline
    public static void invokeBoolean(Object obj, SuspendFunction2 suspendFunction2, boolean z) {
        suspendFunction2.invoke(obj, Boolean.valueOf(z));
    }

    public static void invokeTriple(Object obj, Object obj2, Function3 function3, boolean z) {
        function3.invoke(obj, obj2, Boolean.valueOf(z));
    }

    public static void setSessionFields(ValuedEnum valuedEnum, AdTrackingLogger adTrackingLogger, String str, String str2) {
        // Sets the source first, then writes the session id under a fixed key name.
        adTrackingLogger.setSource(valuedEnum, str);
        adTrackingLogger.put("alacorn_session_id", str2);
    }

    public static void setPayload(AdTrackingLogger adTrackingLogger, Object obj) {
        adTrackingLogger.putPayload((EmptyBase2) obj, "event_payload");
    }

    public static void logWithHash(Frame2 frame2, Object obj, String str, int i) {
        int iHashOf = ComposableLambdaFactory.hashOf(obj, i);
        // The same string is passed to all three text parameters of log, and the hash is derived
        // from obj and i.
        frame2.log(str, str, str, iHashOf);
    }

    public static void addFromIterator(AbstractCollection abstractCollection, Iterator it) {
        Object next = it.next();
        abstractCollection.add(next);
    }

    /**
     * i fills the high 32 bits and i2 the low 32. The mask stops a negative i2 from sign-extending
     * over the high half, so (1, -1) gives 0x00000001FFFFFFFF.
     */
    public static long packInts(int i, int i2) {
        long i3 = i2 & 0xffffffffL;
        long j = (long) i << 32;
        long j2 = j | i3;
        return j2;
    }

    public static long packIntsReversed(int i, int i2) {
        // Gives the same layout as packInts, with i high and i2 masked into the low half: (2, 3)
        // gives 0x0000000200000003.
        long i3 = i2 & 0xffffffffL;
        long j = i3;
        long j2 = (long) i << 32;
        long j3 = j2 | j;
        return j3;
    }

    public static UserSession getUserSession(_0VN composer, CompositionKey compositionKey) {
        return (UserSession) composer.AOB(compositionKey);
    }

    public static void resetAndClear(ChatController controller) {
        // reset runs before the buffer is cleared.
        controller.reset();
        controller.buffer.clear();
    }

    public static BoardConfig getBoardConfig(ARP state) {
        return (BoardConfig) state.getValue();
    }

    public static void setLongState(MutableState mutableState, long j) {
        Long lValueOf = Long.valueOf(j);
        mutableState.Ep7(lValueOf);
    }

    public static Double divideAsDouble(float f, float f2) {
        // The division happens in float and is only then widened, so a zero divisor gives Infinity
        // or NaN rather than an exception.
        return Double.valueOf(f / f2);
    }

    public static void setFloatValue(MutableState mutableState, float f) {
        Float fValueOf = Float.valueOf(f);
        mutableState.Ep7(fValueOf);
    }

    public static Float zeroFloat() {
        return Float.valueOf(0.0f);
    }

    public static Float oneFloat() {
        return Float.valueOf(1.0f);
    }

    public static Float sumFloat(float f, float f2) {
        return Float.valueOf(f + f2);
    }

    public static Float differenceFloat(float f, float f2) {
        return Float.valueOf(f - f2);
    }

    public static Float productFloat(float f, float f2) {
        return Float.valueOf(f * f2);
    }

    public static Float quotientFloat(float f, float f2) {
        // Float division, so 1 divided by 0 gives Infinity and 0 divided by 0 gives NaN, with no
        // exception.
        return Float.valueOf(f / f2);
    }

    public static void setFloatState(MutableState mutableState, float f) {
        // Wraps the value in a ComposeFloatHolder, which is the type that readFloat casts the
        // holder's content back to.
        mutableState.Ep7(new ComposeFloatHolder(f));
    }

    public static Integer zeroInteger() {
        return 0;
    }

    public static int lengthChecked(String str, int i) {
        // C4S.A0c receives the string and i before its length is read.
        C4S.A0c(str, i);
        int length = str.length();
        return length;
    }

    public static ConfigValue getLazyValue() {
        return (ConfigValue) ConfigHolder14.defaultConfig.getValue();
    }

    public static GridLayoutInfo getGridItem(LazyGridState lazyGridState) {
        GridLayoutInfo gridLayoutInfo = (GridLayoutInfo) lazyGridState.A04();
        return gridLayoutInfo;
    }

    public static int addLength(String str, int i) {
        // Adds the string's length to i: "abc" with 2 gives 5.
        return i + str.length();
    }

    public static long defaultDuration() {
        // Delegates to SpacingFactory.create with the fixed argument 4.
        return SpacingFactory.create(4);
    }

    @NeverInline
    public static void registerLifecycleObserver(_00E lifecycleObserver, _00V lifecycleOwner) {
        lifecycleOwner.getLifecycle().A06(lifecycleObserver);
    }

    public static long millisToSeconds(long j) {
        // Integer division truncates toward zero: 1999 gives 1 and -1500 gives -1.
        return j / 1000;
    }

    @NeverInline
    public static Object invokeFunction0(Object obj) {
        return ((Function0) obj).invoke();
    }

    public static Object getElementChecked(String str, List list, int i) {
        // list.get throws IndexOutOfBoundsException before the C4S check runs if i is out of
        // range.
        Object obj = list.get(i);
        C4S.A0d(obj, str);
        return obj;
    }

    public static Object getThirdItem(List list) {
        // Index 2, so the list needs at least three elements.
        Object obj = list.get(2);
        return obj;
    }

    public static BlurMaskFilter createBlurMaskFilter(float f) {
        BlurMaskFilter.Blur blur = BlurMaskFilter.Blur.NORMAL;
        // Uses the NORMAL blur style with f as the radius.
        return new BlurMaskFilter(f, blur);
    }

    public static Attachment2 nextItem(Iterator it) {
        Object next = it.next();
        return (Attachment2) next;
    }

    @NeverInline
    public static Function1 getFunction1Value(StateHolder31 stateHolder31) {
        return (Function1) stateHolder31.getValue();
    }

    public static String applyToString(Object obj, Function1 function1) {
        return (String) function1.invoke(obj);
    }

    @NeverInline
    public static String getNestedName(ThreadItem2 threadItem2) {
        return threadItem2.header.entry.name;
    }

    public static String getOrEmpty(GarvoriaUserParser garvoriaUserParser) {
        // A null text becomes the empty string, so callers never receive null.
        String str = garvoriaUserParser.text;
        if (str == null) {
            str = "";
        }
        return str;
    }

    @NeverInline
    public static String readStringSecond(FieldReader2 fieldReader2) {
        // The three readString helpers differ only in the numeric field id they pass to
        // getStringObject.
        return fieldReader2.getStringObject(3556653);
    }

    public static String invokeAsString(Function0 function0) {
        return (String) function0.invoke();
    }

    @NeverInline
    public static ConcurrentHashMap.KeySetView newConcurrentKeySet() {
        // The set is backed by a new ConcurrentHashMap, which rejects null elements.
        ConcurrentHashMap.KeySetView keySetView = ConcurrentHashMap.newKeySet();
        C4S.A0J(keySetView);
        return keySetView;
    }

    public static int clampMin1(int i, int i2) {
        // This is not a true clamp: any i below i2 becomes 1. So (0, 1) gives 1, (3, 4) gives 1,
        // and (5, 1) gives 5.
        if (i < i2) {
            i = 1;
        }
        return i;
    }

    public static int subtractClamp(int i, int i2, int i3) {
        // The subtraction wraps on overflow before the comparison. Otherwise the difference below
        // i3 gives 0: (10, 4, 0) gives 6 and (3, 4, 0) gives 0.
        int i4 = i - i2;
        if (i4 < i3) {
            return 0;
        }
        return i4;
    }

    public static Throwable getThrowable(Object obj) {
        // Requires an ApiError2 whose error field holds a Throwable; anything else throws
        // ClassCastException.
        return (Throwable) ((ApiError2) obj).error;
    }

    public static String getJsonString(JSONObject jSONObject, String str) {
        try {
            // A missing key makes getString throw the checked JSONException, which rethrow passes
            // on unchanged and unwrapped.
            String strCheckNotNull = jSONObject.getString(str);
            C4S.A0J(strCheckNotNull);
            return strCheckNotNull;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static ArrayList concatWith(Iterable iterable, Object obj) {
        // The single element is appended after all of the iterable's items.
        ArrayList<Object> arrayListConcat = ListUtils4.concat(iterable, Collections.singletonList(obj));
        return arrayListConcat;
    }

    public static List nextList(Iterator it) {
        Object next = it.next();
        return (List) next;
    }

    public static Function0 wrapFunction(BuildContext buildContext, Function0 function0) {
        // The function is wrapped before the context's initialize runs.
        Function0 functionWrap = FunctionWrapper.wrap(buildContext, function0);
        buildContext.initialize();
        return functionWrap;
    }

    public static ThreadItem2 castChecked(Object obj) {
        ThreadItem2 threadItem2 = (ThreadItem2) obj;
        // The cast happens first, so a wrong type throws ClassCastException before C4S.A0c sees
        // the value.
        C4S.A0c(threadItem2, 0);
        return threadItem2;
    }

    public static String readStringFirst(FieldReader2 fieldReader2) {
        return fieldReader2.getStringObject(3373707);
    }

    public static String readStringThird(FieldReader2 fieldReader2) {
        return fieldReader2.getStringObject(764203016);
    }

    public static JSONObject putJson(Object obj, String str, JSONObject jSONObject) {
        try {
            // put returns the receiver, and any JSONException it raises is rethrown unchanged.
            JSONObject jSONObjectPut = jSONObject.put(str, obj);
            C4S.A0J(jSONObjectPut);
            return jSONObjectPut;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @NeverInline
    public static int unboxInt(int i) {
        // Boxing then unboxing returns i unchanged.
        return Integer.valueOf(i).intValue();
    }

    public static Long toLong(Number number) {
        return Long.valueOf(number.longValue());
    }

    public static int intOrDefault(Number number, int i) {
        // A null number gives the default, and otherwise intValue truncates: a Double 3.7 gives 3.
        return number != null ? number.intValue() : i;
    }

    public static Long parseLongOrNull(String str) {
        // Parses in radix 10, and a null input yields null without calling the parser.
        return str != null ? NumberParser.parseLong(str, 10) : null;
    }

    public static int hashLong(long j, int i) {
        // XOR with the unsigned shift folds the high half into the low half, then i is added and
        // the result truncated: j = 1L << 32 with i = 0 gives 1.
        long j2 = i + (j ^ (j >>> 32));
        return (int) j2;
    }

    public static int hashFloat(float f) {
        int iFloatToIntBits = Float.floatToIntBits(f);
        // Multiplication by 31 wraps, so 0.0f gives 0 but -0.0f, whose bits are 0x80000000, gives
        // Integer.MIN_VALUE.
        return iFloatToIntBits * 31;
    }

    @NeverInline
    public static Object invokeFunction1(Object obj, Object obj2) {
        return ((Function1) obj).invoke(obj2);
    }

    public static int ceilToInt(float f) {
        // Rounds up before converting: 1.2 gives 2 and -1.2 gives -1; NaN converts to 0 and
        // out-of-range values saturate.
        return (int) ((float) Math.ceil(f));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original exception object propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) th;
    }

    public static Registration createAndRegister(_0VN composer, Object obj, int i) {
        // The new registration is handed to the composer's EzV and also returned to the caller.
        Registration registration = new Registration(obj, i);
        composer.EzV(registration);
        return registration;
    }

    public static void invokeFloat(Function1 function1, float f) {
        function1.invoke(Float.valueOf(f));
    }

    public static void setLongField(NavigationEventBuilder navigationEventBuilder, long j) {
        navigationEventBuilder.setMediaId(j);
    }

    public static void setModuleName(NavigationEventBuilder navigationEventBuilder, AnalyticsLogger10 analyticsLogger10) {
        navigationEventBuilder.setContainerModule(analyticsLogger10.getModuleName());
    }

    public static void setItemId(NavigationEventBuilder navigationEventBuilder, CameraDestination cameraDestination) {
        navigationEventBuilder.setCameraDestination(cameraDestination.getDestination());
    }

    public static boolean isAssignableFrom(Class cls, ClassKey2 classKey2) {
        // True when the key's class is cls or a subtype of it.
        Class clsClassOf = ClassKeys.classOf(classKey2);
        return cls.isAssignableFrom(clsClassOf);
    }
}
