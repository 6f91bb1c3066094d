/*
 * Holds a search module with a type, header texts, a query, metadata, a thumbnail and preview
 * images. It serves each field by integer key and serializes set fields into a map. equals and
 * hashCode cover all eight fields in one order, so a change must touch all four methods.
 */
package app.ui;

import com.dalnera.api.schemas.HighConfidenceModuleThumbnailImpl;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HighConfidenceModule extends DictBase implements ChatInteractive {
   public MusicAttachmentModel metadata;
   public HighConfidenceModuleThumbnailImpl thumbnail;
   public String hcmType;
   public String header;
   public String query;
   public String subheader;
   public String subtext;
   public List previewImages;

   public HighConfidenceModule(String id) {
      super(id);
   }

   @Override
   public final Object getFieldByKey(int fieldOffset) {
      switch (fieldOffset) {
         case -1867586707:
            return this.subtext;
         case -1221270899:
            return this.header;
         case -450004177:
            return this.metadata;
         case 107944136:
            return this.query;
         case 125258447:
            return this.previewImages;
         case 201257165:
            return this.subheader;
         case 1330532588:
            return this.thumbnail;
         case 1744087175:
            return this.hcmType;
         default:
            // Any unknown key throws the exception built by invalidFieldKey.
            throw HashUtils3.invalidFieldKey(fieldOffset);
      }
   }

   @Override
   public final Map serializeFields(TraversalOptions options) {
      AbstractMap fieldMap = ComposeUtils.newFieldMap(options);
      GraphQLModelHelpers.putIfNotNull("hcm_type", this.hcmType, fieldMap);
      GraphQLModelHelpers.putIfNotNull("header", this.header, fieldMap);
      // metadata is written through the options-aware helper, as other nested models are.
      GraphQLModelHelpers.putResolvedIfPresent(this.metadata, options, "metadata", fieldMap);
      List images = this.previewImages;
      if (images != null) {
         // The result list is sized from images before it is filled.
         ArrayList serializedImages = ListFactory2.newSizedArrayList(images);
         Iterator iterator = images.iterator();
         while (iterator.hasNext()) {
            // The loop ends only if appendNext advances the iterator by one element per call,
            // serializing that element into the list.
            ListSerializers.appendNext(options, serializedImages, iterator);
         }
         // When previewImages is null, preview_images is left out of the map entirely rather than
         // written as an empty list.
         fieldMap.put("preview_images", serializedImages);
      }

      GraphQLModelHelpers.putIfNotNull("query", this.query, fieldMap);
      GraphQLModelHelpers.putIfNotNull("subheader", this.subheader, fieldMap);
      GraphQLModelHelpers.putIfNotNull("subtext", this.subtext, fieldMap);
      // thumbnail is written last, and the helper's return value is the finished map.
      return SerializationHelpers.putSerializedValue(this.thumbnail, "thumbnail", fieldMap);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HighConfidenceModule)) {
         return false;
      } else {
         HighConfidenceModule otherModule = (HighConfidenceModule)other;
         // All eight fields use Checks.areEqual, in the same order that hashCode folds them.
         if (Checks.areEqual(this.hcmType, otherModule.hcmType) && Checks.areEqual(this.header, otherModule.header) && Checks.areEqual(this.metadata, otherModule.metadata) && Checks.areEqual(this.previewImages, otherModule.previewImages) && Checks.areEqual(this.query, otherModule.query) && Checks.areEqual(this.subheader, otherModule.subheader) && Checks.areEqual(this.subtext, otherModule.subtext) && Checks.areEqual(this.thumbnail, otherModule.thumbnail)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hcmTypeHash = HashUtils3.hashString(this.hcmType);
      // Each step multiplies the running hash by 31 and adds the next field's hash. For example,
      // an hcmType hash of 2 becomes 62 before the header's hash is added.
      return ((((((hcmTypeHash * 31 + HashUtils3.hashString(this.header)) * 31 + HashUtils3.hashObject(this.metadata)) * 31 + HashUtils3.hashObject(this.previewImages)) * 31 + HashUtils3.hashString(this.query)) * 31 + HashUtils3.hashString(this.subheader)) * 31 + HashUtils3.hashString(this.subtext)) * 31 + HashUtils3.hashObjectLast(this.thumbnail);
   }
}
