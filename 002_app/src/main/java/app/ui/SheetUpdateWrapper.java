/*
 * Holds one SheetUpdate, given at construction, in a final public field.
 */
package app.ui;

public final class SheetUpdateWrapper {
   public final SheetUpdate value;

   public SheetUpdateWrapper(SheetUpdate update) {
      this.value = update;
   }
}
