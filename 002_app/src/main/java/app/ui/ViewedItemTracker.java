/*
 * Reports each item once per impression state after it becomes at least half visible, remembering
 * items by their index.
 */
package app.ui;

public final class ViewedItemTracker implements ImpressionSource3 {
   public EventHandler5 eventHandler;

   @Override
   public final void onImpression(ImpressionTarget target, ViewInspector inspector) {
      if (inspector.visibilityOf(target) >= 0.5D) {
         ImpressionState state = (ImpressionState)target.state;
         ViewedEntry entry = (ViewedEntry)target.item;
         int index = entry.index;
         // Items are deduplicated by index, so a different item at an already seen index is not
         // reported. The coordinator step is skipped when the state has none.
         if (!state.seenIndices.contains(index)) {
            state.seenIndices.add(index);
            AnimatorCoordinator coordinator = state.coordinator;
            if (coordinator != null) {
               coordinator.submit(entry.payload);
            }

            this.eventHandler.onEvent(entry);
         }
      }

   }
}
