/*
 * Holds two long values and a case index, and on invoke runs the branch picked by that index. The
 * branches build gradient brushes or draw paths and circles from the two values, write them into
 * events and models, test elapsed time, or build a time range. The constructor fixes which
 * argument lands in first and which in second for each case, and every branch reads fields, never
 * raw arguments. Cases 7 and 13 wrap a new instance for cases 6 and 12 and hand it to the draw
 * context. Any index not matched by a case, 19 included, reaches the time-range branch.
 */
package app.ui;

import android.system.Os;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingLambda3 extends LambdaBase implements Function1 {
   /**
    * caseIndex selects the branch in invoke. For swapped cases, first holds the constructor's
    * second argument and second holds its first.
    */
   public final int caseIndex;
   public final long second;
   public final long first;

   public SwitchingLambda3(long firstArg, long secondArg, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      // The listed cases keep the argument order; all other cases swap the two values.
      switch(caseIndex) {
      case 0:
      case 1:
      case 2:
      case 4:
      case 5:
      case 9:
      case 11:
      case 12:
      case 15:
      case 19:
         this.first = firstArg;
         this.second = secondArg;
         break;
      default:
         this.second = firstArg;
         this.first = secondArg;
      }

   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.caseIndex) {
      case 0: {
         LiveRangeListener listener = (LiveRangeListener)arg;
         C4S.A0Y(listener);
         // Both values are divided by 1000 with long division, which truncates: 1999 becomes 1 and
         // 2000 becomes 2.
         listener.onLiveAvailableRangeChanged(this.first / (long)1000, this.second / (long)1000);
         return Unit.INSTANCE;
      }
      case 1: {
         DrawContext2 context = (DrawContext2)arg;
         C4S.A0c(context, 0);
         // The stops put first at both ends and second across the 0.2 to 0.8 middle, giving a band
         // that is the same from either side.
         Pair2[] stops = new Pair2[]{ComposerHelpers.colorStop(CoreUtils.firstStop(), this.first), ComposerHelpers.colorStop(0.2F, this.second), ComposeChangeBits.colorStop(0.8F, this.second), ComposeChangeBits.colorStop(1.0F, this.first)};
         BrushSpec brush = BrushFactory.defaultGradient(stops);
         return context.applyFunction(new DrawCommand(brush, 0));
      }
      case 2: {
         DrawContext2 context = InteropHelpers.asDrawContext(arg);
         // The same symmetric pattern with a wider middle (0.1 to 0.9), laid out horizontally from
         // 0 to an unbounded end.
         Pair2[] stops = new Pair2[]{ComposerHelpers.colorStop(CoreUtils.firstStop(), this.first), ComposerHelpers.colorStop(0.1F, this.second), ComposeChangeBits.colorStop(0.9F, this.second), ComposeChangeBits.colorStop(1.0F, this.first)};
         BrushSpec brush = BrushFactory.horizontalGradient(stops, 0.0F, Float.POSITIVE_INFINITY);
         return context.applyFunction(new DrawCommand(brush, 10));
      }
      case 3: {
         _0HR scope = (_0HR)arg;
         C4S.A0c(scope, 0);
         // Dividing the smaller side by 24 fits a 24-unit icon path, so a 48 by 36 area gets scale
         // 1.5.
         float scale = HashUtils3.minDimension(scope.CcC()) / 24.0F;
         long strokeColor = this.second;
         long fillColor = this.first;
         LayerHandle layer = (LayerHandle)scope.BGB();
         ResourceId resourceId = layer.canvasHolder.resourceId;
         // The canvas state is saved before scaling and restored in finally, so the scale does not
         // outlive this draw even when a drawing call throws.
         long saved = ComposeUtils.save(resourceId);

         try {
            layer.transform.scale(scale, scale, 0L);
            // The stroke width is divided by scale to cancel the layer scale set above. Because
            // case 3 swaps its arguments, the stroke uses the constructor's first argument and the
            // fill uses its second.
            scope.AX8(ColorRegistry.ICON_PATH, new StrokeStyle3(null, scope.Ew0(1.5F) * 2.0F / scale, 0, 1, 22), 1.0F, 3, strokeColor);
            scope.AX8(ColorRegistry.ICON_PATH, BlendModes.DEFAULT_STYLE, 1.0F, 3, fillColor);
            return Unit.INSTANCE;
         } finally {
            ComposeUtils.restore(resourceId, layer, saved);
         }
      }
      case 4: {
         DrawContext2 context = (DrawContext2)arg;
         C4S.A0c(context, 0);
         // width is the float in the high half of the packed size; the height is read later from
         // the low 32 bits with the 4294967295L mask.
         float width = CollectionUtils4.highFloat(ImageUrlFactory.sizeOf(context));
         Pair2[] stops = new Pair2[4];
         Float startStop = CoreUtils.firstStop();
         stops[0] = ComposerHelpers.colorStop(startStop, ColorValue3.withAlpha(0.14F, this.first));
         stops[1] = ComposerHelpers.colorStop(0.45F, ColorValue3.colorOf(this.first));
         stops[2] = ComposerHelpers.colorStop(0.6F, ColorValue3.colorOf(this.second));
         Float endStop = CoreUtils.lastStop();
         stops[3] = ComposerHelpers.colorStop(endStop, ColorValue3.withAlpha(0.07F, this.second));
         BrushSpec baseBrush = BrushFactory.linearGradient(stops, 0L, HashUtils3.offsetOf(ComposeHelpers.widthOf(context), CollectionUtils4.lowFloat(ImageUrlFactory.sizeOf(context), 4294967295L)));
         Pair2 highlight = ComposerHelpers.pairWithFloat(CoreUtils.makePair(0.96F, 0.34F), 0.5F);
         List highlights = Arrays.asList(ArrayHelpers.pairArray(0.96F, endStop, highlight));
         List expandedStops = CollectionUtils4.newList();
         Iterator iterator = highlights.iterator();

         // Each highlight expands into five stops spread around its position.
         while(iterator.hasNext()) {
            Pair2 entry = (Pair2)iterator.next();
            float position = ((Number)entry.first).floatValue();
            float strength = ((Number)entry.second).floatValue();
            float halfStep = 0.04F / 2.0F;
            float eighthStep = 0.04F / 8.0F;
            // For a highlight at position 0.5 the five stops land at 0.46, 0.48, 0.495, 0.51 and
            // 0.53. The second and fourth stops have their alpha scaled by the highlight's
            // strength.
            AbstractCollectionUtils.addAllTo(Arrays.asList(new Pair2(position - 0.04F, new ColorValue3(ColorValue3.colorOf(this.first))), new Pair2(position - halfStep, new ColorValue3(ColorValue3.withAlpha(0.22F * strength, this.first))), new Pair2(position - eighthStep, new ColorValue3(ColorValue3.colorOf(this.first))), new Pair2(0.04F / 4.0F + position, new ColorValue3(ColorValue3.withAlpha(strength * 0.1F, this.second))), new Pair2(position + 0.04F * 3.0F / 4.0F, new ColorValue3(ColorValue3.colorOf(this.second)))), expandedStops);
         }

         Pair2[] mergedStops = (Pair2[])expandedStops.toArray(new Pair2[0]);
         float radius = width / 2.0F;
         RadialBrushSpec glowBrush = BrushFactory.radialGradient(mergedStops, radius, HashUtils3.centerOffset(radius, ComposeHelpers.heightOf(context) / 2.0F));
         boolean rtl = CollectionUtils4.areEqual(context.scope.getLayoutDirection(), _0HY.Rtl);

         float edgeWidth = ImageUrlFactory.toPx(context, 1.0F);
         float fadeWidth = width * 0.05F;
         float edgeStart;
         float fadeStart;
         // In right-to-left layout the edge strip sits at the left border; otherwise it sits at
         // the right border with the fade just inside it.
         if (rtl) {
            edgeStart = 0.0F;
            fadeStart = edgeWidth;
         } else {
            // With width 200 and edgeWidth 2, this gives edgeStart 198, fadeWidth 10 and fadeStart
            // 188; right-to-left gives edgeStart 0 and fadeStart 2.
            edgeStart = width - edgeWidth;
            fadeStart = edgeStart - fadeWidth;
         }

         Pair2[] fadeStops = new Pair2[]{ComposerHelpers.colorStop(startStop, ColorValue3.withAlpha(0.18F, this.second)), ComposerHelpers.colorStop(endStop, ColorValue3.colorOf(this.second))};
         float fadeFrom;
         float fadeTo;
         // In both directions the fade starts at the side touching the edge strip and runs inward:
         // from 198 to 188, or from 2 to 12, in the example above.
         if (rtl) {
            fadeFrom = fadeStart;
            fadeTo = fadeStart + fadeWidth;
         } else {
            fadeFrom = fadeStart + fadeWidth;
            fadeTo = fadeStart;
         }

         BrushSpec fadeBrush = BrushFactory.horizontalGradient(fadeStops, fadeFrom, fadeTo);
         return context.applyFunction(new OverlayDrawAction(baseBrush, glowBrush, fadeBrush, fadeStart, fadeWidth, edgeStart, edgeWidth, this.first));
      }
      case 5: {
         DrawContext2 context = InteropHelpers.asDrawContext(arg);
         // The drawing is laid out in a 118 by 55 design box; scale comes from the height, 55 and
         // the width ratio.
         float widthScale = CollectionUtils4.highFloat(ImageUrlFactory.sizeOf(context)) / 118.0F;
         float scale = ViewMathUtils.fitScale(CollectionUtils4.lowFloat(ImageUrlFactory.sizeOf(context), 4294967295L), 55.0F, widthScale);
         // The scaled box is centered. With a 236 by 110 area and scale 2 the origin is 0, 0.
         long origin = HashUtils3.offsetOf((ComposeHelpers.widthOf(context) - 118.0F * scale) / 2.0F, (ComposeHelpers.heightOf(context) - 55.0F * scale) / 2.0F);
         PathBuilder3 outline = ColorNone.outlinePath(scale, origin);
         // The second outline is the same shape moved by a 3-unit scaled offset, drawn as a shadow
         // behind the main outline.
         PathBuilder3 shadowOutline = ColorNone.outlinePath(scale, OffsetValue.plus(origin, BooleanUtils.packBoth(3.0F * scale)));
         PathBuilder3 band = PathFactory.newPath();
         float left = CollectionUtils4.highFloat(origin);
         float top = CollectionUtils4.lowFloat(origin, 4294967295L);
         // The rounded band spans 7.8 to 108.8 design units across and 6 to 46 down, and its
         // gradient turns to first between 72 and 85 percent of that height.
         float bandTop = top + 6.0F * scale;
         float bandBottom = top + 46.0F * scale;
         band.addRoundRect(ClipHelper2.roundRect(left + 7.8F * scale, bandTop, left + 108.8F * scale, bandBottom, BooleanUtils.packBoth(10.0F * scale)));
         Pair2[] stops = new Pair2[]{ComposerHelpers.colorStop(0.72F, ColorValue3.DEFAULT_COLOR), ComposerHelpers.colorStop(0.85F, this.first)};
         BrushSpec bandBrush = BrushFactory.verticalGradient(stops, bandTop, bandBottom);
         return context.applyDrawable(new ArcDrawAction(bandBrush, shadowOutline, outline, band, scale, 1, this.first, this.second));
      }
      case 6: {
         DrawMeasure scope = InteropHelpers.asDrawMeasure(arg);
         float innerRadius = scope.Ew0(2.5F);
         float outerRadius = scope.Ew0(3.75F);
         long outerColor = this.second;
         long centerX = ImageUrlFactory.floatBits(InteropUtils.insetFrom(outerRadius, scope.CcC()));
         long centerY = ImageUrlFactory.floatBits(outerRadius) & 4294967295L;
         DrawHelper.drawCircle(scope, outerRadius, outerColor, centerX << 32 | centerY);
         // Both circles share the same vertical center; the outer one uses second and the inner
         // one, with the smaller radius, uses first.
         DrawHelper.drawCircle(scope, innerRadius, this.first, ComposerHelpers.packOffset(BooleanUtils.extentOf(scope) - outerRadius, centerY));
         return Unit.INSTANCE;
      }
      case 7:
         // The arguments are passed reversed, and case 6 swaps them back, so the new instance
         // keeps this instance's first and second.
         return ViewMathUtils.asDrawContext(arg).applyFunction(new SwitchingLambda3(this.second, this.first, 6));
      case 8: {
         DrawContext2 context = ViewMathUtils.asDrawContext(arg);
         float halfWidth = CollectionUtils4.highFloat(ImageUrlFactory.sizeOf(context)) / 2.0F;
         // The dividing line slants by half the height around the middle. At 100 by 40 it runs
         // from x 70 at the top to x 30 at the bottom.
         float slant = CollectionUtils4.lowFloat(ImageUrlFactory.sizeOf(context), 4294967295L) * 0.5F;
         PathBuilder3 leftPath = PathFactory.newPath();
         leftPath.moveTo(0.0F, 0.0F);
         leftPath.lineTo(halfWidth + slant, 0.0F);
         leftPath.lineTo(halfWidth - slant, ComposeHelpers.heightOf(context));
         leftPath.lineTo(0.0F, ComposeHelpers.heightOf(context));
         leftPath.close();
         PathBuilder3 rightPath = PathFactory.newPath();
         rightPath.moveTo(halfWidth + slant, 0.0F);
         rightPath.lineTo(ComposeHelpers.widthOf(context), 0.0F);
         rightPath.lineTo(ComposeHelpers.widthOf(context), ComposeHelpers.heightOf(context));
         rightPath.lineTo(halfWidth - slant, ComposeHelpers.heightOf(context));
         rightPath.close();
         return context.applyDrawable(new PathDrawAction(3, this.second, this.first, rightPath, leftPath));
      }
      case 9: {
         DrawContext2 context = InteropHelpers.asDrawContext(arg);
         // The fraction is capped at 0.5 so the stop at fraction never passes the stop at 1 -
         // fraction. An edge of 60 on width 100 gives 0.6, which becomes 0.5.
         float fraction = ImageUrlFactory.toPx(context, MaxValue.EDGE_SIZE) / UiHelpers2.widthOf(context);
         if (fraction > 0.5F) {
            fraction = 0.5F;
         }

         Pair2[] stops = new Pair2[]{ComposerHelpers.colorStop(CoreUtils.firstStop(), this.first), ComposerHelpers.colorStop(fraction, this.second), ComposeChangeBits.colorStop(1.0F - fraction, this.second), ComposeChangeBits.colorStop(1.0F, this.first)};
         BrushSpec brush = BrushFactory.horizontalGradient(stops, 0.0F, Float.POSITIVE_INFINITY);
         return context.applyFunction(new DrawCommand(brush, 25));
      }
      case 10: {
         ModeHolder holder = (ModeHolder)arg;
         C4S.A0Y(holder);
         boolean elapsed = false;
         if (holder.mode == 0) {
            // The result is true only when mode is 0 and second minus timestamp reaches first. For
            // example, first 500, second 2000 and timestamp 1400 give 600, so it is true.
            if (this.second - holder.timestamp >= this.first) {
               elapsed = true;
            } else {
               elapsed = false;
            }
         }

         return elapsed;
      }
      case 11: {
         DrawContext2 context = InteropHelpers.asDrawContext(arg);
         Pair2[] stops = new Pair2[]{ComposerHelpers.colorStop(CoreUtils.firstStop(), this.first), ComposerHelpers.colorStop(0.03F, this.second), ComposeChangeBits.colorStop(0.9F, this.second), ComposeChangeBits.colorStop(1.0F, this.first)};
         BrushSpec brush = BrushFactory.horizontalGradient(stops, 0.0F, Float.POSITIVE_INFINITY);
         return context.applyFunction(new DrawCommand(brush, 31));
      }
      case 12: {
         DrawMeasure scope = (DrawMeasure)arg;
         C4S.A0Y(scope);
         float diameter = CoreUtils.diameterOf(scope);
         float strokeWidth = scope.Ew0(1.5F);
         float offsetX = scope.Ew0(28.0F);
         float centerY = diameter / 2.0F + scope.Ew0(3.0F);
         float halfStroke = strokeWidth / 2.0F;
         // The content is drawn first, so both circles paint over it.
         scope.drawContent();
         long center = HashUtils3.pointOf(offsetX + diameter / 2.0F, centerY);
         // The inner circle of second is drawn over the outer circle of first, so first shows only
         // as a ring one stroke width wide.
         DrawHelper.drawCircle(scope, halfStroke + diameter / 2.0F, this.first, center);
         DrawHelper.drawCircle(scope, diameter / 2.0F - halfStroke, this.second, center);
         return Unit.INSTANCE;
      }
      case 13:
         // Case 12 keeps argument order, so the wrapped instance has the same first and second as
         // this one.
         return ViewMathUtils.asDrawContext(arg).applyFunction(new SwitchingLambda3(this.first, this.second, 12));
      case 14: {
         DrawContext2 context = ViewMathUtils.asDrawContext(arg);
         // The shadow radius is half of the dimension taken from the packed size.
         float radius = HashUtils3.dimension(ImageUrlFactory.sizeOf(context)) * 0.5F;
         return context.applyFunction(new ShadowDrawAction(radius, 12.0F, 1, this.first, this.second));
      }
      case 15: {
         _0HR scope = (_0HR)arg;
         // Unlike case 3, this case keeps argument order, so the stroke uses the constructor's
         // first argument and the fill its second.
         float scale = FloatBitUtils.scaleFor(CoreUtils.sizeOf(scope));
         long strokeColor = this.first;
         long fillColor = this.second;
         LayerHandle layer = (LayerHandle)scope.BGB();
         ResourceId resourceId = layer.canvasHolder.resourceId;
         long saved = ComposeUtils.save(resourceId);

         try {
            layer.transform.scale(scale, scale, 0L);
            BrushStyle shape = StrokeTokens.ICON_PATH;
            scope.AX8(shape, StrokeTokens.ICON_STROKE, 1.0F, 3, strokeColor);
            scope.AX8(shape, BlendModes.DEFAULT_STYLE, 1.0F, 3, fillColor);
            return Unit.INSTANCE;
         } finally {
            ComposeUtils.restore(resourceId, layer, saved);
         }
      }
      case 16: {
         ConfigEvent event = ViewMathUtils.asConfigEvent(arg);
         // Because case 16 swaps, ras_size_bytes receives the constructor's first argument and
         // ras_max_size_bytes its second.
         event.putLong("ras_size_bytes", this.second);
         event.putLong("ras_max_size_bytes", this.first);
         return Unit.INSTANCE;
      }
      case 17: {
         ModelHolder4 holder = (ModelHolder4)arg;
         C4S.A0Y(holder);
         // As in case 16, the swap means the first looked-up key receives the constructor's first
         // argument.
         holder.model.setLong(StringTable5.lookup(51), this.second);
         holder.model.setLong(StringTable5.lookup(93), this.first);
         return Unit.INSTANCE;
      }
      case 18: {
         ModelHolder4 holder = (ModelHolder4)arg;
         C4S.A0Y(holder);
         holder.model.setLong(StringTable5.lookup(245), this.second);
         holder.model.setLong(StringTable5.lookup(246), this.first);
         // Besides the two values, the current process id from Os.getpid is recorded under a third
         // key.
         long pid = Os.getpid();
         holder.model.setLong(StringTable5.lookup(987), pid);
         return Unit.INSTANCE;
      }
      default: {
         IntervalRow row = (IntervalRow)arg;
         C4S.A0Y(row);
         // first counts whole 86,400,000-ms days and the row's minute offset is subtracted from
         // it. For first 2 and offsetMinutes 60 this gives 169,200,000. The range then starts at
         // the later of that and second, and ends one day after dayStart.
         long dayStart = 86400000L * this.first - 60000L * row.offsetMinutes;
         long start = Math.max(dayStart, this.second);
         return new TimeRange(start, dayStart + 86400000L);
      }
      }
   }
}
