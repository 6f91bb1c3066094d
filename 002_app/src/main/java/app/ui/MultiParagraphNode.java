/*
 * Lays out and draws annotated text using a lazily built ParagraphCache that holds the node's
 * text, style, fonts, line limits, overflow mode, placeholders and substitution. Callers first
 * report changes through updateLayoutData, updateLayoutInputs and updateCallbacks, which each
 * return whether anything changed. They then pass those results to updateLayoutFlags, which copies
 * the inputs into the cache, clears its layout state and invalidates measurement, drawing and
 * semantics while attached. measure lays out text or reuses the cached result, fires layout
 * callbacks and records alignment lines. draw then reads that same result and throws if there is
 * none. A valid layoutCache holder takes the place of the node's own cache in every phase.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MultiParagraphNode extends Node2 implements MeasuringNode, DrawingNode, Closeable3 {

    /**
     * Created on first use by getOrCreateParagraph. updateLayoutFlags refreshes it in place rather
     * than replacing it.
     */
    public ParagraphCache multiParagraph;
    public Function1 onTextLayout;
    public Spec2 colorProvider;
    public AnnotatedText textLayoutParams;
    public TextStyle5 textStyle;
    public TypefaceCache fontFamilyResolver;
    /**
     * draw treats the value 3 specially: a height overflow then skips the save-and-translate step.
     */
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List annotations;
    public TextSubstitution textSubstitution;
    public DrawListener drawListener;
    /**
     * When it is valid and holds a cache, obtainParagraph uses that cache instead of
     * multiParagraph. updateLayoutData drops it when the text content changes.
     */
    public LayoutCacheHolder layoutCache;
    /**
     * Rebuilt by measure whenever the layout changes. It must be non-null by the end of measure,
     * where it is passed to layout.
     */
    public Map alignmentLines;
    public Function1 onLayoutResult;
    public Function1 onTextLayoutChange;
    /**
     * Set on the first applySemantics call. Once set, a text change alone also triggers
     * remeasurement in updateLayoutFlags.
     */
    public Function1 semanticsCallback;

    /**
     * Picks the holder's cache when one is usable, and otherwise the node's own. Density is set
     * again on every call, so measurement and drawing use the scope's current density.
     */
    private final ParagraphCache obtainParagraph(DensityHolder density) {
        ParagraphCache cache;
        LayoutCacheHolder holder = this.layoutCache;
        if (holder == null || !holder.isValid || (cache = holder.paragraphCache) == null) {
            cache = getOrCreateParagraph(this);
        }
        cache.setDensity(density);
        return cache;
    }

    /**
     * Builds the cache only once and returns the stored one after that. Fields set on the node
     * later reach it only through updateLayoutFlags.
     */
    public static final ParagraphCache getOrCreateParagraph(MultiParagraphNode multiParagraphNode) {
        ParagraphCache cache = multiParagraphNode.multiParagraph;
        if (cache != null) {
            return cache;
        }
        AnnotatedText text = multiParagraphNode.textLayoutParams;
        TextStyle5 style = multiParagraphNode.textStyle;
        TypefaceCache typefaceCache = multiParagraphNode.fontFamilyResolver;
        int i = multiParagraphNode.overflow;
        boolean z = multiParagraphNode.softWrap;
        int i2 = multiParagraphNode.maxLines;
        int i3 = multiParagraphNode.minLines;
        List placeholders = multiParagraphNode.annotations;
        TextSubstitution substitution = multiParagraphNode.textSubstitution;
        ParagraphCache newCache = new ParagraphCache();
        newCache.text = text;
        newCache.typefaceCache = typefaceCache;
        newCache.overflow = i;
        newCache.softWrap = z;
        newCache.maxLines = i2;
        newCache.minLines = i3;
        newCache.placeholders = placeholders;
        newCache.textSubstitution = substitution;
        newCache.fontResolver = FontResolverFactory.DEFAULT;
        newCache.textStyle = style;
        // -1 is the same value updateLayoutFlags writes when it clears the cache's layout state.
        newCache.cachedWidth = -1;
        newCache.cachedHeight = -1;
        multiParagraphNode.multiParagraph = newCache;
        return newCache;
    }

    @Override
    public final boolean isLayoutDependent() {
        return false;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    /**
     * The four flags are the results of the update methods. Cache inputs are refreshed if any of
     * layout, callback or semantics changed. Invalidation happens only while the node is attached.
     */
    public final void updateLayoutFlags(boolean textChanged, boolean layoutChanged, boolean callbackChanged, boolean semanticsChanged) {
        if (layoutChanged || callbackChanged || semanticsChanged) {
            ParagraphCache cache = getOrCreateParagraph(this);
            cache.text = this.textLayoutParams;
            ParagraphCache.setTextStyle(cache, this.textStyle);
            cache.typefaceCache = this.fontFamilyResolver;
            cache.overflow = this.overflow;
            cache.softWrap = this.softWrap;
            cache.maxLines = this.maxLines;
            cache.minLines = this.minLines;
            cache.placeholders = this.annotations;
            cache.textSubstitution = this.textSubstitution;
            // Shifts the history left by two bits and records code 2 for a reset. measure records
            // 3 the same way. For example, 3 becomes 3 << 2 | 2 = 14.
            cache.layoutFlags = 2L | (cache.layoutFlags << 2);
            // Clearing the intrinsics, layout result and density cache makes the next measure lay
            // out again from the new inputs.
            cache.paragraphIntrinsics = null;
            cache.layoutResult = null;
            cache.cachedHeight = -1;
            cache.cachedWidth = -1;
            cache.densityCache = null;
        }
        if (super.attached) {
            // A text change alone forces remeasurement only when semanticsCallback exists.
            if (layoutChanged || (textChanged && this.semanticsCallback != null)) {
                MeasurementInvalidator.invalidate(this);
                if (layoutChanged) {
                    LayerInvalidator.invalidate(this);
                    SemanticsInvalidator.invalidate(this);
                }
            }
            // Skipped when the layout already changed, as that path has invalidated both
            if (!layoutChanged && (callbackChanged || semanticsChanged)) {
                LayerInvalidator.invalidate(this);
                SemanticsInvalidator.invalidate(this);
            }
            // Any text change refreshes semantics, even when no layout work was needed.
            if (textChanged) {
                SemanticsInvalidator.invalidate(this);
            }
        }
    }

    /**
     * Stores every new input and returns true if any of them affects layout. The style is compared
     * with hasSameLayoutAs, so a style change that keeps the layout the same does not count,
     * though the new style is still stored.
     */
    public final boolean updateLayoutInputs(TextSubstitution substitution, TextStyle5 textStyle, TypefaceCache fontFamily, List annotations, int minLines, int maxLines, int overflow, boolean softWrap) {
        boolean needsLayoutChange = !this.textStyle.hasSameLayoutAs(textStyle);
        this.textStyle = textStyle;
        if (!NullChecks.areEqual(this.annotations, annotations)) {
            this.annotations = annotations;
            needsLayoutChange = true;
        }
        if (this.minLines != minLines) {
            this.minLines = minLines;
            needsLayoutChange = true;
        }
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            needsLayoutChange = true;
        }
        if (this.softWrap != softWrap) {
            this.softWrap = softWrap;
            needsLayoutChange = true;
        }
        if (!NullChecks.areEqual(this.fontFamilyResolver, fontFamily)) {
            this.fontFamilyResolver = fontFamily;
            needsLayoutChange = true;
        }
        if (this.overflow != overflow) {
            this.overflow = overflow;
            needsLayoutChange = true;
        }
        // The early return happens after all other fields are written, so no update is skipped.
        if (!NullChecks.areEqual(this.textSubstitution, substitution)) {
            this.textSubstitution = substitution;
            return true;
        }
        return needsLayoutChange;
    }

    /**
     * Function callbacks are compared by reference, so a new lambda instance counts as a change
     * even if it behaves the same. drawListener is compared by value.
     */
    public final boolean updateCallbacks(DrawListener drawListener, Function1 onLayoutResult, Function1 onTextLayout, Function1 onTextLayoutChange) {
        boolean callbacksChanged = false;
        if (this.onLayoutResult != onLayoutResult) {
            this.onLayoutResult = onLayoutResult;
            callbacksChanged = true;
        }
        if (this.onTextLayout != onTextLayout) {
            this.onTextLayout = onTextLayout;
            callbacksChanged = true;
        }
        if (!NullChecks.areEqual(this.drawListener, drawListener)) {
            this.drawListener = drawListener;
            callbacksChanged = true;
        }
        if (this.onTextLayoutChange != onTextLayoutChange) {
            this.onTextLayoutChange = onTextLayoutChange;
            return true;
        }
        return callbacksChanged;
    }

    /**
     * Returns true when either the text or its span styles differ. A change to spans alone keeps
     * layoutCache. A change to the characters also drops layoutCache, so a stale holder is not
     * reused.
     */
    public final boolean updateLayoutData(AnnotatedText text) {
        boolean textDataChanged;
        boolean textContentSame = NullChecks.areEqual(this.textLayoutParams.text, text.text);
        boolean spanStylesSame = NullChecks.areEqual(this.textLayoutParams.spanStyles, text.spanStyles);
        if (textContentSame && spanStylesSame) {
            textDataChanged = false;
        } else {
            textDataChanged = true;
            this.textLayoutParams = text;
            if (!textContentSame) {
                this.layoutCache = null;
                return true;
            }
        }
        return textDataChanged;
    }

    /**
     * The click callback is created once and kept. The copy, cut and paste actions are created
     * fresh on each call.
     */
    @Override
    public final void applySemantics(CoroutineScopeType node) {
        Function1 callback = this.semanticsCallback;
        if (callback == null) {
            callback = new ClosureFunction1(this, 25);
            this.semanticsCallback = callback;
        }
        NodeProps.applyText(node, this.textLayoutParams);
        // Text and status properties from the holder are added only when a holder exists.
        LayoutCacheHolder holder = this.layoutCache;
        if (holder != null) {
            AnnotatedText holderText = holder.text;
            node.putProperty(PropertyKeys.TEXT, holderText);
            boolean valid = holder.isValid;
            node.putProperty(PropertyKeys.OVERFLOWED, valid);
        }
        ClosureFunction1 copyAction = new ClosureFunction1(this, 26);
        node.putProperty(SemanticsKeys.COPY, new SemanticsAction(null, copyAction));
        ClosureFunction1 cutAction = new ClosureFunction1(this, 27);
        node.putProperty(SemanticsKeys.CUT, new SemanticsAction(null, cutAction));
        ClosureFunction0 pasteAction = new ClosureFunction0(this, 19);
        node.putProperty(SemanticsKeys.PASTE, new SemanticsAction(null, pasteAction));
        NodeProps.applyClick(node, callback);
    }

    /**
     * Draws nothing while detached. The draw listener runs before the text is drawn.
     */
    @Override
    public final void draw(DrawMeasure scope) {
        if (super.attached) {
            DrawListener listener = this.drawListener;
            if (listener != null) {
                listener.onDraw(scope);
            }
            CanvasRef canvasRef = ((LayerHandle) scope.getCanvas()).canvasState.renderTarget.canvasRef;
            ParagraphCache obtainParagraph = obtainParagraph(scope);
            ParagraphLayoutResult a = obtainParagraph.layoutResult;
            if (a == null) {
                throw new IllegalStateException("Internal Error: MultiParagraphLayoutCache could not provide TextLayoutResult during the draw phase. Please report this bug on the official Issue Tracker with the following diagnostic information: ".concat(String.valueOf(obtainParagraph)));
            }
            LineIndex2 lineIndex = a.lineIndex;

            // Records whether the canvas was saved, so both exit paths restore it exactly once.
            boolean z;
            if (a.didOverflowHeight() && this.overflow != 3) {
                z = true;
                long size = a.size;
                // Converts the int width and height from the packed size to floats and packs their
                // bits back into the upper and lower 32 bits before computing the translation
                // offset.
                Attachment2 bounds = OffsetCalculator.calculateOffset(0L, (((long) Float.floatToRawIntBits((int) (size >> 32))) << 32) | (((long) Float.floatToRawIntBits((int) (size & 4294967295L))) & 4294967295L));
                canvasRef.save();
                canvasRef.translate(bounds);
            } else {
                z = false;
            }
            // The catch restores a saved canvas before rethrowing, so an exception while drawing
            // leaves no unbalanced save behind.
            try {
                StyleSpanData spanStyle = this.textStyle.spanStyle;
                ColorFilter3 colorFilter = spanStyle.colorFilter;
                if (colorFilter == null) {
                    colorFilter = ColorFilter3.NONE;
                }
                StrokeStyle drawStyle = spanStyle.stroke;
                if (drawStyle == null) {
                    drawStyle = StrokeStyle.NONE;
                }
                BrushStyle brush = spanStyle.brush;
                if (brush == null) {
                    brush = DefaultFill.INSTANCE;
                }
                // A brush from the span takes priority. Only without one is a solid color
                // resolved.
                BrushSpan brushSpan = spanStyle.brushSpan;
                Spec5 brushProvider = brushSpan.getBrush();
                if (brushProvider != null) {
                    BrushDrawer.drawBrush(brushProvider, canvasRef, drawStyle, brush, lineIndex, colorFilter, brushSpan.getAlpha());
                } else {
                    // Color is chosen in order: the color provider, then the style color, then
                    // FALLBACK_COLOR.
                    long c = this.colorProvider != null ? this.colorProvider.getColorValue() : ColorValue3.DEFAULT_COLOR;
                    // 16 marks a color that is not set
                    if (c == 16L) {
                        if (this.textStyle.getColor() != 16L) {
                            c = this.textStyle.getColor();
                        } else {
                            c = ColorValue3.FALLBACK_COLOR;
                        }
                    }
                    lineIndex.drawText(canvasRef, drawStyle, brush, colorFilter, c);
                }
            } catch (Throwable th) {
                if (z) {
                    canvasRef.restore();
                }
                throw th;
            }
            if (z) {
                canvasRef.restore();
            }

            // Child content is skipped when annotations are null or empty, unless the holder is
            // not valid and the text is empty. For example, non-empty text with no annotations
            // draws no children.
            LayoutCacheHolder holder = this.layoutCache;
            if (holder != null && holder.isValid || !TextValidator.isEmpty(this.textLayoutParams)) {
                List list = this.annotations;
                if (list == null) {
                    return;
                }
                if (list.isEmpty()) {
                    return;
                }
            }
            scope.drawContent();
        }
    }

    /**
     * Minimum intrinsic sizes come from the cache for the given other dimension. Maximum sizes
     * round the cached intrinsics to pixels.
     */
    @Override
    public final int minIntrinsicWidth(MeasureContext context, IntrinsicScope scope, int inHeight) {
        return obtainParagraph(scope).intrinsicWidth(scope.getLayoutDirection(), inHeight);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureContext context, IntrinsicScope scope, int inHeight) {
        return DimensionRounder.roundToPx(ParagraphCache.getIntrinsics(obtainParagraph(scope), scope.getLayoutDirection()).getWidth());
    }

    @Override
    public final int minIntrinsicHeight(MeasureContext context, IntrinsicScope scope, int inWidth) {
        return obtainParagraph(scope).intrinsicHeight(scope.getLayoutDirection(), inWidth);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureContext context, IntrinsicScope scope, int inWidth) {
        return DimensionRounder.roundToPx(ParagraphCache.getIntrinsics(obtainParagraph(scope), scope.getLayoutDirection()).getHeight());
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean isClippingEnabled() {
        return false;
    }

    /**
     * Every exit ends the trace section: the catch ends it before rethrowing.
     */
    @Override
    public final MeasureOutcome measure(MeasurableChild measuringElement, MeasuringScope mf, long measurementConstraints) {
        Tracer.beginSection("TextAnnotatedStringNode:measure", 1891236841);
        MeasureOutcome result;
        try {
            ParagraphCache cache = obtainParagraph(mf);
            LayoutDirectionType layoutDirection = mf.getLayoutDirection();
            // Records code 3 in the two-bit history, the same way updateLayoutFlags records 2.
            cache.layoutFlags = 3L | (cache.layoutFlags << 2);
            boolean layoutChanged = true;
            // Constraints are adjusted through computeConstraints only when minLines is above 1.
            long c = cache.minLines > 1 ? ParagraphCache.computeConstraints(cache, layoutDirection, measurementConstraints) : measurementConstraints;
            ParagraphLayoutResult a = cache.layoutResult;
            // The cached result is kept if its paragraph is non-empty and the layout direction
            // matches. The constraints must also be identical, or agree on A01 and A03 while A00
            // is no smaller than the laid-out width and there is no overflow.
            if (a != null && !a.lineIndex.paragraph.isEmpty() && layoutDirection == a.paragraphData.layoutDirection && (c == a.paragraphData.constraints || Constraints.A01(c) == Constraints.A01(a.paragraphData.constraints) && Constraints.A03(c) == Constraints.A03(a.paragraphData.constraints) && !(Constraints.A00(c) < a.lineIndex.width) && !a.lineIndex.hasOverflow)) {
                a = cache.layoutResult;
                if (a == null) {
                    NullChecks.checkNotNull(a);
                    throw ExceptionFactory.createAndThrow();
                }
                // Identical constraints reuse the result unchanged, and no layout callbacks fire.
                // Compatible constraints lay out again with the existing line index.
                if (c == a.paragraphData.constraints) {
                    layoutChanged = false;
                } else {
                    a = ParagraphCache.layoutParagraphs(cache, a.lineIndex, layoutDirection, c);
                    cache.layoutResult = a;
                }
            } else {
                // Without a reusable result, an optional substitution may first change the text
                // size. A previous result is reused only when both its text size and overflow mode
                // match.
                ParagraphLayoutResult reused = null;
                TextSubstitution substitution = cache.textSubstitution;
                if (substitution != null) {
                    cache.cachedLayoutDirection = layoutDirection;
                    long textSize = cache.textStyle.spanStyle.textSize;
                    DensityCache densityCache = cache.densityCache;
                    if (densityCache == null) {
                        densityCache = new DensityCache(cache);
                        cache.densityCache = densityCache;
                    }
                    long substituted = substitution.substitute(densityCache, cache.text, measurementConstraints);
                    // An unspecified substituted size is merged with the current style's text size
                    // before it is compared.
                    if (ColorPalette5.isUnspecified(substituted)) {
                        substituted = TextUnitMerger.merge(textSize, substituted);
                    }
                    DensityCache densityCache2 = cache.densityCache;
                    if (densityCache2 == null) {
                        densityCache2 = new DensityCache(cache);
                        cache.densityCache = densityCache2;
                    }
                    ParagraphLayoutResult previous = densityCache2.result;
                    if (previous != null && substituted == previous.paragraphData.textStyle.spanStyle.textSize && previous.paragraphData.overflow == cache.overflow) {
                        reused = previous;
                    } else {
                        // Rewrites the cache's style with the substituted text size, so the layout
                        // below uses it.
                        ParagraphCache.setTextStyle(cache, TextStyle5.create(null, null, null, cache.textStyle, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 16777213, 0L, substituted, 0L, 0L, 0L));
                    }
                }
                if (reused != null) {
                    a = reused;
                } else {
                    LineIndex2 lineIndex = ParagraphCache.obtainLineIndex(cache, layoutDirection, c);
                    a = ParagraphCache.layoutParagraphs(cache, lineIndex, layoutDirection, c);
                }
                cache.layoutResult = a;
            }
            if (a == null) {
                throw new IllegalStateException("Internal Error: MultiParagraphLayoutCache could not provide TextLayoutResult during the draw phase. Please report this bug on the official Issue Tracker with the following diagnostic information: ".concat(String.valueOf(cache)));
            }
            a.lineIndex.paragraph.isEmpty();
            // Only a new or changed layout fires onLayoutResult and onLayout, invalidates styles
            // and rebuilds alignment lines.
            if (layoutChanged) {
                ViewUtils2.getStyles(this, 2).invalidate();
                Function1 layoutCallback = this.onLayoutResult;
                if (layoutCallback != null) {
                    layoutCallback.invoke(a);
                }
                DrawListener listener = this.drawListener;
                if (listener != null) {
                    listener.onLayout(a);
                }
                Map lineMap = this.alignmentLines;
                if (lineMap == null) {
                    lineMap = new LinkedHashMap(2);
                }
                // Baselines are the rounded width and height. For example, 120.4 and 31.6 become
                // 120 and 32.
                lineMap.put(AlignmentProvider.firstBaseline, Integer.valueOf(Math.round(a.width)));
                lineMap.put(AlignmentProvider.lastBaseline, Integer.valueOf(Math.round(a.height)));
                this.alignmentLines = lineMap;
            }
            // onTextLayout receives the layout input on every measure, even when the result was
            // reused.
            Function1 textLayoutCallback = this.onTextLayout;
            if (textLayoutCallback != null) {
                textLayoutCallback.invoke(a.layoutInput);
            }
            // The packed size holds the width in the upper 32 bits and the height in the lower 32.
            // The child is measured with both fixed to exactly these values.
            long size = a.size;
            int width = (int) (size >> 32);
            int height = (int) (size & 4294967295L);
            PlacedChild placeable = measuringElement.measure(Constraints.A09(width, width, height, height));
            Map lineMap = this.alignmentLines;
            NullChecks.checkNotNull(lineMap);
            result = mf.layout(lineMap, new ClosureFunction1(placeable, 24), width, height);
        } catch (Throwable th) {
            Tracer.endSection(1820171427);
            throw th;
        }
        Tracer.endSection(-732632993);
        return result;
    }
}
