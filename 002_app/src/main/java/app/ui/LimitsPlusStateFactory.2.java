/*
 * Creates a limits state holder whose exposed state is derived from the repository's settings flow
 * through a transform that receives the forceRefresh flag. The derived flow becomes a state in the
 * holder's scope with the default sharing policy. Its initial config is not visible, has every
 * text, icon and action field null, and is neither dismissible nor pinned.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.limitsplus.data.LimitsPlusRepository;

import redex.$StoreFenceHelper;

public final class LimitsPlusStateFactory extends ModelFactoryBase {
    public UserSession session;
    public boolean forceRefresh;

    @Override
    public final BaseViewModel create() {
        UserSession session = this.session;
        LimitsPlusRepository repository = LimitsPlusRepository.getInstance(session);
        boolean forceRefresh = this.forceRefresh;
        NullChecks.requireNonNullAt(repository, 0);
        LimitsPlusState limitsPlusState = new LimitsPlusState();
        limitsPlusState.repository = repository;
        limitsPlusState.session = session;
        AtomicFlow settings = repository.settingsState;
        // forceRefresh is captured by value here, so changing the factory field after create()
        // does not affect this holder.
        ColdFlow source = FlowTransforms.transform(new LimitsPlusTransform(limitsPlusState, null, forceRefresh), settings);
        ScopeHandle scope = ViewModelScopes.of(limitsPlusState);
        SharingPolicy policy = SharingPolicies.DEFAULT;
        LimitsPlusConfig limitsPlusConfig = new LimitsPlusConfig(0);
        limitsPlusConfig.visible = false;
        limitsPlusConfig.title = null;
        limitsPlusConfig.subtitle = null;
        limitsPlusConfig.icon = null;
        limitsPlusConfig.action = null;
        limitsPlusConfig.trailing = null;
        limitsPlusConfig.tint = null;
        limitsPlusConfig.badge = null;
        limitsPlusConfig.dismissible = false;
        limitsPlusConfig.pinned = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        limitsPlusState.state = StateConversions.toState(limitsPlusConfig, scope, source, policy);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return limitsPlusState;
    }
}
