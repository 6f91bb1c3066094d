/*
 * Model over a TreeNode4 with one shared ProductGridFactory built with argument 0. Construction
 * only forwards to ModelBase4.
 */
package app.ui;

public final class ProductGridRenderer extends ModelBase4 {
   public static final ProductGridFactory defaultFactory = new ProductGridFactory(0);

   public ProductGridRenderer(ComponentContext3 c, TreeNode4 data) {
      super(c, data);
   }
}
