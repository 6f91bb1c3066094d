/*
 * Builds a view count for a media item from its model tree and turns it into display text.
 * buildViewCount prefers a long count field and falls back to an int field. Unless the item is
 * long-form eligible, an eligibility check can then hide the count. formatViewCount clamps the
 * count to the int range. It uses a plural long-form string or a compact format, depending on
 * which field supplied the count.
 */
package app.ui;

import android.content.res.Resources;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.ProductType;

import redex.$StoreFenceHelper;

public final class ViewCountFormatter {
    public static final ViewCountFormatter INSTANCE = new ViewCountFormatter(0);

    public final ViewCount buildViewCount(UserSession session, MediaItem mediaItem) {
        TreeNode4 treeNode4 = mediaItem.tree;
        ViewCount viewCount;
        Number number = treeNode4.getLongObject(1595581551);
        // A missing or negative long count falls back to the int field. If that field is also
        // missing or negative, no count is returned. Only the long field sets useLongformFormat.
        if (number == null || number.longValue() < 0) {
            number = treeNode4.getIntegerObject(-1534353675);
            if (number == null) {
                return null;
            }
            int intValue = number.intValue();
            if (intValue < 0) {
                return null;
            }
            viewCount = new ViewCount();
            viewCount.count = intValue;
            viewCount.useLongformFormat = false;
        } else {
            viewCount = new ViewCount();
            viewCount.count = number.longValue();
            viewCount.useLongformFormat = true;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Eligible long-form items skip the check below and always keep their count.
        if (!isLongformEligible(session, mediaItem)) {
            boolean equalsBoolean = CommonUtils.equalsBoolean(treeNode4, -1301662067, true);
            Class<?> cls = mediaItem.getClass();
            // Cached child model; the sentinel marks a cached absent value.
            Object cached = treeNode4.getObjectOfType(3599307, cls);
            NestedTreeModel nestedModel = null;
            if (cached != null) {
                if (cached == NullSentinel.INSTANCE) {
                    cached = null;
                }
            } else {
                TreeNode4 nodeObject = treeNode4.getNodeObject(3599307);
                if (nodeObject != null) {
                    nestedModel = new NestedTreeModel(null, nodeObject);
                }
                cached = nestedModel;
                treeNode4.storeValue(cls, nestedModel, 3599307);
            }
            ModelBase4 modelBase4 = (ModelBase4) cached;
            // When checkEligibility returns true, the count is hidden and null is returned.
            return BooleanUtils.getInstance().checkEligibility(session, EligibilityReason.INELIGIBLE, modelBase4 != null ? TreeNode4.readStringValue(modelBase4) : null, equalsBoolean, false) ? null : viewCount;
        }
        return viewCount;
    }

    public final boolean isLongformEligible(UserSession session, MediaItem mediaItem) {
        ProductType productType = ProductType.UNKNOWN;

        // Eligibility needs both a LONGFORM product type and the session flag.
        return ProductType.fromString(mediaItem.tree.getStringObject(1014577290)) == ProductType.LONGFORM && CollectionUtils4.getMobileConfigFlag(ExperimentGate3.forSession(session, false), 36329900002600979L);
    }

    public final String formatViewCount(Resources resources, ViewCount viewCount) {
        if (viewCount == null) {
            return null;
        }
        long j = viewCount.count;
        if (j < 0) {
            return null;
        }
        // Counts above Integer.MAX_VALUE are clamped, so 3,000,000,000 is formatted as 2147483647.
        Integer valueOf = Integer.valueOf(j > 2147483647L ? 2147483647 : (int) j);
        if (viewCount.useLongformFormat) {
            return MiscUtils.getQuantityText(resources, ResourceFormatter.formatCount(resources, valueOf), R.plurals.longform_combined_views_count, valueOf.intValue());
        }
        return CompactCountFormatter.format(resources, valueOf);
    }

    public ViewCountFormatter() {
    }

    public ViewCountFormatter(int i) {
    }
}
