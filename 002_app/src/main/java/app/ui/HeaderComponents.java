/*
 * Composes the header bar as composable functions that each take a Composer plus change-bit ints.
 * drawHeader is the entry point. It either hands the whole row to drawHeaderBar, when the config
 * has a bar segment and the item kind is not hidden, or it builds a stacked layout: a close
 * button, a feature-button slot, an overflow button, a tab row, an optional divider and progress
 * bar, and an animated sheet. Every icon button passes through circleRipple, animatedAlpha,
 * padding and roundedClip before drawIconButton emits it. Each composable opens a restart group,
 * folds per-argument change checks into three-bit slots, may skip, and on exit stores a restart
 * block. A HeaderStateHolder of four states and a flag, passed in or remembered in drawHeader, is
 * shared with the bar, badge and buttons.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.LruCache;
import android.view.animation.PathInterpolator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Composable building blocks for the header bar, its buttons and its progress bar.
 */
public abstract class HeaderComponents {

    /**
     * Read in drawHeader through readBooleanLocal. For compact configs, a true value composes the
     * alternate feature button through drawAnimatedVisibility.
     */
    public static final LocalKey sizeLocal = ComposeHelpers2.makeCounterState(13);
    /**
     * drawHeader reads its current value and casts it to a Function0. That reader feeds the header
     * offset through SheetTransformLambda, both directly and paired with maxPx, and the
     * divider-mode click callback.
     */
    public static final LocalKey defaultCache = new StateSpec(new ValueSupplier(4));

    /**
     * Attaches a shape kept in the composer slot and rebuilds it only when the pixel radius or the
     * callback changes. The caller passes changedBits with the callback's change slot at bits 7 to
     * 9. circleRipple reads the same layout, so callers compute one int and pass it to both
     * helpers.
     */
    public static final Modifier3 roundedClip(
            Composer composer,
            Modifier3 modifier,
            HeaderConfig config,
            Function0 callback,
            int changedBits) {

        // Tracing calls are paired: traceBegin runs only while tracing is active, and the matching
        // endGroup below checks the same flag again.
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(914322653);
        }
        // Compact headers get an 8 dp corner and others 12 dp; at density 2.0 that is 16 px or 24
        // px.
        float radiusDp = config.isCompact ? 8f : 12f;
        float radiusPx = SessionProvider5.densityOf(composer).toPx(radiusDp);

        // The callback test reads bits 7 to 9. A slot value of 0x100 counts as changed without
        // asking. 0x180 and 0x080 count as unchanged without asking, because XOR with 0x180 gives
        // 0 or 256 and neither is above 256. Any other value, such as 0 or a set 0x200 bit, asks
        // composer.changed(callback). The result is folded into the float comparison of radiusPx.
        boolean radiusChanged = ImageUrlFactory.changedFloatBool(
                composer,
                radiusPx,
                (changedBits & 0x380 ^ 0x180) > 256 && composer.changed(callback) || (changedBits & 0x180) == 256
        );

        // Reads the next slot of the composition. It must be read exactly once on every pass so
        // that later slots stay aligned; EMPTY means the slot was never written.
        Object rememberedShape = composer.rememberedValue();

        if (radiusChanged || rememberedShape == EmptyMarker19.EMPTY) {
            // The new shape keeps the callback and radiusPx, and is written back so the next
            // composition reuses the same instance.
            rememberedShape = new PathOp(callback, radiusPx, 0);
            composer.updateRememberedValue(rememberedShape);
        }

        // An unchanged composition attaches the very same remembered shape object as the previous
        // one.
        Modifier3 result = ImageUrlFactory.applyModifier(modifier, rememberedShape);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endGroup(-1027490423);
        }
        return result;
    }

    /**
     * Adds a round fill-and-shadow effect with a click wrapper, for compact configs only; other
     * configs return the modifier unchanged. The effect is drawn either from a cached bitmap or
     * from a gradient brush, chosen by config.useBitmapShadow. Each path keeps its remembered
     * values inside its own replace group, so switching paths never reads the other path's slots.
     */
    public static final Modifier3 circleRipple(
            Composer composer,
            Modifier3 modifier,
            HeaderConfig config,
            Function0 callback,
            int changedBits) {

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(1745782255);
        }

        Modifier3 result = modifier;
        // Each branch opens a replace group with its own key, so compact and non-compact
        // compositions keep separate slots.
        if (!config.isCompact) {
            composer.startReplaceGroup(1815096333);
        } else {
            composer.startReplaceGroup(433490279);
            Density density = SessionProvider5.densityOf(composer);
            // The filled circle is half of 36 dp, that is 18 dp, and the shadow spreads 12 dp
            // beyond it, so the gradient reaches 30 dp. At density 2.0 that gives radiusPx 36 and
            // spreadPx 24.
            float radiusPx = density.toPx(36f) / 2f;
            float spreadPx = density.toPx(12f);

            // Both colours are fixed ints, yet they still go through the change checks and into
            // the bitmap key. The cache is therefore keyed by colour as well as by size.
            int shadowColor = -16777216;
            int colorValue = 788529151;

            Object rememberedLambda;
            if (config.useBitmapShadow) {
                composer.startReplaceGroup(433987426);
                // changedIntPair is nested as the third argument, so radius, spread and both
                // colours are combined into one test. The bitmap is looked up again only when one
                // of them differs from the last composition.
                boolean cacheKeyChanged = ComposeHelpers.changedFloatPair(
                        composer, radiusPx, spreadPx,
                        ImageUrlFactory.changedIntPair(composer, shadowColor, composer.changed(colorValue))
                );

                Object rememberedBrush = composer.rememberedValue();
                if (cacheKeyChanged || rememberedBrush == EmptyMarker19.EMPTY) {
                    LruCache cache = LruCacheHolder.cache;

                    // The key holds every input that affects the pixels. Two headers with the same
                    // radius, spread and colours therefore share one cache entry.
                    BitmapKey key = new BitmapKey();
                    key.colorValue = colorValue;
                    key.shadowColor = shadowColor;
                    key.radius = radiusPx;
                    key.spread = spreadPx;
                    // Runs after all four key fields are written and before the key is used for
                    // the lookup.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    // Shadow bitmaps are shared between all headers with the same size and colours.
                    LruCache cache2 = LruCacheHolder.cache;
                    Bitmap bitmap = (Bitmap) cache2.get(key);

                    // On a miss the gradient is painted into a new bitmap and stored; on a hit,
                    // all of the drawing below is skipped.
                    if (bitmap == null) {
                        // The bitmap side is the gradient diameter rounded up. With radius 36 px
                        // and spread 24 px it is ceil(120.0) = 120 px, and the centre sits at 60
                        // px.
                        int totalRadius = (int) (float) Math.ceil((radiusPx + spreadPx) * 2f);
                        float halfSize = (float) totalRadius / 2f;
                        // The fraction of the gradient radius covered by the solid circle: 36 / 60
                        // = 0.6.
                        float innerRatio = radiusPx / (radiusPx + spreadPx);

                        // Solid colour runs from the centre to innerRatio. At that same stop the
                        // colour jumps to the shadow colour with reduced alpha, then fades to 0 at
                        // the edge. Repeating the stop is what makes the circle's edge hard.
                        int[] colors = {
                                colorValue,
                                colorValue,
                                ColorHelper.setAlpha(shadowColor, BottomSheetHeight.roundDp(7.6499996F)),
                                0
                        };
                        // For the example above the stops are 0, 0.6, 0.6 and 1; the stops and
                        // colours arrays must both hold four entries.
                        float[] stops = {0f, innerRatio, innerRatio, 1f};

                        // Paint flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle edge.
                        Paint paint = new Paint(1);
                        Shader.TileMode clamp = Shader.TileMode.CLAMP;
                        paint.setShader(new RadialGradient(halfSize, halfSize, radiusPx + spreadPx, colors, stops, clamp));

                        // ARGB_8888 keeps the alpha channel that the fading shadow needs.
                        bitmap = Bitmap.createBitmap(totalRadius, totalRadius, Bitmap.Config.ARGB_8888);
                        new Canvas(bitmap).drawCircle(halfSize, halfSize, radiusPx + spreadPx, paint);
                        Preconditions.requireValue(bitmap);
                        cache2.put(key, bitmap);
                    }

                    // Wraps the bitmap and stores it in the slot read at the top of this branch.
                    rememberedBrush = new CaptureSuccess(bitmap);
                    ((ComposerCore) composer).recordValue(rememberedBrush);
                }

                // Compares by identity. A rebuilt CaptureSuccess therefore rebuilds the draw
                // callback even when the cache returned the same bitmap as before.
                boolean brushChanged = composer.changedInstance(rememberedBrush);
                rememberedLambda = composer.rememberedValue();

                if (brushChanged || rememberedLambda == EmptyMarker19.EMPTY) {
                    rememberedLambda = new ActionCallback(rememberedBrush, 0);
                    composer.updateRememberedValue(rememberedLambda);
                }

                ImageUrlFactory.endGroup(composer);
            } else {
                // Builds a radial brush without a bitmap, from the same colours and stops as the
                // bitmap path.
                composer.startReplaceGroup(434392875);
                boolean cacheKeyChanged = ComposeHelpers.changedFloatPair(
                        composer, radiusPx, spreadPx,
                        ImageUrlFactory.changedIntPair(composer, shadowColor, composer.changed(colorValue))
                );

                Object rememberedBrush = composer.rememberedValue();
                if (cacheKeyChanged || rememberedBrush == EmptyMarker19.EMPTY) {
                    // Same split as the bitmap path; with 36 px and 24 px this gives 0.6.
                    float innerRatio = radiusPx / (spreadPx + radiusPx);

                    int[] colors = {
                            colorValue,
                            colorValue,
                            ColorHelper.setAlpha(shadowColor, BottomSheetHeight.roundDp(7.6499996F)),
                            0
                    };
                    float[] stops = {0f, innerRatio, innerRatio, 1f};

                    ColorStop[] colorStops = new ColorStop[4];
                    // Each colour int is shifted into the upper 32 bits of a long before it
                    // becomes a stop; the last colour, 0, packs to 0.
                    for (int i = 0; i < 4; i++) {
                        colorStops[i] = ComposerHelpers.colorStop(stops[i], (long) colors[i] << 32);
                    }

                    // The brush radius is the full radius plus spread, 60 px in the example. The
                    // remembered brush is keyed by radius, spread and colours.
                    rememberedBrush = BrushFactory.brushFromStops(colorStops, spreadPx + radiusPx, 9205357640488583168L);
                    composer.updateRememberedValue(rememberedBrush);
                }

                // The draw callback keeps the brush together with the raw radius and spread, so it
                // is rebuilt when any of the three changes.
                boolean lambdaChanged = ComposeHelpers.changedFloatPair(
                        composer, radiusPx, spreadPx,
                        composer.changed(rememberedBrush)
                );

                rememberedLambda = composer.rememberedValue();
                if (lambdaChanged || rememberedLambda == EmptyMarker19.EMPTY) {
                    rememberedLambda = new GradientLambda(rememberedBrush, radiusPx, spreadPx, 0);
                    composer.updateRememberedValue(rememberedLambda);
                }

                ImageUrlFactory.endGroup(composer);
            }

            // Both paths meet here. The click wrapper is rebuilt when the draw callback changes,
            // or when the callback slot in bits 7 to 9 signals a change, using the same bit test
            // as roundedClip.
            boolean clickChanged = ComposerUtils.changedPair(
                    composer,
                    rememberedLambda,
                    (changedBits & 0x380 ^ 0x180) > 256 && composer.changed(callback) || (changedBits & 0x180) == 256
            );
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == EmptyMarker19.EMPTY) {
                // Pairs the caller's callback with the draw callback; ModifierFactory2.wrap
                // receives it as a Function1.
                rememberedClick = new ShadowClickLambda(0, callback, rememberedLambda);
                composer.updateRememberedValue(rememberedClick);
            }

            result = ModifierFactory2.wrap(modifier, (Function1) rememberedClick);
        }

        // Unlike the other helpers, the trace end here depends on consumeChanged rather than on
        // isTracingActive.
        if (ComposerHelpers.consumeChanged(composer)) {
            ComposerTracing.endGroup(-346234659);
        }

        return result;
    }

    /**
     * Makes the modifier clickable. For compact configs it also dims the modifier to half alpha
     * while pressed. Non-compact configs instead read an indication from IndicationLocals and keep
     * full alpha. Bit value 4 in changedBits drops onLongClick. Bit value 2, combined with
     * setMinSize through boolAnd, becomes the last argument of clickable. The callers in this
     * class pass 4 for the feature, title and close buttons, and 2 for the overflow button, which
     * keeps its long-click handler.
     */
    public static final Modifier3 animatedAlpha(
            Composer composer,
            Modifier3 modifier,
            HeaderConfig config,
            Function0 onLongClick,
            Function0 onClick,
            int changedBits,
            boolean setMinSize) {

        boolean hasInteractiveWrapper = ImageUrlFactory.boolAnd(changedBits & 2, setMinSize);
        LegacyIndicationProvider indication = null;
        // Bit value 4 marks onLongClick as left to its default, which is no handler at all.
        if ((changedBits & 4) != 0) {
            onLongClick = null;
        }

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(2065041261);
        }
        boolean isCompact = config.isCompact;

        // One interaction source is remembered per call site. The clickable and the pressed-state
        // read both use it, so the press that drives the alpha is the press on this clickable.
        EventSink6 interactionSource = (EventSink6) ComposeChangeBits.rememberInteractionSource(composer);
        MutableState isPressed = StateReader.readState(interactionSource, composer, 6);

        // Both branches open a replace group, and the shared endGroup after them closes whichever
        // one was opened. Only the non-compact branch reads the composition local, and the
        // distinct keys keep the two slot layouts apart.
        if (isCompact) {
            composer.startReplaceGroup(-1910010658);
        } else {
            composer.startReplaceGroup(-2139822394);
            indication = (LegacyIndicationProvider) CompositionLocalReader.read(IndicationLocals.indicationLocal, (ComposerCore) composer);
        }
        ImageUrlFactory.endGroup(composer);

        Modifier3 clickableModifier = ClickableModifier2.clickable(
                indication,
                interactionSource,
                modifier,
                null,
                null,
                null,
                onLongClick,
                null,
                onClick,
                hasInteractiveWrapper
        );

        // Only compact headers react to a press, with 0.5 while pressed and 1.0 otherwise;
        // non-compact headers rely on the indication instead.
        float alpha = 1.0f;
        if (isCompact) {
            alpha = HashUtils3.readBooleanState(isPressed) ? 0.5f : 1.0f;
        }

        Modifier3 result = AlphaModifiers.withAlpha(clickableModifier, alpha);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endGroup(-636337780);
        }
        return result;
    }

    /**
     * Remembers an interaction source and attaches onTap through clickableOnTap, with no alpha or
     * indication handling. drawHeader uses it for the header's tap area and for the tab row.
     */
    public static final Modifier3 tappable(Composer composer, Modifier3 modifier, Function0 onTap) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(1906059640);
        }

        EventSink6 interactionSource = (EventSink6) ComposeChangeBits.rememberInteractionSource(composer);

        Modifier3 clickableModifier = ClickableModifier2.clickableOnTap(interactionSource, modifier, onTap);

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endGroup(-1558782251);
        }
        return clickableModifier;
    }

    /**
     * Builds a text style in which a given typeface wins over fontWeight. With a typeface, a font
     * family is made from it and no weight spec is set; without one, only the weight spec is set.
     * Size and line height both equal textSize in sp, so a size of 14 gives a 14 sp line height.
     * drawHeaderBar builds a similar style inline, with ParagraphFlags(true) and no shadow.
     */
    public static final TextStyle5 createTextStyle(Typeface typeface, int textSize, int fontWeight) {
        long spSize = TextUnits.toSp(textSize);

        FontWeightSpec fontWeightSpec = null;
        FontHolder font;

        if (typeface != null) {
            font = FontFamilyFactory.fromTypeface(typeface);
        } else {
            font = null;
            fontWeightSpec = new FontWeightSpec(fontWeight);
        }

        long lineHeight = TextUnits.toSp(textSize);

        return new TextStyle5(
                null,
                new ParagraphFlags(false),
                font,
                fontWeightSpec,
                new TextShadow2(0.5f, 17),
                null,
                0,
                0,
                ColorValue3.colorValue08,
                spSize,
                ColorPalette5.paletteValue01,
                ColorValue3.colorValue08,
                lineHeight
        );
    }

    /**
     * Returns null for resource id 0 without touching resources; any other id is looked up through
     * the composition's resource resolver. The zero branch still calls skipGroup with its own key.
     * Both outcomes therefore occupy a group, and the slot table stays in step when an id switches
     * between zero and non-zero.
     */
    public static final String resolveString(Composer composer, int resId) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(23765657);
        }
        String result;
        if (resId != 0) {
            composer.startReplaceGroup(1990678973);
            ResourceResolver resolver = SessionProvider5.resources(composer);
            result = resolver.stringFor(composer, resId);
            ImageUrlFactory.endGroup(composer);
        } else {
            ComposerHelpers.skipGroup(composer, 1581521706);
            result = null;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endGroup(-2088188493);
        }
        return result;
    }

    /**
     * Emits one icon node whose draw block paints the painter with tintColor, an optional size and
     * the bgAlpha flag; label is attached through a semantics lambda. Change slots are: painter
     * bits 1 to 3, label 4 to 6, modifier 7 to 9, tintColor 10 to 12, bgAlpha 13 to 15, size 16 to
     * 18. In changedBits1, bit value 16 replaces bgAlpha with true and 32 replaces size with null.
     */
    public static final void drawIconButton(
            Composer composer,
            StateHolder31 tintColor,
            Modifier3 modifier,
            Painter3 painter,
            ComposeFloatHolder size,
            String label,
            int changedBits,
            int changedBits1,
            boolean bgAlpha) {

        ComposeFloatHolder effectiveSize = size;
        composer.startRestartGroup(2127575438);
        int changedFlags = changedBits;
        // A slot is computed only when the caller left both of its low bits clear. A caller that
        // already knows the answer, such as drawFeatureButton handing over the tint slot, saves
        // that comparison.
        if ((changedBits & 6) == 0) {
            changedFlags = changedBits | ComposerHelpers.boolToBit(ComposeChangeBits.readChangedObjectFlagged(composer, painter, changedBits) ? 1 : 0);
        }

        if ((changedBits & 0x30) == 0) {
            changedFlags |= HashUtils3.changedString(composer, label);
        }

        if ((changedBits & 0x180) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }

        if ((changedBits & 0xC00) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectI(composer, tintColor);
        }

        // A defaulted parameter gets its whole slot filled (24576 covers bits 13 and 14), so the
        // passed argument is not compared.
        if ((changedBits1 & 16) != 0) {
            changedFlags |= 24576;
        } else if ((changedBits & 24576) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag8192(composer, bgAlpha);
        }

        if ((changedBits1 & 32) != 0) {
            changedFlags |= 196608;
        } else if ((changedBits & 196608) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectK(composer, size);
        }

        // 74899 keeps bit 0 plus the low bit of each of the six slots (bits 1, 4, 7, 10, 13, 16).
        // 74898 is the same pattern with bit 0 clear. The masked flags are compared against that
        // pattern when shouldRecompose decides.
        if (!ComposerUtils.shouldRecompose(composer, changedFlags, ComposerUtils.skipMask(changedFlags & 74899, 74898))) {
            composer.skipToGroupEnd();
        } else {
            // Defaults apply only when the body runs. When the body is skipped, the restart block
            // records the arguments as given, and changedBits1 makes a rerun apply the defaults
            // again.
            if ((changedBits1 & 16) != 0) {
                bgAlpha = true;
            }
            if ((changedBits1 & 32) != 0) {
                effectiveSize = null;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(922245753);
            }

            // The label's semantics lambda is fetched again when isFlag32Mask reports the label
            // slot or the slot is empty. Unlike the draw block below, its result is not written
            // back here with updateRememberedValue.
            boolean allStableLabel = ComposeHelpers.isFlag32Mask(changedFlags);

            Object semanticsLambda = composer.rememberedValue();
            if (allStableLabel || semanticsLambda == EmptyMarker19.EMPTY) {
                semanticsLambda = ComposerHelpers.rememberLazy(composer, label, 3);
            }

            Modifier3 clickableModifier = LegacyClickable.clickable(modifier, (Function1) semanticsLambda, false);

            // Combines four tests over changedFlags; only the painter test is spelled out. Bits 1
            // to 3 equal to 4 mean the painter changed. Bit 3 (value 8) means the painter is
            // compared by identity through changedInstance, and every caller in this class sets 8
            // in that slot.
            boolean allInputsStable = ComposeChangeBits.readChangedObject(changedFlags)
                    | ((changedFlags & 14) == 4 || (changedFlags & 8) != 0 && composer.changedInstance(painter))
                    | ComposeChangeBits.isChangedBitsEqualM(changedFlags)
                    | ComposeUtils3.changedBitsMask(changedFlags);
            Object drawBlock = composer.rememberedValue();

            if (allInputsStable || drawBlock == EmptyMarker19.EMPTY) {
                // Captures effectiveSize, so a defaulted size is null inside the draw block.
                drawBlock = new SwitchLambda7(0, effectiveSize, painter, tintColor, bgAlpha);
                composer.updateRememberedValue(drawBlock);
            }

            ComposerHelpers.emitModifier(composer, clickableModifier, drawBlock);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endGroup(-214883315);
            }
        }

        // A null result means there is no scope to restart. Otherwise a restart block is stored,
        // built from the same arguments and the incoming bit ints.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new IconButtonRestart(
                    tintColor,
                    effectiveSize,
                    modifier,
                    painter,
                    label,
                    changedBits,
                    changedBits1,
                    0,
                    bgAlpha
            );
        }
    }

    /**
     * Picks one of three icons from config.iconSet by the ordinal of iconSpec: 1 gives
     * iconPrimary, 3 iconSecondary and 5 iconTertiary. It then composes a ComposeLambda8 carrying
     * that resource under a fresh LocalAppContext value. Slots are iconSpec bits 1 to 3, compared
     * by enum ordinal, then config 4 to 6, isNewMutable 7 to 9 and onClick 10 to 12.
     */
    public static final void drawBadge(
            Composer composer,
            StateHolder31 isNewMutable,
            IconSpec iconSpec,
            HeaderConfig config,
            Function1 onClick,
            int changedBits) {

        composer.startRestartGroup(662370889);
        int changedFlags = changedBits;
        if ((changedBits & 6) == 0) {
            changedFlags = changedBits | ComposeChangeBits.changedBitForEnumOrdinal(composer, iconSpec);
        }

        if ((changedBits & 0x30) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectC(composer, config);
        }

        if ((changedBits & 0x180) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectH(composer, isNewMutable);
        }

        if ((changedBits & 0xC00) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectB(composer, onClick);
        }

        if (!ComposerUtils.shouldRecompose(composer, changedFlags, ComposeChangeBits.isChangedBitsDifferentE(changedFlags))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-362422415);
            }
            int iconRes;
            int ordinal = ComposeModifierHelpers.enumOrdinalRecorded(iconSpec);
            // An ordinal such as 0, 2 or 4 falls through to the early return, and nothing is
            // drawn.
            if (ordinal != 1) {
                if (ordinal != 3) {
                    if (ordinal != 5) {
                        // Icon kinds without a badge icon draw nothing.
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.endGroup(1796325062);
                        }
                        // The early return must still end the restart group and install its own
                        // restart block; otherwise the group opened at the top would stay open.
                        ScopeUpdate updateScope = composer.endRestartGroup();
                        if (updateScope != null) {
                            updateScope.updateBlock = new ComposeLambda8(isNewMutable, iconSpec, config, onClick, changedBits, 3);
                        }
                        return;
                    }
                    iconRes = config.iconSet.iconTertiary;
                } else {
                    iconRes = config.iconSet.iconSecondary;
                }
            } else {
                iconRes = config.iconSet.iconPrimary;
            }

            iconRes = Integer.valueOf(iconRes).intValue();

            // The badge content is composed with its own LocalAppContext value: the current
            // context is wrapped in a ContextHolder once per context and provided again below.
            LocalKey localAppContext = CompositionLocals.LocalAppContext;
            ComposerCore composerCore = (ComposerCore) composer;
            ViewContext appContext = (ViewContext) CompositionLocalReader.read(localAppContext, composerCore);

            boolean contextChanged = composer.changed(appContext);
            Object rememberedContextHolder = composer.rememberedValue();

            // A null context fails at requireNonNull before the holder is built. The holder is
            // stored with recordValue, not updateRememberedValue.
            if (contextChanged || rememberedContextHolder == EmptyMarker19.EMPTY) {
                Preconditions.requireNonNull(appContext);
                ContextHolder holder = new ContextHolder();
                rememberedContextHolder = holder;
                holder.context = appContext;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerCore.recordValue(rememberedContextHolder);
            }

            // Receives the provided value, the content lambda carrying iconRes, and the group key;
            // its result decides whether the trace end runs.
            boolean compositionChanged = ComposeUtils3.changedWithInvalidation(
                    composer,
                    localAppContext.provides(rememberedContextHolder),
                    new ComposeLambda8(isNewMutable, iconSpec, config, onClick, iconRes, 1),
                    -1026703991);

            if (compositionChanged) {
                ComposerTracing.endGroup(824578154);
            }
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ComposeLambda8(isNewMutable, iconSpec, config, onClick, changedBits, 2);
        }
    }

    /**
     * Draws one feature button. The icon and label come from item and the tint from tint. A tap
     * runs a callback built from item and onPress, while onClick only drives the ripple and clip
     * shape. Slots are: item bits 1 to 3, onPress 4 to 6, tint 7 to 9, config 10 to 12, onClick 13
     * to 15, setMinSize 16 to 18, alpha 19 to 21. The masks 599187 and 599186 give
     * drawIconButton's skip test for these seven slots.
     */
    public static final void drawFeatureButton(
            Composer composer,
            StateHolder31 tint,
            FeatureButtonItem item,
            HeaderConfig config,
            Function0 onClick,
            Function1 onPress,
            int changedBits,
            boolean setMinSize,
            boolean alpha) {

        composer.startRestartGroup(-1985832069);
        int changedFlags = changedBits;
        if ((changedBits & 6) == 0) {
            changedFlags = changedBits | HashUtils3.changedHolder(composer, item);
        }

        if ((changedBits & 0x30) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectC(composer, onPress);
        }

        if ((changedBits & 0x180) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectH(composer, tint);
        }

        if ((changedBits & 0xC00) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectB(composer, config);
        }

        if ((changedBits & 24576) == 0) {
            changedFlags |= HashUtils3.changedCallback(composer, onClick);
        }

        if ((changedBits & 196608) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag65536(composer, setMinSize);
        }

        if ((changedBits & 1572864) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag524288(composer, alpha);
        }

        if (!ComposerUtils.shouldRecompose(composer, changedFlags, ComposerUtils.skipMask(changedFlags & 599187, 599186))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(956492968);
            }
            Preconditions.checkIndex(item, 0);
            // A button is highlighted when the item is active, or when setMinSize is true and the
            // item is primary. drawIconButton receives this as bgAlpha.
            boolean highlighted = item.isActive || (setMinSize && item.isPrimary);

            Number countValue = item.countValue;
            float buttonSize;
            // With a count, the value comes from scaleDp of 36 or 48 dp and the count, clamped at
            // zero. Without one, the compact or regular icon padding of 8 or 12 dp is used. Either
            // way, the value becomes the padding inside the ripple area.
            if (countValue != null) {
                buttonSize = ImageUrlFactory.scaleDp(config.isCompact ? 36f : 48f, countValue.intValue());
                if (buttonSize < 0f) {
                    buttonSize = 0f;
                }
            } else {
                float iconPadding = config.isCompact ? 8f : 12f;
                buttonSize = iconPadding;
            }

            ResourceResolver resources = SessionProvider5.resources(composer);
            // The painter lookup sits inside a group of its own, opened here and closed by
            // endGroupWith right after the lookup.
            ComposerCore group = ComposerHelpers.getOrCreateGroup(composer, -1042634615, false);
            composer.startReplaceGroup(-1419105326);
            Painter3 painter = resources.painterFor(composer, item.iconRes, 0);
            ComposerCore.endGroupWith(group, false);

            String labelText = resolveString(composer, item.labelRes);

            Modifier3 outerModifier = SizeModifiers.padAllRounded(Modifier3.Companion, config.isCompact ? 36f : 48f);
            // Shifting right by 6 moves onClick's slot from bits 13 to 15 down to bits 7 to 9,
            // where circleRipple and roundedClip read their callback slot. The config slot moves
            // to bits 4 to 6, and 1008 keeps bits 4 to 9. Example: an onClick slot of 0x4000
            // becomes 0x100, which both helpers treat as changed without asking the composer.
            int callbackBits = changedFlags >> 6 & 1008;
            Modifier3 rippleModifier = circleRipple(composer, outerModifier, config, onClick, callbackBits);

            // The tap callback depends on item and onPress. It is rebuilt when the item check or
            // the isChangedBitsDifferentA bit test reports a change.
            boolean clickInvalid = ComposeModifierHelpers.changedHolderFlag(composer, item, ComposeChangeBits.isChangedBitsDifferentA(changedFlags));
            Object rememberedCallback = composer.rememberedValue();
            if (clickInvalid || rememberedCallback == EmptyMarker19.EMPTY) {
                rememberedCallback = ComposeLambdaFactory.rememberFeatureCallback(composer, item, onPress, 0);
            }
            Function0 onItemClick = (Function0) rememberedCallback;

            // Order matters. The ripple sits outermost with the full button size, then the click
            // handling and press alpha, then the inner padding, then the rounded clip. Flags 4
            // drop any long-click handler. The last boolean is this method's alpha parameter,
            // which animatedAlpha receives as setMinSize.
            Modifier3 animatedAlphaModifier = animatedAlpha(composer, rippleModifier, config, null, onItemClick, 4, alpha);
            Modifier3 paddedModifier = PaddingModifiers.withPadding(animatedAlphaModifier, buttonSize);
            Modifier3 clipModifier = roundedClip(composer, paddedModifier, config, onClick, callbackBits);

            // Shifting left by 3 moves tint from bits 7 to 9 into drawIconButton's tint slot at
            // bits 10 to 12; 7168 keeps exactly those bits. The 8 sets bit 3, so the painter is
            // compared by identity. A changedBits1 of 0 keeps the highlight flag as bgAlpha and
            // the passed null as size.
            drawIconButton(composer, tint, clipModifier, painter, null, labelText, changedFlags << 3 & 7168 | 8, 0, highlighted);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endGroup(-1952358923);
            }
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new FeatureButtonRestart(tint, item, config, onClick, onPress, changedBits, 0, setMinSize, alpha);
        }
    }

    /**
     * Draws one title-row icon button. Not all of the int parameters are change flags: changedBits
     * goes to painterFor as the icon resource, changedBits1 goes to resolveString as the label
     * resource, and changedBits2 carries the slots. The slots are: changedBits bits 1 to 3,
     * changedBits1 4 to 6, alpha 7 to 9, tint 10 to 12, badgeContent 13 to 15, config 16 to 18,
     * onClick 19 to 21, onSecondClick 22 to 24.
     */
    public static final void drawTitleRow(
            Composer composer,
            StateHolder31 tint,
            HeaderConfig config,
            String badgeContent,
            Function0 onClick,
            Function0 onSecondClick,
            int changedBits,
            int changedBits1,
            int changedBits2,
            boolean alpha) {

        composer.startRestartGroup(1508731150);
        int changedFlags = changedBits2;

        if ((changedBits2 & 6) == 0) {
            changedFlags |= ComposeHelpers.intChangeFlag2(composer, changedBits);
        }

        if ((changedBits2 & 0x30) == 0) {
            changedFlags |= ComposeHelpers.intChangeFlag16(composer, changedBits1);
        }

        if ((changedBits2 & 0x180) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag128(composer, alpha);
        }

        if ((changedBits2 & 0xC00) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectI(composer, tint);
        }

        if ((changedBits2 & 24576) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectL(composer, badgeContent);
        }

        if ((changedBits2 & 196608) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectF(composer, config);
        }

        if ((changedBits2 & 1572864) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectD(composer, onClick);
        }

        if ((changedBits2 & 12582912) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectE(composer, onSecondClick);
        }

        if (!ComposerUtils.shouldRecompose(composer, changedFlags, ComposeChangeBits.isChangedBitsDifferentG(changedFlags))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(532619163);
            }

            ResourceResolver resources = SessionProvider5.resources(composer);
            // changedFlags & 14 hands this method's slot for the icon resource on to painterFor.
            Painter3 painter = resources.painterFor(composer, changedBits, changedFlags & 14);

            String labelText = resolveString(composer, changedBits1);

            Modifier3 outerModifier = SizeModifiers.padAllRounded(Modifier3.Companion, config.isCompact ? 36f : 48f);
            // Shifting right by 12 moves onClick's slot from bits 19 to 21 down to bits 7 to 9,
            // the callback slot of circleRipple and roundedClip; config lands at bits 4 to 6. For
            // example, 0x100000 becomes 0x100.
            int callbackBits = changedFlags >> 12 & 1008;
            outerModifier = circleRipple(composer, outerModifier, config, onClick, callbackBits);

            float padding = config.isCompact ? 8f : 12f;
            // Taps run onSecondClick, while onClick only feeds the ripple and clip helpers.
            Modifier3 animatedAlphaModifier = animatedAlpha(composer, outerModifier, config, null, onSecondClick, 4, alpha);
            Modifier3 paddedModifier = PaddingModifiers.withPadding(animatedAlphaModifier, padding);
            Modifier3 clipModifier = roundedClip(composer, paddedModifier, config, onClick, callbackBits);
            // badgeContent serves as this button's tag string, in the same way as the fixed tags
            // elsewhere in this class.
            Modifier3 taggedModifier = StringResources2.tagged(clipModifier, badgeContent);

            // The tint slot already sits at bits 10 to 12, so it passes through without shifting.
            // A changedBits1 of 48 sets both of drawIconButton's default bits, so the false passed
            // as bgAlpha becomes true and size stays null.
            drawIconButton(composer, tint, taggedModifier, painter, null, labelText, changedFlags & 7168 | 8, 48, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endGroup(-561268432);
            }
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new TitleRowRestart(tint, config, onClick, onSecondClick, badgeContent, changedBits, changedBits1, changedBits2, 0, alpha);
        }
    }

    /**
     * Draws a track with a filled part sized by ProgressMath.getValue(value), and draws nothing at
     * all when that value is null. Slots are value bits 1 to 3, config 4 to 6 and modifier 7 to 9.
     * Bit value 4 in changedBits1 replaces the modifier with Modifier3.Companion and fills its
     * slot.
     */
    public static final void drawProgressBar(
            Composer composer,
            Modifier3 modifier,
            HeaderItem value,
            HeaderConfig config,
            int changedBits,
            int changedBits1) {

        Modifier3 effectiveModifier = modifier;

        composer.startRestartGroup(315676841);
        int changedFlags = changedBits;
        if ((changedBits & 6) == 0) {
            changedFlags |= HashUtils3.changedHolder(composer, value);
        }

        if ((changedBits & 0x30) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectC(composer, config);
        }

        if ((changedBits1 & 4) != 0) {
            changedFlags |= 0x180;
        } else if ((changedBits & 0x180) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }

        // 0x93 keeps bit 0 plus the low bits 1, 4 and 7 of the three slots, which are compared
        // against the pattern 146.
        if (!ComposerUtils.shouldRecompose(composer, changedFlags, ComposerUtils.skipMask(changedFlags & 0x93, 146))) {
            composer.skipToGroupEnd();
        } else {
            if ((changedBits1 & 4) != 0) {
                effectiveModifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1966627437);
            }
            Number barValue = ProgressMath.getValue(value);
            // A null value returns early after ending the restart group itself. Its restart block
            // gets the int 4 where the normal exit passes 3.
            if (barValue == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(1368881712);
                }
                ScopeUpdate updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateBlock = new ProgressBarRestart(changedBits, changedBits1, 4, value, effectiveModifier, config);
                }
                return;
            }

            float fillFraction = barValue.floatValue();

            // The track takes the modifier's width helper and then config.barPadding through
            // padAll.
            Modifier3 trackModifier = SizeModifiers.padAll(ImageUrlFactory.widthModifier(effectiveModifier), config.barPadding);

            HeaderMetrics metrics = config.metrics;
            // The metrics int goes into the upper 32 bits of a long, the same shift used for the
            // gradient stop colours in circleRipple; 5 would become 5L << 32.
            long barTrackColor = (long) metrics.trackWidth << 32;

            ShapeSpec trackShape = ButtonDefaults2.defaultShape;
            trackModifier = StringResources2.tagged(BackgroundModifiers.background(trackModifier, trackShape, barTrackColor), "header_progress_bar_track");

            // The track is a layout node. The policy, composite key hash, local map and composed
            // modifier are gathered first; the node is then started and updated, and the fill is
            // placed as its child before endNodeAndCheck closes it.
            LayoutPolicy trackPolicy = ComposeUtils.rememberLayoutPolicy(composer, 0);
            int trackComposite = ComposerHelpers.currentCompositeKeyHash(composer);
            ComposerCore trackComposer = (ComposerCore) composer;
            PersistentFeedMap trackLocalMap = ComposerCore.compositionLocalMap(trackComposer);
            Modifier3 trackModified = ModifierChain.composeModifier(composer, trackModifier);

            Function0 trackInit = ComposeLambdas.NoOp;
            // A composer without an applier cannot create nodes, so this path fails through
            // ExceptionFactory instead of emitting anything.
            if (trackComposer.applier == null) {
                CompositionLocals2.ensureComposing();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setLocal(composer, trackComposer, trackInit);

            NodeUpdater.updateNode(composer, trackPolicy, trackLocalMap, trackModified, trackComposite);

            // The fill's width follows the fraction through scaleLargeBy, and its height fills the
            // track. It shares the track's shape, so its ends match the track's ends.
            Modifier3 fillModifier = SizeModifiers.scaleLargeBy(Modifier3.Companion, fillFraction).then(SizeModifiers.fillHeight);
            fillModifier = StringResources2.tagged(BackgroundModifiers.background(fillModifier, trackShape, (long) metrics.fillWidth << 32), "header_progress_bar");

            BoxLayout.placeBox(composer, fillModifier, 0);

            if (ComposerTracing.endNodeAndCheck(trackComposer)) {
                ComposerTracing.endGroup(-57805687);
            }
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ProgressBarRestart(changedBits, changedBits1, 3, value, effectiveModifier, config);
        }
    }

    /**
     * Lays out the single-row form of the header: a clipped full-width box holding a row offset
     * horizontally by the segment, with an optional badge, a one-line label and an optional
     * progress bar. travelEndIcon supplies stateA to the box's draw wrapper, stateB to the text
     * layout callback and stateC to the badge. Slots are: item bits 1 to 3, config 4 to 6, segment
     * 7 to 9, travelEndIcon 10 to 12, flag 13 to 15, modifier 16 to 18.
     */
    public static final void drawHeaderBar(
            Composer composer,
            Modifier3 modifier,
            HeaderItem item,
            HeaderConfig config,
            BarSegment segment,
            HeaderStateHolder travelEndIcon,
            Function1 flag,
            int changedBits) {

        composer.startRestartGroup(1922701301);
        int changedFlags = changedBits;
        if ((changedBits & 6) == 0) {
            changedFlags |= HashUtils3.changedHolder(composer, item);
        }

        if ((changedBits & 0x30) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectC(composer, config);
        }

        if ((changedBits & 0x180) == 0) {
            changedFlags |= HashUtils3.changedRef(composer, segment);
        }

        if ((changedBits & 0xC00) == 0) {
            changedFlags |= ComposerUtils.booleanToInt(ComposeChangeBits.readChangedObjectMaskedC(composer, travelEndIcon, changedBits) ? 1 : 0);
        }

        if ((changedBits & 24576) == 0) {
            changedFlags |= HashUtils3.changedCallback(composer, flag);
        }

        if ((changedBits & 196608) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectK(composer, modifier);
        }

        if (!ComposerUtils.shouldRecompose(composer, changedFlags, ComposeChangeBits.mergeChangedBitsUpper(changedFlags))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1911537975);
            }
            StateHolder31 stateA = travelEndIcon.stateA;
            StateHolder31 stateB = travelEndIcon.stateB;

            Density density = SessionProvider5.densityOf(composer);
            // Fractions are multiplied by the density and truncated. Example at density 2.0 with
            // start 10, end 40 and offset 4: endFractPx is 80, and barXPx is min(roundDp(20.0),
            // 80) minus 8.
            int endFractPx = (int) (segment.endFraction * density.getDensity());
            int barXPx = Math.min(BottomSheetHeight.roundDp(segment.startFraction * density.getDensity()), endFractPx)
                    - (int) (segment.offsetFraction * density.getDensity());

            FillSpec fillWidth = SizeModifiers.fillWidth;
            // The box takes endFractPx back in dp through padAll and is clipped, so the offset row
            // below is cut at the box bounds.
            Modifier3 barModifier = ClipHelper.clip(SizeModifiers.padAll(modifier.then(fillWidth), density.toDp(endFractPx)));

            boolean dragChanged = composer.changed(stateA);
            Object rememberedDragLambda = composer.rememberedValue();
            // The draw wrapper is keyed on stateA only, so a change in stateB or stateC does not
            // rebuild it.
            if (dragChanged || rememberedDragLambda == EmptyMarker19.EMPTY) {
                rememberedDragLambda = new SwitchedActionLambda(stateA, 1);
                composer.updateRememberedValue(rememberedDragLambda);
            }

            barModifier = StringResources2.tagged(ModifierFactory2.wrap(barModifier, (Function1) rememberedDragLambda), "header_bar");

            // The box aligns its child at centre start. The composite hash for this node comes
            // from the density local.
            LayoutPolicy boxPolicy = BoxLayout.boxPolicy(Alignment4.centerStart, false);
            int boxComposite = ImageUrlFactory.compositeHash(CompositionLocals2.getDensityLocal(composer));
            ComposerCore boxComposer = (ComposerCore) composer;
            PersistentFeedMap boxLocalMap = ComposerCore.compositionLocalMap(boxComposer);
            Modifier3 boxModified = ModifierChain.composeModifier(composer, barModifier);

            Function0 boxInit = ComposeLambdas.NoOp;
            if (boxComposer.applier == null) {
                CompositionLocals2.ensureComposing();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setLocal(composer, boxComposer, boxInit);

            ComposableBlock policySetter = ComposeLambdas.policySetter;
            ComposableBlock localMapSetter = ImageUrlFactory.applyPolicy(composer, boxPolicy, policySetter);
            ComposableBlock hashSetter = ComposeChangeBits.rememberNullableMapping(composer, boxLocalMap, localMapSetter, boxComposite);
            Function1 hashUpdater = ComposeLambdas.hashUpdater;
            ComposableBlock modifierSetter = ComposerHelpers.rememberMeasure(composer, boxModified, hashUpdater);

            ArrangementHolder scope = ArrangementHolder.arrangement;
            ModifierCompanion companion = Modifier3.Companion;
            // The row is offset by barXPx through BarOffsetLambda and padded by 96 horizontally,
            // inside the box scope.
            Modifier3 rowModifier = PaddingModifiers.paddingHorizontal(
                    OffsetModifiers.offset(ComposeModifierHelpers.matchScope(scope, fillWidth), new BarOffsetLambda(barXPx, 0)),
                    96.0F);
            LayoutPolicy rowPolicy = ImageUrlFactory.rowPolicy(PaddingFactory.defaultArrangement, composer);
            int rowComposite = ComposerHelpers.currentCompositeKeyHash(composer);
            PersistentFeedMap rowLocalMap = ComposerCore.compositionLocalMap(boxComposer);
            Modifier3 rowModified = ModifierChain.composeModifier(composer, rowModifier);
            // The row node reuses the setters remembered for the box node and applies them in the
            // same order: policy, local map, composite hash, modifier.
            ComposeNodeSetter.setLocal(composer, boxComposer, boxInit);
            NodeUpdater.setNodeParam(composer, rowPolicy, policySetter);
            NodeUpdater.setNodeParam(composer, rowLocalMap, localMapSetter);
            ComposerHelpers.updateMeasure(composer, hashUpdater, hashSetter, rowComposite);
            NodeUpdater.setNodeParam(composer, rowModified, modifierSetter);

            // Counts -8 and -1 use the alternative label.
            Number count = item.count;
            // A null count leaves textRes at 0, which leads to the badge path or the subtitle
            // path.
            int textRes = 0;
            if (count != null) {
                int countValue = count.intValue();
                if (countValue != -8 && countValue != -1) {
                    textRes = config.segmentStyle;
                } else {
                    textRes = config.altSegmentStyle;
                }
            }

            String displayText;
            // There are three outcomes. With no text resource and a segment icon, the badge and a
            // 4 dp spacer come before the subtitle. With a resource, its string is shown.
            // Otherwise the subtitle is shown alone. Each outcome opens two replace groups, so
            // group positions stay the same whichever branch ran last.
            if (textRes == 0 && segment.hasIcon) {
                composer.startReplaceGroup(1779279796);
                // The badge's slots are assembled from this method's bits. flag's slot at bits 13
                // to 15, shifted right by 3, lands in the badge's onClick slot at bits 10 to 12.
                // config at bits 4 to 6 is kept as it is.
                drawBadge(composer, travelEndIcon.stateC, item.iconType, config, flag,
                        changedFlags >> 3 & 0x1c00 | changedFlags & 0x70);
                ImageUrlFactory.addSpacer(composer, companion, 4.0F);
                ComposerCore.endGroupWith(boxComposer, false);
                composer.startReplaceGroup(-358235912);
                ComposerCore.endGroupWith(boxComposer, false);
                displayText = item.subtitle;
            } else {
                composer.startReplaceGroup(1779436439);
                ComposerCore.endGroupWith(boxComposer, false);
                if (textRes != 0) {
                    composer.startReplaceGroup(-358237470);
                    displayText = SessionProvider5.resources(composer).stringFor(composer, textRes);
                    ComposerCore.endGroupWith(boxComposer, false);
                } else {
                    composer.startReplaceGroup(-358235912);
                    ComposerCore.endGroupWith(boxComposer, false);
                    displayText = item.subtitle;
                }
            }

            Modifier3 labelModifier = StringResources2.tagged(companion, "header_simplified_domain");
            // Mirrors createTextStyle, except that config.titleSize is used as the font weight, no
            // shadow is set and the paragraph flags are true; the size comes from the segment, in
            // sp.
            int textSize = segment.textSizeSp;
            int titleSize = config.titleSize;
            Typeface typeface = config.fontSpec.typeface;
            long spSize = TextUnits.toSp(textSize);
            FontWeightSpec fontWeightSpec = null;
            FontHolder font;
            if (typeface != null) {
                font = FontFamilyFactory.fromTypeface(typeface);
            } else {
                font = null;
                fontWeightSpec = new FontWeightSpec(titleSize);
            }
            TextStyle5 textStyle = new TextStyle5(
                    null,
                    new ParagraphFlags(true),
                    font,
                    fontWeightSpec,
                    null,
                    null,
                    0,
                    0,
                    ColorValue3.colorValue08,
                    spSize,
                    ColorPalette5.paletteValue01,
                    ColorValue3.colorValue08,
                    ColorPalette5.paletteValue01
            );

            // The text layout callback is keyed on stateB only.
            boolean textChanged = composer.changed(stateB);
            Object rememberedLambda = composer.rememberedValue();
            if (textChanged || rememberedLambda == EmptyMarker19.EMPTY) {
                rememberedLambda = new ScaleLambda(stateB, 3);
                composer.updateRememberedValue(rememberedLambda);
            }

            TextComposables.basicText(null, composer, labelModifier, (TextLayoutCallback) rememberedLambda, textStyle,
                    displayText, null, 4, 1, 0, 1597488, 680, false);

            // Closes the row node before the progress bar is placed, so the bar becomes a child of
            // the box rather than of the row.
            ComposerCore.endGroupWith(boxComposer, true);

            if (segment.showProgress) {
                composer.startReplaceGroup(-626455592);
                // changedFlags & 126 keeps bits 1 to 6, the item and config slots, which sit in
                // the same positions in drawProgressBar's flags.
                drawProgressBar(composer, ComposeUtils2.applyPaddingEnd(scope, companion), item, config, changedFlags & 126, 0);
            } else {
                composer.startReplaceGroup(-626368141);
            }

            if (ComposerHelpers.endIfChanged(boxComposer, false, true)) {
                ComposerTracing.endGroup(1090391752);
            }
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new HeaderBarRestart(item, segment, config, flag, modifier, travelEndIcon, changedBits, 1);
        }
    }

    /**
     * Entry point for the header. Slots are: item bits 1 to 3, content 4 to 6, config 7 to 9,
     * onNew 10 to 12, stateGroup 13 to 15, modifier 16 to 18. In changedBits1, bit values 8, 16
     * and 32 mark onNew, stateGroup and modifier as defaulted. Once defaults are resolved, it
     * either delegates to drawHeaderBar or builds the stacked layout, and both exits store a
     * HeaderRestart holding the effective values.
     */
    public static final void drawHeader(
            Composer composer,
            Modifier3 modifier,
            HeaderItem item,
            HeaderConfig config,
            HeaderStateHolder stateGroup,
            Function0 onNew,
            Function1 content,
            int changedBits,
            int changedBits1) {

        Function0 effectiveOnNew = onNew;
        HeaderStateHolder effectiveStateGroup = stateGroup;
        Modifier3 effectiveModifier = modifier;

        Preconditions.checkIndex(item, 0);
        Preconditions.checkIndex(config, 2);

        composer.startRestartGroup(-1426760914);

        int changedFlags = changedBits;
        if ((changedBits & 6) == 0) {
            changedFlags |= HashUtils3.changedHolder(composer, item);
        }

        if ((changedBits & 0x30) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectC(composer, content);
        }

        if ((changedBits & 0x180) == 0) {
            changedFlags |= HashUtils3.changedRef(composer, config);
        }

        // A defaulted onNew fills its slot with 3072, so the argument is not compared.
        if ((changedBits1 & 8) != 0) {
            changedFlags |= 3072;
        } else if ((changedBits & 3072) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectB(composer, onNew);
        }

        // The stateGroup slot is always filled when the caller left it unset. It gets 16384 when
        // readChangedObjectMaskedD returns true, and 8192 otherwise or when the parameter is
        // defaulted.
        if ((changedBits & 24576) == 0) {
            if ((changedBits1 & 16) != 0) {
                changedFlags |= 8192;
            } else {
                changedFlags |= ComposeChangeBits.readChangedObjectMaskedD(composer, stateGroup, 32768, changedBits)
                        ? 16384
                        : 8192;
            }
        }

        if ((changedBits1 & 32) != 0) {
            changedFlags |= 196608;
        } else if ((changedBits & 196608) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectK(composer, modifier);
        }

        if (!ComposerUtils.shouldRecompose(composer, changedFlags, ComposeChangeBits.mergeChangedBitsUpper(changedFlags))) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved inside a defaults block. When bit 0 of changedBits is set and
            // the composer reports defaults as still valid, the block is skipped, and the
            // stateGroup slot bits are cleared if that parameter is defaulted.
            composer.startDefaults();

            if ((changedBits & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((changedBits1 & 16) != 0) {
                    changedFlags &= ~0xe000;
                }
            } else {
                if ((changedBits1 & 8) != 0) {
                    // The default onNew is a ServiceFactory created once and kept in its slot
                    // afterwards.
                    Object rememberedOnNew = composer.rememberedValue();
                    if (rememberedOnNew == EmptyMarker19.EMPTY) {
                        rememberedOnNew = new ServiceFactory(7);
                        composer.updateRememberedValue(rememberedOnNew);
                    }
                    effectiveOnNew = (Function0) rememberedOnNew;
                }

                if ((changedBits1 & 16) != 0) {
                    Integer colorOverride = item.colorOverride;
                    PathInterpolator interpolator = ChipSizes.interpolator;

                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1417578712);
                    }

                    // The default state holder is rebuilt when config or item.colorOverride
                    // changes. Its sizes come from ChipSizes.computeSizes, which must return at
                    // least four entries because indices 0 to 3 are read.
                    boolean rememberedState = ComposerUtils.changedPair(
                            composer,
                            config,
                            ComposeChangeBits.changedNullable(composer, colorOverride)
                    );

                    Object rememberedStateGroup = composer.rememberedValue();
                    if (rememberedState || rememberedStateGroup == EmptyMarker19.EMPTY) {
                        int[] sizes = ChipSizes.computeSizes(config, colorOverride);
                        ColorValue3 firstSize = ComposeModifierHelpers.packedSizeValue(sizes[0]);
                        EmptyState10 statePolicy = EmptyState10.defaultValue;

                        ParcelableSnapshotMutableState sizeA = ComposeUtils2.newMutableState(statePolicy, firstSize);
                        ParcelableSnapshotMutableState sizeB = ComposeUtils2.newMutableState(
                                statePolicy,
                                ComposeModifierHelpers.packedSizeValue(sizes[1])
                        );
                        ParcelableSnapshotMutableState sizeC = ComposeUtils2.newMutableState(
                                statePolicy,
                                ComposeModifierHelpers.packedSizeValue(sizes[2])
                        );
                        ParcelableSnapshotMutableState sizeD = ComposeUtils2.newMutableState(
                                statePolicy,
                                ComposeModifierHelpers.packedSizeValue(sizes[3])
                        );
                        // flag is true exactly when a colour override is present;
                        // drawFeatureButton later receives it as setMinSize.
                        ParcelableSnapshotMutableState flag = ComposeUtils2.newMutableState(
                                statePolicy,
                                colorOverride != null
                        );

                        HeaderStateHolder holder = new HeaderStateHolder();
                        rememberedStateGroup = holder;
                        holder.stateA = sizeA;
                        holder.stateB = sizeB;
                        holder.stateC = sizeC;
                        holder.stateD = sizeD;
                        holder.flag = flag;
                        // Runs after all five fields of the holder are set and before the holder
                        // is recorded.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        ((ComposerCore) composer).recordValue(rememberedStateGroup);
                    }

                    effectiveStateGroup = (HeaderStateHolder) rememberedStateGroup;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-1418479899);
                    }
                    // Clears the stateGroup slot bits 13 to 15, because the remembered holder
                    // replaces the argument.
                    changedFlags &= ~0xe000;
                }

                if ((changedBits1 & 32) != 0) {
                    effectiveModifier = Modifier3.Companion;
                }
            }

            if (ComposeUtils.consumeChangedFlag(composer)) {
                ComposerTracing.traceBegin(-384480795);
            }

            StateHolder31 stateA = effectiveStateGroup.stateA;
            StateHolder31 stateB = effectiveStateGroup.stateB;
            StateHolder31 stateC = effectiveStateGroup.stateC;
            StateHolder31 stateD = effectiveStateGroup.stateD;

            BarSegment segment = config.segment;

            // The single-row form is used only when a segment exists and the item's kind is not in
            // HeaderItem.hiddenKinds; otherwise the stacked layout below runs.
            if (segment != null && !HeaderItem.hiddenKinds.contains(item.kind)) {
                composer.startReplaceGroup(-1637192275);

                int shifted = changedFlags >> 3;
                // Remaps the slots for drawHeaderBar. Item bits 1 to 3 stay. config (bits 7 to 9)
                // and stateGroup (bits 13 to 15) move down by 3, to bits 4 to 6 and 10 to 12.
                // content moves up by 9, from bits 4 to 6 to the flag slot at 13 to 15. The
                // modifier at 16 to 18 is kept by 0x70000. Example: a config slot of 0x100 becomes
                // 0x20.
                drawHeaderBar(composer, effectiveModifier, item, config, segment, effectiveStateGroup, content,
                        0x70000 & changedFlags
                                | ImageUrlFactory.mergeFlags(changedFlags << 9, changedFlags & 14 | shifted & 112 | shifted & 7168));

                if (ComposerHelpers.endIfNeeded(composer, false)) {
                    ComposerTracing.endGroup(1970930821);
                }

                // This branch ends the restart group itself and returns, so none of the
                // stacked-layout slots are created. Its HeaderRestart gets the int 0, where the
                // normal exit passes 1.
                ScopeUpdate updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateBlock = new HeaderRestart(
                            effectiveStateGroup,
                            effectiveOnNew,
                            item,
                            content,
                            effectiveModifier,
                            config,
                            changedBits1,
                            changedBits,
                            0
                    );
                }
                return;
            }

            // All stacked-layout nodes and replace groups below are closed through this
            // headerGroup.
            ComposerCore headerGroup = ComposerHelpers.getOrCreateGroup(composer, -1637093292, false);

            boolean isCompact = config.isCompact;
            float borderPx = 0f;
            float outerPaddingPx;
            Alignment horizontalAlignment;
            Alignment verticalAlignment;

            // Compact headers centre both columns vertically, with 16 dp outer padding and 8 dp
            // passed to shapeFromRadius for both columns. Regular headers align both columns to
            // the top, with neither outer padding nor that value.
            if (isCompact) {
                borderPx = 8f;
                outerPaddingPx = 16f;
                horizontalAlignment = Alignment4.centerStart;
                verticalAlignment = Alignment4.centerEnd;
            } else {
                outerPaddingPx = 0f;
                horizontalAlignment = Alignment4.topStart;
                verticalAlignment = Alignment4.topEnd;
            }

            Function0 counterReadValue;
            int maxItems = config.maxItems;
            int minItems = config.minItems;
            // The header has a resizable range only when minItems is at least 1 and below
            // maxItems; the caller's onNew is then the reader. Otherwise a ServiceFactory, created
            // once inside its own group, is wrapped into a Function0. Example: min 1 and max 3 use
            // onNew, while min 0 or min 3 with max 3 use the factory.
            if (1 <= minItems && minItems < maxItems) {
                composer.startReplaceGroup(-1022595874);
                ComposerCore.endGroupWith(headerGroup, false);
                counterReadValue = effectiveOnNew;
            } else {
                Object rememberedValue = ImageUrlFactory.startGroupAndRemember(composer, -1635678514);
                if (rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new ServiceFactory(8);
                    composer.updateRememberedValue(rememberedValue);
                }
                counterReadValue = ComposeUtils2.wrapFunction(headerGroup, rememberedValue, false);
            }

            boolean counterChanged = composer.changed(counterReadValue);
            Object rememberedCounterValue = composer.rememberedValue();
            if (counterChanged || rememberedCounterValue == EmptyMarker19.EMPTY) {
                // The counter callback is rebuilt whenever the chosen reader changes, for example
                // when the config moves into or out of the resizable range.
                rememberedCounterValue = ComposerHelpers.rememberCallback(composer, counterReadValue, 9);
            }
            Function0 onCounterReadCallback = (Function0) rememberedCounterValue;

            // Bits 4 to 6 hold the content slot, and hasBit with 32 tests bit 5 of that slot.
            int contentBits = changedFlags & 112;
            boolean badgeCountChanged = ComposerUtils.changedPair(
                    composer,
                    onCounterReadCallback,
                    ComposerUtils.hasBit(contentBits, 32)
            );

            Object rememberedBadgeCountCallback = composer.rememberedValue();
            if (badgeCountChanged || rememberedBadgeCountCallback == EmptyMarker19.EMPTY) {
                // Combines content with the counter callback. The close, feature, overflow and
                // tab-row parts below all receive it.
                rememberedBadgeCountCallback = new SwitchLambda19(4, content, onCounterReadCallback);
                composer.updateRememberedValue(rememberedBadgeCountCallback);
            }

            Function1 onBadgeCountChanged = (Function1) rememberedBadgeCountCallback;

            LocalKey localDensityKey = CompositionLocals.LocalDensityKey;
            Density density = ComposeModifierHelpers.getCompositionLocalDensity(composer, localDensityKey);

            // maxItems and minItems are treated as dp values and rounded to pixels; with density
            // 2.5 and maxItems 56, maxPx is 140.
            float maxItemsDp = config.maxItems;
            int maxPx = density.roundToPx(maxItemsDp);
            int minPx = density.roundToPx(config.minItems);

            boolean badgeCountMaxChanged = IntChangeHelpers.changedIntPair(
                    composer,
                    maxPx,
                    minPx,
                    composer.changed(counterReadValue)
            );

            Object rememberedBadgeCountMax = composer.rememberedValue();
            if (badgeCountMaxChanged || rememberedBadgeCountMax == EmptyMarker19.EMPTY) {
                // badgeCountMax and badgeCountMin are chained readers. The second wraps the first,
                // so both see the same counter reader and pixel bounds, and each is rebuilt when a
                // bound changes.
                rememberedBadgeCountMax = new ItemSnapshot(counterReadValue, maxPx, minPx, 0);
                composer.updateRememberedValue(rememberedBadgeCountMax);
            }

            Function0 badgeCountMax = (Function0) rememberedBadgeCountMax;

            boolean badgeCountMinChanged = ComposeUtils3.changedWithFunction(composer, badgeCountMax, minPx, composer.changed(maxPx));
            Object rememberedBadgeCountMin = composer.rememberedValue();
            if (badgeCountMinChanged || rememberedBadgeCountMin == EmptyMarker19.EMPTY) {
                rememberedBadgeCountMin = new ItemSnapshot(badgeCountMax, maxPx, minPx, 1);
                composer.updateRememberedValue(rememberedBadgeCountMin);
            }

            Function0 badgeCountMin = (Function0) rememberedBadgeCountMin;

            Function0 badgeCountRead = (Function0) CompositionLocalReader.read(defaultCache, (ComposerCore) composer);
            FillSpec fillWidth = SizeModifiers.fillWidth;
            Modifier3 widthModifier = effectiveModifier.then(fillWidth);

            // The rounded offset value is rebuilt when the cache reader or maxPx changes.
            boolean roundedValueChanged = ComposeHelpers2.changedIntOrObject(composer, badgeCountRead, maxPx);
            Object rememberedRoundedValue = composer.rememberedValue();
            if (roundedValueChanged || rememberedRoundedValue == EmptyMarker19.EMPTY) {
                rememberedRoundedValue = new ComposeHelpers2Lambda(badgeCountRead, maxPx, 0);
                composer.updateRememberedValue(rememberedRoundedValue);
            }

            Modifier3 headerModifier = OffsetModifiers.offset(widthModifier, new SheetTransformLambda(rememberedRoundedValue, 0));

            Modifier3 groupModifier;
            Modifier3 dragModifier;
            int maxItems2 = config.maxItems;
            int minItems2 = config.minItems;
            // Only a resizable header with a divider gets a click handler built from the cache
            // reader and badgeCountMax. Otherwise the group helper returns one plain modifier,
            // which is used under both names.
            if (1 <= minItems2 && minItems2 < maxItems2 && config.hasDivider) {
                groupModifier = ImageUrlFactory.startGroupWithModifier(composer, -1632354322);
                boolean invalidateKeyChanged = ComposerUtils.changedTwoFunctions(composer, badgeCountRead, badgeCountMax);

                Object rememberedInvalidate = composer.rememberedValue();
                if (invalidateKeyChanged || rememberedInvalidate == EmptyMarker19.EMPTY) {
                    rememberedInvalidate = new Callback9(badgeCountRead, badgeCountMax, 0);
                    composer.updateRememberedValue(rememberedInvalidate);
                }

                dragModifier = ClickableHelper.clickable(groupModifier, new ListLayer(rememberedInvalidate, 3));
                ComposerCore.endGroupWith(headerGroup, false);
            } else {
                dragModifier = ComposeUtils.endGroupWithModifier(composer, headerGroup, -1632248798, false);
                groupModifier = dragModifier;
            }

            headerModifier = headerModifier.then(dragModifier);

            // Keyed on stateA only, like the bar draw wrapper in drawHeaderBar, but built with the
            // int 0 where drawHeaderBar passes 1.
            boolean dragChanged = composer.changed(stateA);
            Object rememberedDragValue = composer.rememberedValue();
            if (dragChanged || rememberedDragValue == EmptyMarker19.EMPTY) {
                rememberedDragValue = new SwitchedActionLambda(stateA, 0);
                composer.updateRememberedValue(rememberedDragValue);
            }

            headerModifier = ModifierFactory2.wrap(headerModifier, (Function1) rememberedDragValue);

            // The non-short-circuit | keeps composer.changed evaluated on every composition, so
            // the composer advances through its slots the same way on each pass.
            boolean combinedDragCallbackChanged = composer.changed(onCounterReadCallback) | ComposerUtils.hasBit(contentBits, 32);

            Object rememberedDragCallback = composer.rememberedValue();
            if (combinedDragCallbackChanged || rememberedDragCallback == EmptyMarker19.EMPTY) {
                rememberedDragCallback = ComposeLambdaFactory.rememberCallbackPair(composer, onCounterReadCallback, content, 1);
            }

            // A tap on the header runs a callback built from the counter reader and content. The
            // header is then offset through the cache reader and tagged.
            Modifier3 dragHandleModifier = tappable(composer, headerModifier, (Function0) rememberedDragCallback);
            dragHandleModifier = StringResources2.tagged(
                    OffsetModifiers.offset(dragHandleModifier, new SheetTransformLambda(badgeCountRead, 1)),
                    "header_bar");

            // The outer stack node holds the left column, the right column and the tab row, plus
            // the divider and progress bar for regular headers.
            LayoutPolicy rowPolicy = ImageUrlFactory.stackPolicy(false);

            int rowComposite = ComposerHelpers.currentCompositeKeyHash(composer);
            PersistentFeedMap rowLocalMap = ComposerCore.compositionLocalMap(headerGroup);
            Modifier3 rowModified = ModifierChain.composeModifier(composer, dragHandleModifier);

            Function0 rowInit = ComposeLambdas.NoOp;
            if (headerGroup.applier == null) {
                CompositionLocals2.ensureComposing();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setLocal(composer, headerGroup, rowInit);

            ComposableBlock policySetter = ComposeLambdas.policySetter;
            ComposableBlock localMapSetter = ImageUrlFactory.applyPolicy(composer, rowPolicy, policySetter);
            ComposableBlock hashSetter = ComposeChangeBits.rememberNullableMapping(composer, rowLocalMap, localMapSetter, rowComposite);
            Function1 hashUpdater = ComposeLambdas.hashUpdater;
            ComposableBlock modifierSetter = ComposerHelpers.rememberMeasure(composer, rowModified, hashUpdater);

            ArrangementHolder arrangement = ArrangementHolder.arrangement;
            // Left column: aligned by horizontalAlignment inside the stack, with outerPaddingPx at
            // the start edge only.
            Modifier3 columnModifier = PaddingModifiers.paddingEach(arrangement.align(horizontalAlignment, groupModifier), outerPaddingPx, 0f, 0f, 0f);

            PaddingSpec2 columnPaddingSpec = PaddingFactory.shapeFromRadius(borderPx);
            Arrangement2 columnArrangement = Alignment4.centerVertically;
            LayoutPolicy columnPolicy = BoxAlignment2.rememberBoxMeasure(columnPaddingSpec, composer, columnArrangement, 0);

            int columnComposite = ComposerHelpers.currentCompositeKeyHash(composer);
            PersistentFeedMap columnLocalMap = ComposerCore.compositionLocalMap(headerGroup);
            Modifier3 columnModified = ModifierChain.composeModifier(composer, columnModifier);

            ComposeNodeSetter.setLocal(composer, headerGroup, rowInit);
            NodeUpdater.setNodeParam(composer, columnPolicy, policySetter);
            NodeUpdater.setNodeParam(composer, columnLocalMap, localMapSetter);
            ComposerHelpers.updateMeasure(composer, hashUpdater, hashSetter, columnComposite);
            NodeUpdater.setNodeParam(composer, columnModified, modifierSetter);

            // The close button runs the same chain as drawFeatureButton, but always takes stateC
            // as its tint and the default bgAlpha and size.
            if (item.hasBadgeRow) {
                composer.startReplaceGroup(417767850);
                ResourceResolver resolver = SessionProvider5.resources(composer);
                Painter3 painter = resolver.painterFor(composer, config.iconSet.iconDefault, 0);
                String labelText = resolveString(composer, config.labelRes);
                Modifier3 controlModifier = SizeModifiers.padAllRounded(groupModifier, config.isCompact ? 36f : 48f);
                controlModifier = StringResources2.tagged(controlModifier, "header_close_button");
                // closeBits holds only the config slot, moved to bits 4 to 6. Bits 7 to 9 are
                // therefore 0, and circleRipple and roundedClip always ask the composer whether
                // counterReadValue changed.
                int closeBits = changedFlags >> 3 & 112;
                Modifier3 circleLayoutModifier = circleRipple(composer, controlModifier, config, counterReadValue, closeBits);
                boolean containerChanged = composer.changed(onBadgeCountChanged);
                Object rememberedContainerValue = composer.rememberedValue();
                if (containerChanged || rememberedContainerValue == EmptyMarker19.EMPTY) {
                    rememberedContainerValue = ComposerHelpers.rememberCallbackNoArg(composer, onBadgeCountChanged, 0);
                }
                // Flags 6 include bit value 4, so there is no long-click handler, and setMinSize
                // is false.
                Modifier3 animatedAlphaModifier = animatedAlpha(composer, circleLayoutModifier, config, null, (Function0) rememberedContainerValue, 6, false);
                float padding = config.isCompact ? 8f : 12f;
                Modifier3 paddedModifier = PaddingModifiers.withPadding(animatedAlphaModifier, padding);
                Modifier3 clipModifier = roundedClip(composer, paddedModifier, config, counterReadValue, closeBits);
                drawIconButton(composer, stateC, clipModifier, painter, null, labelText, 8, 48, false);
                ComposerCore.endGroupWith(headerGroup, false);
            } else {
                composer.startReplaceGroup(418402110);
                ComposerCore.endGroupWith(headerGroup, false);
            }

            if (isCompact) {
                composer.startReplaceGroup(1953161771);
                // The feature-button local is read inside its own group before branching on its
                // value.
                boolean hasFeatureButtons = ComposeHelpers2.readBooleanLocal(composer, sizeLocal);
                ComposerCore.endGroupWith(headerGroup, false);
                if (hasFeatureButtons) {
                    composer.startReplaceGroup(418498458);
                    boolean featureButtonAlt = item.showFeatureAlt;
                    drawAnimatedVisibility(
                            composer,
                            counterReadValue,
                            ComposableLambdaFactory.rememberLambda(composer, new LambdaFactoryA(0, item, stateC, onBadgeCountChanged, config), -2050875223),
                            384,
                            featureButtonAlt);
                    ComposerCore.endGroupWith(headerGroup, false);
                } else {
                    composer.startReplaceGroup(419025086);
                    ComposerCore.endGroupWith(headerGroup, false);
                }
            } else {
                // Regular headers still open two empty groups; the second shares its key with the
                // compact path's hidden branch.
                composer.startReplaceGroup(418473994);
                ComposerCore.endGroupWith(headerGroup, false);
                composer.startReplaceGroup(419025086);
                ComposerCore.endGroupWith(headerGroup, false);
            }

            // Closes the left column node.
            ComposerCore.endGroupWith(headerGroup, true);

            // The right column mirrors the left one: aligned by verticalAlignment, with
            // outerPaddingPx at the end edge only.
            Modifier3 rightControlModified = PaddingModifiers.paddingEach(arrangement.align(verticalAlignment, groupModifier), 0f, 0f, outerPaddingPx, 0f);
            LayoutPolicy rightControlPolicy = BoxAlignment2.rememberBoxMeasure(PaddingFactory.shapeFromRadius(borderPx), composer, columnArrangement, 0);

            int rightControlComposite = ComposerHelpers.currentCompositeKeyHash(composer);
            PersistentFeedMap rightControlLocalMap = ComposerCore.compositionLocalMap(headerGroup);
            Modifier3 rightControlModified2 = ModifierChain.composeModifier(composer, rightControlModified);

            ComposeNodeSetter.setLocal(composer, headerGroup, rowInit);
            NodeUpdater.setNodeParam(composer, rightControlPolicy, policySetter);
            NodeUpdater.setNodeParam(composer, rightControlLocalMap, localMapSetter);
            ComposerHelpers.updateMeasure(composer, hashUpdater, hashSetter, rightControlComposite);

            ContentScope scope = ImageUrlFactory.columnScope(composer, rightControlModified2, modifierSetter);

            // A feature button is shown only when the item has one and showFeature is true;
            // otherwise item2 becomes null.
            FeatureButtonItem item2 = item.featureButton;
            if (item2 == null || !item.showFeature) {
                item2 = null;
            }

            Object rememberedTransition = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The animation state starts from false and is marked changed on every composition.
            // featureState starts as null, and its current value chooses between the animated and
            // direct paths below.
            AnimationState4 animStateMutable = (AnimationState4) ComposeChangeBits.rememberBooleanValue(composer, rememberedTransition, empty, false);
            animStateMutable.markChanged();
            MutableState featureState = (MutableState) ComposeChangeBits.rememberMutableState(composer, empty, null);

            boolean featureEffectChanged = composer.changedInstance(null);
            Object rememberedFeatureEffect = composer.rememberedValue();
            ComposeUtils2.setMutableState(
                    composer,
                    featureEffectChanged || rememberedFeatureEffect == empty
                            ? ComposerHelpers.rememberStateLambda(composer, featureState, 1)
                            : rememberedFeatureEffect);

            // Reading the value here registers featureState in the composition, so a change of
            // that state recomposes this scope.
            Object mutableState = featureState.getValue();
            // Reads the callback without registering snapshot read observation.
            Snapshot snapshot = Snapshot.A04();
            // The observer is taken from the current snapshot before a new one is entered. The
            // finally block restores the previous snapshot and observer even if the callback
            // throws.
            Function1 snapshotObserver = snapshot != null ? snapshot.A0E() : null;
            Snapshot previousSnapshot = Snapshot.A05(snapshot);

            boolean mutableStateValue;
            try {
                mutableStateValue = HashUtils3.invokeBoolean(onCounterReadCallback);
            } finally {
                Snapshot.A08(snapshot, previousSnapshot, snapshotObserver);
            }

            // The animated path runs while featureState holds a value and either readBoolA or
            // readBoolB of the animation state is true, or the animation has not completed.
            // Otherwise the feature button, the compact alternate button or a spacer is composed
            // directly.
            if (mutableState != null && (ComposeHelpers2.readBoolA(animStateMutable) || ComposeHelpers2.readBoolB(animStateMutable) || !animStateMutable.isCompleted())) {
                composer.startReplaceGroup(-1699928524);

                // When the counter reader returned true, the default enter and exit are used. When
                // it returned false, spring specs built from a keyframe spec of 300 with 0.1 are
                // used instead.
                AnimatedVisibilityHelper.animatedVisibility(
                        mutableStateValue
                                ? EnterDefaults.INSTANCE
                                : PagingBuilder.springSpec(ImageUrlFactory.keyframeSpec(Easings.easing, 300, 0), 0.1f, DashPreset.preset),
                        mutableStateValue
                                ? ExitDefaults.INSTANCE
                                : PagingBuilder.springSpecEnter(ImageUrlFactory.keyframeSpec(Easings.easing, 300, 0), 0.1f, DashPreset.preset),
                        animStateMutable,
                        scope,
                        composer,
                        null,
                        "featureButtonPresence",
                        ComposableLambdaFactory.rememberLambda(
                                composer,
                                new HeaderFeatureLambda(0, stateC, config, mutableState, counterReadValue, effectiveStateGroup, onBadgeCountChanged, item2),
                                1697067098),
                        1769478,
                        2
                );

                ComposerCore.endGroupWith(headerGroup, false);

            } else if (item2 != null) {
                // 1572864 fills the alpha slot at bits 19 to 21, so it is not compared, and config
                // shifts from bits 7 to 9 to drawFeatureButton's config slot at 10 to 12.
                // setMinSize comes from stateGroup.flag, which is true when a colour override
                // exists; alpha is always true.
                composer.startReplaceGroup(-1698933548);
                drawFeatureButton(composer, stateC, item2, config, counterReadValue, onBadgeCountChanged,
                        1572864 | changedFlags << 3 & 7168, HashUtils3.readStateFlag(effectiveStateGroup.flag), true);
                ComposerCore.endGroupWith(headerGroup, false);
            } else if (isCompact) {
                composer.startReplaceGroup(-1698624385);
                boolean altButtonVisible = item.showAlt;
                drawAnimatedVisibility(
                        composer,
                        counterReadValue,
                        ComposableLambdaFactory.rememberLambda(composer, new LambdaFactoryA(1, item, stateC, onBadgeCountChanged, config), 45873249),
                        384,
                        altButtonVisible
                );

                ComposerCore.endGroupWith(headerGroup, false);
            } else {
                composer.startReplaceGroup(-1698068152);
                // Regular headers without a feature button keep the space with a spacer from
                // padHorizontal48, so the overflow button keeps its position.
                SpacerComposable.spacer(composer, SizeModifiers.padHorizontal48(groupModifier));
                ComposerCore.endGroupWith(headerGroup, false);
            }

            ResourceResolver tintResolver = SessionProvider5.resources(composer);
            // The overflow button takes iconTint and overflowRes and runs the same modifier chain
            // as the close button.
            Painter3 tintPainter = tintResolver.painterFor(composer, config.iconSet.iconTint, 0);
            String overflowLabel = resolveString(composer, config.overflowRes);
            Modifier3 tintModifier = SizeModifiers.padAllRounded(groupModifier, config.isCompact ? 36f : 48f);
            tintModifier = StringResources2.tagged(tintModifier, "header_overflow_button");
            // Same mapping as closeBits: only the config slot, at bits 4 to 6.
            int overflowBits = changedFlags >> 3 & 112;
            Modifier3 tintClipModifier = circleRipple(composer, tintModifier, config, counterReadValue, overflowBits);
            boolean overflowClickChanged = composer.changed(onBadgeCountChanged);
            Object rememberedOverflowClick = composer.rememberedValue();
            if (overflowClickChanged || rememberedOverflowClick == empty) {
                rememberedOverflowClick = ComposeUtils.rememberCallbackFn(composer, onBadgeCountChanged, 3);
            }
            Function0 overflowFactory = (Function0) rememberedOverflowClick;

            boolean overflowDragChanged = composer.changed(onBadgeCountChanged);
            Object rememberedOverflowDrag = composer.rememberedValue();
            if (overflowDragChanged || rememberedOverflowDrag == empty) {
                rememberedOverflowDrag = ComposerHelpers.rememberCallbackNoArg(composer, onBadgeCountChanged, 4);
            }
            Function0 overflowCallback = (Function0) rememberedOverflowDrag;

            // Flags 2 keep the long-click handler. The overflow button therefore reacts to both a
            // tap and a long press, each through a separate callback built from
            // onBadgeCountChanged.
            Modifier3 interactionModifier = animatedAlpha(composer, tintClipModifier, config, overflowFactory, overflowCallback, 2, false);
            float iconPadding = config.isCompact ? 8f : 12f;
            Modifier3 paddedOverflowModifier = PaddingModifiers.withPadding(interactionModifier, iconPadding);
            Modifier3 overflowClipModifier = roundedClip(composer, paddedOverflowModifier, config, counterReadValue, overflowBits);

            drawIconButton(composer, stateC, overflowClipModifier, tintPainter, null, overflowLabel, 8, 48, false);
            // Closes the right column node.
            ComposerCore.endGroupWith(headerGroup, true);

            Modifier3 rowModifier = ComposeUtils2.applyPaddingStart(arrangement, fillWidth);
            boolean rowModifierChanged = ComposeHelpers2.changedIntOrObject(composer, badgeCountMax, maxPx);
            Object rememberedRowModifier = composer.rememberedValue();
            if (rowModifierChanged || rememberedRowModifier == empty) {
                rememberedRowModifier = new ComposeLambda6(badgeCountMax, maxPx, 2);
                composer.updateRememberedValue(rememberedRowModifier);
            }
            // The tab row spans the width, takes a ComposeLambda6 modifier built from
            // badgeCountMax and maxPx, and is padded by 96 and 0.
            Modifier3 rowModified3 = PaddingModifiers.paddingAll(ImageUrlFactory.applyModifier(rowModifier, rememberedRowModifier), 96f, 0f);

            boolean rowClickChanged = composer.changed(onBadgeCountChanged);
            Object rememberedRowClick = composer.rememberedValue();
            if (rowClickChanged || rememberedRowClick == empty) {
                rememberedRowClick = ComposerHelpers.rememberCallbackNoArg(composer, onBadgeCountChanged, 5);
            }

            // 3456 is 0xD80. It fills the indicator slot (bits 7 and 8) and the divider slot (bits
            // 10 and 11), so only the modifier and onTabSelected are compared. A changedBits1 of 0
            // keeps every passed argument.
            drawTabRow(
                    composer,
                    tappable(composer, rowModified3, (Function0) rememberedRowClick),
                    badgeCountMin,
                    ComposableLambdaFactory.rememberLambda(composer, new ProgressRowLambda(2, item, config), 734976760),
                    ComposableLambdaFactory.rememberLambda(
                            composer,
                            new RangeSelectHelpers(1, counterReadValue, item, config, stateC, stateB, onBadgeCountChanged, stateD),
                            911305017),
                    3456,
                    0
            );
            if (!isCompact) {
                // 1 px converted to dp is passed to padAll, so the divider stays one pixel
                // whatever the density; at density 3 that is about 0.333 dp.
                float innerPadding = ((Density) ComposeModifierHelpers.readLocalAt(composer, localDensityKey, 1276175189)).toDp(1f);
                Modifier3 innerModifier = SizeModifiers.padAll(fillWidth, innerPadding);

                Alignment dividerAlignment = Alignment4.bottomCenter;
                Modifier3 dividerModifier = arrangement.align(dividerAlignment, innerModifier);

                boolean dividerModifierChanged = ComposeHelpers2.changedIntOrObject(composer, badgeCountMax, maxPx);
                Object rememberedDividerModifier = composer.rememberedValue();
                if (dividerModifierChanged || rememberedDividerModifier == empty) {
                    rememberedDividerModifier = new ComposeLambda6(badgeCountMax, maxPx, 3);
                    composer.updateRememberedValue(rememberedDividerModifier);
                }
                dividerModifier = ImageUrlFactory.applyModifier(dividerModifier, rememberedDividerModifier);

                // Same upper-32-bit packing as the track and fill colours in drawProgressBar.
                long dividerColor = (long) config.metrics.dividerWidth << 32;
                dividerModifier = StringResources2.tagged(ImageUrlFactory.withBackground(dividerModifier, dividerColor), "header_divider");
                BoxLayout.placeBox(composer, dividerModifier, 0);
                ComposerCore.endGroupWith(headerGroup, false);
                composer.startReplaceGroup(1277218339);
                Modifier3 badgeModifier = arrangement.align(dividerAlignment, groupModifier);

                boolean badgeModifierChanged = ComposeHelpers2.changedIntOrObject(composer, badgeCountMax, maxPx);
                Object rememberedBadgeModifier = composer.rememberedValue();
                if (badgeModifierChanged || rememberedBadgeModifier == empty) {
                    rememberedBadgeModifier = new ComposeLambda6(badgeCountMax, maxPx, 4);
                    composer.updateRememberedValue(rememberedBadgeModifier);
                }
                badgeModifier = ImageUrlFactory.applyModifier(badgeModifier, rememberedBadgeModifier);

                // The item slot stays in bits 1 to 3, and overflowBits puts config at bits 4 to 6,
                // matching drawProgressBar's layout.
                drawProgressBar(composer, badgeModifier, item, config, changedFlags & 14 | overflowBits, 0);
                ComposerCore.endGroupWith(headerGroup, false);
            } else {
                // Compact headers open two empty groups with their own keys in place of the
                // divider and progress bar.
                composer.startReplaceGroup(1276641274);
                ComposerCore.endGroupWith(headerGroup, false);
                composer.startReplaceGroup(1277455706);
                ComposerCore.endGroupWith(headerGroup, false);
            }

            float dpValue;
            // With a badge, the sheet value comes from badgeCountMax converted from pixels to dp;
            // without one, maxItems is used directly as dp. Example: a reader value of 140 at
            // density 2.5 gives 56 dp.
            if (item.badge != null) {
                dpValue = density.toDp(ComposerUtils.toIntChecked(badgeCountMax.invoke()));
            } else {
                dpValue = maxItemsDp;
            }

            // The animated sheet receives item, config, content and that dp value, with flags
            // derived from the item and config slots.
            ButtonSupport.AnimatedSheet(
                    composer,
                    null,
                    item,
                    config,
                    content,
                    dpValue,
                    ComposeUtils2.packLeftShift3Mask380(changedFlags, changedFlags & 14 | overflowBits),
                    16
            );

            if (ComposerTracing.endGroupAndCheck(headerGroup, true)) {
                ComposerTracing.endGroup(-1870117940);
            }
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new HeaderRestart(
                    effectiveStateGroup,
                    effectiveOnNew,
                    item,
                    content,
                    effectiveModifier,
                    config,
                    changedBits1,
                    changedBits,
                    1
            );
        }
    }

    /**
     * Lays out a tab row node. Its measure policy is built from onTabSelected, and its children
     * are the divider and then the indicator, in that order. Slots are: modifier bits 1 to 3,
     * onTabSelected 4 to 6, indicator 7 to 9, divider 10 to 12. In changedBits1, bit values 1, 2
     * and 4 default the first three, to Modifier3.Companion, a ServiceFactory remembered once, and
     * ExecutorHolder.executor.
     */
    public static final void drawTabRow(
            Composer composer,
            Modifier3 modifier,
            Function0 onTabSelected,
            ComposableBlock indicator,
            ComposableBlock divider,
            int changedBits,
            int changedBits1) {

        Function0 effectiveOnTabSelected = onTabSelected;
        ComposableBlock effectiveIndicator = indicator;
        Modifier3 effectiveModifier = modifier;

        composer.startRestartGroup(-525586671);
        int changedFlags = changedBits;

        if ((changedBits1 & 1) != 0) {
            changedFlags |= 6;
        } else if ((changedBits & 6) == 0) {
            changedFlags |= HashUtils3.changedModifier(composer, modifier);
        }

        if ((changedBits1 & 2) != 0) {
            changedFlags |= 48;
        } else if ((changedBits & 48) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectC(composer, onTabSelected);
        }

        if ((changedBits1 & 4) != 0) {
            changedFlags |= 384;
        } else if ((changedBits & 384) == 0) {
            changedFlags |= HashUtils3.changedRef(composer, indicator);
        }

        if ((changedBits & 3072) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectB(composer, divider);
        }

        // 1171 keeps bit 0 and bits 1, 4, 7 and 10; 1170 is the matching pattern for four slots
        // with bit 0 clear.
        if (!ComposerUtils.shouldRecompose(composer, changedFlags, ComposerUtils.skipMask(changedFlags & 1171, 1170))) {
            composer.skipToGroupEnd();
        } else {
            if ((changedBits1 & 1) != 0) {
                effectiveModifier = Modifier3.Companion;
            }

            if ((changedBits1 & 2) != 0) {
                Object rememberedOnTab = composer.rememberedValue();
                if (rememberedOnTab == EmptyMarker19.EMPTY) {
                    rememberedOnTab = new ServiceFactory(9);
                    composer.updateRememberedValue(rememberedOnTab);
                }
                effectiveOnTabSelected = (Function0) rememberedOnTab;
            }

            if ((changedBits1 & 4) != 0) {
                effectiveIndicator = ExecutorHolder.executor;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(367465486);
            }

            // The divider comes first in the list, so buildSlots receives it before the indicator.
            List rowItems = Arrays.asList(new ComposableBlock[]{divider, effectiveIndicator});
            boolean rowChanged = ComposeUtils.changedFlag(changedFlags);

            Object rememberedRowFactory = composer.rememberedValue();
            if (rowChanged || rememberedRowFactory == EmptyMarker19.EMPTY) {
                // The policy depends only on onTabSelected. It is rebuilt when changedFlag reports
                // a change and is stored with recordValue.
                rememberedRowFactory = new ColumnGroupMeasurePolicy(effectiveOnTabSelected);
                ((ComposerCore) composer).recordValue(rememberedRowFactory);
            }
            ColumnGroupPolicy rowFactory = (ColumnGroupPolicy) rememberedRowFactory;

            BadgeContent slotContent = SlotFactory.buildSlots(rowItems);

            boolean rowPolicyChanged = composer.changed(rowFactory);
            Object rememberedRowPolicyMeasure = composer.rememberedValue();
            if (rowPolicyChanged || rememberedRowPolicyMeasure == EmptyMarker19.EMPTY) {
                // Wraps the policy and is rebuilt whenever the policy instance changes; it is cast
                // to LayoutPolicy when the node is updated.
                rememberedRowPolicyMeasure = new ColumnMeasureLambda(rowFactory);
                ((ComposerCore) composer).recordValue(rememberedRowPolicyMeasure);
            }

            int compositeKey = ComposerHelpers.currentCompositeKeyHash(composer);
            ComposerCore tabRowComposer = (ComposerCore) composer;
            PersistentFeedMap localMap = ComposerCore.compositionLocalMap(tabRowComposer);
            Modifier3 localModified = ModifierChain.composeModifier(composer, effectiveModifier);

            Function0 tabRowInit = ComposeLambdas.NoOp;
            if (tabRowComposer.applier == null) {
                CompositionLocals2.ensureComposing();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setLocal(composer, tabRowComposer, tabRowInit);
            NodeUpdater.updateNode(composer, (LayoutPolicy) rememberedRowPolicyMeasure, localMap, localModified, compositeKey);

            // Composes the two blocks as children, between the node update and endNodeAndCheck.
            slotContent.invoke(composer, Integer.valueOf(0));

            if (ComposerTracing.endNodeAndCheck(tabRowComposer)) {
                ComposerTracing.endGroup(1385597294);
            }
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Keeps the effective values; the incoming changedBits1 makes a rerun resolve the same
            // defaults again.
            updateScope.updateBlock = new GroupImageBlock(
                    effectiveModifier,
                    effectiveOnTabSelected,
                    effectiveIndicator,
                    divider,
                    changedBits,
                    changedBits1,
                    0
            );
        }
    }

    /**
     * Draws the same track and fill as drawProgressBar, but always on a fresh full-width modifier
     * and without returning early. A null value gives a fill fraction of 0.0, so the empty track
     * still shows. The track also takes a modifier from rememberCacheSlot, keyed on the value.
     * Slots are item bits 1 to 3 and config 4 to 6.
     */
    public static final void drawProgressIndicator(
            Composer composer,
            HeaderItem item,
            HeaderConfig config,
            int changedBits) {

        composer.startRestartGroup(491295857);

        int changedFlags = changedBits;
        if ((changedBits & 6) == 0) {
            changedFlags |= HashUtils3.changedHolder(composer, item);
        }

        if ((changedBits & 48) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectC(composer, config);
        }

        // 19 keeps bit 0 and bits 1 and 4; 18 is the matching pattern for two slots with bit 0
        // clear.
        if (!ComposerUtils.shouldRecompose(composer, changedFlags, ComposerUtils.skipMask(changedFlags & 19, 18))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-2014857865);
            }

            Number barValue = ProgressMath.getValue(item);

            ModifierCompanion modifier = Modifier3.Companion;

            Modifier3 sizeModifier = SizeModifiers.padAll(SizeModifiers.fillWidth, config.barPadding);

            // The cache-slot modifier is rebuilt only when the value differs by equals or the slot
            // is empty.
            boolean barValueChanged = composer.changed(barValue);
            Object rememberedBarValue = composer.rememberedValue();
            sizeModifier = ImageUrlFactory.applyModifier(
                    sizeModifier,
                    barValueChanged || rememberedBarValue == EmptyMarker19.EMPTY
                            ? ComposeHelpers2.rememberCacheSlot(composer, barValue, 1)
                            : rememberedBarValue);

            HeaderMetrics metrics = config.metrics;

            long trackColor = (long) metrics.trackWidth << 32;
            ShapeSpec trackShape = ButtonDefaults2.defaultShape;
            Modifier3 trackModifier = StringResources2.tagged(BackgroundModifiers.background(sizeModifier, trackShape, trackColor), "header_progress_bar_track");

            LayoutPolicy sizingPolicy = ComposeUtils.rememberLayoutPolicy(composer, 0);
            int compositeKey = ComposerHelpers.currentCompositeKeyHash(composer);
            ComposerCore trackComposer = (ComposerCore) composer;
            PersistentFeedMap localMap = ComposerCore.compositionLocalMap(trackComposer);
            Modifier3 localModified = ModifierChain.composeModifier(composer, trackModifier);

            Function0 trackInit = ComposeLambdas.NoOp;
            if (trackComposer.applier == null) {
                CompositionLocals2.ensureComposing();
                throw ExceptionFactory.createAndThrow();
            }

            ComposeNodeSetter.setLocal(composer, trackComposer, trackInit);
            NodeUpdater.updateNode(composer, sizingPolicy, localMap, localModified, compositeKey);

            Modifier3 barSizingModifier = SizeModifiers.scaleLargeBy(modifier, barValue != null ? barValue.floatValue() : 0.0f);
            Modifier3 combinedModifier = barSizingModifier.then(SizeModifiers.fillHeight);

            Modifier3 taggedBar = StringResources2.tagged(
                    BackgroundModifiers.background(combinedModifier, trackShape, (long) metrics.fillWidth << 32),
                    "header_progress_bar");

            BoxLayout.placeBox(composer, taggedBar, 0);
            if (ComposerTracing.endNodeAndCheck(trackComposer)) {
                ComposerTracing.endGroup(-192674344);
            }
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // setRestartBlock receives the item, config and incoming bits together with the int 1.
            ImageUrlFactory.setRestartBlock(updateScope, item, config, changedBits, 1);
        }
    }

    /**
     * Fades its content in or out with a tween of 300 on an alpha state, and stops composing the
     * content once it is hidden and fully faded. Slots are alpha bits 1 to 3, content 4 to 6 and
     * animationProvider 7 to 9, with enterSpec as the incoming change-bit int. Callers in this
     * class pass 384, which fills the animationProvider slot so it is not compared.
     */
    public static final void drawAnimatedVisibility(
            Composer composer,
            Function0 content,
            Function3 animationProvider,
            int enterSpec,
            boolean alpha) {

        composer.startRestartGroup(1540034745);

        int changedFlags = enterSpec;
        if ((enterSpec & 6) == 0) {
            changedFlags |= ComposeHelpers.boolChangeFlag2(composer, alpha);
        }

        if ((enterSpec & 48) == 0) {
            changedFlags |= ComposeChangeBits.changedBitForObjectC(composer, content);
        }

        if ((enterSpec & 384) == 0) {
            changedFlags |= HashUtils3.changedRef(composer, animationProvider);
        }

        if (!ComposerUtils.shouldRecompose(composer, changedFlags, ComposerUtils.skipMask(changedFlags & 147, 146))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-471369967);
            }

            // The target comes from alpha through flagToAlpha. The animated state follows it with
            // a tween of 300 built from AnimationSpecs.defaultSpec.
            float targetAlpha = ComposeHelpers2.flagToAlpha(alpha ? 1 : 0);
            StateHolder31 alphaState = AnimatedOffset.withAlpha(ComposeUtils.tweenSpec(AnimationSpecs.defaultSpec, 300), composer, targetAlpha);

            boolean alphaStateChanged = composer.changed(alphaState);
            Object rememberedVisible = composer.rememberedValue();
            // The derived state is keyed on the animated state; it is read below to stop composing
            // hidden content.
            StateHolder31 visible = (StateHolder31) (alphaStateChanged || rememberedVisible == EmptyMarker19.EMPTY
                    ? ComposeUtils.rememberDerived(composer, new ConnectionLambda(alphaState, 10))
                    : rememberedVisible);

            // Once hidden and fully faded out, nothing is composed.
            if (!alpha && HashUtils3.readStateFlag(visible)) {
                // The early exit ends the restart group itself and stores a ComposeLambda20
                // restart block, so the scope can still be restarted later.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endGroup(-307359584);
                }
                ScopeUpdate updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    RestartBlock restartBlock = new ComposeLambda20(content, animationProvider, enterSpec, 2);
                    updateScope.updateBlock = (ComposableBlock) restartBlock;
                }
                return;
            }

            // The updater is rebuilt when the alpha state or the content slot changes.
            // applyAndCheckTracing receives the animationProvider slot shifted from bits 7 to 9
            // down to 4 to 6.
            boolean alphaUpdaterChanged = ImageUrlFactory.changedWithFlag(composer, alphaState, ComposeUtils.changedFlag(changedFlags));
            Object alphaUpdater = composer.rememberedValue();
            if (alphaUpdaterChanged || alphaUpdater == EmptyMarker19.EMPTY) {
                alphaUpdater = new ActionRunner7(alphaState, content, 1);
                composer.updateRememberedValue(alphaUpdater);
            }

            if (ComposeUtils3.applyAndCheckTracing(alphaUpdater, composer, animationProvider, changedFlags >> 3 & 112)) {
                ComposerTracing.endGroup(1621810729);
            }
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            RestartBlock restartBlock = new EffectLambda(content, animationProvider, enterSpec, 0, alpha);
            updateScope.updateBlock = (ComposableBlock) restartBlock;
        }
    }
}
