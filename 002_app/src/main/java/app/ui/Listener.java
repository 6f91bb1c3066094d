/*
 * Callback interface whose DEFAULT field holds one shared DefaultListener instance.
 */
package app.ui;

public interface Listener {
   static Listener DEFAULT = new DefaultListener();

   void refresh();

   void bindListener(SeekableStream seekableStream);

   FrameSink2 createView(int width, int height);
}
