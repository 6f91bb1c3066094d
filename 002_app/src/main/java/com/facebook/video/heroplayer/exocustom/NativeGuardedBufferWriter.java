/*
 * Publishes a shared instance and a BufferWriterLoader, both built during class initialization,
 * next to two static native methods that work on byte arrays and ByteBuffers by offset and length.
 */
package com.facebook.video.heroplayer.exocustom;

import X.BufferWriterLoader;
import X.LoaderPredicate;

import java.nio.ByteBuffer;

import redex.$StoreFenceHelper;

public final class NativeGuardedBufferWriter {
   public static final NativeGuardedBufferWriter INSTANCE;
   /**
    * This field is written only after its predicate is set. Through the volatile write, any thread
    * that reads the loader also sees that predicate.
    */
   public static volatile BufferWriterLoader loader;

   static {
      NativeGuardedBufferWriter instance = new NativeGuardedBufferWriter(0);
      INSTANCE = instance;
      LoaderPredicate predicate = new LoaderPredicate(34);
      BufferWriterLoader writerLoader = new BufferWriterLoader();
      writerLoader.predicate = predicate;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      loader = writerLoader;
   }

   public NativeGuardedBufferWriter() {
   }

   public static final native int nativeCopy(byte[] source, int sourceOffset, ByteBuffer destination, int destinationOffset, int length);

   public static final native int nativeProbe(ByteBuffer buffer, int offset, int length);

   public NativeGuardedBufferWriter(int marker) {
   }
}
