/*
 * Writes used on waiter nodes and future state: setters for a node's next link and thread, and
 * compare-and-swaps that report whether they succeeded.
 */
package app.ui;

public abstract class NodeUpdater2 {
   public abstract void setNext(WaiterNode node, WaiterNode next);

   public abstract void setThread(WaiterNode node, Thread thread);

   public abstract boolean casListeners(CompletionListenerNode expected, CompletionListenerNode update, FutureState future);

   public abstract boolean casWaiters(WaiterNode expected, WaiterNode update, FutureState future);

   public abstract boolean casValue(FutureState future, Object value);
}
