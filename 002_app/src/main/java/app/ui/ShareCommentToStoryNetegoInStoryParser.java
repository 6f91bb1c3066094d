/*
 * Builds a ShareCommentToStoryNetegoInStory model from a JSON object, used through the shared
 * INSTANCE. parseFromJsonParser wraps the base class parse with a saved and restored parser state
 * flag and attaches any model produced to the parser. unsafeParseFromJson walks the object token
 * by token, keeps eight known fields, skips everything else and then fills a new model. Fields
 * absent from the JSON stay null, and a value that is not an object yields null.
 */
package app.ui;

import com.dalnera.api.schemas.CommentStickerData;
import com.dalnera.api.schemas.ShareCommentToStoryNetegoInStory;

import redex.$StoreFenceHelper;

public final class ShareCommentToStoryNetegoInStoryParser extends BaseJsonParser implements JsonParser3 {
    /**
     * The shared parser. It is built through the int constructor, which, like the no-argument one,
     * sets nothing.
     */
    public static final ShareCommentToStoryNetegoInStoryParser INSTANCE = new ShareCommentToStoryNetegoInStoryParser(0);

    public ShareCommentToStoryNetegoInStoryParser() {}

        /**
         * Saves the parser's state flag and runs the base parse. A non-null model is attached to
         * the parser, and the flag is restored in finally, so it is reset even when parsing
         * throws.
         */
        @Override
        public final Object parseFromJsonParser(JsonParser2 jsonParser) {
            JsonParserImpl jsonParser2 = (JsonParserImpl) jsonParser;
            boolean prev = ComposeUtils.saveState(jsonParser2);

            ShareCommentToStoryNetegoInStory model = null;
            try {
                model = (ShareCommentToStoryNetegoInStory) super.parseFromJsonParser(jsonParser2);
                if (model != null) {
                    jsonParser2.attachModel(model);
                }
            } finally {
                JsonParserState.restore(jsonParser2, prev);
            }

        return model;
        }

        /**
         * Reads one object. The parser must sit on START_OBJECT; otherwise the current value goes
         * through skipChildren and null is returned.
         */
        @Override
        public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
                JsonParserImpl jsonParser2 = (JsonParserImpl) jsonParser;

                if (CollectionUtils4.getCurrentToken(jsonParser2) != ParserToken.START_OBJECT) {
                    jsonParser2.skipChildren();
                    return null;
                }
                CommentStickerData stickerData = null;
                String ctaText = null;
                Long id = null;
                MediaModel4 media = null;
                String netegoTitle = null;
                String subtitle = null;
                String title = null;
                String trackingToken = null;
                // Reads fields until END_OBJECT. Unknown names fall to the default branch, so only
                // their value is skipped.
                while (jsonParser2.nextToken() != ParserToken.END_OBJECT) {
                    String fieldName = JsonFieldReader.readFieldName(jsonParser2);
                    // field names are matched by their hash codes
                    switch (fieldName.hashCode()) {
                        case -2060497896:
                                subtitle = BaseJsonParser.readStringField(jsonParser2, "subtitle", fieldName, subtitle);
                                break;
                        case -1938614671:
                                trackingToken = BaseJsonParser.readStringField(jsonParser2, "tracking_token", fieldName, trackingToken);
                                break;
                        case -1594628439:
                                netegoTitle = BaseJsonParser.readStringField(jsonParser2, "netego_title", fieldName, netegoTitle);
                                break;
                        case -943461556:
                                // The object-valued branches compare the full name first, so
                                // another name with the same hash changes nothing. An explicit
                                // JSON null leaves stickerData null without calling the nested
                                // parser.
                                if (fieldName.equals("comment_sticker_data")) {
                                    stickerData = jsonParser2.currentToken() == ParserToken.VALUE_NULL ? null
                                            : (CommentStickerData) CommentStickerDataParser.instance.parseFromJsonParser(jsonParser2);
                                }
                                break;
                        case -815905284:
                                ctaText = BaseJsonParser.readStringField(jsonParser2, "cta_text", fieldName, ctaText);
                                break;
                        case 3355:
                                id = ViewHelpers2.getLongIfEqual(jsonParser2, id, "id", fieldName);
                                break;
                        case 103772132:
                                if (fieldName.equals("media")) {
                                    media = SerializationHelpers.readNullableModel(jsonParser2);
                                }
                                break;
                        case 110371416:
                                title = BaseJsonParser.readStringField(jsonParser2, "title", fieldName, title);
                                break;
                        default:
                                break;
                    }
                    // After every field, skipChildren steps over any nested value the branch did
                    // not consume, so the next pass starts at a field name.
                    jsonParser2.skipChildren();
                }
                // The model is tagged with its type name and receives every collected field, null
                // where the JSON had none.
                ShareCommentToStoryNetegoInStory model = new ShareCommentToStoryNetegoInStory("XDTShareCommentToStoryNetegoInStory");
                model.commentStickerData = stickerData;
                model.ctaText = ctaText;
                model.id = id;
                model.media = media;
                model.netegoTitle = netegoTitle;
                model.subtitle = subtitle;
                model.title = title;
                model.trackingToken = trackingToken;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return model;
            }

    public ShareCommentToStoryNetegoInStoryParser(int i) {}
}
