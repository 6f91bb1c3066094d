/*
 * Streams one JSON object into a BaselTransformKeyframeValueImpl with x and y offsets, rotation
 * and scale as nullable doubles. Absent fields stay null.
 */
package app.ui;

import com.dalnera.api.schemas.BaselTransformKeyframeValueImpl;

import redex.$StoreFenceHelper;

public final class TransformKeyframeValueParser extends BaseJsonParser implements JsonParser3 {
    public static final TransformKeyframeValueParser INSTANCE = new TransformKeyframeValueParser(0);

    public TransformKeyframeValueParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // A non-object value is skipped and yields null.
        if (CollectionUtils4.readToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        Double offsetX = null;
        Double offsetY = null;
        Double rotation = null;
        Double scale = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // An index of -1 means no branch reads the field, and skipChildren then passes its
            // value by.
            int fieldIndex = -1;
            int hashCode = fieldName.hashCode();
            // Each of the four hash constants maps to an index, and the matching branch passes its
            // exact key to parseDoubleIfKey along with the name. For example, a name hashing to
            // -40300674 gets index 2 and goes to parseDoubleIfKey with "rotation", while an
            // unknown hash leaves the index at -1.
            if (hashCode == -755984436) {
                fieldIndex = 0;
            } else if (hashCode != -755984435) {
                if (hashCode != -40300674) {
                    if (hashCode == 109250890) {
                        fieldIndex = 3;
                    }
                } else {
                    fieldIndex = 2;
                }
            } else {
                fieldIndex = 1;
            }
            if (fieldIndex == 0) {
                offsetX = ParcelNumberReader.parseDoubleIfKey(parser, offsetX, "offset_x", fieldName);
            } else if (fieldIndex == 1) {
                offsetY = ParcelNumberReader.parseDoubleIfKey(parser, offsetY, "offset_y", fieldName);
            } else if (fieldIndex == 2) {
                rotation = ParcelNumberReader.parseDoubleIfKey(parser, rotation, "rotation", fieldName);
            } else if (fieldIndex == 3) {
                scale = ParcelNumberReader.parseDoubleIfKey(parser, scale, "scale", fieldName);
            }
            parser.skipChildren();
        }
        BaselTransformKeyframeValueImpl baselTransformKeyframeValueImpl = new BaselTransformKeyframeValueImpl("XDTBaselTransformKeyframeValue");
        baselTransformKeyframeValueImpl.offsetX = offsetX;
        baselTransformKeyframeValueImpl.offsetY = offsetY;
        baselTransformKeyframeValueImpl.rotation = rotation;
        baselTransformKeyframeValueImpl.scale = scale;
        // The volatile write publishes the four field stores to threads that later read that
        // volatile field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return baselTransformKeyframeValueImpl;
    }

    public TransformKeyframeValueParser(int i) {
    }
}
