/*
 * Builds one DefaultHolder in the static initializer and publishes it as instance.
 */
package app.ui;

public final class DefaultHolder {
    public static final DefaultHolder instance;

    static {
        instance = new DefaultHolder();
    }
}
