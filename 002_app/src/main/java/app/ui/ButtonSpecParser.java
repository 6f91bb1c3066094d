/*
 * Offers two ways to read a ButtonSpecIntf: one field at a time through an integer selector, or
 * all eleven fields at once as a map with snake_case keys. getFieldByHash dispatches on the
 * selector to a single getter. toParamMap calls every getter and hands each value to a
 * JsonMapHelper or ParcelListReader put method.
 */
package app.ui;

import com.dalnera.api.schemas.ButtonSpecIntf;

import java.util.LinkedHashMap;

public abstract class ButtonSpecParser {
    /**
     * Returns the boxed value of the getter chosen by fieldHash. The selector must be one of the
     * eleven case constants; any other value throws the exception built by
     * HashUtils3.unknownField, and no getter is called.
     */
    public static Object getFieldByHash(ButtonSpecIntf spec, int fieldHash) {
        Object value;
        switch(fieldHash) {
        case -2115337775:
            value = spec.getTextColor();
            break;
        case -1759391705:
            value = spec.getButtonType();
            break;
        case -1422950858:
            value = spec.getAction();
            break;
        case -1170385640:
            value = spec.getSecondaryText();
            break;
        case 3226745:
            value = spec.getIcon();
            break;
        case 3556653:
            value = spec.getText();
            break;
        case 523834417:
            value = spec.getIsTextCentered();
            break;
        case 1520104632:
            value = spec.getHeadlineText();
            break;
        case 1615957398:
            value = spec.getHasChevron();
            break;
        case 1736619388:
            value = spec.getSecondaryTextColor();
            break;
        case 1852205030:
            value = spec.getActionUrl();
            break;
        default:
            throw HashUtils3.unknownField(fieldHash);
        }

        return value;
    }

    /**
     * Keys go into a LinkedHashMap in alphabetical order, so the result iterates in that order.
     * icon and secondary_text_color use putModelIfPresent instead of putIfNotNull.
     */
    public static java.util.Map toParamMap(ButtonSpecIntf spec) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        JsonMapHelper.putIfNotNull("action", spec.getAction(), map);
        JsonMapHelper.putIfNotNull("action_url", spec.getActionUrl(), map);
        JsonMapHelper.putIfNotNull("button_type", spec.getButtonType(), map);
        JsonMapHelper.putIfNotNull("has_chevron", spec.getHasChevron(), map);
        JsonMapHelper.putIfNotNull("headline_text", spec.getHeadlineText(), map);
        JsonMapHelper.putModelIfPresent(spec.getIcon(), "icon", map);
        JsonMapHelper.putIfNotNull("is_text_centered", spec.getIsTextCentered(), map);
        JsonMapHelper.putIfNotNull("secondary_text", spec.getSecondaryText(), map);
        JsonMapHelper.putModelIfPresent(spec.getSecondaryTextColor(), "secondary_text_color", map);
        JsonMapHelper.putIfNotNull("text", spec.getText(), map);
        // text_color is added last, and callers receive whatever putUnlockedEntry returns, not the
        // local map directly.
        return ParcelListReader.putUnlockedEntry(spec.getTextColor(), "text_color", map);
    }
}
