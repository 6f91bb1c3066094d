/*
 * Converts between the JSON form of a link preview attachment and the LinkPreviewAttachment model.
 * unsafeParseFromJson walks one JSON object key by key and keeps each known value in a local.
 * Nested objects go to the matching sub-parsers and image URLs go to SimpleImageUrlParser. It then
 * rejects the object if raw_url or url is still null, and otherwise builds the model. serialize
 * does the reverse for any LinkPreviewAttachmentIntf: it writes keys in alphabetical order, leaves
 * out null optional values and writes raw_url and url with no check. The response parser reaches
 * this class through INSTANCE for its attachment key.
 */
package app.ui;

import com.facebook.graphql.enums.EnumHelper;
import com.dalnera.api.schemas.LinkPreviewAttachment;
import com.dalnera.api.schemas.LinkPreviewAttachmentIntf;
import com.dalnera.api.schemas.LinkPreviewTemporalEventInfo;
import com.dalnera.api.schemas.LinkPreviewTemporalEventInfoImpl;
import com.dalnera.api.schemas.LinkProviderCardInfo;
import com.dalnera.api.schemas.LinkProviderCardInfoImpl;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

// Reads LinkPreviewAttachment objects from JSON and writes LinkPreviewAttachmentIntf objects back to JSON.
public final class LinkPreviewAttachmentParser extends BaseJsonParser implements JsonParser3 {

    /**
     * Shared instance, created through the int-taking constructor, that nested parsing such as
     * LinkPreviewResponseParser's attachment case calls into.
     */
    public static final LinkPreviewAttachmentParser INSTANCE = new LinkPreviewAttachmentParser(0);

    public LinkPreviewAttachmentParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonParseException {
        Preconditions.checkIndex(parser, 0);
        // A value that is not an object, such as a JSON null or a scalar where the attachment
        // should be, is skipped and yields null instead of an error.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        // Every local starts null, so a key absent from the JSON stays null in the model. Only
        // raw_url and url are checked after the loop.
        RenderStyle defaultRenderStyle = null;
        String description = null;
        String displayUrl = null;
        SimpleImageUrl faviconUrl = null;
        SimpleImageUrl imageUrl = null;
        String linkBackgroundColor = null;
        LinkProviderCardInfoImpl providerCardInfo = null;
        String rawUrl = null;
        String shareAttachmentId = null;
        Boolean shouldCenterCropImage = null;
        LinkPreviewTemporalEventInfoImpl temporalEventInfo = null;
        String title = null;
        String url = null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch (fieldName) {
                case "default_render_style":
                    // The raw string goes to EnumHelper.A00 together with the
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE fallback, and the result must pass
                    // checkNotNull before the cast to RenderStyle.
                    Enum renderStyleEnum = EnumHelper.A00(parser.getValueAsString(), RenderStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    Preconditions.checkNotNull(renderStyleEnum);
                    defaultRenderStyle = (RenderStyle) renderStyleEnum;
                    break;
                case "temporal_event_info":
                    // A JSON null stores null without calling the nested parser. Otherwise the
                    // nested parser reads the whole sub-object, and its result is cast to the
                    // concrete Impl type that the model constructor takes.
                    temporalEventInfo = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (LinkPreviewTemporalEventInfoImpl) LinkPreviewTemporalEventInfoParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "provider_card_info":
                    providerCardInfo = parser.getCurrentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (LinkProviderCardInfoImpl) LinkProviderCardInfoParser.INSTANCE.parseFromJsonParser(parser);
                    break;
                case "favicon_url":
                    // favicon_url and image_url share SimpleImageUrlParser and the same VALUE_NULL
                    // guard.
                    faviconUrl = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : SimpleImageUrlParser.parse(parser);
                    break;
                case "image_url":
                    imageUrl = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : SimpleImageUrlParser.parse(parser);
                    break;
                case "share_attachment_id":
                    // Every plain string key is read through JsonFieldReader.readString.
                    shareAttachmentId = JsonFieldReader.readString(parser);
                    break;
                case "link_background_color":
                    linkBackgroundColor = JsonFieldReader.readString(parser);
                    break;
                case "title":
                    title = JsonFieldReader.readString(parser);
                    break;
                case "description":
                    description = JsonFieldReader.readString(parser);
                    break;
                case "display_url":
                    displayUrl = JsonFieldReader.readString(parser);
                    break;
                case "should_center_crop_image":
                    // The boxed Boolean lets an explicit JSON null and an absent key both leave
                    // the value null, which stays distinct from false.
                    shouldCenterCropImage = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : parser.getBooleanValue();
                    break;
                case "raw_url":
                    rawUrl = JsonFieldReader.readString(parser);
                    break;
                case "url":
                    url = JsonFieldReader.readString(parser);
                    break;
            }
            // Runs after every key, including keys with no case. If a value still sits on an
            // object or array start, this passes over it, so the next nextToken reaches the
            // following key.
            parser.skipChildren();
        }

        // raw_url and url are the only required keys. For example, {"url":"x"} is read without
        // error but stops here because rawUrl is still null, and no partial model is returned.
        if (rawUrl == null) {
            JsonFieldReader.throwMissingField("raw_url", "LinkPreviewAttachment");
            throw ExceptionFactory.createAndThrow();
        }
        if (url == null) {
            JsonFieldReader.throwMissingField("url", "LinkPreviewAttachment");
            throw ExceptionFactory.createAndThrow();
        }

        // The argument order follows the model constructor, not the order in which the keys were
        // read or written.
        return new LinkPreviewAttachment(
                defaultRenderStyle,
                temporalEventInfo,
                providerCardInfo,
                faviconUrl,
                imageUrl,
                shouldCenterCropImage,
                description,
                displayUrl,
                linkBackgroundColor,
                rawUrl,
                shareAttachmentId,
                title,
                url);
    }

    /**
     * Each nested value is written after its field name by the same parser family that reads it.
     * The optional keys appear only when non-null, while raw_url and url are written
     * unconditionally, matching the two keys the parser requires.
     */
    public static final void serialize(final JsonWriter3 jsonWriter, final LinkPreviewAttachmentIntf model) {
        jsonWriter.writeStartObject();

        RenderStyle defaultRenderStyle = model.getDefaultRenderStyle();
        if (defaultRenderStyle != null) {
            // Enums are written as their toString text.
            jsonWriter.writeStringField("default_render_style", defaultRenderStyle.toString());
        }
        String description = model.getDescription();
        if (description != null) {
            jsonWriter.writeStringField("description", description);
        }
        String displayUrl = model.getDisplayUrl();
        if (displayUrl != null) {
            jsonWriter.writeStringField("display_url", displayUrl);
        }
        ImageUrl faviconUrl = model.getFaviconUrl();
        if (faviconUrl != null) {
            jsonWriter.writeFieldName("favicon_url");
            SimpleImageUrlParser.serialize(jsonWriter, faviconUrl);
        }
        ImageUrl imageUrl = model.getImageUrl();
        if (imageUrl != null) {
            jsonWriter.writeFieldName("image_url");
            SimpleImageUrlParser.serialize(jsonWriter, imageUrl);
        }
        String linkBackgroundColor = model.getLinkBackgroundColor();
        if (linkBackgroundColor != null) {
            jsonWriter.writeStringField("link_background_color", linkBackgroundColor);
        }
        LinkProviderCardInfo providerCardInfo = model.getProviderCardInfo();
        if (providerCardInfo != null) {
            jsonWriter.writeFieldName("provider_card_info");
            LinkProviderCardInfoParser.serialize(jsonWriter, providerCardInfo);
        }
        // raw_url is written with no null check, in line with the parser's rule that it must be
        // present.
        jsonWriter.writeStringField("raw_url", model.getRawUrl());
        String shareAttachmentId = model.getShareAttachmentId();
        if (shareAttachmentId != null) {
            jsonWriter.writeStringField("share_attachment_id", shareAttachmentId);
        }
        Boolean shouldCenterCropImage = model.getShouldCenterCropImage();
        if (shouldCenterCropImage != null) {
            jsonWriter.writeBooleanField("should_center_crop_image", shouldCenterCropImage);
        }
        LinkPreviewTemporalEventInfo temporalEventInfo = model.getTemporalEventInfo();
        if (temporalEventInfo != null) {
            jsonWriter.writeFieldName("temporal_event_info");
            LinkPreviewTemporalEventInfoParser.serialize(jsonWriter, temporalEventInfo);
        }
        String title = model.getTitle();
        if (title != null) {
            jsonWriter.writeStringField("title", title);
        }
        jsonWriter.writeStringField("url", model.getUrl());

        jsonWriter.writeEndObject();
    }

    /**
     * INSTANCE is built through this constructor. The int argument is not used.
     */
    public LinkPreviewAttachmentParser(int i) {}
}
