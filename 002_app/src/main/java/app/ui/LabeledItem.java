/*
 * List item with an optional label and an owner. DefaultLabeledItem instances keep the inherited
 * name and enabled state, while other subclasses depend on the label fields.
 */
package app.ui;

public class LabeledItem extends EmptyHolder32 {
    public boolean showLabel;
    public String label;
    public ItemOwner owner;

    public LabeledItem() {
        super(0);
    }

    @Override
    public final String getDisplayName() {
        // Other subclasses return their own label only when it is non-null and non-empty. A null
        // or empty label falls back to provideSnapshots, just as DefaultLabeledItem always does.
        if (!(this instanceof DefaultLabeledItem)) {
            String label = this.label;
            if (label != null && label.length() != 0) {
                return label;
            }
        }
        return provideSnapshots;
    }

    @Override
    public final boolean isEnabled() {
        // Outside DefaultLabeledItem, a false showLabel disables the item whatever the superclass
        // would report.
        if (!(this instanceof DefaultLabeledItem)) {
            if (!this.showLabel) {
                return false;
            }
        }
        return super.isEnabled();
    }

    public LabeledItem(int i) {
        super(0);
    }
}
