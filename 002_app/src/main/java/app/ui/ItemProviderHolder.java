/*
 * Publishes one DefaultItemProvider, created at class load, as defaultItemProvider, plus a
 * singleton INSTANCE.
 */
package app.ui;

public final class ItemProviderHolder {
    public static final ItemProvider defaultItemProvider = new DefaultItemProvider();
    public static final ItemProviderHolder INSTANCE = new ItemProviderHolder(0);

    public ItemProviderHolder() {
    }

    public ItemProviderHolder(int i) {
    }
}
