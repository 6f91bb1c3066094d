package app.ui;

import java.util.List;

/**
 * A list row of type "loading". It never has child items, and its label and subtitle may be null.
 */
public final class LoadingItem implements ListItem {
    public String label;
    public String subtitle;

    @Override // app.ui.ListItem
    public final String getType() {
        return "loading";
    }

    @Override // app.ui.ListItem
    public final String getLabel() {
        return this.label;
    }

    @Override // app.ui.ListItem
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override // app.ui.ListItem
    public final List getItems() {
        return EmptyList2.EMPTY;
    }
}
