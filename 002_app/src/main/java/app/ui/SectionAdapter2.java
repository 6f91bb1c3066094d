/*
 * On notifyDataSetChanged, all rows are replaced with one row per item, bound by itemBinder, and
 * committed once.
 */
package app.ui;

import java.util.List;

public final class SectionAdapter2 extends SectionedAdapter {
    public SectionItemBinder itemBinder;
    public List items;

    @Override
    public final void notifyDataSetChanged() {
        clearItems();
        for (Object obj : this.items) {
            addModel(this.itemBinder, obj);
        }
        commitUpdate();
    }
}
