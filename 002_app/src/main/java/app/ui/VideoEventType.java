/*
 * Enumerates event names for QR code, search null-state upsell, profile share upsell, NUX upsell
 * and widget interactions, each paired with a lowercase string. getValue returns that string as an
 * Object through ValuedEnum, so code that logs or serializes events sees the string, not the
 * constant. Every string is currently its constant's name in lowercase, but renaming a constant
 * does not change its string.
 */
package app.ui;

public enum VideoEventType implements ValuedEnum {
    QRCODE_IMPRESSION("qrcode_impression"),
    QRCODE_CLICK("qrcode_click"),
    SEARCH_NULLSTATE_UPSELL_IMPRESSION("search_nullstate_upsell_impression"),
    SEARCH_NULLSTATE_UPSELL_CLICK("search_nullstate_upsell_click"),
    SEARCH_NULLSTATE_UPSELL_DISMISS("search_nullstate_upsell_dismiss"),
    SHARE_PROFILE_UPSELL_IMPRESSION("share_profile_upsell_impression"),
    SHARE_PROFILE_UPSELL_CLICK("share_profile_upsell_click"),
    NUX_UPSELL_IMPRESSION("nux_upsell_impression"),
    NUX_UPSELL_CLICK("nux_upsell_click"),
    NUX_UPSELL_SKIP("nux_upsell_skip"),
    WIDGET_PIN_PROMPT_SHOWN("widget_pin_prompt_shown"),
    WIDGET_PIN_PROMPT_ACCEPTED("widget_pin_prompt_accepted"),
    WIDGET_PIN_PROMPT_DECLINED("widget_pin_prompt_declined"),
    WIDGET_IMPRESSION("widget_impression"),
    WIDGET_CLICK("widget_click"),
    WIDGET_ADDED("widget_added"),
    WIDGET_REMOVED("widget_removed"),
    QR_WIDGET_SCAN_APP_OPEN("qr_widget_scan_app_open");

    public final String value;

    VideoEventType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
