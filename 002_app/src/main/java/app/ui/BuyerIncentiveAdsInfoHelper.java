/*
 * Merges, reads and serializes buyer incentive ad info through static helpers that keep no state
 * of their own. The merge takes a base object and an override object and builds a fresh record.
 * Each base value is kept unless the override supplies a non-null one. The field reader maps
 * integer field ids to getters and rejects unknown ids. The map builder writes values under
 * snake_case keys in a fixed order.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class BuyerIncentiveAdsInfoHelper {

    /**
     * Both arguments must be non-null and neither is changed; the new record always gets all six
     * fields from the merged locals.
     */
    public static ParcelableRecordModel mergeBuyerIncentiveAdsInfo(BuyerIncentiveAdsInfo buyerIncentiveAdsInfo, BuyerIncentiveAdsInfo otherBuyerIncentiveAdsInfo) {
        String title = buyerIncentiveAdsInfo.getTitle();
        String subtitle = buyerIncentiveAdsInfo.getSubtitle();
        IncentiveKind kind = buyerIncentiveAdsInfo.getKind();
        String footer = buyerIncentiveAdsInfo.getFooter();
        String action = buyerIncentiveAdsInfo.getAction();
        String detail = buyerIncentiveAdsInfo.getDetail();
        // The override wins field by field. With a base title "A" and an override title null, the
        // record keeps "A"; with an override subtitle "B", the subtitle becomes "B" whatever the
        // base held.
        if (otherBuyerIncentiveAdsInfo.getTitle() != null) {
            title = otherBuyerIncentiveAdsInfo.getTitle();
        }
        if (otherBuyerIncentiveAdsInfo.getSubtitle() != null) {
            subtitle = otherBuyerIncentiveAdsInfo.getSubtitle();
        }
        if (otherBuyerIncentiveAdsInfo.getKind() != null) {
            kind = otherBuyerIncentiveAdsInfo.getKind();
        }
        if (otherBuyerIncentiveAdsInfo.getFooter() != null) {
            footer = otherBuyerIncentiveAdsInfo.getFooter();
        }
        if (otherBuyerIncentiveAdsInfo.getAction() != null) {
            action = otherBuyerIncentiveAdsInfo.getAction();
        }
        if (otherBuyerIncentiveAdsInfo.getDetail() != null) {
            detail = otherBuyerIncentiveAdsInfo.getDetail();
        }
        ParcelableRecordModel record = new ParcelableRecordModel("XDTBuyerIncentiveAdsInfo");
        record.title = title;
        record.subtitle = subtitle;
        record.kind = kind;
        record.footer = footer;
        record.action = action;
        record.detail = detail;
        // store fence so the fields are visible before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return record;
    }

    /**
     * Returns the getter value for a known id, which may be null when that field is unset. Any
     * other id goes to ChangeTracker.unexpectedFieldError, and its result is thrown.
     */
    public static Object getBuyerIncentiveField(BuyerIncentiveAdsInfo buyerIncentiveAdsInfo, int i) {
        if (i == -1759410662) {
            return buyerIncentiveAdsInfo.getTitle();
        }
        if (i == 507156368) {
            return buyerIncentiveAdsInfo.getSubtitle();
        }
        if (i == 739786153) {
            return buyerIncentiveAdsInfo.getAction();
        }
        if (i == 1335225864) {
            return buyerIncentiveAdsInfo.getKind();
        }
        if (i == 1474993969) {
            return buyerIncentiveAdsInfo.getDetail();
        }
        if (i == 1853315183) {
            return buyerIncentiveAdsInfo.getFooter();
        }
        throw ChangeTracker.unexpectedFieldError(i);
    }

    public static Map<String, Object> toBuyerIncentiveMap(BuyerIncentiveAdsInfo buyerIncentiveAdsInfo) {
        // The map is insertion-ordered, so keys appear in the order of the calls below.
        LinkedHashMap linkedHashMap = ComposerUtils.newLinkedHashMap();
        // The title is stored under "button_text" and the subtitle under "description_text", not
        // under their getter names.
        JsonMapHelper.putIfNotNull("button_text", buyerIncentiveAdsInfo.getTitle(), linkedHashMap);
        JsonMapHelper.putIfNotNull("description_text", buyerIncentiveAdsInfo.getSubtitle(), linkedHashMap);
        IncentiveKind kind = buyerIncentiveAdsInfo.getKind();
        if (kind != null) {
            MapValueWriter.putValue(kind, "display_variant", linkedHashMap);
        }
        // The footer goes under the "incentive_id" key.
        JsonMapHelper.putIfNotNull("incentive_id", buyerIncentiveAdsInfo.getFooter(), linkedHashMap);
        JsonMapHelper.putIfNotNull(ArgKeyTable.lookupString(351), buyerIncentiveAdsInfo.getAction(), linkedHashMap);
        // The detail pair is passed with the map to MapFactory.copyUnmodifiableMap, and its result
        // is what callers receive.
        return MapFactory.copyUnmodifiableMap(ArgKeyTable.lookupString(352), buyerIncentiveAdsInfo.getDetail(), linkedHashMap);
    }
}
