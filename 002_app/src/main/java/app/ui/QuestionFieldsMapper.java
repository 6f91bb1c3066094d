/*
 * Reads the six fields of a QuestionData in two ways: one at a time by integer key, where an
 * unknown key throws, or all at once as an unmodifiable map keyed by field name.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class QuestionFieldsMapper {
    public static Object getFieldByKey(QuestionData questionData, int i) {
        // Key numbers are shared across mappers. The value -634286772 also selects is_eligible in
        // ResponseFieldMapper, so the same number must keep the same meaning in both places.
        switch (i) {
            case -799136893:
                return questionData.getEntryPoint();
            case -634286772:
                return questionData.isEligible();
            case -309870529:
                return questionData.getDisclosureText();
            case 1772344103:
                return questionData.getSupportedQuestionCount();
            case 1927848619:
                return questionData.getContractVersion();
            case -815905284:
                return questionData.getCtaText();
            default:
                throw HashUtils3.newUnknownKeyException(i);
        }
    }

    public static java.util.Map toFieldMap(QuestionData questionData) {
        // Keys are added in alphabetical order, from contract_version through
        // supported_question_count, so the result keeps that order.
        LinkedHashMap fields = CollectionUtils4.newInsertionOrderedMap();
        JsonMapHelper.putIfNotNull("contract_version", questionData.getContractVersion(), fields);
        JsonMapHelper.putIfNotNull("cta_text", questionData.getCtaText(), fields);
        JsonMapHelper.putIfNotNull("disclosure_text", questionData.getDisclosureText(), fields);
        JsonMapHelper.putIfNotNull("entry_point", questionData.getEntryPoint(), fields);
        JsonMapHelper.putIfNotNull("is_eligible", questionData.isEligible(), fields);
        // supported_question_count is handed to copyUnmodifiableMap together with the built map,
        // not put in beforehand.
        return MapFactory.copyUnmodifiableMap("supported_question_count", questionData.getSupportedQuestionCount(), fields);
    }
}
