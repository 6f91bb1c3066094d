/*
 * Reads one JSON object into a LeadGenAnsweredQuestionDict, keeping three fields (field_key,
 * values and question_index) and passing over every other field. Callers go through the shared
 * INSTANCE. unsafeParseFromJson walks the field names up to the closing brace and builds the dict
 * only after the loop has finished.
 */
package app.ui;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class LeadGenAnsweredQuestionParser extends BaseJsonParser implements JsonParser3 {
    public static final LeadGenAnsweredQuestionParser INSTANCE = new LeadGenAnsweredQuestionParser(0);

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        Integer num = null;
        ArrayList arrayList = null;
        // Any input that is not an object, such as a JSON null or an array, is skipped whole and
        // gives null, never a half-filled dict.
        if (CollectionUtils4.firstToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str2 = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // The name's hash only picks a branch. Each helper also gets the literal key, the name
            // that was read and the value so far, and its result replaces that value.
            int hashCode = readFieldName.hashCode();
            if (hashCode != -1885682887) {
                if (hashCode != -823812830) {
                    if (hashCode == 1265525146) {
                        str2 = BaseJsonParser.parseStringField(jsonParser, "field_key", readFieldName, str2);
                    }
                } else {
                    arrayList = ModelParsingHelpers.parseListIfKey(jsonParser, "values", readFieldName, arrayList);
                }
            } else {
                num = BaseJsonParser.parseIntegerField(jsonParser, num, "question_index", readFieldName);
            }
            // Runs after every field, whichever branch was taken, so a nested value that no branch
            // read is passed over before the next name.
            jsonParser.skipChildren();
        }
        // Any field missing from the input stays null here. A missing question_index gives a null
        // Integer, not zero.
        LeadGenAnsweredQuestionDict dict = new LeadGenAnsweredQuestionDict("XDTIGLeadGenAnsweredQuestion");
        dict.fieldKey = str2;
        dict.questionIndex = num;
        dict.values = arrayList;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return dict;
    }

    public LeadGenAnsweredQuestionParser() {
    }

    public LeadGenAnsweredQuestionParser(int i) {
    }
}
