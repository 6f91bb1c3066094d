/*
 * Gives field access to an XDTMetaAIInStoriesUnitNetegoInStory. getStoryField returns the value of
 * one getter chosen by an integer field id, and toMap copies the fields into an insertion-ordered
 * map.
 */
package app.ui;

import com.dalnera.api.schemas.XDTMetaAIInStoriesUnitNetegoInStory;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MetaAiInStoriesUnitMapper {
    // Field ids are the hash codes of the field names.
    public static Object getStoryField(XDTMetaAIInStoriesUnitNetegoInStory story, int fieldId) {
        switch (fieldId) {
            case -1938614671:
                return story.getTrackingToken();
            case 3355:
                return story.getId();
            case 3575610:
                return story.getType();
            case 817167283:
                return story.getMetaAiStoryUnitInfoDict();
            case 2034576965:
                return story.getGlobalPosition();
            // Five ids are handled. Any other id ends in the exception that
            // HashUtils3.invalidFieldId builds.
            default:
                throw HashUtils3.invalidFieldId(fieldId);
        }
    }

    public static Map toMap(XDTMetaAIInStoriesUnitNetegoInStory story) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // Keys are added in alphabetical order, which the LinkedHashMap keeps. The nested info
        // dict is added through putModelIfPresent, and type goes last through putAndSeal, whose
        // returned map is the result.
        GraphQLModelHelpers.putIfNotNull("global_position", story.getGlobalPosition(), map);
        GraphQLModelHelpers.putIfNotNull("id", story.getId(), map);
        GraphQLModelHelpers.putModelIfPresent(story.getMetaAiStoryUnitInfoDict(), "meta_ai_story_unit_info_dict", map);
        GraphQLModelHelpers.putIfNotNull("tracking_token", story.getTrackingToken(), map);
        return ModelHelpers.putAndSeal("type", story.getType(), map);
    }
}
