/*
 * Holds a shared INSTANCE and two empty constructors, nothing else.
 */
package app.ui;

public final class SingletonHolderThree {
   public static final SingletonHolderThree INSTANCE = new SingletonHolderThree(0);

   public SingletonHolderThree() {
   }

   public SingletonHolderThree(int i) {
   }
}
