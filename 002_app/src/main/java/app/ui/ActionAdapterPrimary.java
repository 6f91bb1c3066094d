/*
 * A final ContentItem subtype that adds nothing and passes both constructor arguments straight to
 * ContentItem.
 */
package app.ui;

public final class ActionAdapterPrimary extends ContentItem {
    public ActionAdapterPrimary(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
