/*
 * Empty EmptyBase2 subclass with a no-arg constructor and one that ignores its int.
 */
package app.ui;

public final class ViewStubG extends EmptyBase2 {
   public ViewStubG() {
      super();
   }

   public ViewStubG(int ignored) {
   }
}
