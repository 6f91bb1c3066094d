/*
 * A list entry whose type is always "loading". Its label and subtitle are set through public
 * fields, and it never has child items.
 */
package app.ui;

import java.util.List;

public final class LoadingItem implements ListItem {
    public String label;
    public String subtitle;

    @Override
    public final String getType() {
        return "loading";
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final List getItems() {
        return EmptyList2.EMPTY;
    }
}
