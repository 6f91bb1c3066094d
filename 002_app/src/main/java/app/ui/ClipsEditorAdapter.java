/*
 * ModelBase4 subclass that passes context and node straight to its base; Companion holds a
 * factory.
 */
package app.ui;

public final class ClipsEditorAdapter extends ModelBase4 {
   public static final ClipsEditorAdapterFactory Companion = new ClipsEditorAdapterFactory(0);

   public ClipsEditorAdapter(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
