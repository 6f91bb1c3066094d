/*
 * Holds one shared ApplicationTypeConfig created once at class load.
 */
package app.ui;

public abstract class DefaultHolder6 {
    public static final ApplicationTypeConfig sharedInstance = new ApplicationTypeConfig(709674273);
}
