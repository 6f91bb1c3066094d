/*
 * Tree-backed model whose getRect and getPoint wrap one child node each, as SearchCacheProvider or
 * CameraCacheProvider, and memoize the wrapper in the node's cache under that child's field key. A
 * miss wraps the child if present, stores the wrapper or null, and returns it; a NullMarker hit
 * means a stored absent child and becomes null.
 */
package app.ui;

public final class RectNode extends ModelBase4 {

   public SearchCacheProvider getRect() {
      TreeNode4 treeNode = this.node;
      Class type = getClass();
      // The field key and this class both go to getCached, matching the putCached call below.
      Object cached = treeNode.getCached(1818745190, type);
      SearchCacheProvider rect = null;
      if (cached != null) {
         // The marker stands for a cached absent value
         if (cached == NullMarker.INSTANCE) {
            cached = null;
         }
      } else {
         TreeNode4 child = treeNode.getChild(1818745190);
         if (child != null) {
            rect = new SearchCacheProvider(null, child);
         }
         cached = rect;
         // The local is still null when the child is missing, so the absent case is stored as
         // well.
         treeNode.putCached(type, rect, 1818745190);
      }
      return (SearchCacheProvider)cached;
   }

   public CameraCacheProvider getPoint() {
      TreeNode4 treeNode = this.node;
      Class type = getClass();
      // ProfileNode2.getDetails uses the same key, but each class passes its own class along with
      // it.
      Object cached = treeNode.getCached(3599307, type);
      CameraCacheProvider point = null;
      if (cached != null) {
         if (cached == NullMarker.INSTANCE) {
            cached = null;
         }
      } else {
         TreeNode4 child = treeNode.getChild(3599307);
         if (child != null) {
            point = new CameraCacheProvider(null, child);
         }
         cached = point;
         treeNode.putCached(type, point, 3599307);
      }
      return (CameraCacheProvider)cached;
   }

   public RectNode(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
