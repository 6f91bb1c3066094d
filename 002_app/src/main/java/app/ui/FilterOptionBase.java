/*
 * Base filter item that always reports view type 0 and takes its name from the info's title
 * holder, going through precondition checks on that holder first.
 */
package app.ui;

public abstract class FilterOptionBase implements FilterItem {
    public FilterOptionInfo info;

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final String getName() {
        FilterOptionInfo holder = info;
        Preconditions.requireNonNullField(holder.titleHolder);
        Preconditions.requireNonNullField(holder.titleHolder);
        TextListHolder titleHolder = holder.titleHolder;
        Preconditions.requireNonNullField(titleHolder);
        return titleHolder.title;
    }
}
