package app.ui;

import com.dalnera.api.schemas.BrandLiftSurveyLearnMore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps BrandLiftSurveyLearnMore fields by key code, and into a map.
 */
public abstract class BrandLiftSurveyMapper {
    // Returns the field value for the given key code.
    public static Object getField(BrandLiftSurveyLearnMore brandLiftSurveyLearnMore, int i) {
        if (i != -178465831) {
            if (i != 3029410) {
                if (i == 110371416) {
                    return brandLiftSurveyLearnMore.getTitle();
                }
                // Only three codes are known; any other throws the unknownKeyError result.
                throw HashUtils3.unknownKeyError(i);
            }
            return brandLiftSurveyLearnMore.getBody();
        }
        return brandLiftSurveyLearnMore.getCallToAction();
    }

    public static Map toMap(BrandLiftSurveyLearnMore brandLiftSurveyLearnMore) {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("body", brandLiftSurveyLearnMore.getBody(), newLinkedHashMap);
        // call_to_action is written only when present.
        GraphQLModelHelpers.putModelIfPresent(brandLiftSurveyLearnMore.getCallToAction(), "call_to_action", newLinkedHashMap);
        // title is added last, through the helper that returns the map.
        return ModelHelpers.copyUnmodifiableMap("title", brandLiftSurveyLearnMore.getTitle(), newLinkedHashMap);
    }
}
