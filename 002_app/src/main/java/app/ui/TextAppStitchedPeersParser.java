/*
 * Parses one JSON object into a TextAppStitchedPeersImpl holding two doubles, top_share and
 * type_share, and three strings, body, short_body and title. Unknown names are passed over, and
 * absent fields stay null.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppStitchedPeersImpl;

public final class TextAppStitchedPeersParser extends BaseJsonParser implements JsonParser3 {
    public static final TextAppStitchedPeersParser INSTANCE = new TextAppStitchedPeersParser(0);

    public TextAppStitchedPeersParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        String str = null;
        // Input that does not start with an object is skipped and yields null.
        if (CollectionUtils4.readToken(jp) != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        String str3 = null;
        String str2 = null;
        Double d3 = null;
        Double d2 = null;
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jp);
            // Cases switch on the name's hash; for example, "body" hashes to 3029410. Each case
            // hands the helper the expected name and the prior value.
            switch (fieldName.hashCode()) {
                case -1080398182:
                    d2 = ComposeRenderHelpers.selectDoubleIfEquals(jp, d2, "type_share", fieldName);
                    break;
                case 3029410:
                    str = ModelHelpers.pickStringIfEqual(jp, "body", fieldName, str);
                    break;
                case 110371416:
                    str2 = ModelHelpers.pickStringIfEqual(jp, "title", fieldName, str2);
                    break;
                case 117465205:
                    d3 = ComposeRenderHelpers.selectDoubleIfEquals(jp, d3, "top_share", fieldName);
                    break;
                case 1565449093:
                    str3 = ModelHelpers.pickStringIfEqual(jp, "short_body", fieldName, str3);
                    break;
                default:
                    break;
            }
            jp.skipChildren();
        }
        // Arguments are positional: top_share, type_share, body, short_body, then title.
        return new TextAppStitchedPeersImpl(d3, d2, str, str3, str2);
    }

    public TextAppStitchedPeersParser(int i) {}
}
