/*
 * Exposes AlwaysTruePredicate.INSTANCE as the default ContentFilter, alongside a singleton
 * INSTANCE with empty constructors.
 */
package app.ui;

public final class ContentFilterHolder {
    public static final ContentFilter defaultFilter = AlwaysTruePredicate.INSTANCE;
    public static final ContentFilterHolder INSTANCE = new ContentFilterHolder(0);

    public ContentFilterHolder() {
    }

    public ContentFilterHolder(int i) {
    }
}
