/*
 * Builds a GraphImportViewModel linked to the session's suggestions repository, an
 * experiment-supplied card state and a TitleBinder. Its state starts as a FollowersChartViewModel
 * whose three sections are EMPTY and whose shouldShow is false. It starts a performance marker,
 * sets the title and subtitle from the card config, and then launches three ThreadNavigator2 tasks
 * in a chain, each from the result of the one before.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import com.dalnera.barcelona.graphimport.data.IGGraphSuggestionsEnrichedRepository;
import com.dalnera.common.session.UserSession;

public final class GraphImportLoader extends BaseRequest2 {
    public Application application;
    public AnalyticsLogger10 analyticsLogger;
    public UserSession userSession;

    @Override
    public final BaseViewModel create() {
        UserSession userSession = this.userSession;
        AnalyticsLogger10 logger = this.analyticsLogger;
        IGGraphSuggestionsEnrichedRepository repository = IGGraphSuggestionsEnrichedRepository.getInstance(userSession);
        Application application = this.application;
        AppHelpers.checkParams(1, logger, repository, application);
        GraphImportViewModel viewModel = new GraphImportViewModel(application);
        viewModel.userSession = userSession;
        viewModel.loaderContext = logger;
        viewModel.repository = repository;
        CardRowStateC cardState = viewModel.cardState = (CardRowStateC) ExperimentHelper.get(userSession, CardRowStateC.KEY);
        Context context = MiscHelpers.getContext(viewModel);
        TitleBinder titleBinder = new TitleBinder(context);
        viewModel.titleBinder = titleBinder;
        viewModel.items = repository.suggestions;
        String s = "";
        NuxViewModel banner = new NuxViewModel(null, "", null, null, null);
        ExperimentBucket bucket = ExperimentBucket.CONTROL;
        RequestScheduler header = new RequestScheduler(0);
        header.distributionKey = bucket;
        ChartDataEmptyState emptyState = ChartDataEmptyState.EMPTY;
        FollowersChartViewModel chartState = new FollowersChartViewModel(0);
        chartState.bottomBanner = banner;
        chartState.header = header;
        chartState.recops = emptyState;
        chartState.garvoria = emptyState;
        chartState.awards = emptyState;
        chartState.shouldShow = false;
        // state and stateRef refer to the same flow object, so a value written through one is seen
        // through the other.
        GraphStateFlow stateFlow = (GraphStateFlow) (viewModel.state = ValueHelpers.mutableStateFlowOf(chartState));
        viewModel.flag = true;
        viewModel.stateRef = stateFlow;
        MarkerPool markers = viewModel.markers = MarkerPools.get();
        // markerId holds the same id that markerStart receives below, so later code reading
        // markerId refers to the marker started here.
        viewModel.markerId = 134752414;
        viewModel.badgeStorage = BadgeStorage.getInstance(userSession);
        PerfMarkers.mark("graph_page_loaded");
        markers.markerStart(134752414);
        TreeNode4 config = cardState.config;
        String title = config.getStringObject(-265713450);
        // A config string that is null becomes an empty string, so setTitle and setSubtitle never
        // receive null.
        titleBinder.setTitle(title == null ? "" : title, false);
        String subtitle = config.getStringObject(-265713450);
        titleBinder.setSubtitle(subtitle != null ? subtitle : s, false);
        CoroutineScope3 scope = ScopeProvider2.scopeFor(viewModel);
        ThreadNavigator2 firstTask = new ThreadNavigator2(viewModel, null, 53);
        DispatcherProvider dispatcher = DispatcherProvider.INSTANCE;
        // The launch with argument 53 returns scope2. The task with argument 54 is launched in
        // scope2, and its returned scope goes to launchAfter with 55, which fixes the order of the
        // three.
        CoroutineScope3 scope2 = ComposeModifierHelpers.launchIn(viewModel, dispatcher, firstTask, scope);
        ThreadNavigator2.launchAfter(viewModel, dispatcher, ComposeModifierHelpers.launchIn(viewModel, dispatcher, new ThreadNavigator2(viewModel, null, 54), scope2), 55);
        return viewModel;
    }
}
