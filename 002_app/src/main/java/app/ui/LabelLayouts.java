/*
 * Lays out pairs of text labels in Compose-style UI code. fitLabelPair looks for a font size at
 * which two strings fit side by side, with a 12 dp gap, inside a given width and height. It
 * remembers the chosen style, the two widths and the ascent offsets across recompositions.
 * renderStitchedLabels resolves eight label strings, falling back to string resources when a label
 * is missing or blank, groups them into a remembered list and passes that to renderLabelRow, which
 * renders them through TextComposable3. Both render methods use the same restart-group pattern:
 * gather change bits, skip when nothing changed, and register an UpdateLambda that reruns them
 * with their original arguments.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.dalnera.barcelona.stitched.model.StitchedModeLabels;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class LabelLayouts {
    /**
     * The title style at 16.7 sp, set once in the static initializer.
     */
    public static final TextStyle5 DEFAULT_TEXT_STYLE;
    /**
     * The font-size threshold fitLabelPair uses: a style size at or below it is tried alone, and a
     * larger size builds a stepped candidate list that also includes this value.
     */
    public static final long MAX_LINE_HEIGHT;

    /**
     * Adds the paint's integer font ascent, which is negative above the baseline on Android, to
     * the layout's lineTop, clamps the result at zero and converts it with density.toPx. For
     * example, ascent -20 and lineTop 24 give 4, while ascent -30 and lineTop 24 give -6, which is
     * clamped to 0.
     */
    public static final float measureAscent(Paint paint, TextLayoutResult result, Density density) {
        float ascent = paint.getFontMetricsInt().ascent;
        float textTop = result.lineTop;
        float raw = ascent + textTop;
        float clamped = raw < 0f ? 0f : raw;
        return density.toPx(clamped);
    }

    static {
        TextStyle5 base = TextStyle5.DEFAULT;
        // 16.7 is converted to a packed sp text unit before it is combined with the title font
        // family.
        long sp = TextUnitKt.toSp(16.7);
        DEFAULT_TEXT_STYLE = ChampionModifierHelper.withStyle(FontFamily.titleStyleDefault, sp);
        MAX_LINE_HEIGHT = ComposeModifiers.defaultTextUnit();
    }

    // Tries the font sizes from the style's size downwards until both labels fit side by side.
    public static final LabelPairLayout fitLabelPair(
            Composer composer,
            TextStyle5 style,
            String first,
            String second,
            float maxWidth,
            float maxHeight) {
        // flags is 1 when checkNotNullPair accepts both strings and 0 otherwise. The same value
        // goes to the remembered measurer and to the paint factory.
        int flags = CollectionUtils4.checkNotNullPair(first, second) ? 1 : 0;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(1460578695);
        }
        boolean notChanged = false;
        LabelTextMeasurer measurer = TextMeasurers.remember(composer, 0, 0, flags);
        CompositionLocalKey densityKey = CompositionLocals.LOCAL_DENSITY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Density and the font resolver are read from composition locals, so they follow the
        // surrounding composition.
        Density density = ComposeHelpers.readDensity(densityKey, composerImpl);
        FontResolver fontResolver = (FontResolver) CompositionLocalReader.read(CompositionLocals.LOCAL_FONT_RESOLVER,
                composerImpl);
        TextStyle5 fittedStyle = style;
        TextSpanStyle spanStyle = style.spanStyle;
        TypefaceSource typefaceSource = spanStyle.typefaceSource;
        FontFamily fontFamily = spanStyle.fontFamily;
        // A style with no font family is resolved against FontFamily.DEFAULT.
        Object resolved = TextHelpers.resolveTypeface(fontResolver, typefaceSource,
                fontFamily == null ? FontFamily.DEFAULT : fontFamily);
        Typeface typeface;
        // If resolution does not yield a Typeface, Typeface.DEFAULT is used, so the paint always
        // gets a typeface to measure with.
        if (!(resolved instanceof Typeface) || (typeface = (Typeface) resolved) == null) {
            typeface = Typeface.DEFAULT;
        }
        // The remembered layout is recomputed only when typeface, measurer, density, either string,
        // the style, maxWidth or maxHeight reports a change.
        boolean changed = HashUtils3.changedFour(composer, typeface, measurer, density,
                ComposeChangeBits.changedObject(composer, first) | ComposeChangeBits.changedObject(composer, second)
                        | ComposeChangeBits.changedObject(composer, style)
                        | composer.changedFloat(maxWidth)
                        | (composer.changedFloat(maxHeight) ? true : notChanged));
        Object remembered = composer.rememberedValue();
        // EmptyMarker19.INSTANCE marks a slot that holds no remembered value yet, so the first
        // composition always computes a layout.
        if (changed || remembered == EmptyMarker19.INSTANCE) {
            Preconditions.requireNotNull(typeface);
            // The dp limits and the fixed 12 dp gap are converted to pixels once, so every
            // comparison in the loop below is in pixels.
            float widthPx = density.dpToPx(maxWidth);
            float gapPx = density.dpToPx(12.0F);
            float heightPx = density.dpToPx(maxHeight);
            Paint paint = PaintFactory.create(flags);
            paint.setTypeface(typeface);
            Rect rect = new Rect();
            long fontSize = spanStyle.fontSize;
            float fontSizeValue = TextSize.valueOf(fontSize);
            long limitSize = MAX_LINE_HEIGHT;
            List sizes;
            // A style size at or below MAX_LINE_HEIGHT gives a single candidate. Otherwise the
            // sequence generated from the style size is mapped, cut to a fixed length and joined
            // with MAX_LINE_HEIGHT, so the candidate list is never empty.
            if (fontSizeValue <= TextSize.valueOf(limitSize)) {
                sizes = Collections.singletonList(new TextSize(fontSize));
            } else {
                SizeSequence sequence = Sequences2.generate(fontSizeValue, new SizeStepFunction(36));
                List steppedSizes = TextHelpers.takeList(SequenceOps.map(new SizeStepFunction(37), sequence), 38);
                sizes = ListOps.plus(new TextSize(limitSize), steppedSizes);
            }
            Iterator iterator = sizes.iterator();
            float secondWidth;
            float firstOffset;
            float secondOffset;
            LabelPairLayout layout;
            while (true) {
                // Fallback when no candidate fits: fittedStyle keeps the last size tried, and both
                // labels get the same width, computed by splitWidth from the pixel width and the
                // gap.
                if (!iterator.hasNext()) {
                    secondWidth = density.toPx(ImageUrlFactory.splitWidth(widthPx, gapPx));
                    firstOffset = measureAscent(paint, LabelTextMeasurer.measure(measurer, fittedStyle, first), density);
                    secondOffset = measureAscent(paint, LabelTextMeasurer.measure(measurer, fittedStyle, second),
                            density);
                    layout = new LabelPairLayout();
                    remembered = layout;
                    layout.style = fittedStyle;
                    layout.firstWidth = secondWidth;
                    break;
                }
                long size = ((TextSize) iterator.next()).packed;
                // Each candidate size goes to both the style and the paint, so the measurer and
                // getTextBounds measure the same size.
                fittedStyle = TextStyle5.withFontSize(style, size);
                paint.setTextSize(density.spToPx(size));
                TextLayoutResult firstResult = LabelTextMeasurer.measure(measurer, fittedStyle, first);
                TextLayoutResult secondResult = LabelTextMeasurer.measure(measurer, fittedStyle, second);
                float firstTextWidth = firstResult.paragraph.intrinsics.getMaxWidth();
                float secondTextWidth = secondResult.paragraph.intrinsics.getMaxWidth();
                // Both intrinsic widths plus the gap must fit the width. For example, 120 + 90 +
                // 36 = 246 fits in 250, but not in 240.
                if (!(firstTextWidth + secondTextWidth + gapPx <= widthPx)) {
                    continue;
                }
                // rect is reused for both strings. A label's height is its lineTop plus the bottom
                // of its bounds, with a bottom above the baseline counted as 0. The larger of the
                // two heights must fit.
                PaintUtils.getTextBounds(paint, rect, first, 0);
                float firstHeight = firstResult.lineTop + Math.max(rect.bottom, 0);
                PaintUtils.getTextBounds(paint, rect, second, 0);
                if (!(Math.max(firstHeight, secondResult.lineTop + Math.max(rect.bottom, 0)) <= heightPx)) {
                    continue;
                }
                // The second label keeps its natural width and the first label takes the rest.
                // With a width of 300, a gap of 36 and a second width of 90, the first label gets
                // 174 and the second gets 264 - 174 = 90.
                float available = widthPx - gapPx;
                float firstWidthPx = available - secondTextWidth;
                if (firstWidthPx < firstTextWidth) {
                    firstWidthPx = firstTextWidth;
                }
                float firstWidth = density.toPx(firstWidthPx);
                secondWidth = density.toPx(available - firstWidthPx);
                firstOffset = measureAscent(paint, firstResult, density);
                secondOffset = measureAscent(paint, secondResult, density);
                layout = new LabelPairLayout();
                remembered = layout;
                layout.style = fittedStyle;
                layout.firstWidth = firstWidth;
                break;
            }
            // These three fields are set after the loop because both the fitting path and the
            // fallback path assign them.
            layout.secondWidth = secondWidth;
            layout.firstOffset = firstOffset;
            layout.secondOffset = secondOffset;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Storing the layout lets later compositions that report no change reuse it instead of
            // measuring again.
            composerImpl.updateRememberedValue(remembered);
        }
        LabelPairLayout result = (LabelPairLayout) remembered;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-1009895957);
        }
        return result;
    }

    public static final void renderStitchedLabels(
            Composer composer,
            Modifier3 modifier,
            StitchedModeLabels labels,
            String browserName,
            SubListableList urls,
            float urlRatio,
            int changedFlags,
            int defaultFlags,
            long duration) {
        Preconditions.checkIndex(urls, 0);

        // Each two-bit slot of changedFlags that the caller left at zero is filled by asking the
        // composer whether that argument changed. The slots are urls 0x6, browserName 0x30,
        // duration 0x180, urlRatio 0xc00, modifier 0x6000 and labels 0x30000.
        composer.startRestartGroup(-1041218012);
        int changed = changedFlags;
        if ((changedFlags & 0x6) == 0) {
            changed |= HashUtils3.changedItems(composer, urls);
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= HashUtils3.changedText(composer, browserName);
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= ComposeHelpers.changedDurationLong(composer, duration);
        }
        if ((changedFlags & 0xc00) == 0) {
            changed |= ComposeHelpers.floatChangeFlag1024(composer, urlRatio);
        }

        Modifier3 resolvedModifier = modifier;
        // Default bit 0x10 marks the modifier as defaulted and 0x20 does the same for the labels.
        // The slot is marked as static here, and the actual default is substituted only inside the
        // recompose branch.
        if ((defaultFlags & 0x10) != 0) {
            changed |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            changed |= ComposeChangeBits.changedBitsSlot4(composer, modifier);
        }

        StitchedModeLabels resolvedLabels = labels;
        if ((defaultFlags & 0x20) != 0) {
            changed |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            changed |= ComposeChangeBits.changedBitsSlot5(composer, labels);
        }

        // When shouldRecompose reports no relevant change, the whole body is skipped and the
        // previous output stays in place.
        if (!CollectionUtils4.shouldRecompose(composer, changed, ComposeChangeBits.mergeChangedBitsTop(changed))) {
            composer.skipToGroupEnd();
        } else {
            if ((defaultFlags & 0x10) != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if ((defaultFlags & 0x20) != 0) {
                resolvedLabels = null;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-754520551);
            }

            String str1;
            // Each label is taken from labels when it is non-null and not blank; otherwise it is
            // read from a string resource. The two branches open replaceable groups with different
            // keys, so the composer can tell which path ran.
            if (resolvedLabels != null && (str1 = resolvedLabels.label1) != null && !StringUtils2.isBlank(str1)) {
                composer.startReplaceableGroup(116878151);
            } else {
                composer.startReplaceableGroup(116880104);
                str1 = StringResources3.getString(composer, 2131956294);
            }

            // comp is ended after each of the second through eighth labels.
            ComposerImpl comp = ImageUrlFactory.rememberLabel(composer, false);

            String str2;
            if (resolvedLabels != null && (str2 = resolvedLabels.label2) != null && !StringUtils2.isBlank(str2)) {
                composer.startReplaceableGroup(116883079);
            } else {
                composer.startReplaceableGroup(116885032);
                str2 = StringResources3.getString(composer, 2131956295);
            }
            ComposerImpl.endGroup(comp, false);

            String str3;
            if (resolvedLabels != null && (str3 = resolvedLabels.label3) != null && !StringUtils2.isBlank(str3)) {
                composer.startReplaceableGroup(116887939);
            } else {
                composer.startReplaceableGroup(116889830);
                str3 = StringResources3.getString(composer, 2131956300);
            }
            ComposerImpl.endGroup(comp, false);

            String str4;
            if (resolvedLabels != null && (str4 = resolvedLabels.label4) != null && !StringUtils2.isBlank(str4)) {
                composer.startReplaceableGroup(116892845);
            } else {
                composer.startReplaceableGroup(116894891);
                str4 = StringResources3.getString(composer, 2131956301);
            }
            ComposerImpl.endGroup(comp, false);

            String str5;
            if (resolvedLabels != null && (str5 = resolvedLabels.label5) != null && !StringUtils2.isBlank(str5)) {
                composer.startReplaceableGroup(116898027);
            } else {
                composer.startReplaceableGroup(116900042);
                str5 = StringResources3.getString(composer, 2131956297);
            }
            ComposerImpl.endGroup(comp, false);

            String str6;
            if (resolvedLabels != null && (str6 = resolvedLabels.label6) != null && !StringUtils2.isBlank(str6)) {
                composer.startReplaceableGroup(116903079);
            } else {
                composer.startReplaceableGroup(116905032);
                str6 = StringResources3.getString(composer, 2131956299);
            }
            ComposerImpl.endGroup(comp, false);

            String str7;
            if (resolvedLabels != null && (str7 = resolvedLabels.label7) != null && !StringUtils2.isBlank(str7)) {
                composer.startReplaceableGroup(116907939);
            } else {
                composer.startReplaceableGroup(116909830);
                str7 = StringResources3.getString(composer, 2131956298);
            }
            ComposerImpl.endGroup(comp, false);

            String str8;
            if (resolvedLabels != null && (str8 = resolvedLabels.label8) != null && !StringUtils2.isBlank(str8)) {
                composer.startReplaceableGroup(116912777);
            } else {
                composer.startReplaceableGroup(116914761);
                str8 = StringResources3.getString(composer, 2131956296);
            }
            ComposerImpl.endGroup(comp, false);

            // The change checks are chained across all eight strings, so the list below is rebuilt
            // only when at least one string changed or nothing was remembered yet.
            boolean changedB = CollectionUtils4.changedStrings(composer, str8,
                    HashUtils3.changedFour(composer, str5, str6, str7,
                            MapUtils.changedStrings(composer, str1, str2, str3, str4)));

            Object remembered = composer.rememberedValue();
            // The list holds five items: labels 7 and 8 as plain strings, then the pairs (1, 2),
            // (3, 4) and (5, 6).
            SubListableList labelItems = (SubListableList) (changedB || remembered == EmptyMarker19.INSTANCE
                    ? ComposeModifiers.rememberUpdated(composer, AtomicFactory.listOf5(
                            str7, str8,
                            CollectionUtils4.pairOf(str1, str2),
                            CollectionUtils4.pairOf(str3, str4),
                            CollectionUtils4.pairOf(str5, str6)))
                    : remembered);

            // Shifting the change bits left by three lines them up with renderLabelRow's slot
            // layout. For example, this method's modifier bits 0x6000 become 0x30000, which is
            // renderLabelRow's modifier slot.
            int shiftedMask = ComposeChangeBits.mergeChangedBitsShifted(
                    changed << 3,
                    ComposeUtils.shiftFlags(changed << 3, changed & 0xe));

            // browserName becomes the displayed text, urls becomes labelSpecs, and the remembered
            // label list becomes positionLabels.
            renderLabelRow(composer, resolvedModifier, browserName, urls, labelItems, urlRatio, shiftedMask, 0, duration);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1378080462);
            }
        }

        // endRestartGroup returns null when there is nothing to restart. Otherwise the
        // UpdateLambda stores the resolved modifier, the labels and the original flags so the
        // composer can rerun this method.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UpdateLambda(resolvedModifier, resolvedLabels, urls, browserName, urlRatio, changedFlags, defaultFlags, 1, duration);
        }
    }
    /**
     * Renders displayText through TextComposable3, passing a composable lambda that captures the
     * duration and both lists. It follows the same change-bit and default-flag pattern as
     * renderStitchedLabels, with the modifier in slot 0x30000 and default bit 0x20.
     */
    public static final void renderLabelRow(
            Composer composer,
            Modifier3 modifier,
            String displayText,
            SubListableList labelSpecs,
            SubListableList positionLabels,
            float urlRatio,
            int changedFlags,
            int defaultFlags,
            long duration) {
        // positionLabels must not be null, even before the restart group starts.
        Preconditions.requireNonNullValue(positionLabels);
        composer.startRestartGroup(-1971068094);

        int changed = changedFlags;
        if ((changedFlags & 0x6) == 0) {
            changed |= HashUtils3.changedItems(composer, labelSpecs);
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= HashUtils3.changedText(composer, positionLabels);
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= ComposeChangeBits.changedBitsSlot2(composer, displayText);
        }
        if ((changedFlags & 0xc00) == 0) {
            changed |= ComposeHelpers.changedDuration(composer, duration);
        }
        if ((changedFlags & 0x6000) == 0) {
            changed |= ComposeHelpers.floatChangeFlag8192(composer, urlRatio);
        }

        Modifier3 mod = modifier;
        if ((defaultFlags & 0x20) != 0) {
            changed |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            changed |= ComposeChangeBits.changedBitsSlot5(composer, modifier);
        }

        if (!CollectionUtils4.shouldRecompose(composer, changed, ComposeChangeBits.mergeChangedBitsTop(changed))) {
            composer.skipToGroupEnd();
        } else {
            if ((defaultFlags & 0x20) != 0) {
                mod = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(464083894);
            }

            // The RowLambda is wrapped as a composable lambda under a fixed key, so the same
            // lambda identity is kept across recompositions.
            BadgeContent content = ComposableLambdaFactory.create(composer,
                    new RowLambda(2, duration, positionLabels, labelSpecs), -1551628825);

            // Shifting right by 6 drops the bits of the two list slots. displayText's 0x180 bits
            // become 0x6 and the modifier's 0x30000 bits become 0xc00 for TextComposable3.
            int innerMask = ComposeHelpers.mergeFlags(changed >> 6, ComposeModifierHelpers.withFlagsMask(changed >> 6));
            TextComposable3.render(composer, mod, null, displayText, content, urlRatio, innerMask, 48, duration, false);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-832721284);
            }
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun keeps the caller's original changedFlags and defaultFlags, not the bits
            // gathered in this pass.
            scope.updateBlock = new UpdateLambda(mod, displayText, labelSpecs, positionLabels, urlRatio, changedFlags, defaultFlags, 2, duration);
        }
    }

}
