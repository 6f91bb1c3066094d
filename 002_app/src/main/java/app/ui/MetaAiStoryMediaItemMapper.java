/*
 * Gives field access to an XDTMetaAIStoryMediaItem. getMediaItemField returns one string field
 * chosen by an integer id, and toMap copies all six fields into an insertion-ordered map.
 */
package app.ui;

import com.dalnera.api.schemas.XDTMetaAIStoryMediaItem;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MetaAiStoryMediaItemMapper {
    // Field ids are the hash codes of the field names.
    public static String getMediaItemField(XDTMetaAIStoryMediaItem item, int fieldId) {
        switch (fieldId) {
            case -2090776080:
                return item.getAltField13();
            case -1762229826:
                return item.getDestinationUrl();
            case -1201460296:
                return item.getField866();
            case 712986815:
                return item.getField1040();
            case 1333285803:
                return item.getVideoUrl();
            case 1825632156:
                return item.getThumbnailUrl();
            // Six ids are handled. Any other id throws the exception that
            // HashUtils3.invalidFieldId builds.
            default:
                throw HashUtils3.invalidFieldId(fieldId);
        }
    }

    public static Map toMap(XDTMetaAIStoryMediaItem item) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // Three keys come from string table lookups and the rest are literals. The LinkedHashMap
        // keeps this insertion order, and video_url is added last by putAndSeal, whose returned
        // map is the result.
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(866), item.getField866(), map);
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(1040), item.getField1040(), map);
        GraphQLModelHelpers.putIfNotNull(SecondaryStringTable.lookup(13), item.getAltField13(), map);
        GraphQLModelHelpers.putIfNotNull("destination_url", item.getDestinationUrl(), map);
        GraphQLModelHelpers.putIfNotNull("thumbnail_url", item.getThumbnailUrl(), map);
        return ModelHelpers.putAndSeal("video_url", item.getVideoUrl(), map);
    }
}
