/*
 * Converts a transform-info JSON object into a BaselTransformInfoImpl and writes such an object
 * back out, using the same key names both ways. Parsing returns null, after skipping the value,
 * when the next token does not open an object. Otherwise it collects up to eight nullable fields
 * and ignores unknown keys. Writing emits only the present Number fields, with layer and z as ints
 * and the rest as doubles. The class holds no state, so the shared INSTANCE can serve every call.
 */
package app.ui;

import com.dalnera.api.schemas.BaselTransformInfo;
import com.dalnera.api.schemas.BaselTransformInfoImpl;

import redex.$StoreFenceHelper;

public final class TransformInfoSerializer extends BaseJsonParser implements JsonParser3 {
    /**
     * The int passed here is not stored; both constructors produce the same stateless object.
     */
    public static final TransformInfoSerializer INSTANCE = new TransformInfoSerializer(0);

    public TransformInfoSerializer() {}

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        JsonToken token = CollectionUtils4.nextToken(parser);
        if (token != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        Double width = null;
        Double height = null;
        Integer layer = null;
        Double offsetX = null;
        Double offsetY = null;
        Double scale = null;
        Double rotation = null;
        Integer zIndex = null;

        // Each pass reads one key and its value until the closing brace of the object.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = JsonFieldReader.readFieldName(parser);
            // Cases are chosen by the key's hash code, and each branch still compares the full
            // name, because distinct strings can share a hash code.
            switch (field.hashCode()) {
                case -1221029593:
                    // Height is the only key parsed inline. The other branches hand the current
                    // value and the expected name to a helper and keep whatever it returns.
                    if (field.equals("height")) {
                        height = LayoutInflaterUtils.parseDoubleValue(parser);
                    }
                    break;
                case -755984436:
                    offsetX = SnapshotValueHelper.selectDoubleIfEquals(parser, offsetX, "offset_x", field);
                    break;
                case -755984435:
                    offsetY = SnapshotValueHelper.selectDoubleIfEquals(parser, offsetY, "offset_y", field);
                    break;
                case -40300674:
                    rotation = SnapshotValueHelper.selectDoubleIfEquals(parser, rotation, "rotation", field);
                    break;
                // The key "z" fills the zIndex local, which is stored into result.z below.
                case 122:
                    zIndex = ModelHelpers.getIntegerIfEqual(parser, zIndex, "z", field);
                    break;
                case 102749521:
                    layer = ModelHelpers.getIntegerIfEqual(parser, layer, "layer", field);
                    break;
                case 109250890:
                    scale = SnapshotValueHelper.selectDoubleIfEquals(parser, scale, "scale", field);
                    break;
                case 113126854:
                    width = SnapshotValueHelper.selectDoubleIfEquals(parser, width, "width", field);
                    break;
            }
            // Runs after every key, matched or not, so the next pass starts past the current
            // value.
            parser.skipChildren();
        }

        String typeName = StringTable.getString(874);
        BaselTransformInfoImpl result = new BaselTransformInfoImpl(typeName);
        // Keys absent from the JSON leave their field null rather than set to a default.
        result.height = height;
        result.layer = layer;
        result.offsetX = offsetX;
        result.offsetY = offsetY;
        result.rotation = rotation;
        result.scale = scale;
        result.width = width;
        result.z = zIndex;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Keys are written in alphabetical order, matching the names the parser accepts. layer,
     * offsetX, offsetY, scale and z are checked for null here, so a field the parser left null
     * goes out as an absent key. Height, rotation and width are passed to ModelParsingHelpers as
     * they are.
     */
    public static void writeTransformInfo(JsonWriter3 writer, BaselTransformInfo source) {
        writer.writeStartObject();

        ModelParsingHelpers.writeHeight(writer, source.getHeight());
        Number layer = source.getLayer();
        if (layer != null) {
            writer.writeIntField("layer", layer.intValue());
        }
        Number offsetX = source.getOffsetX();
        if (offsetX != null) {
            writer.writeDoubleField("offset_x", offsetX.doubleValue());
        }
        Number offsetY = source.getOffsetY();
        if (offsetY != null) {
            writer.writeDoubleField("offset_y", offsetY.doubleValue());
        }
        ModelParsingHelpers.writeRotation(writer, source.getRotation());
        Number scale = source.getScale();
        if (scale != null) {
            writer.writeDoubleField("scale", scale.doubleValue());
        }
        ModelParsingHelpers.writeWidth(writer, source.getWidth());
        Number z = source.getZ();
        if (z != null) {
            writer.writeIntField("z", z.intValue());
        }

        writer.writeEndObject();
    }

    public TransformInfoSerializer(int variant) {}
}
