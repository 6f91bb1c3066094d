package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two-argument callback that repeats one captured PermissionTextField call. All its arguments are
 * fixed at construction.
 */
public final class FilteredInvoker extends LambdaBase implements BinaryFunction {
   public final String label;
   public final Function1 onResult;
   public final boolean firstFlag;
   public final Modifier2 owner;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final int widthHint;
   public final TextFieldConfig dataSource;
   public final BinaryFunction block;
   public final int limit;
   public final int offset;

   public FilteredInvoker(TextFieldConfig dataSource, Modifier2 owner, String label, Function1 onResult, BinaryFunction block, int widthHint, int limit, int offset, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
      super(2);
      this.label = label;
      this.onResult = onResult;
      this.firstFlag = firstFlag;
      this.owner = owner;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.widthHint = widthHint;
      this.dataSource = dataSource;
      this.block = block;
      this.limit = limit;
      this.offset = offset;
   }

   /**
    * The runtime arguments only supply the composer. Only limit goes through
    * DimensionUtils.spreadOddBits, while widthHint and offset go in as stored. dataSource comes
    * first, ahead of the composer.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      ComposerHandle composer = ComposerUtils.composerOf(first, second);
      String label = this.label;
      Function1 onResult = this.onResult;
      boolean firstFlag = this.firstFlag;
      Modifier2 owner = this.owner;
      boolean secondFlag = this.secondFlag;
      boolean thirdFlag = this.thirdFlag;
      TextFieldConfig dataSource = this.dataSource;
      BinaryFunction block = this.block;
      PermissionComposables.PermissionTextField(dataSource, composer, owner, label, onResult, block, this.widthHint, DimensionUtils.spreadOddBits(this.limit), this.offset, firstFlag, secondFlag, thirdFlag);
      return Unit.INSTANCE;
   }
}
