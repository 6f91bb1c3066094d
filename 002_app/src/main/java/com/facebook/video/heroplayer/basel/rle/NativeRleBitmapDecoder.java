/*
 * Decodes run-length-encoded frame data into an Android Bitmap using native code from the
 * rlebitmap-jni library. The flag fixed at construction decides which Bitmap.Config is demanded
 * and which native routine runs. The frame bytes are first moved into a separate buffer 16 bits at
 * a time, and the whole call runs inside a trace section.
 */
package com.facebook.video.heroplayer.basel.rle;

import X.BitmapFrame;
import X.CoroutineUtils;
import X.IllegalStates;
import X.RleBitmapDecoder;
import X.ByteUtils;
import X.Trace;
import X.NativeLibLoader;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public final class NativeRleBitmapDecoder implements RleBitmapDecoder {
   /**
    * This flag is fixed at construction and decides both the required config (RGB_565 or ALPHA_8)
    * and whether decodeRleToBitmap or decodeBinaryRleToBitmap is called.
    */
   public final boolean isMultiColor;

   static {
      // This runs once when the class initializes, so the library is loaded before any instance
      // can reach a native method.
      NativeLibLoader.loadLibrary("rlebitmap-jni");
   }

   public NativeRleBitmapDecoder(boolean isMultiColor) {
      this.isMultiColor = isMultiColor;
   }

   public final native boolean decodeBinaryRleToBitmap(ByteBuffer buffer, int width, int height, Bitmap bitmap);

   public final native boolean decodeBinaryRleToHardwareBuffer(ByteBuffer buffer, int width, int height, HardwareBuffer hardwareBuffer);

   public final native boolean decodeMultiColorRleToHardwareBuffer(ByteBuffer buffer, int width, int height, HardwareBuffer hardwareBuffer);

   public final native boolean decodeRleToBitmap(ByteBuffer buffer, int width, int height, Bitmap bitmap);

   @Override
   public void decodeRLEToBitmap(BitmapFrame frame, Bitmap bitmap) {
      Trace.begin("NativeRleBitmapDecoder.decodeRLEToBitmap", 1758307782);

      try {
         // Multi-color data needs an RGB_565 target, binary data an ALPHA_8 one.
         if (this.isMultiColor) {
            if (bitmap.getConfig() != Bitmap.Config.RGB_565) {
               IllegalStateException configError = CoroutineUtils.illegalStateOf("Check failed.");
               throw configError;
            }
         } else if (bitmap.getConfig() != Bitmap.Config.ALPHA_8) {
            IllegalStateException configError = CoroutineUtils.illegalStateOf("Check failed.");
            throw configError;
         }

         byte[] bytes = ByteUtils.copyBytes(frame.data);
         ByteBuffer source = ByteBuffer.wrap(bytes);
         ByteBuffer buffer = IllegalStates.allocateDirectBuffer(bytes.length);
         ShortBuffer shorts = buffer.asShortBuffer();
         // The copy moves whole 16-bit units only. For example, a 7-byte frame transfers 3 shorts
         // (6 bytes), and its last byte is not written.
         shorts.put(source.asShortBuffer());
         // Writes through the short view leave this buffer's own position unchanged. Rewinding
         // sets that position to zero before the buffer goes to native code.
         buffer.rewind();
         if (this.isMultiColor) {
            this.decodeRleToBitmap(buffer, frame.width, frame.height, bitmap);
         } else {
            this.decodeBinaryRleToBitmap(buffer, frame.width, frame.height, bitmap);
         }
      } catch (Throwable e) {
         // The failure path also closes the trace section, then rethrows the original throwable
         // unchanged.
         Trace.end(-679107793);
         throw e;
      }

      Trace.end(908767843);
   }
}
