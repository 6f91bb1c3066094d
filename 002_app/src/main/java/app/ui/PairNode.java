/*
 * Tree-backed model whose getFirst and getSecond wrap one child node each, as First or Second, and
 * memoize the wrapper in the node's cache under that child's field key. On a miss, each getter
 * wraps the child if present, stores the wrapper or null, and returns it; a NullMarker hit means a
 * stored absent child and becomes null.
 */
package app.ui;

public final class PairNode extends ModelBase4 {

   public First getFirst() {
      TreeNode4 treeNode = this.node;
      Class type = getClass();
      // Both the key and this class are passed in, matching the pair given to putCached below.
      Object cached = treeNode.getCached(-1694734702, type);
      First first = null;
      if (cached != null) {
         // The marker stands for a cached absent value
         if (cached == NullMarker.INSTANCE) {
            cached = null;
         }
      } else {
         TreeNode4 child = treeNode.getChild(-1694734702);
         if (child != null) {
            // The wrapper gets a null context and the child node.
            first = new First(null, child);
         }
         cached = first;
         // The local stays null when the child is missing, so the absent case is stored as well.
         treeNode.putCached(type, first, -1694734702);
      }
      return (First)cached;
   }

   public Second getSecond() {
      TreeNode4 treeNode = this.node;
      Class type = getClass();
      Object cached = treeNode.getCached(-1667152236, type);
      Second second = null;
      if (cached != null) {
         if (cached == NullMarker.INSTANCE) {
            cached = null;
         }
      } else {
         // Same steps as getFirst, under this getter's own key.
         TreeNode4 child = treeNode.getChild(-1667152236);
         if (child != null) {
            second = new Second(null, child);
         }
         cached = second;
         treeNode.putCached(type, second, -1667152236);
      }
      return (Second)cached;
   }

   public PairNode(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
