/*
 * Reads a MediaFormat into a MediaSpec: the mime type, codec-specific data buffers, color fields
 * and a normalized rotation, with fixed defaults for absent keys. A format with no mime type or no
 * csd buffer yields null. extractCsdBuffers copies the csd-N buffers into byte arrays, and
 * buffersEqual compares two such lists by content.
 */
package app.ui;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MediaFormatHelper {
   public static final MediaFormatHelper INSTANCE = new MediaFormatHelper(0);

   public MediaFormatHelper() {
   }

   public MediaFormatHelper(int marker) {
   }

   /**
    * Returns null when the mime key is absent or null, or when no csd buffer is present.
    */
   public final MediaSpec toFormatInfo(MediaFormat format) {
      String var3 = format.containsKey("mime") ? format.getString("mime") : null;
      if (var3 == null) {
         return null;
      } else {
         ArrayList csdBuffers = extractCsdBuffers(format);
         if (csdBuffers.isEmpty()) {
            return null;
         } else {
            int colorTransfer;
            if (format.containsKey("color-transfer")) {
               colorTransfer = format.getInteger("color-transfer");
            } else {
               colorTransfer = 3;
            }

            int colorStandard;
            if (format.containsKey("color-standard")) {
               colorStandard = format.getInteger("color-standard");
            } else {
               colorStandard = 1;
            }

            int colorRange;
            if (format.containsKey("color-range")) {
               colorRange = format.getInteger("color-range");
            } else {
               colorRange = 2;
            }

            int rotation;
            if (format.containsKey("rotation-degrees")) {
               rotation = format.getInteger("rotation-degrees");
            } else {
               rotation = 0;
            }

            rotation = rotation % 360;
            // Shift negative remainders into [0, 360)
            rotation = rotation + (360 & ((rotation | -rotation) & (rotation ^ 360)) >> 31);
            MediaSpec spec = new MediaSpec();
            spec.mimeType = var3;
            spec.rotationDegrees = rotation;
            spec.colorTransfer = colorTransfer;
            spec.colorStandard = colorStandard;
            spec.colorRange = colorRange;
            spec.csdBuffers = csdBuffers;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return spec;
         }
      }
   }

   /**
    * Checks csd-0 through csd-9 in order, and absent or null keys are skipped without leaving a
    * gap in the list. Each buffer is read through a duplicate rewound to 0, so the original
    * buffer's position and limit stay untouched, and the whole content up to its limit is copied.
    */
   public static final ArrayList extractCsdBuffers(MediaFormat format) {
      ArrayList result = CollectionUtils4.newArrayList();
      int index = 0;

      while(true) {
         String key = StringUtils.concatIndex("csd-", index);
         if (format.containsKey(key)) {
            ByteBuffer buffer = format.getByteBuffer(key);
            if (buffer != null) {
               ByteBuffer copy = buffer.duplicate();
               copy.rewind();
               byte[] bytes = new byte[copy.remaining()];
               copy.get(bytes);
               result.add(bytes);
            }
         }

         if (index == 9) {
            return result;
         }

         ++index;
      }
   }

   /**
    * Lists of different sizes are unequal. Otherwise the buffers are compared pairwise by byte
    * content and order, so the same buffers in another order compare unequal.
    */
   public static final boolean buffersEqual(List list, List other) {
      if (list.size() != other.size()) {
         return false;
      }
      ArrayList pairs = ListUtils4.zip(list, other);
      Iterator iterator = pairs.iterator();
      while (iterator.hasNext()) {
         Pair2 pair = ObjectHelpers.nextPair(iterator);
         if (!Arrays.equals((byte[])pair.first, (byte[])pair.second)) {
            return false;
         }
      }
      return true;
   }
}
