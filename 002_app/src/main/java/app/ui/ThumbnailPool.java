/*
 * Buffer pool built over the given input and output buffer arrays, with a stats field.
 */
package app.ui;

public final class ThumbnailPool extends BufferPoolBase implements PoolListener {
   public BufferPoolStats stats;

   public ThumbnailPool(MediaInputBuffer[] inputBuffers, BitmapReleasable[] outputBuffers) {
      super(inputBuffers, outputBuffers);
   }
}
