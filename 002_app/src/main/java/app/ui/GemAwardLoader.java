/*
 * Builds a RevealViewModelImpl from the session's GemAwardRepository. The repository's current
 * value is reused only when no awardId was given and the value is not dismissed. When the gate is
 * enabled, the view model starts from a blank state whose visibility follows whether a value or an
 * id is present. When it is disabled, createState builds the state. A given awardId also launches
 * a coroutine for it in the view model's scope.
 */
package app.ui;

import com.dalnera.barcelona.gemaward.data.GemAwardRepository;
import com.dalnera.common.session.UserSession;

public final class GemAwardLoader extends BaseRequest2 {
    public UserSession userSession;
    public String awardId;
    public String sourceTag;

    @Override
    public final BaseViewModel create() {
        UserSession userSession = this.userSession;
        GemAwardRepository repository = GemAwardRepository.getInstance(userSession);
        String str = this.awardId;
        String str2 = this.sourceTag;
        NullChecks.checkParameterNotNull(repository, 1);
        RevealViewModelImpl viewModel = new RevealViewModelImpl();
        viewModel.userSession = userSession;
        viewModel.repository = repository;
        viewModel.sourceTag = str2;
        boolean enabled = BaseHelpers.isGateEnabled(ExperimentConfig.forSession(userSession, false), 36332300883292839L);
        viewModel.flag = enabled;
        CoroutineRegistry registry = AppCoroutineDispatchers.INSTANCE;
        boolean z = true;
        viewModel.seed = registry.getInt(1138027301, 1);
        GemAwardValue gemAwardValue = (GemAwardValue) repository.awardState.getValue();
        // Example: with awardId "a1", even a stored, undismissed value is dropped, so initialValue
        // and previousValue are both null.
        if (gemAwardValue == null || str != null || gemAwardValue.dismissed) {
            gemAwardValue = null;
        }
        viewModel.initialValue = gemAwardValue;
        viewModel.previousValue = gemAwardValue;
        RevealUiState uiState;
        if (enabled) {
            // visible is true when a stored value survives or an awardId is present, and false
            // only when both are absent.
            boolean visible;
            if (gemAwardValue == null) {
                visible = false;
                if (str != null) {
                    visible = true;
                }
            } else {
                visible = true;
            }
            ChartDataEmptyState emptyState = ChartDataEmptyState.EMPTY;
            uiState = new RevealUiState(0);
            uiState.status = emptyState;
            uiState.animating = false;
            uiState.title = null;
            uiState.subtitle = null;
            uiState.action = null;
            uiState.award = null;
            uiState.visible = visible;
        } else {
            // The third argument is true exactly when an awardId was given.
            uiState = RevealViewModelImpl.createState(gemAwardValue, viewModel, str == null ? false : z);
        }
        // Both fields come from the one flow built around uiState: mutableState holds it directly
        // and state holds it through asReadOnly.
        viewModel.state = CoreUtils.asReadOnly(viewModel.mutableState = StateFlowFactory.create(uiState));
        // The extra effect is launched only on the gated path, and only when a stored value was
        // kept.
        if (enabled && gemAwardValue != null) {
            CoroutineScope3 scope = ScopeProvider2.scopeFor(viewModel);
            BaseHelpers.launch(new ComposeEffectBlock(viewModel, null, 55), scope);
        }
        if (str != null) {
            CoroutineScope3 scope2 = ScopeProvider2.scopeFor(viewModel);
            BaseHelpers.launch(new SessionHolderAction(viewModel, str, null), scope2);
        }
        return viewModel;
    }
}
