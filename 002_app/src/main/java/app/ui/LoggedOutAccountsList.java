/*
 * Renders the logged-out accounts list screen as one restartable composable function. Content
 * first folds each argument's change state into a dirty mask. When the body runs, it builds an
 * AccountsListViewModel through a factory that is given the Application, the current UserSession
 * and an analytics module. It then reads the view model's uiState and hands the gathered values to
 * AccountsListContent inside a ScreenContainer. The back callback and the modifier lambda are
 * remembered and rebuilt only when their inputs change. After the group closes, a RestartLambda
 * keeps the arguments so the composer can run Content again.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

public abstract class LoggedOutAccountsList {
    /**
     * actionHandler and the three callbacks must pass the null checks before any group opens. In
     * defaults, bit 0x10 means the caller left modifier to its default.
     */
    public static final void Content(UiComposer composer, UiModifier modifier, Function0 onBack, Function0 onAddAccount,
            Function0 onCreateAccount, AccountActionHandler actionHandler, int changed, int defaults) {
        UiModifier modifier1 = modifier;
        ParamChecks.checkNotNull(actionHandler, 0);
        ParamListChecks.checkAllNotNull(1, onBack, onAddAccount, onCreateAccount);
        composer.startRestartGroup(-1807408018);
        int dirty;
        // Zero bits for a slot in changed mean the caller gave no change information for it, so
        // the composer is asked and its answer is ORed in. Otherwise the caller's bits are kept as
        // they are.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, actionHandler) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onBack);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, onCreateAccount);
        }
        int modifierDefault = defaults & 0x10;
        // A defaulted modifier is not compared. Its slot gets the fixed 0x6000 bits, and modifier1
        // becomes UiModifier.EMPTY further down.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedModifierSlot4(composer, modifier);
        }
        // When shouldRecompose turns down the dirty mask, the whole body is skipped through
        // skipToGroupEnd and only the restart scope is updated.
        if (RecomposeChecks.shouldRecompose(composer, dirty, RecomposeChecks.differs(dirty & 0x2413, 9234))) {
            if (modifierDefault != 0) {
                modifier1 = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(36585551);
            }
            LocalKey contextLocal = AndroidCompositionLocals_androidKt.A01;
            Application application = ComposeHelpers.readApplication(composer, contextLocal);
            LocalKey sessionLocal = SessionLocal.KEY;
            LocalScope localScope = (LocalScope) composer;
            UserSession session = (UserSession) LocalReader.read(sessionLocal, localScope);
            AnalyticsModule analyticsModule = ComposeFactories.createAnalyticsModule(composer, session, 1);
            ParamChecks.checkModule(analyticsModule);
            // The factory's three fields are set before the lookup below so it has the
            // application, the session and the analytics module to work with.
            AccountsViewModelFactory factory = new AccountsViewModelFactory();
            factory.application = application;
            factory.session = session;
            factory.analyticsModule = analyticsModule;
            ViewModelHost owner = ComposeLookup.currentViewModelHost(composer);
            // With no ViewModelHost there is nowhere to keep the view model, so Content throws the
            // error from missingOwnerError.
            if (owner == null) {
                throw ComposeEffects.missingOwnerError();
            }
            AccountsListViewModel viewModel = (AccountsListViewModel) ViewModels.get(factory, owner,
                    ComposeChangeBits.creationExtras(owner), null, ClassRefs.kotlinClass(AccountsListViewModel.class));
            Context context = ContextLookup.context(composer, contextLocal);
            UserSession contentSession = (UserSession) LocalReader.read(sessionLocal, localScope);
            StateValue uiState = FlowStates.collect(composer, null, null, viewModel.uiState, 0, 7);
            boolean viewModelChanged = composer.changed(viewModel);
            // The back callback is rebuilt when onBack's slot is dirty, when the view model
            // instance changed, or on first use when the slot still holds ComposerEmpty.value.
            // Otherwise the remembered callback is registered again.
            boolean backChanged = ChangeChecks.isSlot1Dirty(dirty) | viewModelChanged;
            Object remembered = composer.rememberedValue();
            ComposeSideEffects.registerCallback(composer, backChanged || remembered == ComposerEmpty.value
                    ? BackActions.remember(composer, onBack, viewModel, 10) : remembered, 1);
            Object rememberedHolder = composer.rememberedValue();
            Object empty = ComposerEmpty.value;
            RememberedHolder holder = (RememberedHolder) ComposeFactories.rememberHolder(composer, rememberedHolder, empty);
            LoadState loadState = ((AccountsUiState) uiState.getValue()).loadState;
            boolean loading = RecomposeChecks.isLoading(loadState);
            AccountsPage page = ((AccountsUiState) uiState.getValue()).accounts;
            AccountItem firstItem;
            AccountDetails details;
            AccountProfile profile;
            // profile comes only from the first item's details. A null page, a null from getOrNull
            // for index 0, or null details all give null. For example, a page with three items
            // uses item 0's profile.
            if (page != null && (firstItem = (AccountItem) ListUtils.getOrNull(page.items, 0)) != null
                    && (details = firstItem.details) != null) {
                profile = details.profile;
            } else {
                profile = null;
            }
            UiModifier screenModifier = ComposeHelpers.applyScreenModifier(composer, modifier1);
            // The modifier lambda captures both viewModel and loading, so a change in either one
            // rebuilds it.
            boolean modifierChanged = FlagChanges.changed(composer, viewModel, loading);
            Object modifierLambda = composer.rememberedValue();
            UiModifier contentModifier = ComposeEffects.withLambdaModifier(screenModifier,
                    modifierChanged || modifierLambda == empty
                            ? LambdaFactory.rememberFlaggedModifierLambda(composer, viewModel, 13, loading) : modifierLambda);
            long backgroundColor = ComposeEffects.backgroundColor(composer);
            // modifier1 is passed to AccountsListContent after any default has been applied, so
            // the content sees EMPTY rather than the caller's argument.
            ScreenContainer.render(composer, contentModifier,
                    ComposableLambdas.create(composer, new AccountsListContent(context, uiState, modifier1, holder,
                            viewModel, profile, loadState, contentSession, onBack, onCreateAccount, actionHandler, loading),
                    -1926893346), backgroundColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(207034685);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the
        // RestartLambda stores the original changed and defaults values so that a rerun works out
        // the same flags.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLambda(actionHandler, modifier1, onBack, onAddAccount, onCreateAccount, defaults,
                    changed, 39);
        }
    }
}
