/*
 * Text view holding per-group lists in public fields, with a static helper that fills a new list
 * from a source's items.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GroupedListView extends TextViewBase {
    public List groupColumns;
    public List groupRows;
    public Integer groupCount;
    public List groupHidden;
    public List groupFooters;
    public List groupHeaders;
    public List groupSelected;
    public List groupExpanded;
    public List groupPending;

    public GroupedListView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    public static final ArrayList collectGroups(ItemSource source) {
        ArrayList groupsList = CollectionUtils4.createList();
        List items = source.getItems();
        // A null item list skips the loop, so the freshly created list is returned unfilled.
        if (items != null) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                // hasNext is the only exit, so the loop ends only if addNext advances the
                // iterator.
                addNext(groupsList, it);
            }
        }
        return groupsList;
    }
}
