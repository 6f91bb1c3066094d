/*
 * Consumes one JSON value and returns a TitleDescription without filling it from any field. For an
 * object, every field is read by name and its value skipped, and a new default TitleDescription is
 * returned. Any value that is not an object is skipped and yields null.
 */
package app.ui;

public final class TitleDescriptionParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance; the parser keeps no state, so one instance can serve every call.
     */
    public static final TitleDescriptionParser INSTANCE = new TitleDescriptionParser(0);

    public TitleDescriptionParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        NullChecks.requireNonNull(parser);
        TitleDescription result = new TitleDescription(0);
        // A non-object value is still consumed so the parser stays aligned for the caller, and
        // then null is returned.
        if (parser.peek() != JsonTokenType.START_OBJECT) {
            parser.skipValue();
        } else {
            while (parser.nextToken() != JsonTokenType.END_OBJECT) {
                String currentName = JsonFieldReader.readName(parser);
                // Names are matched by hash code and confirmed with equals, so a name whose hash
                // collides falls through. Recognised names go through skipField before the common
                // skipValue, while unrecognised names only reach skipValue.
                switch (currentName.hashCode()) {
                    case -1724546052:
                        if (currentName.equals("description")) {
                            JsonFieldReader.skipField(parser);
                        }
                        break;
                    case 110371416:
                        if (currentName.equals("title")) {
                            JsonFieldReader.skipField(parser);
                        }
                        break;
                    case 812738211:
                        if (currentName.equals(StringLookupTable.lookupString(18))) {
                            JsonFieldReader.skipField(parser);
                        }
                        break;
                    case 1661853540:
                        if (currentName.equals(EncodedTextTable.getPrimaryText())) {
                            JsonFieldReader.skipField(parser);
                        }
                        break;
                }
                parser.skipValue();
            }
            return result;
        }
        return null;
    }

    public TitleDescriptionParser(int i) {
    }
}
