/*
 * Implements one-argument callbacks whose behavior is selected by kind, and each kind reads the
 * six Object fields as different types whatever their names say. Kind 0 takes a TextPayload and
 * either records it on a composer view model and launches a coroutine tagged with a fresh
 * generation number, or forwards it to a callback. Kind 1 turns its argument into a boolean and
 * returns the result of launching a scroll-to-top coroutine. Every other kind takes an
 * EntryPointSource2, logs draft and composer analytics, and opens a chat route chosen from the
 * current navigation destination and tab state, then returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.barcelona.creation.drafts.data.LocalDraftRepository;
import com.dalnera.barcelona.feed.navigation.key.GhostPostFeedKey;
import com.dalnera.barcelona.feed.post.ui.PostTextKt$PostText$notifyUserExpandState$1$1$1;
import com.dalnera.barcelona.feed.ui.MainFeedScreenKt$MainFeedScreen$scrollToTop$1$1$1;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedFunction extends LambdaBase implements Function1 {

    /**
     * The field's type depends on kind: kind 0 stores a MutableState here, kind 1 a
     * CoroutineScopeHolder, and other kinds a SettingsNavigator.
     */
    public final Object scrollState;
    public final Object navState;
    public final Object sessionHolder;
    /**
     * For kind 0, true means update the composer instead of forwarding. For other kinds above 1,
     * true means keep the caller's entry source. For kind 1 it is passed into the scroll
     * coroutine.
     */
    public final boolean expanded;
    public final Object viewModel;
    public final Object headerState;
    public final int kind;

    /**
     * Parameter order differs from field order: the second argument becomes headerState and the
     * fifth navState, so callers must pass values in this order.
     */
    public IndexedFunction(Object scrollState, Object headerState, Object viewModel, Object sessionHolder, Object navState, int kind, boolean expanded) {
        super(1);
        this.scrollState = scrollState;
        this.navState = navState;
        this.sessionHolder = sessionHolder;
        this.expanded = expanded;
        this.viewModel = viewModel;
        this.headerState = headerState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object flow) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                // Kind 1 is the only branch that returns something other than Unit: it returns
                // whatever launchCoroutine gives back.
                final boolean scrollRequested = ComposerUtils.toBoolean(flow);
                final CoroutineScopeHolder scope = (CoroutineScopeHolder) this.scrollState;
                final boolean isActive = this.expanded;
                final ScrollAwayHeaderState hasTitle = (ScrollAwayHeaderState) this.headerState;
                final ListStateHolder shape = (ListStateHolder) this.navState;
                final ColorScheme6 topBar = (ColorScheme6) this.sessionHolder;
                final ColorScheme6 title = (ColorScheme6) this.viewModel;
                return ObjectHelpers.launchCoroutine(new MainFeedScreenKt$MainFeedScreen$scrollToTop$1$1$1(hasTitle, topBar, title, shape, null, isActive, scrollRequested), scope);
            }

            EntryPointSource2 source = (EntryPointSource2) flow;
            boolean isRefreshing = ComposeUtils3.getBooleanFlow(this.headerState);
            // Example: with expanded false and the headerState flow true, any incoming source
            // becomes SAVE; with the flow false it becomes AUTO_SAVE; with expanded true the
            // argument passes through unchanged.
            EntryPointSource2 actualSource = this.expanded
                ? source
                : (isRefreshing ? EntryPointSource2.SAVE : EntryPointSource2.AUTO_SAVE);
            BottomNavViewModel bottomNavVm = (BottomNavViewModel) this.viewModel;
            UserSession session = bottomNavVm.userSession;
            String changeRequest = (String) LocalDraftRepository.forSession(session).draftFlow.getValue();
            // Draft logging runs only when the session's local draft flow holds a non-null string,
            // and both events are tagged AUTO_SAVE whatever actualSource is.
            if (changeRequest != null) {
                DraftTracker draftTracker = DraftTracker.INSTANCE;
                AnalyticsLogger10 analyticsModule = bottomNavVm.analyticsModule;
                EntryPointSource2 entryPoint = EntryPointSource2.AUTO_SAVE;
                draftTracker.logDraftSaved(entryPoint, analyticsModule, session, changeRequest);
                draftTracker.logDraftLoad(DraftEvent.LOAD_ATTEMPT_FROM_LOCAL, entryPoint, analyticsModule, session, null, changeRequest);
            }
            // Composer analytics are logged only for a resolved SAVE source, either passed through
            // with expanded true or derived from a true headerState flow.
            if (actualSource == EntryPointSource2.SAVE) {
                ComposerAnalytics.INSTANCE.log(bottomNavVm.analyticsModule, session);
            }
            ComposeScopeKey inputState = (ComposeScopeKey) ComposerUtils.readState(this.navState);
            NavDestination dest;
            // Short-circuit order matters: inputState and its destination are null-checked before
            // matches runs, and the gate check on sessionHolder runs only for a matching
            // destination.
            if (inputState != null && (dest = inputState.destination) != null
                    && NavDestination.matches(dest, ObjectHelpers.kotlinClass(GhostPostFeedKey.class))
                    && FeatureGateHelper.isHashVerified((UserSession) this.sessionHolder)) {
                ChatRouteLauncher.launch(((SettingsNavigator) this.scrollState).host, actualSource, false, false);
            } else {
                SessionContext6 userInfo = (SessionContext6) this.sessionHolder;
                TabStateHolder defaultTab = BottomTab.DEFAULT_TAB;
                MutableState tabState = defaultTab.state;
                String tabId = ComposeModifierHelpers.getStringState(tabState);
                String targetTabId;
                // The fallback tab is only used while the primary tab state is unset.
                if (tabId == null || !ComposerUtils.hasFlag(ComposerUtils.getFlags(userInfo, false), 36327735332789675L)) {
                    targetTabId = ComposeModifierHelpers.getStringState(defaultTab.fallbackState);
                    tabId = null;
                    // The fallback survives only if it is non-null and non-blank, the primary
                    // state value is null, and the second flag is set. Any failure leaves
                    // targetTabId null because tabId was nulled just above. Example: primary value
                    // set but first flag off means tabState.getValue() != null, so targetTabId
                    // ends null and launchDefault runs.
                    if (targetTabId == null || tabState.getValue() != null || StringUtils2.isBlank(targetTabId)
                            || !ComposerUtils.hasFlag(ComposerUtils.getFlags(userInfo, false), 36320760307333046L)) {
                        targetTabId = tabId;
                    }
                } else {
                    targetTabId = tabId;
                }
                SettingsNavigator navigator = (SettingsNavigator) this.scrollState;
                // A chosen tab id opens the named route; with no id the default route opens with
                // null extras.
                if (targetTabId != null) {
                    ChatRouteLauncher.INSTANCE.launchWithName(navigator.host, actualSource, targetTabId);
                } else {
                    ChatRouteLauncher.launchDefault(navigator.host, null, actualSource, null);
                }
            }
        } else {
            final TextPayload paragraphInfoList = (TextPayload) flow;
            if (this.expanded) {
                final ComposerViewModel2 viewModel = (ComposerViewModel2) this.viewModel;
                final ComposerState composerState = viewModel.composerState;
                composerState.lastPayload = paragraphInfoList;
                final int generation = ++composerState.recomposeGeneration;
                final Integer remainingCharacters = viewModel.getRemainingCharacters();
                final MutableState mediaDimensionHelper = (MutableState) this.scrollState;
                final float textScale = PostTextDefaults.textScale;
                final LongPair6 savedEditTextStyle = (LongPair6) mediaDimensionHelper.getValue();
                final CoroutineScopeHolder onTextLayout = (CoroutineScopeHolder) this.navState;
                final StateHolder31 mainFeedPrefetcher = (StateHolder31) this.headerState;
                ComposerUtils.launchCoroutine(new PostTextKt$PostText$notifyUserExpandState$1$1$1(mediaDimensionHelper, mainFeedPrefetcher, savedEditTextStyle, paragraphInfoList, viewModel, remainingCharacters, null, generation), onTextLayout);
            } else {
                CallbackUtils.invokeWith(this.sessionHolder, paragraphInfoList);
            }
        }
        return Unit.INSTANCE;
    }
}
