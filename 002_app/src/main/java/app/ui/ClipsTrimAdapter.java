/*
 * ModelBase4 subclass passing context and node straight to its base; Companion holds a factory.
 */
package app.ui;

public final class ClipsTrimAdapter extends ModelBase4 {
   public static final ClipsTrimAdapterFactory Companion = new ClipsTrimAdapterFactory(0);

   public ClipsTrimAdapter(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
