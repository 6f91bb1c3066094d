/*
 * Parses a product image item object into a dict that holds its destination and image URLs.
 * "destination_url" is read directly, while every other key goes to pickStringIfKey with
 * "image_url" as the expected name. Each field is then skipped past, and input that is not an
 * object yields null.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsHeroWithExtensionPDPImageItemDictImpl;

public final class PdpImageItemParser extends BaseJsonParser implements JsonParser3 {
    public static final PdpImageItemParser INSTANCE = new PdpImageItemParser(0);

    public PdpImageItemParser() {}

    public PdpImageItemParser(int unused) {}

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        String destinationUrl = null;
        String imageUrl = null;
        if (CollectionUtils4.getFirstToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String key = JsonFieldReader.readFieldName(parser);
            if ("destination_url".equals(key)) {
                // A repeated "destination_url" key replaces the earlier value, because the result
                // of the read is assigned unconditionally.
                destinationUrl = JsonFieldReader.readStringValue(parser);
            } else {
                imageUrl = LayoutInflaterUtils.pickStringIfKey(parser, key, "image_url", imageUrl);
            }
            parser.skipChildren();
        }
        IGReelsHeroWithExtensionPDPImageItemDictImpl impl = new IGReelsHeroWithExtensionPDPImageItemDictImpl("XDTIGReelsHeroWithExtensionPDPImageItemDict");
        impl.destinationUrl = destinationUrl;
        impl.imageUrl = imageUrl;
        return impl;
    }
}
