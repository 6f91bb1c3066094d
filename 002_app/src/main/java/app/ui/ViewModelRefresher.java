/*
 * Clearable whose clear calls refresh on the owner's view-model store; it holds no state besides
 * the owner.
 */
package app.ui;

public final class ViewModelRefresher implements Clearable {
    public final PendingMedia owner;

    @Override
    public final void clear() {
        this.owner.viewModels.store.refresh();
    }

    public ViewModelRefresher(PendingMedia owner) {
        this.owner = owner;
    }
}
