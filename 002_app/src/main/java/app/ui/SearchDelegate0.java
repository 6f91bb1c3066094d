/*
 * Passes its key and factory to ContentItem and adds no behavior.
 */
package app.ui;

public final class SearchDelegate0 extends ContentItem {

    public SearchDelegate0(ConfigKey2 key, FieldReader2 factory) {
        super(key, factory);
    }
}
