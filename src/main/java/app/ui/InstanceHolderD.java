/*
 * Holds one shared instance, built once through the int constructor at class initialisation.
 */
package app.ui;

public final class InstanceHolderD {
   public static final InstanceHolderD instance;

   public InstanceHolderD() {
   }

   public InstanceHolderD(int i) {
   }

   static {
      instance = new InstanceHolderD(0);
   }
}
