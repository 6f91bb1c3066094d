/*
 * Builds a PodcastPresenter for the episode picker from fields set before create() runs. The
 * episode repository is fetched for the session, and the presenter gets a loading initial state
 * and an RSS repository. An open event is then logged with the entry point. Only after that is
 * initialize() called, so the log comes before any work that initialize starts.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.datath.PodcastEpisodeRepository;
import com.dalnera.barcelona.podcasts.datath.PodcastOnboardingRssRepository;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PodcastEpisodePickerFactory extends BaseRequest2 {
    public UserSession userSession;
    public String sourceId;
    public String sourceTitle;
    public Function1 onResult;
    public String entryPoint;

    @Override
    public final BaseViewModel create() {
        UserSession userSession = this.userSession;
        String sourceId = this.sourceId;
        String sourceTitle = this.sourceTitle;
        Function1 onResult = this.onResult;
        String entryPoint = this.entryPoint;
        NullChecks.requireNonNull(userSession);
        // The repository is looked up through CollectionUtils4.getOrCreate for this session and
        // class, with a ClickHandler10 on the same session.
        PodcastEpisodeRepository podcastEpisodeRepository = (PodcastEpisodeRepository) CollectionUtils4.getOrCreate(userSession, PodcastEpisodeRepository.class, new ClickHandler10(userSession, 17));
        ComposerHelpers.configure(1, sourceId, podcastEpisodeRepository, onResult);
        PodcastPresenter podcastPresenter = new PodcastPresenter();
        podcastPresenter.userSession = userSession;
        podcastPresenter.sourceId = sourceId;
        podcastPresenter.episodeRepository = podcastEpisodeRepository;
        podcastPresenter.onResult = onResult;
        podcastPresenter.entryPoint = entryPoint;
        // The picker starts loading, not refreshing, with an empty query and no items, error or
        // selection.
        FeedStateHolder initialState = new FeedStateHolder(0);
        initialState.items = null;
        initialState.query = "";
        initialState.isLoading = true;
        initialState.isRefreshing = false;
        initialState.error = null;
        initialState.selectedItem = null;
        podcastPresenter.state = ObjectHelpers.newCoroutineHolder(podcastPresenter.mutableState = ViewUtils.wrapState(initialState));
        podcastPresenter.sourceTitle = sourceTitle;
        podcastPresenter.rssRepository = new PodcastOnboardingRssRepository(userSession);
        podcastPresenter.logContext = new Labeled4();
        // logContext is created just above because this call reads it. Moving the log call earlier
        // would pass the field's default null.
        PodcastLogger.logComposerAction(PodcastEvent.EPISODE_PICKER_OPEN, null, null, null, null,
                podcastPresenter.logContext, userSession, null, entryPoint);
        podcastPresenter.initialize();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return podcastPresenter;
    }
}
