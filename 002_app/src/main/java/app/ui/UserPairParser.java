/*
 * Reads an object holding two user fields into a UserFieldPair, parsing each value with
 * UserFieldParser. Keys are matched with equals directly rather than through a hash switch. Other
 * keys are skipped and neither key is required, so an empty object yields a pair with both members
 * null. A repeated key keeps its last value.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class UserPairParser extends BaseJsonParser implements JsonParser3 {
    public static final UserPairParser INSTANCE = new UserPairParser(0);

    public UserPairParser() {

    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 p) {
        String keyFullName = "full_name";
        // Second key, produced at run time by ByteXorText.decodeRange and matched exactly like
        // full_name.
        String keyFirst = ByteXorText.decodeRange(22, 8, 110);

        // Non-object input, including a JSON null, is skipped and yields null.
        if (CollectionUtils4.readFirstToken(p) != JsonTokenType.START_OBJECT) {
            p.skipChildren();
            return null;
        }
        UserField first = null;
        UserField second = null;
        while (p.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(p);
            if (keyFirst.equals(fieldName)) {
                // A JSON null value stores null instead of calling the field parser.
                first = p.currentToken() == JsonTokenType.VALUE_NULL ? null : (UserField) UserFieldParser.INSTANCE.parseFromJsonParser(p);
            } else if (keyFullName.equals(fieldName)) {
                second = p.currentToken() == JsonTokenType.VALUE_NULL ? null : (UserField) UserFieldParser.INSTANCE.parseFromJsonParser(p);
            }
            p.skipChildren();
        }
        UserFieldPair pair = new UserFieldPair();
        // The value read under keyFirst goes into pair.second, and the full_name value goes into
        // pair.first.
        pair.second = first;
        pair.first = second;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pair;
    }

    public UserPairParser(int i) {
    }
}
