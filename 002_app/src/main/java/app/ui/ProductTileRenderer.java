/*
 * Model over a TreeNode4 with one shared ProductTileFactory built with argument 0. Construction
 * only forwards to ModelBase4.
 */
package app.ui;

public final class ProductTileRenderer extends ModelBase4 {
   public static final ProductTileFactory defaultFactory = new ProductTileFactory(0);

   public ProductTileRenderer(ComponentContext3 c, TreeNode4 data) {
      super(c, data);
   }
}
