/*
 * Builds a model over a non-null tree node, keyed by makeKey with "itas-android" and a fixed
 * number.
 */
package app.ui;

public final class ItasAndroidRequestOne extends ModelBase4 {
   public ItasAndroidRequestOne(TreeNode4 node) {
      Preconditions.requireNonNull(node);
      super(CollectionUtils4.makeKey("itas-android", 1852178294), node);
   }
}
