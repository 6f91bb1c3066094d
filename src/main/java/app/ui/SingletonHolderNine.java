/*
 * Holds a shared INSTANCE and two empty constructors, nothing else.
 */
package app.ui;

public final class SingletonHolderNine {
   public static final SingletonHolderNine INSTANCE = new SingletonHolderNine(0);

   public SingletonHolderNine() {
   }

   public SingletonHolderNine(int i) {
   }
}
