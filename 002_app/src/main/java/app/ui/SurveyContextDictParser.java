/*
 * Parses a survey context JSON object into an IGRFSurveyContextDictImpl, reading a context_data
 * list and an integration point id.
 */
package app.ui;

import com.dalnera.api.schemas.IGRFSurveyContextDictImpl;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class SurveyContextDictParser extends BaseJsonParser implements JsonParser2 {
    public static final SurveyContextDictParser INSTANCE = new SurveyContextDictParser(0);

    public SurveyContextDictParser() {
    }

    public SurveyContextDictParser(int i) {
    }

    @Override
    public Object unsafeParseFromJson(JsonStreamParser jsonParser) {
        ArrayList arrayList = null;
        // For a value that is not an object, the parser skips past the value and returns null,
        // leaving the stream after it.
        if (CollectionUtils4.currentToken(jsonParser) != JsonTokenType.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        while (jsonParser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("context_data".equals(fieldName)) {
                // Null array items are skipped, and each other item is parsed by
                // ContextDataParser. A non-array value sets the list to null, and a repeated field
                // replaces the earlier one.
                if (jsonParser.getCurrentToken() == JsonTokenType.START_ARRAY) {
                    arrayList = CollectionUtils4.newArrayList();
                    while (jsonParser.nextToken() != JsonTokenType.END_ARRAY) {
                        if (jsonParser.getCurrentToken() != JsonTokenType.VALUE_NULL) {
                            BaseJsonParser.parseAndAdd(jsonParser, ContextDataParser.INSTANCE, arrayList);
                        }
                    }
                } else {
                    arrayList = null;
                }
            } else {
                // Every other field goes to readStringField along with the current id, and its
                // result becomes the new id.
                str = LayoutInflaterUtils.readStringField(jsonParser, fieldName, "integration_point_id", str);
            }
            // Skipping children after each field keeps the loop on object boundaries when a
            // field's value was not read.
            jsonParser.skipChildren();
        }
        IGRFSurveyContextDictImpl iGRFSurveyContextDictImpl = new IGRFSurveyContextDictImpl(StringTable.get(432));
        iGRFSurveyContextDictImpl.contextData = arrayList;
        iGRFSurveyContextDictImpl.integrationPointId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return iGRFSurveyContextDictImpl;
    }
}
