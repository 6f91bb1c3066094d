/*
 * Parses a link preview image object with url, width and height into an image data dict. Each
 * recognised key is assigned through a helper that is given the current value, and unknown keys
 * are ignored. Fields missing from the JSON stay null, so {"url":"a"} gives a width and height of
 * null.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsLinkPreviewInfoImageDataDictImpl;

public final class LinkPreviewImageParser extends BaseJsonParser implements JsonParser3 {
    public static final LinkPreviewImageParser INSTANCE = new LinkPreviewImageParser(0);

    public LinkPreviewImageParser() {}

    public LinkPreviewImageParser(int unused) {}

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        String url = null;
        Integer width = null;
        Integer height = null;

        // A top-level token other than an object start, such as a JSON null, is skipped and makes
        // the result null.
        if (CollectionUtils4.getFirstToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String key = JsonFieldReader.readFieldName(parser);
            switch (key) {
                case "url":
                    url = BaseJsonParser.readStringField(parser, "url", key, url);
                    break;
                case "width":
                    width = BaseJsonParser.readIntegerField(parser, width, "width", key);
                    break;
                case "height":
                    height = AppUtils.parseIntegerIfKey(parser, height, "height", key);
                    break;
            }
            parser.skipChildren();
        }

        IGReelsLinkPreviewInfoImageDataDictImpl impl = new IGReelsLinkPreviewInfoImageDataDictImpl("XDTIGReelsLinkPreviewInfoImageDataDict");
        impl.height = height;
        impl.url = url;
        impl.width = width;
        return impl;
    }
}
