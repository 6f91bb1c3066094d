/*
 * Mutable pair of a ConfigReader and a MobileConfigProvider, set by callers.
 */
package app.ui;

public final class ContentPair {

    public ConfigReader first;
    public MobileConfigProvider second;
}
