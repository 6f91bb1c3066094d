/*
 * ModelBase4 subclass that passes context and node straight to its base; Companion holds a
 * factory.
 */
package app.ui;

public final class ClipsStickerAdapter extends ModelBase4 {
   public static final ClipsStickerAdapterFactory Companion = new ClipsStickerAdapterFactory(0);

   public ClipsStickerAdapter(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
