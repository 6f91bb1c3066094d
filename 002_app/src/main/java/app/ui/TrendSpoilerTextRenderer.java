/*
 * Runs as a composable inside a box-constraints scope and draws annotated text cut to fit. The
 * check uses the scope's constraints and the captured theme, colors, style, spoiler key and line
 * limit. If the whole text fails the check, a binary search over character boundaries finds the
 * longest prefix that fits once an ellipsis is added. If that still fails, the text becomes empty.
 * The result gets a trailing space when non-empty and a "trend_spoiler" annotation holding
 * spoilerKey, and it is remembered until an input or the constraints change. The captured width
 * and textStyle go only to the final Text call.
 */
package app.ui;

import android.icu.text.BreakIterator;

import java.util.AbstractList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Shortens the text with an ellipsis until it fits, then tags it as a trend spoiler and draws it.
public final class TrendSpoilerTextRenderer extends LambdaBase implements Function3 {
  public final TextStyleSpec style;
  public final AnnotatedText text;
  public final MediaSourceBuilder colors;
  public final int maxLines;
  public final String spoilerKey;
  public final BannerTextSpan theme;
  public final long width;
  public final ItemStatusFilter textStyle;

  public TrendSpoilerTextRenderer(AnnotatedText text, BannerTextSpan theme, MediaSourceBuilder colors, TextStyleSpec style, String spoilerKey, ItemStatusFilter textStyle, int maxLines, long width) {
    super(3);
    this.style = style;
    this.text = text;
    this.colors = colors;
    this.maxLines = maxLines;
    this.spoilerKey = spoilerKey;
    this.theme = theme;
    this.width = width;
    this.textStyle = textStyle;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    BoxConstraintsScope scope = (BoxConstraintsScope) scopeArg;
    ComposerHandle composer = (ComposerHandle) composerArg;
    int num = ComposeSupport.asInt(changedArg);
    Preconditions.checkIndex(scope, 0);
    // Bits 0x6 carry the scope's change state, which is computed here when the caller sent none.
    if ((num & 6) == 0) {
      num |= ComposeChangeBits.changedFlag(composer, scope);
    }
    if (ComposeSupport.shouldCompose(composer, num, ComposeChangeBits.changedMask(num))) {
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.traceEventStart(837668524);
      }
      long constraints = ((ConstraintsHolder) scope).constraints;
      TextStyleSpec style = this.style;
      AnnotatedText text = this.text;
      boolean textChanged = composer.changed(text);
      // Each check ORs in the one before it, so themeChanged ends up true if any of text,
      // constraints, colors, style, maxLines, spoilerKey or theme changed.
      boolean changed = composer.changed(constraints) | textChanged;
      MediaSourceBuilder colors = this.colors;
      boolean styleChanged = ImageUrlFactory.changedAlso(composer, style, ComposeSupport.changedAny(composer, colors, changed));
      int maxLines = this.maxLines;
      boolean maxLinesChanged = ImageUrlFactory.changedInt(composer, maxLines, styleChanged);
      String spoilerKey = this.spoilerKey;
      boolean keyChanged = ComposeSupport.changedAny(composer, spoilerKey, maxLinesChanged);
      BannerTextSpan theme = this.theme;
      boolean themeChanged = ComposeSupport.changedAny(composer, theme, keyChanged);
      Object remembered = composer.rememberedValue();
      // Recomputes when an input changed or on first composition, when the slot still holds the
      // empty marker.
      if (themeChanged || remembered == EmptyMarker.EMPTY) {
        TextFitCheck fitCheck = new TextFitCheck(scope, theme, colors, style, spoilerKey, maxLines, 2);
        long defaultWidth = TextMeasureDefaults.MinWidth;
        // Text that already fits is used whole, with no ellipsis.
        if (!ComposeSupport.fitsWithin(fitCheck.invoke(text))) {
          int low = 0;
          // The list starts with offset 0, so the empty prefix is always a candidate; every later
          // boundary up to the text's end is added after it.
          AbstractList boundaries = ThrowHelper.listOf(new Integer[]{0});
          BreakIterator boundaryIterator = BreakIterator.getCharacterInstance();
          boundaryIterator.setText(text.text);
          while (true) {
            int boundary = boundaryIterator.next();
            // -1 is BreakIterator.DONE, reached after the last boundary.
            if (boundary == -1) {
              break;
            }
            ComposeFactory.addToList(boundaries, boundary);
          }
          // Binary search for the longest character prefix that still fits with an ellipsis.
          int high = ComposerHelpers.lastIndex(boundaries);
          while (low < high) {
            // Rounding mid up ensures each pass shrinks the range; with low 0 and high 1, mid is 1
            // and the loop ends after this step. The search relies on longer prefixes never
            // fitting when a shorter one fails.
            int mid = (low + high + 1) / 2;
            TextBuilder builder = ComposeFactory.newTextBuilder();
            builder.appendText(text.subSequence(0, ComposeSupport.asInt(boundaries.get(mid))));
            builder.appendEllipsis("\u2026");
            if (ComposeSupport.fitsWithin(fitCheck.invoke(builder.build()))) {
              low = mid;
            } else {
              high = mid - 1;
            }
          }
          TextBuilder builder = ComposeFactory.newTextBuilder();
          // The winning prefix is rebuilt because the builders made inside the loop are thrown
          // away.
          builder.appendText(text.subSequence(0, ComposeSupport.asInt(boundaries.get(low))));
          builder.appendEllipsis("\u2026");
          text = builder.build();
          // When low stays 0, the candidate is only the ellipsis, and if even that fails, the text
          // is dropped.
          if (!ComposeSupport.fitsWithin(fitCheck.invoke(text))) {
            text = ComposeFactory.createAnnotated("");
          }
        }
        TextBuilder builder2 = ComposeFactory.newTextBuilder();
        builder2.appendText(text);
        // The trailing space is added only to non-empty text, so an empty result carries only the
        // annotation.
        if (text.length() > 0) {
          ImageUrlFactory.appendTrailingSpace(builder2);
        }
        SpanUtils.addAnnotation(builder2, "trend_spoiler", spoilerKey);
        remembered = builder2.build();
        // Storing the result lets later compositions with unchanged inputs skip measuring and
        // searching.
        composer.updateRememberedValue(remembered);
      }
      AnnotatedText displayText = (AnnotatedText) remembered;
      long callWidth = this.width;
      TextComposable.Text(composer, null, displayText, style, this.textStyle, maxLines, 0, 0, 80890, callWidth);
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.traceEventEnd(420721773);
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
