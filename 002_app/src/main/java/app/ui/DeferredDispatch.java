/*
 * Runnable that, when run, calls ItemDispatcher.dispatchItem with the captured owner, the captured
 * event and a false flag, so the dispatch can happen later.
 */
package app.ui;

public final class DeferredDispatch implements Runnable {
   public final ItemDispatcher owner;
   public final TextItemList2 event;

   public DeferredDispatch(ItemDispatcher owner, TextItemList2 event) {
      this.owner = owner;
      this.event = event;
   }

   @Override
   public final void run() {
      ItemDispatcher.dispatchItem(this.owner, this.event, false);
   }
}
