/*
 * Reads, merges and serializes a wearables app attribution model with twenty-two fields. These
 * include six attribution strings, a type enum, a gating reason, an Integer presence value, and a
 * horizon world id, name, deeplink and thumbnail. There are also pivot page strings, a linked
 * account, world location pages info and a producer flag. getAttributionField returns one field by
 * integer id, mergeAttribution builds a WearablesAppAttribution from an older and a newer model,
 * and attributionToMap writes a model into a map created from SerializationOptions. The same
 * options object is passed on to the linked account's own toMap. The methods share no state.
 */
package app.ui;

import com.dalnera.api.schemas.WearablesAppAttribution;
import com.dalnera.api.schemas.WearablesAppAttributionIntf;
import com.dalnera.api.schemas.WorldLocationPagesInfo;

import java.util.AbstractMap;
import java.util.Map;

public abstract class WearablesAttributionUtils {
   /**
    * Every case returns the getter's value as an Object. The producer flag therefore comes back
    * boxed as a Boolean, and the presence value as an Integer. An id outside the twenty-two cases
    * throws the exception built by HashUtils3.unexpectedFieldId, so each new field needs a case
    * here.
    */
   public static Object getAttributionField(WearablesAppAttributionIntf model, int fieldId) {
      switch(fieldId) {
         case -1848923992:
            return model.getIconicHorizonWorldName();
         case -1675539437:
            return model.getAttributionTopIconUrl();
         case -1615551502:
            return model.getPivotPageCtaLabel();
         case -1356003908:
            return model.getAttributionCtaText();
         case -1277686679:
            return model.getAttributionIconUrl();
         case -1259655549:
            return model.getIconicHorizonWorldDeeplink();
         case -1166493156:
            return model.getPivotPageMicroUser();
         case -974634699:
            return model.getAttributionCtaActionUrl();
         case -729580904:
            return model.getAttributionTitle();
         case -485042458:
            return model.getWorldLocationPagesInfo();
         case -82370952:
            return model.getIconicHorizonWorldId();
         case 115027706:
            return model.getAttributionType();
         case 568281257:
            return model.getPivotPageDescription();
         case 812002501:
            return model.getPivotPageTitle();
         case 1039667693:
            return model.getPivotPageCtaUrl();
         case 1174252653:
            return model.getIconicCurrentPresence();
         case 1332380792:
            return model.getPivotPageImageUrl();
         case 1582735992:
            return model.getReelsPillAttributionTitle();
         case 1644329246:
            return model.isWearableMediaProducer();
         case 1694370776:
            return model.getAttributionSubtitle();
         case 1739433891:
            return model.getIconicHorizonWorldThumbnailImgUrl();
         case 1971190683:
            return model.getGatingReason();
         default:
            throw HashUtils3.unexpectedFieldId(fieldId);
      }
   }

   // Non-null values of newModel win; the attribution strings and the producer flag always come from newModel.
   public static WearablesAppAttribution mergeAttribution(WearablesAppAttributionIntf oldModel, WearablesAppAttributionIntf newModel) {
      oldModel.getAttributionCtaActionUrl();
      oldModel.getAttributionCtaText();
      oldModel.getAttributionIconUrl();
      oldModel.getAttributionSubtitle();
      oldModel.getAttributionTitle();
      oldModel.getAttributionTopIconUrl();
      // Each field from here on starts with oldModel's value and is replaced below only when
      // newModel's value is non-null. For example, an old gating reason "r" with a null new one
      // stays "r", while a new "s" replaces it. A field null in both models stays null.
      SurfaceEnum mergedAttributionType = oldModel.getAttributionType();
      String mergedGatingReason = oldModel.getGatingReason();
      Integer mergedIconicCurrentPresence = oldModel.getIconicCurrentPresence();
      String mergedIconicHorizonWorldDeeplink = oldModel.getIconicHorizonWorldDeeplink();
      String mergedIconicHorizonWorldId = oldModel.getIconicHorizonWorldId();
      String mergedIconicHorizonWorldName = oldModel.getIconicHorizonWorldName();
      String mergedIconicHorizonWorldThumbnailImgUrl = oldModel.getIconicHorizonWorldThumbnailImgUrl();
      oldModel.isWearableMediaProducer();
      String mergedPivotPageCtaLabel = oldModel.getPivotPageCtaLabel();
      String mergedPivotPageCtaUrl = oldModel.getPivotPageCtaUrl();
      String mergedPivotPageDescription = oldModel.getPivotPageDescription();
      String mergedPivotPageImageUrl = oldModel.getPivotPageImageUrl();
      LinkedAccount mergedPivotPageMicroUser = oldModel.getPivotPageMicroUser();
      String mergedPivotPageTitle = oldModel.getPivotPageTitle();
      String mergedReelsPillAttributionTitle = oldModel.getReelsPillAttributionTitle();
      WorldLocationPagesInfo worldLocationPagesInfo = oldModel.getWorldLocationPagesInfo();

      String newCtaActionUrl = newModel.getAttributionCtaActionUrl();
      String newCtaText = newModel.getAttributionCtaText();
      String newIconUrl = newModel.getAttributionIconUrl();
      String newSubtitle = newModel.getAttributionSubtitle();
      String newTitle = newModel.getAttributionTitle();
      String newTopIconUrl = newModel.getAttributionTopIconUrl();
      if (newModel.getAttributionType() != null) {
         mergedAttributionType = newModel.getAttributionType();
      }

      if (newModel.getGatingReason() != null) {
         mergedGatingReason = newModel.getGatingReason();
      }

      if (newModel.getIconicCurrentPresence() != null) {
         mergedIconicCurrentPresence = newModel.getIconicCurrentPresence();
      }

      if (newModel.getIconicHorizonWorldDeeplink() != null) {
         mergedIconicHorizonWorldDeeplink = newModel.getIconicHorizonWorldDeeplink();
      }

      if (newModel.getIconicHorizonWorldId() != null) {
         mergedIconicHorizonWorldId = newModel.getIconicHorizonWorldId();
      }

      if (newModel.getIconicHorizonWorldName() != null) {
         mergedIconicHorizonWorldName = newModel.getIconicHorizonWorldName();
      }

      if (newModel.getIconicHorizonWorldThumbnailImgUrl() != null) {
         mergedIconicHorizonWorldThumbnailImgUrl = newModel.getIconicHorizonWorldThumbnailImgUrl();
      }

      // The flag is a primitive boolean, so it has no null to fall back on, and newModel's value
      // is used as it is.
      boolean newIsWearableMediaProducer = newModel.isWearableMediaProducer();
      if (newModel.getPivotPageCtaLabel() != null) {
         mergedPivotPageCtaLabel = newModel.getPivotPageCtaLabel();
      }

      if (newModel.getPivotPageCtaUrl() != null) {
         mergedPivotPageCtaUrl = newModel.getPivotPageCtaUrl();
      }

      if (newModel.getPivotPageDescription() != null) {
         mergedPivotPageDescription = newModel.getPivotPageDescription();
      }

      if (newModel.getPivotPageImageUrl() != null) {
         mergedPivotPageImageUrl = newModel.getPivotPageImageUrl();
      }

      // The linked account is read once into a local and reused for both the null test and the
      // assignment. It replaces the old account as a whole when present and is not merged field by
      // field.
      LinkedAccount newPivotPageMicroUser = newModel.getPivotPageMicroUser();
      if (newPivotPageMicroUser != null) {
         mergedPivotPageMicroUser = newPivotPageMicroUser;
      }

      if (newModel.getPivotPageTitle() != null) {
         mergedPivotPageTitle = newModel.getPivotPageTitle();
      }

      if (newModel.getReelsPillAttributionTitle() != null) {
         mergedReelsPillAttributionTitle = newModel.getReelsPillAttributionTitle();
      }

      // World location pages info is the only nested value merged deeply. When both models have
      // it, WorldLocationPagesInfoUtil.merge combines them. When only newModel has it, that value
      // is taken. When newModel's value is null, the old one is kept.
      if (newModel.getWorldLocationPagesInfo() != null) {
         WorldLocationPagesInfo newWorldLocationPagesInfo = newModel.getWorldLocationPagesInfo();
         if (worldLocationPagesInfo != null && newWorldLocationPagesInfo != null) {
            worldLocationPagesInfo = WorldLocationPagesInfoUtil.merge(worldLocationPagesInfo, newWorldLocationPagesInfo);
         } else {
            worldLocationPagesInfo = newWorldLocationPagesInfo;
         }
      }

      // The argument order mixes groups. It starts with type, world location info, micro user and
      // presence. The six attribution strings from newModel come next, then the remaining strings
      // from gating reason to reels pill title, and the producer flag is last. Most neighbouring
      // arguments are Strings, so a swapped pair would still compile but would store values under
      // the wrong fields.
      return new WearablesAppAttribution(
         mergedAttributionType,
         worldLocationPagesInfo,
         mergedPivotPageMicroUser,
         mergedIconicCurrentPresence,
         newCtaActionUrl,
         newCtaText,
         newIconUrl,
         newSubtitle,
         newTitle,
         newTopIconUrl,
         mergedGatingReason,
         mergedIconicHorizonWorldDeeplink,
         mergedIconicHorizonWorldId,
         mergedIconicHorizonWorldName,
         mergedIconicHorizonWorldThumbnailImgUrl,
         mergedPivotPageCtaLabel,
         mergedPivotPageCtaUrl,
         mergedPivotPageDescription,
         mergedPivotPageImageUrl,
         mergedPivotPageTitle,
         mergedReelsPillAttributionTitle,
         newIsWearableMediaProducer
      );
   }

   /**
    * The six attribution strings and the producer flag are written with direct put calls and no
    * null check. The other fields are either guarded by explicit null checks or passed to
    * putIfNotNull.
    */
   public static Map attributionToMap(SerializationOptions options, WearablesAppAttributionIntf model) {
      AbstractMap result = ComposeUtils.newMap(options);
      result.put("attribution_cta_action_url", model.getAttributionCtaActionUrl());
      result.put("attribution_cta_text", model.getAttributionCtaText());
      result.put("attribution_icon_url", model.getAttributionIconUrl());
      result.put("attribution_subtitle", model.getAttributionSubtitle());
      result.put("attribution_title", model.getAttributionTitle());
      result.put("attribution_top_icon_url", model.getAttributionTopIconUrl());
      // The type enum is written through MapWriters.putEnum and only when present, so a null type
      // leaves no attribution_type key behind.
      SurfaceEnum attributionType = model.getAttributionType();
      if (attributionType != null) {
         MapWriters.putEnum(attributionType, "attribution_type", result);
      }

      GraphQLModelHelpers.putIfNotNull("gating_reason", model.getGatingReason(), result);
      GraphQLModelHelpers.putIfNotNull("iconic_current_presence", model.getIconicCurrentPresence(), result);
      GraphQLModelHelpers.putIfNotNull("iconic_horizon_world_deeplink", model.getIconicHorizonWorldDeeplink(), result);
      GraphQLModelHelpers.putIfNotNull("iconic_horizon_world_id", model.getIconicHorizonWorldId(), result);
      GraphQLModelHelpers.putIfNotNull("iconic_horizon_world_name", model.getIconicHorizonWorldName(), result);
      GraphQLModelHelpers.putIfNotNull("iconic_horizon_world_thumbnail_img_url", model.getIconicHorizonWorldThumbnailImgUrl(), result);
      result.put("is_wearable_media_producer", model.isWearableMediaProducer());
      GraphQLModelHelpers.putIfNotNull("pivot_page_cta_label", model.getPivotPageCtaLabel(), result);
      GraphQLModelHelpers.putIfNotNull("pivot_page_cta_url", model.getPivotPageCtaUrl(), result);
      GraphQLModelHelpers.putIfNotNull("pivot_page_description", model.getPivotPageDescription(), result);
      GraphQLModelHelpers.putIfNotNull("pivot_page_image_url", model.getPivotPageImageUrl(), result);
      // The linked account is nested as its own map, built with the same options, under a key
      // ending in _dict. When the account is null, the key is left out.
      LinkedAccount pivotPageMicroUser = model.getPivotPageMicroUser();
      if (pivotPageMicroUser != null) {
         result.put("pivot_page_micro_user_dict", pivotPageMicroUser.toMap(options));
      }

      GraphQLModelHelpers.putIfNotNull("pivot_page_title", model.getPivotPageTitle(), result);
      GraphQLModelHelpers.putIfNotNull("reels_pill_attribution_title", model.getReelsPillAttributionTitle(), result);
      // World location pages info and the map are handed to SerializationHelpers.putUnlockedEntry,
      // and that call's result is the map this method returns.
      return SerializationHelpers.putUnlockedEntry(model.getWorldLocationPagesInfo(), "world_location_pages_info", result);
   }
}
