/*
 * Content item that only forwards its layout key and view id to ContentItem.
 */
package app.ui;

public final class SimpleWrapper extends ContentItem {
    public SimpleWrapper(ConfigKey2 layoutKey, FieldReader2 viewId) {
        super(layoutKey, viewId);
    }
}
