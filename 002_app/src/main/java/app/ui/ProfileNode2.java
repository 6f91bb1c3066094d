/*
 * Tree-backed model whose getSnapshot and getDetails each wrap one child node, as Snapshot2 or
 * Details, and memoize the wrapper in the node's cache under that child's field key. A miss wraps
 * the child if present, stores the wrapper or null, and returns it; a NullMarker hit stands for a
 * stored absent child and becomes null.
 */
package app.ui;

public final class ProfileNode2 extends ModelBase4 {

   public Snapshot2 getSnapshot() {
      TreeNode4 node = this.node;
      Class type = getClass();
      // The field key and this class are both given to getCached, matching the later putCached
      // call.
      Object cached = node.getCached(283678192, type);
      Snapshot2 snapshot = null;
      if (cached != null) {
         // The marker stands for a cached absent value
         if (cached == NullMarker.INSTANCE) {
            cached = null;
         }
      } else {
         TreeNode4 child = node.getChild(283678192);
         if (child != null) {
            // The wrapper gets a null context and the child node.
            snapshot = new Snapshot2(null, child);
         }
         cached = snapshot;
         // The local is still null if there was no child, so the absent case is stored too.
         node.putCached(type, snapshot, 283678192);
      }
      return (Snapshot2)cached;
   }

   public Details getDetails() {
      TreeNode4 node = this.node;
      Class type = getClass();
      // RectNode.getPoint uses this same key, but each class passes its own class along with it.
      Object cached = node.getCached(3599307, type);
      Details details = null;
      if (cached != null) {
         if (cached == NullMarker.INSTANCE) {
            cached = null;
         }
      } else {
         TreeNode4 child = node.getChild(3599307);
         if (child != null) {
            details = new Details(null, child);
         }
         cached = details;
         node.putCached(type, details, 3599307);
      }
      return (Details)cached;
   }

   public ProfileNode2(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
