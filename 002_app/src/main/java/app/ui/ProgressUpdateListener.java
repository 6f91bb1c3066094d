/*
 * Forwards a load progress value to a progress image view. It stores the value in the view's
 * registry entry, updates the load state and notifies each registered observer.
 */
package app.ui;

import android.util.SparseArray;

import com.dalnera.common.ui.widget.imageview.IgProgressImageView;

public final class ProgressUpdateListener implements ProgressListener {
    public final IgProgressImageView progressView;

    public ProgressUpdateListener(IgProgressImageView igProgressImageView) {
        this.progressView = igProgressImageView;
    }

    @Override
    public void onProgress(int i) {
        IgProgressImageView igProgressImageView = this.progressView;
        LoadStateRegistry registry = igProgressImageView.loadStates;
        // The registry is locked while the entry is updated. A view with no entry keeps no
        // progress value.
        synchronized (registry) {
            ProgressEntry entry = (ProgressEntry) registry.entries.get(igProgressImageView);
            if (entry != null) {
                entry.progress = i;
            }
        }
        // Values below 4 show LOADING, and 4 or higher switch to LOADING_WITHOUT_PROGRESS_DISPLAY.
        igProgressImageView.setLoadState(i < 4 ? LoadState.LOADING : LoadState.LOADING_WITHOUT_PROGRESS_DISPLAY);
        // Observers are iterated over a clone, so an observer that changes the set during its
        // callback does not disturb the loop.
        SparseArray clone = igProgressImageView.progressObservers.clone();
        NullChecks.checkNotNullExpression(clone);
        int size = clone.size();
        for (int i2 = 0; i2 < size; i2++) {
            ((ProgressObserver) clone.valueAt(i2)).onProgressChanged(i);
        }
    }
}
