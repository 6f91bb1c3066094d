/*
 * Reads a JSON object into IngestedFediverseUserResultImpl with three optional string fields.
 * Fields are matched by switching on the hash of their name. A non-object token yields null, and
 * absent fields stay null.
 */
package app.ui;

import com.dalnera.api.schemas.IngestedFediverseUserResultImpl;

import redex.$StoreFenceHelper;

public final class IngestedFediverseUserResultParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final IngestedFediverseUserResultParser instance = new IngestedFediverseUserResultParser(0);

    public IngestedFediverseUserResultParser() {
    }

    @Override
    public final Object unsafeParseFromJson(_2fg jsonParser) {
        String str = null;
        _2fs currentToken = CollectionUtils4.currentToken(jsonParser);
        if (currentToken != _2fs.START_OBJECT) {
            jsonParser.A0w();
            return null;
        }
        String str2 = null;
        String str3 = null;

        while (jsonParser.A1W() != _2fs.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);

            // Each case passes the field name it expects and the value read so far. Names whose
            // hash fits no case are skipped by the skip call below.
            switch (fieldName.hashCode()) {
                case 3136215:
                    str = matchStringField(jsonParser, "fbid", fieldName, str);
                    break;
                case 659855278:
                    str2 = matchStringField(jsonParser, "fully_qualified_username", fieldName, str2);
                    break;
                case 1782139041:
                    // The expected name here comes from a shared string table and is not written
                    // literally.
                    str3 = matchStringField(jsonParser, StringConstants2.getStringByIndex(8), fieldName, str3);
                    break;
            }

            jsonParser.A0w();
        }

        // No field is required, so an empty object {} still yields a result whose three fields are
        // all null.
        IngestedFediverseUserResultImpl result = new IngestedFediverseUserResultImpl("XDTIngestedFediverseUserResult");
        result.fbid = str;
        result.fullyQualifiedUsername = str2;
        result.extraValue = str3;
        // The volatile write comes after all three field stores.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public IngestedFediverseUserResultParser(int i) {
    }
}
