/*
 * Empty EmptyBase2 subclass with a no-arg constructor and one that ignores its int.
 */
package app.ui;

public final class ViewStubB extends EmptyBase2 {
   public ViewStubB() {
      super();
   }

   public ViewStubB(int ignored) {
   }
}
