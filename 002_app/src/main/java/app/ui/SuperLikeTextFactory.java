/*
 * Returns a new SuperLikeTextBuilder from each create call; keeps no state.
 */
package app.ui;

public final class SuperLikeTextFactory {
   public static final SuperLikeTextBuilder create() {
      return new SuperLikeTextBuilder();
   }
}
