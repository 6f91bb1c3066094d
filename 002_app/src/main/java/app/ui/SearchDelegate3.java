/*
 * Passes its key and factory to ContentItem and adds no behavior.
 */
package app.ui;

public final class SearchDelegate3 extends ContentItem {

    public SearchDelegate3(ConfigKey2 key, FieldReader2 factory) {
        super(key, factory);
    }
}
