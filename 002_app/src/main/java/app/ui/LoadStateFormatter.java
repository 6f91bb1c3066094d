/*
 * Returns a hash mixing the code with its state name (1 LOADED_INITIAL, 2 REQUEST_IN_PROGRESS,
 * anything else UNINITIALIZED); a null argument throws on unboxing.
 */
package app.ui;

public abstract class LoadStateFormatter {
   public static int loadStateName(Integer state) {
      int value = state.intValue();
      String name;
      if(value != 1) {
         if(value != 2) {
            name = "UNINITIALIZED";
         } else {
            name = "REQUEST_IN_PROGRESS";
         }
      } else {
         name = "LOADED_INITIAL";
      }

      return UiHelpers.mixStringHash(name, value);
   }
}
