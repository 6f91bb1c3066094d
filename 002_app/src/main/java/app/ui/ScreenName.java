/*
 * Twenty-two screen and surface identifiers, covering hearing-feature screens, home, device,
 * gallery and settings screens, chat, and subscription, tier and payment screens and toasts;
 * getValue returns each constant's lowercase string.
 */
package app.ui;

public enum ScreenName implements ValuedEnum {
    BENEFITS_HEARING_BOOST_WITHOUT_OWNED_GLASSES_SCREEN("benefits_hearing_boost_without_owned_glasses_screen"),
    BENEFITS_LIVE_NOTES_SCREEN("benefits_live_notes_screen"),
    CHAT("chat"),
    GENERIC_INELIGIBLE_SCREEN("generic_ineligible_screen"),
    HEARING_BOOST_NUX_VALUE_PROP_SCREEN("hearing_boost_nux_value_prop_screen"),
    HEARING_BOOST_QUICK_ACTION_BOTTOM_SHEET("hearing_boost_quick_action_bottom_sheet"),
    HEARING_CORRECTION_NUX_VALUE_PROP_SCREEN("hearing_correction_nux_value_prop_screen"),
    IMAGINE_INTENT_SCREEN("imagine_intent_screen"),
    MANAGEMENT_SCREEN("management_screen"),
    META_AI_CLOUD_STORAGE_SETTINGS_SCREEN("meta_ai_cloud_storage_settings_screen"),
    META_AI_DEVICE_SCREEN("meta_ai_device_screen"),
    META_AI_GALLERY_SCREEN("meta_ai_gallery_screen"),
    META_AI_HOME_SCREEN("meta_ai_home_screen"),
    META_AI_SETTINGS_SCREEN("meta_ai_settings_screen"),
    MOVIE_GEN("movie_gen"),
    REASONING_THREAD("reasoning_thread"),
    SUBSCRIPTION_UPSELL_SHEET("subscription_upsell_sheet"),
    WELCOME_TOAST("welcome_toast"),
    COMBINED_TIER_PAYMENT_SCREEN("combined_tier_payment_screen"),
    CONSUMABLE_PAYMENT_SCREEN("consumable_payment_screen"),
    PAYMENT_CONFIRMATION_TOAST("payment_confirmation_toast"),
    TIER_SELECTION_SCREEN("tier_selection_screen");

    /**
     * Every string here is the constant name lowercased, so name() and getValue differ only in
     * case.
     */
    public final String value;

    ScreenName(String str) {
        this.value = str;
    }

    /**
     * Typed Object as the interface requires, but the value returned is always this String.
     */
    @Override
    public final Object getValue() {
        return this.value;
    }
}
