/*
 * Disposal callback whose fields play different roles depending on dispatchIndex. Index 0 logs an
 * edit-cancel through an unwrapped RecommenderLogger unless a boolean state is set. Index 1
 * releases the target and flips two boolean states. Index 2 drops a fragment's WeakCache entry and
 * removes a lifecycle watcher. Any other index pops navigation to a dialog key and dismisses the
 * unpublish confirmation when the pop fails.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.meta.hatch.ui.fileviewer.actions.HatchPublishUnpublishDialogKey;

public final class DisposableAction3 implements Disposable2 {
    public final int dispatchIndex;
    public final Object target;
    public final Object handle;
    public final Object owner;

    /**
     * Arguments arrive as handle, owner, target, which is not the order in which the fields are
     * declared.
     */
    public DisposableAction3(int dispatchIndex, Object handle, Object owner, Object target) {
        this.dispatchIndex = dispatchIndex;
        this.target = target;
        this.handle = handle;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        int dispatchIndex = this.dispatchIndex;
        if (dispatchIndex != 0) {
            if (dispatchIndex != 1) {
                if (dispatchIndex != 2) {
                    if (!((NavigationController) this.handle).popTo((HatchPublishUnpublishDialogKey) this.target)) {
                        ((PublicationController) this.owner).dismissUnpublishConfirmation();
                    }
                } else {
                    java.util.Map map = WeakCache.cache;
                    Fragment fragment = (Fragment) this.target;
                    map.remove(fragment, this.owner);
                    fragment.mLifecycleRegistry.A07((LifecycleWatcher) this.handle);
                }
            } else {
                CollectionUtils4.releaseHandle(this.target);
                ComposeHelpers.setStateFalse(this.handle);
                ComposeUtils3.setStateTrue(this.owner);
            }
        } else if (!ComposeUtils3.getBooleanState(this.handle)) {
            RecommenderLogger g0 = (RecommenderLogger) CollectionUtils4.unwrap(this.owner);
            // If unwrapping yields no logger, nothing is logged.
            if (g0 != null) {
                g0.logAction(ItemAction.EDIT_CANCEL, (String) CollectionUtils4.unwrap(this.target));
            }
        }
    }
}
