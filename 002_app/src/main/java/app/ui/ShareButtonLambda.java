/*
 * Renders a board layout by forwarding every captured value to
 * SeaglassBoardUtils.RenderBoardLayout each time invoke runs, then returns Unit.
 */
package app.ui;

import X._0VN;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareButtonLambda extends LambdaBase implements kpk {
  public final int $$changed;
  public final BoardState $actions;
  public final boolean $autoSaveLoading;
  public final String $autoSaveText;
  public final float $cornerBevelFraction;
  public final float $diamondCutDepth;
  public final float $diamondCutFraction;
  public final Function0 $onAutoSaveTap;
  public final float $outlineLineAlpha;
  public final float $outlineLineWidth;
  public final long $tint;

  /**
   * Parameters come as actions, text, tap callback, the five floats, changed, tint and loading
   * flag, and invoke passes them to RenderBoardLayout in that same order.
   */
  public ShareButtonLambda(BoardState actions, String autoSaveText, Function0 onAutoSaveTap,
      float diamondCutFraction, float diamondCutDepth, float cornerBevelFraction,
      float outlineLineAlpha, float outlineLineWidth, int changed, long tint,
      boolean autoSaveLoading) {
    super(2);
    this.$actions = actions;
    this.$autoSaveText = autoSaveText;
    this.$autoSaveLoading = autoSaveLoading;
    this.$onAutoSaveTap = onAutoSaveTap;
    this.$diamondCutFraction = diamondCutFraction;
    this.$diamondCutDepth = diamondCutDepth;
    this.$cornerBevelFraction = cornerBevelFraction;
    this.$outlineLineAlpha = outlineLineAlpha;
    this.$outlineLineWidth = outlineLineWidth;
    this.$$changed = changed;
    this.$tint = tint;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // composerOf takes both invoke arguments and gives back the composer.
    _0VN composer = IsBusinessUserImpl.composerOf(obj, obj2);
    // Only $$changed is transformed, through BitSpreader.spreadOddBits; the floats and tint are
    // passed exactly as stored, with no clamping here.
    SeaglassBoardUtils.RenderBoardLayout(composer, this.$actions,
        this.$autoSaveText, this.$onAutoSaveTap, this.$diamondCutFraction,
        this.$diamondCutDepth, this.$cornerBevelFraction, this.$outlineLineAlpha,
        this.$outlineLineWidth, BitSpreader.spreadOddBits(this.$$changed), this.$tint,
        this.$autoSaveLoading);
    return Unit.INSTANCE;
  }
}
