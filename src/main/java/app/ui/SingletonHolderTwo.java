/*
 * Holds a shared INSTANCE and two empty constructors, nothing else.
 */
package app.ui;

public final class SingletonHolderTwo {
   public static final SingletonHolderTwo INSTANCE = new SingletonHolderTwo(0);

   public SingletonHolderTwo() {
   }

   public SingletonHolderTwo(int i) {
   }
}
