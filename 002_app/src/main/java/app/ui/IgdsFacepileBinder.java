/*
 * Reacts to a view-list change by filling an IgdsFacepile with the string form of each list entry,
 * coloured by ColorResolver4 from the view's context; views of any other type are left untouched.
 */
package app.ui;

import android.view.View;

import com.dalnera.igds.components.facepile.IgdsFacepile;

import java.util.ArrayList;
import java.util.List;

public final class IgdsFacepileBinder implements ViewsListener {
    public IgdsFacepileBinder() {}

    @Override
    public final void onViewsChanged(View view, List list) {
        if (view instanceof IgdsFacepile) {
            IgdsFacepile facepile = (IgdsFacepile) view;
            ArrayList items = ListFactory2.newArrayListFrom(list);
            for (Object item : list) {
                // toString() is called directly on each entry, so every entry must be non-null.
                ListHelpers.addTo(item.toString(), items);
            }
            // Colours are resolved on each change from the facepile's own context.
            facepile.setItems(items, ColorResolver4.resolve(ViewUtils.getContext(facepile)));
        }
    }

    public IgdsFacepileBinder(int i) {}
}
