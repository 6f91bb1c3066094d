/*
 * Implements the node updater with plain writes to the node's fields. Each swap is a check and set
 * inside a block synchronized on the future. All three swaps lock the same future, so they are
 * atomic only against each other and other code that locks that future.
 */
package app.ui;

public final class SynchronizedAccessor extends NodeUpdater2 {
   public SynchronizedAccessor() {
   }

   @Override
   public final void setNext(WaiterNode node, WaiterNode next) {
      // Plain write to a volatile field, with no lock taken.
      node.next = next;
   }

   @Override
   public final void setThread(WaiterNode node, Thread thread) {
      node.thread = thread;
   }

   @Override
   public final boolean casListeners(CompletionListenerNode expected, CompletionListenerNode listeners, FutureState future) {
      synchronized (future) {
         boolean swapped;
         if (future.listeners == expected) {
            future.listeners = listeners;
            swapped = true;
         } else {
            swapped = false;
         }
         return swapped;
      }
   }

   @Override
   public final boolean casWaiters(WaiterNode expected, WaiterNode waiters, FutureState future) {
      synchronized (future) {
         boolean swapped;
         if (future.waiters == expected) {
            future.waiters = waiters;
            swapped = true;
         } else {
            swapped = false;
         }
         return swapped;
      }
   }

   @Override
   public final boolean casValue(FutureState future, Object value) {
      synchronized (future) {
         boolean swapped;
         if (future.value == null) {
            future.value = value;
            swapped = true;
         } else {
            swapped = false;
         }
         return swapped;
      }
   }

   public SynchronizedAccessor(int flags) {
   }
}
