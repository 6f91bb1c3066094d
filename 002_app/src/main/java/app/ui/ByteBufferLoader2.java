/*
 * Rewinder factory for ByteBuffer data: build casts its argument and wraps that buffer in a new
 * ByteBufferRewinder, and getDataClass reports ByteBuffer.
 */
package app.ui;

import java.nio.ByteBuffer;

import redex.$StoreFenceHelper;

public final class ByteBufferLoader2 implements DataLoaderFactory {
   public ByteBufferLoader2() {}

   @Override
   public final DataRewinder build(Object data) {
      // A non-ByteBuffer argument fails this cast with ClassCastException.
      ByteBuffer buffer = (ByteBuffer)data;
      ByteBufferRewinder rewinder = new ByteBufferRewinder();
      rewinder.buffer = buffer;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return rewinder;
   }

   @Override
   public final Class getDataClass() {
      return ByteBuffer.class;
   }

   /**
    * The int argument is ignored.
    */
   public ByteBufferLoader2(int i) {}
}
