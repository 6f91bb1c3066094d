/*
 * Immutable description of a media image: uri, mime type, thumbnail uri, media id, share data,
 * width, height and expiry. buildMediaUrl turns the expiry, uri and mime type into a url through
 * the shared MediaUrlBuilder, while equals, hashCode and toString cover all eight fields.
 */
package app.ui;

public final class UnifiedMediaImage {
   public final ShareInfo encryptionData;
   public final float height;
   public final long expiresAt;
   public final String mimeType;
   public final String mediaId;
   public final String thumbnailUri;
   public final String uri;
   public final float width;

   public UnifiedMediaImage(String uri, String mimeType, String thumbnailUri, String mediaId, ShareInfo encryptionData, float width, float height, long expiresAt) {
      this.uri = uri;
      this.mimeType = mimeType;
      this.thumbnailUri = thumbnailUri;
      this.width = width;
      this.height = height;
      this.expiresAt = expiresAt;
      this.encryptionData = encryptionData;
      this.mediaId = mediaId;
   }

   public static String buildMediaUrl(UnifiedMediaImage image) {
      String uri = image.uri;
      String mimeType = image.mimeType;
      // expiresAt is boxed to a Long for the builder, and the arguments go in the order expiry,
      // uri, mime type.
      Long expiresAt = image.expiresAt;
      return MediaUrlBuilder.INSTANCE.build(expiresAt, uri, mimeType);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other instanceof UnifiedMediaImage) {
         UnifiedMediaImage image = (UnifiedMediaImage)other;
         // Width and height use Float.compare, so NaN equals NaN and 0.0 differs from -0.0; the
         // other fields are compared null-safely.
         if(Preconditions.areEqual(this.uri, image.uri) && Preconditions.areEqual(this.mimeType, image.mimeType) && Preconditions.areEqual(this.thumbnailUri, image.thumbnailUri) && Float.compare(this.width, image.width) == 0 && Float.compare(this.height, image.height) == 0 && this.expiresAt == image.expiresAt && Preconditions.areEqual(this.encryptionData, image.encryptionData) && Preconditions.areEqual(this.mediaId, image.mediaId)) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds uri, mime type, thumbnail uri, width, height, expiry, share data and media id in
      // that order.
      return (HashUtils3.mixLong(this.expiresAt, HashUtils3.mixFloat(HashUtils3.mixFloat(((HashUtils3.hashString(this.uri) * 31 + HashUtils3.hashString(this.mimeType)) * 31 + HashUtils3.hashString(this.thumbnailUri)) * 31, this.width), this.height)) + HashUtils3.hashObjectOrZero(this.encryptionData)) * 31 + HashUtils3.hashStringOrZero(this.mediaId);
   }

   @Override
   public final String toString() {
      String uri = this.uri;
      String mimeType = this.mimeType;
      String thumbnailUri = this.thumbnailUri;
      float width = this.width;
      float height = this.height;
      long expiresAt = this.expiresAt;
      ShareInfo encryptionData = this.encryptionData;
      String mediaId = this.mediaId;
      // The text lists uri first, then mime type, thumbnail and size through the shared helper,
      // then expiry and share data, and media id last.
      StringBuilder builder = CollectionUtils4.newStringBuilder("UnifiedResponseMediaImage(uri=", uri);
      SharedHelpers2.appendMediaFields(mimeType, thumbnailUri, builder, width, height);
      return ModelHelpers.buildCallString(", mediaId=", mediaId, builder.append(expiresAt).append(", encryptionData=").append(encryptionData));
   }
}
