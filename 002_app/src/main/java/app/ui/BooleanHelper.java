/*
 * Static helpers for composable code and the small tasks around it. Many of them decode or merge
 * the Compose changed bitmask, in which each parameter owns a three-bit slot above bit 0: a slot
 * value of 0b010 means changed and 0b001 means unchanged, which is 4 and 2 for parameter 0. Other
 * helpers wrap composer comparisons, read theme colors or composition locals, build modifiers or
 * start effects. The rest are stateless utilities that filter iterators into collections, fill
 * analytics builders or convert small values. The class keeps no fields, so each helper works only
 * on its arguments and the static providers it calls.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.search.BcnFOAMessagingSearchLogger;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.json.JsonPrimitive;

public abstract class BooleanHelper {
    /**
     * Produces parameter 0's slot value: 4 when the composer reports a change, 2 when it does not;
     * isNotSameFlag tests for the 2 case.
     */
    public static int changedFlagForLong(UiComposer composer, long j) {
        return composer.changed(j) ? 4 : 2;
    }

    /**
     * Runs four separate checks in this order, and only the first one pairs a value with i; if one
     * check throws, the later ones do not run.
     */
    public static void checkFourArguments(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        ArgumentChecks.checkIndex(obj, i);
        ArgumentChecks.requireNonNullValue(obj2);
        ArgumentChecks.checkNotNullObject(obj3);
        ArgumentChecks.checkNotNullAny(obj4);
    }

    /**
     * Keeps only two slots of i, parameter 7 (7 shifted 22) and parameter 8 (7 shifted 25), then
     * ORs in all of i2. For example, i carrying 8388608 plus stray low bits, merged with i2 = 4,
     * gives 8388612.
     */
    public static int mergeChangedFlagsHigh(int i, int i2) {
        return (i & 29360128) | (i & 234881024) | i2;
    }

    /**
     * Keeps only the slots of parameter 4 (57344, bits 13-15) and parameter 3 (7168, bits 10-12)
     * from i before ORing in i2.
     */
    public static int mergeChangedFlagsLow(int i, int i2) {
        return (i & 57344) | (i & 7168) | i2;
    }

    /**
     * The unboxing comes first, so a null obj throws NullPointerException and a non-Number throws
     * ClassCastException before obj2 is checked.
     */
    public static int unboxIntChecked(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        ArgumentChecks.checkIndex(obj2, 0);
        return intValue;
    }

    /**
     * Unboxes before either check runs, so it fails on the same inputs as unboxIntChecked.
     */
    public static int unboxIntWithChecks(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        ArgumentChecks.requireNonNull(obj2);
        ArgumentChecks.requireNonNullValue(obj3);
        return intValue;
    }

    /**
     * Masks bit 0 and bits 4, 7 and 10, which are the low bits of the slots for parameters 1 to 3.
     * It returns false only when bit 0 is clear and all three low bits are set. For example, 1168
     * gives false, while 1169 or 1152 gives true.
     */
    public static boolean isNotSkippable(int i) {
        return (i & 1169) != 1168;
    }

    /**
     * Parameter 5's slot is bits 16-18 (458752), and 131072 is 2 shifted 16, the changed code.
     */
    public static boolean isParam5Changed(int i) {
        return (i & 458752) == 131072;
    }

    /**
     * Takes a slot value the caller has already masked with 458752, not the whole flag word.
     */
    public static boolean isParam5ChangedBits(int i) {
        return i == 131072;
    }

    /**
     * 2 is parameter 0's unchanged code from changedFlagForLong, so any other value, 4 or 0
     * included, yields true.
     */
    public static boolean isNotSameFlag(int i) {
        return i != 2;
    }

    /**
     * Expects parameter 2's slot already masked; 256 is 2 shifted 7.
     */
    public static boolean isParam2ChangedBits(int i) {
        return i == 256;
    }

    /**
     * Mask 14 is parameter 0's slot, bits 1-3, and 4 is its changed code.
     */
    public static boolean isParam0Changed(int i) {
        return (i & 14) == 4;
    }

    /**
     * Mask 896 covers bits 7-9, the slot of parameter 2; hasParam2Changed below is the same test.
     */
    public static boolean isParam2Changed(int i) {
        return (i & 896) == 256;
    }

    public static boolean hasParam2Changed(int i) {
        return (i & 896) == 256;
    }

    /**
     * Takes the masked slot of parameter 7; 8388608 is 2 shifted 22.
     */
    public static boolean isParam7ChangedBits(int i) {
        return i == 8388608;
    }

    /**
     * A missing key yields i, autoboxed as the default. A key mapped to null makes getOrDefault
     * return null, and the unboxing then throws NullPointerException.
     */
    public static int getIntOrDefault(Object obj, java.util.Map map, int i) {
        return ((Number) map.getOrDefault(obj, i)).intValue();
    }

    /**
     * Inspects the element after index, not the one at index; a null there is not a SimpleItem, so
     * the result is true.
     */
    public static boolean isNotSimpleItemAt(int index, Object obj) {
        return !(ListUtils4.getItemAt((List)obj, index + 1) instanceof SimpleItem);
    }

    /**
     * Parameter 3's slot is bits 10-12 (7168), and 2048 is 2 shifted 10; hasParam3Changed is the
     * same test.
     */
    public static boolean isParam3Changed(int i) {
        return (i & 7168) == 2048;
    }

    public static boolean hasParam3Changed(int i) {
        return (i & 7168) == 2048;
    }

    /**
     * Takes the masked slot of parameter 6, bits 19-21; 1048576 is 2 shifted 19.
     */
    public static boolean isParam6ChangedBits(int i) {
        return i == 1048576;
    }

    /**
     * Long.MIN_VALUE marks a missing value, so a null input cannot be told apart from an actual
     * Long.MIN_VALUE.
     */
    public static long longOrMinValue(Number nullable) {
        return nullable != null ? nullable.longValue() : Long.MIN_VALUE;
    }

    /**
     * Reads composition local A05 as a View and returns its parent, which is null when the view
     * has no parent.
     */
    public static ViewParent getParentView(UiComposer composer) {
        return ((View) composer.consume(AndroidCompositionLocals_androidKt.A05)).getParent();
    }

    /**
     * Starts a replaceable group keyed by i, then clears the composer's updating flag; the result
     * is always false.
     */
    public static boolean endGroupReturnFalse(UiComposer composer, int i) {
        composer.startReplaceableGroup(i);
        UiComposerImpl.setUpdating((UiComposerImpl) composer, false);
        return false;
    }

    @NeverInline
    public static boolean changedWithInvalidation(UiComposer composer, ProvidedLocal providedValue, Object obj, int i) {
        ComposeContentHost.setContent(composer, providedValue, ComposableLambdaFactory.create(composer, obj, i));
        return ComposerTracing.isTracingActive();
    }

    /**
     * Works like changedWithInvalidation, but hands the lambda to renderWithBorder together with
     * modifier3.
     */
    public static boolean changedWithModifier(UiComposer composer, Modifier3 modifier3, Object obj, int i) {
        ComposeContainer.renderWithBorder(composer, modifier3, ComposableLambdaFactory.create(composer, obj, i));
        return ComposerTracing.isTracingActive();
    }

    /**
     * Keeps only parameter 0's slot (i & 14) and ORs in a fixed flag set. Unlike its neighbours,
     * it passes suspendFunction2 as it is rather than wrapping it.
     */
    public static boolean changedWithFunction(UiComposer composer, Modifier3 modifier3, SuspendFunction2 suspendFunction2, int i) {
        ComposeContainer.renderWithShape(composer, modifier3, suspendFunction2, (i & 14) | 14155776);
        return ComposerTracing.isTracingActive();
    }

    public static boolean changedInstance(UiComposer composer, Object obj) {
        return composer.changed(obj);
    }

    /**
     * Hands the wrapped lambda to SurfaceHelper.apply, which takes no modifier; changedWithEffect
     * below does the same through ComposeEffect.
     */
    public static boolean changedWithState(UiComposer composer, Object obj, int i) {
        SurfaceHelper.apply(composer, ComposableLambdaFactory.create(composer, obj, i));
        return ComposerTracing.isTracingActive();
    }

    public static boolean changedWithEffect(UiComposer composer, Object obj, int i) {
        ComposeEffect.apply(composer, ComposableLambdaFactory.create(composer, obj, i));
        return ComposerTracing.isTracingActive();
    }

    public static boolean changedWithIntBool(UiComposer composer, Object obj, int i, boolean z) {
        // The non-short-circuit | makes both changed calls run on every call and in the same
        // order, even when z is already true.
        return z | composer.changed(i) | composer.changed(obj);
    }

    public static boolean changedWithTwoInstances(UiComposer composer, Object obj, Object obj2, int i) {
        // Opens group i before comparing, so both comparisons run inside it; the second one still
        // runs when the first reports a change.
        composer.startReplaceableGroup(i);
        return composer.changed(obj) | composer.changed(obj2);
    }

    public static boolean changedWithInstanceAndBool(UiComposer composer, Object obj, Object obj2, boolean z) {
        // Although split over two statements, it still evaluates changed(obj) before
        // changedValue(obj2), the same order as the next method.
        boolean changed = z | composer.changed(obj);
        return composer.changedValue(obj2) | changed;
    }

    public static boolean changedWithInstanceAndValue(UiComposer composer, Object obj, Object obj2, boolean z) {
        return z | composer.changed(obj) | composer.changedValue(obj2);
    }

    public static boolean changedWithTwoValues(UiComposer composer, Object obj, Object obj2, boolean z) {
        return z | composer.changedValue(obj) | composer.changedValue(obj2);
    }

    /**
     * z2 goes through the boolean overload of changed, while obj uses the object overload.
     */
    public static boolean changedWithBoolPair(UiComposer composer, Object obj, boolean z, boolean z2) {
        return z | composer.changed(obj) | composer.changed(z2);
    }

    @NeverInline
    public static boolean changedWithInvalidations(UiComposer composer, Object obj, ProvidedLocal[] providedValueArr, int i) {
        // The array version of changedWithInvalidation; the wrapped lambda comes before the array
        // in setContentArray's arguments.
        ComposeContentHost.setContentArray(composer, ComposableLambdaFactory.create(composer, obj, i), providedValueArr);
        return ComposerTracing.isTracingActive();
    }

    public static boolean changedBoolean(UiComposer composer, boolean z) {
        return composer.changed(z);
    }

    public static boolean updateBooleanState(UiComposerImpl composerImpl, MutableState mutableState, boolean z) {
        // Sets the updating flag before reading the state. The value must be a Boolean, and a null
        // value throws when it is unboxed.
        UiComposerImpl.setUpdating(composerImpl, z);
        return (Boolean) mutableState.getValue();
    }

    public static boolean isNoiseClientIdle(HatchNoiseNetworkClient hatchNoiseNetworkClient) {
        // True only when the client's state flow holds EmptyValue.INSTANCE at this moment,
        // compared with areEqual.
        return ArgumentChecks.areEqual(hatchNoiseNetworkClient.stateFlow.getValue(), EmptyValue.INSTANCE);
    }

    @NeverInline
    public static boolean getBooleanState(Object obj) {
        // Unchecked casts: obj must be a MutableState that holds a non-null Boolean.
        return ((Boolean) ((MutableState) obj).getValue()).booleanValue();
    }

    @NeverInline
    public static boolean getBooleanFlow(Object obj) {
        // Works the same way for a StateHolder31 value.
        return ((Boolean) ((StateHolder31) obj).getValue()).booleanValue();
    }

    @NeverInline
    public static boolean isMobileConfigEnabled(Object obj, long j) {
        // Casts obj and returns As7 for j; any other type throws ClassCastException.
        return ((MobileConfigUnsafeContext) obj).As7(j);
    }

    public static boolean checkIndicesReturnFalse(Object obj, Object obj2) {
        // Checks the two values with 0 and 1 in that order, then returns false unconditionally.
        ArgumentChecks.checkIndex(obj, 0);
        ArgumentChecks.checkIndex(obj2, 1);
        return false;
    }

    /**
     * Runs the same checks as checkIndicesReturnFalse plus one on obj3, and always returns true
     * when none of them throws.
     */
    public static boolean checkIndicesReturnTrue(Object obj, Object obj2, Object obj3) {
        ArgumentChecks.checkIndex(obj, 0);
        ArgumentChecks.checkIndex(obj2, 1);
        ArgumentChecks.checkNotNullObject(obj3);
        return true;
    }

    public static boolean invokeAndCheckTracing(Object obj, Object obj2, Function3 function3, int i) {
        // i is autoboxed for the Object-typed invoke. The invoke result is discarded, and the
        // tracing state is returned instead.
        function3.invoke(obj, obj2, i);
        return ComposerTracing.isTracingActive();
    }

    @NeverInline
    public static boolean getExecutorValue(StateFlow2 stateFlow2) {
        return ((Boolean) stateFlow2.getValue()).booleanValue();
    }

    public static Object[] simpleClassNameArgs(Object obj) {
        // A one-element array holding the simple name of obj's runtime class; obj must be
        // non-null.
        return new Object[]{obj.getClass().getSimpleName()};
    }

    public static boolean primitiveBooleanEquals(JsonPrimitive jsonPrimitive, boolean z) {
        // Boxes z and compares it with equals, so a null from asBoolean gives false instead of
        // throwing.
        return Boolean.valueOf(z).equals(BooleanBoxing.asBoolean(jsonPrimitive));
    }

    public static double currentTimeSeconds() {
        // Floating-point division keeps the fraction, so 1500 ms gives 1.5.
        return System.currentTimeMillis() / 1000.0d;
    }

    public static float getAnimatorDurationScale(Context context) {
        // Falls back to 1.0 when the global setting is absent; the system reports 0 when
        // animations are turned off.
        return Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
    }

    public static Modifier3 fillMaxSizeModifier(FeedItemModel2 item) {
        // Starts from Modifier3.Companion and passes a fraction of 1.0f and true.
        return item.fillMaxSize(Modifier3.Companion, 1.0f, true);
    }

    public static ColorHolder currentColorHolder(UiComposer composer) {
        // Reads defaultColor from the theme current in composer and wraps that long.
        long color = ThemeColors.current(composer).defaultColor;
        return new ColorHolder(color);
    }

    public static ColorValue currentColorValue(UiComposer composer) {
        // Same as currentColorHolder, except that it reads baseColor from ThemeProvider2.
        long color = ThemeProvider2.current(composer).baseColor;
        return new ColorValue(color);
    }

    public static LayoutOutcome layoutChild(LayoutScope2 scope, PlacedChild child, int i, int width, int height) {
        // Wraps child and i in a placement block and lays it out at width by height with
        // LayoutDefaults.EMPTY.
        PlaceChildBlock block = new PlaceChildBlock(child, i);
        return scope.layout(LayoutDefaults.EMPTY, block, width, height);
    }

    // Text value whose selection sits collapsed at the end of the text.
    public static TextSelectionValue textValueWithCursorAtEnd(String s) {
        int length = s.length();
        // For "hello" both ends are 5, so the range is empty and sits after the last character.
        long range = TextRanges.of(length, length);
        return new TextSelectionValue(s, range);
    }

    public static LifecycleOwner2 currentLifecycle(UiComposer composer) {
        // Consumes the lifecycle-owner local, casts it to LifecycleHost and returns its lifecycle.
        return ((LifecycleHost) composer.consume(LifecycleOwnerLocals.localLifecycleOwner)).getLifecycle();
    }

    public static Modifier3 withBubbleBackground(UiComposer composer, Modifier3 modifier3) {
        // Uses TdsShape.full, while the surface and card variants below use
        // ButtonDefaults2.DEFAULT_SHAPE; the three differ otherwise only in which color they read.
        long colorLong = ThemeProvider2.current(composer).bubbleBackground;
        return BackgroundModifier.apply(modifier3, TdsShape.full, colorLong);
    }

    public static Modifier3 withSurfaceBackground(UiComposer composer, Modifier3 modifier3) {
        long colorLong = ThemeProvider2.current(composer).surfaceBackground;
        return BackgroundModifier.apply(modifier3, ButtonDefaults2.DEFAULT_SHAPE, colorLong);
    }

    public static Modifier3 withCardBackground(UiComposer composer, Modifier3 modifier3) {
        long colorLong = ThemeProvider2.current(composer).cardBackground;
        return BackgroundModifier.apply(modifier3, ButtonDefaults2.DEFAULT_SHAPE, colorLong);
    }

    public static Modifier3 launchAndAlign(UiComposer composer, Modifier3 modifier3, Object key, SuspendFunction2 block) {
        // Launches block keyed on key first, then returns modifier3 aligned to Alignments.DEFAULT;
        // the returned modifier does not depend on the launch.
        EffectLauncher.launch(composer, key, block);
        return AlignScope.INSTANCE.align(Alignments.DEFAULT, modifier3);
    }

    public static BaseViewModel createViewModel(PrewarmTask2 factory, ViewModelStoreHost owner, RequestContext3 requestContext, Class modelClass) {
        // Passes null as the fourth argument and uses a ClassKeyFactory built from modelClass.
        return ViewModelFactories.get(factory, owner, requestContext, null, new ClassKeyFactory(modelClass));
    }

    public static StyleSpec getStyleSpec(PluginDataWrapper wrapper) {
        // Passes the unset enum constant and a fixed int to C4y and casts the result; a value of
        // another type throws ClassCastException. getSlideContext follows the same pattern.
        return (StyleSpec) wrapper.innerData.C4y(StyleSpec.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 605955594);
    }

    public static SlideContext getSlideContext(PluginDataWrapper wrapper) {
        return (SlideContext) wrapper.innerData.C4y(SlideContext.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2082927272);
    }

    public static NavigationEventBuilder createAnalyticsEvent(AnalyticsLogger10 config, SessionContext6 user) {
        // Checks user before config, then builds the logger and wraps it in a navigation event
        // builder.
        ArgumentChecks.requireNonNull(user);
        ArgumentChecks.requireNonNullValue(config);
        return NavigationEventBuilder.create(EventLoggerFactory.create(config, user));
    }

    public static SendQueue getEventDispatcher(UserSession session, Object obj) {
        // obj is only checked; the queue comes from the provider for the session alone.
        ArgumentChecks.requireNonNull(session);
        ArgumentChecks.checkNotNullObject(obj);
        return SendQueue.PROVIDER.get(session);
    }

    public static AnalyticsLogger10 getModuleInfo(UiComposer composer, Object obj, int i) {
        // Consumes the local before checking obj against i, so the read happens even if the check
        // throws.
        AnalyticsLogger10 logger = (AnalyticsLogger10) composer.consume(ChampionViewModelFactory.LOCAL);
        ArgumentChecks.checkIndex(obj, i);
        return logger;
    }

    public static DialogButtonConfig createButtonConfig(UiComposer composer, int i) {
        // Resolves string resource i into the second field, with null, 62 and false as fixed
        // values.
        String string = StringResources3.getString(composer, i);
        return new DialogButtonConfig(null, string, 62, false);
    }

    public static SpringConfig createSpringSpec() {
        // Returns a new instance on each call.
        return new SpringConfig(0.98f, 400.0f, 400.0f);
    }

    public static BcnFOAMessagingSearchLogger createSearchLogger() {
        // Marks the null-state flow start and then its fetch start, in that order, on the holder's
        // logger before returning it.
        BcnFOAMessagingSearchLogger logger = SearchLoggerHolder.get();
        logger.onStartFlow("null_state");
        logger.onNullStateFetchStart();
        return logger;
    }

    public static Long parseLongOrNull(String s) {
        // A null string gives null; any other string is parsed in base 10 by NumberParser.
        return s != null ? NumberParser.parseLong(s, 10) : null;
    }

    public static Object rememberBannerQueue(UiComposer composer, Object obj, Object obj2) {
        // Compares references. When obj is the same reference as obj2, it creates a BannerQueue,
        // records it with recordSlot and returns it; otherwise it returns obj unchanged.
        if (obj == obj2) {
            BannerQueue queue = new BannerQueue();
            ((UiComposerImpl) composer).recordSlot(queue);
            return queue;
        }
        return obj;
    }

    public static Object rememberDefaultState(UiComposer composer, Object obj, Object obj2, Object obj3) {
        if (obj == obj2) {
            // EmptyState10.INSTANCE is the initial value and obj3 the mutation policy; the state
            // is created and recorded only on this path.
            ParcelableSnapshotMutableState state = new ParcelableSnapshotMutableState(EmptyState10.INSTANCE, obj3);
            ((UiComposerImpl) composer).recordSlot(state);
            return state;
        }
        return obj;
    }

    public static Object getActiveLoggerValues(ActiveLoggerSource loggerSource) {
        // Takes the first of the active loggers' values, in that map's iteration order.
        return ListUtils4.firstValue(loggerSource.getActiveLoggers().values());
    }

    public static String getFormatted(UiComposer composer, int resId, int i2) {
        // The first int becomes the only format argument, and i2 is passed to getFormatted
        // separately.
        return StringResources3.getFormatted(composer, new Object[]{Integer.valueOf(resId)}, i2);
    }

    public static String getFormattedWithCount(UiComposer composer, int count, int resId) {
        // count is used twice, as the only format argument and as the quantity: count 3 gives
        // arguments [3] and quantity 3.
        return StringResources3.getFormattedWithCount(composer, new Object[]{Integer.valueOf(count)}, resId, count);
    }

    public static Date dateFromSeconds(long seconds) {
        // Uses long arithmetic: 1 gives 1000 ms, and inputs beyond about 9.2e15 seconds overflow
        // and wrap.
        return new Date(seconds * 1000L);
    }

    public static Iterator listIterator(List list) {
        ArgumentChecks.requireNonNull(list);
        return new SnapshotListState(list).iterator();
    }

    public static LinkedHashMap createLinkedHashMapForSize(AbstractMap map) {
        // The new map is empty: only its initial capacity comes from map.size() through
        // hashMapCapacity, and no entries are copied. The Map variant below does the same.
        return new LinkedHashMap(MapFactory2.hashMapCapacity(map.size()));
    }

    public static LinkedHashMap createLinkedHashMapForMap(java.util.Map map) {
        return new LinkedHashMap(MapFactory2.hashMapCapacity(map.size()));
    }

    public static void addSpacerBelow(UiComposer composer, Modifier3 modifier3, int i) {
        // Starts group i, then renders a box padded with TdsSpacing.space4 as the second of four
        // values and zero elsewhere.
        composer.startReplaceableGroup(i);
        BoxComposables.render(composer, PaddingModifiers.padding(modifier3, 0.0f, TdsSpacing.space4, 0.0f, 0.0f));
    }

    public static void renderPainter(UiComposer composer, Modifier3 modifier3, Painter2 painter, long color) {
        // Tints with TextStyle8(color, 5); renderPainterDefault differs only in calling
        // bindDefault.
        ImageBinder2.bind(composer, modifier3, new TextStyle8(color, 5), painter);
    }

    public static void renderPainterDefault(UiComposer composer, Modifier3 modifier3, Painter2 painter, long color) {
        ImageBinder2.bindDefault(composer, modifier3, new TextStyle8(color, 5), painter);
    }

    public static void renderIcon(UiComposer composer, IconKind kind, float size, long color) {
        // Passes null first, and the fixed values 390 and 8 alongside kind, size and color.
        Icon2.render(composer, null, kind, size, 390, 8, color);
    }

    public static void logActionThread(NavigationEventBuilder event, CohostAction action, String str) {
        // All fields are set before logEvent runs last, so the action, entry point and thread_id
        // all go into the logged event.
        event.setAction(action, "action");
        event.setDefaultEntryPoint();
        event.putString("thread_id", str);
        event.logEvent();
    }

    public static void logModuleName(NavigationEventBuilder event, AnalyticsLogger10 info, long mediaId) {
        // Only fills mediaId and module_name; nothing here calls logEvent.
        event.setMediaId(mediaId);
        event.putString("module_name", info.getModuleName());
    }

    public static void addContactIfPresent(DraftState5 state, AbstractCollection list) {
        // A null name adds nothing.
        String name = state.getName();
        if (name != null) {
            list.add(name);
        }
    }

    public static void addIfAbsent(Object obj, Object obj2, AbstractCollection list, AbstractCollection collection) {
        // Tests whether obj is in list, but adds obj2, and adds it to collection rather than to
        // list.
        if (!list.contains(obj)) {
            collection.add(obj2);
        }
    }

    public static void addIfRankSource(AbstractCollection keyExtractor, Iterator iterator) {
        // Calls next exactly once, so callers must check hasNext first, or the iterator throws
        // NoSuchElementException. A non-matching element is consumed and dropped.
        Object obj = iterator.next();
        if (obj instanceof ListItemModel2) {
            keyExtractor.add(obj);
        }
    }

    public static void addIfHeaderRow(AbstractCollection children, Iterator collection) {
        // Follows the same single-step pattern, keeping only HeaderRow elements; the two methods
        // below do likewise for AddToListEvent and for elements missing from set.
        Object next = collection.next();
        if (next instanceof HeaderRow) {
            children.add(next);
        }
    }

    public static void addResolvedTargetType(AbstractCollection children, Iterator collection) {
        // Casts every element to Identifiable and adds its resolved target type; any other element
        // throws ClassCastException.
        children.add(SearchResultLogger.resolveTargetType((Identifiable) collection.next()));
    }

    public static void addIfAddToListEvent(AbstractCollection keyExtractor, Iterator iterator) {
        Object obj = iterator.next();
        if (obj instanceof AddToListEvent) {
            keyExtractor.add(obj);
        }
    }

    public static void addIfNotInSet(AbstractCollection collection, Iterator iterator, java.util.Set set) {
        Object obj = iterator.next();
        if (!set.contains(obj)) {
            collection.add(obj);
        }
    }

    public static void addKeyedItem(Frame2 frame, String str, Function1 provider, QuadFunction extractor, int i) {
        // Passes a fixed DispatchFunction17(278) between provider and extractor; addKeyedItemList
        // passes 277 instead.
        frame.addItem(str, provider, new DispatchFunction17(278), extractor, i);
    }

    public static void addKeyedItemList(Frame2 frame, String str, Function1 provider, QuadFunction extractor, SubListableList sizeLookup) {
        frame.addItemList(str, provider, new DispatchFunction17(277), extractor, sizeLookup);
    }

    public static void addAnimatedItem(Frame2 frame, String str, SuspendFunction2 operations, AnimatedContent2 propsExtractor, SubListableList contentSupplier) {
        // BooleanMapper(5) fills the position ahead of the caller's operations.
        frame.addAnimated(str, new BooleanMapper(5), operations, propsExtractor, contentSupplier);
    }

    public static void savePreference(EditorProvider provider, Object obj, String str) {
        // Stores obj.toString() under the key str, so obj must be non-null; apply commits the edit
        // after the put.
        PrefsEditor3 edit = provider.edit();
        edit.putString(str, obj.toString());
        edit.apply();
    }

    public static void reportWarningDefault(ConfigManager manager, Integer num, String str) {
        // Creates a new DefaultRbFactory(70) on each call; reportErrorDefault uses the same value
        // and adds the throwable.
        manager.reportUnsampled(num, str, new DefaultRbFactory(70));
    }

    public static void reportErrorDefault(ConfigManager manager, Integer num, String str, Throwable th) {
        manager.reportError(num, str, th, new DefaultRbFactory(70));
    }

    /**
     * Casts obj to MutableState and stores true, autoboxed.
     */
    @NeverInline
    public static void setStateTrue(Object obj) {
        ((MutableState) obj).setValue(true);
    }

    public static void checkIndexPair(Object obj, Object obj2) {
        // Fixed indices 13 and 14, checked in that order.
        ArgumentChecks.checkIndex(obj, 13);
        ArgumentChecks.checkIndex(obj2, 14);
    }
}
