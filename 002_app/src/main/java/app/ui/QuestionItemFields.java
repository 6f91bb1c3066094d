/*
 * Reads a question item's four string fields by integer key, or collects them into a map under
 * field_key, field_type, question_prefill and question_title.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDict;

import java.util.LinkedHashMap;

/**
 * Utility for accessing fields of QuestionItem objects
 */
public abstract class QuestionItemFields {

  public static String getFieldValue(IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDict question, int fieldKey) {
    switch (fieldKey) {
      // Each case returns one getter's string directly. Any key not listed throws the exception
      // from HashUtils3.unexpectedValue.
      case 576861023:
        return question.BQI();
      case 1265525146:
        return question.BQD();
      case -1875657537:
        return question.CJl();
      case -1927005363:
        return question.CJg();
      default:
        throw HashUtils3.unexpectedValue(fieldKey);
    }
  }

  public static java.util.Map<String, Object> toMap(IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDict question) {
    LinkedHashMap<String, Object> result = CollectionUtils4.newLinkedHashMap();
    // Keys are inserted in alphabetical order, not switch order. The first three skip nulls, and
    // question_title is added through ModelHelpers.copyUnmodifiableMap, whose return is the
    // result.
    GraphQLModelHelpers.putIfNotNull("field_key", question.BQD(), result);
    GraphQLModelHelpers.putIfNotNull("field_type", question.BQI(), result);
    GraphQLModelHelpers.putIfNotNull("question_prefill", question.CJg(), result);
    return ModelHelpers.copyUnmodifiableMap("question_title", question.CJl(), result);
  }
}
