/*
 * Holds a mutable state flow that starts as true, together with a read-side flow that a helper
 * builds from it.
 */
package app.ui;

public final class StateFlowHolder {
   public final StateFlow2 flow;
   public final MutableStateFlow scope;

   public StateFlowHolder() {
      MutableStateFlow state = ComposeLambdaFactory.createStateFlow(true);
      this.scope = state;
      this.flow = StringResolver2.wrapFlow(state);
   }
}
