/*
 * Streams one JSON object into a FanReactionImageUriModel with a fan id, an image uri and a
 * creator-liked flag. No field is required: {} gives a model whose three fields are all null.
 * Input that does not start with an object is skipped and gives null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class FanReactionImageUriParser extends BaseJsonParser implements JsonParser3 {
    public static final FanReactionImageUriParser INSTANCE = new FanReactionImageUriParser(0);

    public FanReactionImageUriParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        JsonTokenKind token = CollectionUtils4.advanceToken(jsonParser2);
        JsonTokenKind startObject = JsonTokenKind.START_OBJECT;
        Boolean creatorLiked = null;
        // Non-object input, such as a bare string or an array, is skipped as a whole.
        if (token != startObject) {
            jsonParser2.skipChildren();
            return null;
        }
        String fanId = null;
        String imageUri = null;
        while (jsonParser2.nextToken() != JsonTokenKind.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // Field names are dispatched on their string hash codes
            int hashCode = readFieldName.hashCode();
            // A name whose hash matches none of the three branches assigns nothing and is only
            // skipped below.
            if (hashCode != -1281840697) {
                if (hashCode != -877823864) {
                    if (hashCode == 1749046746) {
                        creatorLiked = ViewHelpers2.getBooleanIfEqual(jsonParser2, creatorLiked, "creator_liked", readFieldName);
                    }
                } else {
                    imageUri = BaseJsonParser.readStringIfEqual(jsonParser2, "image_uri", readFieldName, imageUri);
                }
            } else {
                fanId = BaseJsonParser.readStringIfEqual(jsonParser2, "fan_id", readFieldName, fanId);
            }
            // Moves past any nested value so the next token the loop reads is the next field name.
            jsonParser2.skipChildren();
        }
        FanReactionImageUriModel fanReactionImageUriModel = new FanReactionImageUriModel("XDTFanReactionImageURIDict");
        fanReactionImageUriModel.creatorLiked = creatorLiked;
        fanReactionImageUriModel.fanId = fanId;
        fanReactionImageUriModel.imageUri = imageUri;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fanReactionImageUriModel;
    }

    public FanReactionImageUriParser(int i) {
    }
}
