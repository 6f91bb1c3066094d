/*
 * Pairs a SectionItem with a label string through SectionItemEntry only.
 */
package app.ui;

public final class ItemLabel extends SectionItemEntry {
    public ItemLabel(SectionItem item, String label) {
        super(item, label);
    }
}
