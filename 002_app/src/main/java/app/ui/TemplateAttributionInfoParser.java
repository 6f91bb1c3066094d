/*
 * Streams one JSON object into a BaselTemplateAttributionInfoImpl with the original template
 * creator's username and media id. A field that never appears stays null.
 */
package app.ui;

import com.dalnera.api.schemas.BaselTemplateAttributionInfoImpl;

import redex.$StoreFenceHelper;

public final class TemplateAttributionInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final TemplateAttributionInfoParser INSTANCE = new TemplateAttributionInfoParser(0);

    public TemplateAttributionInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // A non-object value is skipped and yields null.
        if (CollectionUtils4.readToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String creatorUsername = null;
        // Both values start out null.
        String mediaId = creatorUsername;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // An exact name match reads the username directly, so a repeated key keeps its last
            // value. Every other name goes to LayoutInflaterUtils.pickStringField with the media
            // id key and the value so far.
            if ("original_template_creator_username".equals(fieldName)) {
                creatorUsername = JsonFieldReader.readStringValue(parser);
            } else {
                mediaId = LayoutInflaterUtils.pickStringField(parser, fieldName, "original_template_media_id", mediaId);
            }
            parser.skipChildren();
        }
        BaselTemplateAttributionInfoImpl baselTemplateAttributionInfoImpl = new BaselTemplateAttributionInfoImpl("XDTBaselTemplateAttributionInfo");
        baselTemplateAttributionInfoImpl.originalTemplateCreatorUsername = creatorUsername;
        baselTemplateAttributionInfoImpl.originalTemplateMediaId = mediaId;
        // The volatile write publishes the stores above to threads that later read that volatile
        // field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return baselTemplateAttributionInfoImpl;
    }

    public TemplateAttributionInfoParser(int i) {
    }
}
