package app.ui;

import com.dalnera.api.schemas.BrandLiftSurveyResponseOption;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps BrandLiftSurveyResponseOption fields by key code, and into an insertion-ordered map.
 */
public abstract class BrandLiftSurveyOptionMapper {
    // Returns the field value for the given key code.
    public static Object getField(BrandLiftSurveyResponseOption brandLiftSurveyResponseOption, int i) {
        if (i != 3556653) {
            if (i != 111972721) {
                if (i == 375511497) {
                    return brandLiftSurveyResponseOption.isExclusive();
                }
                // Unknown codes throw. Only text, value and is_exclusive are mapped.
                throw HashUtils3.unknownKeyError(i);
            }
            return brandLiftSurveyResponseOption.getValue();
        }
        return brandLiftSurveyResponseOption.getText();
    }

    public static Map toMap(BrandLiftSurveyResponseOption brandLiftSurveyResponseOption) {
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        // A null is_exclusive or text is left out of the map.
        GraphQLModelHelpers.putIfNotNull("is_exclusive", brandLiftSurveyResponseOption.isExclusive(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("text", brandLiftSurveyResponseOption.getText(), newLinkedHashMap);
        // value is added last, through the helper whose result is returned.
        return ModelHelpers.copyUnmodifiableMap("value", brandLiftSurveyResponseOption.getValue(), newLinkedHashMap);
    }
}
