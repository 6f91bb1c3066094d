/*
 * Converts a ShopEverythingBlendModel to and from a JSON object with three optional keys: a nested
 * "blend" object handled by BlendRefreshDataParser, and the strings "blend_id" and "thread_id".
 * serialize writes only the parts that are not null. parseFromJsonParser wraps the base-class
 * parse in nested-parse bookkeeping, and unsafeParseFromJson reads the fields itself and builds
 * the model.
 */
package app.ui;

import com.dalnera.api.schemas.BlendRefreshData;
import com.dalnera.api.schemas.BlendRefreshDataIntf;

import redex.$StoreFenceHelper;

public final class BlendMidcardMetadataParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance, built with the int constructor, which like the no-arg one sets nothing.
     */
    public static final BlendMidcardMetadataParser INSTANCE = new BlendMidcardMetadataParser(0);

    public BlendMidcardMetadataParser() {
    }

    /**
     * Null parts are left out rather than written as JSON null, so a model with all three null
     * serializes as {}. Label goes out under "blend_id" and subtitle under "thread_id", the same
     * keys unsafeParseFromJson reads back into label and subtitle.
     */
    public static void serialize(JsonWriter3 writer, ShopEverythingBlendModelIntf model) {
        writer.writeStartObject();
        BlendRefreshDataIntf blend = model.getBlendRefreshData();
        if (blend != null) {
            writer.writeFieldName("blend");
            BlendRefreshDataParser.serialize(writer, blend);
        }
        String str = model.getLabel();
        if (str != null) {
            writer.writeStringField("blend_id", str);
        }
        str = model.getSubtitle();
        if (str != null) {
            writer.writeStringField("thread_id", str);
        }
        writer.writeEndObject();
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 parser) {
        JsonParserImpl impl = (JsonParserImpl) parser;
        // The flag from enterNested is handed to JsonParserState.restore in the finally block, so
        // parser state is put back even when the base parse throws.
        boolean nested = ComposeUtils.enterNested(impl);
        try {
            ShopEverythingBlendModel result = (ShopEverythingBlendModel) super.parseFromJsonParser(impl);
            // Only a result that is not null is recorded on the parser.
            if (result != null) {
                impl.setParsedModel(result);
            }
            return result;
        } finally {
            JsonParserState.restore(impl, nested);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // Anything other than an object, including a JSON null, is skipped whole and yields null
        // instead of a model.
        if (CollectionUtils4.currentToken(parser) != JsonToken.START_OBJECT) {
            parser.skipValue();
            return null;
        }
        BlendRefreshData blend = null;
        String label = null;
        String subtitle = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = JsonFieldReader.readFieldName(parser);
            // The string hash only selects a branch. The "blend" branch still confirms the name
            // with equals, so a different name with the same hash leaves blend unchanged.
            switch (field.hashCode()) {
                case 93823057:
                    if (field.equals("blend")) {
                        // A JSON null for "blend" stores null without calling the nested parser.
                        blend = parser.getCurrentToken() != JsonToken.VALUE_NULL
                            ? (BlendRefreshData) BlendRefreshDataParser.INSTANCE.parseFromJsonParser(parser)
                            : null;
                        break;
                    }
                    break;
                case -940923959:
                    label = BaseJsonParser.parseStringField(parser, "blend_id", field, label);
                    break;
                case -1562235024:
                    subtitle = BaseJsonParser.parseStringField(parser, "thread_id", field, subtitle);
                    break;
            }
            parser.skipValue();
        }
        // Keys absent from the JSON leave their fields null in the model.
        ShopEverythingBlendModel model = new ShopEverythingBlendModel("XDTBlendMidcardMetadata");
        model.blendRefreshData = blend;
        model.label = label;
        model.subtitle = subtitle;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public BlendMidcardMetadataParser(int i) {
    }
}
