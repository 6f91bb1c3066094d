/*
 * A ContentItem subtype that passes config and reader upward and exposes a shared factory.
 */
package app.ui;

public final class ReelShareStickerHolder extends ContentItem {
    public static final StickerFactory FACTORY = new StickerFactory(0);

    public ReelShareStickerHolder(ConfigKey2 config, FieldReader2 reader) {
        super(config, reader);
    }
}
