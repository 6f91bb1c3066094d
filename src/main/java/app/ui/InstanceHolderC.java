/*
 * Holds one shared instance, built once with the default constructor at class initialisation.
 */
package app.ui;

public final class InstanceHolderC {
   public static final InstanceHolderC instance;

   static {
      instance = new InstanceHolderC();
   }
}
