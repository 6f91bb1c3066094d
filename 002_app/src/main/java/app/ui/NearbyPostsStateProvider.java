/*
 * Assembles a NearbyPostsViewModel from a NearbyPostsRepository bound to the session, with a fetch
 * action and a share action both built over that repository. The state starts from
 * NearbyPostsInitialState and is exposed read-only. A compose effect block is launched in the view
 * model's scope before the model is returned.
 */
package app.ui;

import com.dalnera.barcelona.local.data.NearbyPostsRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class NearbyPostsStateProvider extends ModelFactoryBase {
    public UserSession session;

    @Override
    public final ViewModelBase createState() {
        UserSession userSession = this.session;
        // The session must be non-null here, because the repository, experiment helper and
        // permalink cache are all looked up for it.
        Preconditions.requireNonNull(userSession);
        NearbyPostsRepository nearbyPostsRepository = new NearbyPostsRepository();
        nearbyPostsRepository.session = userSession;
        nearbyPostsRepository.experimentHelper = ExperimentHelper.getInstance(userSession);
        nearbyPostsRepository.permalinkCache = PermalinkCache.getInstance(userSession);
        nearbyPostsRepository.items = ListFactory.create();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        RepositoryAction repositoryAction = MathUtil.createAction(nearbyPostsRepository, 49);
        ShareLambdaB shareLambdaB = new ShareLambdaB(nearbyPostsRepository, 5);
        NearbyPostsViewModel nearbyPostsViewModel = new NearbyPostsViewModel();
        nearbyPostsViewModel.fetchAction = repositoryAction;
        nearbyPostsViewModel.shareAction = shareLambdaB;
        nearbyPostsViewModel.mutableState = ImmutableWrapper.create(NearbyPostsInitialState.INSTANCE);
        // The read-only state is derived from mutableState, so mutableState is assigned first.
        nearbyPostsViewModel.state = BundleUtils2.asReadOnly(nearbyPostsViewModel.mutableState);
        ModelScope scope = ScopeProvider.of(nearbyPostsViewModel);
        // This is launched last, once both actions and both state fields are assigned, so the
        // effect block starts against a fully built view model.
        ComposerUtils.launch(new ComposeEffectBlock(nearbyPostsViewModel, null, 63), scope);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return nearbyPostsViewModel;
    }
}
