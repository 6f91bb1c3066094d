/*
 * Builds a ModelBase4 from a non-null tree and a config created from "itas-android" and a fixed
 * integer.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ItasRequest2 extends ModelBase4 {
   public static final ItasAndroidPrefetchFactory defaultConfig = new ItasAndroidPrefetchFactory(0);

   @NeverInline
   public ItasRequest2(TreeNode4 tree) {
      Checks.requireNonNull(tree);
      super(CollectionUtils4.createConfig("itas-android", -331277820), tree);
   }
}
