/*
 * Chooses between RefreshAction.REPLACE and PAGINATION when invoke runs. It returns null when no
 * replace flag was given or when the processor's position filter returns true for the position.
 * Otherwise it decides from the kind of load request built from the paging key.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedRefreshResultProcessor;

import kotlin.jvm.functions.Function0;

public final class RefreshActionResolver extends LambdaBase implements Function0 {
   public final Boolean replaceFlag;
   public final String cursor;
   public final ForYouFeedRefreshResultProcessor processor;
   public final int position;
   public final FeedRefreshKey pagingFlow;

   public RefreshActionResolver(ForYouFeedRefreshResultProcessor processor, FeedRefreshKey pagingFlow, Boolean replaceFlag, String cursor, int position) {
      super(0);
      this.replaceFlag = replaceFlag;
      this.processor = processor;
      this.position = position;
      this.pagingFlow = pagingFlow;
      this.cursor = cursor;
   }

   @Override
   public final Object invoke() {
      if (this.replaceFlag != null) {
         ForYouFeedRefreshResultProcessor processor = this.processor;
         if (!(Boolean)processor.positionFilter.invoke(this.position)) {
            FeedRefreshKey pagingFlow = this.pagingFlow;
            boolean replace = this.replaceFlag;
            boolean hasCursor;
            if (this.cursor != null) {
               hasCursor = true;
            } else {
               hasCursor = false;
            }

            // Kind 0 gives null and kind 1 always paginates. Kinds 2 to 4 replace only when the
            // flag is true; kind 3 also needs preferPagination to be off, and kind 4 also needs a
            // cursor. For example, kind 4 with replace true and a null cursor gives PAGINATION,
            // and any other kind throws.
            switch(LoadRequest.of(pagingFlow).kind) {
            case 0:
               return null;
            case 1:
               return RefreshAction.PAGINATION;
            case 2:
               if (replace) {
                  return RefreshAction.REPLACE;
               }

               return RefreshAction.PAGINATION;
            case 3:
               if (replace && !processor.feedConfig.preferPagination) {
                  return RefreshAction.REPLACE;
               }

               return RefreshAction.PAGINATION;
            case 4:
               if (!hasCursor) {
                  return RefreshAction.PAGINATION;
               }

               if (replace) {
                  return RefreshAction.REPLACE;
               }

               return RefreshAction.PAGINATION;
            default:
               throw new IllegalStateError(0);
            }
         }
      }

      return null;
   }
}
