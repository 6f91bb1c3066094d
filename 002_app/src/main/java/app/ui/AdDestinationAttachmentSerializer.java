/*
 * Exposes an ad destination attachment dict in two ways. getFieldValue reads one field chosen by
 * an integer hash, and toMap builds an ordered map of the set fields under snake_case keys. Both
 * methods are static and share no state. Nested blocks, metadata and source texts go through
 * GraphQLModelHelpers, and enums go through MapUtils.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdDestinationInfoAttachmentDict;

import java.util.LinkedHashMap;

public abstract class AdDestinationAttachmentSerializer {
   public static Object getFieldValue(
      final IGAdDestinationInfoAttachmentDict destinationAttachment,
      final int fieldHash
   ) {
      // Each case returns the getter's value unchanged. A hash that matches no case throws the
      // exception built by HashUtils3 instead of returning null.
      switch (fieldHash) {
          case -1386164858:
              return destinationAttachment.getBlocks();
          case -1222387767:
              return destinationAttachment.getDataSourceType();
          case -672977706:
              return destinationAttachment.getAttachmentType();
          case -450004177:
              return destinationAttachment.getMetadata();
          case 110371416:
              return destinationAttachment.getTitle();
          case 1670998978:
              return destinationAttachment.getSourceTexts();
          default:
              throw HashUtils3.createUnknownFieldException(fieldHash);
      }
   }

   public static java.util.Map toMap(final IGAdDestinationInfoAttachmentDict destinationAttachment) {
      LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
      AttachmentType attachmentType = destinationAttachment.getAttachmentType();
      // Enum fields are written only when set, so an absent type leaves no attachment_type key.
      if(attachmentType != null) {
         MapUtils.putEnumField(attachmentType, "attachment_type", map);
      }

      GraphQLModelHelpers.putModelListIfPresent("blocks", destinationAttachment.getBlocks(), map);
      DataSourceType dataSourceType = destinationAttachment.getDataSourceType();
      if(dataSourceType != null) {
         MapUtils.putEnumField(dataSourceType, "data_source_type", map);
      }

      GraphQLModelHelpers.putModelIfPresent(destinationAttachment.getMetadata(), "metadata", map);
      GraphQLModelHelpers.putModelListIfPresent("source_texts", destinationAttachment.getSourceTexts(), map);
      // The last key goes through MapResultHelpers.copyUnmodifiableMap, and its return value, not
      // the local map, is what callers receive.
      return MapResultHelpers.copyUnmodifiableMap("title", destinationAttachment.getTitle(), map);
   }
}
