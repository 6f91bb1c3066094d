/*
 * Builds a text-input variant description from theme tokens and two instance settings, maxLines
 * and endAddOn. The static block creates four shared typeface resolvers once, each pairing a color
 * token with a font weight. Each call to createView resolves colors and spacing from the given
 * ComponentService and puts them, with the shared resolvers and fixed sizes, into a new
 * TextInputVariantBuilder, which it returns. hashCode and toString are built from maxLines and
 * endAddOn only.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class CdsTextInputVariantSpec implements ViewFactory3 {
   public static final TypefaceResolver STYLE_TERTIARY;
   public static final TypefaceResolver STYLE_A;
   public static final TypefaceResolver STYLE_B;
   public static final TypefaceResolver STYLE_C;
   public int maxLines;
   public CountProvider2 endAddOn;

   static {
      // The regular weight is reused for three of the four styles; only STYLE_C gets the bold
      // weight.
      Integer regularWeight = Constants2.FONT_WEIGHT_REGULAR;
      ColorToken color = ColorToken.TEXT_PRIMARY;
      STYLE_A = new TypefaceResolver(color, regularWeight);
      // color is reassigned here, so STYLE_B and STYLE_C both use the secondary text color while
      // STYLE_A keeps the primary one.
      color = ColorToken.TEXT_SECONDARY;
      STYLE_B = new TypefaceResolver(color, regularWeight);
      STYLE_C = new TypefaceResolver(color, Constants2.FONT_WEIGHT_BOLD);
      STYLE_TERTIARY = new TypefaceResolver(ColorToken.TEXT_TERTIARY, regularWeight);
   }

   @Override
   public final Object createView(Context context, ComponentService componentService) {
      // The support check is turned into 1 or 0 and copied into every enabled flag below, so this
      // single result switches both spacing objects and all three builder flags together.
      int supported = CollectionUtils4.isSupportedFor(context, componentService) ? 1 : 0;
      int textColor = TokenResolver.resolveToken(ColorToken.TEXT_PRIMARY, componentService);
      int backgroundColor = TokenResolver.resolveToken(ColorToken.BACKGROUND_COLOR, componentService);
      int borderColor = TokenResolver.resolveToken(ColorToken.BORDER_COLOR, componentService);
      // DEFAULT_SPACING is passed as the default, and the result becomes the start padding of both
      // spacing objects.
      int spacing = TokenResolver.resolveTokenWithDefault(componentService, Constants2.DEFAULT_SPACING);
      int paddingA = TokenResolver.resolveToken(ColorToken.PADDING_A, componentService);
      // The start and end spacing objects share the enabled flag and start padding; they differ
      // only in which padding token fills the end padding.
      SpacingValues startSpacing = new SpacingValues();
      startSpacing.enabled = supported;
      startSpacing.startPadding = spacing;
      startSpacing.endPadding = paddingA;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      int paddingB = TokenResolver.resolveToken(ColorToken.PADDING_B, componentService);
      SpacingValues endSpacing = new SpacingValues();
      endSpacing.enabled = supported;
      endSpacing.startPadding = spacing;
      endSpacing.endPadding = paddingB;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      TextInputVariantBuilder builder = new TextInputVariantBuilder();
      builder.typefaceLabel = STYLE_A;
      builder.typefaceHint = STYLE_B;
      builder.maxLines = this.maxLines;
      builder.textColor = textColor;
      builder.typefaceError = STYLE_C;
      builder.paddingStart = 4;
      builder.paddingEnd = 4;
      builder.enabledA = supported;
      builder.sizeB = Constants2.FONT_SIZE_B;
      builder.typefaceValue = STYLE_TERTIARY;
      builder.paddingTop = 4;
      builder.paddingBottom = 4;
      builder.enabledB = supported;
      builder.iconSize = 10;
      builder.widthLimit = 60;
      builder.heightLimit = 16;
      builder.innerPadding = 10;
      builder.marginTop = 16;
      builder.marginBottom = 10;
      builder.enabledC = supported;
      builder.backgroundColor = backgroundColor;
      builder.startAddOn = startSpacing;
      // The hint color reuses the resolved background color rather than a token of its own.
      builder.hintColor = backgroundColor;
      builder.endAddOn = endSpacing;
      builder.borderColor = borderColor;
      // The same endSpacing object fills both the builder's endAddOn and trailingSpacing slots, so
      // the two are not independent.
      builder.trailingSpacing = endSpacing;
      builder.cornerRadius = 12;
      builder.sizeA = Constants2.FONT_SIZE_A;
      // The instance's endAddOn goes into countProvider, not into the builder's endAddOn slot,
      // which holds endSpacing instead.
      builder.countProvider = this.endAddOn;
      builder.radius = 12;
      builder.sizeC = Constants2.FONT_SIZE_A;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof CdsTextInputVariantSpec)) {
            return false;
         }

         CdsTextInputVariantSpec spec = (CdsTextInputVariantSpec)other;
         if(this.maxLines != spec.maxLines || !Preconditions.isFlagSet() || !Preconditions.areEqual(this.endAddOn, spec.endAddOn)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // maxLines is weighted by 31 squared before the endAddOn hash is added; for example maxLines
      // 2 contributes 1922.
      return this.maxLines * 31 * 31 + ChangeTracker.hashOf(this.endAddOn);
   }

   @Override
   public final String toString() {
      StringBuilder builder = CollectionUtils4.newBuilder(this.maxLines, "CdsTextInputVariant(maxLines=");
      builder.append(", startAddOn=");
      builder.append((Object)null);
      return ChangeTracker.appendWithTail(this.endAddOn, ", endAddOn=", builder);
   }
}
