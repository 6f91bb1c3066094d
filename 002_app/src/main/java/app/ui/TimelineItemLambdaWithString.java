/*
 * Two-argument callback that captures the OptionPicker inputs and renders that picker when
 * invoked.
 */
package app.ui;

import kotlin.Unit;

public final class TimelineItemLambdaWithString extends LambdaBase implements BinaryFunction {
   public final BannerStateHolder scope;
   public final String id;
   public final SubListableList handler;
   public final long timeoutMs;
   public final ClickHandler source;
   public final int sizeIndex;
   public final ModifierChain modifier;
   public final int paramA;
   public final int paramB;

   public TimelineItemLambdaWithString(BannerStateHolder scope, ModifierChain modifier, ClickHandler source, String id, SubListableList handler, int sizeIndex, int paramA, int paramB, long timeoutMs) {
      super(2);
      this.scope = scope;
      this.id = id;
      this.handler = handler;
      this.timeoutMs = timeoutMs;
      this.source = source;
      this.sizeIndex = sizeIndex;
      this.modifier = modifier;
      this.paramA = paramA;
      this.paramB = paramB;
   }

   /**
    * Builds a composer from the two arguments and passes it as the second argument, after scope.
    * Only paramA goes through BitSpreader.spreadOddBits; sizeIndex and paramB pass unchanged.
    * Returns Unit.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      ComposerScope composer = CollectionUtils.asComposer(first, second);
      LiveChatVisibilityComponents.OptionPicker(
         this.scope, composer, this.modifier, this.source, this.id, this.handler, this.sizeIndex, BitSpreader.spreadOddBits(this.paramA), this.paramB, this.timeoutMs
      );
      return Unit.INSTANCE;
   }
}
