/*
 * Plain model over a tree node that only passes its constructor arguments to ModelBase4.
 */
package app.ui;

public final class CarouselCacheWrapperA extends ModelBase4 {
   public CarouselCacheWrapperA(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
