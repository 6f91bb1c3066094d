/*
 * Holds one shared instance, built once through the int constructor at class initialisation.
 */
package app.ui;

public final class InstanceHolderG {
   public static final InstanceHolderG instance;

   public InstanceHolderG() {
   }

   public InstanceHolderG(int i) {
   }

   static {
      instance = new InstanceHolderG(0);
   }
}
