/*
 * Holds a fixed table of two-color gradient stops and turns each stop into a softened brush.
 * getGradientBrush walks defaultGradientBrush and passes each stop's colors to createBrush.
 * createBrush mixes every color with ColorConstants.BASE_COLOR before wrapping it, and the results
 * are gathered into an immutable list.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class GradientColors {
   public static final GradientColors INSTANCE = new GradientColors(0);
   public static final LazyValue2 colorStops = LazyFactory3.of(new ValueProvider(6));
   /**
    * Eleven stops, each a pair from createColorStop: the first color goes through
    * ModifierChain2.packedSizeValue, and the second is a raw value shifted into the upper 32 bits.
    */
   public static final ItemList2 defaultGradientBrush = ImmutableList2.of(new AnimatedMediaResults[]{createColorStop(ModifierChain2.packedSizeValue(4294961243L), 4294952461L),
           createColorStop(ModifierChain2.packedSizeValue(4294947417L), 4294933534L), createColorStop(ModifierChain2.packedSizeValue(4294934204L), 4294254977L),
           createColorStop(ModifierChain2.packedSizeValue(4294932618L), 4294582066L), createColorStop(ModifierChain2.packedSizeValue(4294673655L), 4291767491L),
           createColorStop(ModifierChain2.packedSizeValue(4290284799L), 4287315953L), createColorStop(ModifierChain2.packedSizeValue(4284793343L), 4280063975L),
           createColorStop(ModifierChain2.packedSizeValue(4288674199L), 4283090751L), createColorStop(ModifierChain2.packedSizeValue(4286352127L), 4283063801L),
           createColorStop(ModifierChain2.packedSizeValue(4293980400L), 4290690750L), createColorStop(ModifierChain2.packedSizeValue(4286151033L), 4278190080L)});

   public GradientColors() {
   }

   /**
    * Yields one blended brush per stop, in the same order as defaultGradientBrush, returned as an
    * immutable copy.
    */
   public static final ItemList2 getGradientBrush() {
      List stops = defaultGradientBrush;
      AbstractCollection brushes = ListFactory5.newMutableList(stops);
      Iterator iterator = stops.iterator();
      while (iterator.hasNext()) {
         brushes.add(createBrush(Delimeter5.nextList(iterator)));
      }

      return ImmutableList2.copyOf(brushes);
   }

   public static final ItemList2 createBrush(List colors) {
      Checks.checkNotNull(colors);
      AbstractCollection brushes = ListFactory5.newMutableList(colors);
      for (ColorConstants color : (List<ColorConstants>) colors) {
         long value = color.value;
         long base = ColorConstants.BASE_COLOR;
         // Blend each channel 35% toward the base color.
         float red = ColorConstants.redOf(base) * 0.35000002F + ColorConstants.redOf(value) * 0.65F;
         float green = ColorConstants.greenOf(base) * 0.35000002F + ColorConstants.greenOf(value) * 0.65F;
         float blue = ColorConstants.blueOf(base) * 0.35000002F + ColorConstants.blueOf(value) * 0.65F;
         // Worked example: a base red of 1.0 and a color red of 0.0 give 1.0 * 0.35 + 0.0 * 0.65 =
         // 0.35. Alpha is always set to 1.0, so any alpha in the inputs is dropped.
         brushes.add(ImageUrlFactory.wrapBrush(ColorConverter.fromRgb(BitmapConfig.SRGB, red, green, blue, 1.0F)));
      }

      return ImmutableList2.copyOf(brushes);
   }

   public static AnimatedMediaResults createColorStop(ColorConstants start, long end) {
      // Shifting end left by 32 moves its raw value into the upper half of the long before it is
      // wrapped; for example, 1L << 32 = 4294967296.
      return ImmutableList2.of(new ColorConstants[]{start, new ColorConstants(end << 32)});
   }

   public GradientColors(int marker) {
   }
}
