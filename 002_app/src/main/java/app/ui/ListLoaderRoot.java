/*
 * ModelBase4 subclass that only forwards context and node to its base.
 */
package app.ui;

public final class ListLoaderRoot extends ModelBase4 {
   public ListLoaderRoot(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
