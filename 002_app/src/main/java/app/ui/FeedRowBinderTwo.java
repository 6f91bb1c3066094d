/*
 * Subclass of ContentItem that forwards both constructor arguments unchanged.
 */
package app.ui;

public final class FeedRowBinderTwo extends ContentItem {
    public FeedRowBinderTwo(ConfigKey2 source, FieldReader2 args) {
        super(source, args);
    }
}
