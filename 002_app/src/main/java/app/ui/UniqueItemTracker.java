/*
 * Reports an item once per impression state after it is at least half visible, using the tracker's
 * key to remember it. A non-null key is required.
 */
package app.ui;

public final class UniqueItemTracker implements ImpressionSource3 {
   public ViewedKey key;
   public EventHandler5 eventHandler;

   @Override
   public final void onImpression(ImpressionTarget target, ViewInspector inspector) {
      if (inspector.visibilityOf(target) >= 0.5D) {
         ImpressionState state = (ImpressionState)target.state;
         ViewedEntry entry = (ViewedEntry)target.item;
         ViewedKey key = this.key;
         KotlinChecks.checkNotNull(key);
         // The key is the same for every item this tracker sees, so only the first qualifying item
         // per state is submitted and reported.
         if (!state.seenKeys.contains(key)) {
            state.seenKeys.add(key);
            AnimatorCoordinator coordinator = state.coordinator;
            if (coordinator != null) {
               coordinator.submit(entry.payload);
            }

            this.eventHandler.onEvent(entry);
         }
      }

   }
}
