package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two-argument callback that repeats one captured AgentAvatarContent call. Its arguments are fixed
 * at construction.
 */
public final class DialogInvoker extends LambdaBase implements BinaryFunction {
   public final Modifier2 owner;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final String title;
   public final boolean fourthFlag;
   public final Function0 onConfirm;
   public final Function0 onCancel;
   public final boolean fifthFlag;
   public final int widthHint;
   public final int heightHint;

   public DialogInvoker(Modifier2 owner, String title, Function0 onConfirm, Function0 onCancel, int widthHint, int heightHint, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
      super(2);
      this.owner = owner;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.title = title;
      this.fourthFlag = fourthFlag;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.fifthFlag = fifthFlag;
      this.widthHint = widthHint;
      this.heightHint = heightHint;
   }

   /**
    * Here widthHint, not a limit field, goes through DimensionUtils.spreadOddBits, and heightHint
    * goes in as stored. The five flags keep the same order as in the constructor.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      ComposerHandle composer = ComposerUtils.composerOf(first, second);
      Modifier2 owner = this.owner;
      boolean firstFlag = this.firstFlag;
      boolean secondFlag = this.secondFlag;
      boolean thirdFlag = this.thirdFlag;
      String title = this.title;
      boolean fourthFlag = this.fourthFlag;
      Function0 onConfirm = this.onConfirm;
      Function0 onCancel = this.onCancel;
      boolean fifthFlag = this.fifthFlag;
      AgentAvatarViews.AgentAvatarContent(composer, owner, title, onConfirm, onCancel, DimensionUtils.spreadOddBits(this.widthHint), this.heightHint, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag);
      return Unit.INSTANCE;
   }
}
