/*
 * Subclass of ContentItem that forwards both constructor arguments unchanged.
 */
package app.ui;

public final class FeedRowBinderThree extends ContentItem {
    public FeedRowBinderThree(ConfigKey2 source, FieldReader2 args) {
        super(source, args);
    }
}
