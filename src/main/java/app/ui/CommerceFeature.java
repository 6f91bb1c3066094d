/*
 * Names seven commerce feature flags as constants, with no fields or methods.
 */
package app.ui;

public enum CommerceFeature {
    COMMERCE_FAQ_ENABLED,
    COMMERCE_NUX_ENABLED,
    COMPOSER_INPUT_DISABLED,
    IN_MESSENGER_SHOPPING_ENABLED,
    NULL_STATE_CTA_BUTTON_ALWAYS_ENABLED,
    STRUCTURED_MENU_ENABLED,
    USER_CONTROL_TOPIC_MANAGE_ENABLED
}
