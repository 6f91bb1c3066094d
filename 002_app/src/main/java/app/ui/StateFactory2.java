/*
 * Builds a GeneratedTransition from a StateScope. Four empty holders go to an ActionHandler10,
 * scope.collectState fills them while collecting fields, and the holders are then read back.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class StateFactory2 implements StateFactory8 {

   public StateFactory2() {
   }

   public StateFactory2(int unused) {
   }

   @Override
   public ExtensibleMessage createState(StateScope scope) {
      NullChecks.requireNonNull(scope);
      StateFactory2 factory = GeneratedTransition.factory;
      ValueHolder30 idxHolder = EventLogHelpers.newEmptyStringHolder();
      ValueHolder30 durHolder = ObjectHelpers.newZeroHolderB();
      ValueHolder30 boundsHolder = ObjectHelpers.newZeroHolderB();
      FlagHolder20 flagHolder = ObjectHelpers.newZeroHolder();
      LinkedHashMap fields = scope.collectState(new ActionHandler10(flagHolder, idxHolder, durHolder, boundsHolder, 17), factory);

      // Holders are read only after collectState returns; the casts throw ClassCastException if a
      // holder was filled with another type.
      String bundlePath = (String)idxHolder.value;
      BoundaryValue window = (BoundaryValue)durHolder.value;
      PromptText desc = (PromptText)boundsHolder.value;
      boolean flag = flagHolder.value;
      return new GeneratedTransition(desc, window, bundlePath, fields, flag);
   }

   @Override
   public StateDescriptor getInitialState() {
      // Returns the shared static descriptor, not a new object.
      return GeneratedTransition.descriptor;
   }
}
