/*
 * Reads, merges and serializes the four string fields of an EntrypointInfo: icon URL, image URL,
 * moment id and reels call-to-action text. getEntrypointField picks one field by an integer id.
 * mergeEntrypointInfo builds a new EntrypointInfoImpl from a cached model and a newer one.
 * entrypointToMap writes a model into a map keyed by snake-case names. The three methods share no
 * state and can be called in any order.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class EntrypointInfoUtils {
   /**
    * Each of the four known field ids maps to one getter. Any other id throws the exception that
    * HashUtils3.unexpectedFieldId builds, so a field added to the model also needs its own case
    * here.
    */
   public static String getEntrypointField(EntrypointInfo model, int fieldId) {
      String value;
      switch(fieldId) {
         case -877823861:
            value = model.getImageUrl();
            break;
         case -737588055:
            value = model.getIconUrl();
            break;
         case 432556514:
            value = model.getReelsCtaText();
            break;
         case 1684713402:
            value = model.getMomentId();
            break;
         default:
            throw HashUtils3.unexpectedFieldId(fieldId);
      }

      return value;
   }

   /**
    * Each field takes dataModel's value when it is non-null and keeps cachedModel's value
    * otherwise. For example, a cached iconUrl "a" with a null data iconUrl gives "a", while a data
    * iconUrl "b" gives "b". A field that is null on both sides stays null.
    */
   public static EntrypointInfoImpl mergeEntrypointInfo(EntrypointInfo cachedModel, EntrypointInfo dataModel) {
      String cachedIconUrl = cachedModel.getIconUrl();
      String cachedImageUrl = cachedModel.getImageUrl();
      String cachedMomentId = cachedModel.getMomentId();
      String cachedReelsCtaText = cachedModel.getReelsCtaText();
      String iconUrl = cachedIconUrl;
      if (dataModel.getIconUrl() != null) {
         iconUrl = dataModel.getIconUrl();
      }

      String imageUrl = cachedImageUrl;
      if (dataModel.getImageUrl() != null) {
         imageUrl = dataModel.getImageUrl();
      }

      String momentId = cachedMomentId;
      if (dataModel.getMomentId() != null) {
         momentId = dataModel.getMomentId();
      }

      String reelsCtaText = cachedReelsCtaText;
      if (dataModel.getReelsCtaText() != null) {
         reelsCtaText = dataModel.getReelsCtaText();
      }

      // The merged object is built first and then filled by direct field assignment, so each of
      // the four fields must be set before the fence below.
      EntrypointInfoImpl merged = new EntrypointInfoImpl("XDTHymoEntrypointInfo");
      merged.iconUrl = iconUrl;
      merged.imageUrl = imageUrl;
      merged.momentId = momentId;
      merged.reelsCtaText = reelsCtaText;
      // Store fence so the assigned fields are published before the object escapes.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return merged;
   }

   /**
    * The first three fields go through putIfNotNull. The reels text goes through
    * ModelHelpers.copyUnmodifiableMap, and that call's result is the map returned to the caller.
    */
   public static Map entrypointToMap(EntrypointInfo model) {
      LinkedHashMap result = CollectionUtils4.newLinkedHashMap();
      GraphQLModelHelpers.putIfNotNull("icon_url", model.getIconUrl(), result);
      GraphQLModelHelpers.putIfNotNull("image_url", model.getImageUrl(), result);
      GraphQLModelHelpers.putIfNotNull("moment_id", model.getMomentId(), result);
      return ModelHelpers.copyUnmodifiableMap("reels_cta_text", model.getReelsCtaText(), result);
   }
}
