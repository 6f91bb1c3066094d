/*
 * Reads one question item object into a dict with four string fields: field key, field type,
 * prefill and title. The parser walks the object's fields once, routes the four known names
 * through readStringField and ignores any other name. Fields that are not present remain null in
 * the result. Input that does not start with an object is skipped and produces null instead of a
 * dict.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDictImpl;

/**
 * Parser for onsite lead-gen CIQ question info items of a reels mid-scene.
 */
public final class OnsiteLeadgenQuestionParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance built with the int constructor, which does nothing beyond what the no-arg
     * one does.
     */
    public static final OnsiteLeadgenQuestionParser INSTANCE = new OnsiteLeadgenQuestionParser(0);

    public OnsiteLeadgenQuestionParser() {}

    public OnsiteLeadgenQuestionParser(int unused) {}

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDictImpl impl;
        String fieldKey = null;
        String fieldType = null;
        String questionPrefill = null;
        String questionTitle = null;

        if (CollectionUtils4.getFirstToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch (fieldName) {
                case "field_key":
                    fieldKey = BaseJsonParser.readStringField(parser, "field_key", fieldName, fieldKey);
                    break;
                case "field_type":
                    fieldType = BaseJsonParser.readStringField(parser, "field_type", fieldName, fieldType);
                    break;
                case "question_prefill":
                    questionPrefill = BaseJsonParser.readStringField(parser, "question_prefill", fieldName, questionPrefill);
                    break;
                case "question_title":
                    questionTitle = BaseJsonParser.readStringField(parser, "question_title", fieldName, questionTitle);
                    break;
            }
            // Executed for every field, so a value the switch did not read, such as a nested
            // object under an unknown key, is stepped over before the next field.
            parser.skipChildren();
        }
        impl = new IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDictImpl(
                "XDTIGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDict");
        impl.fieldKey = fieldKey;
        impl.fieldType = fieldType;
        impl.questionPrefill = questionPrefill;
        impl.questionTitle = questionTitle;
        return impl;
    }
}
