/*
 * Model over the node from ItasDataFactory3, with a context built from an empty list and the same
 * key and name.
 */
package app.ui;

public final class ItasWrapper extends ModelBase4 {
   public ItasWrapper(TreeNode4 node) {
      super(new ComponentContext3(EmptyList2.INSTANCE, 1769114030, "itas-android"), node);
   }

   /**
    * Uses the same lookup-then-memoize pattern as CarouselCache. ModuleFeedChecker.shouldTrack
    * needs a non-null result whose node has a non-null string value.
    */
   public final ItasCacheEntry getCachedItas() {
      TreeNode4 node = this.node;
      Class type = this.getClass();
      Object cached = node.getObjectOfType(283678192, type);
      ItasCacheEntry entry = null;
      if (cached != null) {
         if (cached == NullSentinel.MARKER) {
            return null;
         } else {
            return (ItasCacheEntry) cached;
         }
      } else {
         TreeNode4 child = node.getNodeObject(283678192);
         if (child != null) {
            entry = new ItasCacheEntry((ComponentContext3) null, child);
         }

         node.storeValue(type, entry, 283678192);
         return entry;
      }
   }
}
