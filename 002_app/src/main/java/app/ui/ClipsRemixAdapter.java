/*
 * ModelBase4 subclass that passes context and node straight to its base; Companion holds a
 * factory.
 */
package app.ui;

public final class ClipsRemixAdapter extends ModelBase4 {
   public static final ClipsRemixAdapterFactory Companion = new ClipsRemixAdapterFactory(0);

   public ClipsRemixAdapter(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
