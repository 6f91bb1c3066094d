/*
 * Renders the algorithm settings screen as a restartable Compose function. It folds each
 * argument's change state into a 3-bit slot of the flags, puts defaults in place of omitted
 * arguments, and skips the whole body when the flags show nothing changed. On first composition,
 * or when the application or the resolved app state changes, it builds and remembers an
 * AlgoSettingsViewModel. That view model holds the session, the module info, a ScopedDualFetch and
 * share-flag state, and it starts three chained loading coroutines. The config's feature flag is
 * read on every pass and picks the loading path and whether a ModifierBlock is attached; it is
 * also handed to AlgoSettingsContent with the collected share flags, the derived state and a
 * threads state. Each pass ends by registering a restarter that replays the call with the resolved
 * arguments.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class AlgoSettingsComposable {
    /**
     * changedFlags packs three bits per argument, starting at bit 1: 0x6, 0x30, 0x180, 0xC00,
     * 0x6000, 0x30000 and 0x180000 belong in order to onSettingClick, onSettingToggle, onAction,
     * modifier, entryPoint, onClickAI and extraContent. In defaultFlags, bits 0x8, 0x10, 0x20 and
     * 0x40 mark modifier, entryPoint, onClickAI and extraContent as omitted by the caller.
     */
    public static final void renderDearAlgoSettings(final Composer composer, final Modifier modifier, final SettingsEntryPoint entryPoint, final Function0 onAction, final Function0 onClickAI, final Function1 onSettingClick, final Function1 onSettingToggle, final Function3 extraContent, final int changedFlags, final int defaultFlags) {
        Modifier currentModifier = modifier;
        SettingsEntryPoint currentEntryPoint = entryPoint;
        Function0 currentOnClickAI = onClickAI;
        Function3 currentExtraContent = extraContent;
        // Held as 0 or 1 and computed before the restart group opens; a non-zero value turns on
        // shareFlagModel.showAll when the view model is built.
        final int anyChanged = ComposeUtils3.anyChangedFunctions(onSettingClick, onSettingToggle, onAction) ? 1 : 0;
        composer.startRestartGroup(-1794854710);
        int flags;
        // A slot the caller left at zero is still unknown, so the composer is asked about that
        // argument; a non-zero slot is taken as given. Each of the following checks repeats this
        // for its own slot.
        if ((changedFlags & 0x6) == 0x0) {
            flags = CommonHelpers.changedFlagsAt0(composer, onSettingClick) | changedFlags;
        }
        else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            flags |= ChangeFlagHelpers.instanceChangedFlagsAt1(composer, onSettingToggle);
        }
        if ((changedFlags & 0x180) == 0x0) {
            flags |= CommonHelpers.changedFlagsAt2(composer, onAction);
        }
        final int modifierDefault = defaultFlags & 0x8;
        // An omitted modifier gets its whole slot (0xC00) set, so it counts as settled and never
        // queries the composer.
        if (modifierDefault != 0x0) {
            flags |= 0xC00;
        }
        else if ((changedFlags & 0xC00) == 0x0) {
            flags |= ChangeFlagHelpers.changedFlagsAt3(composer, modifier);
        }
        final int entryPointDefault = defaultFlags & 0x10;
        // Same rule for entryPoint with slot 0x6000; when the caller supplies it, the enum is
        // compared by its ordinal.
        if (entryPointDefault != 0x0) {
            flags |= 0x6000;
        }
        else if ((changedFlags & 0x6000) == 0x0) {
            flags |= IntChangeHelpers.changedIntFlagsAt4(composer, ComposerGroupHelpers.enumOrdinal(entryPoint));
        }
        final int onClickAIDefault = defaultFlags & 0x20;
        // Starts as the full slot mask 0x30000 (196608), which is OR-ed in when onClickAI is
        // omitted; otherwise the composer's answer replaces it, but only when the caller left the
        // slot at zero.
        int onClickAIBits = 196608;
        if (onClickAIDefault == 0x0) {
            if ((0x30000 & changedFlags) == 0x0) {
                onClickAIBits = ChangeFlagHelpers.instanceChangedFlagsAt5(composer, onClickAI);
                flags |= onClickAIBits;
            }
        }
        else {
            flags |= onClickAIBits;
        }
        final int extraContentDefault = defaultFlags & 0x40;
        // Same pattern for extraContent, with slot mask 0x180000 (1572864).
        int extraContentBits = 1572864;
        if (extraContentDefault == 0x0) {
            if ((0x180000 & changedFlags) == 0x0) {
                extraContentBits = ChangeFlagHelpers.instanceChangedFlagsAt6(composer, extraContent);
                flags |= extraContentBits;
            }
        }
        else {
            flags |= extraContentBits;
        }
        // The mask 0x92493 keeps bit 0 and the low bit of each of the seven slots. The masked
        // value equals 0x92492 (599186) only when bit 0 is clear and every low bit is set. That
        // comparison goes to shouldRecompose with the flags, and a false answer leads to
        // skipToGroupEnd.
        if (CollectionUtils4.shouldRecompose(composer, flags, CollectionUtils4.maskedNotEquals(flags & 0x92493, 599186))) {
            // The current* variables start as the caller's arguments and are replaced by defaults
            // only in this branch, so a skipped pass hands the raw arguments to the restarter.
            if (modifierDefault != 0x0) {
                currentModifier = Modifier.EMPTY;
            }
            if (entryPointDefault != 0x0) {
                currentEntryPoint = SettingsEntryPoint.DEEP_LINK;
            }
            if (onClickAIDefault != 0x0) {
                // The default onClickAI is cached in the composer slot. The EMPTY sentinel means
                // nothing is stored yet, so a new default is created and remembered.
                final Object rememberedValue = composer.rememberedValue();
                currentOnClickAI = (Function0)(rememberedValue == ComposerSentinel.EMPTY ? RememberHelpers.rememberDefaultFunction(composer, 276) : rememberedValue);
            }
            if (extraContentDefault != 0x0) {
                final Object rememberedValue = composer.rememberedValue();
                currentExtraContent = (Function3)(rememberedValue == ComposerSentinel.EMPTY ? RememberDefaults.rememberIntHolder(composer, 28) : rememberedValue);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1539472172);
            }
            // The session and the config reader are looked up on every pass; featureEnabled is
            // derived from them and steers the rest of the body.
            final UserSession userSession = SessionLocals.currentUserSession(composer, 0);
            final ConfigReader configReader = MobileConfigProvider.getConfigReader(userSession, false);
            final FeedMenuConfig menuConfig = FeedMenuConfig.INSTANCE;
            final boolean featureEnabled = FeedMenuConfig.isFeatureEnabled(configReader);
            final ModuleInfo moduleInfo = SessionProvider5.getModuleInfo(composer);
            final Application application = UiHelpers.getApplication(composer, AndroidCompositionLocals_androidKt.A01);
            // True when the application or the resolved app state differs from what the composer
            // recorded, which forces a fresh view model. resolveAppState also receives
            // composer.changed(userSession), so a new session feeds into this check.
            final boolean changedWithValue = CollectionUtils4.changedWithValue(composer, application, ComposeUtils3.resolveAppState(composer, moduleInfo, composer.changed(userSession), featureEnabled));
            Object rememberedViewModel = composer.rememberedValue();
            // The view model lives in the composer slot and is rebuilt only on that change or on
            // first composition; otherwise the remembered instance is reused.
            if (changedWithValue || rememberedViewModel == ComposerSentinel.EMPTY) {
                Preconditions.checkParameter(moduleInfo, anyChanged);
                final AlgoSettingsViewModel viewModel = new AlgoSettingsViewModel(application);
                rememberedViewModel = viewModel;
                viewModel.session = userSession;
                viewModel.moduleInfo = moduleInfo;
                viewModel.featureEnabled = featureEnabled;
                // The fetch starts with Alignment7.DEFAULT in state and LoadState7.Initial in
                // otherState, and each of the two is wrapped in its own coroutine holder as
                // repository and otherRepository.
                final FetchKey fetchKey = DualFetchBase.createKey(958708797, 3);
                final ScopedDualFetch fetch = new ScopedDualFetch(fetchKey, "dear_algo_settings");
                fetch.session = userSession;
                final Alignment7 defaultAlignment = Alignment7.DEFAULT;
                final MutableFlow state = (MutableFlow)(fetch.state = ImmutableWrapper.wrap(defaultAlignment));
                final MutableFlow otherState = (MutableFlow)(fetch.otherState = ObjectHelpers.newWrapper(LoadState7.Initial));
                fetch.repository = ObjectHelpers.newCoroutineHolder(state);
                fetch.otherRepository = ObjectHelpers.newCoroutineHolder(otherState);
                // A write to a volatile field, which under the Java memory model orders the field
                // stores above before any later store, so the fetch is fully set up before the
                // view model takes it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                viewModel.fetch = fetch;
                // The user provider exists only when the feature is enabled; on the other path it
                // stays null.
                viewModel.userProvider = featureEnabled ? ExpiryUserProvider.forSession(userSession) : null;
                final FilterKind filterKind = FilterKind.All;
                // The filter kind starts at FilterKind.All, and the share-flag model below is
                // seeded with the same value, so both agree on first load.
                viewModel.filterKindState = ObjectHelpers.newWrapper(filterKind);
                // Initial share flags: editable follows featureEnabled, every icon field takes the
                // default alignment, count is 0, and nothing is locked or private.
                final ShareFlagModel shareFlagModel = new ShareFlagModel(0);
                shareFlagModel.showAll = anyChanged != 0;
                shareFlagModel.isPrivate = false;
                shareFlagModel.iconA = defaultAlignment;
                shareFlagModel.iconB = defaultAlignment;
                shareFlagModel.labelText = null;
                shareFlagModel.editable = featureEnabled;
                shareFlagModel.iconC = defaultAlignment;
                shareFlagModel.iconD = defaultAlignment;
                shareFlagModel.iconE = defaultAlignment;
                shareFlagModel.count = 0;
                shareFlagModel.kind = filterKind;
                shareFlagModel.locked = false;
                // shareFlags is kept on the view model, and its holder is what the composable
                // later collects as state.
                viewModel.shareFlagsState = ObjectHelpers.newCoroutineHolder(viewModel.shareFlags = FlowFactory.createShareFlags(shareFlagModel));
                // Chain the loading coroutines on either the user provider or the settings fetch
                if (featureEnabled) {
                    final ExpiryUserProvider userProvider = viewModel.userProvider;
                    // refresh runs before any collector is launched. Each ProviderCollectTask gets
                    // a different integer (16, 17, 18), and each launch receives the previous job,
                    // which ties the three coroutines together in order.
                    if (userProvider != null) {
                        userProvider.refresh();
                        final CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
                        final ProviderCollectTask firstTask = new ProviderCollectTask(userProvider, rememberedViewModel, null, 16);
                        final DispatcherHolder dispatcher = DispatcherHolder.DEFAULT;
                        final CoroutineStart start = CoroutineStart.DEFAULT;
                        final CoroutineScope3 firstJob = ComposeModifierHelpers.launch(viewModel, dispatcher, firstTask, scope);
                        final CoroutineScope3 secondJob = ComposeModifierHelpers.launch(viewModel, dispatcher, new ProviderCollectTask(userProvider, rememberedViewModel, null, 17), firstJob);
                        final SuspendBlock lastBlock = new ProviderCollectTask(userProvider, rememberedViewModel, null, 18);
                        CoroutineLauncher.launch(dispatcher, lastBlock, secondJob, start);
                    }
                }
                else {
                    final DualFetchBase fetchBase = viewModel.fetch;
                    final ObservableFlow fetchState = fetchBase.state;
                    // The fetch path mirrors the provider path with FetchCollectTask codes 19, 20
                    // and 21, but the first launch is tied to the fetch state rather than to the
                    // view model's scope.
                    final FetchCollectTask firstTask = new FetchCollectTask(fetchBase, null, 19);
                    final DispatcherHolder dispatcher = DispatcherHolder.DEFAULT;
                    final CoroutineStart start = CoroutineStart.DEFAULT;
                    final CoroutineScope3 firstJob = ComposeModifierHelpers.launch(viewModel, dispatcher, firstTask, fetchState);
                    final CoroutineScope3 secondJob = ComposeModifierHelpers.launch(viewModel, dispatcher, new FetchCollectTask(rememberedViewModel, null, 20), firstJob);
                    final SuspendBlock lastBlock = new FetchCollectTask(rememberedViewModel, null, 21);
                    CoroutineLauncher.launch(dispatcher, lastBlock, secondJob, start);
                }
                // A second volatile write, so every view model field set above is ordered before
                // the view model is stored in the composer.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((RecordingComposer)composer).updateValue(rememberedViewModel);
            }
            final AlgoSettingsViewModel viewModel = (AlgoSettingsViewModel)rememberedViewModel;
            final String title = menuConfig.getTitle(configReader);
            // Reads the share-flag holder as Compose state on every pass.
            final AtomicRefImpl shareFlags = StateCollector2.collectState(composer, null, null, viewModel.shareFlagsState, 0, 7);
            final Object rememberedState = composer.rememberedValue();
            final Object empty = ComposerSentinel.EMPTY;
            // The StateMapper over shareFlags is created once and then reused from its slot;
            // hasState reads it on every pass.
            final AtomicRefImpl derivedState = (AtomicRefImpl)(rememberedState == empty ? RememberHelpers.storeRemembered(composer, new StateMapper(shareFlags, 58)) : rememberedState);
            final boolean hasState = CommonHelpers.hasState(derivedState);
            final boolean viewModelChanged = composer.changed(viewModel);
            Object rememberedTask = composer.rememberedValue();
            // The startup task is rebuilt whenever a different view model is remembered, so it
            // always refers to the current instance.
            if (viewModelChanged || rememberedTask == empty) {
                rememberedTask = new StartupTask2(viewModel, 11);
                composer.updateRememberedValue(rememberedTask);
            }
            // Combines the remembered task with hasState into the threads state that the content
            // receives.
            final DurationFloat threadsState = ThreadsStateFactory.createThreadsState(composer, (Function0)rememberedTask, hasState);
            final Modifier resolvedModifier = ModifierResolver.resolveModifier(composer, currentModifier);
            Modifier then;
            if (featureEnabled) {
                final ModifierScope modifierScope = ImageUrlFactory.startToEndGroup(composer, 1828053741);
                // The block is rebuilt when the share flags, the session or the module info
                // change, or when the entryPoint slot (0xE000) holds exactly 0x4000.
                final boolean modifierChanged = UiHelpers.changedAny(composer, shareFlags, userSession, moduleInfo) | ((flags & 0xE000) == 0x4000);
                Object rememberedBlock = composer.rememberedValue();
                if (modifierChanged || rememberedBlock == empty) {
                    rememberedBlock = new ModifierBlock(6, userSession, moduleInfo, currentEntryPoint, shareFlags);
                    composer.updateRememberedValue(rememberedBlock);
                }
                then = ImageUrlFactory.modifierOrDefault(modifierScope, rememberedBlock);
                ImageUrlFactory.endToStartGroup(composer, false);
            }
            else {
                // The disabled branch still opens and closes a group under its own key, so both
                // branches leave a group in the slot table and the structure stays aligned when
                // the flag flips.
                ComposerGroupHelpers.startAndEndGroup(composer, 1829486406, false);
                then = Modifier.EMPTY;
            }
            // The caller's modifier is resolved first and the feature modifier is chained after
            // it; tracing ends only when invokeComposable returns true.
            if (ComposeUtils3.invokeComposable(composer, resolvedModifier.then(then),
                    new AlgoSettingsContent(shareFlags, derivedState, configReader, viewModel, moduleInfo, userSession, threadsState, title, onAction, currentOnClickAI, onSettingClick, onSettingToggle,
                    currentExtraContent, featureEnabled), -491400902)) {
                ComposerTracing.endTrace(-1967640399);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A null result means there is no scope to restart, so no restarter is attached.
        if (endRestartGroup != null) {
            // The restarter receives the resolved values together with the original changedFlags
            // and defaultFlags, so a replay runs the same default handling again.
            endRestartGroup.block = new AlgoSettingsRestarter(currentExtraContent, onSettingClick, currentOnClickAI, onAction, currentEntryPoint, currentModifier, onSettingToggle, defaultFlags, changedFlags, 8);
        }
    }
}
