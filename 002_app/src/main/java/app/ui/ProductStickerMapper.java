/*
 * Reads a product sticker's properties in two ways: getStickerValue returns one property picked by
 * the hash code of its name, and toParams copies every property into a parameter map built from a
 * MediaContext.
 */
package app.ui;

import com.dalnera.model.shopping.reels.ProductStickerIntf;

import java.util.LinkedHashMap;

public abstract class ProductStickerMapper {
    
    /**
     * Example: "id".hashCode() is 105 * 31 + 100 = 3355, so a propId of 3355 returns getId().
     * Results come back as Object, boxed where needed.
     */
    public static Object getStickerValue(final ProductStickerIntf sticker, final int propId) {
        // propId is the hash code of the property name
        switch (propId) {
            case -1801354193: {
                return sticker.isSetReminderButtonEnabled();
            }
            case -1403186180: {
                return sticker.getExtraAttribute();
            }
            case -1064897719: {
                return sticker.getTextFormat();
            }
            case -900774058: {
                return sticker.getMediaId();
            }
            case -147132913: {
                return sticker.getUserId();
            }
            case 3355: {
                return sticker.getId();
            }
            case 3556653: {
                return sticker.getText();
            }
            case 402861861: {
                return sticker.getWasTextEdited();
            }
            case 1014244451: {
                return sticker.getProductItem();
            }
            case 1342355009: {
                return sticker.getCreationMethod();
            }
            case 1531715286: {
                return sticker.getStickers();
            }
            case 1595179052: {
                return sticker.getVibrantTextColor();
            }
            case 1914398503: {
                return sticker.getTextReviewStatus();
            }
            // Any hash not listed, including one from a misspelled name, throws the exception that
            // ChangeTracker.invalidPropertyId builds.
            default: {
                throw ChangeTracker.invalidPropertyId(propId);
            }
        }
    }
    
    public static java.util.Map toParams(final MediaContext context, final ProductStickerIntf sticker) {
        // The map starts from ComposeFactory.newParamMap(context). Because it is a LinkedHashMap,
        // the entries added below keep their insertion order.
        final LinkedHashMap map = ComposeFactory.newParamMap(context);
        JsonMapHelper.putIfNotNull("creation_method", sticker.getCreationMethod(), map);
        JsonMapHelper.putIfNotNull("id", sticker.getId(), map);
        // This key is looked up from ArgKeyLookup by index rather than written out.
        JsonMapHelper.putIfNotNull(ArgKeyLookup.getStringByIndex(3), sticker.getExtraAttribute(), map);
        JsonMapHelper.putIfNotNull("is_set_reminder_button_enabled", sticker.isSetReminderButtonEnabled(), map);
        JsonMapHelper.putIfNotNull("media_id", sticker.getMediaId(), map);
        // The product item goes to putResolvedIfPresent together with the context, and the sticker
        // list goes to putModelListIfPresent, unlike the plain values around them.
        JsonMapHelper.putResolvedIfPresent(sticker.getProductItem(), context, "product_item", map);
        JsonMapHelper.putModelListIfPresent("stickers", sticker.getStickers(), map);
        JsonMapHelper.putIfNotNull("text", sticker.getText(), map);
        JsonMapHelper.putIfNotNull("text_format", sticker.getTextFormat(), map);
        final TextReviewStatus reviewStatus = sticker.getTextReviewStatus();
        // The review status is added only when it is non-null, through
        // TextViewFinder.putEnumValue.
        if (reviewStatus != null) {
            TextViewFinder.putEnumValue(reviewStatus, "text_review_status", map);
        }
        JsonMapHelper.putIfNotNull("user_id", sticker.getUserId(), map);
        JsonMapHelper.putIfNotNull("vibrant_text_color", sticker.getVibrantTextColor(), map);
        // was_text_edited is not put into the map here. It goes with the map to
        // MapFactory.copyUnmodifiableMap, and that call's result is returned in place of map.
        return MapFactory.copyUnmodifiableMap("was_text_edited", sticker.getWasTextEdited(), map);
    }
}
