/*
 * Exposes a question option's css selector, label and value by integer field id and as a parameter
 * map with keys in that order.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OptionMapper {
    /**
     * Returns String rather than Object, because all three getters return strings; any other id
     * throws.
     */
    public static String readField(OffsiteLeadGenQuestionOptionDict offsiteLeadGenQuestionOptionDict, int i) {
        if (i == -438815077) {
            return offsiteLeadGenQuestionOptionDict.getCssSelector();
        }
        if (i == 102727412) {
            return offsiteLeadGenQuestionOptionDict.getLabel();
        }
        if (i == 111972721) {
            return offsiteLeadGenQuestionOptionDict.getValue();
        }
        throw HashUtils3.unknownFieldException(i);
    }

    public static Map toParamMap(OffsiteLeadGenQuestionOptionDict offsiteLeadGenQuestionOptionDict) {
        LinkedHashMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("css_selector", offsiteLeadGenQuestionOptionDict.getCssSelector(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("label", offsiteLeadGenQuestionOptionDict.getLabel(), newLinkedHashMap);
        // value is added last, through copyUnmodifiableMap, whose result is returned.
        return ModelHelpers.copyUnmodifiableMap("value", offsiteLeadGenQuestionOptionDict.getValue(), newLinkedHashMap);
    }
}
