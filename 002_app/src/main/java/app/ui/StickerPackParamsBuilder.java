/*
 * Turns StickerPackData into parameters in two ways: one method returns a single field selected by
 * numeric id, and the other builds an insertion-ordered map of all eleven fields under their
 * snake_case keys. The switch and the map cover the same eleven getters, so adding a field means
 * updating both.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StickerPackParamsBuilder {
   public static Object getStickerParamValue(StickerPackData pack, int fieldId) {
      // The cases are ordered by numeric id, not by field; any id not listed throws
      // ChangeTracker.unknownFieldException.
      switch(fieldId) {
      case -2097197057:
         return pack.getStickerPackId();
      case -1999821731:
         return pack.getCoinFlipEnabled();
      case -1640773095:
         return pack.getAvatarRevisionId();
      case -1290701358:
         return pack.getBackgroundChoice();
      case -1279965486:
         return pack.getAvatarStickerProfiles();
      case -1199089885:
         return pack.getProfileVisitImpressionCount();
      case -569369781:
         return pack.getAvatarStyle();
      case -505412405:
         return pack.isCoinFlipTtaExistingUsers();
      case -428636735:
         return pack.getAvatarId();
      case -65800200:
         return pack.getHasDeprecatedPose();
      case 454265803:
         return pack.isCoinFlipTiedToAvatar();
      default:
         throw ChangeTracker.unknownFieldException(fieldId);
      }
   }

   public static Map toStickerParams(StickerPackData pack) {
      // Keys are added in alphabetical order, and LinkedHashMap keeps that order in the result.
      LinkedHashMap params = ComposerUtils.newLinkedHashMap();
      JsonMapHelper.putIfNotNull("avatar_id", pack.getAvatarId(), params);
      JsonMapHelper.putIfNotNull("avatar_revision_id", pack.getAvatarRevisionId(), params);
      // The sticker profiles list goes through putModelList and the background choice through
      // putModelIfPresent; every scalar field goes through putIfNotNull.
      JsonMapHelper.putModelList("avatar_sticker_profiles", pack.getAvatarStickerProfiles(), params);
      JsonMapHelper.putIfNotNull("avatar_style", pack.getAvatarStyle(), params);
      JsonMapHelper.putModelIfPresent(pack.getBackgroundChoice(), "background_choice", params);
      JsonMapHelper.putIfNotNull("coin_flip_enabled", pack.getCoinFlipEnabled(), params);
      JsonMapHelper.putIfNotNull("has_deprecated_pose", pack.getHasDeprecatedPose(), params);
      JsonMapHelper.putIfNotNull("is_coin_flip_tied_to_avatar", pack.isCoinFlipTiedToAvatar(), params);
      JsonMapHelper.putIfNotNull("is_coin_flip_tta_existing_users", pack.isCoinFlipTtaExistingUsers(), params);
      JsonMapHelper.putIfNotNull("profile_visit_impression_count", pack.getProfileVisitImpressionCount(), params);
      // sticker_pack_id is added last by MapFactory.copyUnmodifiableMap, whose return value
      // becomes the result.
      return MapFactory.copyUnmodifiableMap("sticker_pack_id", pack.getStickerPackId(), params);
   }
}
