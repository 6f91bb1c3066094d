/*
 * Returns a new SuperLikeAnimatorBuilder from each create call; keeps no state.
 */
package app.ui;

public final class SuperLikeAnimatorFactory {
   public static final SuperLikeAnimatorBuilder create() {
      return new SuperLikeAnimatorBuilder();
   }
}
