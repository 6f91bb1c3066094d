/*
 * Gives field access to an XDTMetaAIStoryUnitInfoDict. getUnitInfoField returns the value of one
 * getter chosen by an integer id, and toMap copies every field into an insertion-ordered map. Most
 * values are single fields, but media items and social context facepiles are lists of nested
 * models.
 */
package app.ui;

import com.dalnera.api.schemas.XDTMetaAIStoryUnitInfoDict;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MetaAiStoryUnitInfoMapper {
    // Field ids are the hash codes of the field names.
    public static Object getUnitInfoField(XDTMetaAIStoryUnitInfoDict dict, int fieldId) {
        switch (fieldId) {
            case -2060497896:
                return dict.getSubtitle();
            case -1759410662:
                return dict.getButtonText();
            case -1176082632:
                return dict.getField1118();
            case -1083827600:
                return dict.getField1058();
            case -692934333:
                return dict.getField1059();
            case -3719259:
                return dict.getMediaItems();
            case 110371416:
                return dict.getTitle();
            case 224770025:
                return dict.getTooltipText();
            case 525848517:
                return dict.getField1444();
            case 926483904:
                return dict.getField1057();
            case 1174739785:
                return dict.getQuickPromotionId();
            case 1525505979:
                return dict.getField1056();
            case 1689166493:
                return dict.getField1435();
            case 1793278562:
                return dict.getSocialContextFacepiles();
            case 2004040079:
                return dict.getField1117();
            // Fifteen ids are handled. Any other id throws the exception that
            // HashUtils3.invalidFieldId builds, so callers must pass one of those ids.
            default:
                throw HashUtils3.invalidFieldId(fieldId);
        }
    }

    public static Map toMap(XDTMetaAIStoryUnitInfoDict dict) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // Entries go in at a fixed position each. Keys from StringTable.lookup sit between the
        // literal keys, and the LinkedHashMap keeps that order for anyone iterating the result.
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(1056), dict.getField1056(), map);
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(1057), dict.getField1057(), map);
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(1058), dict.getField1058(), map);
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(1059), dict.getField1059(), map);
        GraphQLModelHelpers.putIfNotNull("button_text", dict.getButtonText(), map);
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(1117), dict.getField1117(), map);
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(1118), dict.getField1118(), map);
        // media_items and social_context_facepiles hold lists of nested models, so they are added
        // through putModelListIfPresent instead of putIfNotNull.
        GraphQLModelHelpers.putModelListIfPresent("media_items", dict.getMediaItems(), map);
        GraphQLModelHelpers.putIfNotNull("quick_promotion_id", dict.getQuickPromotionId(), map);
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(1435), dict.getField1435(), map);
        GraphQLModelHelpers.putModelListIfPresent("social_context_facepiles", dict.getSocialContextFacepiles(), map);
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(1444), dict.getField1444(), map);
        GraphQLModelHelpers.putIfNotNull("subtitle", dict.getSubtitle(), map);
        GraphQLModelHelpers.putIfNotNull("title", dict.getTitle(), map);
        // tooltip_text is added last through putAndSeal, and the map it returns is the method's
        // result.
        return ModelHelpers.putAndSeal("tooltip_text", dict.getTooltipText(), map);
    }
}
