/*
 * Function reference that takes the green channel of a color int by shifting right 8 bits and
 * keeping the low byte, so 0x00123456 gives 0x34, that is 52.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class GreenChannelExtractor extends FunctionReferenceBase implements Function1 {

   public static final GreenChannelExtractor INSTANCE = new GreenChannelExtractor();

   public GreenChannelExtractor() {
      super(1, ColorChannels.class, "green", "green(I)I", 1);
   }

   @Override
   public final Object invoke(Object value) {
      return ComposerUtils.asColorInt(value) >> 8 & 0xFF;
   }
}
