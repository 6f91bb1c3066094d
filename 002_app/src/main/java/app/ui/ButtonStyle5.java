/*
 * Holds an immutable button style made of a padding, a shape spec and four floats, and builds
 * seven shared presets once in the static initializer. `equals` compares the padding and shape
 * with `equals` and the floats with `ComposeFloatHolder.approxEquals`. `hashCode` combines the
 * same six values in the same order using the exact float bit patterns.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

public final class ButtonStyle5 {
   public static final ButtonStyle5 largeStyle;
   public static final ButtonStyle5 mediumStyle;
   public static final ButtonStyle5 smallStyle;
   public static final ButtonStyle5 tinyStyle;
   public static final ButtonStyle5 wideStyle;
   public static final ButtonStyle5 tallStyle;
   public static final ButtonStyle5 compactStyle;
   public final EdgeInsets2 padding;
   public final float width;
   public final ShapeSpec2 shape;
   public final float height;
   public final float gap;
   public final float offset;

   static {
      float space4 = TdsSpacing.space4;
      // In every preset except `tallStyle` and `compactStyle`, the padding's first and third
      // values are `space4` and its second and fourth are 0.
      PaddingValues2 largePadding = new PaddingValues2(space4, 0.0F, space4, 0.0F);
      DefaultShape3 defaultShape = DefaultShape3.DEFAULT;
      largeStyle = new ButtonStyle5(largePadding, defaultShape, 82.0F, 16.0F, 4.0F, 0.0F);
      PaddingValues2 mediumPadding = new PaddingValues2(space4, 0.0F, space4, 0.0F);
      CornerShape cornerShape = CornerShape.INSTANCE;
      mediumStyle = new ButtonStyle5(mediumPadding, cornerShape, 60.0F, 16.0F, 4.0F, 0.0F);
      PaddingValues2 smallPadding = new PaddingValues2(space4, 0.0F, space4, 0.0F);
      smallStyle = new ButtonStyle5(smallPadding, cornerShape, 36.0F, 16.0F, 4.0F, 0.0F);
      PaddingValues2 tinyPadding = new PaddingValues2(space4, 0.0F, space4, 0.0F);
      TinyShape tinyShape = TinyShape.INSTANCE;
      tinyStyle = new ButtonStyle5(tinyPadding, tinyShape, 36.0F, 10.0F, 2.0F, 0.0F);
      PaddingValues2 widePadding = new PaddingValues2(space4, 0.0F, space4, 0.0F);
      WideShape wideShape = WideShape.INSTANCE;
      wideStyle = new ButtonStyle5(widePadding, wideShape, 82.0F, 16.0F, 4.0F, 0.0F);
      float space3 = TdsSpacing.space3;
      // The tall preset alone puts `space3` in the second and fourth padding values.
      PaddingValues2 tallPadding = new PaddingValues2(space4, space3, space4, space3);
      UpsellShapes upsellShape = UpsellShapes.INSTANCE;
      tallStyle = new ButtonStyle5(tallPadding, upsellShape, 68.0F, 16.0F, 4.0F, 0.0F);
      PaddingValues2 compactPadding = new PaddingValues2(space3, 0.0F, space4, 0.0F);
      ProfileRowStyle profileRowShape = ProfileRowStyle.INSTANCE;
      // The compact preset is the only one with a nonzero last value (2) and the smallest third
      // value (8). Its first padding value is `space3` rather than `space4`.
      compactStyle = new ButtonStyle5(compactPadding, profileRowShape, 50.0F, 8.0F, 4.0F, 2.0F);
   }

   /**
    * Arguments arrive in the order padding, shape, width, height, gap, offset.
    */
   public ButtonStyle5(EdgeInsets2 padding, ShapeSpec2 shape, float width, float height, float gap, float offset) {
      this.padding = padding;
      this.width = width;
      this.shape = shape;
      this.height = height;
      this.gap = gap;
      this.offset = offset;
   }

   public static final ButtonStyle5 create(EdgeInsets2 padding, ShapeSpec2 shape) {
      Preconditions.checkIndex(shape, 2);
      // The width 60, height 16, gap 4 and offset 0 match `mediumStyle`, so only the padding and
      // shape vary.
      return new ButtonStyle5(padding, shape, 60.0F, 16.0F, 4.0F, 0.0F);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true. Otherwise the other object must be a `ButtonStyle5` with
      // all six values matching.
      if (this != other) {
         if (other instanceof ButtonStyle5) {
            ButtonStyle5 style = (ButtonStyle5) other;
            if (this.padding.equals(style.padding) && ComposeFloatHolder.approxEquals(this.width, style.width) && this.shape.equals(style.shape) && ComposeFloatHolder.approxEquals(this.height, style.height) && ComposeFloatHolder.approxEquals(this.gap, style.gap) && ComposeFloatHolder.approxEquals(this.offset, style.offset)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int paddingHash = this.padding.hashCode();
      int widthHash = Float.floatToIntBits(this.width);
      int shapeHash = this.shape.hashCode();
      int heightHash = Float.floatToIntBits(this.height);
      int gapHash = Float.floatToIntBits(this.gap);
      // Each value is folded in with multiplier 31 in field order, ending with the bit pattern of
      // `offset`.
      return ((((paddingHash * 31 + widthHash) * 31 + shapeHash) * 31 + heightHash) * 31 + gapHash) * 31 + Float.floatToIntBits(this.offset);
   }
}
