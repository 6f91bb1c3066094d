/*
 * Exposes a shared instance built through the marker constructor and a default string callback.
 */
package app.ui;

public final class ComposeDefaults {
    public static final ComposeDefaults sharedInstance = new ComposeDefaults(0);
    public static final StringCallback defaultFactory = new DefaultStringCallback();

    public ComposeDefaults() {}

    public ComposeDefaults(int marker) {}
}
