/*
 * Adds nothing to ContentItem; the constructor forwards both arguments unchanged.
 */
package app.ui;

public final class ReelSeenTask extends ContentItem {
    public ReelSeenTask(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
