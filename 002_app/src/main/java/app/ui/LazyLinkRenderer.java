/*
 * Model over a TreeNode4 that builds a CachedLinkField from the node's child under key 283678192
 * on first access. It stores the result on that node, keyed by this class, so later calls reuse
 * it.
 */
package app.ui;

public final class LazyLinkRenderer extends ModelBase4 {
   public static final LazyLinkFactory defaultFactory = new LazyLinkFactory(0);

   public LazyLinkRenderer(ComponentContext3 c, TreeNode4 data) {
      super(c, data);
   }

   // Returns the cached child model, creating and storing it on first access.
   public final CachedLinkField getOrCreateCache() {
      TreeNode4 node = this.data;
      Class type = this.getClass();
      Object cached = node.getObjectOfType(283678192, type);
      CachedLinkField created = null;
      // A non-null lookup is an earlier result. NullSentinel means an earlier call found no child,
      // so null is returned without looking again.
      if(cached != null) {
         if(cached == NullSentinel.INSTANCE) {
            cached = null;
         }
      } else {
         TreeNode4 child = node.getNodeObject(283678192);
         if(child != null) {
            created = new CachedLinkField(null, child);
         }

         cached = created;
         // Stored even when no child exists, in which case created is null.
         node.storeValue(type, created, 283678192);
      }

      return (CachedLinkField)cached;
   }
}
