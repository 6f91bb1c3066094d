/*
 * Keeps a factory and a reducer fixed at construction, plus a volatile StateSnapshot that starts
 * as null paired with EmptySet2.INSTANCE, so a reassignment made by one thread is visible to later
 * reads in others.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StateHolder23 {
   public static final ActionQueue initialState;
   public final Function0 factory;
   public final SuspendFunction2 reducer;
   public volatile StateSnapshot state;

   public StateHolder23(Function0 factory, SuspendFunction2 reducer) {
      this.factory = factory;
      this.reducer = reducer;
      EmptySet2 empty = EmptySet2.INSTANCE;
      this.state = new StateSnapshot(null, empty);
   }

   static {
      initialState = BarcelonaLogger.getOrCreateLogger(InitializerConfig.defaultSource);
   }
}
