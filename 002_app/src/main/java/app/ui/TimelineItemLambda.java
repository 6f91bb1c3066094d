/*
 * Two-argument callback that captures the LiveChatTimePicker inputs and renders that picker when
 * invoked.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimelineItemLambda extends LambdaBase implements BinaryFunction {
   public final Function1 onItemClick;
   public final long endTime;
   public final long startTime;
   public final ModifierChain modifier;
   public final Long arg1;
   public final Long arg3;
   public final Long arg2;
   public final int sizeCode;
   public final int alignment;

   public TimelineItemLambda(ModifierChain modifier, Long arg1, Long arg3, Long arg2, Function1 onItemClick, int sizeCode, int alignment, long endTime, long startTime) {
      super(2);
      this.onItemClick = onItemClick;
      this.endTime = endTime;
      this.startTime = startTime;
      this.modifier = modifier;
      this.arg1 = arg1;
      this.arg3 = arg3;
      this.arg2 = arg2;
      this.sizeCode = sizeCode;
      this.alignment = alignment;
   }

   /**
    * Turns the two arguments into a composer, then passes the captured values in their stored
    * order. Only sizeCode is transformed first, by BitSpreader.spreadOddBits. Returns Unit.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      ComposerScope composer = CollectionUtils.asComposer(first, second);
      LiveChatVisibilityComponents.LiveChatTimePicker(
         composer, this.modifier, this.arg1, this.arg3, this.arg2, this.onItemClick, BitSpreader.spreadOddBits(this.sizeCode), this.alignment, this.endTime, this.startTime
      );
      return Unit.INSTANCE;
   }
}
