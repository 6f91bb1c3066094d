/*
 * Empty EmptyBase2 subclass with a no-arg constructor and one that ignores its int.
 */
package app.ui;

public final class ViewStubY extends EmptyBase2 {
   public ViewStubY() {
      super();
   }

   public ViewStubY(int ignored) {
   }
}
