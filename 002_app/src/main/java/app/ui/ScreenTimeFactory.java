/*
 * Creates Color3 state for a StateScope: three empty trackers and a holder go to the scope's
 * buildMap through ActionHandler10, then their values are read back and passed to Color3 with the
 * map.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class ScreenTimeFactory implements StateFactory8 {

   public ScreenTimeFactory() {}

   public ScreenTimeFactory(int unused) {}

   @Override
   public final StateDescriptor getDescriptor() {
      return Color3.descriptor;
   }

   @Override
   public final ExtensibleMessage createState(StateScope scope) {
      Preconditions.requireNonNull(scope);
      ScreenTimeFactory factory = Color3.defaultInstance;
      AnimationTracker firstTracker = EventLogHelpers.newEmptyCounter();
      AnimationTracker secondTracker = EventLogHelpers.newEmptyCounter();
      AnimationTracker thirdTracker = EventLogHelpers.newEmptyCounter();
      ValueHolder30 holder = ObjectHelpers.newZeroHolderB();
      // The tracker and holder values are read only after buildMap returns.
      LinkedHashMap map = scope.buildMap(new ActionHandler10(firstTracker, secondTracker, thirdTracker, holder, 18), factory);
      float first = firstTracker.value;
      float second = secondTracker.value;
      float third = thirdTracker.value;
      Object heldValue = holder.value;
      // A null held value passes the cast as null; any value that is not a Float throws
      // ClassCastException.
      Float heldFloat = (Float)heldValue;
      return new Color3(heldFloat, map, first, second, third);
   }
}
