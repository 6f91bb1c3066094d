/*
 * Packs nineteen numbered drawing, layout, semantics and comparison callbacks plus a default into
 * one Function1 whose invoke switches on kind. Each branch reads the two captured floats, amount
 * and pivot, and casts the captured source to the type it needs. The invoke argument is also cast
 * per branch, so a drawer built for one kind must be invoked with the scope, canvas, builder or
 * request that branch expects. Kinds 3, 5, 9, 10, 12 and 17 and the default return a computed
 * value; the rest return Unit.INSTANCE. Kind 12 builds a kind-11 drawer, and the two together draw
 * an outline shifted to a badge position.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Picture;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Grouped lambda bodies taking two floats and one captured value; {@code kind} selects the body that runs.
 */
public final class LambdaDrawer extends LambdaBase implements Function1 {
   /**
    * Selects the branch of invoke; any value outside 0 to 18 runs the default comparison branch.
    */
   public final int kind;
   /**
    * The meaning depends on kind: it is a divisor in kind 0, the split line in kind 7, a scale in
    * kind 8 and the stroke start in kind 9.
    */
   public final float amount;
   public final float pivot;
   /**
    * Cast to a different type in each branch, so its runtime type must match the kind it was built
    * with.
    */
   public final Object source;

   @Override
   public final Object invoke(Object arg) {
      switch (kind) {
         case 0: {
            // The offset arrives packed in one long. Its x is divided by amount and its y by pivot
            // before both are repacked and applied to source, so the two floats act as per-axis
            // divisors.
            long packed = ((OffsetValue) arg).packed;
            ComposeUtils.applyOffset(ComposeUtils.asTarget(source), HashUtils3.packOffset(CoerceKt.divideToUnitFloat(CollectionUtils4.unpackX(packed), this.amount), CoerceKt.divideToUnitFloat(CollectionUtils4.unpackY(packed, 4294967295L), this.pivot)));
            return Unit.INSTANCE;
         }
         case 1: {
            DrawScope3 scope = ViewMathUtils.asMeasure(arg);
            scope.translateX(this.pivot);
            // The vertical shift is amount minus the current animated offset, so a growing offset
            // moves content up; amount 40 and offset 15 give 25.
            scope.translateY(this.amount - Animator4.currentValue(((RangeBounds2) source).offset));
            scope.scaleX(Animator4.currentValue(((RangeBounds2) source).scale));
            scope.scaleY(Animator4.currentValue(((RangeBounds2) source).scale));
            scope.rotate(Animator4.currentValue(((RangeBounds2) source).angle));
            // The same current scale times ten is passed to applyUnitFloat; a scale of 0.8 passes
            // 8.
            CoerceKt.applyUnitFloat(scope, Animator4.currentValue(((RangeBounds2) source).scale) * 10.0F);
            return Unit.INSTANCE;
         }
         case 2: {
            DrawScope3 scope = ViewMathUtils.asMeasure(arg);
            // The angle is the float read from source plus amount. Pivot works as a radius: x uses
            // sineF of the angle and y uses projectCos with the same angle.
            double angle = BooleanHelper2.asFloat(source) + this.amount;
            scope.translateX(ViewMathUtils.sineF(angle) * this.pivot);
            float offsetY = CollectionUtils.projectCos(angle, this.pivot);
            scope.translateY(offsetY);
            return Unit.INSTANCE;
         }
         case 3: {
            LayoutBox box = (LayoutBox) source;
            // Both coordinates are measured from the box's center. A box at y 10 with height 40
            // has its center at 30, which roundedOffset combines with amount; x does the same with
            // pivot.
            int offsetY = InteropHelpers.roundedOffset(this.amount, box.y + box.height / 2.0F);
            int offsetX = InteropHelpers.roundedOffset(this.pivot, box.x + box.width / 2.0F);
            return ModelHelpers.newPackedKey(offsetX, offsetY);
         }
         case 4: {
            RenderScope scope = ViewMathUtils.asRenderer(arg);
            float top = this.amount;
            float radius = this.pivot;
            StrokeStyle2 style = (StrokeStyle2) source;
            CanvasRef canvas = ApiParamsBuilder.getRootLayout(scope);
            long size = scope.getSize();
            // The shape spans the full width and is pushed down by top, so its lower edge is the
            // height plus top; radius is passed for both of the last two arguments.
            canvas.drawShape(style, 0.0F, top, HashUtils3.unpackX(size), HashUtils3.unpackY(size) + top, radius, radius);
            return Unit.INSTANCE;
         }
         case 5: {
            PixelDensity density = (PixelDensity) arg;
            ArgChecks.requireNonNull(density);
            Bounds7 bounds = (Bounds7) source;
            // Both values are distances back from the far edges of bounds, rounded to pixels: x is
            // maxX minus pivot and y is maxY minus amount.
            int x = density.roundToPx(bounds.maxX - this.pivot);
            float insetY = this.amount;
            // The packed key receives the y value as its first argument and the x value as its
            // second.
            return ModelHelpers.newPackedKey(density.roundToPx(bounds.maxY - insetY), x);
         }
         case 6: {
            DrawScope3 scope = ViewMathUtils.asMeasure(arg);
            ApiParamsBuilder.setBothFromState((StateHolder31) source, scope);
            // The vertical shift is amount minus pivot, so equal values give no shift.
            scope.translateY(this.amount - this.pivot);
            return Unit.INSTANCE;
         }
         case 7: {
            DrawMeasure scope = (DrawMeasure) arg;
            ArgChecks.requireNonNull(scope);
            float splitY = this.amount;
            float width = HashUtils3.unpackX(scope.getSize());
            CanvasHandle layer = scope.getLayer();
            CanvasBridge bridge = (CanvasBridge) layer;
            DrawState state = bridge.handle.state;
            // The content is drawn twice, each time clipped to a different region.
            long firstLayer = ComposeUtils.beginLayer(state);
            CanvasSaveState saveState;
            try {
               // saveState is read inside the first try and reused by the second pass, which only
               // runs if the first pass finished.
               saveState = bridge.saveState;
               // The first pass clips to the band from the top down to splitY across the full
               // width.
               saveState.setClip(1, 0.0F, 0.0F, width, splitY);
               scope.drawContent();
            } finally {
               // endLayer runs in finally, so the layer opened by beginLayer is closed even if
               // drawContent throws.
               ComposeUtils.endLayer(state, layer, firstLayer);
            }

            float clipRight = BooleanHelper2.asFloat(source);
            float clipBottom = this.pivot;
            long secondLayer = ComposeUtils.beginLayer(state);
            try {
               // The second pass starts at splitY and reaches clipRight, read from source, and
               // clipBottom, which is pivot. The two passes meet at splitY without overlapping.
               saveState.setClip(1, 0.0F, splitY, clipRight, clipBottom);
               scope.drawContent();
            } finally {
               ComposeUtils.endLayer(state, layer, secondLayer);
            }
            return Unit.INSTANCE;
         }
         case 8: {
            DrawScope3 scope = ViewMathUtils.asMeasure(arg);
            scope.scaleX(this.amount);
            scope.scaleY(this.amount);
            // The float from source is bounded by coerceInFloat with the limits minus pivot and
            // pivot, so pivot is taken as a non-negative bound.
            scope.rotate(CoerceKt.coerceInFloat(BooleanHelper2.asFloat(this.source), -this.pivot, this.pivot));
            return Unit.INSTANCE;
         }
         case 9: {
            DrawContext2 context = InteropHelpers.asDescriptor(arg);
            float start = this.amount;
            float progress = CollectionUtils4.toFloat(this.source);
            // Stroke width moves linearly from start (amount) to pivot by the magnitude of
            // progress, so negative progress widens it as much as positive progress. With start 2,
            // pivot 6 and progress -0.5 the width is 2 + 0.5 × 4 = 4.
            float strokeWidth = start + Math.abs(progress) * (this.pivot - start);
            List colors = SnapshotValueHelper.wrapInList(ImageUrlFactory.singletonList(ColorValue3.COLOR_FILL), ColorValue3.COLOR_STROKE);
            // Center x is 15% of the context's x plus progress times highFloat times 0.35, and
            // center y is 10% of the context's y, so the gradient center slides sideways with
            // progress.
            long center = HashUtils3.packOffset(CollectionUtils4.unpackX(ImageUrlFactory.sizeOf(context)) * 0.15F + progress * ComposerFlags.highFloat(context) * 0.35F, CollectionUtils4.unpackY(ImageUrlFactory.sizeOf(context), 4294967295L) * 0.1F);
            // The gradient radius is three quarters of lowFloat.
            GradientBrush brush = BrushFactory.createGradient(colors, ComposerFlags.lowFloat(context) * 0.75F, center);
            return context.draw(new PathOp(brush, strokeWidth, 28));
         }
         case 10: {
            DrawContext2 context = ViewMathUtils.asDescriptor(arg);
            // Radius is half of unpackHalf of the size, scaled by pivot; the stroke is 8% of that,
            // so a radius of 100 gives a stroke of 8.
            float radius = PackedOffset.unpackHalf(ImageUrlFactory.sizeOf(context)) / 2.0F * this.pivot;
            float strokeWidth = 0.08F * radius;
            Pair2[] rays = new Pair2[12];
            int index = 0;

            // Twelve rays around the center, alternating between a long and a short length.
            do {
               long unset = Unset.VALUE;
               // The angle advances by one twelfth of a full turn, so the rays sit 30 degrees
               // apart.
               double angle = (float) (index * 6.283185307179586 / 12.0);
               long direction = HashUtils3.packUnitVector(ViewMathUtils.cosineF(angle), ViewMathUtils.sineF(angle));
               float inner = radius * 0.75F;
               float extra = 0.19F;
               // Even indices get the long ray. With radius 100 every ray starts at 75 and ends at
               // 119 for even indices or 94 for odd ones.
               if (index % 2 == 0) {
                  extra = 0.44F;
               }

               float outer = (extra + 0.75F) * radius;
               // Both endpoints scale the same unit direction, by inner and by outer, against the
               // context size, and they are stored together as one pair.
               rays[index] = CollectionUtils4.pairOf(ViewMathUtils.wrapLong(InteropHelpers.scaledLong(inner, direction, Angles.toLongSize(ImageUrlFactory.sizeOf(context)))), ViewMathUtils.wrapLong(InteropHelpers.scaledLong(outer, direction, Angles.toLongSize(ImageUrlFactory.sizeOf(context)))));
            } while (++index < 12);

            Object target = source;
            float width = amount;
            return context.draw(new ShapeDrawAction(target, rays, strokeWidth, width, 8));
         }
         case 11: {
            DrawMeasure scope = (DrawMeasure) arg;
            ArgChecks.requireNonNull(scope);
            DrawState state = ((CanvasBridge) scope.getLayer()).handle.state;
            CanvasRef canvas = state.canvas;
            BoundsRect bounds = OffsetCalculator.boundsOf(0L, scope.getSize());
            Timeline3 paint = new Timeline3();
            float dx = pivot;
            float dy = amount;
            BrushWrapper outline = (BrushWrapper) source;

            try {
               // saveLayer over the full size groups the content and the outline, so the restore
               // in finally pops both together even if drawing throws.
               canvas.saveLayer(bounds, paint);
               scope.drawContent();
               // The translation comes after drawContent, so only the outline is shifted, by pivot
               // horizontally and amount vertically.
               state.canvas.translate(dx, dy);
               long color = ColorValue3.COLOR_STROKE;
               LayerDrawer2.drawWith(outline, scope, BlendModes.DEFAULT_FILL, 5, color);
            } finally {
               canvas.restore();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            DrawContext2 context = ViewMathUtils.asDescriptor(arg);
            // Both floats go through scaledSize: halfRadius is half the scaled pivot, and
            // badgeSize is the scaled amount.
            float halfRadius = ImageUrlFactory.scaledSize(context, pivot) / 2.0F;
            float badgeSize = ImageUrlFactory.scaledSize(context, amount);
            Shape2 shape = (Shape2) source;

            long packedSize = ImageUrlFactory.packSquare(badgeSize);
            // The same value goes into both halves of the packed size.
            BrushWrapper outline = shape.createOutline(context, context.params.getLayoutDirection(), packedSize << 32 | packedSize & 4294967295L);

            // The badge center lies on the 45-degree direction from the context's point, at a
            // distance set by halfRadius. Subtracting halfSize turns that center into the badge's
            // top-left corner, for top here and for x below.
            float centerX = CollectionUtils4.unpackX(Angles.toLongSize(ImageUrlFactory.sizeOf(context))) + CollectionUtils.projectCos(0.7853981633974483, halfRadius);
            float halfSize = badgeSize / 2.0F;
            float top = CollectionUtils4.unpackY(Angles.toLongSize(ImageUrlFactory.sizeOf(context)), 4294967295L) + ViewMathUtils.sineF(0.7853981633974483) * halfRadius - halfSize;
            // Drawing the outline is handed to a kind-11 drawer that captures the outline and the
            // corner position.
            return context.drawLambda(new LambdaDrawer(outline, centerX - halfSize, top, 11));
         }
         case 13: {
            LazyListBuilder builder = IteratorUtils.asCheckedValue(arg);
            // Six items are added in this fixed order, each using its name for all three string
            // arguments. The two feature items share amount and pivot and differ only in their
            // last argument.
            builder.addItem("start_demarcate", "start_demarcate", "start_demarcate", Labels.START);
            builder.addItem("asset", "asset", "asset", ComposableLambdaFactory.createLambda(new ComposeLambdaWrapper(source, 35), 749577034));
            builder.addItem("title", "title", "title", Labels.TITLE);
            builder.addItem("feature1", "feature1", "feature1", ComposableLambdaFactory.createLambda(new FeatureItem(amount, pivot, 0), 109607816));
            builder.addItem("feature2", "feature2", "feature2", ComposableLambdaFactory.createLambda(new FeatureItem(amount, pivot, 1), 1937106855));
            builder.addItem("end_demarcate", "end_demarcate", "end_demarcate", Labels.END);
            return Unit.INSTANCE;
         }
         case 14: {
            SuggestableRequest request = ViewMathUtils.asProvider(arg);
            float scale = this.amount;
            boolean isNan = Float.isNaN(scale);
            boolean isInfinite = Float.isInfinite(scale);
            // Records the scale together with its NaN and infinity flags, then the animation's
            // from and to values, and pivot as progress.
            request.annotateString("scaleX", HashUtils3.buildDetail(" isInfinite=", InteropHelpers.appendFloat("scale=", scale).append(" isNan=").append(isNan), isInfinite));
            ScaleAnim animation = (ScaleAnim) source;
            Integer defaultValue = ScaleAnim.DEFAULT_VALUE;
            String fromScale = String.valueOf(animation.fromScale);
            request.annotateString("fromScaleX", fromScale);

            String toScale = String.valueOf(animation.toScaleX);
            request.annotateString("toScaleX", toScale);

            String progress = String.valueOf(pivot);
            request.annotateString("progress", progress);

            return Unit.INSTANCE;
         }
         case 15: {
            SuggestableRequest request = ViewMathUtils.asProvider(arg);
            float scale = this.amount;
            boolean isNan = Float.isNaN(scale);
            boolean isInfinite = Float.isInfinite(scale);
            // Repeats kind 14 with Y-axis keys and toScaleY.
            request.annotateString("scaleY", HashUtils3.buildDetail(" isInfinite=", InteropHelpers.appendFloat("scale=", scale).append(" isNan=").append(isNan), isInfinite));
            ScaleAnim animation = (ScaleAnim) source;
            Integer defaultValue = ScaleAnim.DEFAULT_VALUE;
            String fromScale = String.valueOf(animation.fromScale);
            request.annotateString("fromScaleY", fromScale);

            String toScale = String.valueOf(animation.toScaleY);
            request.annotateString("toScaleY", toScale);

            String progress = String.valueOf(pivot);
            request.annotateString("progress", progress);

            return Unit.INSTANCE;
         }
         case 16: {
            Canvas canvas = ApiParamsBuilder.getCanvas(ViewMathUtils.asRenderer(arg));
            float dx = this.pivot;
            float dy = this.amount;
            Picture picture = (Picture) this.source;
            // The save count is restored in finally, so the translation cannot outlive this call
            // even if drawPicture throws.
            int saveCount = canvas.save();

            try {
               canvas.translate(dx, dy);
               canvas.drawPicture(picture);
            } finally {
               canvas.restoreToCount(saveCount);
            }

            return Unit.INSTANCE;
         }
         case 17:
            // The result is the product of the clock's current value, amount and pivot; 0.5 × 2 ×
            // 3 gives 3.
            return ApiParamsBuilder.createFromFloat(((Timed) source).clock.currentValue() * this.amount * this.pivot);
         case 18: {
            Canvas canvas = (Canvas) arg;
            ArgChecks.requireNonNull(canvas);
            canvas.save();
            // The horizontal shift is pivot plus amount. A null drawable draws nothing, but save
            // is still balanced by restore.
            canvas.translate(this.pivot + this.amount, 0.0F);
            TextDrawable drawable = (TextDrawable) this.source;
            if (drawable != null) {
               drawable.drawTo(canvas);
            }

            canvas.restore();
            return Unit.INSTANCE;
         }
         default: {
            RemainingMeasure measure = (RemainingMeasure) arg;
            ArgChecks.requireNonNull(measure);
            // The difference between pivot and remainingAfter(amount) is compared with limit: 1
            // above it, 0 equal, otherwise -1. A NaN on either side gives -1 because both
            // comparisons are false.
            float difference = CollectionUtils.absDifference(this.pivot, measure.remainingAfter(this.amount));
            float limit = ((Constraint) this.source).limit;
            return ChangeTracker2.toResult(difference > limit ? 1 : difference == limit ? 0 : -1);
         }
      }
   }

   /**
    * Takes pivot before amount, while the other two constructors take amount before pivot.
    */
   public LambdaDrawer(Object target, float pivotValue, float amountValue, int type) {
      kind = type;
      super(1);
      pivot = pivotValue;
      amount = amountValue;
      source = target;
   }

	/**
	 * Whatever the kind, amount comes from the second argument and pivot from the third.
	 */
	public LambdaDrawer(Function0 function, float amountValue, float pivotValue, int type) {
		kind = type;
		super(1);
		if (kind != 2) {
			amount = amountValue;
			source = function;
		} else {
			source = function;
			amount = amountValue;
		}
		pivot = pivotValue;
	}

   /**
    * Every kind stores the same three fields from the same arguments; only the order of the stores
    * differs.
    */
   public LambdaDrawer(StateHolder31 state, float amountValue, float pivotValue, int type) {
		kind = type;
		super(1);
		if (kind != 0) {
			source = state;
			amount = amountValue;
			pivot = pivotValue;
		} else {
			amount = amountValue;
			pivot = pivotValue;
			source = state;
		}
   }

}
