/*
 * Parses one JSON object into a SeeMoreSeeLessModel with a primary text, a see-more text, two
 * confirmation texts and an optional title. Fields are matched by the hash of their name and each
 * is read into a local; unknown fields are skipped. Once the object closes, four fields are
 * required and checked in a fixed order. The first missing one is reported by name and parsing
 * fails with an exception, while the title may stay null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SeeMoreSeeLessParser extends BaseJsonParser implements JsonParser3 {
    public static final SeeMoreSeeLessParser INSTANCE = new SeeMoreSeeLessParser(0);

    public SeeMoreSeeLessParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonReadException {
        String str = null;
        // A value that is not an object is skipped and yields null rather than an error.
        if (CommonUtils.nextValueToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        String seeMoreText = null;
        String seeMoreConfirmText = null;
        String seeLessConfirmText = null;
        String title = null;
        String lookupString;
        String lookupString2;
        while (true) {
            JsonToken nextToken = jsonParser2.nextToken();
            JsonToken jsonToken = JsonToken.END_OBJECT;
            // Two field names come from the string index; they are used both to read the primary
            // and see-more fields and to name those fields when they are missing.
            lookupString = StringIndex.lookupString(274);
            lookupString2 = StringIndex.lookupString(273);
            if (nextToken == jsonToken) {
                break;
            }
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            switch (readFieldName.hashCode()) {
                // Each case passes the expected name, the name read and the value so far, and
                // stores the result back.
                case -800768356:
                    seeMoreText = FieldParsers.parseStringField(jsonParser2, lookupString, readFieldName, seeMoreText);
                    break;
                case -67793082:
                    seeLessConfirmText = FieldParsers.parseStringField(jsonParser2, "see_less_confirm_text", readFieldName, seeLessConfirmText);
                    break;
                case 110371416:
                    title = FieldParsers.parseStringField(jsonParser2, "title", readFieldName, title);
                    break;
                case 1495883488:
                    str = FieldParsers.parseStringField(jsonParser2, lookupString2, readFieldName, str);
                    break;
                case 1750443786:
                    seeMoreConfirmText = FieldParsers.parseStringField(jsonParser2, "see_more_confirm_text", readFieldName, seeMoreConfirmText);
                    break;
                default:
                    break;
            }
            // Moves past any nested value, so the next token is a field name or the end of the
            // object.
            jsonParser2.skipChildren();
        }
        // Checks run in this order: primary text, see-more text, see-more confirm, see-less
        // confirm. For example, an object with only a title reports the primary text field first.
        if (str != null) {
            if (seeMoreText != null) {
                if (seeMoreConfirmText != null) {
                    if (seeLessConfirmText != null) {
                        SeeMoreSeeLessModel model = new SeeMoreSeeLessModel();
                        model.primaryText = str;
                        model.seeMoreText = seeMoreText;
                        model.seeMoreConfirmText = seeMoreConfirmText;
                        model.seeLessConfirmText = seeLessConfirmText;
                        model.title = title;
                        // The volatile write orders the model's field stores before the model is
                        // returned.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return model;
                    }
                    JsonFieldReader.reportMissingField("see_less_confirm_text", "SeeMoreSeeLess");
                } else {
                    JsonFieldReader.reportMissingField("see_more_confirm_text", "SeeMoreSeeLess");
                }
            } else {
                JsonFieldReader.reportMissingField(lookupString, "SeeMoreSeeLess");
            }
        } else {
            JsonFieldReader.reportMissingField(lookupString2, "SeeMoreSeeLess");
        }
        // Reached only after one missing field has been reported.
        throw ExceptionFactory.createAndThrow();
    }

    public SeeMoreSeeLessParser(int i) {
    }
}
