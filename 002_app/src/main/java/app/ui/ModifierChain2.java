/*
 * Static one-step helpers for Compose UI code, each bundling a group start, a state or
 * composition-local read, a modifier or spacer construction, or an int bit-mask combination into a
 * single call. Callers pass in the Composer, state holder or modifier they already hold. Helpers
 * that take a group key call composer.startGroup with it before doing their work, so the keys
 * reach the composer in call order. Several getters cast a generic value to a concrete type, so a
 * mismatch surfaces as ClassCastException at that call. The class holds no fields of its own.
 */
package app.ui;

import android.text.BidiFormatter;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.creation.snippets.util.Interval;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public abstract class ModifierChain2 {
    /**
     * Divides i by density.getDensity() in float arithmetic, e.g. 48 at density 2.0 gives 24.0; a
     * zero density yields Infinity or NaN rather than an exception.
     */
    public static float enumOrdinalRecorded(Density density, int i) {
        return i / density.getDensity();
    }

    /**
     * & binds tighter than |, so only bits 1–3 of i survive (mask 0xe) and 0xc00000 is set on top,
     * e.g. 0x1f gives 0xc0000e.
     */
    public static int combineMaskC00000(int i) {
        return i & 0xe | 0xc00000;
    }

    /**
     * Same shape with 0x180000, e.g. 0x5 gives 0x180004 because bit 0 is dropped.
     */
    public static int combineMask180000(int i) {
        return i & 0xe | 0x180000;
    }

    /**
     * Same shape with 0x186000; any bits of i outside 0xe are discarded.
     */
    public static int combineMask186000(int i) {
        return i & 0xe | 0x186000;
    }

    /**
     * Evaluates as i2 | (i & 0x380000), keeping only bits 19–21 of i, e.g. i=0xffffff and i2=1
     * give 0x380001.
     */
    public static int orMasked380000(int i, int i2) {
        return i2 | 0x380000 & i;
    }

    /**
     * Evaluates as i | i2 | (i3 & i4), e.g. 1, 2, 12, 4 give 1 | 2 | 4 = 7.
     */
    public static int orOrAnd(int i, int i2, int i3, int i4) {
        return i | i2 | i3 & i4;
    }

    /**
     * Starts group i, then moves bits 7–9 of i2 down into bits 1–3, e.g. i2=0x380 gives 0xe and
     * i2=0x40 gives 0.
     */
    public static int skipAndMaskBits(Composer composer, int i, int i2) {
        composer.startGroup(i);
        return i2 >> 6 & 0xe;
    }

    /**
     * Starts group i before the conversion; intValue truncates, so a Double 3.9 yields 3.
     */
    public static int skipAndReadInt(Composer composer, Number number, int i) {
        composer.startGroup(i);
        return number.intValue();
    }

    public static int enumOrdinal(Enum value) {
        Preconditions.requireNonNull(value);
        return value.ordinal();
    }

    public static int enumOrdinalAtSlot(Enum value, int i) {
        Preconditions.checkIndex(value, i);
        return value.ordinal();
    }

    public static int listSizePlus(List list, int i) {
        return i + list.size();
    }

    /**
     * Can go negative when i exceeds the list size, e.g. size 2 minus 5 gives -3.
     */
    public static int listSizeMinus(List list, int i) {
        return list.size() - i;
    }

    public static long getStartPaddingValue(Composer composer) {
        return PaddingTokens.current(composer).startValue;
    }

    public static long getEndPaddingValue(Composer composer) {
        return PaddingTokens.current(composer).endValue;
    }

    /**
     * obj is cast to Function1 here, so a non-function argument throws ClassCastException before
     * remember runs.
     */
    public static InboxPlacementCallback rememberFunctionState(RememberStore rememberStore, Composer composer, Object obj) {
        return RememberStores.remember(rememberStore, composer, (Function1) obj);
    }

    public static SpacedArrangement space2Arrangement() {
        return PaddingFactory.spacedBy(TdsSpacing.space2);
    }

    /**
     * Starts group i and sets the composer flag, then returns the companion unchanged so the
     * caller can keep building a modifier from it.
     */
    public static ModifierCompanion applyFlagAndReturn(Composer composer, ComposerImpl composerImpl, ModifierCompanion modifierCompanion, int i, boolean flag) {
        composer.startGroup(i);
        ComposerImpl.setFlag(composerImpl, flag);
        return modifierCompanion;
    }

    public static Modifier3 emptyModifier() {
        return SizeModifiers.padHorizontal24(Modifier3.EMPTY);
    }

    public static Modifier3 wrapWithDefaultLayout(ArrangementHolder arrangementHolder, Modifier3 modifier) {
        return arrangementHolder.align(Alignments.centerVertically, modifier);
    }

    public static Modifier3 paddingModifier(Composer composer, Modifier3 modifier, float f, float f2, int i) {
        composer.startGroup(i);
        return PaddingModifiers.padding(modifier, f, f2);
    }

    public static Modifier3 withDefaultPadding24(Modifier3 modifier) {
        return PaddingModifiers.paddingAll(modifier, 24.0F);
    }

    public static Modifier3 withSpace4Padding(Modifier3 modifier) {
        return PaddingModifiers.paddingSpace(modifier, TdsSpacing.space4);
    }

    public static Modifier3 withSpace4Margin(Modifier3 modifier) {
        return SizeModifiers.padAllRounded(modifier, TdsSpacing.space4);
    }

    public static Modifier3 withSpace6Margin(Modifier3 modifier) {
        return SizeModifiers.padAllRounded(modifier, TdsSpacing.space6);
    }

    public static Modifier3 fillMaxWidthModifier(Modifier3 modifier) {
        return modifier.then(SizeModifiers.scaleSmall);
    }

    public static Modifier3 horizontalPadding(Modifier3 modifier, float f) {
        return PaddingModifiers.padding(modifier, f, 0.0F);
    }

    /**
     * paddingStartEnd receives f, 0 and f2, in that order.
     */
    public static Modifier3 paddingStartEnd(Modifier3 modifier, float f, float f2) {
        return PaddingModifiers.paddingStartEnd(modifier, f, 0.0F, f2);
    }

    @NeverInline
    public static Modifier3 paddingFourEdges(Modifier3 modifier, float f, float f2) {
        // Passes 0, f, 0, f2 to paddingEdges, so the first and third edges get no padding.
        return PaddingModifiers.paddingEdges(modifier, 0.0F, f, 0.0F, f2);
    }

    public static Modifier3 paddingSymmetric(Modifier3 modifier, float f, float f2) {
        // Passes f, 0, f, f2: the first and third edges share f while the second stays 0.
        return PaddingModifiers.paddingEdges(modifier, f, 0.0F, f, f2);
    }

    public static Modifier3 clickableModifier(Modifier3 modifier, ComposeSpacer composeSpacer, Object obj) {
        // obj is cast to Function0 for the click callback; the label variant below does the same.
        return ClickableModifier2.clickable(modifier, composeSpacer, (Function0) obj);
    }

    public static Modifier3 clickableWithLabel(Modifier3 modifier, ComposeSpacer composeSpacer, Object obj, String label, boolean enabled) {
        return ClickableModifier2.clickableWithLabel(modifier, composeSpacer, label, (Function0) obj, enabled);
    }

    @NeverInline
    public static Modifier3 pointerInputModifier(Modifier3 modifier, Object obj, Object key) {
        // obj must be a PointerInputEventHandler; the cast throws ClassCastException otherwise.
        return ComposeDraggable.pointerInput(modifier, (PointerInputEventHandler) obj, key);
    }

    public static Modifier3 visibilityModifier(Modifier3 modifier, boolean visible) {
        return SizeModifiers.visibleIf(Alignments.center, modifier, visible);
    }

    /**
     * Moves value into the high 32 bits and leaves the low half zero, e.g. 5 becomes 0x500000000;
     * bits 32 and above of value are shifted out.
     */
    public static InlineClassHelper2 packedSizeValue(long value) {
        return new InlineClassHelper2(value << 32);
    }

    public static MeasurePolicy rememberLayoutMeasure(ColumnMeasurePolicy columnMeasurePolicy, Composer composer, int i) {
        return BoxLayout2.rememberMeasurePolicy(columnMeasurePolicy, composer, Alignments.topStart, i);
    }

    public static MeasurePolicy rememberAlignmentModifier(Composer composer, VerticalAlignment verticalAlignment) {
        return RowLayout.rowMeasurePolicy(PaddingFactory.defaultArrangement, composer, verticalAlignment);
    }

    public static TextStyle5 getCurrentLocalStart(Composer composer) {
        return BannerTokens.getBannerStyle(composer).startStyle;
    }

    public static TextStyle5 getCurrentLocalEnd(Composer composer) {
        return BannerTokens.getBannerStyle(composer).endStyle;
    }

    public static TextStyle5 toUnboundedConstraints(TextStyle5 textStyle) {
        return TextStyle5.withFontFamily(textStyle, FontFamilies.defaultFamily);
    }

    public static Density getLocalDensity(Composer composer, CompositionKey compositionKey) {
        return (Density) composer.consume(compositionKey);
    }

    /**
     * Wraps the plain difference, e.g. 16 and 4 give 12; a negative result is kept, not clamped.
     */
    public static FloatCompare subtractDimens(float f, float f2) {
        return new FloatCompare(f - f2);
    }

    /**
     * Starts block on coroutineScope first, then returns the scope context of viewModelBase; the
     * launch's result is not kept.
     */
    public static ScopeContext createLayoutMetrics(ViewModelBase viewModelBase, CoroutineScope5 coroutineScope, SuspendBlock block, LaunchScope launchScope) {
        CoroutineLauncher.launch(coroutineScope, block, launchScope);
        return ScopeProvider2.contextOf(viewModelBase);
    }

    public static Interval nextInterval(Iterator it) {
        return (Interval) it.next();
    }

    /**
     * Reads the holder's current value and casts it; a holder carrying another type throws
     * ClassCastException, as do the similar getters below.
     */
    public static HeaderState getHeaderState(StateHolder5 stateHolder) {
        return (HeaderState) stateHolder.getValue();
    }

    public static ThreadState3 getThreadState(StateFlowHolder stateFlowHolder) {
        return (ThreadState3) stateFlowHolder.getValue();
    }

    public static ThreadState3 getThreadStateFromFlow(StateFlow2 stateFlow) {
        return (ThreadState3) stateFlow.getValue();
    }

    public static ChatFilterState getChatFilterState(StateHolder5 stateHolder) {
        return (ChatFilterState) stateHolder.getValue();
    }

    public static ThreadComposerState getThreadComposerState(StateHolder5 stateHolder) {
        return (ThreadComposerState) stateHolder.getValue();
    }

    public static ComposerState3 getComposerState(StateHolder5 stateHolder) {
        return (ComposerState3) stateHolder.getValue();
    }

    @NeverInline
    public static DisplayState getDisplayState(StateHolder5 stateHolder) {
        return (DisplayState) stateHolder.getValue();
    }

    public static UserSession getUserSessionLocal(Composer composer, CompositionKey compositionKey) {
        return (UserSession) composer.consume(compositionKey);
    }

    public static MaterialThemeProvider rememberThemeProvider(Composer composer, int i) {
        composer.startGroup(i);
        return MaterialThemeAccess.current(composer);
    }

    public static ComposerState5 getComposerState5(StateHolder5 stateHolder) {
        return (ComposerState5) stateHolder.getValue();
    }

    public static NativeAuthUiState getNativeAuthUiState(StateFlowHolder stateFlowHolder) {
        return (NativeAuthUiState) stateFlowHolder.getValue();
    }

    /**
     * Clears the composer flag, then autoboxes f into a Float.
     */
    public static Float boxFloatChecked(ComposerImpl composerImpl, float f) {
        ComposerImpl.setFlag(composerImpl, false);
        return f;
    }

    /**
     * Boxes i once and records that same Integer as the remembered value, so the caller gets back
     * the object the composer stored.
     */
    public static Integer boxIntChecked(Composer composer, int i) {
        Integer value = i;
        composer.updateRememberedValue(value);
        return value;
    }

    /**
     * An absent key returns null; a value that is not a Number throws ClassCastException.
     */
    public static Number mapGetNumber(Object key, java.util.Map map) {
        return (Number) map.get(key);
    }

    @NeverInline
    public static Object getLocalAndroidContext(Composer composer) {
        return composer.consume(AndroidCompositionLocals_androidKt.A01);
    }

    public static Object getLocalDefault(Composer composer) {
        return composer.consume(LifecycleOwnerLocals.localLifecycleOwner);
    }

    public static Object readLocalAt(Composer composer, CompositionKey compositionKey, int i) {
        composer.startGroup(i);
        return composer.consume(compositionKey);
    }

    @NeverInline
    public static Object readStateAt(Composer composer, StateHolder5 stateHolder, int i) {
        composer.startGroup(i);
        return stateHolder.getValue();
    }

    /**
     * Registers block as a launched effect keyed on key before reading the holder's current value.
     */
    public static Object readStateAndRecord(Composer composer, StateHolder5 stateHolder, Object key, SuspendBlock block) {
        EffectRunner.launchedEffect(composer, key, block);
        return stateHolder.getValue();
    }

    /**
     * The flag is set before the read, as in readStateValueFlagged below.
     */
    public static Object readMutableStateValue(ComposerImpl composerImpl, MutableState mutableState, boolean flag) {
        ComposerImpl.setFlag(composerImpl, flag);
        return mutableState.getValue();
    }

    public static Object readStateValueFlagged(ComposerImpl composerImpl, StateHolder5 stateHolder, boolean flag) {
        ComposerImpl.setFlag(composerImpl, flag);
        return stateHolder.getValue();
    }

    /**
     * unicodeWrap adds directional marks around str when its direction differs from the
     * formatter's context; the result is checked non-null before it is returned.
     */
    public static String wrapUnicodeBidi(BidiFormatter bidiFormatter, String str) {
        String wrapped = bidiFormatter.unicodeWrap(str);
        Preconditions.checkResultNotNull(wrapped);
        return wrapped;
    }

    public static String getStringState(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    public static String getModuleIdentifier(Object obj) {
        return ((DraftState5) obj).getIdentifier();
    }

    @NeverInline
    public static String getModuleName2(Object obj) {
        return ((AnalyticsLogger10) obj).getModuleName();
    }

    /**
     * Joins the three strings with StringUtils.concat, then passes the joined path to
     * ApiPaths.validate before returning it.
     */
    public static String replaceAndValidate(String str, String str2, String str3) {
        String result = StringUtils.concat(str, str2, str3);
        ApiPaths.validate(result);
        return result;
    }

    public static String firstStringOf(List list) {
        return (String) ListUtils4.first(list);
    }

    public static List getListState(MutableState mutableState) {
        return (List) mutableState.getValue();
    }

    /**
     * The same immutable list is both remembered by the composer and returned, so caller and
     * composer share one instance.
     */
    public static ChannelRepository rememberImmutableList(Composer composer, Iterable iterable) {
        ChannelRepository list = ImmutableLists.toImmutableList(iterable);
        composer.updateRememberedValue(list);
        return list;
    }

    public static JsonElement getJsonElementByKey(Object key, JsonObject jsonObject) {
        return (JsonElement) jsonObject.get(key);
    }

    public static JsonElement nextJsonElement(Iterator it) {
        return (JsonElement) it.next();
    }

    /**
     * Creates a new JsonObject on each call around the shared EmptyMap instance.
     */
    public static JsonObject emptyJsonObject() {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        return new JsonObject(emptyMap);
    }

    /**
     * Puts the pair into the caller's builder and then builds from it, so the builder is modified
     * as a side effect.
     */
    public static JsonObject buildJsonObject(String str, JsonElement jsonElement, JsonBuilder jsonBuilder) {
        jsonBuilder.put(str, jsonElement);
        return jsonBuilder.build();
    }

    /**
     * Wraps the single view in a one-element array for animateVisibility; num is passed on as
     * given and may be null.
     */
    public static void setViewsVisibility(View view, Integer num, boolean visible) {
        ScaleAnim.animateVisibility(num, new View[]{view}, visible);
    }

    /**
     * This and the apply helpers below emit a spacer whose modifier is derived from the one passed
     * in, returning nothing.
     */
    public static void applyLayoutModifier(ColumnScopeHolder columnScopeHolder, Composer composer, Modifier3 modifier) {
        SpacerComposable.spacer(composer, columnScopeHolder.applyTo(modifier));
    }

    public static void applyAlphaLayoutModifier(Alpha alpha, Composer composer, Modifier3 modifier) {
        SpacerComposable.spacer(composer, alpha.applyTo(modifier));
    }

    public static void applyWidthModifier(Composer composer, Modifier3 modifier) {
        SpacerComposable.spacer(composer, SizeModifiers.scaleNormal(modifier));
    }

    public static void applyHeightModifier(Composer composer, Modifier3 modifier) {
        SpacerComposable.spacer(composer, SizeModifiers.scaleLarge(modifier));
    }

    public static void applyMinWidthModifier(Composer composer, Modifier3 modifier) {
        SpacerComposable.spacer(composer, SizeModifiers.padTop24(modifier));
    }

    public static void applyMaxWidthModifier(Composer composer, Modifier3 modifier) {
        SpacerComposable.spacer(composer, SizeModifiers.padTop8(modifier));
    }

    public static void applyPaddingValue(Composer composer, Modifier3 modifier, float f) {
        SpacerComposable.spacer(composer, SizeModifiers.padAllRounded(modifier, f));
    }

    public static void setTextFromResource(Composer composer, AnnotatedBuilder annotatedBuilder, int i) {
        annotatedBuilder.append(StringResources3.stringResource(composer, i));
    }

    public static void drawTextWithSize(Composer composer, TextStyle5 textStyle, String str, long value) {
        TextRenderer2.text(composer, TextStyle5.copyWithColor(textStyle, value), str);
    }

    @NeverInline
    public static void setStateInt(MutableState mutableState, int i) {
        mutableState.Ep7(i);
    }

    @NeverInline
    public static void setRangeInfo(ScopeUpdate scopeUpdate, int i, int i2) {
        // Replaces any pending update on scopeUpdate with a range holding i and i2; setLabelInfo
        // below overwrites the same field.
        scopeUpdate.pending = new RangeUpdate(i, i2);
    }

    public static void setLabelInfo(ScopeUpdate scopeUpdate, String str, Function0 function0, int i, int i2) {
        scopeUpdate.pending = new LabelUpdate(str, function0, i, i2);
    }

    /**
     * substring uses a start-inclusive, end-exclusive range, e.g. "hello", 1, 3 appends "el"; i >
     * i2 or an index outside str throws IndexOutOfBoundsException.
     */
    public static void setSubstringText(AnnotatedBuilder annotatedBuilder, String str, int i, int i2) {
        annotatedBuilder.append(str.substring(i, i2));
    }

    public static void emitIndexedValue(ListenerRegistry5 listenerRegistry, Object obj, int i) {
        listenerRegistry.emit(ComposableLambdaFactory.create(obj, i));
    }

    /**
     * i is autoboxed; put replaces any existing value for key.
     */
    public static void putIntInMap(Object key, java.util.Map map, int i) {
        map.put(key, i);
    }

    /**
     * Writes the volatile dummy field as a store fence, then reports whether composer tracing is
     * active.
     */
    public static boolean fenceAndCheckChanged() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ComposerTracing.isTracingActive();
    }

    /**
     * Like the check helpers below, this returns the tracing state after its side step, not a
     * comparison result.
     */
    public static boolean checkChangedSlot(int i, Object obj) {
        Preconditions.checkIndex(obj, i);
        return ComposerTracing.isTracingActive();
    }

    public static boolean checkModifierChanged(Composer composer, Modifier3 modifier) {
        BoxLayout.registerModifier(composer, modifier);
        return ComposerTracing.isTracingActive();
    }

    /**
     * The | does not short-circuit, so composer.changed(obj) runs even when flag is already true.
     */
    public static boolean changedOrFlag(Composer composer, Object obj, boolean flag) {
        return composer.changed(obj) | flag;
    }

    public static boolean checkChangedAndClear(ComposerImpl composerImpl) {
        ComposerImpl.reset(composerImpl);
        return ComposerTracing.isTracingActive();
    }

    public static boolean checkChangedObject(Object obj) {
        Preconditions.requireNonNull(obj);
        return ComposerTracing.isTracingActive();
    }

    /**
     * Returns true for a null obj; a null str throws NullPointerException.
     */
    public static boolean notEqualsString(String str, Object obj) {
        return !str.equals(obj);
    }

    @NeverInline
    public static boolean isNotEmptyList(List list) {
        // A null list throws NullPointerException.
        return !list.isEmpty();
    }
}
