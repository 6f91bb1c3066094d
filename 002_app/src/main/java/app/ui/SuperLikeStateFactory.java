/*
 * Returns a new SuperLikeStateBuilder from each create call; keeps no state.
 */
package app.ui;

public final class SuperLikeStateFactory {
   public static final SuperLikeStateBuilder create() {
      return new SuperLikeStateBuilder();
   }
}
