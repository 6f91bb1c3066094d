/*
 * Two carousel composables. slideContainer shows the content produced by SlideContentLambda
 * through AnimatedVisibility, with slide transitions whose offset comes from a callback remembered
 * per density and layout direction. drawDots draws a styled row with one clipped box per index in
 * a window of at most 20 indices. Both methods open a restart group and compute change flags from
 * the caller's bits. Each then either runs its body or skips to the group end, and finally
 * registers a recompose block that captures the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class CarouselComposables {

    /**
     * Each bit group in i2 covers one argument. When a group is clear, that argument is compared
     * through the composer and its change bits are ORed into flags. Bit 16 of i3 marks modifier2
     * as defaulted, in which case Modifier2.COMPANION replaces it.
     */
    public static final void slideContainer(Composer composer, Modifier2 modifier2, SliderStyle sliderStyle, Function0 function0, float f, int i, int i2, int i3) {
        Modifier2 modifier = modifier2;
        Preconditions.requireNonNullValue(function0);
        Preconditions.requireNonNullStyle(sliderStyle);
        composer.startRestartGroup(999949386);
        int flags;
        if ((i2 & 6) == 0) {
            flags = ComposerFlags.intChangeFlag2(composer, i) | i2;
        } else {
            flags = i2;
        }
        if ((i2 & 48) == 0) {
            flags |= ComposerHelpers.changedBitForObjectA(composer, function0);
        }
        if ((i2 & 384) == 0) {
            flags |= ComposerFlags.floatChangeFlag128(composer, f);
        }
        if ((i2 & 3072) == 0) {
            flags |= ComposerHelpers.changedBitForObjectI(composer, sliderStyle);
        }
        int i4 = i3 & 16;
        if (i4 != 0) {
            // A defaulted modifier gets its change bits set directly, without asking the composer
            // about modifier2.
            flags |= 24576;
        } else if ((i2 & 24576) == 0) {
            flags |= ComposerHelpers.changedBitForObjectJ(composer, modifier2);
        }
        if (ComposerUtils.shouldSkip(composer, flags, ComposerHelpers.isChangedBitsDifferentF(flags))) {
            if (i4 != 0) {
                modifier = Modifier2.COMPANION;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1823837803);
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object consume = CompositionLocalReader.consume(CompositionLocals.densityKey, composerImpl);
            // function0 runs on every pass through the body. Its result decides visibility through
            // hasResult and is also handed to the content lambda.
            Object invoke = function0.invoke();
            LayoutDirection layoutDirection = (LayoutDirection) CompositionLocalReader.consume(CompositionLocals.layoutDirectionKey, composerImpl);
            boolean changed = composer.changed(consume);
            boolean changedEnumOr = ComposerFlags.changedEnumOr(composer, layoutDirection, BooleanHelper.booleanChangeBit(flags) | changed);
            Object rememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when density or layout direction changes, when the bit
            // read from flags reports a change, or when the slot is still empty. Otherwise the
            // same instance is reused across recompositions.
            if (changedEnumOr || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new GifCallback(layoutDirection, consume, f, 25);
                composer.updateRememberedValue(rememberedValue);
            }
            boolean hasResult = ComposerUtils.hasResult(invoke);
            // Enter and exit each combine a plain slide with an offset slide. The offset slides
            // read the remembered callback through LambdaWrapper4 with tags 3 and 5.
            EnterTransition plus = AnimateSpecHelper.slideIn(ImageUrlFactory.createSpec(null, 0.8f, 246.74f)).plus(AnimateSpecHelper.slideInOffset(ImageUrlFactory.createSpec(null, 0.8f, 246.74f), new LambdaWrapper4(rememberedValue, 3)));
            ExitTransition plus2 = AnimateSpecHelper.slideOut(ImageUrlFactory.createSpec(null, 0.8f, 246.74f)).plus(AnimateSpecHelper.slideOutOffset(ImageUrlFactory.createSpec(null, 0.8f, 246.74f), new LambdaWrapper4(rememberedValue, 5)));
            Modifier2 padHorizontal = PaddingModifiers.padHorizontal(modifier, f);
            ComposableLambdaN composableLambda = ComposableLambdaFactory.composableLambda(composer, new SlideContentLambda(i, 9, sliderStyle, invoke), 328549666);
            AnimatedVisibility.animate(plus, plus2, composer, padHorizontal, composableLambda, 196608, hasResult);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-2096597984);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block stores the locally resolved modifier with the original i2 and i3, so a
            // later recomposition calls back with the same arguments.
            endRestartGroup.block = new RecomposeBlock(modifier, sliderStyle, function0, f, i, i2, i3, 1);
        }
    }

    /**
     * Draws a row styled by sliderStyle, then one dot per index in the visible window. The dot
     * whose index equals currentIndex uses activeDot and every other dot uses inactiveDot.
     * changedFlags follows the same caller-bit convention as slideContainer.
     */
    public static final void drawDots(Composer composer, SliderStyle sliderStyle, int count, int currentIndex, int changedFlags) {
        composer.startRestartGroup(1712599574);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = ComposerFlags.intChangeFlag2(composer, count) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= ComposerFlags.intChangeFlag16(composer, currentIndex);
        }
        if ((changedFlags & 384) == 0) {
            flags |= ComposerHelpers.changedBitForObjectH(composer, sliderStyle);
        }
        if (ComposerUtils.shouldSkip(composer, flags, ComposerUtils.maskedEquals(flags & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1355596768);
            }
            ModifierCompanion companion = Modifier2.COMPANION;
            Modifier2 shrink = SessionProvider2.applyPadding(companion, sliderStyle.contentModifier);
            long color = sliderStyle.color;
            Shape2 shape = ButtonDefaults2.defaultShape;
            Modifier2 container = PaddingModifiers.withPadding(BoundsModifier.withClip(shrink, shape, color), sliderStyle.contentPadding);
            MeasurePolicy rowPolicy = RowLayout.rowPolicy(PaddingFactory.toArrangement(sliderStyle.arrangement), composer, Alignment4.centerStart);
            int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier2 version = ModifierChain.version(composer, container);
            Function0 function0 = ComposeLambdas.factory;
            // Node emission needs an applier; without one the call fails before any node is set.
            if (composerImpl.applier == null) {
                CompositionLocals2.failMissingApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setNode(composer, composerImpl, function0);
            NodeUpdater.updateNode(composer, rowPolicy, compositionLocalMap, version, compositeKeyHash);
            // At most 20 dots; with more pages the window follows the current index.
            IntRange rangeUntil;
            if (count <= 20) {
                rangeUntil = MathUtils.rangeUntil(0, count);
            } else {
                // Example: with count 50 and currentIndex 45, the start is 35, which is clamped to
                // 30, so the window runs from 30 up to 50. With currentIndex 3 the start is
                // clamped to 0.
                int coerceInInt = MathUtils.coerceInInt(currentIndex - 10, 0, count - 20);
                rangeUntil = MathUtils.rangeUntil(coerceInInt, coerceInInt + 20);
            }
            composer.startReplaceGroup(1910054252);
            // Dots are emitted from the range's last index down to its first. When first is
            // greater than last, as for count 0, no dot is drawn.
            int dotIndex = rangeUntil.last;
            int lastIndex = rangeUntil.first;
            if (lastIndex <= dotIndex) {
                while (true) {
                    Modifier2 dotModifier = SizeModifiers.padStartRounded(companion, dotIndex == currentIndex ? sliderStyle.activeDot : sliderStyle.inactiveDot);
                    float f = sliderStyle.dotSize;
                    // Each dot is sized by dotSize and padded by half of it, then clipped to the
                    // same default shape as the container and filled with dotColor.
                    BoxLayout.box(composer, BoundsModifier.withClip(SessionProvider2.applyPadding(SizeModifiers.padAll(dotModifier, f), f / 2.0f), shape, sliderStyle.dotColor), 0);
                    if (dotIndex == lastIndex) {
                        break;
                    }
                    dotIndex--;
                }
            }
            if (ComposerHelpers.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEnd(-1586602804);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AvatarBlock(count, sliderStyle, currentIndex, changedFlags, 27);
        }
    }
}
