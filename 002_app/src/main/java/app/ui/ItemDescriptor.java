/*
 * Wraps a SectionItem and a string in SectionItemEntry, adding nothing.
 */
package app.ui;

public final class ItemDescriptor extends SectionItemEntry {
    public ItemDescriptor(SectionItem sectionItem, String str) {
        super(sectionItem, str);
    }
}
