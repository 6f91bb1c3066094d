/*
 * Builds the caption sticker drawable for a split-screen effect, picking the drawable class from
 * the ordinal of the effect's caption style. createDrawable reads userSession once and then takes
 * one of two paths. For ordinals 0–3, 5 and 6 it configures a text drawable field by field: sizes,
 * font, paints, items and line breaks, usually ending with a static initialize call. For ordinals
 * 4 and 7–62 it builds small config objects and passes them, the session and the effect to a panel
 * constructor, then sets a few animation fields. In the hand-configured branches, colours come
 * from the effect's explicit text or highlight colour first, then from its border style and border
 * colour, then from a fixed fallback.
 */
package app.ui;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.LyricsPhrase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Its only state is the session field, and every branch allocates a new drawable, so repeated
 * calls never share paints, lists or layout objects between the stickers they return.
 */
public final class StickerDrawableFactory {
    /**
     * Read once at the start of each createDrawable call. It is passed to the config objects and
     * panel constructors of ordinal 4 and ordinals 7 and up. The text-drawable branches (0–3, 5,
     * 6) never use it.
     */
    public UserSession userSession;

    /**
     * Sets alignment, typeface and size on an existing paint and leaves its colour, style and
     * stroke settings alone, so callers may set the colour before or after this call. The classic,
     * outline and centered branches use it; the simple and plain branches set typeface and size
     * through other helpers.
     */
    public static void applyTextStyle(Paint.Align alignment, Paint paint, Typeface typeface, float textSize) {
        paint.setTextAlign(alignment);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
    }

    /**
     * Returns a newly configured drawable for the effect's caption style. Ordinals 56, 57, 58–61
     * and 62 return from inside the switch. All other handled ordinals assign the local drawable
     * and fall through to the cast at the end of the method.
     */
    public final StickerDrawable createDrawable(Context context, SplitScreenEffect splitScreen) {
        NullChecks.checkContext(context);
        // Copied into a local so that every constructor called in this invocation receives the
        // same session reference.
        UserSession session = userSession;
        FilterType2 filterType = splitScreen.captionStyle;
        Drawable drawable;

        // Dispatch uses the enum's declaration position, not its name. Reordering or inserting
        // FilterType2 constants would silently send styles to other branches, and any ordinal
        // above 62 reaches the default branch and throws.
        switch (filterType.ordinal()) {
            case 0: {
                // Classic style: centered text with a stroke paint drawn around the glyphs and a
                // semi-transparent background block behind the lines.
                ClassicTextDrawable classic = new ClassicTextDrawable();
                drawable = classic;
                classic.context = context;
                // The width limit is truncated to int after conversion and then reused for both
                // measureSize calls below, so it bounds wrapping as well as the stored maxWidth.
                int classicMaxWidth = (int) ClipsPositionLogger.toPixels(350.0f, context);
                classic.maxWidth = classicMaxWidth;
                classic.lineHeight = (int) ClipsPositionLogger.toPixels(55.0f, context);
                Typeface classicFont = FontKit.fromContext(context).getTypeface(ClassicFontKey.KEY);
                classic.typeface = classicFont;
                classic.itemsState = new ItemsState();
                classic.lines = CollectionUtils4.newArrayList();
                classic.lineWidths = CollectionUtils4.newArrayList();
                classic.lineOffsets = CollectionUtils4.newArrayList();

                // Text size is kept in a local rather than a field; it reaches the drawable only
                // through the two paints configured below.
                float textPixels = ClipsPositionLogger.toPixels(26.0f, context);
                classic.paddingHorizontal = ClipsPositionLogger.toPixels(8.0f, context);
                classic.paddingVertical = ClipsPositionLogger.toPixels(8.0f, context);

                classic.borderStyle = splitScreen.borderStyle;
                classic.borderColor = splitScreen.borderColor;

                Integer textColor = splitScreen.textColor;
                Number highlightColor = splitScreen.highlightColor;

                TextPaint textPaint = RenderUtils.createTextPaintWithFlags(1);
                // The fill colour is delegated to resolveColor using the border style, the
                // optional explicit text colour and the border colour. The stroke paint below
                // picks its colour in a different way.
                int resolvedColor = ColorResolver.resolveColor(classic.borderStyle, textColor, classic.borderColor);
                textPaint.setColor(resolvedColor);
                applyTextStyle(Paint.Align.CENTER, textPaint, classicFont, textPixels);
                classic.textPaint = textPaint;

                TextPaint strokePaint = RenderUtils.createTextPaintWithFlags(1);
                // The stroke colour is the explicit text colour when one is set, otherwise the raw
                // border colour. Unlike the resolved fill colour, the border style plays no part
                // here.
                int strokeColor = textColor != null ? textColor.intValue() : classic.borderColor;
                strokePaint.setColor(strokeColor);
                applyTextStyle(Paint.Align.CENTER, strokePaint, classicFont, textPixels);
                PaintFactory.configurePaint(strokePaint);
                // The stroke width scales with the text size read back from the fill paint after
                // applyTextStyle set it. For example, a 78 px text size gives a stroke of about
                // 8.86 px, and changing the size constant above changes both values together.
                strokePaint.setStrokeWidth(textPaint.getTextSize() * 0.11363637f);
                strokePaint.setStrokeJoin(Paint.Join.ROUND);
                classic.strokePaint = strokePaint;

                Paint bgPaint = PaintFactory.newPaint();
                int bgColor;
                // Priority is the explicit highlight colour, then the default background colour
                // derived from the border style and colour, then the fallback constant. The
                // assignment inside the condition stores the derived colour so the else branch can
                // read whichever of the two is non-null.
                if (highlightColor == null
                        && (highlightColor = ColorResolver.resolveDefaultBackgroundColor(classic.borderStyle, classic.borderColor)) == null) {
                    // White with zero alpha when no background colour can be resolved
                    bgColor = 16777215;
                } else {
                    bgColor = highlightColor.intValue();
                }
                bgPaint.setColor(bgColor);
                // setAlpha replaces the alpha of whichever colour was chosen above, the fallback
                // included, so the background is always painted at alpha 196 out of 255.
                bgPaint.setAlpha(196);
                classic.backgroundPaint = bgPaint;

                // Width and height come from the same font, size and width limit with a final
                // argument of 1. The resulting pair feeds the layout builder below.
                int classicHeight = ColorResolver.measureSize(classicFont, textPixels, classicMaxWidth, 1);
                int classicWidth = ColorResolver.measureSize(classicFont, textPixels, classicMaxWidth, 1);
                classic.dimensions = new DimensionPair(classicWidth, classicHeight);
                classic.lineBreaks = CollectionUtils4.newArrayList();
                classic.effect = splitScreen;

                ItemsState classicState = classic.itemsState;
                classicState.setItems(splitScreen.items);
                DimensionPair classicDimPair = classic.dimensions;

                // The builder receives the measured dimension pair, and its build result replaces
                // the empty lineBreaks list assigned a few lines earlier.
                TextLayoutBuilder classicLayoutBuilder = new TextLayoutBuilder();
                classicLayoutBuilder.dimensions = classicDimPair;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Line breaks are built from the effect's item list, which was already handed to
                // itemsState just above, so both hold the same list reference.
                classic.lineBreaks = classicLayoutBuilder.build(null, null, classic.effect.items, 0.0f);
                // Called only after items, dimensions and line breaks are all stored on the
                // drawable.
                ClassicTextDrawable.initialize(classic);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }

            case 1: {
                // Outline style: left-aligned text drawn with two identical fill paints, a
                // fill-and-stroke paint, a stroke paint and an opaque background paint. Per-word
                // offset and width lists are allocated here in addition to the per-line lists.
                OutlineTextDrawable outlineTextDrawable = new OutlineTextDrawable();
                drawable = outlineTextDrawable;
                outlineTextDrawable.context = context;
                // The width limit is wider than the classic branch's 350, while the line height
                // constant stays at 55.
                int outlineMaxWidth = (int) ClipsPositionLogger.toPixels(420.0f, context);
                outlineTextDrawable.maxWidth = outlineMaxWidth;
                outlineTextDrawable.lineHeight = (int) ClipsPositionLogger.toPixels(55.0f, context);
                Typeface outlineFont = FontKit.fromContext(context).getTypeface(OutlineFontKey.KEY);
                outlineTextDrawable.typeface = outlineFont;
                outlineTextDrawable.itemsState = new ItemsState();
                outlineTextDrawable.lines = CollectionUtils4.newArrayList();
                outlineTextDrawable.lineWidths = CollectionUtils4.newArrayList();
                outlineTextDrawable.lineOffsets = CollectionUtils4.newArrayList();
                outlineTextDrawable.wordOffsets = CollectionUtils4.newArrayList();
                outlineTextDrawable.wordWidths = CollectionUtils4.newArrayList();

                float outlineTextSize = ClipsPositionLogger.toPixels(25.0f, context);
                outlineTextDrawable.paddingHorizontal = ClipsPositionLogger.toPixels(12.0f, context);
                outlineTextDrawable.paddingVertical = ClipsPositionLogger.toPixels(8.0f, context);
                outlineTextDrawable.borderStyle = splitScreen.borderStyle;
                outlineTextDrawable.borderColor = splitScreen.borderColor;

                Integer outlineTextColor = splitScreen.textColor;
                Number outlineHighlightColor = splitScreen.highlightColor;

                // The primary and secondary text paints get the same colour, font, size and
                // alignment; they exist as separate objects so each can later be changed on its
                // own.
                TextPaint outlinePaint0 = RenderUtils.createTextPaintWithFlags(1);
                outlinePaint0.setColor(ColorResolver.resolveColor(outlineTextDrawable.borderStyle, outlineTextColor, outlineTextDrawable.borderColor));
                applyTextStyle(Paint.Align.LEFT, outlinePaint0, outlineFont, outlineTextSize);
                outlineTextDrawable.textPaint = outlinePaint0;

                TextPaint outlinePaint1 = RenderUtils.createTextPaintWithFlags(1);
                outlinePaint1.setColor(ColorResolver.resolveColor(outlineTextDrawable.borderStyle, outlineTextColor, outlineTextDrawable.borderColor));
                applyTextStyle(Paint.Align.LEFT, outlinePaint1, outlineFont, outlineTextSize);
                outlineTextDrawable.secondaryTextPaint = outlinePaint1;

                TextPaint outlineStrokePaint = RenderUtils.createTextPaintWithFlags(1);
                // As in the classic branch, the stroke colour is the explicit text colour,
                // otherwise the border colour, ignoring the border style.
                int outlineStrokeColor = outlineTextColor != null ? outlineTextColor.intValue() : outlineTextDrawable.borderColor;
                outlineStrokePaint.setColor(outlineStrokeColor);
                applyTextStyle(Paint.Align.LEFT, outlineStrokePaint, outlineFont, outlineTextSize);
                // FILL_AND_STROKE makes this paint thicken the glyph fill by the stroke width; the
                // next paint instead goes through PaintFactory.configurePaint. The width here uses
                // the local size directly: a 75 px size gives about 8.52 px.
                outlineStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                outlineStrokePaint.setStrokeWidth(outlineTextSize * 0.11363637f);
                outlineStrokePaint.setStrokeJoin(Paint.Join.ROUND);
                outlineTextDrawable.fillStrokePaint = outlineStrokePaint;

                TextPaint outlineBorderPaint = RenderUtils.createTextPaintWithFlags(1);
                int outlineBorderColor = outlineTextColor != null ? outlineTextColor.intValue() : outlineTextDrawable.borderColor;
                outlineBorderPaint.setColor(outlineBorderColor);
                applyTextStyle(Paint.Align.LEFT, outlineBorderPaint, outlineFont, outlineTextSize);
                PaintFactory.configurePaint(outlineBorderPaint);
                outlineBorderPaint.setStrokeWidth(outlineTextSize * 0.11363637f);
                outlineBorderPaint.setStrokeJoin(Paint.Join.ROUND);
                outlineTextDrawable.strokePaint = outlineBorderPaint;

                Paint outlineBgPaint = PaintFactory.newPaint();
                int outlineBgColor;
                // Same fallback order as the classic background: explicit highlight colour, then
                // the derived default background colour, then the fallback constant.
                if (outlineHighlightColor == null
                        && (outlineHighlightColor = ColorResolver.resolveDefaultBackgroundColor(outlineTextDrawable.borderStyle, outlineTextDrawable.borderColor)) == null) {
                    outlineBgColor = 16777215;
                } else {
                    outlineBgColor = outlineHighlightColor.intValue();
                }
                outlineBgPaint.setColor(outlineBgColor);
                // No setAlpha call follows, so unlike the classic branch the background keeps the
                // alpha of the chosen colour.
                outlineTextDrawable.backgroundPaint = outlineBgPaint;

                outlineTextDrawable.lineBreaks = CollectionUtils4.newArrayList();
                // Measured with the final argument 1, as in the classic branch, but using this
                // branch's 420 width limit and 25 text size.
                int outlineMeasuredHeight = ColorResolver.measureSize(outlineFont, outlineTextSize, outlineMaxWidth, 1);
                int outlineMeasuredWidth = ColorResolver.measureSize(outlineFont, outlineTextSize, outlineMaxWidth, 1);
                outlineTextDrawable.dimensions = new DimensionPair(outlineMeasuredWidth, outlineMeasuredHeight);
                outlineTextDrawable.effect = splitScreen;

                ItemsState outlineState = outlineTextDrawable.itemsState;
                outlineState.setItems(splitScreen.items);
                DimensionPair outlineDimPair = outlineTextDrawable.dimensions;

                TextLayoutBuilder outlineLayoutBuilder = new TextLayoutBuilder();
                outlineLayoutBuilder.dimensions = outlineDimPair;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Builds line breaks from the effect's items under the measured dimensions;
                // initialize runs after this assignment.
                outlineTextDrawable.lineBreaks = outlineLayoutBuilder.build(null, null, outlineTextDrawable.effect.items, 0.0f);
                OutlineTextDrawable.initialize(outlineTextDrawable);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }

            case 2: {
                // Simple style: a single text paint whose font comes from the lyrics font key, a
                // background paint, and a text measurer. Its layout runs without a dimension pair.
                SimpleTextDrawable simple = new SimpleTextDrawable();
                drawable = simple;
                simple.context = context;
                simple.itemsState = new ItemsState();
                simple.borderStyle = splitScreen.borderStyle;
                simple.borderColor = splitScreen.borderColor;

                Integer simpleTextColor = splitScreen.textColor;
                Number simpleHighlight = splitScreen.highlightColor;

                TextPaint simplePaint = RenderUtils.createTextPaintWithFlags(1);
                int simpleColor;
                // Explicit text colour wins. Otherwise the border colour is used, inverted through
                // ColorHelper when the border style is INVERTED. For example, with no text colour
                // and a non-inverted style, the text takes the border colour unchanged.
                if (simpleTextColor != null) {
                    simpleColor = simpleTextColor.intValue();
                } else {
                    BorderStyle2 simpleBorderStyle = simple.borderStyle;
                    simpleColor = simple.borderColor;
                    NullChecks.checkContext(simpleBorderStyle);
                    if (simpleBorderStyle == BorderStyle2.INVERTED) {
                        simpleColor = ColorHelper.invertColor(simpleColor);
                    }
                }
                // The colour is applied through applyColor, which also returns the FontKit that
                // the next line uses to set the lyrics typeface on the same paint.
                FontKit simpleFontKit = TextPaintHelpers.applyColor(context, simplePaint, simpleColor);
                RenderUtils.applyTypeface(simplePaint, LyricsFontKey.KEY, simpleFontKit);
                simple.textPaint = simplePaint;

                Paint simpleBgPaint = PaintFactory.newPaint();
                int simpleBgColor;
                // This branch derives its default from resolveDefaultColor, not the
                // background-specific resolver used by the classic and outline branches, before
                // falling back to the constant.
                if (simpleHighlight == null
                        && (simpleHighlight = ColorResolver.resolveDefaultColor(simple.borderStyle, simple.borderColor)) == null) {
                    simpleBgColor = 16777215;
                } else {
                    simpleBgColor = simpleHighlight.intValue();
                }
                simpleBgPaint.setColor(simpleBgColor);
                simple.backgroundPaint = simpleBgPaint;

                // The measurer shares the text paint object, so later changes to the paint's size
                // or typeface also affect measurement. The new rect serves as its bounds.
                TextMeasurer simpleMeasurer = new TextMeasurer();
                simpleMeasurer.paint = simplePaint;
                simpleMeasurer.bounds = ObjectHelpers2.newRect();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                simple.textMeasurer = simpleMeasurer;

                // Size limits are converted with dpToPixels from integer values rather than the
                // float conversion used by the other text branches.
                simple.maxWidth = RenderUtils.dpToPixels(context, 340);
                simple.maxHeight = RenderUtils.dpToPixels(context, 300);
                simple.lineBreaks = CollectionUtils4.newArrayList();
                // Starts with the shared empty list instance, so no overlay items exist until
                // something replaces the field.
                simple.overlayItems = EmptyList2.INSTANCE;
                // Alpha is captured after the colour is set, so it reflects the explicit or
                // border-derived colour's alpha.
                simple.paintAlpha = DrawingHelpers.alphaOf(simplePaint);
                simple.effect = splitScreen;
                simple.itemsState.setItems(splitScreen.items);

                TextLayoutBuilder simpleLayoutBuilder = new TextLayoutBuilder();
                // Unlike the classic, outline and centered branches, the builder gets no dimension
                // pair before build is called.
                simpleLayoutBuilder.dimensions = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                simple.lineBreaks = simpleLayoutBuilder.build(null, null, simple.effect.items, 0.0f);
                SimpleTextDrawable.initialize(simple);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }

            case 3: {
                // Plain style: unlike the other text branches, it builds no line breaks and calls
                // no initialize. It stores display metrics, point lists and a bounds rect, and
                // derives spacing values from the text paint.
                PlainTextDrawable plainTextDrawable = new PlainTextDrawable();
                drawable = plainTextDrawable;
                plainTextDrawable.context = context;
                DisplayMetrics shimmerMetrics = LayoutInflaterUtils.getDisplayMetrics(context);
                NullChecks.requireNonNullMetrics(shimmerMetrics);
                plainTextDrawable.displayMetrics = shimmerMetrics;
                // Width limit is 80 percent of the display width, truncated to int. For example, a
                // 1080 px wide display gives 864 px.
                plainTextDrawable.maxWidth = (int) (shimmerMetrics.widthPixels * 0.8);
                plainTextDrawable.itemsState = new ItemsState();
                plainTextDrawable.linePoints = PaintFactory.newPointList();
                plainTextDrawable.wordPoints = PaintFactory.newPointList();
                plainTextDrawable.textBounds = ObjectHelpers2.newRect();

                float shimmerTextSize = ClipsPositionLogger.toPixels(27.0f, context);
                plainTextDrawable.borderStyle = splitScreen.borderStyle;
                plainTextDrawable.borderColor = splitScreen.borderColor;

                Integer shimmerTextColor = splitScreen.textColor;
                Number shimmerHighlight = splitScreen.highlightColor;

                TextPaint shimmerPaint0 = RenderUtils.createTextPaintWithFlags(1);
                int shimmerColor;
                // Same colour rule as the simple branch: explicit text colour, otherwise the
                // border colour, inverted for the INVERTED style.
                if (shimmerTextColor != null) {
                    shimmerColor = shimmerTextColor.intValue();
                } else {
                    BorderStyle2 shimmerBorderStyle = plainTextDrawable.borderStyle;
                    shimmerColor = plainTextDrawable.borderColor;
                    NullChecks.checkContext(shimmerBorderStyle);
                    if (shimmerBorderStyle == BorderStyle2.INVERTED) {
                        shimmerColor = ColorHelper.invertColor(shimmerColor);
                    }
                }
                FontKit shimmerFontKit = TextPaintHelpers.applyColor(context, shimmerPaint0, shimmerColor);
                RenderUtils.applyTypeface(shimmerPaint0, PlainFontKey.KEY, shimmerFontKit);
                // Size is set after the colour and typeface helpers run, so the spacing values
                // below measure at this size.
                shimmerPaint0.setTextSize(shimmerTextSize);
                plainTextDrawable.textPaint = shimmerPaint0;

                Paint shimmerHighlightPaint = PaintFactory.newPaint();
                int shimmerHighlightColor;
                if (shimmerHighlight == null
                        && (shimmerHighlight = ColorResolver.resolveDefaultColor(plainTextDrawable.borderStyle, plainTextDrawable.borderColor)) == null) {
                    shimmerHighlightColor = 16777215;
                } else {
                    shimmerHighlightColor = shimmerHighlight.intValue();
                }
                shimmerHighlightPaint.setColor(shimmerHighlightColor);
                plainTextDrawable.backgroundPaint = shimmerHighlightPaint;

                // Line spacing is the text size divided by a fixed ratio. For example, an 81 px
                // text size gives about 37.1 px.
                plainTextDrawable.lineSpacing = shimmerTextSize / 2.1818182f;
                // Word gap is one fifth of the measured width of a single space in the configured
                // paint; it depends on the typeface and size set just above.
                plainTextDrawable.spaceWidth = shimmerPaint0.measureText(" ") * 0.2f;

                // The accent paint copies only the text paint's final colour; it is a separate
                // paint with none of the text settings.
                Paint shimmerAlphaPaint = PaintFactory.newPaint();
                shimmerAlphaPaint.setColor(shimmerPaint0.getColor());
                plainTextDrawable.accentPaint = shimmerAlphaPaint;

                plainTextDrawable.paintAlpha = DrawingHelpers.alphaOf(shimmerPaint0);
                // Nothing is laid out here. The effect is stored, but its items are never passed
                // to itemsState in this branch.
                plainTextDrawable.effect = splitScreen;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }

            case 4: {
                Spannable emptySpannable0 = StickerTextDrawable.EMPTY_SPANNABLE;
                // Progress style: a ProgressDrawable built from session and render configs, then
                // given a separate paint, a stroke width and the progress animation style.
                SessionConfig sessionConfig = new SessionConfig(session, 56, 8);
                Integer stackMaxLines = splitScreen.maxLines;
                // When the effect sets no maxLines, the render config defaults to two lines; an
                // explicit value, including zero, is used as given.
                int stackDefaultLines = stackMaxLines != null ? stackMaxLines.intValue() : 2;

                RenderConfig stackRenderConfig = new RenderConfig();
                stackRenderConfig.textSize = 24;
                stackRenderConfig.maxLines = stackDefaultLines;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                Integer stackMode = Constants2.PROGRESS_MODE;
                ProgressDrawable stackDrawable = new ProgressDrawable(context, session, stackRenderConfig, sessionConfig, splitScreen, null, stackMode, 128);
                drawable = stackDrawable;
                // The paint is attached to the drawable before its colour is set; because the same
                // object is referenced, the later setColor call still reaches the drawable.
                Paint stackPaint = PaintFactory.newPaint();
                stackDrawable.paint = stackPaint;

                Color.alpha(-1);
                DisplayMetrics stackMetrics = DrawingHelpers.getSystemDisplayMetrics();
                ClipsPositionLogger stackLogger = ClipsPositionLogger.INSTANCE;
                // Stroke width is two density-independent pixels converted with the system display
                // metrics, that is 2 × density. For example, density 3.0 gives 6 px.
                stackDrawable.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, stackMetrics);
                stackDrawable.fontStyle = CaptionAnimationStyle.PROGRESS;

                stackPaint.setColor(-1);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }

            case 5: {
                CenteredTextDrawable centeredDrawable = new CenteredTextDrawable();
                drawable = centeredDrawable;
                centeredDrawable.context = context;
                int perspectiveMaxWidth = (int) ClipsPositionLogger.toPixels(300.0f, context);
                centeredDrawable.maxWidth = perspectiveMaxWidth;
                centeredDrawable.itemsState = new ItemsState();
                centeredDrawable.lines = CollectionUtils4.newArrayList();
                centeredDrawable.lineWidths = CollectionUtils4.newArrayList();

                float perspectiveTextSize = ClipsPositionLogger.toPixels(29.0f, context);
                centeredDrawable.paddingHorizontal = ClipsPositionLogger.toPixels(4.0f, context);
                centeredDrawable.paddingVertical = ClipsPositionLogger.toPixels(8.0f, context);
                Typeface perspectiveFont = FontKit.fromContext(context).getTypeface(CenteredFontKey.KEY);
                centeredDrawable.typeface = perspectiveFont;
                centeredDrawable.borderStyle = splitScreen.borderStyle;
                centeredDrawable.borderColor = splitScreen.borderColor;

                Integer perspectiveTextColor = splitScreen.textColor;
                Number perspectiveHighlight = splitScreen.highlightColor;

                TextPaint perspectivePaint0 = RenderUtils.createTextPaintWithFlags(1);
                int perspectiveColor;
                if (perspectiveTextColor != null) {
                    perspectiveColor = perspectiveTextColor.intValue();
                } else {
                    BorderStyle2 perspectiveBorderStyle = centeredDrawable.borderStyle;
                    perspectiveColor = centeredDrawable.borderColor;
                    NullChecks.checkContext(perspectiveBorderStyle);
                    if (perspectiveBorderStyle == BorderStyle2.INVERTED) {
                        perspectiveColor = ColorHelper.invertColor(perspectiveColor);
                    }
                }
                perspectivePaint0.setColor(perspectiveColor);
                applyTextStyle(Paint.Align.CENTER, perspectivePaint0, perspectiveFont, perspectiveTextSize);
                centeredDrawable.textPaint = perspectivePaint0;

                Paint perspectiveHighlightPaint = PaintFactory.newPaint();
                int perspectiveHighlightColor;
                if (perspectiveHighlight == null
                        && (perspectiveHighlight = ColorResolver.resolveDefaultColor(centeredDrawable.borderStyle, centeredDrawable.borderColor)) == null) {
                    perspectiveHighlightColor = 16777215;
                } else {
                    perspectiveHighlightColor = perspectiveHighlight.intValue();
                }
                perspectiveHighlightPaint.setColor(perspectiveHighlightColor);
                centeredDrawable.backgroundPaint = perspectiveHighlightPaint;

                int perspectiveMeasuredH = ColorResolver.measureSize(perspectiveFont, perspectiveTextSize, perspectiveMaxWidth, 3);
                int perspectiveMeasuredW = ColorResolver.measureSize(perspectiveFont, perspectiveTextSize, perspectiveMaxWidth, 3);
                centeredDrawable.dimensions = new DimensionPair(perspectiveMeasuredW, perspectiveMeasuredH);

                Camera perspectiveCamera = new Camera();
                perspectiveCamera.setLocation(0.0f, 0.0f, 50.0f);
                centeredDrawable.camera = perspectiveCamera;
                centeredDrawable.perspectiveDepth = TextMetrics.measureTextHeight(perspectivePaint0) * 3;
                centeredDrawable.paintAlpha = DrawingHelpers.alphaOf(perspectivePaint0);
                centeredDrawable.lineBreaks = CollectionUtils4.newArrayList();
                centeredDrawable.effect = splitScreen;

                ItemsState perspectiveState = centeredDrawable.itemsState;
                perspectiveState.setItems(splitScreen.items);
                DimensionPair perspectiveDimPair = centeredDrawable.dimensions;

                TextLayoutBuilder perspectiveLayoutBuilder = new TextLayoutBuilder();
                perspectiveLayoutBuilder.dimensions = perspectiveDimPair;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                centeredDrawable.lineBreaks = perspectiveLayoutBuilder.build(null, null, centeredDrawable.effect.items, 0.0f);
                CenteredTextDrawable.initialize(centeredDrawable);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }

            case 6: {
                // Lyrics style: words are grouped into timed phrases, driven by a LyricsScroller
                // and drawn by a newly created ScrollableLyricsDrawable that receives font, size,
                // colours, padding and fade settings one at a time.
                LyricsDrawable lyricsDrawable = new LyricsDrawable();
                drawable = lyricsDrawable;
                lyricsDrawable.context = context;
                // Decelerate interpolator with factor 2, stored for the lyrics drawable's own
                // animation.
                lyricsDrawable.interpolator = new DecelerateInterpolator(2.0f);
                int glowMaxWidth = (int) ClipsPositionLogger.toPixels(300.0f, context);
                lyricsDrawable.maxWidth = glowMaxWidth;

                float glowTextSize = ClipsPositionLogger.toPixels(29.0f, context);
                lyricsDrawable.textSize = glowTextSize;
                lyricsDrawable.paddingVertical = ClipsPositionLogger.toPixels(4.0f, context);
                lyricsDrawable.paddingHorizontal = ClipsPositionLogger.toPixels(16.0f, context);
                Typeface glowFont = FontKit.fromContext(context).getTypeface(LyricsFontKey.KEY);
                lyricsDrawable.typeface = glowFont;

                lyricsDrawable.borderStyle = splitScreen.borderStyle;
                lyricsDrawable.borderColor = splitScreen.borderColor;
                lyricsDrawable.textColor = splitScreen.textColor;
                lyricsDrawable.highlightColor = splitScreen.highlightColor;

                // Measured with the final argument 3, matching the centered branch rather than the
                // classic one.
                int glowMeasuredHeight = ColorResolver.measureSize(glowFont, glowTextSize, glowMaxWidth, 3);
                int glowMeasuredWidth = ColorResolver.measureSize(glowFont, glowTextSize, glowMaxWidth, 3);
                DimensionPair glowDimPair = new DimensionPair(glowMeasuredWidth, glowMeasuredHeight);
                lyricsDrawable.dimensions = glowDimPair;

                List glowItems = splitScreen.items;
                NullChecks.checkNotNullValue(glowDimPair);
                // The phrase data holds the same word list and dimension pair the drawable uses;
                // its phrases list is filled by the loop below.
                LyricsData lyricsData = new LyricsData();
                lyricsData.words = glowItems;
                lyricsData.dimensions = glowDimPair;
                ArrayList phrases = CollectionUtils4.newArrayList();

                TextLayoutBuilder glowLayoutBuilder = new TextLayoutBuilder();
                glowLayoutBuilder.dimensions = glowDimPair;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                Rect oldBounds = null;
                // The builder returns the start index of each line within the word list; the loop
                // below turns each line into one phrase.
                List glowLines = glowLayoutBuilder.build(null, null, glowItems, 0.0f);
                StringBuilder glowStringBuilder = BundleUtils2.newStringBuilder();
                int glowSize = glowLines.size();
                int glowIndex = 0;

                // Each pass covers one line. An empty result from build leaves the phrase list
                // empty, but the scroller and scrollable drawable are still created from it.
                while (glowIndex < glowSize) {
                    // The builder is reused across lines, so it is cleared before each phrase's
                    // text is appended.
                    glowStringBuilder.setLength(0);
                    // Incrementing after the read makes the following lookup fetch the next line's
                    // start index, or null when this is the last line.
                    int startIdx = ListIndexHelper.getIntAt(glowLines, glowIndex);
                    glowIndex++;
                    // The phrase runs up to the next line start, or to the end of the words
                    Number nextIdx = PaintFactory.getOptionalNumberAt(glowLines, glowIndex);
                    // For example, line starts [0, 3, 5] over seven words give phrases from words
                    // 0–2, 3–4 and 5–6; the last line runs to the list size because no further
                    // start exists.
                    Iterator wordIterator = glowItems.subList(startIdx, nextIdx != null ? nextIdx.intValue() : glowItems.size())
                            .iterator();
                    // The loop ends only when the iterator is exhausted, so it relies on
                    // appendWord consuming from the iterator it is passed.
                    while (wordIterator.hasNext()) {
                        LyricWord.appendWord(glowStringBuilder, wordIterator);
                    }

                    // Each phrase's time is its first word's timestamp plus 750, the same value
                    // later passed to the scroller. For example, a first word at 1200 gives 1950.
                    int timestamp750 = ((LyricWord) glowItems.get(startIdx)).getTimestamp() + 750;
                    String lineText = glowStringBuilder.toString();
                    phrases.add(new LyricsPhrase(null, timestamp750, lineText));
                }

                // Phrases are attached before the scroller and the scrollable drawable are
                // constructed, so both see the full list.
                lyricsData.phrases = phrases;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                (lyricsDrawable.scroller = new LyricsScroller(lyricsData, 0, 0, 750)).start(0);

                // Captures the bounds of any scrollable drawable already on this object before it
                // is replaced; the bounds are reapplied to the replacement at the end of this
                // branch.
                Drawable oldDrawable = lyricsDrawable.scrollableLyricsDrawable;
                if (oldDrawable != null) {
                    oldBounds = oldDrawable.getBounds();
                }

                float lineSpacing = lyricsDrawable.textSize;
                // Created with the text size as line spacing and a quarter of it, truncated, as
                // the second argument. For example, a text size of 87 px gives 21.
                ScrollableLyricsDrawable scrollableDrawable = new ScrollableLyricsDrawable(lyricsData, lineSpacing, (int) (0.25f * lineSpacing));
                lyricsDrawable.scrollableLyricsDrawable = scrollableDrawable;

                // The refresh runs only when the alignment value actually changes.
                if (scrollableDrawable.textAlignment != 3) {
                    scrollableDrawable.textAlignment = 3;
                    ScrollableLyricsDrawable.refresh(scrollableDrawable);
                }

                // Every settings step below re-reads the field and throws through
                // requireInitialized and createAndThrow if it is null; each step finishes with
                // invalidateSelf so the drawable redraws with the new value.
                ScrollableLyricsDrawable drawable2 = lyricsDrawable.scrollableLyricsDrawable;
                if (drawable2 == null) {
                    NullChecks.requireInitialized("scrollableLyricsDrawable");
                    throw ExceptionFactory.createAndThrow();
                }

                // Applies the drawable's typeface without fake bold, then recomputes line height
                // from the paint, because height depends on typeface and size.
                Typeface scrollTypeface = lyricsDrawable.typeface;
                Paint paint = drawable2.textPaint;
                paint.setTypeface(scrollTypeface);
                paint.setFakeBoldText(false);
                drawable2.lineHeight = TextMetrics.measureTextHeight(drawable2.textPaint);
                drawable2.invalidateSelf();

                ScrollableLyricsDrawable drawable3 = lyricsDrawable.scrollableLyricsDrawable;
                if (drawable3 == null) {
                    NullChecks.requireInitialized("scrollableLyricsDrawable");
                    throw ExceptionFactory.createAndThrow();
                }
                // Sets the paint size to the stored text size and measures line height again so it
                // matches the new size.
                drawable3.textPaint.setTextSize(lineSpacing);
                drawable3.lineHeight = TextMetrics.measureTextHeight(drawable3.textPaint);
                drawable3.invalidateSelf();

                ScrollableLyricsDrawable drawable4 = lyricsDrawable.scrollableLyricsDrawable;
                if (drawable4 == null) {
                    NullChecks.requireInitialized("scrollableLyricsDrawable");
                    throw ExceptionFactory.createAndThrow();
                }

                int gradStyleColor;
                // Same colour rule as the simple branch. The chosen colour's alpha is also stored
                // separately as textAlpha.
                Integer explicitTextColor = lyricsDrawable.textColor;
                if (explicitTextColor != null) {
                    gradStyleColor = explicitTextColor.intValue();
                } else {
                    BorderStyle2 borderStyle = lyricsDrawable.borderStyle;
                    gradStyleColor = lyricsDrawable.borderColor;
                    NullChecks.checkContext(borderStyle);
                    if (borderStyle == BorderStyle2.INVERTED) {
                        gradStyleColor = ColorHelper.invertColor(gradStyleColor);
                    }
                }
                drawable4.textPaint.setColor(gradStyleColor);
                drawable4.textAlpha = Color.alpha(gradStyleColor);
                drawable4.invalidateSelf();

                ScrollableLyricsDrawable drawable5 = lyricsDrawable.scrollableLyricsDrawable;
                if (drawable5 == null) {
                    NullChecks.requireInitialized("scrollableLyricsDrawable");
                    throw ExceptionFactory.createAndThrow();
                }

                // If neither an explicit highlight nor a derived default colour exists,
                // highlightPaint is set to null. There is no fallback constant here, unlike the
                // other text branches.
                Number gradHighlight = lyricsDrawable.highlightColor;
                Paint gradientPaint = null;
                if (gradHighlight != null || (gradHighlight = ColorResolver.resolveDefaultColor(lyricsDrawable.borderStyle, lyricsDrawable.borderColor)) != null) {
                    gradientPaint = PaintFactory.newPaint();
                    gradientPaint.setColor(gradHighlight.intValue());
                }
                drawable5.highlightPaint = gradientPaint;
                drawable5.invalidateSelf();

                ScrollableLyricsDrawable drawable6 = lyricsDrawable.scrollableLyricsDrawable;
                if (drawable6 == null) {
                    NullChecks.requireInitialized("scrollableLyricsDrawable");
                    throw ExceptionFactory.createAndThrow();
                }
                // Padding floats are truncated to int; for example, 46.5 px becomes 46.
                int paddingX = (int) lyricsDrawable.paddingHorizontal;
                int paddingY = (int) lyricsDrawable.paddingVertical;
                drawable6.paddingHorizontal = paddingX;
                drawable6.paddingVertical = paddingY;
                drawable6.invalidateSelf();

                ScrollableLyricsDrawable drawable7 = lyricsDrawable.scrollableLyricsDrawable;
                if (drawable7 == null) {
                    NullChecks.requireInitialized("scrollableLyricsDrawable");
                    throw ExceptionFactory.createAndThrow();
                }
                // Top and bottom fade ratios are set in separate guarded steps, each followed by
                // its own invalidation.
                drawable7.topFadeRatio = 0.5f;
                drawable7.invalidateSelf();

                ScrollableLyricsDrawable drawable8 = lyricsDrawable.scrollableLyricsDrawable;
                if (drawable8 == null) {
                    NullChecks.requireInitialized("scrollableLyricsDrawable");
                    throw ExceptionFactory.createAndThrow();
                }
                drawable8.bottomFadeRatio = 0.85f;
                drawable8.invalidateSelf();

                // Only runs when a previous scrollable drawable existed, so the new one takes over
                // its bounds instead of starting unbounded.
                if (oldBounds != null) {
                    Drawable scrollDrawable = lyricsDrawable.scrollableLyricsDrawable;
                    if (scrollDrawable == null) {
                        NullChecks.requireInitialized("scrollableLyricsDrawable");
                        throw ExceptionFactory.createAndThrow();
                    }
                    scrollDrawable.setBounds(oldBounds);
                }

                lyricsDrawable.effect = splitScreen;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }

            case 7:
            case 11: {
                Spannable emptySpannable3 = StickerTextDrawable.EMPTY_SPANNABLE;
                // Caption width is 65 percent of the screen width, truncated to int and boxed. For
                // example, 1080 px gives 702. Ordinals 7 and 11 share this construction.
                float screenWidthCaption1 = ScreenMetrics.getScreenWidth(context) * 0.65f;
                Integer scaledWidth1 = (int) screenWidthCaption1;
                CaptionConfig captionConfig0 = new CaptionConfig(0);
                drawable = new CaptionStickerDrawable(context, session, captionConfig0, splitScreen, scaledWidth1);
                break;
            }

            case 8:
            case 9:
            case 10: {
                Spannable emptySpannable4 = StickerTextDrawable.EMPTY_SPANNABLE;
                float screenWidthCaption2 = ScreenMetrics.getScreenWidth(context) * 0.65f;
                Integer scaledWidth2 = (int) screenWidthCaption2;
                CaptionConfig captionConfig1 = new CaptionConfig(0);
                // Ordinals 8–10 require the caption style to carry a text-render style; a null
                // style throws an IllegalStateException whose message includes the caption style.
                FilterType2 captionStyle = splitScreen.captionStyle;
                TextRenderStyle textRenderStyle = captionStyle.textRenderStyle;
                if (textRenderStyle == null) {
                    throw CollectionUtils4.newIllegalState(ChangeTracker.concat("TextRenderCaptionStickerDrawable requires a text-render style, was ", captionStyle));
                }

                Integer panelMode = Constants2.TEXT_RENDER_MODE;
                ProjectOverlayPanel projectOverlayPanel = new ProjectOverlayPanel(context, session, null, captionConfig1, splitScreen, scaledWidth2, panelMode, 128);
                drawable = projectOverlayPanel;

                projectOverlayPanel.styleConfig = textRenderStyle;
                // The renderer is created lazily through LazyFactory, with the session and this
                // panel passed to the lambda, so it is only constructed when first requested.
                projectOverlayPanel.renderer = LazyFactory.lazy(new ThreadLambda(34, session, projectOverlayPanel));
                projectOverlayPanel.overlayItems = EmptyList2.INSTANCE;
                projectOverlayPanel.layoutHelper = CaptionAnimationStyle.TEXT_RENDER;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }

            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26: {
                Spannable emptySpannable2 = StickerTextDrawable.EMPTY_SPANNABLE;
                // Fifteen ordinals, 12 through 26, share one panel type and one session config,
                // with the effect deciding any further differences.
                SessionConfig sessionConfig2 = new SessionConfig(session, 24, 5);
                drawable = new VideoEditorPanelWithListener(context, session, sessionConfig2, splitScreen, null);
                break;
            }

            case 27:
            case 28:
            case 29:
            case 30:
            case 31: {
                Spannable emptySpannable5 = StickerTextDrawable.EMPTY_SPANNABLE;
                SessionConfig lineSessionConfig = new SessionConfig(session, 56, 8);
                // Same default as the progress branch: maxLines from the effect, or two lines when
                // the effect sets none.
                Integer lineMaxLines = splitScreen.maxLines;
                int lineDefaultLines = lineMaxLines != null ? lineMaxLines.intValue() : 2;
                RenderConfig lineRenderConfig = new RenderConfig();
                lineRenderConfig.textSize = 24;
                lineRenderConfig.maxLines = lineDefaultLines;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                drawable = new LineOverlayPanel(context, session, lineRenderConfig, lineSessionConfig, splitScreen);
                break;
            }

            case 32:
            case 33:
            case 34: {
                Spannable emptySpannable6 = StickerTextDrawable.EMPTY_SPANNABLE;
                SessionLineConfig fadeSessionConfig = new SessionLineConfig(session, 36);
                Integer lineCount0 = splitScreen.maxLines;
                // Fade panels default to four lines when the effect gives no maxLines.
                int defaultLines0 = lineCount0 != null ? lineCount0.intValue() : 4;
                LineCountConfig fadeLineConfig = new LineCountConfig();
                fadeLineConfig.lineCount = defaultLines0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                drawable = new FadeOverlayPanel(context, session, fadeLineConfig, fadeSessionConfig, splitScreen);
                break;
            }

            case 35:
            case 36:
            case 37: {
                Spannable emptySpannable1 = StickerTextDrawable.EMPTY_SPANNABLE;
                SessionConfig sessionConfig1 = new SessionConfig(session, 40, 8);
                // Line count is fixed at 2 here; the effect's maxLines is not consulted.
                RenderConfig scrollRenderConfig = new RenderConfig();
                scrollRenderConfig.textSize = 20;
                scrollRenderConfig.maxLines = 2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                PulseOverlayPanel pulseOverlay = new PulseOverlayPanel(context, session, scrollRenderConfig, sessionConfig1, splitScreen, null, null, 384);
                drawable = pulseOverlay;
                // Duration bounds and scale are set after construction, along with the pulse
                // animation style.
                pulseOverlay.minDuration = 100;
                pulseOverlay.maxDuration = 300;
                pulseOverlay.scale = 1.0f;
                pulseOverlay.fontStyle = CaptionAnimationStyle.PULSE;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }

            case 38:
            case 39:
            case 40:
            case 41: {
                Spannable emptySpannable8 = StickerTextDrawable.EMPTY_SPANNABLE;
                // Ordinals 38–41 use the non-listener panel with the smallest session config
                // values in this method.
                SessionConfig sessionConfig3 = new SessionConfig(session, 12, 1);
                drawable = new VideoEditorPanel(context, session, sessionConfig3, splitScreen, null);
                break;
            }

            case 42:
            case 43:
            case 44:
            case 45:
            case 46: {
                Spannable emptySpannable9 = StickerTextDrawable.EMPTY_SPANNABLE;
                SessionConfig sessionConfig4 = new SessionConfig(session, 12, 1);
                BounceOverlayPanel bounceOverlay = new BounceOverlayPanel(context, session, null, sessionConfig4, splitScreen, null, null, 384);
                drawable = bounceOverlay;

                ArrayList bounceInterpolators = CollectionUtils4.newArrayList();
                bounceOverlay.interpolators = bounceInterpolators;
                ArrayList bouncePoints = CollectionUtils4.newArrayList();
                bounceOverlay.points = bouncePoints;

                // Key points run from (0,0) to (1,1) with x increasing, and y overshoots to 1.1
                // and dips to 0.95 before settling at 1.
                bouncePoints.add(new PointF(0.0f, 0.0f));
                DrawingHelpers.addPointF(bouncePoints, 0.10010254f, 1.1f);
                DrawingHelpers.addPointF(bouncePoints, 0.16683756f, 0.95f);
                DrawingHelpers.addPointF(bouncePoints, 0.2669401f, 1f);
                bouncePoints.add(new PointF(1.0f, 1.0f));

                // Four identical path interpolators accompany five key points; like the stroke and
                // spring branches, each keyframe list has one interpolator fewer than it has
                // points.
                DrawingHelpers.addPathInterpolator(bounceInterpolators, 0.33333334f, 0.6666667f);
                DrawingHelpers.addPathInterpolator(bounceInterpolators, 0.33333334f, 0.6666667f);
                DrawingHelpers.addPathInterpolator(bounceInterpolators, 0.33333334f, 0.6666667f);
                DrawingHelpers.addPathInterpolator(bounceInterpolators, 0.33333334f, 0.6666667f);

                bounceOverlay.fontStyle = CaptionAnimationStyle.BOUNCE;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }

            case 47:
            case 48:
            case 49:
            case 50:
            case 51: {
                Spannable emptySpannable10 = StickerTextDrawable.EMPTY_SPANNABLE;
                SessionLineConfig strokeSessionConfig = new SessionLineConfig(session, 24);
                Integer lineCount3 = splitScreen.maxLines;
                // Stroke panels default to a single line when the effect gives no maxLines.
                int defaultLines3 = lineCount3 != null ? lineCount3.intValue() : 1;
                LineCountConfig strokeLineConfig = new LineCountConfig();
                strokeLineConfig.lineCount = defaultLines3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                StrokeOverlayPanel strokeOverlay = new StrokeOverlayPanel(context, session, strokeLineConfig, strokeSessionConfig, splitScreen);
                drawable = strokeOverlay;

                strokeOverlay.strokeBounds = ThrowHelper.listOf(new Interpolator[]{
                        new LinearInterpolator(),
                        new LinearInterpolator(),
                        new LinearInterpolator()
                });
                // Four key points, three linear interpolators: y rises from 0 to 1, holds between
                // x 0.21875 and 0.90625, then returns to 0.
                strokeOverlay.strokeSegments = ThrowHelper.listOf(new PointF[]{
                        new PointF(0.0f, 0.0f),
                        RenderUtils.createPointF(0.21875f, 1.0f),
                        RenderUtils.createPointF(0.90625f, 1.0f),
                        RenderUtils.createPointF(1.0f, 0.0f)
                });

                // The stroke paint is configured through configurePaintStroke and then given a
                // fixed colour, which overrides any colour the configure step may have set.
                Paint strokePaintMain = PaintFactory.newPaintWithFlags(1);
                PaintFactory.configurePaintStroke(strokePaintMain);
                strokePaintMain.setColor(-65431);
                strokeOverlay.strokePaint = strokePaintMain;
                strokeOverlay.strokeWidthPx = ClipsPositionLogger.toPixels(4.0f, context);
                strokeOverlay.strokeOffset = ClipsPositionLogger.toPixels(2.0f, context);

                // The timer is created with the panel itself as its first argument, so it is tied
                // to this panel instance.
                strokeOverlay.strokeScale = TimingFactory.createTimer(strokeOverlay, 21);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }

            case 52:
            case 53:
            case 54:
            case 55: {
                Spannable emptySpannable7 = StickerTextDrawable.EMPTY_SPANNABLE;
                SessionLineConfig zoomSessionConfig = new SessionLineConfig(session, 48);

                RenderConfig zoomRenderConfig = new RenderConfig();
                zoomRenderConfig.textSize = 24;
                zoomRenderConfig.maxLines = 2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                drawable = new ScaledOverlayPanel(context, session, zoomRenderConfig, zoomSessionConfig, splitScreen);
                break;
            }

            case 56: {
                Spannable emptySpannable11 = StickerTextDrawable.EMPTY_SPANNABLE;
                // The float width goes into the width config, while the truncated boxed int goes
                // to the panel constructor. The config also carries the context, two lines, a 300
                // duration and the session.
                float springWidth = ScreenMetrics.getScreenWidth(context) * 0.65f;
                Integer springScaledWidth = (int) springWidth;
                ScreenWidthConfig widthConfig = new ScreenWidthConfig();
                widthConfig.context = context;
                widthConfig.width = springWidth;
                widthConfig.maxLines = 2;
                widthConfig.durationMs = 300;
                widthConfig.session = session;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SpringOverlayPanel springOverlay = new SpringOverlayPanel(context, session, null, widthConfig, splitScreen, springScaledWidth, null, 384);

                Float zero0 = 0.0f;
                // Both ranges start as zero-to-zero, and the same boxed zero is shared by all four
                // ends.
                springOverlay.startRange = new ValueRange(zero0, zero0);
                springOverlay.endRange = new ValueRange(zero0, zero0);

                // Three key points, two cubic path interpolators, one fewer interpolator than
                // points.
                springOverlay.controlPoints = Arrays.asList(new PointF[]{
                        new PointF(0.0f, 0.0f),
                        RenderUtils.createPointF(0.19512194f, 0.31f),
                        new PointF(1.0f, 1.0f)
                });
                springOverlay.interpolators = Arrays.asList(new Interpolator[]{
                        new PathInterpolator(0.59438f, 0.0f, 0.133198f, 0.28405005f),
                        new PathInterpolator(0.133198f, 1.0f, 0.21785112f, 1.0f)
                });
                // The value factory is wrapped by LazyFactory, so the ValueFactory is only used
                // when the lazy value is first requested.
                springOverlay.valueFactory = LazyFactory.lazy(new ValueFactory(105));
                springOverlay.fontStyle = CaptionAnimationStyle.SPRING;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Returns directly, skipping the cast at the end of the method; the same holds for
                // ordinals 57, 58–61 and 62.
                return springOverlay;
            }

            case 57: {
                Spannable emptySpannable12 = StickerTextDrawable.EMPTY_SPANNABLE;
                SessionLineConfig highlightSessionConfig = new SessionLineConfig(session, 36);
                Integer highlightMaxLines = splitScreen.maxLines;
                // Highlight panels default to two lines when the effect gives no maxLines.
                int highlightDefaultLines = highlightMaxLines != null ? highlightMaxLines.intValue() : 2;
                LineCountConfig highlightLineConfig = new LineCountConfig();
                highlightLineConfig.lineCount = highlightDefaultLines;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                HighlightOverlayPanel highlightOverlay = new HighlightOverlayPanel(context, session, highlightLineConfig, highlightSessionConfig, splitScreen);
                // Its stroke uses the same fixed colour as the stroke branch but a thinner width,
                // a larger offset and an extra inset.
                highlightOverlay.interpolator = new AccelerateDecelerateInterpolator();
                Paint highlightStrokePaint = PaintFactory.newPaintWithFlags(1);
                PaintFactory.configurePaintStroke(highlightStrokePaint);
                highlightStrokePaint.setColor(-65431);
                highlightOverlay.strokePaint = highlightStrokePaint;
                highlightOverlay.strokeWidthPx = ClipsPositionLogger.toPixels(2.0f, context);
                highlightOverlay.strokeOffset = ClipsPositionLogger.toPixels(3.0f, context);
                highlightOverlay.strokeInset = ClipsPositionLogger.toPixels(1.3f, context);
                highlightOverlay.strokeScale = TimingFactory.createTimer(highlightOverlay, 22);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return highlightOverlay;
            }

            case 58:
            case 59:
            case 60:
            case 61: {
                Spannable emptySpannable13 = StickerTextDrawable.EMPTY_SPANNABLE;
                SessionLineConfig scrollSessionConfig = new SessionLineConfig(session, 24);
                Integer lineCount1 = splitScreen.maxLines;
                // Scroll panels default to a single line when the effect gives no maxLines.
                int defaultLines1 = lineCount1 != null ? lineCount1.intValue() : 1;
                LineCountConfig scrollLineConfig = new LineCountConfig();
                scrollLineConfig.lineCount = defaultLines1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return new ScrollOverlayPanel(context, session, scrollLineConfig, scrollSessionConfig, splitScreen);
            }

            case 62: {
                java.util.Set shakeValues = ShakeOverlayPanel.DEFAULT_VALUES;
                // The duration is assigned after construction, overriding whatever value the
                // constructor set.
                DurationConfig durationConfig = new DurationConfig(0);
                durationConfig.duration = 500;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                ShakeConfig shakeConfig = new ShakeConfig(0);
                // The shake panel is enabled and has applyShake run before start is called on it,
                // so it is already running when returned.
                ShakeOverlayPanel shakeOverlay = new ShakeOverlayPanel(context, session, shakeConfig, durationConfig, splitScreen);
                shakeOverlay.overlayItems = EmptyList2.INSTANCE;
                shakeOverlay.enabled = true;
                shakeOverlay.applyShake();
                ShakeOverlayPanel.start(shakeOverlay);
                return shakeOverlay;
            }

            default:
                // Reached for any ordinal outside 0–62, so adding a caption style needs a matching
                // case here.
                throw CollectionUtils4.newUnsupportedOperation();
        }
        // Applies to every branch that breaks instead of returning; each object assigned to
        // drawable must be a StickerDrawable or this cast throws ClassCastException.
        return (StickerDrawable) drawable;
    }
}
