/*
 * Static helpers for ShowcaseCardLayoutInfo. merge overlays a second model on a first, getField
 * reads one field by integer id, and toJsonMap writes the three fields under "layout",
 * "product_count" and "start_index".
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class ShowcaseCardLayoutUtils {
    /**
     * b wins for each of layout, product count and start index when its value is not null;
     * otherwise a's value is kept. Example: if a has start index 0 and b has null, the result
     * keeps 0. The result is a new object.
     */
    public static ShowcaseCardLayout merge(ShowcaseCardLayoutInfo a, ShowcaseCardLayoutInfo b) {
        HeroLayout layout = a.getLayout();
        Integer productCount = a.getProductCount();
        Integer startIndex = a.getStartIndex();

        if (b.getLayout() != null) {
            layout = b.getLayout();
        }
        if (b.getProductCount() != null) {
            productCount = b.getProductCount();
        }
        if (b.getStartIndex() != null) {
            startIndex = b.getStartIndex();
        }

        ShowcaseCardLayout result = new ShowcaseCardLayout("XDTShowcaseCardLayout");
        result.layout = layout;
        result.productCount = productCount;
        result.startIndex = startIndex;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public static Object getField(ShowcaseCardLayoutInfo model, int fieldId) {
        // There are three known ids: -1532887371 gives the start index, -1109722326 the layout and
        // 1371132351 the product count. Any other id throws.
        if (fieldId != -1532887371) {
            if (fieldId != -1109722326) {
                if (fieldId != 1371132351) {
                    throw HashUtils3.unknownFieldError(fieldId);
                }
                Object productCount = model.getProductCount();
                return productCount;
            }
            Object layout = model.getLayout();
            return layout;
        }
        Object startIndex = model.getStartIndex();
        return startIndex;
    }

    public static Map toJsonMap(ShowcaseCardLayoutInfo model) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        HeroLayout layout = model.getLayout();
        // The layout is added only when present; the two Integer fields are handed straight to the
        // put helpers.
        if (layout != null) {
            MapUtils.putIfPresent(layout, "layout", map);
        }
        GraphQLModelHelpers.putIfNotNull("product_count", model.getProductCount(), map);
        return ModelHelpers.putAndBuild("start_index", model.getStartIndex(), map);
    }
}
