/*
 * Static helpers for a gaming reels unit info dict. getFieldValue picks one field by integer hash,
 * and toMap copies the set fields into an ordered map keyed by snake_case names. Strings and flags
 * are written through putIfNotNull, and the tap behavior enum is written only when non-null.
 */
package app.ui;

import com.dalnera.api.schemas.HorizonWorldGamingReelsUnitInfoDict;

import java.util.LinkedHashMap;

public abstract class GamingReelsUnitInfoSerializer {
   public static Object getFieldValue(
      final HorizonWorldGamingReelsUnitInfoDict reelsUnitInfo, final int fieldHash
   ) {
      // An unmatched hash throws via HashUtils3, so callers need one of the five handled keys.
      switch (fieldHash) {
          case -1410672119:
              return reelsUnitInfo.getGameCardImageUrl();
          case -1149241367:
              return reelsUnitInfo.getMediaTapBehavior();
          case -1040487305:
              return reelsUnitInfo.getViewerProfilePicUrl();
          case 69366249:
              return reelsUnitInfo.isIconInCtaEnabled();
          case 123367412:
              return reelsUnitInfo.isRemix();
          default:
              throw HashUtils3.createUnknownFieldException(fieldHash);
      }
   }

   public static java.util.Map toMap(final HorizonWorldGamingReelsUnitInfoDict reelsUnitInfo) {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      GraphQLModelHelpers.putIfNotNull("game_card_image_url", reelsUnitInfo.getGameCardImageUrl(), map);
      GraphQLModelHelpers.putIfNotNull("is_icon_in_cta_enabled", reelsUnitInfo.isIconInCtaEnabled(), map);
      GraphQLModelHelpers.putIfNotNull("is_remix", reelsUnitInfo.isRemix(), map);
      MediaTapBehavior tapBehavior = reelsUnitInfo.getMediaTapBehavior();
      if(tapBehavior != null) {
         MapUtils.putEnumField(tapBehavior, "media_tap_behavior", map);
      }

      // The last key goes through copyUnmodifiableMap, and its return value is what the caller
      // gets.
      return MapResultHelpers.copyUnmodifiableMap("viewer_profile_pic_url", reelsUnitInfo.getViewerProfilePicUrl(), map);
   }
}
