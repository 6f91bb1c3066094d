/*
 * Empty EmptyBase2 subclass with a no-arg constructor and one that ignores its int.
 */
package app.ui;

public final class ViewStubH extends EmptyBase2 {
   public ViewStubH() {
      super();
   }

   public ViewStubH(int ignored) {
   }
}
