/*
 * Reads one profile-picture JSON object token by token and keeps only the uri field, parsed as an
 * image URL. Once the closing brace is reached it builds a ProfilePictureImpl carrying that URL.
 */
package app.ui;

import com.dalnera.api.schemas.ProfilePictureImpl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import redex.$StoreFenceHelper;

/**
 * Parser for the XDTProfilePicture class.
 */
public final class ProfilePictureParser extends BaseJsonParser implements JsonParser3 {

    /**
     * Shared instance, built through the int constructor.
     */
    public static final ProfilePictureParser INSTANCE = new ProfilePictureParser(0);

    public ProfilePictureParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        SimpleImageUrl url = null;

        // Input that is not an object is skipped and yields null instead of a picture.
        if (CollectionUtils4.nextToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String field = JsonFieldReader.nextFieldName(jsonParser);
            // Other keys are ignored; if uri never appears, url stays null.
            if ("uri".equals(field)) {
                url = ModelParsingHelpers.parseSimpleImageUrl(jsonParser);
            }
            jsonParser.skipChildren();
        }

        ProfilePictureImpl pic = new ProfilePictureImpl("XDTProfilePicture");
        pic.url = url;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pic;
    }

    public ProfilePictureParser(int i) {}
}
