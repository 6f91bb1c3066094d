/*
 * Reads a product sticker model's fields for serialization. getFieldValue returns one field chosen
 * by an int key. buildAttributeMap copies fields into a map keyed by snake_case names, in
 * alphabetical order of the named keys. It adds two nested entries: the client-local model under
 * client_local, and the product sticker, resolved with the media context, under product_sticker.
 * The last helper adds z and produces the returned map.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class ProductStickerSerializer {
    // The keys are the hash codes of the serialized field names.
    public static Object getFieldValue(ProductStickerModel productStickerModel, int i) {
        // Each key maps to one getter. Beyond the key set shared with the other sticker
        // serializers, this switch adds keys for the client-local data and the product sticker.
        switch (i) {
            case -1853231955:
                return productStickerModel.getSurface();
            case -1221029593:
                return productStickerModel.getHeight();
            case -1128035601:
                return productStickerModel.isFbSticker();
            // Key for the client-local data, which buildAttributeMap writes under client_local.
            case -1096551945:
                return productStickerModel.getClientLocal();
            case -966120017:
                return productStickerModel.getAttributionUrl();
            case -753448353:
                return productStickerModel.isHidden();
            case -557632268:
                return productStickerModel.getEndTimeMs();
            case -524107635:
                return productStickerModel.isPinned();
            case -389942488:
                return productStickerModel.isSticker();
            case -309882753:
                return productStickerModel.getAttribution();
            case -40300674:
                return productStickerModel.getRotation();
            case 120:
                return productStickerModel.getX();
            case 121:
                return productStickerModel.getY();
            case 122:
                return productStickerModel.getZ();
            case 3355:
                return productStickerModel.getId();
            case 113126854:
                return productStickerModel.getWidth();
            case 278043675:
                return productStickerModel.getStickerDict();
            // Key for the product sticker, the field that buildAttributeMap resolves with the
            // media context.
            case 550116845:
                return productStickerModel.getProductSticker();
            case 1106770299:
                return productStickerModel.getStartTimeMs();
            case 1457597201:
                return productStickerModel.getStickerStyleEnum();
            case 1615288471:
                return productStickerModel.getDisplayType();
            case 1939875509:
                return productStickerModel.getMediaType();
            case 1940351839:
                return productStickerModel.getCustomTextColor();
            default:
                // An unlisted key throws instead of returning null, so a null result can only come
                // from a getter.
                throw HashUtils3.unknownKeyException(i);
        }
    }

    public static java.util.Map buildAttributeMap(MediaContext context, ProductStickerModel model) {
        // The attribute map is typed as a LinkedHashMap, so the order of the calls below is the
        // order of the serialized keys.
        LinkedHashMap attributeMap = ComposeUtils.newAttributeMap(context);
        GraphQLModelHelpers.putIfNotNull("attribution", model.getAttribution(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("attribution_url", model.getAttributionUrl(), attributeMap);
        // Client-local data goes through putModelIfPresent, not putIfNotNull, which sets it apart
        // from the plain fields.
        GraphQLModelHelpers.putModelIfPresent(model.getClientLocal(), "client_local", attributeMap);
        GraphQLModelHelpers.putIfNotNull("custom_text_color", model.getCustomTextColor(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("display_type", model.getDisplayType(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("end_time_ms", model.getEndTimeMs(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("height", model.getHeight(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("id", model.getId(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_fb_sticker", model.isFbSticker(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_hidden", model.isHidden(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_pinned", model.isPinned(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("is_sticker", model.isSticker(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("media_type", model.getMediaType(), attributeMap);
        // The product sticker is handed the media context along with its key, unlike the plain
        // fields.
        GraphQLModelHelpers.putResolvedIfPresent(model.getProductSticker(), context, "product_sticker", attributeMap);
        GraphQLModelHelpers.putIfNotNull("rotation", model.getRotation(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("start_time_ms", model.getStartTimeMs(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("sticker_style_enum", model.getStickerStyleEnum(), attributeMap);
        // stickerDict and surface are written by dedicated helpers that choose their own keys, and
        // stickerDict also receives the media context.
        ParcelListReader.putSubscriptionStickerEntry(model.getStickerDict(), context, attributeMap);
        ModelParsingHelpers.putSurface(model.getSurface(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("width", model.getWidth(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("x", model.getX(), attributeMap);
        GraphQLModelHelpers.putIfNotNull("y", model.getY(), attributeMap);
        // z goes to the final helper rather than a separate put, and its result is the map the
        // caller receives.
        return ModelHelpers.copyUnmodifiableMap("z", model.getZ(), attributeMap);
    }
}
