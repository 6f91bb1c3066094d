/*
 * Reads and writes a story sticker that points at a seller's product collection. The static writer
 * outputs the common sticker placement and timing fields, plus a nested seller_collection_sticker
 * object. parseFromJsonParser runs the inherited parse inside a parser scope and registers what it
 * produces, while unsafeParseFromJson walks the object's keys. Recognized values are held in
 * locals until the loop ends and then copied onto a fresh StorySellerCollectionTappableObject, so
 * input key order is irrelevant.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDict;

import redex.$StoreFenceHelper;

public final class StorySellerCollectionStickerParser extends BaseJsonParser implements JsonParser3 {
    /**
     * The class holds no fields, so this one instance, built through the int constructor, can be
     * reused for every parse.
     */
    public static final StorySellerCollectionStickerParser INSTANCE = new StorySellerCollectionStickerParser(0);

    public StorySellerCollectionStickerParser() {}

    /**
     * Nothing is written for a null sticker. Fields are emitted in a fixed order through per-field
     * helpers, with the product collection nested under seller_collection_sticker, the key the
     * parser later looks for.
     */
    public static final void writeSellerCollectionSticker(JsonWriter3 writer, ProductCollectionSticker sticker) {
        if (sticker != null) {
            writer.writeStartObject();
            SerializationHelpers.writeAttribution(writer, sticker.getAttribution());
            SerializationHelpers.writeAttributionUrl(writer, sticker.getAttributionUrl());
            SerializationHelpers.writeCustomTextColor(writer, sticker.getCustomTextColor());
            SerializationHelpers.writeDisplayType(writer, sticker.getDisplayType());
            ModelParsingHelpers.writeEndTimeMs(writer, sticker.getEndTimeMs());
            ModelParsingHelpers.writeHeight(writer, sticker.getHeight());
            LayoutInflaterUtils.writeId(writer, sticker.getId());
            ModelParsingHelpers.writeIsFbSticker(writer, sticker.getIsFbSticker());
            ModelParsingHelpers.writeIsHidden(writer, sticker.getIsHidden());
            ModelParsingHelpers.writeIsPinned(writer, sticker.getIsPinned());
            ModelParsingHelpers.writeIsSticker(writer, sticker.getIsSticker());
            SerializationHelpers.writeMediaType(writer, sticker.getMediaType());
            ModelParsingHelpers.writeRotation(writer, sticker.getRotation());
            SellerCollection sellerCollection = sticker.getSellerCollection();
            if (sellerCollection != null) {
                // The field name and the nested object are written together, and only for a
                // present collection, so the output never holds a key without a value.
                writer.writeFieldName("seller_collection_sticker");
                ProductCollectionParser.writeProductCollection(writer, sellerCollection);
            }
            ModelParsingHelpers.writeStartTimeMs(writer, sticker.getStartTimeMs());
            // getStickerStyle feeds writeStickerStyleEnum. On the parse side, the same value lands
            // in stickerStyleEnum from the sticker_style_enum key.
            ModelParsingHelpers.writeStickerStyleEnum(writer, sticker.getStickerStyle());
            ModelParsingHelpers.writeSubscriptionSticker(writer, sticker.getSubscriptionSticker());
            ModelParsingHelpers.writeSurface(writer, sticker.getSurface());
            ModelParsingHelpers.writeWidth(writer, sticker.getWidth());
            ModelParsingHelpers.writeX(writer, sticker.getX());
            ModelParsingHelpers.writeY(writer, sticker.getY());
            ModelParsingHelpers.writeZ(writer, sticker.getZ());
            writer.writeEndObject();
        }
    }

    @Override
    public Object parseFromJsonParser(JsonParser2 jsonParser) {
        // Only a JsonParserImpl is accepted; any other JsonParser2 fails the cast with
        // ClassCastException.
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser;
        // The result of enterScope is passed to restore in the finally block, so the scope is
        // restored on both a normal return and an exception.
        boolean enterScope = ComposeUtils.enterScope(jsonParserImpl);
        try {
            StorySellerCollectionTappableObject model = (StorySellerCollectionTappableObject) super.parseFromJsonParser(jsonParserImpl);
            // Null results skip registration and are returned unchanged.
            if (model != null) {
                jsonParserImpl.registerParsedModel(model);
            }
            return model;
        } finally {
            JsonParserGuard.restore(jsonParserImpl, enterScope);
        }
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // For anything other than an object start, the value is skipped and null is returned. For
        // example, a JSON array or a JSON null in this position gives null.
        if (ParserHelpers.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // All locals begin as null, so a key the input lacks leaves the matching model field null.
        String attribution = null;
        String attributionUrl = null;
        String customTextColor = null;
        String displayType = null;
        Double endTimeMs = null;
        Double height = null;
        String id = null;
        Integer isFbSticker = null;
        Integer isHidden = null;
        Integer isPinned = null;
        Integer isSticker = null;
        String mediaType = null;
        Double rotation = null;
        // Holds the seller_collection_sticker value, which is later assigned to
        // model.sellerCollectionSticker. The local's name differs from both the key and the field.
        ProductCollectionModel productCollectionModel = null;
        Double startTimeMs = null;
        Integer stickerStyleEnum = null;
        SubscriptionStickerDict subscriptionSticker = null;
        StickerAnchor surface = null;
        Double width = null;
        Double x = null;
        Double y = null;
        Double z = null;
        // The loop ends at the object's END_OBJECT, and each pass first reads the current key
        // name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // dispatch on the field name's hash; the helpers receive the name itself
            switch (fieldName.hashCode()) {
                case -1853231955:
                    surface = ModelParsingHelpers.parseSurfaceOrDefault(surface, jsonParser, fieldName);
                    break;
                case -1221029593:
                    height = ModelParsingHelpers.parseDoubleIfKey(jsonParser, height, "height", fieldName);
                    break;
                case -1128035601:
                    isFbSticker = BaseJsonParser.parseIntegerIfKey(jsonParser, isFbSticker, "is_fb_sticker", fieldName);
                    break;
                case -966120017:
                    attributionUrl = BaseJsonParser.parseStringIfKey(jsonParser, "attribution_url", fieldName, attributionUrl);
                    break;
                case -753448353:
                    isHidden = BaseJsonParser.parseIntegerIfKey(jsonParser, isHidden, "is_hidden", fieldName);
                    break;
                case -557632268:
                    endTimeMs = ModelParsingHelpers.parseDoubleIfKey(jsonParser, endTimeMs, "end_time_ms", fieldName);
                    break;
                case -524107635:
                    isPinned = BaseJsonParser.parseIntegerIfKey(jsonParser, isPinned, "is_pinned", fieldName);
                    break;
                case -389942488:
                    isSticker = BaseJsonParser.parseIntegerIfKey(jsonParser, isSticker, "is_sticker", fieldName);
                    break;
                case -309882753:
                    attribution = ModelParsingHelpers.parseAttributionOrDefault(jsonParser, fieldName, attribution);
                    break;
                case -40300674:
                    rotation = ModelParsingHelpers.parseDoubleIfKey(jsonParser, rotation, "rotation", fieldName);
                    break;
                case 120:
                    x = ModelParsingHelpers.parseDoubleIfKey(jsonParser, x, "x", fieldName);
                    break;
                case 121:
                    y = ModelParsingHelpers.parseDoubleIfKey(jsonParser, y, "y", fieldName);
                    break;
                case 122:
                    z = ModelParsingHelpers.parseDoubleIfKey(jsonParser, z, "z", fieldName);
                    break;
                case 3355:
                    id = SerializationHelpers.pickIdOrDefault(jsonParser, fieldName, id);
                    break;
                case 18141532:
                    // Comparing the full name guards against another key that falls into the same
                    // hash case.
                    if (fieldName.equals("seller_collection_sticker")) {
                        // A JSON null sets the collection to null without calling the nested
                        // parser. An object goes through ProductCollectionParser's public entry
                        // point, and its result is cast to ProductCollectionModel.
                        productCollectionModel = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (ProductCollectionModel) ProductCollectionParser.INSTANCE.parseFromJsonParser(jsonParser);
                    }
                    break;
                case 113126854:
                    width = ModelParsingHelpers.parseDoubleIfKey(jsonParser, width, "width", fieldName);
                    break;
                case 278043675:
                    subscriptionSticker = ModelParsingHelpers.parseSubscriptionStickerOrDefault(jsonParser, subscriptionSticker, fieldName);
                    break;
                case 1106770299:
                    startTimeMs = ModelParsingHelpers.parseDoubleIfKey(jsonParser, startTimeMs, "start_time_ms", fieldName);
                    break;
                case 1457597201:
                    stickerStyleEnum = BaseJsonParser.parseIntegerIfKey(jsonParser, stickerStyleEnum, "sticker_style_enum", fieldName);
                    break;
                case 1615288471:
                    displayType = BaseJsonParser.parseStringIfKey(jsonParser, "display_type", fieldName, displayType);
                    break;
                case 1939875509:
                    mediaType = BaseJsonParser.parseStringIfKey(jsonParser, "media_type", fieldName, mediaType);
                    break;
                case 1940351839:
                    customTextColor = BaseJsonParser.parseStringIfKey(jsonParser, "custom_text_color", fieldName, customTextColor);
                    break;
                default:
                    break;
            }
            // Runs after every key, consumed or not, so unknown keys with object or array values
            // are passed over whole.
            jsonParser.skipChildren();
        }
        // Built only once the loop completes. Adding a field means a local, a switch case keyed to
        // the new name's hash, and an assignment below.
        StorySellerCollectionTappableObject model = new StorySellerCollectionTappableObject("XDTStorySellerCollectionTappableObject");
        model.attribution = attribution;
        model.attributionUrl = attributionUrl;
        model.customTextColor = customTextColor;
        model.displayType = displayType;
        model.endTimeMs = endTimeMs;
        model.height = height;
        model.id = id;
        model.isFbSticker = isFbSticker;
        model.isHidden = isHidden;
        model.isPinned = isPinned;
        model.isSticker = isSticker;
        model.mediaType = mediaType;
        model.rotation = rotation;
        model.sellerCollectionSticker = productCollectionModel;
        model.startTimeMs = startTimeMs;
        // Copied as the raw Integer read from sticker_style_enum; no enum conversion happens here.
        model.stickerStyleEnum = stickerStyleEnum;
        model.subscriptionSticker = subscriptionSticker;
        model.surface = surface;
        model.width = width;
        model.x = x;
        model.y = y;
        model.z = z;
        // Keep this volatile write after all the field stores and before the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * Constructor used by INSTANCE; like the no-argument one, it has an empty body.
     */
    public StorySellerCollectionStickerParser(int i) {}
}
