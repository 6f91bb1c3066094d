/*
 * Returns a new SuperLikeCountBuilder from each create call; keeps no state.
 */
package app.ui;

public final class SuperLikeCountFactory {
   public static final SuperLikeCountBuilder create() {
      return new SuperLikeCountBuilder();
   }
}
