/*
 * Inbox list adapter passing its config and binder straight to ListAdapterBase.
 */
package app.ui;

public final class ThreadsInboxListAdapter extends ListAdapterBase
{
    public ThreadsInboxListAdapter(AdapterConfig config, ItemBinder binder) {
        super(config, binder);
    }
}
