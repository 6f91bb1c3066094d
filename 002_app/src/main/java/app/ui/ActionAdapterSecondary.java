/*
 * A final ContentItem subtype with no members of its own; its constructor only forwards to
 * ContentItem.
 */
package app.ui;

public final class ActionAdapterSecondary extends ContentItem {
    public ActionAdapterSecondary(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
