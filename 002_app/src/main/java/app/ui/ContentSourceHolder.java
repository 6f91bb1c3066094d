/*
 * Publishes ContentSourceDefaults.DEFAULT as defaultContentSource and keeps a singleton INSTANCE;
 * neither constructor uses its argument.
 */
package app.ui;

public final class ContentSourceHolder {
    public static final ContentSource2 defaultContentSource = ContentSourceDefaults.DEFAULT;
    public static final ContentSourceHolder INSTANCE = new ContentSourceHolder(0);

    public ContentSourceHolder() {
    }

    public ContentSourceHolder(int i) {
    }
}
