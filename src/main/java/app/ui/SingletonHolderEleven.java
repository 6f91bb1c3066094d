/*
 * Holds a shared INSTANCE and two empty constructors, with no behavior.
 */
package app.ui;

public final class SingletonHolderEleven {
   public static final SingletonHolderEleven INSTANCE = new SingletonHolderEleven(0);

   public SingletonHolderEleven() {
   }

   public SingletonHolderEleven(int i) {
   }
}
