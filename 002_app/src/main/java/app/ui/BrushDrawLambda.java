/*
 * Implements a single-argument Kotlin function whose invoke runs one of three callbacks, picked by
 * the kind fixed at construction. Kind 0 draws a rectangle shifted along a stored vector by an
 * amount set by a fraction. Kind 1 builds a horizontal highlight gradient in a draw cache and
 * hands it to a draw command. Any other kind measures how much of a frame is visible and pushes
 * that fraction into a holder and a tracker. All fields are set once by the constructors and only
 * read in invoke.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrushDrawLambda extends LambdaBase implements Function1 {
   public final int kind;
   public final Object target;
   public final Object layer;
   public final long bounds;
   public final boolean flipped;

   /**
    * Always builds the visibility callback: kind is fixed at 2, so invoke takes its default
    * branch, which casts target and layer back to these two types.
    */
   public BrushDrawLambda(VisibleFractionHolder holder, VisibilityTracker tracker, long bounds, boolean flipped) {
      this.kind = 2;
      this.target = holder;
      this.layer = tracker;
      this.bounds = bounds;
      this.flipped = flipped;
      super(1);
   }

   public BrushDrawLambda(Object target, Object layer, int kind, long bounds, boolean flipped) {
      this.kind = kind;
      this.bounds = bounds;
      this.flipped = flipped;
      this.target = target;
      this.layer = layer;
      super(1);
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            DrawingScope scope = InteropHelpers.asDrawingScope(arg);
            long offset = this.bounds;
            float fraction = ValueHelpers.floatValue(this.target);
            // The shift factor moves between -0.35 and 0.35 of the stored vector. With flipped
            // set, fraction 0 gives 0.15 - 0.5 = -0.35 and fraction 1 gives 0.35; without it the
            // direction is reversed.
            long shift = OffsetValue.times((this.flipped ? fraction * 0.70000005F + 0.15F : 0.85F - fraction * 0.70000005F) - 0.5F, offset);
            float dx = HashUtils.xOf(shift);
            float dy = ValueHelpers.unpackY(shift);
            BrushFactory brush = (BrushFactory)this.layer;
            PaintHandle transform = ValueHelpers.translateBy(scope, dx, dy);
            // flips the sign of both packed float halves
            long topLeft = shift ^ 0x8000000080000000L;

            // The finally block undoes the translation even if drawRect throws, so later drawing
            // in the same scope is not left offset.
            try {
               DrawHelper.drawRect(brush, scope, topLeft, scope.getSize());
            } finally {
               ViewMathUtils.translateBack(transform, dx, dy);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            DrawCacheScope cacheScope = (DrawCacheScope)arg;
            Checks.checkIndex(cacheScope, 0);
            // The band's half-width is 30% of the first component of the cache size. For a width
            // of 200, the gradient runs from -60 to 60.
            float width = PackedValues.unpackFirst(ImageUrlFactory.sizeOf(cacheScope)) * 0.3F;
            long color = this.bounds;
            long baseColor = ColorValue.withZeroAlpha(color);
            long highlight = ColorValue.withAlpha(0.18F, color);
            // Only the middle stop carries alpha 0.18; the stops at 0, 0.3, 0.7 and 1 use the same
            // color with zero alpha, so a soft stripe fades in and out around the centre.
            ColorStop[] stops = new ColorStop[]{ComposeChangeBits.stop(0.0F, baseColor), ComposeChangeBits.stop(0.3F, baseColor), ComposeChangeBits.stop(0.5F, highlight), ComposeChangeBits.stop(0.7F, baseColor), ComposeChangeBits.stop(1.0F, baseColor)};
            long startX = ImageUrlFactory.floatBits(-width);
            long zeroY = ImageUrlFactory.floatBits(0.0F) & 4294967295L;
            // Offsets are packed with x in the high 32 bits and y in the low 32 bits, so this is a
            // horizontal gradient from (-width, 0) to (width, 0).
            GradientBrush gradient = BrushFactory.linearGradient(stops, startX << 32 | zeroY, zeroY | ImageUrlFactory.floatBits(width) << 32);
            return cacheScope.onDraw(new BrushDrawCommand(gradient, this.target, this.layer, width, 0, this.flipped));
         }
         default: {
            FrameInfo frame = (FrameInfo)arg;
            Checks.requireNonNull(frame);
            long topLeft = frame.topLeft;
            long bottomRight = frame.bottomRight;
            // Both corners are packed ints with x in the high half and y in the low half, so this
            // is frame width times frame height.
            float area = (float)((int)(bottomRight >> 32) - (int)(topLeft >> 32)) * ((int)bottomRight - (int)topLeft);
            float fraction = 0.0F;
            // An empty or inverted frame keeps the fraction at 0, so the ratio is never taken
            // against a zero or negative area.
            if (!(area <= 0.0F)) {
               Bounds visible = frame.visibleRect();
               float visibleWidth = visible.right - visible.left;
               Bounds visibleAgain = frame.visibleRect();
               fraction = CoerceKt.ratio(visibleWidth * (visibleAgain.bottom - visibleAgain.top), area);
            }

            ((VisibleFractionHolder)this.target).fraction = fraction;
            ((VisibilityTracker)this.layer).onVisibilityChanged(fraction, this.bounds, this.flipped);
         }
      }

      return Unit.INSTANCE;
   }
}
