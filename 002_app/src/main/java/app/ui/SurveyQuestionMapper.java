/*
 * Turns a survey question model into a field-name map and looks up single fields by numeric key;
 * both read the same five getters.
 */
package app.ui;

import com.dalnera.api.schemas.SurveyQuestionIntf;

import java.util.AbstractMap;

public abstract class SurveyQuestionMapper {
    public static java.util.Map toSurveyQuestionMap(SurveyQuestionIntf surveyQuestionIntf) {
        AbstractMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        // answers and total_responders are added only when present, while qid, title and type are
        // always put.
        GraphQLModelHelpers.putModelListIfPresent("answers", surveyQuestionIntf.AkZ(), newLinkedHashMap);
        newLinkedHashMap.put("qid", surveyQuestionIntf.CJC());
        newLinkedHashMap.put("title", surveyQuestionIntf.CsD());
        GraphQLModelHelpers.putIfNotNull("total_responders", surveyQuestionIntf.Ctn(), newLinkedHashMap);
        // type is stored last by putThenReturn, and its return value is the method's result.
        return LayoutInflaterUtils.putThenReturn("type", surveyQuestionIntf.getType(), newLinkedHashMap);
    }

    public static Object getSurveyAnswerField(SurveyQuestionIntf surveyQuestionIntf, int i) {
        // Each numeric key selects one of the five getters that toSurveyQuestionMap also reads.
        if (i == 111948) {
            return surveyQuestionIntf.CJC();
        }
        if (i == 3575610) {
            return surveyQuestionIntf.getType();
        }
        if (i == 110371416) {
            return surveyQuestionIntf.CsD();
        }
        if (i != 1047317644) {
            if (i == -847398795) {
                return surveyQuestionIntf.AkZ();
            }
            // Any key outside the five listed throws the error from unknownKeyError instead of
            // returning null.
            throw HashUtils3.unknownKeyError(i);
        }
        return surveyQuestionIntf.Ctn();
    }
}
