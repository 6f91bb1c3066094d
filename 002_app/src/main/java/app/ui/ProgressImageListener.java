/*
 * Relays search callbacks to a progress image view, with kind selecting one of two roles. For kind
 * 0, failures mark the content unavailable and set ERROR, and results set LOADED and notify the
 * result listeners. Any other kind tracks an in-flight load through loadInProgress, which kind 0
 * reads so that it skips ERROR while a load runs. For kind 0 both failure callbacks lead to
 * onQueryResult; for other kinds both lead to onQueryStarted.
 */
package app.ui;

import android.util.SparseArray;

import com.dalnera.common.ui.widget.imageview.IgProgressImageView;

public final class ProgressImageListener implements SearchListener {

   public final int kind;
   public final Object target;


   public ProgressImageListener(IgProgressImageView view, int kind) {
      this.kind = kind;
      this.target = view;
   }

   @Override
   public final void onQueryResult(String id, Integer reason) {
      if(this.kind != 0) {
         this.onQueryStarted(id, reason);
      } else {
         IgProgressImageView view = (IgProgressImageView)this.target;
         view.contentStateTracker.update(view, ContentState.ContentIsNotAvailable);
         // loadInProgress is set true by a non-zero-kind result and cleared by its failures.
         if(!view.loadInProgress) {
            view.setLoadState(ImageLoadState.ERROR);
         }

         SparseArray listeners = view.resultListeners.clone();
         NullChecks.checkNotNull(listeners);
         int size = listeners.size();

         for(int i = 0; i < size; ++i) {
            listeners.valueAt(i);
         }

      }
   }

   @Override
   public final void onQueryStarted(String id, Integer reason) {
      if(this.kind != 0) {
         ((IgProgressImageView)this.target).loadInProgress = false;
      } else {
         this.onQueryResult(id, reason);
      }
   }

   @Override
   public final void onResultSelected(SearchResult result) {
      int kind = this.kind;
      NullChecks.requireNonNull(result);
      IgProgressImageView view = (IgProgressImageView)this.target;
      if(kind != 0) {
         view.setLoadState(ImageLoadState.LOADING_WITHOUT_PROGRESS_DISPLAY);
         SearchListener listener = view.progressListener;
         if(listener != null) {
            listener.onResultSelected(result);
         }

         view.loadInProgress = true;
      } else {
         view.contentStateTracker.update(view, ContentState.ShowingData);
         view.setLoadState(ImageLoadState.LOADED);
         // Notifies a clone, so listeners added or removed during a callback do not disturb this
         // loop.
         SparseArray listeners = view.resultListeners.clone();
         NullChecks.checkNotNull(listeners);
         int size = listeners.size();

         for(int i = 0; i < size; ++i) {
            ((SearchResultListener)listeners.valueAt(i)).onResultSelected(result);
         }

      }
   }
}
