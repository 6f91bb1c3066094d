/*
 * Holds one shared instance, built once through the int constructor at class initialisation.
 */
package app.ui;

public final class InstanceHolderI {
   public static final InstanceHolderI instance;

   public InstanceHolderI() {
   }

   public InstanceHolderI(int i) {
   }

   static {
      instance = new InstanceHolderI(0);
   }
}
