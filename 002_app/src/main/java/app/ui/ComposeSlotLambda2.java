/*
 * Holds every argument of one ComposeSlotContent.render call and replays that call with the
 * UiComposer passed in each time the two-argument lambda is invoked.
 */
package app.ui;

import kotlin.Unit;

public final class ComposeSlotLambda2 extends LambdaBase implements SuspendFunction2 {
  public ComposeSlotLambda2(
      Modifier3 composer,
      BackgroundColor layoutDirection,
      DeviceConfig density,
      Modifier4 modifier,
      SuspendFunction2 content,
      float space,
      int flags,
      int changed,
      long minWidth,
      long maxWidth,
      long minHeight) {
    super(2);
    this.modifier = modifier;
    this.density = density;
    this.composer = composer;
    this.layoutDirection = layoutDirection;
    // Parameter and field names differ: space is stored as scale and minHeight as padding, and
    // both reach render in the same positions the constructor received them.
    this.scale = space;
    this.minWidth = minWidth;
    this.maxWidth = maxWidth;
    this.padding = minHeight;
    this.content = content;
    this.flags = flags;
    this.changed = changed;
  }

  /**
   * Flags reach render with the lowest bit forced on through BitSpreader.spreadBits; the unboxed
   * second argument is ignored.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Number) obj2).intValue();
    ComposeSlotContent.render(
        (UiComposer) obj,
        this.composer,
        this.layoutDirection,
        this.density,
        this.modifier,
        this.content,
        this.scale,
        BitSpreader.spreadBits(this.flags | 1),
        this.changed,
        this.minWidth,
        this.maxWidth,
        this.padding);
    return Unit.INSTANCE;
  }

    public final Modifier4 modifier;
    public final DeviceConfig density;
    public final Modifier3 composer;
    public final BackgroundColor layoutDirection;
    public final float scale;
    public final long minWidth;
    public final long maxWidth;
    public final long padding;
    public final SuspendFunction2 content;
    public final int flags;
    public final int changed;
}
