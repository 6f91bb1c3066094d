/*
 * Empty EmptyBase2 subclass with a no-arg constructor and one that ignores its int.
 */
package app.ui;

public final class ViewStubD extends EmptyBase2 {
   public ViewStubD() {
      super();
   }

   public ViewStubD(int ignored) {
   }
}
