/*
 * Implements one single-argument callback whose behaviour depends on the integer type fixed at
 * construction, with one long and one object argument captured for that branch. Most branches are
 * drawing callbacks: they read a scope or draw cache, compute geometry from its size (packed as
 * width and height float bits in one long), and then draw directly or hand a drawer object to the
 * cache. Type 0 instead encodes a request trace as one comma-separated line, type 20 rebuilds a
 * guidance history, and type 21 sends a dictation handshake over the session's web socket. Type 18
 * builds a bubble path and wraps it in a new instance of type 17, which fills that stored path, so
 * two types work as a pair.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.brirenex.tigonhttp.websocket.TigonHttpWebSocket;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceCardState;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;
import com.dalnera.insights.accountinsights.guidance.state.GuidanceCohort;
import com.dalnera.insights.accountinsights.guidance.state.GuidanceHistory;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrAuthorizationJson;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrHandshakeJson;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Single-argument callback whose behaviour is selected by {@link #type}: draw callbacks,
 * trace formatting, guidance history updates and the dictation handshake.
 */
public final class ChartPathRenderer extends LambdaBase implements Function1 {
   /**
    * Chooses the branch of invoke; the values 1 and 16 and any value not listed in the switch fall
    * to the default branch, which draws content and then fills the stored path.
    */
   public final int type;
   /**
    * Holds a packed color in most drawing branches; in type 0 it is the time origin that start
    * times are made relative to, in type 20 the current time used for pruning, and in type 21 the
    * value passed to the request's start callback.
    */
   public final long longParam;
   /**
    * Holds the per-branch input, cast in invoke to a map, supplier, series, layout, path, config
    * or request according to type, so the caller must pair each type with the object type that
    * branch expects or the cast fails.
    */
   public final Object objectParam;

   /**
    * Used by type 18 to wrap its finished bubble path with type 17, so invoke later fills that
    * path with the captured color.
    */
   public ChartPathRenderer(Object objectParam, long longParam, int type) {
      super(1);
      this.type = type;
      this.longParam = longParam;
      this.objectParam = objectParam;
   }

   /**
    * Stores a supplier for the types that read an animated value by calling it, such as 2, 3, 12
    * and 13; both branches of the type test store the same two fields.
    */
   public ChartPathRenderer(Function0 function, int type, long longParam) {
      super(1);
      this.type = type;
      if (type != 2 && type != 3 && type != 12) {
         this.longParam = longParam;
         this.objectParam = function;
      } else {
         this.objectParam = function;
         this.longParam = longParam;
      }
   }

   @Override
   public final Object invoke(Object o) {
      // The nested labeled blocks act as shared tails: a case that breaks to drawBehind passes its
      // drawer to the cache, drawBorder strokes a rounded rectangle, drawStoredPath fills the
      // stored path, and finish returns Unit; cases that produce a value return it directly. The
      // locals declared in each block are set only by the cases that jump to it, so a new case
      // must assign all of them before its break.
      finish: {
         DrawingScope pathScope;
         drawStoredPath: {
            ContentDrawingScope borderScope;
            float strokeWidth;
            float inset;
            long borderColor;
            drawBorder: {
               DrawCache cache;
               Function1 drawer;
               drawBehind: {
                  float connectorWidth;
                  long connectorStart;
                  long connectorEnd;
                  long connectorColor;
                  int connectorDirection;
                  switch (type) {
                     case 0: {
                        // Type 0 turns one trace into a line of fields: kind code, source code,
                        // name index, relative start, then sizes and timings, image size, outcome
                        // and flags.
                        RequestTrace trace = (RequestTrace) o;
                        NullChecks.checkParameterNotNull(trace, 0);
                        String name = trace.name;
                        // A missing name falls back to the trace's fallback name; the null check
                        // after it throws when both are null.
                        if (name == null) {
                           name = trace.fallbackName;
                        }
                        NullChecks.checkNotNull(name);
                        // commas and pipes are separators in the encoded line
                        String key = name.replace(',', ';').replace('|', '/');
                        // The map is shared across calls and assigns each distinct key a dense
                        // index in first-seen order: the first new key gets 0, the next 1, because
                        // the index is the map size before insertion. Repeated names reuse their
                        // earlier index, so the line carries the index instead of the name.
                        AbstractMap indices = (AbstractMap) objectParam;
                        Object index = indices.get(key);
                        if (index == null) {
                           index = indices.size();
                           indices.put(key, index);
                        }
                        int indexValue = ((Number) index).intValue();
                        String kindCode;
                        // Each kind ordinal from 0 to 18 maps to a two-letter code; an ordinal
                        // past the table throws, so adding a kind constant requires adding a code
                        // here.
                        switch (trace.kind.ordinal()) {
                           case 0:
                              kindCode = "ra";
                              break;
                           case 1:
                              kindCode = "rv";
                              break;
                           case 2:
                              kindCode = "rt";
                              break;
                           case 3:
                              kindCode = "pa";
                              break;
                           case 4:
                              kindCode = "pv";
                              break;
                           case 5:
                              kindCode = "px";
                              break;
                           case 6:
                              kindCode = "th";
                              break;
                           case 7:
                              kindCode = "wf";
                              break;
                           case 8:
                              kindCode = "as";
                              break;
                           case 9:
                              kindCode = "ea";
                              break;
                           case 10:
                              kindCode = "ev";
                              break;
                           case 11:
                              kindCode = "cp";
                              break;
                           case 12:
                              kindCode = "bg";
                              break;
                           case 13:
                              kindCode = "ut";
                              break;
                           case 14:
                              kindCode = "uh";
                              break;
                           case 15:
                              kindCode = "ba";
                              break;
                           case 16:
                              kindCode = "bv";
                              break;
                           case 17:
                              kindCode = "rb";
                              break;
                           case 18:
                              kindCode = "uk";
                              break;
                           default:
                              throw new UnexpectedBranchException(0);
                        }
                        String sourceCode;
                        // Source ordinals 0 to 6 map to two-letter codes the same way, and any
                        // other ordinal throws.
                        switch (trace.source.ordinal()) {
                           case 0:
                              sourceCode = "dh";
                              break;
                           case 1:
                              sourceCode = "ds";
                              break;
                           case 2:
                              sourceCode = "eh";
                              break;
                           case 3:
                              sourceCode = "es";
                              break;
                           case 4:
                              sourceCode = "ad";
                              break;
                           case 5:
                              sourceCode = "ae";
                              break;
                           case 6:
                              sourceCode = "uk";
                              break;
                           default:
                              throw new UnexpectedBranchException(0);
                        }
                        String indexText = String.valueOf(indexValue);
                        // Start time is written relative to the captured origin; with a start of
                        // 1500 and an origin of 1000 the field is "500", and a start before the
                        // origin gives a negative number.
                        String startText = String.valueOf(trace.startTime - longParam);
                        // negative values mean "not measured" and are written as empty fields
                        long duration = trace.duration;
                        String durationText = duration < 0L ? "" : String.valueOf(duration);
                        long transferSize = trace.transferSize;
                        String transferText = transferSize < 0L ? "" : String.valueOf(transferSize);
                        long encodedSize = trace.encodedSize;
                        String encodedText = encodedSize < 0L ? "" : String.valueOf(encodedSize);
                        long decodedSize = trace.decodedSize;
                        String decodedText = decodedSize < 0L ? "" : String.valueOf(decodedSize);
                        // Priority is written as is, with no empty-field rule, unlike the measured
                        // values around it.
                        String priorityText = String.valueOf(trace.priority);
                        long bitrate = trace.bitrate;
                        String bitrateText = bitrate < 0L ? "" : String.valueOf(bitrate);
                        long decodeTime = trace.decodeTime;
                        String decodeText = decodeTime < 0L ? "" : String.valueOf(decodeTime);
                        int traceWidth = trace.width;
                        String emptyFlag = "";
                        String sizeText;
                        int traceHeight;
                        // The size field is filled only when both dimensions are positive, joining
                        // width and height with "x"; a zero or negative dimension leaves the field
                        // empty.
                        if (traceWidth > 0 && (traceHeight = trace.height) > 0) {
                           sizeText = StringConcat.joinInts("x", traceWidth, traceHeight);
                        } else {
                           sizeText = "";
                        }
                        TraceOutcome outcome = trace.outcome;
                        String outcomeCode;
                        // A null outcome gives an empty field; ordinals 0 to 4 map to codes and
                        // any other ordinal throws.
                        if (outcome != null) {
                           int ordinal = outcome.ordinal();
                           if (ordinal != 0) {
                              if (ordinal != 1) {
                                 if (ordinal != 2) {
                                    if (ordinal != 3) {
                                       if (ordinal != 4) {
                                          throw new UnexpectedBranchException(0);
                                       }
                                       outcomeCode = "ot";
                                    } else {
                                       outcomeCode = "rc";
                                    }
                                 } else {
                                    outcomeCode = "rn";
                                 }
                              } else {
                                 outcomeCode = "cf";
                              }
                           } else {
                              outcomeCode = "st";
                           }
                        } else {
                           outcomeCode = "";
                        }
                        // Fourteen fields are joined with commas and trailing commas are trimmed,
                        // so trailing empty fields disappear while inner ones remain. Example:
                        // kind ordinal 0, source 0, new index 0, start 500, duration 20, sizes
                        // negative, priority 3, the rest empty and no flags joins to
                        // "ra,dh,0,500,20,,,,3,,,,," and trims to "ra,dh,0,500,20,,,,3". The last
                        // field is "r", "f", "rf" or empty for the retried and failed flags.
                        return TextUtil.trimEnd(CollectionUtil.joinToString(",", "", "",
                              Arrays.asList(new String[]{kindCode, sourceCode, indexText, startText, durationText,
                              transferText, encodedText, decodedText, priorityText, bitrateText, decodeText,
                              sizeText, outcomeCode, (trace.retried ? "r" : "").concat(trace.failed ? "f" : emptyFlag)})),
                              ',');
                     }
                     // Type 2 draws content first and then a moving highlight band over it, so the
                     // band appears on top of the content.
                     case 2: {
                        ContentDrawingScope scope = (ContentDrawingScope) o;
                        NullChecks.checkParameterNotNull(scope, 0);
                        scope.drawContent();
                        float progress = ((Number) ((Function0) objectParam).invoke()).floatValue();
                        Curve curve = ShimmerDefaults.CURVE;
                        // The supplied progress is mapped onto a window of 130 starting at 770 and
                        // clamped to 0..1; for example progress 835 gives (835 - 770) / 130 = 0.5,
                        // and anything at or below 770 gives 0.
                        float fraction = MathUtil.clampUnit((progress - 770.0F) / 130.0F);
                        // Nothing is drawn at the very start or end of the window, so the band is
                        // absent whenever the progress lies outside it.
                        if (0.0001F <= fraction && fraction <= 0.9999F) {
                           // The high 32 bits of the packed size are the width's float bits.
                           float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                           float halfBand = width * 0.35F;
                           // The band is 0.35 of the width on each side of its center, and the
                           // center travels from one half-band left of the view to one half-band
                           // past its right edge. With width 100 the half-band is 35 and fraction
                           // 0.5 gives a center of -35 + 170 * 0.5 = 50.
                           float center = -halfBand + (width + 2.0F * halfBand) * fraction;
                           // Three stops fade from the faded base color to the highlighted color
                           // and back, so the band's edges blend into the content.
                           ColorValue[] colors = new ColorValue[3];
                           long baseColor = longParam;
                           long startColor = ColorValue.faded(baseColor);
                           colors[0] = new ColorValue(startColor);
                           long midColor = ColorValue.highlighted(baseColor);
                           colors[1] = new ColorValue(midColor);
                           long endColor = ColorValue.faded(baseColor);
                           colors[2] = new ColorValue(endColor);
                           List colorList = Arrays.asList(colors);
                           // offsets are packed as (x << 32 | y) float bits
                           long start = (long) Float.floatToRawIntBits(center - halfBand) << 32
                                 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                           float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                           DrawScopeDefaults.drawRectDefault(Gradients.linear(colorList, 0, start,
                                 (long) Float.floatToRawIntBits(center + halfBand) << 32
                                 | Float.floatToRawIntBits(height) & 0xffffffffL), scope, 0.0F, 9,
                                 62);
                        }
                        break finish;
                     }
                     case 3: {
                        // Type 3 draws content and then, only while the supplied alpha is
                        // positive, a 1 dp border whose alpha comes from the supplier.
                        borderScope = (ContentDrawingScope) o;
                        NullChecks.checkParameterNotNull(borderScope, 0);
                        borderScope.drawContent();
                        float alpha = ((Number) ((Function0) objectParam).invoke()).floatValue();
                        if (alpha > 0.0F) {
                           float thickness = BorderDefaults.THICKNESS;
                           strokeWidth = borderScope.toPx(1.0F);
                           // Half the stroke is used as the inset so the stroke, which is centered
                           // on the rectangle's outline, stays inside the bounds.
                           inset = strokeWidth / 2.0F;
                           borderColor = ColorValue.withAlpha(alpha, longParam);
                           break drawBorder;
                        }
                        break finish;
                     }
                     case 4: {
                        // Type 4 places a circular indicator near the bottom-right corner and
                        // returns the cache's content-drawing result.
                        DrawCache badgeCache = (DrawCache) o;
                        NullChecks.checkNotNull(badgeCache);
                        float minSize = Sizes.minDimension(badgeCache.params.getSize());
                        float threshold = DensityUtil.toPx(badgeCache, 28.0F);
                        // The dot is 14 dp when the smaller side is at most 28 dp and 18 dp
                        // otherwise; a 48 dp square takes the larger dot.
                        float dotSize = (minSize <= threshold ? 14.0F : 18.0F) * badgeCache.getDensity();
                        float offset = 1.0F * badgeCache.getDensity();
                        // The center sits at five sixths of each dimension plus 1 dp; for a 48 dp
                        // square that is 40 + 1 = 41 dp on both axes.
                        float centerX = Float.intBitsToFloat((int) (badgeCache.params.getSize() >> 32)) * 0.8333333F + offset;
                        float centerY = Float.intBitsToFloat((int) (badgeCache.params.getSize() & 0xffffffffL)) * 0.8333333F
                              + offset;
                        float radius = dotSize / 2.0F;
                        // The outer radius adds a 2 dp ring around the dot, and the drawer also
                        // gets the dot's top-left corner and size.
                        float outerRadius = radius + 2.0F * badgeCache.getDensity();
                        long color = longParam;
                        IndicatorSpec spec = (IndicatorSpec) objectParam;
                        return badgeCache.onDrawWithContent(new IndicatorDrawer(spec, outerRadius, centerX, centerY,
                              centerX - radius, centerY - radius, dotSize, color));
                     }
                     case 5: {
                        // Type 5 draws a circle whose alpha is the color's own alpha scaled by the
                        // observed value clamped to 0..1, so an observed value of 0.5 halves the
                        // alpha.
                        DrawingScope scope = (DrawingScope) o;
                        NullChecks.checkNotNull(scope);
                        long color = longParam;
                        float alpha = ColorValue.alpha(color);
                        long fadedColor = ColorValue.withAlpha(MathUtil.clampUnit(((Number) ((ObservableValue) objectParam).getValue()).floatValue()) * alpha,
                              color);
                        // The same half-height is packed into both halves, so the circle's center
                        // is at (height / 2, height / 2), flush with the left edge.
                        long halfHeight = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize()
                              & 0xffffffffL)) / 2.0F);
                        DrawScopeDefaults.drawCircleDefault(scope, fadedColor, halfHeight << 32 | 0xffffffffL & halfHeight);
                        break finish;
                     }
                     case 6: {
                        // Type 6 builds a polyline from the series and strokes it behind the
                        // content with a 1.5 dp stroke.
                        cache = (DrawCache) o;
                        NullChecks.checkNotNull(cache);
                        float lineWidth = 1.5F * cache.getDensity();
                        StrokeStyle stroke = new StrokeStyle(null, lineWidth, 4.0F, 1, 1);
                        // Half the stroke width is kept clear on every edge so the line is not
                        // clipped at the bounds.
                        float halfWidth = stroke.width / 2.0F;
                        AndroidDrawPath path = Paths.create();
                        ChartSeries series = (ChartSeries) objectParam;
                        List values = series.values;
                        NullChecks.checkNotNull(values);
                        int lastIndex = values.size() - 1;
                        float right = Float.intBitsToFloat((int) (cache.params.getSize() >> 32)) - halfWidth;
                        float bottom = Float.intBitsToFloat((int) (cache.params.getSize() & 0xffffffffL)) - halfWidth;
                        double rangeStart = series.rangeStart;
                        double rangeEnd = series.rangeEnd;
                        // An empty value list gives lastIndex -1, so the loop is skipped and an
                        // empty path is stroked.
                        if (lastIndex >= 0) {
                           int index = 0;
                           int started = 0;
                           while (true) {
                              // A value missing at this index is drawn at rangeStart, and a
                              // missing x fraction puts the point at the left edge; the fraction
                              // then spreads x from halfWidth to right.
                              Number value = (Number) CollectionUtil.getOrNull(values, index);
                              double pointValue = value != null ? value.doubleValue() : rangeStart;
                              Number xFraction = (Number) CollectionUtil.getOrNull(series.xFractions, index);
                              float x = halfWidth + (right - halfWidth) * (xFraction != null ? xFraction.floatValue() : 0.0F);
                              float y = ChartMath.mapToY(pointValue, rangeStart, rangeEnd, halfWidth, bottom);
                              // The first point starts the path with moveTo and later points
                              // connect with lineTo, so the path is one continuous line.
                              if (started != 0) {
                                 path.lineTo(x, y);
                              } else {
                                 path.moveTo(x, y);
                              }
                              if (index == lastIndex) {
                                 break;
                              }
                              index++;
                              started = 1;
                           }
                        }
                        long color = longParam;
                        drawer = new PathStrokeDrawer(5, color, path, stroke);
                        break drawBehind;
                     }
                     case 7: {
                        // Type 7 builds a horizontal gradient 30 percent of the width wide,
                        // centered on zero, from the dimmed color to the full color and back.
                        DrawCache gradientCache = (DrawCache) o;
                        NullChecks.checkParameterNotNull(gradientCache, 0);
                        // With width 200 the half-span is 200 * 0.3 / 2 = 30, so the gradient runs
                        // from -30 to 30 and the drawer moves it using the captured target.
                        float halfSpan = Float.intBitsToFloat((int) (gradientCache.params.getSize() >> 32)) * 0.3F / 2.0F;
                        ValuePair[] stops = new ValuePair[3];
                        long color = longParam;
                        long edgeColor = ColorValue.dimmed(color);
                        Float startStop = 0.0F;
                        ColorValue startColor = new ColorValue(edgeColor);
                        stops[0] = new ValuePair(startStop, startColor);
                        Float midStop = 0.5F;
                        ColorValue midColor = new ColorValue(color);
                        stops[1] = new ValuePair(midStop, midColor);
                        Float endStop = 1.0F;
                        ColorValue endColor = new ColorValue(edgeColor);
                        stops[2] = new ValuePair(endStop, endColor);
                        GradientBrush brush = Gradients.horizontalStops(stops, -halfSpan, halfSpan);
                        Object target = objectParam;
                        return gradientCache.onDrawWithContent(new GradientDrawer(target, brush, halfSpan, 7));
                     }
                     case 8: {
                        // Type 8 draws content and then three animated dots centered horizontally
                        // and vertically.
                        ContentDrawingScope scope = (ContentDrawingScope) o;
                        NullChecks.checkParameterNotNull(scope, 0);
                        scope.drawContent();
                        float radius = scope.toPx(1.0F);
                        float dotSize = scope.toPx(2.0F);
                        float spacing = scope.toPx(1.5F);
                        long size = scope.getSize();
                        float centerY = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F;
                        // The row of three dots with two gaps is centered, and adding the radius
                        // turns its left edge into the first dot's center.
                        float startX = (Float.intBitsToFloat((int) (size >> 32)) - (3.0F * dotSize + 2.0F * spacing)) / 2.0F
                              + radius;
                        IntSpan range = new IntSpanRange(0, 2);
                        DotsAnimationState state = (DotsAnimationState) objectParam;
                        long color = longParam;
                        Iterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                           // Each dot's scale from its animation sets the drawn radius from 1 to
                           // 1.15 times the base and the alpha from 0.7 to 1.0; a scale of 1 gives
                           // 1.15 times the radius and full alpha.
                           int dot = ((IntSequenceIterator) iterator).nextInt();
                           float scale = ((Number) ((AnimatedDot) state.dots.get(dot)).scale.getValue()).floatValue();
                           // Each dot's center moves right by one dot size plus one gap per index.
                           long center = (long) Float.floatToRawIntBits(dot * (dotSize + spacing) + startX) << 32
                                 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                           scope.drawCircle(FillStyle.INSTANCE, radius * (0.14999998F * scale + 1.0F),
                                 scale * 0.3F + 0.7F, 3, color, center);
                        }
                        break finish;
                     }
                     case 9: {
                        // Type 9 draws a progress segment along the bottom edge that trails 0.35
                        // of the width behind the observed value.
                        DrawingScope scope = (DrawingScope) o;
                        NullChecks.checkNotNull(scope);
                        float lineWidth = scope.toPx(2.0F);
                        // The line's y is half a stroke above the bottom so the 2 dp stroke stays
                        // inside the bounds.
                        float lineY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - lineWidth / 2.0F;
                        ObservableValue progress = (ObservableValue) objectParam;
                        float startFraction = ((Number) progress.getValue()).floatValue() - 0.35F;
                        // The start is clamped at 0 and the end at 1 before scaling by width; with
                        // width 200, progress 0.5 draws from 30 to 100, progress 0.2 from 0 to 40,
                        // and progress 1.2 from 170 to 200.
                        float startX = (startFraction < 0.0F ? 0.0F : startFraction) * Float.intBitsToFloat((int) (scope.getSize() >> 32));
                        float endFraction = ((Number) progress.getValue()).floatValue();
                        float clampedEnd = endFraction > 1.0F ? 1.0F : endFraction;
                        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                        float endX = clampedEnd * width;
                        // When the clamped segment has no length, as with progress at or below 0,
                        // nothing is drawn.
                        if (endX > startX) {
                           LayoutDir layoutDirection = scope.getLayoutDirection();
                           LayoutDir rtl = LayoutDir.Rtl;
                           int isRtl = 0;
                           if (layoutDirection == rtl) {
                              isRtl = 1;
                           }
                           long color = longParam;
                           // In right-to-left layouts both x values are mirrored as width - x, so
                           // the segment grows from the right.
                           long startBits = Float.floatToRawIntBits(isRtl != 0 ? width - startX : startX);
                           long yBits = Float.floatToRawIntBits(lineY) & 0xffffffffL;
                           scope.drawLine(null, lineWidth, 1.0F, 1, 3, color, startBits << 32 | yBits,
                                 yBits | (long) Float.floatToRawIntBits(isRtl != 0 ? width - endX : endX)
                                 << 32);
                        }
                        break finish;
                     }
                     case 10: {
                        // Type 10 prepares a vertical connector line from below a fixed header
                        // area down to the bottom of the view.
                        cache = (DrawCache) o;
                        NullChecks.checkNotNull(cache);
                        connectorWidth = 2.0F * cache.getDensity();
                        ConnectorLayout layout = (ConnectorLayout) objectParam;
                        // The line is centered on the laid-out item, at its offset plus half its
                        // size, converted from dp to pixels.
                        float x = (layout.offset + layout.size / 2.0F) * cache.getDensity();
                        // The start is (32 + 16 + 12) = 60 dp from the top.
                        float startY = (32.0F + 32.0F / 2.0F + 12.0F) * cache.getDensity();
                        long xBits = Float.floatToRawIntBits(x);
                        long yBits = Float.floatToRawIntBits(startY);
                        long xHigh = xBits << 32;
                        connectorStart = xHigh | yBits & 0xffffffffL;
                        connectorEnd = xHigh | Float.floatToRawIntBits(Float.intBitsToFloat((int) (cache.params.getSize()
                              & 0xffffffffL))) & 0xffffffffL;
                        connectorColor = longParam;
                        // The direction is 0 here and 1 in type 11; both values go only to the
                        // connector drawer.
                        connectorDirection = 0;
                        break;
                     }
                     case 11: {
                        // Type 11 prepares the mirror connector from the top edge down to (32 - 16
                        // - 12) = 4 dp, on the same x.
                        cache = (DrawCache) o;
                        NullChecks.checkNotNull(cache);
                        connectorWidth = 2.0F * cache.getDensity();
                        ConnectorLayout layout = (ConnectorLayout) objectParam;
                        float x = (layout.offset + layout.size / 2.0F) * cache.getDensity();
                        float endY = (32.0F - 32.0F / 2.0F - 12.0F) * cache.getDensity();
                        long xBits = Float.floatToRawIntBits(x);
                        long yBits = Float.floatToRawIntBits(0.0F);
                        long xHigh = xBits << 32;
                        connectorStart = xHigh | yBits & 0xffffffffL;
                        connectorEnd = Float.floatToRawIntBits(endY) & 0xffffffffL | xHigh;
                        connectorColor = longParam;
                        connectorDirection = 1;
                        break;
                     }
                     case 12: {
                        // Type 12 matches type 3 but with a 0.5 dp stroke and one tenth of the
                        // supplied alpha.
                        borderScope = (ContentDrawingScope) o;
                        NullChecks.checkParameterNotNull(borderScope, 0);
                        borderScope.drawContent();
                        float alpha = ((Number) ((Function0) objectParam).invoke()).floatValue();
                        if (alpha > 0.0F) {
                           strokeWidth = borderScope.toPx(0.5F);
                           inset = strokeWidth / 2.0F;
                           borderColor = ColorValue.withAlpha(alpha * 0.1F, longParam);
                           break drawBorder;
                        }
                        break finish;
                     }
                     case 13: {
                        // Type 13 builds a diagonal highlight that peaks at the supplied position
                        // and fades within 0.18 on each side.
                        DrawCache highlightCache = (DrawCache) o;
                        NullChecks.checkParameterNotNull(highlightCache, 0);
                        ValuePair[] stops = new ValuePair[5];
                        long color = longParam;
                        long baseColor = ColorValue.faded(color);
                        long peakColor = ColorValue.intensified(color);
                        float position = ((Number) ((Function0) objectParam).invoke()).floatValue();
                        Float stop0 = 0.0F;
                        ColorValue color0 = new ColorValue(baseColor);
                        stops[0] = new ValuePair(stop0, color0);
                        // The band stops are clamped to 0..1 so the stop list never leaves the
                        // gradient's range; position 0.1 gives stops 0, 0, 0.1, 0.28 and 1.
                        Float stop1 = MathUtil.coerceIn(position - 0.18F, 0.0F, 1.0F);
                        ColorValue color1 = new ColorValue(baseColor);
                        stops[1] = new ValuePair(stop1, color1);
                        Float stop2 = MathUtil.coerceIn(position, 0.0F, 1.0F);
                        ColorValue color2 = new ColorValue(peakColor);
                        stops[2] = new ValuePair(stop2, color2);
                        Float stop3 = MathUtil.coerceIn(position + 0.18F, 0.0F, 1.0F);
                        ColorValue color3 = new ColorValue(baseColor);
                        stops[3] = new ValuePair(stop3, color3);
                        Float stop4 = 1.0F;
                        ColorValue color4 = new ColorValue(baseColor);
                        stops[4] = new ValuePair(stop4, color4);
                        float width = Float.intBitsToFloat((int) (highlightCache.params.getSize() >> 32));
                        float height = Float.intBitsToFloat((int) (highlightCache.params.getSize() & 0xffffffffL));
                        long widthBits = Float.floatToRawIntBits(width);
                        // The gradient runs from the top-left corner (0, 0) to the bottom-right
                        // corner packed from width and height, so the band sweeps diagonally.
                        GradientBrush brush = Gradients.linearStops(stops, 0L,
                              Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32);
                        return highlightCache.onDrawWithContent(new BrushFillDrawer(brush, 30));
                     }
                     case 14: {
                        // Type 14 fills the captured path, if there is one, before drawing
                        // content, so the path sits behind the content; a null path leaves only
                        // the content.
                        ContentDrawingScope scope = (ContentDrawingScope) o;
                        NullChecks.checkNotNull(scope);
                        DrawPath path = (DrawPath) objectParam;
                        if (path != null) {
                           long color = longParam;
                           scope.drawPath(path, FillStyle.INSTANCE, 1.0F, 3, color);
                        }
                        scope.drawContent();
                        break finish;
                     }
                     case 15: {
                        // Type 15 looks up a shape by key, fits it centered into the scope and
                        // strokes its outline with a 2 dp stroke.
                        DrawingScope scope = (DrawingScope) o;
                        NullChecks.checkParameterNotNull(scope, 0);
                        ShapePoints shape = ShapeRegistry.INSTANCE.shapeFor((ShapeKey) objectParam);
                        // The aspect ratio is height over width: a ratio up to 1 fills the width,
                        // a taller shape fills the height instead, so the shape always fits inside
                        // the bounds.
                        float aspectRatio = shape.aspectRatio;
                        long size = scope.getSize();
                        float shapeWidth;
                        if (aspectRatio <= 1.0F) {
                           shapeWidth = Float.intBitsToFloat((int) (size >> 32));
                        } else {
                           shapeWidth = Float.intBitsToFloat((int) (size & 0xffffffffL)) / aspectRatio;
                        }
                        float shapeHeight = aspectRatio * shapeWidth;
                        // The leftover space on each axis is split evenly to center the shape.
                        float left = (Float.intBitsToFloat((int) (size >> 32)) - shapeWidth) / 2.0F;
                        float top = (Float.intBitsToFloat((int) (0xffffffffL & size)) - shapeHeight) / 2.0F;
                        // points are stored as x, y pairs normalized to the shape bounds
                        float[] points = shape.points;
                        AndroidDrawPath path = Paths.create();
                        int lastIndex = points.length - 1;
                        int index = 0;
                        // Only even indices start a pair; six values give lastIndex 5 and lastPair
                        // 4, so the pairs at 0, 2 and 4 are read, which assumes the array holds
                        // whole x, y pairs.
                        int lastPair = Progressions.lastElement(0, lastIndex, 2);
                        if (lastPair >= 0) {
                           while (true) {
                              // Each normalized coordinate is scaled to the fitted size and
                              // shifted by the centering offset.
                              float x = points[index] * shapeWidth + left;
                              float y = points[index + 1] * shapeHeight + top;
                              if (index == 0) {
                                 path.moveTo(x, y);
                              } else {
                                 path.lineTo(x, y);
                              }
                              if (index == lastPair) {
                                 break;
                              }
                              index += 2;
                           }
                        }
                        long color = longParam;
                        float lineWidth = scope.toPx(2.0F);
                        scope.drawPath(path, new StrokeStyle(null, lineWidth, 4.0F, 1, 1), 1.0F, 3, color);
                        break finish;
                     }
                     case 17:
                        // Type 17 fills the stored path with no content drawn, which is how the
                        // bubble built by type 18 gets painted.
                        pathScope = (DrawingScope) o;
                        NullChecks.checkNotNull(pathScope);
                        break drawStoredPath;
                     case 18: {
                        // Type 18 builds a rounded speech bubble with a tail at its bottom corner
                        // and passes a type 17 instance to draw it behind the content.
                        cache = (DrawCache) o;
                        NullChecks.checkNotNull(cache);
                        float bottomInset = 4.0F * cache.getDensity();
                        float tailHeight = 14.0F * cache.getDensity();
                        float tailWidth = 14.25F * cache.getDensity();
                        int isRtl = 1;
                        float tailLeft = 1.0F * cache.getDensity();
                        float outerRadius = 18.0F * cache.getDensity();
                        float innerRadius = 16.0F * cache.getDensity();
                        // The bubble leaves 4 dp at the bottom and is clamped at zero for views
                        // shorter than that.
                        float bubbleHeight = Float.intBitsToFloat((int) (cache.params.getSize() & 0xffffffffL)) - bottomInset;
                        if (bubbleHeight < 0.0F) {
                           bubbleHeight = 0.0F;
                        }
                        float halfHeight = bubbleHeight / 2.0F;
                        // Corner radii are capped at half the bubble height so opposite corners
                        // never overlap; a 20 px bubble caps both radii at 10 px.
                        float outerCorner = Math.min(outerRadius, halfHeight);
                        float innerCorner = Math.min(innerRadius, halfHeight);
                        // The tail goes on the left unless the captured layout direction is
                        // right-to-left.
                        if (objectParam != LayoutDir.Rtl) {
                           isRtl = 0;
                        }
                        long outerBits = Float.floatToRawIntBits(outerCorner);
                        long outerRadii = outerBits & 0xffffffffL | outerBits << 32;
                        long innerBits = Float.floatToRawIntBits(innerCorner);
                        long bottomLeftRadii = innerBits << 32 | innerBits & 0xffffffffL;
                        AndroidDrawPath path = Paths.create();
                        float width = Float.intBitsToFloat((int) (cache.params.getSize() >> 32));
                        long bottomRightRadii;
                        // the tail side gets the smaller corner
                        if (isRtl != 0) {
                           bottomRightRadii = bottomLeftRadii;
                           bottomLeftRadii = outerRadii;
                        } else {
                           bottomRightRadii = outerRadii;
                        }
                        path.addRoundRect(new CornerRect(0.0F, 0.0F, width, bubbleHeight, outerRadii, outerRadii,
                              bottomRightRadii, bottomLeftRadii));
                        // In right-to-left layouts the tail's box is moved to 1 dp in from the
                        // right edge.
                        if (isRtl != 0) {
                           tailLeft = Float.intBitsToFloat((int) (cache.params.getSize() >> 32)) - tailLeft - tailWidth;
                        }
                        float tailTop = bubbleHeight - tailHeight;
                        // The tail is designed in a 14.25 by 14 box and scaled by tailHeight / 14,
                        // which equals the density; in right-to-left layouts each x becomes 14.25
                        // - x so the tail is mirrored.
                        float unit = tailHeight / 14.0F;
                        float startX = tailLeft + (isRtl != 0 ? 14.25F - 0.25F : 0.25F) * unit;
                        float startY = tailTop + 0.0F * unit;
                        path.moveTo(startX, startY);
                        AndroidDrawPath tail = path;
                        tail.cubicTo(startX, tailTop + 1.38F * unit, tailLeft + (isRtl != 0 ? 14.25F - 0.45F : 0.45F) * unit,
                              tailTop + 2.71F * unit, tailLeft + (isRtl != 0 ? 14.25F - 0.82F : 0.82F) * unit,
                              tailTop + 3.97F * unit);
                        tail.cubicTo(tailLeft + (isRtl != 0 ? 14.25F - 1.75F : 1.75F) * unit, tailTop + 7.11F * unit,
                              tailLeft + (isRtl != 0 ? 14.25F - 2.59F : 2.59F) * unit, tailTop + 10.68F * unit,
                              tailLeft + (isRtl != 0 ? 14.25F - 0.48F : 0.48F) * unit, tailTop + 13.2F * unit);
                        tail.cubicTo(tailLeft + (isRtl != 0 ? 14.25F - 0.41F : 0.41F) * unit, tailTop + 13.29F * unit,
                              tailLeft + (isRtl != 0 ? 14.25F - 0.35F : 0.35F) * unit, tailTop + 13.37F * unit,
                              tailLeft + (isRtl != 0 ? 14.25F - 0.31F : 0.31F) * unit, tailTop + 13.44F * unit);
                        // The tail ends at the bubble's bottom edge because tailTop plus 14 units
                        // equals bubbleHeight; the control point at 17.57 units lies below that
                        // edge.
                        float tailBottom = tailTop + 14.0F * unit;
                        path.cubicTo(tailLeft + (isRtl != 0 ? 14.25F - -1.85F : -1.85F) * unit, tailTop + 17.57F * unit,
                              tailLeft + (isRtl != 0 ? 14.25F - 9.59F : 9.59F) * unit, tailBottom,
                              tailLeft + (isRtl != 0 ? 14.25F - 14.25F : 14.25F) * unit, tailBottom);
                        // Closing back to the start point joins the tail to the bubble's side
                        // before the path is filled.
                        path.lineTo(startX, startY);
                        path.close();
                        long color = longParam;
                        // The finished path becomes a type 17 callback, which fills it with the
                        // same color.
                        drawer = new ChartPathRenderer(path, color, 17);
                        break drawBehind;
                     }
                     case 19: {
                        // Type 19 draws an area chart of point counts: a stroked line plus a fill
                        // from the line down to the bottom with a fading gradient.
                        cache = (DrawCache) o;
                        NullChecks.checkParameterNotNull(cache, 0);
                        List points = (List) objectParam;
                        Iterator iterator = points.iterator();
                        // An empty point list throws before any drawing.
                        if (!iterator.hasNext()) {
                           throw new NoSuchElementException();
                        }
                        int count = ((ChartPoint) iterator.next()).count;
                        // Finds the largest count: whenever a larger count appears, the labeled
                        // continue restarts the inner loop with that count as the new maximum.
                        findMax: while (true) {
                           int maxCount = count;
                           while (iterator.hasNext()) {
                              count = ((ChartPoint) iterator.next()).count;
                              if (maxCount < count) {
                                 continue findMax;
                              }
                           }
                           float maxValue = maxCount;
                           // The divisor is at least 1, so all-zero counts draw a flat line along
                           // the bottom instead of dividing by zero.
                           if (maxValue < 1.0F) {
                              maxValue = 1.0F;
                           }
                           float lineWidth = 2.0F * cache.getDensity();
                           float chartHeight = Float.intBitsToFloat((int) (cache.params.getSize() & 0xffffffffL)) - 2.0F * lineWidth;
                           // Points are spaced evenly so the first sits at x 0 and the last at the
                           // full width.
                           float step = Float.intBitsToFloat((int) (cache.params.getSize() >> 32)) / (points.size() - 1);
                           AndroidDrawPath line = Paths.create();
                           int index = 0;
                           for (Object item : points) {
                              int nextIndex = index + 1;
                              // The index check guards against the counter overflowing past the
                              // largest int on very long lists.
                              if (index < 0) {
                                 CollectionErrors.throwIndexOverflow();
                                 throw Throwables.createAndThrow();
                              }
                              ChartPoint point = (ChartPoint) item;
                              float x = index * step;
                              // Counts map into the band between one line width from the top and
                              // one from the bottom; with height 100 and line width 2 the chart
                              // height is 96, the maximum count lands at y 2 and a count of 0 at y
                              // 98.
                              float y = (1.0F - MathUtil.coerceIn(point.count / maxValue, 0.0F, 1.0F)) * chartHeight + lineWidth;
                              if (index == 0) {
                                 line.moveTo(x, y);
                              } else {
                                 line.lineTo(x, y);
                              }
                              index = nextIndex;
                           }
                           AndroidDrawPath area = Paths.create();
                           // The area copies the line and closes down to the bottom-right and
                           // bottom-left corners, so the fill covers the space under the line.
                           area.addPath(line);
                           area.lineTo(Float.intBitsToFloat((int) (cache.params.getSize() >> 32)),
                                 Float.intBitsToFloat((int) (cache.params.getSize() & 0xffffffffL)));
                           area.lineTo(0.0F, Float.intBitsToFloat((int) (cache.params.getSize() & 0xffffffffL)));
                           area.close();
                           ColorValue[] colors = new ColorValue[2];
                           long color = longParam;
                           // The fill fades vertically from a translucent version of the color at
                           // the top to transparent at the bottom.
                           long topColor = ColorValue.translucent(color);
                           colors[0] = new ColorValue(topColor);
                           long bottomColor = ColorValue.TRANSPARENT;
                           colors[1] = new ColorValue(bottomColor);
                           GradientBrush fill = Gradients.vertical(Arrays.asList(colors), 0.0F,
                                 Float.intBitsToFloat((int) (cache.params.getSize() & 0xffffffffL)));
                           StrokeStyle stroke = new StrokeStyle(null, lineWidth, 4.0F, 1, 1);
                           drawer = new AreaChartDrawer(6, color, line, stroke, fill, area);
                           break drawBehind;
                        }
                     }
                     case 20: {
                        // Type 20 prunes the history at the captured time and then updates the
                        // matching cohort or prepends a new one.
                        GuidanceHistory history = (GuidanceHistory) o;
                        NullChecks.checkParameterNotNull(history, 0);
                        GuidanceConfig config = (GuidanceConfig) objectParam;
                        long now = longParam;
                        GuidanceHistory prunedHistory = GuidanceHistoryUtil.pruneHistory(history, now);
                        List cards = config.cards;
                        // The map is sized from the card count with a floor of 16, and its
                        // insertion order follows the card list.
                        int capacity = MapUtil.mapCapacity(IterableUtil.sizeOrDefault(cards));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        AbstractMap cardStates = new LinkedHashMap<>(initialCapacity);
                        // Every card starts with the NONE reaction and both flags false; a
                        // repeated card id keeps its first position and gets the same value again.
                        for (GuidanceCard card : (List<GuidanceCard>) cards) {
                           String cardId = card.cardId;
                           SerializerHandle[] cardStateSerializers = AIGuidanceCardState.childSerializers;
                           AIGuidanceReaction reaction = AIGuidanceReaction.NONE;
                           cardStates.put(cardId, new AIGuidanceCardState(reaction, false, false));
                        }
                        // When the config already has a cohort in the pruned history, the fresh
                        // states are handed to the update through a mapper and the result is
                        // returned without adding a cohort.
                        if (GuidanceHistoryUtil.findCohort(config, prunedHistory) != null) {
                           return GuidanceHistoryUtil.updateCohort(config, prunedHistory, new CardStateMapper(cardStates, 27));
                        }
                        long createdAt = config.createdAt;
                        // The new cohort's start is the later of now and the config's creation
                        // time, so a config created in the future starts at its own creation time.
                        long startedAt = Math.max(now, createdAt);
                        String cohortId = config.cohortId;
                        String cohortName = config.cohortName;
                        SerializerHandle[] cohortSerializers = GuidanceCohort.childSerializers;
                        NullChecks.checkParameterNotNull(cohortId, 0);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        List cohorts = prunedHistory.cohorts;
                        // The new cohort is put before the existing ones; the pruned history's
                        // last-updated value is kept unchanged.
                        ArrayList updatedCohorts = CollectionUtil.prepend(GuidanceCohort.create(createdAt, cohortId, cohortName, cardStates, startedAt, false), cohorts);
                        Long lastUpdated = prunedHistory.lastUpdated;
                        return new GuidanceHistory(lastUpdated, updatedCohorts);
                     }
                     case 21: {
                        // Type 21 builds and sends the dictation handshake for a session,
                        // reporting a failure callback when a precondition or the send fails.
                        DictationSession session = (DictationSession) o;
                        NullChecks.checkParameterNotNull(session, 0);
                        DictationRequest request = (DictationRequest) objectParam;
                        // The start callback and the hints supplier run before the session lock is
                        // taken.
                        request.onStart.invoke(request, longParam);
                        List hints = (List) request.hintsProvider.invoke();
                        NullChecks.checkParameterNotNull(hints, 0);
                        FailureCallback failure;
                        // The lock keeps the closed check, the token hand-off and the send
                        // together; a closed session exits with no failure reported.
                        synchronized (session) {
                           if (session.closed) {
                              break finish;
                           }
                           session.handshakeStarted = true;
                           String token = session.accessToken;
                           if (token == null) {
                              token = "";
                           }
                           failure = null;
                           // the token is used once and cleared
                           session.accessToken = null;
                           // A blank token or a blank locale both end in an
                           // "invalid_configuration" failure.
                           if (!TextUtil.isBlank(token)) {
                              String locale = session.locale;
                              if (!TextUtil.isBlank(locale)) {
                                 Number encoding = session.audioEncoding;
                                 // One encoding requires encoder configuration; without it the
                                 // handshake is not built and a failure is reported.
                                 if (encoding == BoxedInts.ENCODING_NEEDING_CONFIG && session.encoderConfig == null) {
                                    failure = DictationSession.fail(null, session, EncodedStrings.get(1953), 0);
                                 } else {
                                    Number endpointing = session.endpointingMode;
                                    // Encoding and endpointing mode must be set at this point, and
                                    // the two calls throw when either is null.
                                    NullChecks.requireNotNull(encoding);
                                    NullChecks.requireNonNull(endpointing);
                                    JsonCodec json = JsonProvider.JSON;
                                    SerializerHandle[] handshakeSerializers = HatchVoyagerAsrHandshakeJson.childSerializers;
                                    HandshakeSerializer serializer = HandshakeSerializer.INSTANCE;
                                    // Endpointing mode 1 selects "ENDPOINTING" and every other
                                    // mode the alternative string.
                                    String mode = endpointing.intValue() != 1 ? EncodedStrings.get(1779) : "ENDPOINTING";
                                    HatchVoyagerAsrAuthorizationJson authorization = new HatchVoyagerAsrAuthorizationJson();
                                    authorization.accessToken = token;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    int encodingValue = encoding.intValue();
                                    // Audio format is chosen by encoding value: 1 and 2 each have
                                    // their own string and any other value a shared default.
                                    String audioFormat = encodingValue != 1
                                          ? encodingValue != 2 ? EncodedStrings.get(1775) : EncodedStrings.get(1772)
                                          : EncodedStrings.get(1774);
                                    // An empty hint list is sent as null, not as an empty list.
                                    List contextHints = hints.isEmpty() ? null : hints;
                                    HatchVoyagerAsrHandshakeJson handshake = new HatchVoyagerAsrHandshakeJson();
                                    handshake.mode = mode;
                                    handshake.authorization = authorization;
                                    handshake.audioFormat = audioFormat;
                                    handshake.locale = locale;
                                    handshake.contextHints = contextHints;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    String message = json.encode(handshake, serializer);
                                    TigonHttpWebSocket socket = session.transport.channel.webSocket;
                                    // A missing socket or a send that returns false gives a
                                    // "handshake_send_failure" failure.
                                    if (socket == null || !socket.send(message)) {
                                       failure = DictationSession.fail(null, session, "handshake_send_failure", 0);
                                    }
                                 }
                              } else {
                                 failure = DictationSession.fail(null, session, "invalid_configuration", 0);
                              }
                           } else {
                              failure = DictationSession.fail(null, session, "invalid_configuration", 0);
                           }
                        }
                        // The failure callback runs after the lock is released, so its work never
                        // runs while the session monitor is held.
                        if (failure != null) {
                           failure.invoke();
                        }
                        break finish;
                     }
                     case 22: {
                        // Type 22 builds a vertical glow gradient whose height grows with the
                        // spec's spread.
                        cache = (DrawCache) o;
                        NullChecks.checkNotNull(cache);
                        // The glow height is (20 + spread / 2) dp; a spread of 8 gives 24 dp.
                        float radius = (20.0F + ((GlowSpec) objectParam).spread / 2.0F) * cache.getDensity();
                        long color = longParam;
                        float[] alphas = GlowStops.ALPHAS;
                        ValuePair[] stops = new ValuePair[6];
                        int index = 0;
                        // Six stops are spaced evenly at 0, 0.2, 0.4, 0.6, 0.8 and 1, each taking
                        // the color's alpha scaled by the matching entry of the alpha table, so
                        // the table needs at least six entries.
                        do {
                           Float stop = index / (6.0F - 1.0F);
                           long stopColor = ColorValue.withAlpha(ColorValue.alpha(color) * alphas[index], color);
                           ColorValue stopValue = new ColorValue(stopColor);
                           stops[index] = new ValuePair(stop, stopValue);
                        } while (++index < 6);
                        GradientBrush brush = Gradients.verticalStops(Arrays.copyOf(stops, 6), 0.0F, radius);
                        drawer = new BrushFillDrawer(brush, 74);
                        break drawBehind;
                     }
                     case 23: {
                        // Type 23 prepares a paint with a soft shadow and an outline from the
                        // shape for the current size and layout direction.
                        cache = (DrawCache) o;
                        NullChecks.checkNotNull(cache);
                        PaintHolder paintHolder = new PaintHolder();
                        Paint paint = paintHolder.nativePaint;
                        long color = longParam;
                        paint.setColor(ColorConversion.toArgb(ColorValue.faded(color)));
                        // The shadow layer has a 3 dp radius and no offset, so the shadow spreads
                        // evenly around the shape.
                        paint.setShadowLayer(3.0F * cache.getDensity(), 0.0F, 0.0F, ColorConversion.toArgb(ColorValue.shadowed(color)));
                        OutlineShape shape = (OutlineShape) objectParam;
                        long size = cache.params.getSize();
                        ShapeOutline outline = shape.createOutline(cache, cache.params.getLayoutDirection(), size);
                        boolean rounded = outline instanceof RoundedOutline;
                        AndroidDrawPath path = null;
                        // Only a rounded outline is turned into a path here; any other outline
                        // reaches the drawer with a null path.
                        if (rounded) {
                           RoundedOutline roundedOutline = (RoundedOutline) outline;
                           if (roundedOutline != null) {
                              path = Paths.create();
                              path.addRoundRect(roundedOutline.roundRect);
                           }
                        }
                        drawer = new OutlineShadowDrawer(10, outline, paintHolder, path);
                        break drawBehind;
                     }
                     case 24: {
                        // Type 24 strokes a 2 dp frame inset 4 dp from each edge, with 4 dp
                        // corners.
                        cache = (DrawCache) o;
                        NullChecks.checkParameterNotNull(cache, 0);
                        float padding = 4.0F * cache.getDensity();
                        float right = Float.intBitsToFloat((int) (cache.params.getSize() >> 32)) - padding;
                        float bottom = Float.intBitsToFloat((int) (cache.params.getSize() & 0xffffffffL)) - padding;
                        RectF bounds = new RectF(padding, padding, right, bottom);
                        ShapeSpec shapeSpec = (ShapeSpec) objectParam;
                        AndroidDrawPath path;
                        Path framePath;
                        // A shape path is used only when a spec is given and the factory returns a
                        // path; otherwise the drawer gets null and falls back to the bounds and
                        // corner radius.
                        if (shapeSpec != null && (framePath = ShapePathFactory.createPath(bounds, shapeSpec)) != null) {
                           path = new AndroidDrawPath(framePath);
                        } else {
                           path = null;
                        }
                        float lineWidth = 2.0F * cache.getDensity();
                        StrokeStyle stroke = new StrokeStyle(null, lineWidth, 0, 0, 30);
                        long cornerBits = Float.floatToRawIntBits(4.0F * cache.getDensity());
                        long color = longParam;
                        drawer = new FrameDrawer(1, color, cornerBits & 0xffffffffL | cornerBits << 32, bounds, path, stroke);
                        break drawBehind;
                     }
                     default: {
                        // Types 1, 16 and any unlisted value draw content first and then fill the
                        // stored path on top of it.
                        ContentDrawingScope scope = (ContentDrawingScope) o;
                        pathScope = scope;
                        NullChecks.checkNotNull(pathScope);
                        scope.drawContent();
                        break drawStoredPath;
                     }
                  }
                  // Reached only by types 10 and 11, which leave the switch with a plain break
                  // after setting all connector values.
                  drawer = new ConnectorDrawer(connectorWidth, connectorDirection, connectorColor, connectorStart, connectorEnd);
               }
               // Types 6, 10, 11, 18, 19, 22, 23 and 24 end here, registering their drawer to run
               // behind the content and returning the cache's result.
               return cache.onDrawBehind(drawer);
            }
            long insetBits = Float.floatToRawIntBits(inset);
            long size = borderScope.getSize();
            // Subtracting the full stroke width from the size and starting at the inset keeps both
            // sides of the stroke inside the bounds; a 100 px width with a 2 px stroke gives a 98
            // px rectangle starting at 1.
            float rectWidth = Float.intBitsToFloat((int) (size >> 32)) - strokeWidth;
            float rectHeight = Float.intBitsToFloat((int) (size & 0xffffffffL)) - strokeWidth;
            long widthBits = Float.floatToRawIntBits(rectWidth);
            long rectSize = Float.floatToRawIntBits(rectHeight) & 0xffffffffL | widthBits << 32;
            // The corner radius is 16 dp minus the inset, so the stroke's outer edge keeps a 16 dp
            // curve.
            long radiusBits = Float.floatToRawIntBits(borderScope.toPx(16.0F) - inset);
            borderScope.drawRoundRect(new StrokeStyle(null, strokeWidth, 0, 0, 30), 1.0F, 3, borderColor,
                  insetBits << 32 | insetBits & 0xffffffffL, rectSize,
                  radiusBits << 32 | radiusBits & 0xffffffffL);
            break finish;
         }
         // Types 17 and the default branch end here, filling the stored path with the captured
         // color.
         DrawPath storedPath = (DrawPath) objectParam;
         long color = longParam;
         pathScope.drawPath(storedPath, FillStyle.INSTANCE, 1.0F, 3, color);
      }
      // Drawing branches and type 21 return Unit; types 0, 4, 7, 13, 20 and the drawBehind path
      // return their own result.
      return Unit.INSTANCE;
   }
}
