/*
 * Maps a screen id from 1 to 18 to a fixed upper-case screen name. Any other id, including 0 and
 * negative values, yields AYMH_SCREEN.
 */
package app.ui;

public abstract class AuthScreenName {
    public static String nameOf(Integer screenId) {
        // Unboxing a null id throws a NullPointerException, so callers must always pass a value.
        switch (screenId.intValue()) {
            case 1:
                return "SETTINGS";
            case 2:
                return "ONE_TAP_NUX";
            case 3:
                return "FEED";
            case 4:
                return "LOGOUT_DIALOG";
            case 5:
                return "LOGOUT_FAMILY";
            case 6:
                return "LOGOUT_LINKED_ACCOUNTS";
            case 7:
                return "LOGOUT_BOTTOM_SHEET";
            case 8:
                return "LOGIN_REMEMBER_PASSWORD_CHECKBOX";
            case 9:
                return "CHANGE_PASSWORD_UPSELL";
            case 10:
                return "SAVE_PASSWORD_REG";
            case 11:
                return "LOGIN_SPI_SCREEN";
            case 12:
                return "PASSWORDLESS_PASSWORD_CREATION_UNLINKING";
            case 13:
                return "PASSWORDLESS_PASSWORD_CREATION_SETTING";
            case 14:
                return "MULTIPLE_ACCOUNT_RECOVERY_SCREEN";
            case 15:
                return "ONE_TAP_LOGIN_NONCE_CALLBACK";
            case 16:
                return "DEVELOPER_SETTINGS";
            case 17:
                return "PROFILE";
            case 18:
                return "CONTACT_POINT_CHANGE";
            // This is the fallback for every unmatched id. For example, 19 and -1 both return this
            // name.
            default:
                return "AYMH_SCREEN";
        }
    }
}
