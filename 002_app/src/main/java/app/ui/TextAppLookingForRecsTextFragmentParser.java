/*
 * Parses a JSON object into a TextAppLookingForRecsTextFragmentImpl, converting the text of the
 * kind field through RecsKind.parse and skipping every other field; non-object input is skipped
 * and returns null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppLookingForRecsTextFragmentImpl;

import redex.$StoreFenceHelper;

public final class TextAppLookingForRecsTextFragmentParser extends BaseJsonParser implements JsonDeserializer2 {

    public static final TextAppLookingForRecsTextFragmentParser INSTANCE = new TextAppLookingForRecsTextFragmentParser(0);

    public TextAppLookingForRecsTextFragmentParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        RecsKind recsKind = null;
        if (CollectionUtils4.getToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            if ("kind".equals(JsonFieldReader.readFieldName(jsonParser))) {
                // Takes the current token's text as given; a kind field that appears again
                // replaces the earlier value.
                recsKind = RecsKind.parse(jsonParser.getText());
            }
            jsonParser.skipChildren();
        }
        // A missing kind leaves the result's kind null; the constructor argument is looked up in
        // ArgKeyTable, not read from the JSON.
        TextAppLookingForRecsTextFragmentImpl textAppLookingForRecsTextFragmentImpl = new TextAppLookingForRecsTextFragmentImpl(ArgKeyTable.lookupString(253));
        textAppLookingForRecsTextFragmentImpl.kind = recsKind;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppLookingForRecsTextFragmentImpl;
    }

    public TextAppLookingForRecsTextFragmentParser(int i) {
    }
}
