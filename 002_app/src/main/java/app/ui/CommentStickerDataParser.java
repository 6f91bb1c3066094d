/*
 * Reads a JSON object into a CommentStickerData holding the original comment's id, text, media id
 * and author. parseFromJsonParser saves the parser's state, delegates to the base parse, registers
 * any non-null result with the parser and restores the state in a finally block.
 * unsafeParseFromJson walks the object's fields, matching each by the hash of its name and keeping
 * the four known values. It then builds the result from them, leaving absent fields null.
 */
package app.ui;

import com.dalnera.api.schemas.CommentStickerData;

import X._2fs;
import redex.$StoreFenceHelper;

public final class CommentStickerDataParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance; the int constructor does nothing beyond the no-argument one.
     */
    public static final CommentStickerDataParser instance = new CommentStickerDataParser(0);

    public CommentStickerDataParser() {
    }

    public CommentStickerDataParser(int i) {
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        // The flag returned here is handed back to restore, so the earlier parser state comes back
        // even when parsing throws.
        boolean parserState = ComposeUtils.markParserState(jsonParserImpl);
        CommentStickerData commentStickerData;
        try {
            commentStickerData = (CommentStickerData) super.parseFromJsonParser(jsonParserImpl);
            // A null result is returned as is and not registered.
            if (commentStickerData != null) {
                jsonParserImpl.registerParsedObject(commentStickerData);
            }
        } finally {
            JsonParserState.restore(jsonParserImpl, parserState);
        }
        return commentStickerData;
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        _2fs currentToken = LayoutInflaterUtils.currentToken(jsonParserImpl);
        _2fs jsonToken = _2fs.START_OBJECT;
        String str = null;
        // Any token other than an object start, a JSON null included, is skipped whole and yields
        // null.
        if (currentToken != jsonToken) {
            jsonParserImpl.skipChildren();
            return null;
        }
        String str2 = null;
        ChallengeItem challengeItem = null;
        String str3 = null;
        while (jsonParserImpl.nextToken() != _2fs.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParserImpl);
            // Unknown names match no case and change none of the four values.
            switch (fieldName.hashCode()) {
                case -1970527703:
                    str = BaseJsonParser.parseStringField(jsonParserImpl, "original_comment_id", fieldName, str);
                    break;
                case -1824429564:
                    str3 = BaseJsonParser.parseStringField(jsonParserImpl, "original_media_id", fieldName, str3);
                    break;
                case 403787451:
                    str2 = BaseJsonParser.parseStringField(jsonParserImpl, "original_comment_text", fieldName, str2);
                    break;
                case 963379097:
                    challengeItem = ViewHelpers2.parseChallengeItem(jsonParserImpl, challengeItem, "original_comment_author", fieldName);
                    break;
            }
            // Runs after every field, known or not, so the loop goes on from the next field name.
            jsonParserImpl.skipChildren();
        }
        // Fields missing from the JSON stay null here.
        CommentStickerData commentStickerData = new CommentStickerData(StringTable.get(882));
        commentStickerData.originalCommentAuthor = challengeItem;
        commentStickerData.originalCommentId = str;
        commentStickerData.originalCommentText = str2;
        commentStickerData.originalMediaId = str3;
        // publishes the field writes before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return commentStickerData;
    }
}
