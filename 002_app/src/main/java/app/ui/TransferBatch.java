/*
 * Immutable slice description of a transfer, namely owner, items, offset, count and flags. Each
 * batch gets its own new cancellation flag, and that field alone can be replaced.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TransferBatch {
   public final List items;
   public final int offset;
   public final int count;
   public final int flags;
   public final TransferOwner owner;
   public AtomicBoolean cancelled;

   public TransferBatch(TransferOwner owner, List items, int offset, int count, int flags) {
      this.items = items;
      this.offset = offset;
      this.count = count;
      this.flags = flags;
      this.owner = owner;
      this.cancelled = StringResolver2.newAtomicBoolean();
   }
}
