/*
 * Builds a ViewBinderHost for the permalink screen from a session and an entry point. It loads the
 * linked account and builds a PermalinkConfig with Download and Scan actions, two marker
 * instances, a URL repository for one of the account's string params, and the account's followers
 * or an empty default. That config is kept in config, and a wrapped copy is kept in state.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.share.permalink.data.PermalinkUrlRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class PermalinkFactory extends BaseRequest2 {
    public UserSession session;
    public AnalyticsLogger10 entryPoint;

    @Override
    public BaseViewModel createViewModel() {
        UserSession userSession = this.session;
        AnalyticsLogger10 analyticsLogger10 = this.entryPoint;
        PermalinkUrlRepository permalinkUrlRepository = new PermalinkUrlRepository(userSession);
        Checks.checkParameterNotNull(analyticsLogger10);
        ViewBinderHost viewBinderHost = new ViewBinderHost();
        viewBinderHost.session = userSession;
        viewBinderHost.repository = permalinkUrlRepository;
        viewBinderHost.entry = analyticsLogger10;
        LinkedAccount account = HighlighterSession.getAccount(userSession);
        viewBinderHost.account = account;
        // getOrEmpty gives an empty default when the account's followers are missing, so the
        // config is built even for an account without followers.
        PermalinkConfig permalinkConfig = PermalinkConfig.create(ImmutableList.of(PermalinkAction.Download, PermalinkAction.Scan), ImmutableList.of(MarkerB2.instance, MarkerF.instance), PermalinkUrlRepository.forUrl(account.getStringParam(1375900552, "threads-android")), CollectionDefaults.getOrEmpty(account.followers), 0);
        // The loading and copied flags are set to false after create, so the screen always starts
        // idle and not in the copied state.
        permalinkConfig.isLoading = false;
        permalinkConfig.isCopied = false;
        viewBinderHost.state = ObjectHelpers.newCoroutineHolder(viewBinderHost.config = ViewUtils.wrapState(permalinkConfig));
        viewBinderHost.defaultState = new DefaultPermalinkState();
        viewBinderHost.logger = new ProfileEventLogger(analyticsLogger10, userSession);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewBinderHost;
    }
}
