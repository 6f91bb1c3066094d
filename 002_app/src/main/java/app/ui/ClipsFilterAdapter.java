/*
 * ModelBase4 subclass that passes context and node straight to its base; Companion holds a
 * factory.
 */
package app.ui;

public final class ClipsFilterAdapter extends ModelBase4 {
   public static final ClipsFilterAdapterFactory Companion = new ClipsFilterAdapterFactory(0);

   public ClipsFilterAdapter(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
