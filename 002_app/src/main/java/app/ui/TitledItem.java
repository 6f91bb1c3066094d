/*
 * List item with a title, subtitle, description and extras. DefaultTitledItem instances keep the
 * inherited name, and other subclasses use their title and visibility flag.
 */
package app.ui;

import java.util.ArrayList;

public class TitledItem extends EmptyHolder32 {
    public boolean showTitle;
    public String title;
    public String subtitle;
    public String description;
    public ArrayList extras;

    public TitledItem() {
        super(0);
    }

    @Override
    public final String getDisplayName() {
        if (this instanceof DefaultTitledItem) return provideSnapshots;
        // Returned as is, so a null title yields a null name.
        return this.title;
    }

    @Override
    public final boolean isEnabled() {
        // Short-circuits, so the subclass and showTitle checks run only when the superclass
        // reports enabled.
        return super.isEnabled() && (this instanceof DefaultTitledItem || showTitle);
    }

    public TitledItem(int i) {
        super(0);
    }
}
