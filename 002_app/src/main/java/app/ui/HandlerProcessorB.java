/*
 * Processor for HandlerB that carries a seen-flags bit set, names and spec; the constructor leaves
 * these fields unset.
 */
package app.ui;

import java.util.BitSet;

public final class HandlerProcessorB extends ProcessorBase {
   public BitSet seenFlags;
   public String[] names;
   public HandlerB handler;
   public SpecContext spec;

   public HandlerProcessorB(ComponentDescriptor descriptor, SpecContext context) {
      super(descriptor, context);
   }
}
