/*
 * Holds one shared instance, built once through the int constructor at class initialisation.
 */
package app.ui;

public final class InstanceHolderB {
   public static final InstanceHolderB instance;

   public InstanceHolderB() {
   }

   public InstanceHolderB(int i) {
   }

   static {
      instance = new InstanceHolderB(0);
   }
}
