/*
 * Builds a TrendingTopicViewModel for a non-null session and gives it a FeedbackHost as its action
 * repository. The host gets a scope from ChapterRepository.createScope, a fixed name string, the
 * session and the session's EventBus6 instance. createState itself sets up no state holder and
 * launches nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class TrendingTopicStateProvider extends ModelFactoryBase {
    public UserSession session;

    @Override
    public final ViewModelBase createState() {
        UserSession userSession = this.session;
        Preconditions.requireNonNull(userSession);
        TrendingTopicViewModel trendingTopicViewModel = new TrendingTopicViewModel();
        trendingTopicViewModel.session = userSession;
        ActionSession actionSession = ChapterRepository.createScope(926148741);
        FeedbackHost feedbackHost = new FeedbackHost(actionSession, "barcelona_trending_topic_action_repository");
        feedbackHost.session = userSession;
        feedbackHost.eventBus = EventBus6.getInstance(userSession);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        trendingTopicViewModel.actionRepository = feedbackHost;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return trendingTopicViewModel;
    }
}
