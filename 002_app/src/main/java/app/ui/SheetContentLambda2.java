/*
 * Holds the arguments of one SheetLayouts.layout call and replays them each time it is invoked
 * with a composer, so a sheet layout can be passed around as a two-argument composable function.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SheetContentLambda2 extends LambdaBase implements SuspendFunction2 {
   public final SheetItem item;
   public final SheetStateModel layout;
   public final boolean isAnimated;
   public final Function1 onSelect;
   public final Function0 onCancel;
   public final Function1 onShow;
   public final Function1 onHide;
   public final Modifier3 modifier;
   public final long timeoutMs;
   public final Function1 onExpand;
   public final Function1 onDismiss;
   public final Function0 onRetryAction;
   public final Function0 onDone;
   public final SuspendFunction2 header;
   public final Function3 contentSlot;
   public final int flagsA;
   public final int flagsB;
   public final int flagsC;

   /**
    * Parameters are grouped by type, callbacks before the int flags, timeout and isAnimated, and
    * each is stored as given.
    */
   public SheetContentLambda2(
           Modifier3 modifier,
           SheetItem item,
           SheetStateModel layout,
           Function0 onCancel,
           Function0 onDone,
           Function0 onRetryAction,
           Function1 onSelect,
           Function1 onShow,
           Function1 onHide,
           Function1 onExpand,
           Function1 onDismiss,
           SuspendFunction2 header,
           Function3 contentSlot,
           int flagsA,
           int flagsB,
           int flagsC,
           long timeoutMs,
           boolean isAnimated
   ) {
      // Arity 2 matches the composer-and-flags invoke.
      super(2);
      this.item = item;
      this.layout = layout;
      this.isAnimated = isAnimated;
      this.onSelect = onSelect;
      this.onCancel = onCancel;
      this.onShow = onShow;
      this.onHide = onHide;
      this.modifier = modifier;
      this.timeoutMs = timeoutMs;
      this.onExpand = onExpand;
      this.onDismiss = onDismiss;
      this.onDone = onDone;
      this.onRetryAction = onRetryAction;
      this.header = header;
      this.contentSlot = contentSlot;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
      this.flagsC = flagsC;
   }

   /**
    * Bridge for the untyped interface: it casts the composer, unboxes the flags and always returns
    * Unit.
    */
   public Object invoke(Object composer, Object changedFlags) {
      this.invoke((Composer)composer, ((Number)changedFlags).intValue());
      return Unit.INSTANCE;
   }

   /**
    * The incoming changedFlags are not forwarded; the stored flags are used instead, so every call
    * repeats the layout with the same flag values.
    */
   public final void invoke(Composer composer, int changedFlags) {
      // Bit 1 is forced on in flagsA before spreading, so flagsA 6 becomes 7 and flagsA 7 stays 7.
      // flagsB is spread unchanged, and flagsC is passed raw.
      SheetLayouts.layout(
              composer,
              this.modifier,
              this.item,
              this.layout,
              this.onCancel,
              this.onDone,
              this.onRetryAction,
              this.onSelect,
              this.onShow,
              this.onHide,
              this.onExpand,
              this.onDismiss,
              this.header,
              this.contentSlot,
              BitSpreader.spreadBits(this.flagsA | 1),
              BitSpreader.spreadBits(this.flagsB),
              this.flagsC,
              this.timeoutMs,
              this.isAnimated
      );
   }
}
