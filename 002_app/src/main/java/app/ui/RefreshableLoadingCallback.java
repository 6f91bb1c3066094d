/*
 * Drives a RefreshableListView's loading state from loading callbacks.
 */
package app.ui;

import com.dalnera.ui.widget.refresh.RefreshableListView;

public final class RefreshableLoadingCallback implements LoadingCallbacks {
	public RefreshableListView listView;

	@Override
	public final void setLoading(boolean _loading, boolean _animated) {
		if(_loading) {
			RefreshableListView list = this.listView;
			list.setIsLoading(true);
			// The stored runnable keeps repeated loading calls from posting more than one
			// LoadingRunnable while one is pending.
			if(list.loadingRunnable == null) {
				LoadingRunnable runnable = new LoadingRunnable(list);
				list.loadingRunnable = runnable;
				list.post(runnable);
			}
		}

		// Runs on every call, so false also ends loading.
		this.listView.setIsLoading(_loading);
	}

	@Override
	public final void onLoadFinished() {
		// Only clears the refresh trigger; the loading flag is left as it is.
		this.listView.refreshTriggered = false;
	}

	@Override
	public final void stopLoading() {
		this.listView.setIsLoading(false);
	}
}
