/*
 * Undoes one UI registration on dispose, choosing among seven actions by an int type fixed at
 * construction. Several branches clear a reference only if it still points at the captured object,
 * so a newer registration made in the meantime survives. The container and item are cast
 * differently in each branch, so their classes must match the type.
 */
package app.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.meta.hatch.ui.navigation.ModalFlowScene;

import dalvik.annotation.optimization.NeverInline;

public final class ModalFlowDisposable implements Disposable2 {
    public final int type;
    public final Object container;
    public final Object item;

    /**
     * Parameter order is type, item, container, while the fields store the container before the
     * item.
     */
    @NeverInline
    public ModalFlowDisposable(int i, Object obj, Object obj2) {
        this.type = i;
        this.container = obj2;
        this.item = obj;
    }

    @Override
    public final void dispose() {
        int i = this.type;
        if (i == 0) {
            ModalFlowScene scene = (ModalFlowScene) this.container;
            // A different current entry is left as it is.
            if (scene.currentEntry == this.item) {
                scene.currentEntry = null;
            }
        } else if (i == 1) {
            ClipTimelineIndex index = (ClipTimelineIndex) this.container;
            MediaViewState viewState = (MediaViewState) this.item;
            ChatSession3 sessionMap = index.clipsByKey;
            String str = viewState.name;
            SnapshotStateList list = (SnapshotStateList) sessionMap.get(str);
            if (list != null) {
                list.remove(viewState);
                // An emptied list is removed, so the name no longer maps to an empty list.
                if (list.isEmpty()) {
                    sessionMap.remove(str);
                }
            }
        } else if (i == 2) {
            // The presentation is set to DISMISS only when the root node's state is DESTROYED; in
            // any other state nothing changes.
            if (InteropHelpers.getRootNode((ComposeScopeKey) this.container) == LifecycleState.DESTROYED) {
                ((ProductDetailsContext) this.item).setPresentationMode(PresentationMode.DISMISS);
            }
        } else if (i == 3) {
            SwapHolder f = (SwapHolder) this.item;
            AtomicUtil.swap(this.container, null, f.value);
        } else if (i == 4) {
            ProductDetailsContext e = (ProductDetailsContext) this.item;
            HolderRef c = e.holder;
            Object obj = this.container;
            if (c.value == obj) {
                c.value = null;
            }
        } else if (i != 5) {
            BottomSheetPresenter bottomSheetPresenter = (BottomSheetPresenter) this.item;
            // The presenter is closed even if the fragment now holds another one; only the reset
            // of the field depends on the identity check.
            bottomSheetPresenter.close();
            LiveSerpFragment liveSerpFragment = (LiveSerpFragment) this.container;
            if (liveSerpFragment.bottomSheetPresenter == bottomSheetPresenter) {
                liveSerpFragment.bottomSheetPresenter = null;
            }
        } else {
            ((CarouselEditorModule) this.container).pendingKeys.remove(((ComposeScopeKey) this.item).key);
        }
    }
}
