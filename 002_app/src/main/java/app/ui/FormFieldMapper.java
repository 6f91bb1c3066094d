/*
 * Exposes the eleven fields of a form-field dictionary. readField picks one field by its integer
 * id, and toParamMap builds an ordered parameter map keyed by snake_case names.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FormFieldMapper {
    /**
     * Ids are compared one after another in ascending order; any id not listed throws from
     * HashUtils3.unknownFieldException.
     */
    public static Object readField(FormFieldDict formFieldDict, int i) {
        if (i == -1264039521) {
            return formFieldDict.getStepIndex();
        }
        if (i == -1249474914) {
            return formFieldDict.getOptions();
        }
        if (i == -1128169708) {
            return formFieldDict.isRequired();
        }
        if (i == -823812830) {
            return formFieldDict.getValues();
        }
        if (i == -438815077) {
            return formFieldDict.getCssSelector();
        }
        if (i == 102727412) {
            return formFieldDict.getLabel();
        }
        if (i == 576861023) {
            return formFieldDict.getFieldType();
        }
        if (i == 964289556) {
            return formFieldDict.getQuestionId();
        }
        if (i == 988567091) {
            return formFieldDict.getFillFormat();
        }
        if (i == 1386692239) {
            return formFieldDict.getInputType();
        }
        if (i == 1481071862) {
            return formFieldDict.getCountryCode();
        }
        throw HashUtils3.unknownFieldException(i);
    }

    /**
     * Keys are added in alphabetical order, and the LinkedHashMap keeps that order. fill_format
     * goes through putModelIfPresent, options goes through putModelListIfPresent, and every other
     * field goes through putIfNotNull, so null values are left out.
     */
    public static Map toParamMap(FormFieldDict formFieldDict) {
        LinkedHashMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("country_code", formFieldDict.getCountryCode(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("css_selector", formFieldDict.getCssSelector(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("field_type", formFieldDict.getFieldType(), newLinkedHashMap);
        // The model helpers take the value first and the key second, the reverse of putIfNotNull.
        GraphQLModelHelpers.putModelIfPresent(formFieldDict.getFillFormat(), "fill_format", newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("input_type", formFieldDict.getInputType(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("is_required", formFieldDict.isRequired(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("label", formFieldDict.getLabel(), newLinkedHashMap);
        GraphQLModelHelpers.putModelListIfPresent("options", formFieldDict.getOptions(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("question_id", formFieldDict.getQuestionId(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("step_index", formFieldDict.getStepIndex(), newLinkedHashMap);
        // values is added last, by copyUnmodifiableMap, whose return value is the method's result.
        return ModelHelpers.copyUnmodifiableMap("values", formFieldDict.getValues(), newLinkedHashMap);
    }
}
