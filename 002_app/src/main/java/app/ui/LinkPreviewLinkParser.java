/*
 * Turns a link preview object into a link data dict that holds a domain and a url. Input that is
 * not an object gives null, and keys other than these two are skipped.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsLinkPreviewInfoLinkDataDictImpl;

public final class LinkPreviewLinkParser extends BaseJsonParser implements JsonParser3 {
    public static final LinkPreviewLinkParser INSTANCE = new LinkPreviewLinkParser(0);

    public LinkPreviewLinkParser() {}

    public LinkPreviewLinkParser(int unused) {}

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        String domain = null;
        String url = null;
        if (CollectionUtils4.getFirstToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String key = JsonFieldReader.readFieldName(parser);
            if ("domain".equals(key)) {
                domain = JsonFieldReader.readStringValue(parser);
            } else {
                // Every key other than "domain" reaches this helper along with "url" and the
                // current url, which leaves the helper to decide whether this key sets it.
                url = LayoutInflaterUtils.pickStringIfKey(parser, key, "url", url);
            }
            parser.skipChildren();
        }
        IGReelsLinkPreviewInfoLinkDataDictImpl impl = new IGReelsLinkPreviewInfoLinkDataDictImpl("XDTIGReelsLinkPreviewInfoLinkDataDict");
        impl.domain = domain;
        impl.url = url;
        return impl;
    }
}
