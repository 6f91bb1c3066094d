/*
 * Processor for HandlerA that carries a seen-flags bit set, names and spec; the constructor leaves
 * these fields unset.
 */
package app.ui;

import java.util.BitSet;

public final class HandlerProcessor extends ProcessorBase {
   public BitSet seenFlags;
   public String[] names;
   public HandlerA handler;
   public SpecContext spec;

   public HandlerProcessor(ComponentDescriptor descriptor, SpecContext context) {
      super(descriptor, context);
   }
}
