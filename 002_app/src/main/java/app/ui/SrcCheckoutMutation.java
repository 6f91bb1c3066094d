/*
 * Returns a new SrcCheckoutBuilder from each create call; keeps no state.
 */
package app.ui;

public final class SrcCheckoutMutation {
   public static final SrcCheckoutBuilder create() {
      return new SrcCheckoutBuilder();
   }
}
