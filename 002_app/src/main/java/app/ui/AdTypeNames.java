/*
 * Maps a click-source code to a lowercased name: 0 through 3 each have their own name, and any
 * other value, including a negative one, falls through to "leadads".
 */
package app.ui;

public abstract class AdTypeNames {
    public static final String getClickSourceName(Integer num) {
        String str;
        int intValue = num.intValue();
        if (intValue == 0) {
            str = "DEEPLINK";
        } else if (intValue == 1) {
            str = "APPINSTALL";
        } else if (intValue == 2) {
            str = "UNIVERSAL_LINK";
        } else if (intValue == 3) {
            str = "WEBCLICK";
        } else {
            str = "LEADADS";
        }
        return ObjectHelpers.toLowerCaseLocale(str);
    }
}
