/*
 * Builds the DataSource view model for reordering a series' episodes from four fields that are
 * checked together before use. The episode list starts empty, the action flow starts at
 * ReorderAction.INSTANCE, and a pending channel is exposed as read-only state. After logging a
 * REORDER draft action, it launches the data source's coroutine last, once every field is
 * assigned.
 */
package app.ui;

import com.dalnera.shortdrama.reorderepisodes.data.ShortDramaSeriesReorderEpisodesRepository;

import redex.$StoreFenceHelper;

public final class ShortDramaReorderEpisodesStateFactory extends BaseRequest2 {
   public FormSession reorderHandler;
   public ShortDramaSeriesReorderEpisodesRepository repository;
   public String seriesId;
   public ReorderViewModel viewModel;

   @Override
   public final BaseViewModel create() {
      String seriesId = this.seriesId;
      ShortDramaSeriesReorderEpisodesRepository repository = this.repository;
      FormSession reorderHandler = this.reorderHandler;
      ReorderViewModel viewModel = this.viewModel;
      ArgumentChecks.checkNotNull(seriesId, repository, reorderHandler, viewModel);
      DataSource dataSource = new DataSource();
      dataSource.seriesId = seriesId;
      dataSource.repository = repository;
      dataSource.handler = reorderHandler;
      dataSource.viewModel = viewModel;
      dataSource.episodes = EmptyList2.INSTANCE;
      ReorderAction selected = ReorderAction.INSTANCE;
      ValueFlow stateFlow = StateFactory6.stateOf(selected);
      dataSource.actionFlow = stateFlow;
      dataSource.actionState = BundleUtils2.newCoroutineHolder(stateFlow);
      // The pending channel starts at Constants2.EMPTY and is exposed separately through
      // pendingFlow.
      ValueFlow pendingChannel = StateFlowFactory.create(Constants2.EMPTY, null, -2);
      dataSource.pendingChannel = pendingChannel;
      dataSource.pendingFlow = ContextFactory.asState(pendingChannel);
      viewModel.logger.log(DraftAction.REORDER, null, reorderHandler, null);
      // Sets the action flow again to the same value just before the coroutine starts.
      dataSource.actionFlow.setValue(selected);
      SuspendTask9.launchWith(dataSource, ScopeProvider2.createScope(dataSource), 70);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return dataSource;
   }
}
