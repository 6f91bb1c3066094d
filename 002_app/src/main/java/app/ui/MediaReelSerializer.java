/*
 * Looks up a media reel's string fields by integer hash, or maps media_id, reel_id and title into
 * an ordered map, leaving out null ids.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class MediaReelSerializer {
   public static String getFieldValue(final MediaReelData reel, final int fieldHash) {
      // All three handled fields are strings, and any other hash throws from HashUtils3.
      switch (fieldHash) {
          case -900774058:
              return reel.getMediaId();
          case 110371416:
              return reel.getTitle();
          case 1084336480:
              return reel.getReelId();
          default:
              throw HashUtils3.createUnknownFieldException(fieldHash);
      }
   }

   public static java.util.Map toMap(final MediaReelData reel) {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      GraphQLModelHelpers.putIfNotNull("media_id", reel.getMediaId(), map);
      GraphQLModelHelpers.putIfNotNull("reel_id", reel.getReelId(), map);
      return MapResultHelpers.copyUnmodifiableMap("title", reel.getTitle(), map);
   }
}
