/*
 * List section with a title, a subtitle and an item list, compared field by field; its indexed and
 * map field access goes through ListHelper.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class TextListSection extends ObjectBase implements ListSectionInterface {
    public String title;
    public String subtitle;
    public List items;

    @Override
    public final Object getValueAt(int i) {
        return ListHelper.getValueAt(this, i);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Map getFieldValues() {
        return ListHelper.getFieldValues(this);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality requires title, subtitle and items all to match, the same fields that hashCode
        // folds together.
        return this == obj || ((obj instanceof TextListSection) && Preconditions.areEqual(this.title, ((TextListSection) obj).title) && Preconditions.areEqual(this.subtitle, ((TextListSection) obj).subtitle) && Preconditions.areEqual(this.items, ((TextListSection) obj).items));
    }

    @Override
    public final int hashCode() {
        // Fields fold in order as ((title*31)+subtitle)*31+items. With field hashes 1, 2 and 3
        // this gives (31+2)*31+3 = 1026.
        return ((HashUtils3.hashString(this.title) * 31) + HashUtils3.hashString(this.subtitle)) * 31 + HashUtils3.hashList(this.items);
    }

    public TextListSection(String typeName) {
        super(typeName);
    }
}
