/*
 * Holds a shared INSTANCE and two empty constructors, nothing else.
 */
package app.ui;

public final class SingletonHolderSeven {
   public static final SingletonHolderSeven INSTANCE = new SingletonHolderSeven(0);

   public SingletonHolderSeven() {
   }

   public SingletonHolderSeven(int i) {
   }
}
