/*
 * ModelBase4 subclass that only forwards context and node to its base.
 */
package app.ui;

public final class ListLoaderJ extends ModelBase4 {
   public ListLoaderJ(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
