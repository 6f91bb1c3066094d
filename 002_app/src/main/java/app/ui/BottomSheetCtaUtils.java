/*
 * Combines two bottom sheet call-to-action objects field by field, and flattens one into a
 * string-keyed map. Neither method keeps state.
 */
package app.ui;

import com.dalnera.api.schemas.LinkWithText;
import com.dalnera.api.schemas.ProductBottomSheetCTA;
import com.dalnera.api.schemas.ProductBottomSheetCTAImpl;

import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class BottomSheetCtaUtils {
    /**
     * The second argument wins wherever it has a value. Its type replaces the first's when
     * non-null. Its link replaces a missing first link, or is merged into an existing one through
     * mergeWith. Example: first (typeA, linkX) and second (null, linkY) give typeA with
     * linkX.mergeWith(linkY).
     */
    public static ProductBottomSheetCTAImpl mergeCtas(ProductBottomSheetCTA productBottomSheetCTA, ProductBottomSheetCTA productBottomSheetCTA2) {
        CtaType ctaType = productBottomSheetCTA.getCtaType();
        LinkWithText link = productBottomSheetCTA.getLink();
        if (productBottomSheetCTA2.getCtaType() != null) {
            ctaType = productBottomSheetCTA2.getCtaType();
        }
        if (productBottomSheetCTA2.getLink() != null) {
            LinkWithText otherLink = productBottomSheetCTA2.getLink();
            if (link == null || otherLink == null) {
                link = otherLink;
            } else {
                link = link.mergeWith(otherLink);
            }
        }
        ProductBottomSheetCTAImpl productBottomSheetCTAImpl = new ProductBottomSheetCTAImpl("XDTProductBottomSheetCTA");
        productBottomSheetCTAImpl.ctaType = ctaType;
        productBottomSheetCTAImpl.link = link;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return productBottomSheetCTAImpl;
    }

    /**
     * cta_type is added only when it is set. The link goes through putUnlockedEntry, and that
     * call's result is returned.
     */
    public static Map toCtaMap(ProductBottomSheetCTA productBottomSheetCTA) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        CtaType ctaType = productBottomSheetCTA.getCtaType();
        if (ctaType != null) {
            MapUtils.putSerialized(ctaType, "cta_type", map);
        }
        return SerializationHelpers.putUnlockedEntry(productBottomSheetCTA.getLink(), "link", map);
    }
}
