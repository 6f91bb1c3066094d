/*
 * Function reference that takes the blue channel of a color int by keeping the low byte, so
 * 0x00123456 gives 0x56, that is 86.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BlueChannelExtractor extends FunctionReferenceBase implements Function1 {

   public static final BlueChannelExtractor INSTANCE = new BlueChannelExtractor();

   public BlueChannelExtractor() {
      super(1, ColorChannels.class, "blue", "blue(I)I", 1);
   }

   @Override
   public final Object invoke(Object value) {
      return ComposerUtils.asColorInt(value) & 0xFF;
   }
}
