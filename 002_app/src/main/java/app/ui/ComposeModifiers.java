/*
 * Static helpers called from composable UI code. One group masks and shifts fields of integer flag
 * words. Another reads banner and theme values, text styles and locals from the current Composer.
 * Modifier builders start from Modifier3.Companion or a given modifier and chain onto it. Render
 * helpers draw a component and then report whether composer tracing is active. Several helpers
 * call composer.recordKey or ComposerImpl.recordDirtyFlag before their read or build, so that
 * bookkeeping always comes first.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ComposeModifiers {
    /**
     * Returns 0 whenever n is nonzero and returns a only when n is 0; for example, (3.5f, 1) gives
     * 0.0f.
     */
    public static float floatOrZero(final float a, final int n) {
        return ((n != 0) ? 0.0f : a);
    }

    /**
     * Returns ComposeFloatHolder.compareFloat's result for n against 0.0f, not a truncation of n.
     */
    public static int floatToIntOrZero(final float n) {
        return ComposeFloatHolder.compareFloat(n, 0.0f);
    }

    /**
     * Shifts right by 3, keeps bits 1 to 3 and sets 0x30; n = 0x50 gives 0xA | 0x30 = 0x3A.
     */
    public static int spacingBitsA(final int n) {
        return (n >> 3 & 0xE) | 0x30;
    }

    /**
     * Moves low bits up by 9 and keeps only 0xE000; n = 0x70 gives 0xE000.
     */
    public static int spacingBitsB(final int n) {
        return n << 9 & 0xE000;
    }

    /**
     * Keeps bits 1 to 3 of n and sets 0x1B0000; n = 0xF gives 0x1B000E.
     */
    public static int spacingBitsC(final int n) {
        return (n & 0xE) | 0x1B0000;
    }

    /**
     * n = 0x380 shifted left by 6 gives 0xE000.
     */
    public static int spacingBitsD(final int n) {
        return n << 6 & 0xE000;
    }

    /**
     * ORs the 0x70000 bits of n into n2; the OR with 0x0 leaves the value unchanged.
     */
    public static int orMaskedBitsA(final int n, final int n2) {
        return n2 | ((0x70000 & n) | 0x0);
    }

    /**
     * Each of these shifts n right, keeps one three-bit field and ORs it into n2; n = 0x1C00 gives
     * 0x70 here.
     */
    public static int orMaskedBitsB(final int n, final int n2) {
        return n2 | n >> 6 & 0x70;
    }

    /**
     * n = 0x70000 shifted right by 9 gives 0x380.
     */
    public static int orMaskedBitsC(final int n, final int n2) {
        return n2 | n >> 9 & 0x380;
    }

    /**
     * n = 0xE000 shifted right by 3 gives 0x1C00.
     */
    public static int orMaskedBitsD(final int n, final int n2) {
        return n2 | n >> 3 & 0x1C00;
    }

    /**
     * Keeps the 0xE000 bits of n without shifting them.
     */
    public static int orMaskedBitsE(final int n, final int n2) {
        return n2 | (n & 0xE000);
    }

    /**
     * n and n2 are ORed whole, but only the 0x380 bits of n3 are kept.
     */
    public static int combineBitsA(final int n, final int n2, final int n3) {
        return n | n2 | (n3 & 0x380);
    }

    public static int combineBitsB(final int n, final int n2, final int n3) {
        return n | n2 | (n3 & 0x1C00);
    }

    /**
     * Records key n on the composer first, then returns bits 1 to 3 of n2 after shifting it right
     * by 3; n2 = 0x50 gives 0xA.
     */
    public static int recordAndMaskBits(final Composer composer, final int n, final int n2) {
        composer.recordKey(n);
        return n2 >> 3 & 0xE;
    }

    public static int checkedIntValue(final Number number) {
        // The argument is checked with index 0 before unboxing; for a Double, intValue truncates
        // toward zero, so 2.9 gives 2.
        Preconditions.checkIndex(number, 0);
        return number.intValue();
    }

    public static int nonNullIntValue(final Number number) {
        // Unboxes the same way as checkedIntValue, but guards with requireNonNull instead of
        // checkIndex.
        Preconditions.requireNonNull(number);
        return number.intValue();
    }

    public static int stringLengthPlus(final String s, final int n) {
        // For example, "abc" with 2 gives 5.
        return s.length() + n;
    }

    public static long defaultLongA() {
        // These return fixed text sizes of 10, 11 and 28 sp, built through TextUnitKt.toSp.
        return TextUnitKt.toSp(10);
    }

    public static long defaultLongB() {
        return TextUnitKt.toSp(11);
    }

    public static long defaultLongC() {
        return TextUnitKt.toSp(28);
    }

    public static long readLongA(final Composer composer) {
        // Each readLong helper fetches the banner config or the theme tokens for this composer and
        // returns one long field.
        return ((BannerTokens.getBannerConfig(composer).bannerBackground));
    }

    public static long readLongB(final Composer composer) {
        return ((BannerTokens.getBannerConfig(composer).bannerTitle));
    }

    public static long readLongC(final Composer composer) {
        // This one reads the theme tokens rather than the banner config.
        return ((ThemeProvider2.getThemeTokens(composer).themeSurface));
    }

    public static long readLongD(final Composer composer) {
        return ((BannerTokens.getBannerConfig(composer).bannerBorder));
    }

    public static long readLongE(final Composer composer) {
        return ((BannerTokens.getBannerConfig(composer).bannerIcon));
    }

    public static long readLongF(final Composer composer) {
        return ((BannerTokens.getBannerConfig(composer).bannerShadow));
    }

    @NeverInline
    public static long readLongG(final Composer composer) {
        return ((ThemeProvider2.getThemeTokens(composer).themeOutline));
    }

    public static long readLongH(final Composer composer) {
        return ((BannerTokens.getBannerConfig(composer).bannerAccent));
    }

    /**
     * Wraps a spacing token in the CornerSpec that AlignmentHelper.paddingOf returns.
     */
    public static CornerSpec space1Size() {
        return AlignmentHelper.paddingOf(TdsSpacing.space1);
    }

    public static CornerSpec space3Size() {
        return AlignmentHelper.paddingOf(TdsSpacing.space3);
    }

    public static StateKeyImpl createStateHolder(final Function0 function0) {
        // Creates a new holder around the shared default empty state and the given function.
        return new StateKeyImpl(EmptyState10.defaultInstance, function0);
    }

    public static MutableState rememberStateValue(final ArcConfig arcConfig, final Composer composer) {
        // Passes a fixed 6 as the last argument to StateReader.readState.
        return StateReader.readState(arcConfig, composer, 6);
    }

    public static ModifierCompanion applyFlagAndReturnNoop(final ComposerImpl composerImpl, final boolean b) {
        // Records dirty flag b, then returns the empty Modifier3.Companion so the caller starts a
        // fresh chain.
        ComposerImpl.recordDirtyFlag(composerImpl, b);
        final ModifierCompanion instance = Modifier3.Companion;
        return instance;
    }

    public static Modifier3 sizeModifierOf(final float n) {
        // Starts from Modifier3.Companion, so it does not include any existing chain.
        return SizeModifiers.padAllRounded(Modifier3.Companion, n);
    }

    public static Modifier3 withDecorator(final EventSink6 eventSink6, final Modifier3 modifier3, final Object o) {
        // o must be a Function0, or the cast throws ClassCastException.
        return ClickableModifier2.clickableWithShape(eventSink6, modifier3, (Function0)o);
    }

    public static Modifier3 defaultModifier(final ArrangementHolder arrangementHolder) {
        return arrangementHolder.fillParent(Modifier3.Companion);
    }

    public static Modifier3 chainPaddingStart(final ArrangementHolder arrangementHolder, final Modifier3 modifier3) {
        // Each of these four helpers aligns modifier3 at a fixed alignment constant; the bottom
        // variant goes through the column scope holder instead.
        return arrangementHolder.alignIn(AlignmentConstants.startAlignment, modifier3);
    }

    public static Modifier3 chainPaddingEnd(final ArrangementHolder arrangementHolder, final Modifier3 modifier3) {
        return arrangementHolder.alignIn(AlignmentConstants.endAlignment, modifier3);
    }

    public static Modifier3 chainPaddingTop(final ArrangementHolder arrangementHolder, final Modifier3 modifier3) {
        return arrangementHolder.alignIn(AlignmentConstants.topAlignment, modifier3);
    }

    public static Modifier3 chainPaddingBottom(final ColumnScopeHolder columnScopeHolder, final Modifier3 modifier3) {
        return columnScopeHolder.alignInScope(AlignmentConstants.bottomAlignment, modifier3);
    }

    public static Modifier3 defaultWeightModifier(final Alpha alpha) {
        return alpha.applyAlpha(Modifier3.Companion);
    }

    public static Modifier3 weightWithFlag(final Alpha alpha, final ComposerImpl composerImpl, final Modifier3 modifier3, final boolean b) {
        ComposerImpl.recordDirtyFlag(composerImpl, b);
        // Records b as a dirty flag before applying the alpha to modifier3.
        return alpha.applyAlpha(modifier3);
    }

    public static Modifier3 keyedFlagModifier(final Composer composer, final ComposerImpl composerImpl, final Modifier3 modifier3, final int n) {
        // Records key n and a false dirty flag, then returns modifier3 unchanged.
        composer.recordKey(n);
        ComposerImpl.recordDirtyFlag(composerImpl, false);
        return modifier3;
    }

    public static Modifier3 sizedModifier(final Composer composer, final Modifier3 modifier3, final float n, final int n2) {
        composer.recordKey(n2);
        return SizeModifiers.padAllRounded(modifier3, n);
    }

    public static Modifier3 spacedModifier(final Composer composer, final Modifier3 modifier3, final int n) {
        // The spacing value n is resolved through the composer first and then applied on all
        // sides.
        return SizeModifiers.padAll(modifier3, SpacingResolver.resolveSpacing(composer, n));
    }

    public static Modifier3 modifier36dp(final Modifier3 modifier3) {
        return SizeModifiers.padAll(modifier3, 36.0f);
    }

    public static Modifier3 modifier48dp(final Modifier3 modifier3) {
        return SizeModifiers.padAll(modifier3, 48.0f);
    }

    public static Modifier3 modifierFillMax(final Modifier3 modifier3) {
        // Appends the shared scaleNormal modifier to the end of the chain.
        return modifier3.then(SizeModifiers.scaleNormal);
    }

    public static Modifier3 modifier14dp(final Modifier3 modifier3) {
        return SizeModifiers.padAllRounded(modifier3, 14.0f);
    }

    public static Modifier3 modifier28dp(final Modifier3 modifier3) {
        return SizeModifiers.padAllRounded(modifier3, 28.0f);
    }

    public static Modifier3 modifier3Spacing(final Modifier3 modifier3) {
        return SizeModifiers.padAllRounded(modifier3, TdsSpacing.space3);
    }

    public static Modifier3 modifierWithOffsets(final Modifier3 modifier3, final float n, final float n2, final float n3) {
        // Offsets by (n, n2) first, then pads the start by n3, so the padding follows the offset
        // in the chain.
        return SizeModifiers.padStartRounded(OffsetModifier.offsetBy(modifier3, n, n2), n3);
    }

    public static Modifier3 combineModifiers(final Modifier3 modifier3, final Modifier3 modifier4) {
        // The volatile write orders all earlier stores before the chained modifier is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return modifier3.then(modifier4);
    }

    public static Modifier3 combineThreeModifiers(final Modifier3 modifier3, final Modifier3 modifier4, final Modifier3 modifier5) {
        // The chain order is modifier3, then modifier4, then modifier5.
        return modifier3.then(modifier4).then(modifier5);
    }

    public static Modifier3 modifierWithBorder(final Modifier3 modifier3, final BackgroundColor backgroundColor, final float n) {
        // Pads all sides by n first, then clips to the shape, so the clip applies to the padded
        // chain.
        return ShapeModifier.clipWithShape(SizeModifiers.padAllRounded(modifier3, n), backgroundColor);
    }

    public static Modifier3 modifierWithAnimatedBorder(final Modifier3 modifier3, final BackgroundColor backgroundColor, final BackgroundColor backgroundColor2, final long n) {
        // Clips to the first shape, then adds bounds drawing with the second shape and n.
        return BoundsModifier.boundsWithShape(ShapeModifier.clipWithShape(modifier3, backgroundColor), backgroundColor2, n);
    }

    public static Modifier3 clickableModifier(final Modifier3 modifier3, final Object o) {
        // Each of these four helpers casts o to Function0 or Function1 and passes it to one
        // factory; a wrong type throws ClassCastException.
        return ModifierFactory2.drawBehindModifier(modifier3, (Function1)o);
    }

    public static Modifier3 pointerModifier(final Modifier3 modifier3, final Object o) {
        return ClickableModifier2.clickableSimple(modifier3, (Function0)o);
    }

    public static Modifier3 focusModifier(final Modifier3 modifier3, final Object o) {
        // Passes o to drawWithModifier.
        return ModifierFactory2.drawWithModifier(modifier3, (Function1)o);
    }

    public static Modifier3 semanticsModifier(final Modifier3 modifier3, final Object o) {
        // Passes o to drawOverlayModifier.
        return ModifierFactory2.drawOverlayModifier(modifier3, (Function1)o);
    }

    public static Modifier3 enabledModifier(final Modifier3 modifier3, final boolean b) {
        // Uses the fixed center alignment and passes b through to horizontalAlignModifier.
        return SizeModifiers.horizontalAlignModifier(AlignmentConstants.centerAlignment, modifier3, b);
    }

    public static ColorValue3 defaultColorA() {
        // Each call creates a new ColorValue3 around the shared default color.
        return new ColorValue3(ColorValue3.defaultColor);
    }

    public static ColorValue3 readColorFromContext(final Composer composer, final CompositionKey compositionKey) {
        // The cast throws ClassCastException if the local under compositionKey holds another type.
        return (ColorValue3)composer.readLocal(compositionKey);
    }

    public static TextColorValue colorFromLong(final long n) {
        return new TextColorValue(n);
    }

    public static MeasurePolicy sizedBoxModifier(final Composer composer, final AlignmentKey alignmentKey, final float n) {
        return BoxLayout2.boxMeasurePolicy(AlignmentHelper.paddingOf(n), composer, alignmentKey);
    }

    public static AnnotatedText rememberRecordedValue(final Composer composer, final AnnotatedBuilder annotatedBuilder) {
        // The built text is remembered in the composer, and that same instance is returned.
        final AnnotatedText annotatedText = annotatedBuilder.build();
        composer.rememberObject(annotatedText);
        return annotatedText;
    }

    public static AnnotatedText recordAndGet(final AnnotatedBuilder annotatedBuilder, final int n) {
        // The style index is pushed before building, so the built text includes it.
        annotatedBuilder.pushStyleIndex(n);
        return annotatedBuilder.build();
    }

    public static BannerTextSpan newRangeA(final long n, final long n2) {
        // Both longs are passed through with a fixed third argument of 7.
        return new BannerTextSpan(n, n2, 7);
    }

    public static TextStyleHolder newLayoutHolder(final SpanStyle spanStyle) {
        // Only the span style is set; the other three slots are null.
        return new TextStyleHolder(spanStyle, null, null, null);
    }

    public static TextStyle5 readShapeA(final Composer composer) {
        // Each readShape helper returns one text style from the banner style for this composer.
        return BannerTokens.getBannerStyle(composer).titleTextStyle;
    }

    public static TextStyle5 readShapeB(final Composer composer) {
        return BannerTokens.getBannerStyle(composer).bodyTextStyle;
    }

    public static TextStyle5 readShapeC(final Composer composer) {
        return BannerTokens.getBannerStyle(composer).captionTextStyle;
    }

    public static TextStyle5 readShapeD(final Composer composer) {
        return BannerTokens.getBannerStyle(composer).headerTextStyle;
    }

    public static TextStyle5 readShapeE(final Composer composer) {
        return BannerTokens.getBannerStyle(composer).footerTextStyle;
    }

    public static TextStyle5 fillWithDefaultShape(final TextStyle5 textStyle5) {
        // Merges the given style with titleStyleDefault through TextStyle5.merge.
        return TextStyle5.merge(textStyle5, FontFamily.titleStyleDefault);
    }

    public static UnitValue requireNonNullUnit(final Object o) {
        Preconditions.requireNonNull(o);
        // Returns the shared unit instance for any argument that passes the check.
        return UnitValue.instance;
    }

    public static Callback10 readTextStyle(final Composer composer, final int n) {
        // Records key n, then reads button colors from the composer.
        composer.recordKey(n);
        return ButtonColors2.buttonColorsOf(composer);
    }

    public static SimpleImageUrl rememberImageUrl(final Composer composer, final String url) {
        // Builds a new URL object from the string and remembers it in the composer before
        // returning it.
        final SimpleImageUrl imageUrl = new SimpleImageUrl(url);
        composer.rememberObject(imageUrl);
        return imageUrl;
    }

    public static HatchChatAttachmentComposables readLocalConfig(final Composer composer) {
        // Reads the attachment local and casts it to HatchChatAttachmentComposables.
        return (HatchChatAttachmentComposables)composer.readLocal(LocalDefaults.attachmentLocal);
    }

    public static DeltaEntry2 lookupMapEntry(final DeltaInput deltaInput, final Map map) {
        // Map.get returns null when the map has no entry for deltaInput.key.
        return (DeltaEntry2)map.get(deltaInput.key);
    }

    public static Byte defaultByte() {
        // Boxed constants: Byte 1 here and Float 0.5 below.
        return (byte) 1;
    }

    public static Float defaultHalfFloat() {
        return 0.5f;
    }

    @NeverInline
    public static Object currentStateValue(final ViewConfig3 viewConfig3) {
        return viewConfig3.state.currentValue();
    }

    public static Object readMutableState(final Composer composer, final MutableState mutableState, final int n) {
        // Records key n before reading the state's value.
        composer.recordKey(n);
        return mutableState.getValue();
    }

    public static String keyedStringValue(final Composer composer, final ComposerImpl composerImpl, final String s, final int n, final boolean b) {
        // Records key n and dirty flag b, then returns s unchanged.
        composer.recordKey(n);
        ComposerImpl.recordDirtyFlag(composerImpl, b);
        return s;
    }

    public static List listOfFloats(final Float n, final Float n2) {
        // Arrays.asList gives a fixed-size list of the two values, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(n, n2);
    }

    public static Locale currentLocale() {
        // Locale.getDefault is read at call time, so the result follows later changes to the
        // default.
        final Locale locale = Locale.getDefault();
        Preconditions.checkNotNull(locale);
        return locale;
    }

    public static SuspendFunction2 rememberEffectResult(final Composer composer, final Function1 function1) {
        // Runs the node update with function1, then returns the shared empty lambda whatever the
        // update did.
        NodeUpdater3.updateNode(composer, function1);
        return EmptyLambda.instance;
    }

    public static SubListableList iterableToCollection(final ComposerImpl composerImpl, final Iterable iterable) {
        // Records a false dirty flag before building the immutable list.
        ComposerImpl.recordDirtyFlag(composerImpl, false);
        return ImmutableListFactory.fromIterable(iterable);
    }

    public static ChannelRepository rememberArrayHolder(final Composer composer, final Object[] array) {
        // The list built from the array is remembered in the composer and then returned.
        final ChannelRepository channelRepository = ImmutableListFactory.fromArray(array);
        composer.rememberObject(channelRepository);
        return channelRepository;
    }

    public static void drawBorderedBox(final Composer composer, final Modifier3 modifier3, final BrushFactory brushFactory, final BackgroundColor backgroundColor, final int n) {
        // Wraps modifier3 with bounds drawing from the brush factory and shape before laying out
        // the box with n.
        BoxLayout.boxLayout(composer, BoundsModifier.boundsModifier(modifier3, brushFactory, backgroundColor), n);
    }

    public static void drawAnimatedBox(final Composer composer, final Modifier3 modifier3, final Painter3 painter3, final long n) {
        // Adds horizontal padding of 12 before drawing the button.
        ButtonHelper.drawButton(composer, SizeModifiers.padHorizontal12(modifier3), painter3, n);
    }

    public static void drawImageBox(final Composer composer, final Modifier3 modifier3, final ImageContentScale imageContentScale, final ImageUrl imageUrl, final int n) {
        // Keeps bits 1 to 3 of n and sets 0x6030; n = 7 gives 0x6036.
        AsyncImageLoader.renderImage(composer, modifier3, imageContentScale, imageUrl, 0x6030 | (n & 0xE));
    }

    public static void drawCallbackBox(final Composer composer, final Modifier3 modifier3, final Object o, final int n) {
        DrawEffect.drawCallbackEffect(composer, modifier3, (Function1)o, n);
    }

    public static void assignCallback(final ScopeUpdate scopeUpdate, final Object o) {
        // Stores o as the scope's block; the cast fails for anything that is not a
        // SuspendFunction2.
        scopeUpdate.block = (SuspendFunction2)o;
    }

    public static void appendStringToRecorder(final AnnotatedBuilder annotatedBuilder, final String s, final int n) {
        // Passes start n and end s.length(), so the range runs from n to the end of s.
        annotatedBuilder.appendRange(s, n, s.length());
    }

    public static boolean checkKeyedValue(final Composer composer, final ComposerImpl composerImpl, final Object o, final boolean b) {
        // Records b as dirty, then asks the composer whether o has changed.
        ComposerImpl.recordDirtyFlag(composerImpl, b);
        return composer.isChanged(o);
    }

    public static boolean checkModifierState(final Composer composer, final Modifier3 modifier3) {
        // Each of the three check helpers renders first and then returns only whether composer
        // tracing is active.
        SpacerComposable.renderSpacer(composer, modifier3);
        return ComposerTracing.isTracingActive();
    }

    public static boolean checkAnimatedState(final Composer composer, final Modifier3 modifier3, final Painter3 painter3, final long n) {
        ButtonHelper.checkButton(composer, modifier3, painter3, n);
        return ComposerTracing.isTracingActive();
    }

    public static boolean checkShapeText(final Composer composer, final Modifier3 modifier3, final TextStyle5 textStyle5, final String s) {
        TextComposable.renderText(composer, modifier3, textStyle5, s);
        return ComposerTracing.isTracingActive();
    }
}
