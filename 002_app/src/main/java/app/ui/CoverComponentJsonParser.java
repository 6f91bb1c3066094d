/*
 * Reads a cover component from the current JSON object. If the current token is not an object
 * start, the value is skipped and null is returned. Otherwise each field fills the themed image,
 * description or title, and other fields are skipped. The themed image and title are required: if
 * either is absent it is reported and an exception is thrown. The description may stay null. The
 * result is a PandoModel typed XDTCoverComponent.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CoverComponentJsonParser extends BaseJsonParser implements JsonParser3 {
    public static final CoverComponentJsonParser INSTANCE = new CoverComponentJsonParser(0);

    public CoverComponentJsonParser() {
    }

    public CoverComponentJsonParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonReadException {
        JsonTokenKind token = CommonHelpers.currentToken(jsonParser2);
        JsonTokenKind jsonToken = JsonTokenKind.START_OBJECT;
        ThemedImage themedImage = null;
        // A non-object value is skipped whole so the parser stays positioned for the caller, and
        // null marks that no component was read.
        if (token != jsonToken) {
            jsonParser2.skipChildren();
            return null;
        }
        String str = null;
        String str2 = null;
        while (jsonParser2.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            // Field names are matched by their hash codes only.
            int hashCode = fieldName.hashCode();
            if (hashCode == 115378439) {
                // Each helper gets the current field name and the value read so far, and its
                // return value becomes the new value.
                themedImage = ViewHelpers.parseThemedImageIfMatch(jsonParser2, themedImage, fieldName);
            } else if (hashCode == -1724546052) {
                str2 = BaseJsonParser.readStringField(jsonParser2, "description", fieldName, str2);
            } else if (hashCode == 110371416) {
                str = BaseJsonParser.readStringField(jsonParser2, "title", fieldName, str);
            }
            // Skipping after every field moves past any nested value that no branch consumed.
            jsonParser2.skipChildren();
        }
        // The image is checked before the title, so a payload missing both reports
        // themed_image_url.
        if (themedImage == null) {
            JsonFieldReader.reportMissingField("themed_image_url", "CoverComponent");
            throw ThrowHelper.createAndThrow();
        } else if (str == null) {
            JsonFieldReader.reportMissingField("title", "CoverComponent");
            throw ThrowHelper.createAndThrow();
        } else {
            PandoModel pandoModel = new PandoModel("XDTCoverComponent");
            pandoModel.description = str2;
            pandoModel.themedImage = themedImage;
            pandoModel.title = str;
            // The volatile write after the field stores acts as a store fence before the model is
            // handed back.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return pandoModel;
        }
    }
}
