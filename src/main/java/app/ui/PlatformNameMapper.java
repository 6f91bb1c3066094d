/*
 * Returns "AndroidFramework" for code 1 and "Js" for every other code.
 */
package app.ui;

public abstract class PlatformNameMapper {

    public static final String getPlatformName(Integer platform) {
        return platform.intValue() != 1 ? "Js" : "AndroidFramework";
    }
}
