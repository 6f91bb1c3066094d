/*
 * Returns a new SuperLikeFrameBuilder from each create call; keeps no state.
 */
package app.ui;

public final class SuperLikeFrameFactory {
   public static final SuperLikeFrameBuilder create() {
      return new SuperLikeFrameBuilder();
   }
}
