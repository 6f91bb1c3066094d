/*
 * Adjusts the six-bit id held in the low bits of a packed long and keeps the upper bits intact.
 */
package app.ui;

import android.os.Build;

public abstract class PackedLevels {
   public static final long bumpLevel(long value) {
      long level = 63L & value;
      // Ids of 16 and above move up by one, so low bits 17 become 18; ids below 16 are returned
      // unchanged.
      long result = level >= 16L ? value & -64L | level + 1L : value;
      CachedPlayerTrack track = ActionResultListener.defaultTrack;
      return result;
   }

   public static final long dropLevel(long value) {
      long level = 63L & value;
      int id = (int) level;
      // Ids above 15 step down by one unless they match a listed space the running SDK can't use
      // (for example id 19 below SDK 36); convertColor then rewrites the value.
      if (id > 15) {
         if (id != ((BooleanValue) BitmapConfig.defaultSpace).id
               && (id != ((BooleanValue) BitmapConfig.spaceLinear).id && id != ((BooleanValue) BitmapConfig.spaceSrgb).id || Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
               && (id != 19 || Build.VERSION.SDK_INT >= 36)) {
            return value & -64L | level - 1L;
         }

         value = SourceFolderItem.convertColor(value);
      }

      return value;
   }

   public static final long resolveLevel(long value) {
      int id = (int) (value & 63L);
      ColorSpaceBase space = BitmapConfig.defaultSpace;
      // Ids 19, 14 and 15 are first given the display space, and dropLevel runs after that.
      return dropLevel(id == 19 || id == 14 || id == 15 ? ActionResultListener.withColorSpace(BitmapConfig.spaceDisplay, value) : value);
   }
}
