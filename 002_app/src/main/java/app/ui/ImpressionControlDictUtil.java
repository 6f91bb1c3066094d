/*
 * Static helpers for any ImpressionControlDict. merge overlays one dict on another to give a new
 * Impl, fieldForHash answers a lookup by integer key, and toFieldMap turns the values into a map
 * keyed by snake_case names. The Impl class calls the last two for getField and getFieldValues, so
 * the keys and names here must stay in step with the 21 accessors.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ImpressionControlDictUtil {
    // Every value set in update replaces the one from base.
    public static ImpressionControlDictImpl merge(ImpressionControlDict base, ImpressionControlDict update) {
        // All base values are read up front. Neither argument is modified, both must be non-null
        // because each is dereferenced directly, and a new Impl is returned.
        Integer cooldownLength = base.cooldownLength();
        String dismissIcon = base.dismissIcon();
        Long lastShownTimestamp = base.lastShownTimestamp();
        String negativeConfirmationBody = base.negativeConfirmationBody();
        String negativeConfirmationCtaText = base.negativeConfirmationCtaText();
        String negativeConfirmationIcon = base.negativeConfirmationIcon();
        String negativeConfirmationTitle = base.negativeConfirmationTitle();
        String negativeIcon = base.negativeIcon();
        String negativeText = base.negativeText();
        String positiveConfirmationBody = base.positiveConfirmationBody();
        String positiveConfirmationCtaText = base.positiveConfirmationCtaText();
        String positiveConfirmationIcon = base.positiveConfirmationIcon();
        String positiveConfirmationTitle = base.positiveConfirmationTitle();
        String positiveIcon = base.positiveIcon();
        String positiveText = base.positiveText();
        List primaryControls = base.primaryControls();
        List secondaryNegativeControls = base.secondaryNegativeControls();
        ImpressionControlStyle style = base.getStyle();
        String subtext = base.subtext();
        Integer targetingMethod = base.targetingMethod();
        String text = base.text();
        // Each update accessor is called twice when it is non-null, once to test and once to take
        // the value. Example: base cooldownLength 5 and update 10 give 10, update null gives 5,
        // and both null give null. An empty string or empty list in the update is not null, so it
        // still wins.
        Integer mergedCooldownLength = update.cooldownLength() != null ? update.cooldownLength() : cooldownLength;
        String mergedDismissIcon = update.dismissIcon() != null ? update.dismissIcon() : dismissIcon;
        Long mergedLastShownTimestamp = update.lastShownTimestamp() != null ? update.lastShownTimestamp() : lastShownTimestamp;
        String mergedNegativeConfirmationBody = update.negativeConfirmationBody() != null ? update.negativeConfirmationBody() : negativeConfirmationBody;
        String mergedNegativeConfirmationCtaText = update.negativeConfirmationCtaText() != null ? update.negativeConfirmationCtaText() : negativeConfirmationCtaText;
        String mergedNegativeConfirmationIcon = update.negativeConfirmationIcon() != null ? update.negativeConfirmationIcon() : negativeConfirmationIcon;
        String mergedNegativeConfirmationTitle = update.negativeConfirmationTitle() != null ? update.negativeConfirmationTitle() : negativeConfirmationTitle;
        String mergedNegativeIcon = update.negativeIcon() != null ? update.negativeIcon() : negativeIcon;
        String mergedNegativeText = update.negativeText() != null ? update.negativeText() : negativeText;
        String mergedPositiveConfirmationBody = update.positiveConfirmationBody() != null ? update.positiveConfirmationBody() : positiveConfirmationBody;
        String mergedPositiveConfirmationCtaText = update.positiveConfirmationCtaText() != null ? update.positiveConfirmationCtaText() : positiveConfirmationCtaText;
        String mergedPositiveConfirmationIcon = update.positiveConfirmationIcon() != null ? update.positiveConfirmationIcon() : positiveConfirmationIcon;
        String mergedPositiveConfirmationTitle = update.positiveConfirmationTitle() != null ? update.positiveConfirmationTitle() : positiveConfirmationTitle;
        String mergedPositiveIcon = update.positiveIcon() != null ? update.positiveIcon() : positiveIcon;
        String mergedPositiveText = update.positiveText() != null ? update.positiveText() : positiveText;
        // Lists are taken whole, not combined: an update list of one item replaces a base list of
        // three.
        List mergedPrimaryControls = update.primaryControls() != null ? update.primaryControls() : primaryControls;
        List mergedSecondaryNegativeControls = update.secondaryNegativeControls() != null ? update.secondaryNegativeControls() : secondaryNegativeControls;
        ImpressionControlStyle mergedStyle = update.getStyle() != null ? update.getStyle() : style;
        String mergedSubtext = update.subtext() != null ? update.subtext() : subtext;
        Integer mergedTargetingMethod = update.targetingMethod() != null ? update.targetingMethod() : targetingMethod;
        String mergedText = update.text() != null ? update.text() : text;
        // Arguments follow the constructor's own order, style first and the lists last, not the
        // order of the reads above.
        return new ImpressionControlDictImpl(mergedStyle, mergedCooldownLength, mergedTargetingMethod, mergedLastShownTimestamp, mergedDismissIcon, mergedNegativeConfirmationBody, mergedNegativeConfirmationCtaText, mergedNegativeConfirmationIcon, mergedNegativeConfirmationTitle, mergedNegativeIcon, mergedNegativeText, mergedPositiveConfirmationBody, mergedPositiveConfirmationCtaText, mergedPositiveConfirmationIcon, mergedPositiveConfirmationTitle, mergedPositiveIcon, mergedPositiveText, mergedSubtext, mergedText, mergedPrimaryControls, mergedSecondaryNegativeControls);
    }

    /**
     * Each case returns one accessor's value, which may be null, and callers must pass one of the
     * fixed keys exactly. Any other key throws IllegalArgumentException with a message built by
     * StringUtils.surround around the key.
     */
    public static Object fieldForHash(ImpressionControlDict dict, int i) {
        // Twenty-one cases, one per accessor, listed in ascending key order with no accessor
        // repeated.
        switch (i) {
            case -1981713896:
                return dict.negativeConfirmationTitle();
            case -1867586707:
                return dict.subtext();
            case -1859002820:
                return dict.negativeConfirmationCtaText();
            case -1569214721:
                return dict.positiveIcon();
            case -1568884813:
                return dict.positiveText();
            case -1172835870:
                return dict.negativeConfirmationBody();
            case -1172638535:
                return dict.negativeConfirmationIcon();
            case -612548029:
                return dict.negativeIcon();
            case -612218121:
                return dict.negativeText();
            case -472466059:
                return dict.secondaryNegativeControls();
            case -128629825:
                return dict.lastShownTimestamp();
            case 3556653:
                return dict.text();
            case 109780401:
                return dict.getStyle();
            case 156047014:
                return dict.positiveConfirmationBody();
            case 156244349:
                return dict.positiveConfirmationIcon();
            case 432294158:
                return dict.dismissIcon();
            case 558949844:
                return dict.positiveConfirmationTitle();
            case 1140785408:
                return dict.positiveConfirmationCtaText();
            case 1543705146:
                return dict.cooldownLength();
            case 1657037871:
                return dict.targetingMethod();
            case 2009074771:
                return dict.primaryControls();
            default:
                // Unknown keys throw instead of returning null, so a null result means the field
                // itself is unset.
                throw new IllegalArgumentException(StringUtils.surround("Requested missing field (hash: ", ")", i));
        }
    }

    /**
     * Entries are written in a fixed alphabetical order of snake_case names into a LinkedHashMap,
     * so the staging map keeps that order.
     */
    public static Map toFieldMap(ImpressionControlDict dict) {
        AbstractMap map = new LinkedHashMap<>();
        // Scalar and string values go through putValue with the key, the value and the target map.
        VideoPlayerRequest.putValue("cooldown_length", dict.cooldownLength(), map);
        VideoPlayerRequest.putValue("dismiss_icon", dict.dismissIcon(), map);
        VideoPlayerRequest.putValue("last_shown_timestamp", dict.lastShownTimestamp(), map);
        VideoPlayerRequest.putValue("negative_confirmation_body", dict.negativeConfirmationBody(), map);
        VideoPlayerRequest.putValue("negative_confirmation_cta_text", dict.negativeConfirmationCtaText(), map);
        VideoPlayerRequest.putValue("negative_confirmation_icon", dict.negativeConfirmationIcon(), map);
        VideoPlayerRequest.putValue("negative_confirmation_title", dict.negativeConfirmationTitle(), map);
        VideoPlayerRequest.putValue("negative_icon", dict.negativeIcon(), map);
        VideoPlayerRequest.putValue("negative_text", dict.negativeText(), map);
        VideoPlayerRequest.putValue("positive_confirmation_body", dict.positiveConfirmationBody(), map);
        VideoPlayerRequest.putValue("positive_confirmation_cta_text", dict.positiveConfirmationCtaText(), map);
        VideoPlayerRequest.putValue("positive_confirmation_icon", dict.positiveConfirmationIcon(), map);
        VideoPlayerRequest.putValue("positive_confirmation_title", dict.positiveConfirmationTitle(), map);
        VideoPlayerRequest.putValue("positive_icon", dict.positiveIcon(), map);
        VideoPlayerRequest.putValue("positive_text", dict.positiveText(), map);
        // The two lists go through putList rather than putValue.
        VideoPlayerRequest.putList("primary_controls", dict.primaryControls(), map);
        VideoPlayerRequest.putList("secondary_negative_controls", dict.secondaryNegativeControls(), map);
        // style is the one field written directly: it is skipped when null and otherwise stored as
        // its toString text, not as the object.
        ImpressionControlStyle style = dict.getStyle();
        if (style != null) {
            map.put("style", style.toString());
        }
        VideoPlayerRequest.putValue("subtext", dict.subtext(), map);
        VideoPlayerRequest.putValue("targeting_method", dict.targetingMethod(), map);
        VideoPlayerRequest.putValue("text", dict.text(), map);
        // The result is whatever MapFactory.copyOf builds from the staging map, which is kept
        // nowhere else.
        return MapFactory.copyOf(map);
    }
}
