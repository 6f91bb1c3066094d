/*
 * Combines, reads and serializes CTA settings from CtaSource objects. merge builds a fresh
 * MediaCta field by field, taking each value from the second source when it is non-null and from
 * the first otherwise. getField selects one getter by an integer id, and toMap writes the fields
 * under snake_case keys into a LinkedHashMap, which keeps the order they are added in.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class MediaCtaMerger {
    public static MediaCta merge(CtaSource ctaSource, CtaSource ctaSource2) {
        CtaType2 ctaType = ctaSource.getCtaType();
        CtaTypeCategory ctaTypeCategory = ctaSource.getCtaTypeCategory();
        DisplayTrigger displayTrigger = ctaSource.getDisplayTrigger();
        Boolean enableSwapForCdd = ctaSource.getEnableSwapForCdd();
        Boolean enableSwapForRap = ctaSource.getEnableSwapForRap();
        // Overrides are per field, so a null in ctaSource2 never clears a value: if ctaSource has
        // a displayTrigger and ctaSource2 has null, the merged result keeps ctaSource's trigger.
        if (ctaSource2.getCtaType() != null) {
            ctaType = ctaSource2.getCtaType();
        }
        if (ctaSource2.getCtaTypeCategory() != null) {
            ctaTypeCategory = ctaSource2.getCtaTypeCategory();
        }
        if (ctaSource2.getDisplayTrigger() != null) {
            displayTrigger = ctaSource2.getDisplayTrigger();
        }
        if (ctaSource2.getEnableSwapForCdd() != null) {
            enableSwapForCdd = ctaSource2.getEnableSwapForCdd();
        }
        if (ctaSource2.getEnableSwapForRap() != null) {
            enableSwapForRap = ctaSource2.getEnableSwapForRap();
        }
        MediaCta mediaCta = new MediaCta("XDTMediaCta");
        mediaCta.ctaType = ctaType;
        mediaCta.ctaTypeCategory = ctaTypeCategory;
        mediaCta.displayTrigger = displayTrigger;
        mediaCta.enableSwapForCdd = enableSwapForCdd;
        mediaCta.enableSwapForRap = enableSwapForRap;
        // Store fence so the fields set above are published safely.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mediaCta;
    }

    public static Object getField(CtaSource ctaSource, int i) {
        // An id that matches no case throws the exception built by ExceptionHelper.illegalFieldId
        // rather than returning null.
        switch (i) {
            case -1996466060:
                return ctaSource.getCtaTypeCategory();
            case -1982482883:
                return ctaSource.getEnableSwapForCdd();
            case -1982468549:
                return ctaSource.getEnableSwapForRap();
            case -815886327:
                return ctaSource.getCtaType();
            case 38548283:
                return ctaSource.getDisplayTrigger();
            default:
                throw ExceptionHelper.illegalFieldId(i);
        }
    }

    public static Map toMap(CtaSource ctaSource) {
        LinkedHashMap map = ComposerUtils.newLinkedHashMap();
        // The three typed fields are added only when non-null, so an absent one leaves no key,
        // while the two Boolean flags are handed to the put helpers with no null check here.
        CtaType2 ctaType = ctaSource.getCtaType();
        if (ctaType != null) {
            TextViewFinder.putEntry(ctaType, "cta_type", map);
        }
        CtaTypeCategory ctaTypeCategory = ctaSource.getCtaTypeCategory();
        if (ctaTypeCategory != null) {
            TextViewFinder.putEntry(ctaTypeCategory, "cta_type_category", map);
        }
        DisplayTrigger displayTrigger = ctaSource.getDisplayTrigger();
        if (displayTrigger != null) {
            TextViewFinder.putEntry(displayTrigger, "display_trigger", map);
        }
        JsonMapHelper.put("enable_swap_for_cdd", ctaSource.getEnableSwapForCdd(), map);
        return MapHelper.putAndReturn("enable_swap_for_rap", ctaSource.getEnableSwapForRap(), map);
    }
}
