/*
 * Gives two views of an ad destination block dict: a field lookup by integer hash, and an ordered
 * snake_case map of its set fields. Image, enum and nested link values each go through a matching
 * helper.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdDestinationInfoBlockDict;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.LinkedHashMap;

public abstract class AdDestinationBlockSerializer {
   public static Object getFieldValue(
      final IGAdDestinationInfoBlockDict destinationBlock, final int fieldHash
   ) {
      // A hash with no case throws through HashUtils3, so callers must pass one of the five
      // handled keys.
      switch (fieldHash) {
          case -2060497896:
              return destinationBlock.getSubtitle();
          case -1876344045:
              return destinationBlock.getImageVersions2();
          case -683992599:
              return destinationBlock.getAndroidLinks();
          case 110371416:
              return destinationBlock.getTitle();
          case 1658170326:
              return destinationBlock.getSourceField();
          default:
              throw HashUtils3.createUnknownFieldException(fieldHash);
      }
   }

   public static java.util.Map toMap(final IGAdDestinationInfoBlockDict destinationBlock) {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      // Insertion order into the LinkedHashMap fixes the output key order, which runs
      // alphabetically from android_links to title.
      GraphQLModelHelpers.putModelListIfPresent("android_links", destinationBlock.getAndroidLinks(), map);
      ImageInfo imageInfo = destinationBlock.getImageVersions2();
      // Image info is added only when non-null, and it goes through
      // SerializationHelpers.putUnlockedValue instead of the plain model helpers.
      if(imageInfo != null) {
         SerializationHelpers.putUnlockedValue(imageInfo, "image_versions2", map);
      }

      SourceField sourceField = destinationBlock.getSourceField();
      if(sourceField != null) {
         MapUtils.putEnumField(sourceField, "source_field", map);
      }

      GraphQLModelHelpers.putIfNotNull("subtitle", destinationBlock.getSubtitle(), map);
      return MapResultHelpers.copyUnmodifiableMap("title", destinationBlock.getTitle(), map);
   }
}
