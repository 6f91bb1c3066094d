/*
 * Declares an adapter that creates, binds, recycles and releases Android Views by position, with
 * separate calls for header binding and row creation within sections, item comparison, position
 * lookup, titles, a label and the count of view types.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public interface ViewAdapter {
    void bindView(View data, Object source, Object index, int position);

    void bindHeader(RecyclerHolder view, Object footer, Object item);

    View createView(int index, ViewGroup item);

    String getLabel();

    int findPosition(Object target, int comparison);

    View createRow(View sourceElement, ViewGroup section, Object header, Object footer, int sectionIndex);

    int compareItems(Object first, Object legacyKey, int index);

    String getTitleAt(int index);

    void recycleView(View config);

    void releaseItem(Object holder);

    int getViewTypeCount();
}
