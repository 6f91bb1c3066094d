/*
 * A ContentItem subtype that passes config and reader upward and exposes a shared factory.
 */
package app.ui;

public final class ReelSharePreviewHolder extends ContentItem {
    public static final PreviewFactory FACTORY = new PreviewFactory(0);

    public ReelSharePreviewHolder(ConfigKey2 config, FieldReader2 reader) {
        super(config, reader);
    }
}
