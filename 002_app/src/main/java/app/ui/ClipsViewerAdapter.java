/*
 * ModelBase4 subclass that passes context and node straight to its base; Companion holds a
 * factory.
 */
package app.ui;

public final class ClipsViewerAdapter extends ModelBase4 {
   public static final ClipsViewerAdapterFactory Companion = new ClipsViewerAdapterFactory(0);

   public ClipsViewerAdapter(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
