package app.ui;

import java.util.concurrent.Executor;

import kotlin.Unit;

/**
 * Two-argument callback that repeats one captured renderContent call. Every argument is fixed at
 * construction and never changes afterwards.
 */
public final class ExecutingInvoker extends LambdaBase implements BinaryFunction {
   public final String tag;
   public final DeviceConfig owner;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final boolean fourthFlag;
   public final Executor executor;
   public final HatchDestination callback;
   public final BinaryFunction block;
   public final int limit;
   public final int offset;

   public ExecutingInvoker(DeviceConfig owner, HatchDestination callback, String tag, Executor executor, BinaryFunction block, int limit, int offset, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
      super(2);
      this.tag = tag;
      this.owner = owner;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.fourthFlag = fourthFlag;
      this.executor = executor;
      this.callback = callback;
      this.block = block;
      this.limit = limit;
      this.offset = offset;
   }

   /**
    * The two runtime arguments only supply the composer. Only limit goes through
    * DimensionUtils.spreadOddBits. offset goes in as stored, so keep that split if the arguments
    * are reordered.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      ComposerHandle composer = ComposerUtils.composerOf(first, second);
      String tag = this.tag;
      DeviceConfig owner = this.owner;
      boolean firstFlag = this.firstFlag;
      boolean secondFlag = this.secondFlag;
      boolean thirdFlag = this.thirdFlag;
      boolean fourthFlag = this.fourthFlag;
      Executor executor = this.executor;
      HatchDestination callback = this.callback;
      ComposeListRenderer.renderContent(composer, owner, callback, tag, executor, this.block, DimensionUtils.spreadOddBits(this.limit), this.offset, firstFlag, secondFlag, thirdFlag, fourthFlag);
      return Unit.INSTANCE;
   }
}
