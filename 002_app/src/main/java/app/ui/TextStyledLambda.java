/*
 * Holds the look and click handler of one styled text element. When invoked with a composer and a
 * change value, it draws the element through a single StyledText.render call and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextStyledLambda extends LambdaBase implements SuspendFunction2 {
   public final String label;
   public final int maxLines;
   public final long colorTop;
   public final long colorBottom;
   public final Function0 onClick;
   public final Modifier3 modifier;
   public final float elevation;
   public final long shadowColor;
   public final long borderColor;
   public final long backgroundColor;
   public final int shapeStyle;
   public final int duration;

   /**
    * The five long parameters come last, in the order colorTop, colorBottom, shadowColor,
    * borderColor, backgroundColor, and render takes them in that same order.
    */
   public TextStyledLambda(final Modifier3 modifier, final String label, final Function0 onClick, final float elevation, final int maxLines, final int shapeStyle, final int duration, final long colorTop, final long colorBottom, final long shadowColor, final long borderColor, final long backgroundColor) {
      this.label = label;
      this.maxLines = maxLines;
      this.colorTop = colorTop;
      this.colorBottom = colorBottom;
      this.onClick = onClick;
      this.modifier = modifier;
      this.elevation = elevation;
      this.shadowColor = shadowColor;
      this.borderColor = borderColor;
      this.backgroundColor = backgroundColor;
      this.shapeStyle = shapeStyle;
      this.duration = duration;
      super(2);
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      // Only the composer returned here is used; changedArg has no other use in this method.
      Composer composer = CollectionUtils4.asComposer(composerArg, changedArg);
      String label = this.label;
      int maxLines = this.maxLines;
      long colorTop = this.colorTop;
      long colorBottom = this.colorBottom;
      Function0 onClick = this.onClick;
      Modifier3 modifier = this.modifier;
      float elevation = this.elevation;
      long shadowColor = this.shadowColor;
      long borderColor = this.borderColor;
      long backgroundColor = this.backgroundColor;
      // shapeStyle alone goes through ChangedFlags.spreadOddBits before reaching render; duration,
      // elevation, maxLines and the colors are passed unchanged.
      StyledText.render(composer, modifier, label, onClick, elevation, maxLines, ChangedFlags.spreadOddBits(this.shapeStyle), this.duration, colorTop, colorBottom, shadowColor, borderColor, backgroundColor);
      return Unit.INSTANCE;
   }
}
