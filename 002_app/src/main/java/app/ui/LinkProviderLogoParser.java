/*
 * Builds a LinkProviderLogoImpl from a JSON object's url field, passing the URL value to
 * SimpleImageUrlParser; non-object input is skipped and gives null.
 */
package app.ui;

import com.dalnera.api.schemas.LinkProviderLogoImpl;
import com.dalnera.common.typedurl.SimpleImageUrl;

public final class LinkProviderLogoParser extends BaseJsonParser implements JsonDeserializer2 {

    public static final LinkProviderLogoParser INSTANCE = new LinkProviderLogoParser(0);

    public LinkProviderLogoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        SimpleImageUrl simpleImageUrl = null;
        if (CollectionUtils4.getToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            if ("url".equals(JsonFieldReader.readFieldName(jsonParser))) {
                // An explicit JSON null clears the URL instead of reaching SimpleImageUrlParser;
                // if url appears more than once, the last occurrence wins.
                if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                    simpleImageUrl = null;
                } else {
                    simpleImageUrl = SimpleImageUrlParser.parse(jsonParser);
                }
            }
            jsonParser.skipChildren();
        }
        // A missing url still yields a logo object, with a null URL.
        return new LinkProviderLogoImpl(simpleImageUrl);
    }

    public LinkProviderLogoParser(int i) {
    }
}
