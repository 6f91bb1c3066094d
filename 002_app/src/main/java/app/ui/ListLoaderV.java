/*
 * ModelBase4 subclass that only forwards context and node to its base.
 */
package app.ui;

public final class ListLoaderV extends ModelBase4 {
   public ListLoaderV(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
