/*
 * Enumerates five share targets as bare constants with no fields or methods.
 */
package app.ui;

public enum ShareTarget4 {
    FACEBOOK,
    FACEBOOK_OBJECT,
    EMAIL,
    FACEBOOK_CONTACT,
    WHATSAPP,
    ;
}
