/*
 * Binds list items from one data source: onPrepare only checks its argument, while onBindItem
 * copies the source's current value into the holder on each bind.
 */
package app.ui;

public final class SessionEventBinder implements SessionEventHandler {
    public final SessionDataSource dataSource;

    public SessionEventBinder(SessionDataSource sessionDataSource) {
        this.dataSource = sessionDataSource;
    }

    @Override
    public final void onPrepare(PrepareData prepareData, Integer temp) {
        Preconditions.checkIndex(prepareData, 1);
    }

    @Override
    public final void onBindItem(ItemHolder holder, BindData bindData) {
        Preconditions.checkIndex(holder, 1);
        // Read fresh on every call, so a rebind picks up a changed value.
        holder.value = this.dataSource.getValue();
    }
}
