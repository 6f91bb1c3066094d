/*
 * Reads one JSON object into a tappable-comment payload holding a comment id and a parent media
 * id, and returns null for any value that is not an object. It reads field by field until
 * END_OBJECT and then builds the payload, so any field that never appears stays null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTappableCommentPayloadImpl;

public final class TappableCommentPayloadParser extends BaseJsonParser implements JsonParser3 {
    public final static TappableCommentPayloadParser INSTANCE = new TappableCommentPayloadParser(0);

    public TappableCommentPayloadParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        if (CollectionUtils4.getCurrentToken(parser) != JsonToken.START_OBJECT) {
            // A non-object value is skipped as a whole before returning null.
            parser.skipValue();
            return null;
        }
        String commentId = null;
        String parentMediaId = null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);

            if ("comment_id".equals(fieldName)) {
                commentId = JsonFieldReader.readString(parser);
            } else {
                // Every field other than comment_id goes through readStringField with the current
                // parentMediaId, and its result replaces that value.
                parentMediaId = LayoutInflaterUtils.readStringField(parser, fieldName, "parent_media_id", parentMediaId);
            }

            parser.skipValue();
        }

        TextAppTappableCommentPayloadImpl payload = new TextAppTappableCommentPayloadImpl("XDTTextAppTappableCommentPayload");
        payload.commentId = commentId;
        payload.parentMediaId = parentMediaId;

        return payload;
    }

    public TappableCommentPayloadParser(int i) {}
}
