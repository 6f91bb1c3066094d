/*
 * Holds a playlist summary: a type, display and icon images, a paging flag, a session id, an id,
 * texts and preview items. Reads by integer key return the image fields as URL strings.
 * serializeFields writes most fields only when set, and equals and hashCode cover all nine fields
 * in one order.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public final class PlaylistModel extends DictBase implements ChatInteractive {
   public RecommendationSource playlistType;
   public ImageUrl displayImage;
   public ImageUrl iconUrl;
   public Boolean hasNextPage;
   public String alacornSessionId;
   public String id;
   public String subtitle;
   public String title;
   public List previewItems;

   public PlaylistModel(String id) {
      super(id);
   }

   @Override
   public final Object getFieldByKey(int fieldOffset) {
      ImageUrl url;
      // String, boolean, list and type keys return directly. The two image keys only pick an
      // ImageUrl and break out to the shared conversion below.
      switch (fieldOffset) {
         case -2060497896:
            return this.subtitle;
         case -1575811850:
            return this.hasNextPage;
         case -1476195426:
            url = this.displayImage;
            break;
         case -757853179:
            return this.alacornSessionId;
         case -737588055:
            url = this.iconUrl;
            break;
         case 3355:
            return this.id;
         case 110371416:
            return this.title;
         case 696989833:
            return this.previewItems;
         case 816650631:
            return this.playlistType;
         default:
            // Keys outside the nine cases throw the exception built by invalidFieldKey.
            throw HashUtils3.invalidFieldKey(fieldOffset);
      }

      // image fields are exposed as their URL string
      if (url != null) {
         return url.getUrl();
      }
      // An unset image yields null instead of calling getUrl.
      return null;
   }

   @Override
   public final Map serializeFields(TraversalOptions options) {
      AbstractMap fieldMap = ComposeUtils.newFieldMap(options);
      GraphQLModelHelpers.putIfNotNull("alacorn_session_id", this.alacornSessionId, fieldMap);
      ImageUrl displayUrlValue = this.displayImage;
      if (displayUrlValue != null) {
         // Images are written through putImageUrlValue, and only when present.
         SerializationHelpers.putImageUrlValue(displayUrlValue, "display_image", fieldMap);
      }

      GraphQLModelHelpers.putIfNotNull("has_next_page", this.hasNextPage, fieldMap);
      ImageUrl iconUrlValue = this.iconUrl;
      if (iconUrlValue != null) {
         SerializationHelpers.putImageUrlValue(iconUrlValue, "icon_url", fieldMap);
      }

      // id is put directly, so its key is present even when id is null, unlike the fields around
      // it.
      fieldMap.put("id", this.id);
      RecommendationSource playlistTypeValue = this.playlistType;
      if (playlistTypeValue != null) {
         MapUtils.putEntry(playlistTypeValue, "playlist_type", fieldMap);
      }

      GraphQLModelHelpers.putResolvedListIfPresent(options, "preview_items", this.previewItems, fieldMap);
      GraphQLModelHelpers.putIfNotNull("subtitle", this.subtitle, fieldMap);
      // title is added last, and the helper's return value is the finished map.
      return LayoutInflaterUtils.putNamedEntry("title", this.title, fieldMap);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaylistModel)) {
         return false;
      } else {
         PlaylistModel otherModel = (PlaylistModel)other;
         // playlistType is compared by identity, and every other field through Checks.areEqual.
         if (Checks.areEqual(this.alacornSessionId, otherModel.alacornSessionId) && Checks.areEqual(this.displayImage, otherModel.displayImage) && Checks.areEqual(this.hasNextPage, otherModel.hasNextPage) && Checks.areEqual(this.iconUrl, otherModel.iconUrl) && Checks.areEqual(this.id, otherModel.id) && this.playlistType == otherModel.playlistType && Checks.areEqual(this.previewItems, otherModel.previewItems) && Checks.areEqual(this.subtitle, otherModel.subtitle) && Checks.areEqual(this.title, otherModel.title)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the first four fields with a multiplier of 31, then applies one more multiplication
      // by 31. leadingHash therefore already carries that step when it is handed to hashStringWith
      // with id.
      int leadingHash = (((HashUtils3.hashString(this.alacornSessionId) * 31 + HashUtils3.hashObject(this.displayImage)) * 31 + HashUtils3.hashObject(this.hasNextPage)) * 31 + HashUtils3.hashObject(this.iconUrl)) * 31;
      int trailingHash = (((HashUtils3.hashStringWith(this.id, leadingHash) + HashUtils3.hashObject(this.playlistType)) * 31 + HashUtils3.hashObject(this.previewItems)) * 31 + HashUtils3.hashStringLast(this.subtitle)) * 31;
      // combineStringHash brings in title on top of trailingHash, which already ends in a
      // multiplication by 31. Across the two parts, the fields keep the order from
      // alacornSessionId through title that equals uses.
      return CollectionUtils4.combineStringHash(this.title, trailingHash);
   }
}
