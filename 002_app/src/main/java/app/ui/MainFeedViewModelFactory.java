/*
 * Builds MainFeedViewModel instances from dependencies captured in the constructor, which checks
 * the session and the feed source. Each createViewModel call fetches the session's FeedCacheReset
 * and passes it, together with the stored fields, into a new view model.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.common.session.UserSession;

public final class MainFeedViewModelFactory extends ModelFactoryBase {
    public final Application application;
    public final ActionBarConfigurable feedSource;
    public final boolean enabled;
    public final String sourceName;
    public final ShareSource3 dataSource;
    public final Alignment5 repository;
    public final UserSession session;

    public MainFeedViewModelFactory(Application application, Alignment5 repository, ShareSource3 dataSource, UserSession session, ActionBarConfigurable feedSource, String sourceName, boolean enabled) {
        super();
        Preconditions.checkIndex(session, 0);
        Preconditions.checkIndex(feedSource, 1);
        this.session = session;
        this.feedSource = feedSource;
        this.application = application;
        this.enabled = enabled;
        this.sourceName = sourceName;
        this.dataSource = dataSource;
        this.repository = repository;
    }

    @Override
    public final BaseViewModel createViewModel() {
        final FeedCacheReset feedCacheReset;
        ShareSource3 dataSource;
        Alignment5 repository;
        final BaseViewModel baseViewModel;
        Preconditions.checkIndex(this.session, 0);
        feedCacheReset = (FeedCacheReset)this.session.getScopedLazy(FeedCacheReset.class, new ReleaseHook(this.session, 56)).getValue();
        dataSource = this.dataSource;
        repository = this.repository;
        baseViewModel = new MainFeedViewModel(this.application, repository, feedCacheReset, dataSource, this.session, this.feedSource, this.sourceName, this.enabled);
        return baseViewModel;
    }
}
