/*
 * Parses one JSON object into a CaptionSellingPoint with three optional strings: anchor text,
 * category and text. Input that is not positioned at an object start is skipped and yields null,
 * not an exception. Fields are matched by name hash, unknown fields are skipped, and any field
 * never seen stays null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CaptionSellingPointParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance, built through the int constructor.
     */
    public static final CaptionSellingPointParser INSTANCE = new CaptionSellingPointParser(0);

    public CaptionSellingPointParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        CaptionSellingPoint result;
        if (CollectionUtils4.currentToken(jp) != JsonToken.START_OBJECT) {
            jp.skipChildren();
            result = null;
        } else {
            String str = null;
            String str2 = null;
            String str3 = null;
            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = JsonFieldReader.readFieldName(jp);
                // Hashing once narrows the name to at most one candidate field. The helper also
                // gets the expected name, the actual name and the value so far, and its result
                // replaces that value.
                int hashCode = fieldName.hashCode();
                if (hashCode != -1544248201) {
                    if (hashCode != 3556653) {
                        if (hashCode == 50511102) {
                            str2 = BaseJsonParser.readStringIfNamed(jp, "category", fieldName, str2);
                        }
                    } else {
                        str3 = BaseJsonParser.readStringIfNamed(jp, "text", fieldName, str3);
                    }
                } else {
                    str = BaseJsonParser.readStringIfNamed(jp, "anchor_text", fieldName, str);
                }
                // Runs for every field, matched or not, so a nested value is not read as the next
                // field name.
                jp.skipChildren();
            }
            CaptionSellingPoint sellingPoint = new CaptionSellingPoint("XDTReelsCaptionSellingPoint");
            sellingPoint.anchorText = str;
            sellingPoint.category = str2;
            sellingPoint.text = str3;
            // Under the Java memory model a volatile write is a release, so it orders the three
            // field stores above before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            result = sellingPoint;
        }
        return result;
    }

    public CaptionSellingPointParser(int i) {
    }
}
