/*
 * Merges, reads and serializes the screenshot card one field at a time. mergeScreenshotCard copies
 * all nine target values into locals and overwrites each with the source value when that is
 * non-null. When both sides have screenshot data, it hands that nested data to
 * IabScreenshotDataUtil; it then writes the locals into a new impl. getScreenshotCardValue maps an
 * integer key to a getter, and toScreenshotCardMap writes the same nine fields under snake_case
 * keys.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdsIABScreenshotDataDict;
import com.dalnera.api.schemas.IGIABScreenshotCardDict;
import com.dalnera.api.schemas.IGIABScreenshotCardDictImpl;

import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class IabScreenshotCardUtil {
    /**
     * Merges two screenshot cards: source values win for present non-null fields, and the
     * nested screenshot data is merged when both sides have it.
     */
    public static IGIABScreenshotCardDictImpl mergeScreenshotCard(
            IGIABScreenshotCardDict target, IGIABScreenshotCardDict source) {
        // Scalar fields: source non-null wins, else target
        CardAspectRatio field0 = target.getCardAspectRatio();
        // Reading every target value first means the source checks below only ever replace, so any
        // field the source leaves null keeps the value read here.
        Integer field1 = target.getDisplayDelay();
        Boolean field2 = target.getIsDynamicTooltipEnabled();
        IGAdsIABScreenshotDataDict field3 = target.getScreenshotData();
        Boolean field4 = target.getShowCta();
        Boolean field5 = target.getShowHeader();
        Integer field6 = target.getTapSafezone();
        Double field7 = target.getTapSafezoneRatio();
        String field8 = target.getWebsiteUrl();

        // Non-null source values win even when false or zero: source showCta false over target
        // true gives false, and source tapSafezoneRatio 0.5 over target 0.2 gives 0.5.
        field0 = source.getCardAspectRatio() != null ? source.getCardAspectRatio() : field0;
        field1 = source.getDisplayDelay() != null ? source.getDisplayDelay() : field1;
        field2 = source.getIsDynamicTooltipEnabled() != null ? source.getIsDynamicTooltipEnabled() : field2;
        // Nested field3: recursive merge with null-fill
        IGAdsIABScreenshotDataDict field3_t = field3;
        IGAdsIABScreenshotDataDict field3_s = source.getScreenshotData();
        // When only one side has screenshot data, that object is reused as is; when neither does,
        // the result stays null.
        if (field3_t != null && field3_s != null) {
            field3 = IabScreenshotDataUtil.mergeScreenshotData(field3_t, field3_s);
        } else {
            field3 = field3_s != null ? field3_s : field3_t;
        }
        field4 = source.getShowCta() != null ? source.getShowCta() : field4;
        field5 = source.getShowHeader() != null ? source.getShowHeader() : field5;
        field6 = source.getTapSafezone() != null ? source.getTapSafezone() : field6;
        field7 = source.getTapSafezoneRatio() != null ? source.getTapSafezoneRatio() : field7;
        field8 = source.getWebsiteUrl() != null ? source.getWebsiteUrl() : field8;

        // A new impl receives every merged local, so neither input card is modified.
        IGIABScreenshotCardDictImpl impl = new IGIABScreenshotCardDictImpl(StringTable.lookupString(427));
        impl.cardAspectRatio = field0;
        impl.displayDelay = field1;
        impl.isDynamicTooltipEnabled = field2;
        impl.screenshotData = field3;
        impl.showCta = field4;
        impl.showHeader = field5;
        impl.tapSafezone = field6;
        impl.tapSafezoneRatio = field7;
        impl.websiteUrl = field8;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    /**
     * Returns the value of the field identified by the given key.
     */
    public static Object getScreenshotCardValue(IGIABScreenshotCardDict obj, int type) {
        // The nine keys match the nine merged fields; any other key reaches default and throws.
        switch (type) {
            case 1678937651: return obj.getCardAspectRatio();
            case 721490555: return obj.getDisplayDelay();
            case -2082055440: return obj.getIsDynamicTooltipEnabled();
            case 888509155: return obj.getScreenshotData();
            case -338508338: return obj.getShowCta();
            case 210705935: return obj.getShowHeader();
            case 904375765: return obj.getTapSafezone();
            case 785509665: return obj.getTapSafezoneRatio();
            case -2118185013: return obj.getWebsiteUrl();
            default: throw ChangeTracker.newUnknownFieldException(type);
        }
    }

    /**
     * Serializes the IAB screenshot card to a map keyed by the API field names.
     */
    public static Map toScreenshotCardMap(IGIABScreenshotCardDict obj) {
        LinkedHashMap map = ComposerUtils.newLinkedHashMap();

        CardAspectRatio cardAspectRatio = obj.getCardAspectRatio();
        // The aspect ratio is written through putSerialized, and only when it is non-null; the
        // other fields go through the map helpers.
        if (cardAspectRatio != null) ObjectHelpers.putSerialized(cardAspectRatio, "card_aspect_ratio", map);
        JsonMapHelper.putValueIfPresent(StringConstants.lookupString(50), obj.getDisplayDelay(), map);
        JsonMapHelper.putValueIfPresent("is_dynamic_tooltip_enabled", obj.getIsDynamicTooltipEnabled(), map);
        JsonMapHelper.putModelIfPresent(obj.getScreenshotData(), "screenshot_data", map);
        JsonMapHelper.putValueIfPresent("show_cta", obj.getShowCta(), map);
        JsonMapHelper.putValueIfPresent("show_header", obj.getShowHeader(), map);
        JsonMapHelper.putValueIfPresent("tap_safezone", obj.getTapSafezone(), map);
        JsonMapHelper.putValueIfPresent("tap_safezone_ratio", obj.getTapSafezoneRatio(), map);
        // The website_url entry is passed along with the map to MapFactory.copyUnmodifiableMap,
        // and that call's result is what gets returned.
        return MapFactory.copyUnmodifiableMap("website_url", obj.getWebsiteUrl(), map);
    }
}
