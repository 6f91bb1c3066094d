/*
 * Fans each of the two refresh callbacks out from a refreshable parent. The parent's single
 * refreshListener is called first, if set, and then every entry of refreshListeners in iteration
 * order. Both fields are read again on each call, so listeners added or replaced later are
 * reached.
 */
package app.ui;

import java.util.Iterator;

import com.dalnera.ui.widget.refresh.RefreshableNestedScrollingParent;

public final class ListenerBroadcaster2 implements ActionCallbacks2 {
	public final RefreshableNestedScrollingParent parent;

	public ListenerBroadcaster2(RefreshableNestedScrollingParent _parent) {
		this.parent = _parent;
	}

	@Override
	public final void onPrimaryAction() {
		RefreshableNestedScrollingParent refreshableNestedScrollingParent = this.parent;
		// A null single listener is skipped, but the list is still notified.
		ActionCallbacks2 exposedListener = refreshableNestedScrollingParent.refreshListener;
		if(exposedListener != null) {
			exposedListener.onPrimaryAction();
		}

		Iterator listeners = refreshableNestedScrollingParent.refreshListeners.iterator();

		while(listeners.hasNext()) {
			ActionCallbacks2 callback = (ActionCallbacks2)listeners.next();
			callback.onPrimaryAction();
		}

	}

	@Override
	public final void onSecondaryAction() {
		RefreshableNestedScrollingParent refreshableNestedScrollingParent = this.parent;
		// Same order as the primary action: the single listener first, then the list.
		ActionCallbacks2 exposedListener = refreshableNestedScrollingParent.refreshListener;
		if(exposedListener != null) {
			exposedListener.onSecondaryAction();
		}

		Iterator listeners = refreshableNestedScrollingParent.refreshListeners.iterator();

		while(listeners.hasNext()) {
			ActionCallbacks2 callback = (ActionCallbacks2)listeners.next();
			callback.onSecondaryAction();
		}

	}
}
