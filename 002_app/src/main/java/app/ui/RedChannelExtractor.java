/*
 * Function reference that takes the red channel of a color int by shifting right 16 bits and
 * keeping the low byte, so 0x00123456 gives 0x12, that is 18.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class RedChannelExtractor extends FunctionReferenceBase implements Function1 {

   public static final RedChannelExtractor INSTANCE = new RedChannelExtractor();

   public RedChannelExtractor() {
      super(1, ColorChannels.class, "red", "red(I)I", 1);
   }

   @Override
   public final Object invoke(Object value) {
      return ComposerUtils.asColorInt(value) >> 16 & 0xFF;
   }
}
