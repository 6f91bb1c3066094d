/*
 * Search callback for the GIF picker, driving the notifier held in the host's config. When a
 * search starts, it invalidates the notifier's view and shows a status. When the search finishes,
 * it calls retry on the notifier holder. When results arrive, it pulls GIPHY and Tenor GIF lists
 * from the data source and shows each list with the attribution id from the response metadata.
 * Results are shown only while the host config is in SEARCH mode.
 */
package app.ui;

import android.view.View;

import java.util.List;

public final class GifSearchCallback implements SearchResultCallback {
   public final MediaDataSource dataSource;
   public final SourceConfigHolder pickerHost;

   public GifSearchCallback(SourceConfigHolder host, MediaDataSource source) {
      this.pickerHost = host;
      this.dataSource = source;
   }

   @Override
   public void onSearchFinished(String query) {
      this.pickerHost.config.notifierHolder.retry();
   }

   @Override
   public void onSearchStarted(String query) {
      Notifier3 notifier = this.pickerHost.config.notifierHolder.notifier;
      View view = notifier.view;
      if (view != null) {
         // The layout is invalidated only when the notifier has a view attached, before the status
         // is shown.
         ViewVisibilityHelper.invalidateLayout(view, 2002445438);
      }

      Notifier3.showStatus(notifier, 2131967044, true);
   }

   @Override
   public void onResultsReady(Object result, String query, List sources) {
      BaseValue response = (BaseValue)result;
      MediaDataSource source = this.dataSource;
      // Both result lists are fetched up front, even if the filter below later skips one of them.
      MediaSource giphy = MediaSource.GIPHY_GIFS;
      List giphyResults = source.getResults(response, giphy, query);
      MediaSource tenor = MediaSource.TENOR_GIFS;
      List tenorResults = source.getResults(response, tenor, query);
      // A null sources list allows every source. GIPHY results are passed on even when empty,
      // whereas Tenor results are skipped when empty.
      if (sources == null || sources.contains(giphy)) {
         // This cast assumes the response is a MediaWithStickers. Any other type throws
         // ClassCastException.
         MediaMetadata metadata = ((MediaWithStickers)response).metadata;
         Attribution attribution;
         String attributionId;
         // The attribution id is null when either the metadata or its attribution is missing.
         if (metadata != null && (attribution = metadata.attribution) != null) {
            attributionId = attribution.id;
         } else {
            attributionId = null;
         }

         SourceConfig config = this.pickerHost.config;
         // The kind is checked when results arrive, so results are dropped if the config has left
         // SEARCH mode since the search began.
         if (config.kind == SourceKind2.SEARCH) {
            Notifier3.showResults(config.notifierHolder.notifier, attributionId, giphyResults, 2131967044);
         }
      }

      if (!tenorResults.isEmpty() && (sources == null || sources.contains(tenor))) {
         MediaMetadata metadata = ((MediaWithStickers)response).metadata;
         Attribution attribution;
         String attributionId;
         if (metadata != null && (attribution = metadata.attribution) != null) {
            attributionId = attribution.id;
         } else {
            attributionId = null;
         }

         SourceConfig config = this.pickerHost.config;
         if (config.kind == SourceKind2.SEARCH) {
            Notifier3.showResults(config.notifierHolder.notifier, attributionId, tenorResults, 2131967044);
         }
      }
   }
}
