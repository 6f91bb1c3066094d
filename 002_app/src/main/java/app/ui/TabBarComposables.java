/*
 * Provides composables for a tab bar, plus static spacing values and a fixed list of three
 * ThreadPostData samples built when the class loads. ActionRow draws a rounded, padded container
 * holding a divider and an inner round box, both wired to pointer handlers. TabIcons draws three
 * icons in a padded box of fixed height. ToggleIconButton animates a value from the toggled state
 * and reads the layout direction. It also converts a set of dp sizes to pixels, caching them until
 * density changes, and hands everything to a floating content lambda. Each function uses the same
 * restart-group, dirty-mask and skip pattern.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TabBarComposables {
    /**
     * The sum space6 + space0_5, used as the padding of the TabIcons box.
     */
    public static final float paddedSpacing;
    /**
     * Equal to space0_5; used as the padding of the ActionRow container.
     */
    public static final float halfSpacing;
    /**
     * Fixed-size list of the three sample posts, in the order they are built below.
     */
    public static final List tabs;

    static {
        float space6 = TdsSpacing.space6;
        float space0_5 = TdsSpacing.space0_5;
        paddedSpacing = space6 + space0_5;
        halfSpacing = space0_5;
        ThreadPostData[] posts = new ThreadPostData[3];
        // Each sample is created first, then gets its video, image and remaining-post counts and
        // two flags. Only the third sample has primaryFlag set, and only the first has
        // secondaryFlag set.
        ThreadPostData first = ThreadPostData.create("sample.user.one", 2131957024, 249, 720L);
        first.numberOfVideos = 31;
        first.numberOfImages = 12;
        first.numberOfRemainingPosts = 9;
        first.primaryFlag = false;
        first.secondaryFlag = true;
        posts[0] = first;
        ThreadPostData second = ThreadPostData.create("sample.user.two", 2131957023, 88, 3600L);
        second.numberOfVideos = 14;
        second.numberOfImages = 3;
        second.numberOfRemainingPosts = 2;
        second.primaryFlag = false;
        second.secondaryFlag = false;
        posts[1] = second;
        ThreadPostData third = ThreadPostData.create("sample.user.three", 2131957025, 1204, 7200L);
        third.numberOfVideos = 37;
        third.numberOfImages = 18;
        third.numberOfRemainingPosts = 6;
        third.primaryFlag = true;
        third.secondaryFlag = false;
        posts[2] = third;
        // Arrays.asList wraps the array itself. set writes through to posts, while add or remove
        // throws UnsupportedOperationException.
        tabs = Arrays.asList(posts);
    }

    /**
     * The tracked slots are borderStyle (48), onClick (384) and onEvent (3072). The mask-6 slot is
     * never checked, so the skip test uses dirty & 1169 against 1168. composeScope is only handed
     * on to the update block.
     */
    public static final void ActionRow(ComposeScope composeScope, Composer composer, BorderStyle2 borderStyle, Function0 onClick, Function1 onEvent, int changed) {
        composer.startRestartGroup(1114966018);
        int dirty;
        if ((changed & 48) == 0) {
            dirty = ComposerUtils.intFromBool(ChangeTracker2.readChangedObjectFlagged(composer, borderStyle, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= ChangeTracker.changedLambdaBit(composer, onClick);
        }
        if ((changed & 3072) == 0) {
            dirty |= ChangeTracker2.changedBitForObjectB(composer, onEvent);
        }
        if (ComposerUtils.needsRecompose(composer, dirty, ComposerUtils.maskedKey(dirty & 1169, 1168))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(552324892);
            }
            ModifierCompanion companion = Modifier2.Companion;
            // The callback is rebuilt around onClick when isChangedAny reports a change in dirty,
            // or on first composition. Otherwise the remembered adapter is reused, so the modifier
            // keeps the same instance.
            boolean forceUpdate = BooleanHelper.isChangedAny(dirty);
            Object callback = composer.rememberedValue();
            if (forceUpdate || callback == ComposerEmpty.empty) {
                callback = new CallbackAdapter(onClick, 22);
                composer.updateRememberedValue(callback);
            }
            // The outer modifier is composed from the callback, onEvent and 52.0f. The inner box
            // below is built the same way with 48.0f.
            Modifier2 modifierComposed = ComposeComposer.composeModifier(companion, new TextStyleHolder2(callback, onEvent, 52.0f, 3));
            long boundsColor = Arrangement4.getFirstLineOffset(composer);
            Shape2 shape = TdsShape.full;
            // Modifiers are applied in this order: bounds on the full shape with boundsColor, then
            // a background on the same shape, then halfSpacing padding.
            Modifier2 containerModifier = PaddingModifiers.paddingByArtwork(Background.backgroundWithShape(BoundsModifier.boundsModifier(modifierComposed, shape, boundsColor), shape, ComposeModifiers.readLongH(composer)), halfSpacing);
            MeasurePolicy boxMeasurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier2 materializedModifier = ModifierChain.chainModifier(composer, containerModifier);
            Function0 emptyLambda = ComposeLambdas.emptyLambda;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidComposerState();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.setup(composer, composerImpl, emptyLambda);
            NodeUpdater.initNode(composer, boxMeasurePolicy, localMap, materializedModifier, compositeKeyHash);
            // The divider is drawn with borderStyle, and its flags are derived from dirty by
            // spacingBitsA.
            RenderDivider.render(composer, SizeModifiers.scaleSmall, borderStyle, ComposeModifiers.spacingBitsA(dirty), 0);
            Object remembered = ComposeHelpers.prepareAndGet(composer, composerImpl, true);
            // The label is remembered under key 152 on first use and reused afterwards.
            Object label = remembered == ComposerEmpty.empty ? ComposeFactory.rememberLabel(composer, 152) : remembered;
            BoxLayout.renderBox(composer, Background.backgroundWithShape(BoundsModifier.boundsModifier(ComposeComposer.composeModifier(companion, new TextStyleHolder2(label, onEvent, 48.0f, 3)), shape, ColorConstants.colorOf(ComposeModifiers.readLongA(composer))), shape, ComposeModifiers.readLongH(composer)), 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1497011325);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // All arguments, including composeScope, are captured so that a restart replays this
            // call.
            scopeUpdate.updateBlock = new ComposeLambda8(changed, 13, onClick, onEvent, borderStyle, composeScope);
        }
    }

    /**
     * No parameter slots exist, so the body runs whenever needsRecompose accepts
     * isNonZero(changed).
     */
    public static final void TabIcons(Composer composer, int changed) {
        composer.startRestartGroup(-859589826);
        if (ComposerUtils.needsRecompose(composer, changed, MapFactory.isNonZero(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1490600521);
            }
            ModifierCompanion companion = Modifier2.Companion;
            // The box is 52 high and padded by paddedSpacing.
            Modifier2 rowModifier = PaddingModifiers.paddingBySpacing(SizeModifiers.sizeHeight52(SizeModifiers.scaleLarge, 52.0f), paddedSpacing);
            MeasurePolicy boxMeasurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier2 materializedModifier = ModifierChain.chainModifier(composer, rowModifier);
            Function0 emptyLambda = ComposeLambdas.emptyLambda;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidComposerState();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.setup(composer, composerImpl, emptyLambda);
            NodeUpdater.initNode(composer, boxMeasurePolicy, localMap, materializedModifier, compositeKeyHash);
            ArrangementHolder scope = ArrangementHolder.INSTANCE;
            long iconColor = ImageUrlFactory.currentLongA(composer);
            int menuHeavy = TdsIcons.menuHeavy;
            // The outer two icons are 24 in size and share iconColor. The middle threads icon is
            // 32 in size and uses its own threadsColor.
            IconRenderer.renderIcon(composer, ComposeModifiers.chainPaddingTop(scope, companion), 24.0f, menuHeavy, 48, 0, iconColor);
            int threads = TdsIcons.threads;
            long threadsColor = ImageUrlFactory.currentLongB(composer);
            IconRenderer.renderIcon(composer, Arrangement4.applyPaddingStart(scope, companion), 32.0f, threads, 48, 0, threadsColor);
            int magnifyingGlassHeavy = TdsIcons.magnifyingGlassHeavy;
            IconRenderer.renderIcon(composer, ComposeModifiers.chainPaddingStart(scope, companion), 24.0f, magnifyingGlassHeavy, 48, 0, iconColor);
            if (ComposerTracing.hasTraceChanged(composerImpl)) {
                ComposerTracing.endTrace(-403920193);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ModifierChain2.setRangeInfo(scopeUpdate, changed, 29);
        }
    }

    /**
     * The slots are borderStyle (6), toggled (48), animated (384) and modifier (3072). Bit 8 of
     * defaults replaces an omitted modifier with Modifier2.Companion.
     */
    public static final void ToggleIconButton(Composer composer, Modifier2 modifier, BorderStyle2 borderStyle, int changed, int defaults, boolean toggled, boolean animated) {
        Modifier2 currentModifier = modifier;
        composer.startRestartGroup(1353108076);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = NodeHelpers.intFromBool(ChangeTracker2.readChangedMaskedBit(composer, borderStyle, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposerFlags.boolChangeFlag16(composer, toggled);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposerFlags.boolChangeFlag128(composer, animated);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ChangeTracker2.changedBitForObjectI(composer, modifier);
        }
        boolean isRtl = false;
        if (ComposerUtils.needsRecompose(composer, dirty, ComposerUtils.maskedKey(dirty & 1171, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(457082757);
            }
            Integer zero = IntConstants.zero;
            // Shifting dirty left by 3 moves the toggled slot from 48 into 384 and the animated
            // slot from 384 into 3072. These are kept by the masks 896 and 7168; for example,
            // toggled bit 16 becomes 128.
            int shiftedDirty = dirty << 3;
            // The animated value starts from zero, uses 7.1f and follows toggled and animated.
            Function0 animatedValue = AnimationUtils2.rememberAnimatedValue(composer, zero, 7.1f, shiftedDirty & 896 | 54 | shiftedDirty & 7168, toggled, animated);
            // The derived object is rebuilt when animatedValue is a different instance, when dirty
            // reports a change, or on first composition.
            boolean invalid = ComposerUtils.changedOrForced(composer, animatedValue, BooleanHelper.isChangedAny(dirty));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty.empty) {
                remembered = ComposeChangeBits.newRemembered(composer, animatedValue, 14, animated);
            }
            CompositionLocalKey layoutDirectionKey = CompositionLocalKeys.layoutDirection;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // isRtl stays false unless the current layout direction is Rtl. It is captured by the
            // content lambda below.
            if (CompositionLocalReader.read(layoutDirectionKey, composerImpl) == LayoutDirection.Rtl) {
                isRtl = true;
            }
            DensityScope density = ComposerFlags.resolveHSDefault(composerImpl);
            boolean densityChanged = composer.changed(density);
            Object dimensions = composer.rememberedValue();
            // Pixel sizes are recomputed whenever the density changes.
            if (densityChanged || dimensions == ComposerEmpty.empty) {
                float heroGapWidth = density.toPx(52.0f);
                float heroStartPadding = density.toPx(TdsSpacing.space5);
                float heroSize = density.toPx(TdsSpacing.space7);
                float heroCornerRadius = density.toPx(52.0f);
                float actionContainerMinHeight = density.toPx(40.0f);
                float space4 = TdsSpacing.space4;
                float space11 = TdsSpacing.space11;
                // The end padding sums space4, space11, space2 and half of space11 before
                // conversion. For example, 16, 44, 8 and 22 would give 90 dp.
                float heroEndPadding = density.toPx(space4 + space11 + TdsSpacing.space2 + space11 / 2.0f);
                float heroIconSize = density.toPx(36.0f);
                // The seven pixel values are kept together and stored as the remembered value, so
                // later compositions reuse them until density changes.
                SheetDimensions sheetDimensions = new SheetDimensions();
                dimensions = sheetDimensions;
                sheetDimensions.heroGapWidth = heroGapWidth;
                sheetDimensions.heroStartPadding = heroStartPadding;
                sheetDimensions.heroSize = heroSize;
                sheetDimensions.heroCornerRadius = heroCornerRadius;
                sheetDimensions.actionContainerMinHeight = actionContainerMinHeight;
                sheetDimensions.heroEndPadding = heroEndPadding;
                sheetDimensions.heroIconSize = heroIconSize;
                composerImpl.storeRememberedValue(dimensions);
            }
            // The content lambda captures the modifier, the animated value, the derived object,
            // borderStyle, the cached dimensions, isRtl and animated.
            FloatingPadding.FloatPaddingContent(composer, ComposableLambdaFactory.rememberComposableLambda(composer, new FloatingRowLambda(currentModifier, animatedValue, remembered, borderStyle, dimensions, 2, isRtl, animated), -718788991), 6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1826955205);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores the resolved modifier, borderStyle, both booleans and the original flags so
            // that a restart can rerun this button.
            scopeUpdate.updateBlock = new ToggleRowUpdate(currentModifier, borderStyle, changed, defaults, 13, animated, toggled);
        }
    }
}
