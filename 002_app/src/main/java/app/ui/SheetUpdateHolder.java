/*
 * Holds one SheetUpdate, given at construction, in a final public field.
 */
package app.ui;

public final class SheetUpdateHolder {
   public final SheetUpdate value;

   public SheetUpdateHolder(SheetUpdate update) {
      this.value = update;
   }
}
