/*
 * Reads four string fields of a PlaybackState6 by integer hash, or puts them into an ordered map
 * under merchant-related keys.
 */
package app.ui;

import java.util.AbstractMap;

public abstract class MerchantInfoSerializer {
   public static String getFieldValue(final PlaybackState6 merchantInfo, final int fieldHash) {
      // An unrecognized hash throws the exception from HashUtils3 instead of returning null.
      switch (fieldHash) {
          case 1223707489:
              return merchantInfo.getPosition();
          case 1353515042:
              return merchantInfo.getStart();
          case 1782139044:
              return merchantInfo.getSpeed();
          case 2072725154:
              return merchantInfo.getEnd();
          default:
              throw HashUtils3.createUnknownFieldException(fieldHash);
      }
   }

   public static java.util.Map toMap(final PlaybackState6 merchantInfo) {
      AbstractMap map = CollectionUtils4.newLinkedHashMap();
      // All four keys are put in the fixed order shown, even when their values are null.
      map.put("media_owner_id", merchantInfo.getStart());
      map.put("merchant_name", merchantInfo.getEnd());
      map.put("profile_name", merchantInfo.getPosition());
      return LayoutInflaterUtils.putAndReturn("profile_pic_url", merchantInfo.getSpeed(), map);
   }
}
