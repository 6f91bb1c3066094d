/*
 * Renders one share row by handing the stored modifier, icon, text, painter, colors, row state and
 * ints to ShareRowContent.render, then returns Unit.
 */
package app.ui;

import X._0VN;
import X.kpk;

import kotlin.Unit;

public final class ShareRowLambda extends LambdaBase implements kpk {
  public final int $$changed;
  /**
   * Comes from the defaultValue parameter and reaches render unchanged, just before
   * $iconContentDescription.
   */
  public final int $$default;
  public final AnnotatedText $icon;
  public final IconColorSpec $iconColor;
  public final int $iconContentDescription;
  public final Hex $iconPainter;
  public final Modifier3 $modifier;
  public final RowState $rowState;
  public final SubListableList $stableColors;
  public final TextStyle5 $text;
  public final int $textColor;

  /**
   * The constructor's parameter order matches the render call's argument order, so a new value has
   * to go at the same position in both.
   */
  public ShareRowLambda(Modifier3 modifier, AnnotatedText icon, TextStyle5 text, Hex iconPainter,
      IconColorSpec iconColor, SubListableList stableColors, RowState rowState, int textColor,
      int defaultValue, int iconContentDescription, int changed) {
    super(2);
    this.$icon = icon;
    this.$text = text;
    this.$rowState = rowState;
    this.$iconColor = iconColor;
    this.$iconPainter = iconPainter;
    this.$modifier = modifier;
    this.$textColor = textColor;
    this.$$default = defaultValue;
    this.$stableColors = stableColors;
    this.$iconContentDescription = iconContentDescription;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    _0VN composer = IsBusinessUserImpl.composerOf(obj, obj2);
    // $$changed, not $iconContentDescription, goes through spreadOddBits, and
    // $iconContentDescription is passed as stored. The trailing ints are positional, so swapping
    // two of them still compiles.
    ShareRowContent.render(composer,
        this.$modifier, this.$icon, this.$text,
        this.$iconPainter, this.$iconColor,
        this.$stableColors, this.$rowState, this.$textColor, this.$$default,
        this.$iconContentDescription, BitSpreader.spreadOddBits(this.$$changed));
    return Unit.INSTANCE;
  }
}
