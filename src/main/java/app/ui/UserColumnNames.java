/*
 * Lists twelve column name constants in a fixed order. Any code that reads them by index depends
 * on that order, so new names belong at the end.
 */
package app.ui;

public abstract class UserColumnNames {
    public static final String[] columns = {
            "COL_USERNAME",
            "COL_FULL_NAME",
            "COL_SESSION_ID",
            "COL_PROFILE_PHOTO_URL",
            "COL_IS_BUSINESS",
            "COL_IS_PROFESSIONAL",
            "COL_LINKED_FBID",
            "COL_DEVICE_FAMILY_APP_ID",
            "COL_SSO_SETTINGS_CACHE",
            "COL_UPSELL_HOLDOUT_STATUS",
            "COL_USER_ID",
            "COL_HAS_ONBOARDED_TO_TEXT_POST_APP",
    };
}
