/*
 * Provides field access, merging and map conversion for shopping call-to-action bars.
 * getFieldValue resolves an int key to one getter. mergeShoppingCtaBar overlays a second bar on a
 * first, field by field, into a new ClipsShoppingCTABar. toMap passes each field of one bar to a
 * helper under its snake-case key. All three methods are static and keep no state between calls.
 */
package app.ui;

import com.dalnera.api.schemas.ClipsShoppingCTABar;
import com.dalnera.api.schemas.ClipsShoppingCTABarIntf;

import java.util.LinkedHashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ShoppingCtaBarMerger {
    /**
     * Each of the ten known int keys selects one getter. Any other key throws the exception built
     * by HashUtils3.invalidFieldHash.
     */
    public static Object getFieldValue(ClipsShoppingCTABarIntf clipsShoppingCTABarIntf, int i) {
        switch (i) {
            case -2060497896:
                return clipsShoppingCTABarIntf.getSubtitle();
            case -1951372724:
                return clipsShoppingCTABarIntf.getDwellTimeSec();
            case -1644797643:
                return clipsShoppingCTABarIntf.getCtaBarType();
            case -1429847026:
                return clipsShoppingCTABarIntf.getDestination();
            case -870720966:
                return clipsShoppingCTABarIntf.getAnimationTimeSec();
            case 110371416:
                return clipsShoppingCTABarIntf.getTitle();
            case 1380866040:
                return clipsShoppingCTABarIntf.getProductNames();
            case 1483766239:
                return clipsShoppingCTABarIntf.getToggledDestination();
            case 1714924804:
                return clipsShoppingCTABarIntf.getDominantColor();
            case 1984645353:
                return clipsShoppingCTABarIntf.getToggledTitle();
            default:
                throw HashUtils3.invalidFieldHash(i);
        }
    }

    // Values of the second bar win wherever they are set.
    public static ClipsShoppingCTABar mergeShoppingCtaBar(ClipsShoppingCTABarIntf clipsShoppingCTABarIntf, ClipsShoppingCTABarIntf clipsShoppingCTABarIntf2) {
        // Every field of the first bar is read up front as a fallback, so the first bar
        // contributes exactly the values that the second bar leaves null.
        Double animationTimeSec = clipsShoppingCTABarIntf.getAnimationTimeSec();
        String ctaBarType = clipsShoppingCTABarIntf.getCtaBarType();
        String destination = clipsShoppingCTABarIntf.getDestination();
        String dominantColor = clipsShoppingCTABarIntf.getDominantColor();
        Integer dwellTimeSec = clipsShoppingCTABarIntf.getDwellTimeSec();
        List productNames = clipsShoppingCTABarIntf.getProductNames();
        String subtitle = clipsShoppingCTABarIntf.getSubtitle();
        String title = clipsShoppingCTABarIntf.getTitle();
        String toggledDestination = clipsShoppingCTABarIntf.getToggledDestination();
        String toggledTitle = clipsShoppingCTABarIntf.getToggledTitle();
        // The result is always a new object, even when one input already holds every value, so
        // neither input is ever returned.
        ClipsShoppingCTABar clipsShoppingCTABar = new ClipsShoppingCTABar("XDTClipsShoppingCTABar");
        // Each field follows the same rule. For example, with a first dwell time of 5, a null
        // second dwell time keeps 5, while a second dwell time of 0 replaces it because zero is
        // non-null.
        if (clipsShoppingCTABarIntf2.getAnimationTimeSec() != null) {
            animationTimeSec = clipsShoppingCTABarIntf2.getAnimationTimeSec();
        }
        clipsShoppingCTABar.animationTimeSec = animationTimeSec;
        if (clipsShoppingCTABarIntf2.getCtaBarType() != null) {
            ctaBarType = clipsShoppingCTABarIntf2.getCtaBarType();
        }
        clipsShoppingCTABar.ctaBarType = ctaBarType;
        if (clipsShoppingCTABarIntf2.getDestination() != null) {
            destination = clipsShoppingCTABarIntf2.getDestination();
        }
        clipsShoppingCTABar.destination = destination;
        if (clipsShoppingCTABarIntf2.getDominantColor() != null) {
            dominantColor = clipsShoppingCTABarIntf2.getDominantColor();
        }
        clipsShoppingCTABar.dominantColor = dominantColor;
        if (clipsShoppingCTABarIntf2.getDwellTimeSec() != null) {
            dwellTimeSec = clipsShoppingCTABarIntf2.getDwellTimeSec();
        }
        clipsShoppingCTABar.dwellTimeSec = dwellTimeSec;
        // The product name list is taken whole from whichever bar supplies it; the two lists are
        // never combined element by element.
        if (clipsShoppingCTABarIntf2.getProductNames() != null) {
            productNames = clipsShoppingCTABarIntf2.getProductNames();
        }
        clipsShoppingCTABar.productNames = productNames;
        if (clipsShoppingCTABarIntf2.getSubtitle() != null) {
            subtitle = clipsShoppingCTABarIntf2.getSubtitle();
        }
        clipsShoppingCTABar.subtitle = subtitle;
        if (clipsShoppingCTABarIntf2.getTitle() != null) {
            title = clipsShoppingCTABarIntf2.getTitle();
        }
        clipsShoppingCTABar.title = title;
        if (clipsShoppingCTABarIntf2.getToggledDestination() != null) {
            toggledDestination = clipsShoppingCTABarIntf2.getToggledDestination();
        }
        clipsShoppingCTABar.toggledDestination = toggledDestination;
        if (clipsShoppingCTABarIntf2.getToggledTitle() != null) {
            toggledTitle = clipsShoppingCTABarIntf2.getToggledTitle();
        }
        clipsShoppingCTABar.toggledTitle = toggledTitle;
        // This volatile write follows all the field stores, ordering them before the bar is
        // returned to callers.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return clipsShoppingCTABar;
    }

    /**
     * Keys are added in alphabetical order of field name into a map created as linked, so entries
     * put here keep that order.
     */
    public static java.util.Map toMap(ClipsShoppingCTABarIntf clipsShoppingCTABarIntf) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("animation_time_sec", clipsShoppingCTABarIntf.getAnimationTimeSec(), map);
        GraphQLModelHelpers.putIfNotNull("cta_bar_type", clipsShoppingCTABarIntf.getCtaBarType(), map);
        GraphQLModelHelpers.putIfNotNull("destination", clipsShoppingCTABarIntf.getDestination(), map);
        GraphQLModelHelpers.putIfNotNull("dominant_color", clipsShoppingCTABarIntf.getDominantColor(), map);
        GraphQLModelHelpers.putIfNotNull("dwell_time_sec", clipsShoppingCTABarIntf.getDwellTimeSec(), map);
        GraphQLModelHelpers.putIfNotNull("product_names", clipsShoppingCTABarIntf.getProductNames(), map);
        GraphQLModelHelpers.putIfNotNull("subtitle", clipsShoppingCTABarIntf.getSubtitle(), map);
        GraphQLModelHelpers.putIfNotNull("title", clipsShoppingCTABarIntf.getTitle(), map);
        GraphQLModelHelpers.putIfNotNull("toggled_destination", clipsShoppingCTABarIntf.getToggledDestination(), map);
        // The last field and the map are handed to MapFactory.copyUnmodifiableMap, and its return
        // value, not the local map, is the result.
        return MapFactory.copyUnmodifiableMap("toggled_title", clipsShoppingCTABarIntf.getToggledTitle(), map);
    }
}
