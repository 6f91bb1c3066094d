/*
 * Parses a client invalidation instruction: a "signal" string plus a "conditions" list whose
 * objects are each parsed by InvalidationConditionParser. Missing fields stay null and unknown
 * fields are ignored. Input that is not an object is skipped and yields null.
 */
package app.ui;

import com.dalnera.api.schemas.ClientInvalidationInstructionDict;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class InvalidationInstructionParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final InvalidationInstructionParser INSTANCE = new InvalidationInstructionParser(0);

    public InvalidationInstructionParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        ArrayList arrayList;
        if (CollectionUtils4.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        ArrayList arrayList2 = null;
        String str = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            if ("conditions".equals(fieldName)) {
                // A conditions value that is not an array sets the list to null, even if an
                // earlier conditions field had filled it. JSON null entries are skipped, so an
                // array of one null and one object produces a single condition.
                if (jsonParser2.getCurrentToken() == JsonToken.START_ARRAY) {
                    arrayList = CollectionUtils4.newArrayList();
                    while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                        if (jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL) {
                            BaseJsonParser.parseItemInto(jsonParser2, InvalidationConditionParser.INSTANCE, arrayList);
                        }
                    }
                } else {
                    arrayList = null;
                }
                arrayList2 = arrayList;
            } else {
                // Every name other than "conditions" goes to this reader, which is also given
                // "signal" and the current value; its result replaces str.
                str = LayoutInflaterUtils.readStringIfNamed(jsonParser2, fieldName, "signal", str);
            }
            // Skips unread nested values so that an object under an unknown key does not break the
            // loop.
            jsonParser2.skipChildren();
        }
        ClientInvalidationInstructionDict clientInvalidationInstructionDict = new ClientInvalidationInstructionDict("XDTClientInvalidationInstructionDict");
        clientInvalidationInstructionDict.conditions = arrayList2;
        clientInvalidationInstructionDict.signal = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return clientInvalidationInstructionDict;
    }

    public InvalidationInstructionParser(int i) {
    }
}
