/*
 * Converts pivot keywords to and from JSON objects with the fields keyword, num_posts and
 * pivot_display_name, reading them into a PermalinkPivotKeyword. INSTANCE is a shared instance
 * built with the int constructor.
 */
package app.ui;

public final class PivotKeywordParser extends BaseJsonParser implements JsonModelParser {

    public static final PivotKeywordParser INSTANCE = new PivotKeywordParser(0);

    public PivotKeywordParser() {

    }

    /**
     * Null fields are omitted, and num_posts is written through intValue().
     */
    public static void serialize(JsonOutput jsonWriter, PivotKeyword value) {
        jsonWriter.writeStartObject();
        String keyword = value.getKeyword();
        if (keyword != null) {
            jsonWriter.writeStringField("keyword", keyword);
        }
        Number numPosts = value.getNumPosts();
        if (numPosts != null) {
            jsonWriter.writeNumberField("num_posts", numPosts.intValue());
        }
        String pivotDisplayName = value.getPivotDisplayName();
        if (pivotDisplayName != null) {
            jsonWriter.writeStringField("pivot_display_name", pivotDisplayName);
        }
        jsonWriter.writeEndObject();
    }

    @Override
    public Object unsafeParseFromJson(JsonInput jsonParser) {
        Preconditions.checkIndex(jsonParser, 0x0);
        // Any value other than an object is skipped and yields null instead of a keyword.
        if (jsonParser.getCurrentToken() != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        Integer num_posts = null;
        String keyword = null;
        String pivot_display_name = null;
        // Fields absent from the JSON stay null, a name seen twice keeps its last value, and
        // unknown names are ignored.
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            switch (fieldName) {
                case "keyword":
                    keyword = JsonFieldReader.readString(jsonParser);
                    break;
                case "num_posts":
                    num_posts = jsonParser.readInteger();
                    break;
                case "pivot_display_name":
                    pivot_display_name = JsonFieldReader.readString(jsonParser);
                    break;

            }
            // Runs after every field so any nested value still at the current token is passed over
            // before the next name.
            jsonParser.skipChildren();
        }
        return new PermalinkPivotKeyword(keyword, num_posts, pivot_display_name);
    }

    public PivotKeywordParser(int ignored) { }
}
