/*
 * Rewinder factory for InputStream data. build wraps the stream in a buffered holder that draws on
 * the pool field, marks it so it can be reset, and returns it inside an InputStreamRewinder.
 */
package app.ui;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class InputStreamLoader implements DataLoaderFactory {
   /**
    * Read on every build call and handed to the buffered holder, so it must be assigned before the
    * first build.
    */
   public ArrayPool pool;

   @Override
   public final DataRewinder build(Object data) {
      InputStream stream = (InputStream)data;
      ArrayPool arrayPool = this.pool;
      InputStreamRewinder rewinder = new InputStreamRewinder();
      rewinder.stream = new ByteBufferHolder2(arrayPool, stream);
      // 5 MiB read limit so the stream can be rewound
      rewinder.stream.mark(5242880);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return rewinder;
   }

   @Override
   public final Class getDataClass() {
      return InputStream.class;
   }
}
