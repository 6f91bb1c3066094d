/*
 * Reads one JSON object into a TypedUrlKey tagged XDTShopEverythingProductMedia, keeping its type
 * and url strings. When the parser is not at the start of an object, the current value is skipped
 * and null is returned. Inside the object, each field name is read and the value is used for the
 * two known names. Then skipChildren moves past nested content before the next token.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ShopEverythingProductMediaParser extends BaseJsonParser implements JsonParser3 {
    public static final ShopEverythingProductMediaParser INSTANCE = new ShopEverythingProductMediaParser(0);

    public ShopEverythingProductMediaParser() {
        // uses BaseJsonParser constructor
    }

    public ShopEverythingProductMediaParser(int i) {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jp) {
        String type = null;
        String url = null;

        if (CollectionUtils4.currentToken(jp) != JsonTokenType.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readName(jp);

            if ("type".equals(fieldName)) {
                type = JsonFieldReader.readStringValue(jp);
            } else {
                // The current url is passed in and the result assigned back, so the helper decides
                // per field name whether url changes. A field that is absent leaves it null.
                url = LayoutInflaterUtils.readStringField(jp, fieldName, "url", url);
            }

            jp.skipChildren();
        }

        // Both fields may be null here if their names never appeared in the object.
        TypedUrlKey impl = new TypedUrlKey("XDTShopEverythingProductMedia");
        impl.type = type;
        impl.url = url;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }
}
