/*
 * Adds nothing to ContentItem; the constructor forwards both arguments unchanged.
 */
package app.ui;

public final class ReelLikeTask extends ContentItem {
    public ReelLikeTask(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
