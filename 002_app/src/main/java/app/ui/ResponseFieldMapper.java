/*
 * Maps the three fields of a ResponseData, either one at a time by integer key or into an
 * unmodifiable map keyed is_eligible, label and num_of_questions, in that order.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class ResponseFieldMapper {
    public static Object getFieldByKey(ResponseData responseData, int i) {
        if (i == -1842392834) {
            return responseData.getNumOfQuestions();
        }
        // The same number selects is_eligible in QuestionFieldsMapper. Likewise, 102727412 selects
        // label in TextQuestionFieldsMapper.
        if (i == -634286772) {
            return responseData.isEligible();
        }
        if (i == 102727412) {
            return responseData.getLabel();
        }
        throw HashUtils3.newUnknownKeyException(i);
    }

    public static java.util.Map toFieldMap(ResponseData responseData) {
        LinkedHashMap fields = CollectionUtils4.newInsertionOrderedMap();
        JsonMapHelper.putIfNotNull("is_eligible", responseData.isEligible(), fields);
        JsonMapHelper.putIfNotNull("label", responseData.getLabel(), fields);
        return MapFactory.copyUnmodifiableMap("num_of_questions", responseData.getNumOfQuestions(), fields);
    }
}
