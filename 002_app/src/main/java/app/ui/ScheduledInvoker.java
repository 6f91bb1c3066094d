package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two-argument callback that repeats one captured SheetRenderer.render call. Its arguments are
 * fixed at construction.
 */
public final class ScheduledInvoker extends LambdaBase implements BinaryFunction {
   public final String title;
   public final String subtitle;
   public final Function1 onResult;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final int widthHint;
   public final int heightHint;
   public final String footer;
   public final Modifier2 owner;
   public final int limit;
   public final int offset;

   public ScheduledInvoker(Modifier2 owner, String title, String subtitle, String footer, Function1 onResult, int widthHint, int heightHint, int limit, int offset, boolean firstFlag, boolean secondFlag) {
      super(2);
      this.title = title;
      this.subtitle = subtitle;
      this.onResult = onResult;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.widthHint = widthHint;
      this.heightHint = heightHint;
      this.footer = footer;
      this.owner = owner;
      this.limit = limit;
      this.offset = offset;
   }

   /**
    * The runtime arguments only supply the composer. Only limit goes through
    * DimensionUtils.spreadOddBits. offset, widthHint and heightHint go in exactly as stored.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      ComposerHandle composer = ComposerUtils.composerOf(first, second);
      String title = this.title;
      String subtitle = this.subtitle;
      Function1 onResult = this.onResult;
      boolean firstFlag = this.firstFlag;
      boolean secondFlag = this.secondFlag;
      int widthHint = this.widthHint;
      int heightHint = this.heightHint;
      String footer = this.footer;
      SheetRenderer.render(composer, this.owner, title, subtitle, footer, onResult, widthHint, heightHint, DimensionUtils.spreadOddBits(this.limit), this.offset, firstFlag, secondFlag);
      return Unit.INSTANCE;
   }
}
