/*
 * Search callback for the sticker picker. It keeps the picker's SettingsController state in step
 * with the search lifecycle. When a search starts, it clears the result lists, picks a sort order
 * and decides whether to show the empty view. When results arrive, GIPHY and Tenor sticker lists
 * are added through the updater. Cutout stickers are wrapped with the query and applied as new
 * items state. When the search finishes, it either refreshes the whole state and scrolls to the
 * top, or only sets the searching flag, depending on the gate and whether the query is empty.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

public final class StickerSearchCallback implements SearchResultCallback {
   public final MediaDataSource dataSource;
   public final ItemListUpdater pickerHost;

   public StickerSearchCallback(ItemListUpdater updater, MediaDataSource source) {
      this.pickerHost = updater;
      this.dataSource = source;
   }

   @Override
   public void onResultsReady(Object result, String query, List sources) {
      BaseValue response = (BaseValue)result;
      MediaDataSource source = this.dataSource;
      MediaSource giphy = MediaSource.GIPHY_STICKERS;
      List giphyResults = source.getResults(response, giphy, query);
      MediaSource tenor = MediaSource.TENOR_STICKERS;
      List tenorResults = source.getResults(response, tenor, query);
      // A null sources list allows every source. GIPHY results are added even when empty, but
      // Tenor results only when non-empty.
      if (sources == null || sources.contains(giphy)) {
         this.pickerHost.addItems(giphyResults, query);
      }

      if (!tenorResults.isEmpty() && (sources == null || sources.contains(tenor))) {
         this.pickerHost.addItems(tenorResults, query);
      }

      MediaSource cutout = MediaSource.CUTOUT_STICKERS;
      // Cutout stickers need both the source filter and a MediaWithStickers response. A missing
      // collection or sticker list falls back to the shared empty list.
      if ((sources == null || sources.contains(cutout)) && response instanceof MediaWithStickers) {
         StickerCollection collection = ((MediaWithStickers)response).stickerCollection;
         List stickers;
         if (collection == null || (stickers = collection.stickers) == null) {
            stickers = ListFactory.EMPTY;
         }

         ItemListUpdater updater = this.pickerHost;
         // Each sticker is wrapped with the current query and a null third argument before it is
         // added to the new items list.
         ArrayList items = ListFactory5.copyToArrayList(stickers);
         for (Item4 item : (List<Item4>)stickers) {
            items.add(new StickerWithMetadata(item, query, null));
         }

         SettingsController host = updater.host;
         SettingsUpdater settings = host.settings;
         int length = query.length();
         // The new settings carry these items plus an items state that is computed from whether
         // the query is non-empty. onQueryChanged is then told the same fact.
         SettingsController.applyState(host,
               SettingsUpdater.copyWithItems(null, null, null, settings, null, null, items, null, null, null, null, null,
               SettingsController.computeItemsState(host, items, ComposerUtils.hasLength(length)), null, null, null, 4186109, false, false, false, false, false),
               true);
         SettingsController.onQueryChanged(host, ComposerUtils.hasLength(length));
      }
   }

   @Override
   public void onSearchFinished(String query) {
      ItemListUpdater updater = this.pickerHost;
      // Stays false unless a branch below finds the gate closed with no section source, or a gate
      // that is not ready with an empty query.
      boolean searching = false;
      boolean hasQuery = ComposerUtils.hasLength(query.length());
      SettingsController host = updater.host;
      StickerGateChecker gate = host.gate;
      // Leaving this block refreshes the whole result state; returning inside it only updates the searching flag.
      refresh: {
         // When the gate allows GIPHY, control skips the block and goes to the full refresh. When
         // the gate is closed and ready with an empty query, it breaks out to the same refresh.
         if (!gate.canShowGiphy(host.session, hasQuery)) {
            if (gate.ready) {
               if (!hasQuery) {
                  break refresh;
               }
            } else if (!hasQuery) {
               searching = true;
               SettingsController.setSearching(host, searching);
               return;
            }

            SettingsUpdater settings = host.settings;
            // With a section source, the search sort order is applied, the list scrolls to the top
            // and the empty view is hidden, while searching stays false. Without one, searching is
            // set to true.
            if (settings.sectionSource != null) {
               SettingsController.applyState(host, SettingsUpdater.copyWithFlags(settings, IntConstants.SORT_ORDER_SEARCH, null, null, null, null, null, 3670014, false, true), false);
               RecyclerView recyclerView = host.recyclerView;
               // A missing recycler view is reported by name and then thrown as an error.
               if (recyclerView == null) {
                  Preconditions.reportMissingView("recyclerView");
                  throw ExceptionFactory2.createAndThrow();
               }

               ViewVisibilityHelper.scrollToPosition(recyclerView, 0, 87014918);
               SettingsController.setEmptyVisible(host, false);
            } else {
               searching = true;
            }

            SettingsController.setSearching(host, searching);
            return;
         }
      }

      // host.settings is assigned before applyState runs. The new state is computed for the
      // current query and then cleared to empty results with the parsing-error state reset.
      SettingsController.applyState(host, host.settings = SettingsUpdater.copyWithEmptyResultsAndParsingErrorState(SettingsController.computeState(host, host.settings, hasQuery)), true);
      RecyclerView recyclerView = host.recyclerView;
      if (recyclerView == null) {
         Preconditions.reportMissingView("recyclerView");
         throw ExceptionFactory2.createAndThrow();
      }

      ViewVisibilityHelper.scrollToPosition(recyclerView, 0, -57859514);
      SettingsController.setEmptyVisible(host, false);
      SettingsController.setSearching(host, false);
      SettingsController.onQueryChanged(host, hasQuery);
   }

   @Override
   public void onSearchStarted(String query) {
      SettingsController host = this.pickerHost.host;
      // Any earlier searching flag is cleared before the new state is built.
      SettingsController.setSearching(host, false);
      boolean hasQuery = ComposerUtils.hasLength(query.length());
      StickerGateChecker gate = host.gate;
      UserSession session = host.session;
      boolean showEmpty;
      // The empty view is wanted only when the gate disallows GIPHY and the host has no cached
      // items.
      if (!gate.canShowGiphy(session, hasQuery) && !SettingsController.hasCachedItems(host)) {
         showEmpty = true;
      } else {
         showEmpty = false;
      }

      SettingsUpdater settings = host.settings;
      ListFactory empty = ListFactory.EMPTY;
      Integer sortOrder;
      // A non-empty query uses the search sort order, and an empty one uses the default.
      if (hasQuery) {
         sortOrder = IntConstants.SORT_ORDER_SEARCH;
      } else {
         sortOrder = IntConstants.SORT_ORDER_DEFAULT;
      }

      boolean canShowGiphy = gate.canShowGiphy(session, hasQuery);
      boolean hasSectionSource;
      // The last flag is set only when the empty view is wanted, the query is non-empty and a
      // section source exists. In that same case, the empty view stays hidden below.
      if (showEmpty && hasQuery && host.settings.sectionSource != null) {
         hasSectionSource = true;
      } else {
         hasSectionSource = false;
      }

      SettingsController.applyState(host, SettingsUpdater.copyWithFlags(settings, sortOrder, empty, empty, empty, null, null, 3669936, canShowGiphy, hasSectionSource), true);
      // For example: gate closed, no cached items, query "cat", section source present. The flag
      // above is true, and this line hides the empty view.
      SettingsController.setEmptyVisible(host, showEmpty && (!hasQuery || host.settings.sectionSource == null));
   }
}
