/*
 * Forwards a long argument to CarouselSwipeLogger along with the fetcher and the view model's
 * action bar configurable and user session, then returns Unit.
 */
package app.ui;

import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileFetchAction extends LambdaBase implements Function1
{
    public final ProfileViewModel viewModel;
    public final ProfileFetcher fetcher;

    public ProfileFetchAction(final ProfileFetcher fetcher, final ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
        this.fetcher = fetcher;
    }

    @Override
    public final Object invoke(final Object p0) {
        // The view model fields are read at call time, not at construction, so each call uses the
        // view model's current session and action bar.
        final long asLong = CollectionUtils4.asLong(p0);
        final ProfileViewModel viewModel = this.viewModel;
        final UserSession userSession = viewModel.userSession;
        final ActionBarConfigurable actionBarConfigurable = viewModel.actionBarConfigurable;
        CarouselSwipeLogger.logCarouselSwipe(this.fetcher, actionBarConfigurable, userSession, asLong);
        return Unit.INSTANCE;
    }
}
