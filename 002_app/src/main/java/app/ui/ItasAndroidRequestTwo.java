/*
 * Same shape as ItasAndroidRequestOne; only the fixed number given to makeKey differs.
 */
package app.ui;

public final class ItasAndroidRequestTwo extends ModelBase4 {
   public ItasAndroidRequestTwo(TreeNode4 node) {
      Preconditions.requireNonNull(node);
      super(CollectionUtils4.makeKey("itas-android", 1453441119), node);
   }
}
