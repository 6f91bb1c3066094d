/*
 * Reads the four fields of a TextQuestionData by integer key, throwing on an unknown key, or
 * collects them into an immutable map keyed field_key, label, options and question_type.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class TextQuestionFieldsMapper {
    public static Object getFieldByKey(TextQuestionData textQuestionData, int i) {
        if (i == -1249474914) {
            return textQuestionData.getOptions();
        }
        if (i == -1030321165) {
            return textQuestionData.getQuestionType();
        }
        if (i == 102727412) {
            return textQuestionData.getLabel();
        }
        if (i == 1265525146) {
            return textQuestionData.getFieldKey();
        }
        throw HashUtils3.newUnknownKeyException(i);
    }

    public static java.util.Map toFieldMap(TextQuestionData textQuestionData) {
        LinkedHashMap fields = CollectionUtils4.newInsertionOrderedMap();
        JsonMapHelper.putIfNotNull("field_key", textQuestionData.getFieldKey(), fields);
        JsonMapHelper.putIfNotNull("label", textQuestionData.getLabel(), fields);
        JsonMapHelper.putIfNotNull("options", textQuestionData.getOptions(), fields);
        QuestionType questionType = textQuestionData.getQuestionType();
        // question_type is written through TextViewFinder.putString only when it is present, so a
        // null type leaves the key out.
        if (questionType != null) {
            TextViewFinder.putString(questionType, "question_type", fields);
        }
        // Unlike the other mappers here, this one puts every field first and then copies the whole
        // map with ImmutableMaps.copyOf.
        return ImmutableMaps.copyOf(fields);
    }
}
