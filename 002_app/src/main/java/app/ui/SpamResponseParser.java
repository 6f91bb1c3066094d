/*
 * Reads a JSON object into a SpamResponse, filling likeErrorKey and spam and passing any other
 * field to DefaultSource.handleUnknown. DEFAULT is a shared instance.
 */
package app.ui;

public final class SpamResponseParser extends BaseJsonParser implements JsonParser3 {
    public static final SpamResponseParser DEFAULT = new SpamResponseParser(0);

    public SpamResponseParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 p) {
        NullChecks.checkNotNull(p);
        SpamResponse hnc = new SpamResponse(0);

        // A value that is not an object is skipped and yields null; the loop body returns on its
        // first pass.
        while(p.getCurrentToken() != JsonToken.START_OBJECT) {
            p.skipChildren();
            return null;
        }

        while(p.nextToken() != JsonToken.END_OBJECT) {
            String key = JsonFieldReader.readFieldName(p);
            if (key.equals("like_error_key")) {
                String value = JsonFieldReader.readStringOrNull(p);
                // A null string leaves likeErrorKey at its default.
                if (value != null) {
                    hnc.likeErrorKey = value;
                }
            } else if (key.equals("spam")) {
                hnc.spam = p.getValueAsBoolean();
            } else {
                DefaultSource.handleUnknown(p, hnc, key);
            }
            p.skipChildren();
        }

        return hnc;
    }

    public SpamResponseParser(int i) {
    }
}
