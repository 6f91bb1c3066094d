/*
 * A ContentItem subtype that passes config and reader upward and exposes a shared factory.
 */
package app.ui;

public final class ReelShareCommentHolder extends ContentItem {
    public static final CommentFactory FACTORY = new CommentFactory(0);

    public ReelShareCommentHolder(ConfigKey2 config, FieldReader2 reader) {
        super(config, reader);
    }
}
