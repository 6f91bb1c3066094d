/*
 * Node model that adds nothing to its base and only forwards the context and tree node.
 */
package app.ui;

public final class SelectionChildNode extends NodeModelBase {
   public SelectionChildNode(ComponentContext ctx, TreeNode node) {
      super(ctx, node);
   }
}
