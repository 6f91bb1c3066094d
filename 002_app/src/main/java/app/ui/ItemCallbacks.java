/*
 * Receives completion, index-change and per-index item-action events.
 */
package app.ui;

public interface ItemCallbacks {
   void notifyComplete();

   void notifyIndexChanged(int index);

   void notifyItemAction(ContentScope scope, int index);
}
