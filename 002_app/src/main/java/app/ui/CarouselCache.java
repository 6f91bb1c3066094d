/*
 * Wraps a tree node as a model and lazily builds a CarouselCacheEntry from one child node, keeping
 * the result on the node under this class and a fixed key.
 */
package app.ui;

public final class CarouselCache extends ModelBase4 {
   public final CarouselCacheEntry getCachedCarousel() {
      TreeNode4 node = this.node;
      Class type = this.getClass();
      Object cached = node.getObjectOfType(-439786551, type);
      CarouselCacheEntry entry = null;
      if (cached != null) {
         // A stored NullSentinel.MARKER reads back as null without another child lookup.
         if (cached == NullSentinel.MARKER) {
            return null;
         } else {
            return (CarouselCacheEntry) cached;
         }
      } else {
         TreeNode4 child = node.getNodeObject(-439786551);
         if (child != null) {
            entry = new CarouselCacheEntry((ComponentContext3) null, child);
         }

         node.storeValue(type, entry, -439786551);
         return entry;
      }
   }

   public CarouselCache(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
