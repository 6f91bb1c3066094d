/*
 * Holds one SheetUpdate, given at construction, in a final public field.
 */
package app.ui;

public final class SheetUpdateBox {
   public final SheetUpdate value;

   public SheetUpdateBox(SheetUpdate update) {
      this.value = update;
   }
}
