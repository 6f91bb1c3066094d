/*
 * ModelBase4 subclass that passes context and node straight to its base; Companion holds a
 * factory.
 */
package app.ui;

public final class ClipsAudioAdapter extends ModelBase4 {
   public static final ClipsAudioAdapterFactory Companion = new ClipsAudioAdapterFactory(0);

   public ClipsAudioAdapter(ComponentContext3 context, TreeNode4 node) {
      super(context, node);
   }
}
