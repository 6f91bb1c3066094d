/*
 * Immutable text with a list of items, tagged by a key generated for each instance.
 */
package app.ui;

import java.util.List;

public final class TextItemList2 {
    public static final TextItemList2 EMPTY;
    public final String key;
    public final String text;
    public final List items;

    static {
        // EMPTY has empty text and a fresh list.
        EMPTY = new TextItemList2("", CollectionUtils4.newArrayList());
    }

    public TextItemList2(String text, List items) {
        super();
        Preconditions.requireNonNull(text);
        Preconditions.requireNonNullValue(items);
        this.text = text;
        this.items = items;
        this.key = CollectionUtils4.generateId();
    }

    @Override
    public final boolean equals(Object other) {
        // key is left out, so two instances with equal text and items are equal even though their
        // keys differ; hashCode likewise covers only text and items.
        return this == other || other instanceof TextItemList2 && this.text.equals(((TextItemList2)other).text) && this.items.equals(((TextItemList2)other).items);
    }

    @Override
    public final int hashCode() {
        int hash = CollectionUtils4.hashOfString(this.text);
        return CollectionUtils4.hashWithList(this.items, hash);
    }
}
