/*
 * Parses one condition of a client invalidation instruction: a string left-hand side, a string
 * comparator and a long right-hand side. Fields may arrive in any order and unknown names are
 * ignored. A missing field stays null, so an empty object gives a condition with all three fields
 * null. Input that is not an object is skipped and returns null.
 */
package app.ui;

import com.dalnera.api.schemas.ClientInvalidationInstructionConditionDictImpl;

import redex.$StoreFenceHelper;

public final class InvalidationConditionParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final InvalidationConditionParser INSTANCE = new InvalidationConditionParser(0);

    public InvalidationConditionParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        if (CollectionUtils4.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        String str = null;
        String str2 = null;
        Long l = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            // The name's hash code chooses a reader. Each reader also receives the exact expected
            // name and the current value, and its result replaces that value.
            switch (fieldName.hashCode()) {
                case -844673834:
                    str2 = BaseJsonParser.readStringField(jsonParser2, "comparator", fieldName, str2);
                    break;
                case 107127:
                    str = BaseJsonParser.readStringField(jsonParser2, "lhs", fieldName, str);
                    break;
                case 112893:
                    l = ViewHelpers2.getLongIfEqual(jsonParser2, l, "rhs", fieldName);
                    break;
            }
            // Steps over any unread nested value so the loop stays aligned on field names.
            jsonParser2.skipChildren();
        }
        ClientInvalidationInstructionConditionDictImpl clientInvalidationInstructionConditionDictImpl = new ClientInvalidationInstructionConditionDictImpl("XDTClientInvalidationInstructionConditionDict");
        clientInvalidationInstructionConditionDictImpl.comparator = str2;
        clientInvalidationInstructionConditionDictImpl.lhs = str;
        clientInvalidationInstructionConditionDictImpl.rhs = l;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return clientInvalidationInstructionConditionDictImpl;
    }

    public InvalidationConditionParser(int i) {
    }
}
