/*
 * Int iterator over a NodeArray that returns the slot at the current position and then advances.
 */
package app.ui;

/**
 * Walks the entries of a {@link NodeArray} by position.
 */
public final class SlotIterator extends IntIterator {
   public int index;
   public final NodeArray array;

   public SlotIterator(NodeArray array) {
      this.array = array;
   }

   @Override
   public final int nextInt() {
      return this.array.slotAt(this.index++);
   }

   @Override
   public final boolean hasNext() {
      int current = this.index;
      NodeArray array = this.array;
      // While the array still needs compacting, the bound comes from compactedSize rather than the
      // stored size.
      return current < (array.needsCompact ? array.compactedSize() : array.size);
   }
}
