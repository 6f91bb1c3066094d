/*
 * Parses a JSON object into a TextAppTappableElementTransformImpl by streaming its fields once and
 * keeping the six geometry values it recognizes: height, width, x, y and rotation as Double, and z
 * as Integer. Unknown fields are skipped, and any field missing from the JSON stays null on the
 * result. A value that is not an object yields null instead of a transform.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTappableElementTransformImpl;

import redex.$StoreFenceHelper;

public final class TextAppTappableElementTransformParser extends BaseJsonParser implements ModelJsonParser {
    public static final TextAppTappableElementTransformParser INSTANCE = new TextAppTappableElementTransformParser(0);

    public TextAppTappableElementTransformParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonStreamParser jsonParser) {
        Double d = null;
        // A non-object value, such as an array, scalar or JSON null, is consumed so the caller's
        // parser moves past it, and the method returns null rather than an empty transform.
        if (SharedHelpers.currentTokenOf(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        Integer num = null;
        Double d2 = null;
        Double d3 = null;
        Double d4 = null;
        Double d5 = null;
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // Switching on hashCode first narrows the name, and each case still compares the full
            // string, so a different name with a colliding hash is ignored. Single-character names
            // hash to their character code, which is why x, y and z land on 120, 121 and 122.
            switch (readFieldName.hashCode()) {
                case -1221029593:
                    if (readFieldName.equals("height")) {
                        d = LayoutInflaterUtils.parseDouble(jsonParser);
                    }
                    break;
                case -40300674:
                    d5 = SnapshotValueHelper.selectDoubleIfEquals(jsonParser, d5, "rotation", readFieldName);
                    break;
                case 120:
                    d4 = SnapshotValueHelper.selectDoubleIfEquals(jsonParser, d4, "x", readFieldName);
                    break;
                case 121:
                    d3 = SnapshotValueHelper.selectDoubleIfEquals(jsonParser, d3, "y", readFieldName);
                    break;
                case 122:
                    // z is the only integer field; the others are parsed as doubles.
                    num = ModelHelpers.getIntegerIfEqual(jsonParser, num, "z", readFieldName);
                    break;
                case 113126854:
                    d2 = SnapshotValueHelper.selectDoubleIfEquals(jsonParser, d2, "width", readFieldName);
                    break;
                default:
                    break;
            }
            // This runs after every field, recognized or not, before nextToken moves on to the
            // next name.
            jsonParser.skipValue();
        }
        TextAppTappableElementTransformImpl textAppTappableElementTransformImpl = new TextAppTappableElementTransformImpl("XDTTextAppTappableElementTransform");
        textAppTappableElementTransformImpl.height = d;
        textAppTappableElementTransformImpl.rotation = d5;
        textAppTappableElementTransformImpl.width = d2;
        textAppTappableElementTransformImpl.x = d4;
        textAppTappableElementTransformImpl.y = d3;
        textAppTappableElementTransformImpl.z = num;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textAppTappableElementTransformImpl;
    }

    public TextAppTappableElementTransformParser(int i) {
    }
}
