/*
 * Names a mode: 0 is "cache", 1 "fallback", anything else "bypass".
 */
package app.ui;

public abstract class CacheModeLabels {
    public static String modeName(Integer mode) {
        return mode.intValue() != 0 ? mode.intValue() != 1 ? "bypass" : "fallback" : "cache";
    }
}
