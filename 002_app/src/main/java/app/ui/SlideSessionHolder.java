/*
 * Pairs a config reader built from a user session with a feed state wrapped through LazyFactory.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SlideSessionHolder {
    public final ConfigReader dataSource;
    public final LazyValue3 feedState;

    public SlideSessionHolder(UserSession userSession) {
        this.dataSource = MobileConfigProvider.create(userSession, false);
        // The lambda is bound to this holder, and dataSource is already set when the lambda is
        // created.
        this.feedState = LazyFactory.create(new StateLambda(this, 28));
    }
}
