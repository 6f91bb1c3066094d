/*
 * Holds a mutable state flow from EmptyStateFlow and a read-side flow that a helper builds from
 * that same state.
 */
package app.ui;

public final class ScopedFlowHolder {
   public final StateFlow2 flow;
   public final MutableStateFlow scope;

   public ScopedFlowHolder() {
      MutableStateFlow state = EmptyStateFlow.create();
      this.scope = state;
      this.flow = ObjectHelpers.newCoroutineHolder(state);
   }
}
