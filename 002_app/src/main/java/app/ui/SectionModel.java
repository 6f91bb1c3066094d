/*
 * Holds a section's items, title and key. Item lookup and field values are delegated to
 * SectionHelper with this model. Equality and hashing use all three fields, so two models with
 * equal items, title and key compare equal whatever name was given to the constructor.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class SectionModel extends ObjectBase implements SectionData {

    public List items;
    public String title;
    public LabeledToggle sectionKey;

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final Object getItemAt(int index) {
        return SectionHelper.getItemAtIndex(this, index);
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final LabeledToggle getSectionKey() {
        return sectionKey;
    }

    @Override
    public final Map getFieldValues() {
        return SectionHelper.toFieldValues(this);
    }

    @Override
    public final boolean equals(Object other) {
        // Check if the other object is the same as this object
        if (this == other) {
            return true;
        }

        if (other instanceof SectionModel) {
            SectionModel section = (SectionModel) other;
            // Because the class is final, instanceof here matches only SectionModel itself. Each
            // field is compared with Preconditions.areEqual in turn, stopping at the first
            // mismatch.
            if (Preconditions.areEqual(this.items, section.items) && Preconditions.areEqual(this.title, section.title) && Preconditions.areEqual(this.sectionKey, section.sectionKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination. For example, items hash 1, title 2 and key 3
        // give (1*31+2)*31+3 = 1026.
        return (HashUtils.hashList(this.items) * 31 + HashUtils.hashString(this.title)) * 31 + HashUtils.hashField(this.sectionKey);
    }

    /**
     * The name goes to ObjectBase and has no part in equals or hashCode.
     */
    public SectionModel(String name) {
        super(name);
    }
}
