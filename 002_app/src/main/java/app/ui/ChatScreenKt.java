/*
 * Composes the chat screen: it resolves defaulted arguments, builds or reuses a HatchChatViewModel
 * keyed by the client id, and derives a dark-theme flag and a themed ConnectorState from the view
 * model's flows. Remembered objects such as the callbacks, controller, session and onboarding
 * repository are cached in composer slots, using the pattern read EUR, compare with
 * EmptyMarker19.EMPTY, then store. Each is rebuilt only when its keys change. PrefillEffects runs
 * the prefill side effects before theming, and everything is finally handed to ChatThemeProvider
 * inside a ChatContentLambda. rememberChatBackStack picks the first navigation key from the same
 * ActivationUi locals that decide whether the onboarding repository exists.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation3.runtime.NavBackStack;

import com.meta.hatch.model.HatchComposerPrefill;
import com.meta.hatch.ui.chat.appearance.HatchChatThemeColors;
import com.meta.hatch.ui.chat.appearance.HatchChatThemeOption;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingGateScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingRepository;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ChatScreenKt {
    /**
     * Returns a saved NavBackStack whose first key depends on two composition locals. With
     * ActivationUi.isEnabledKey false it starts at HatchConversationScreenKey. With it true it
     * starts at HatchOnboardingGateScreenKey, unless isLoadingKey is also true, in which case it
     * starts at the conversation key.
     */
    public static final NavBackStack rememberChatBackStack(_0VN composer) {
        int inputCount;
        Object navKey;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-479684359);
        }
        if (ComposeHelpers2.readBoolLocal(composer, ActivationUi.isEnabledKey)) {
            composer.EtM(745855025);
            boolean z = !ComposeHelpers2.readBoolLocal(composer, ActivationUi.isLoadingKey);
            // inputCount is 0 or 1, taken from the group call's result, and sizes the inputs array
            // passed to rememberSaved.
            inputCount = SessionProvider2.endGroup(composer) ? 1 : 0;
            navKey = z ? HatchOnboardingGateScreenKey.INSTANCE : HatchConversationScreenKey.INSTANCE;
        } else {
            inputCount = ComposeUtils3.skipGroup(composer, 1646670532) ? 1 : 0;
            navKey = HatchConversationScreenKey.INSTANCE;
        }
        LazyListStateKey lazyListStateKey = ChatLocalsProvider.backStackKey;
        if (ComposeModifierHelpers.checkChangedSlot(inputCount, navKey)) {
            ComposerTracing.traceStart(-138501610);
        }
        Object[] objArr = new Object[inputCount];
        LazyListStateKey lazyListStateKey2 = ChatLocalsProvider.backStackKey;
        boolean changedInstance2 = IntFlags.toBoolean(composer.ALk(navKey) ? 1 : 0);
        Object remembered = composer.EUR();
        // A new FunctionDispatchA factory is built when navKey differs from the value seen before
        // or the slot is still EMPTY on first use; otherwise the stored lambda is reused and
        // passed to rememberSaved under ChatLocalsProvider.backStackKey.
        if (changedInstance2 || remembered == EmptyMarker19.EMPTY) {
            remembered = new FunctionDispatchA(navKey, 14);
            composer.EzV(remembered);
        }
        Object backStack = ComposeRememberHelper.rememberSaved(composer, lazyListStateKey2, (Function0) remembered, objArr, inputCount);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(76592977);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1395995870);
        }
        return (NavBackStack) backStack;
    }

    /**
     * i and i2 carry change flags in three-bit slots per parameter (masks 6, 48, 384, 3072 and so
     * on), and each set bit of i3 marks an argument whose default must be used. The block below
     * fills every slot the caller left at zero by asking the composer, producing dirty and dirty1.
     */
    public static final void ChatScreen(_0VN composer, Modifier3 modifier3, NavBackStack navBackStack, HatchComposerPrefill hatchComposerPrefill, HatchChatClient hatchChatClient, ConnectorState connectorState, NavigationController navigationController, String str, String str2, Function0 function0, Function1 function1, Function1 function12, int i, int i2, int i3, boolean z, boolean z2) {
        Modifier3 modifier32 = modifier3;
        HatchComposerPrefill hatchComposerPrefill2 = hatchComposerPrefill;
        ConnectorState connectorState2 = connectorState;
        String resolvedStr = str;
        String resolvedStr2 = str2;
        Function1 resolvedFunction1 = function1;
        Function1 resolvedFunction12 = function12;
        int dirty;
        int dirty1;
        StringResolver2.checkNotNullParams(0, hatchChatClient, navigationController, function0);
        composer.EtO(349552764);
        if ((i & 6) == 0) {
            dirty = i | HashUtils3.changedFlagSlot0(composer, hatchChatClient);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= CollectionUtils4.toSlot1Bits(ComposeChangeBits.readChangedObjectMasked(composer, navBackStack, i)?1:0);
        }
        if ((i & 384) == 0) {
            dirty |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, navigationController, i)?1:0);
        }
        if ((i & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }
        // When modifier is defaulted, its whole slot is set to 24576 and no comparison is made
        // with the composer; each later i3 test works the same way for its own slot.
        if ((i3 & 16) != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, modifier3);
        }
        if ((196608 & i) == 0) {
            // The connectorState slot becomes 131072 only when the argument is supplied and
            // composer.ALi reports it; otherwise it is 65536.
            dirty |= ((i3 & 32) != 0 || !composer.ALi(connectorState)) ? 65536 : 131072;
        }
        if ((i3 & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & i) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectD(composer, function1);
        }
        if ((i3 & 128) != 0) {
            dirty |= 12582912;
        } else if ((12582912 & i) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag4194304(composer, z);
        }
        if ((i3 & 256) != 0) {
            dirty |= 100663296;
        } else if ((100663296 & i) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectF(composer, function12);
        }
        if ((i3 & 512) != 0) {
            dirty |= 805306368;
        } else if ((805306368 & i) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectO(composer, str);
        }
        if ((i3 & 1024) != 0) {
            dirty1 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            dirty1 = i2 | ComposeHelpers.boolChangeFlag2(composer, z2);
        } else {
            dirty1 = i2;
        }
        if ((i3 & 2048) != 0) {
            dirty1 |= 48;
        } else if ((i2 & 48) == 0) {
            dirty1 |= HashUtils3.changedFlagSlot1(composer, hatchComposerPrefill);
        }
        if ((i3 & 4096) != 0) {
            dirty1 |= 384;
        } else if ((i2 & 384) == 0) {
            dirty1 |= ComposeChangeBits.changedBitForObjectH(composer, str2);
        }
        boolean shouldRun;
        // shouldRun is false only when dirty, masked with 306783379, equals 306783378 and dirty1,
        // masked with 147, equals 146; any other combination composes the body. The result goes to
        // shouldExecute together with dirty, and a false outcome leads to the Erx call at the end.
        if ((dirty & 306783379) == 306783378) {
            shouldRun = (dirty1 & 147) != 146;
        } else {
            shouldRun = true;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, shouldRun)) {
            composer.Eso();
            // With bit 0 of i set and BC1 false, defaults are not recomputed. The connectorState
            // slot (mask 458752) is still cleared when that argument is defaulted, so the later
            // change check falls back to composer.ALi.
            if ((i & 1) != 0 && !composer.BC1()) {
                composer.Erx();
                if ((i3 & 32) != 0) {
                    dirty &= -458753;
                }
            } else {
                if ((i3 & 16) != 0) {
                    modifier32 = Modifier3.Companion;
                }
                if ((i3 & 32) != 0) {
                    // The default connector state is looked up by hatchChatClient.id, and its slot
                    // bits are cleared for the same reason as above.
                    connectorState2 = ConnectorStateDefaults.forClientId(hatchChatClient.id);
                    dirty &= -458753;
                }
                if ((i3 & 64) != 0) {
                    // Defaulted callbacks reuse the stored slot value if there is one; on first
                    // use rememberLambda supplies it, with ids 46 and 47 for the two callbacks.
                    Object remembered = composer.EUR();
                    resolvedFunction1 = (Function1) (remembered == EmptyMarker19.EMPTY ? SessionProvider2.rememberLambda(composer, 46) : remembered);
                }
                if ((i3 & 128) != 0) {
                    z = true;
                }
                if ((i3 & 256) != 0) {
                    Object remembered = composer.EUR();
                    resolvedFunction12 = (Function1) (remembered == EmptyMarker19.EMPTY ? SessionProvider2.rememberLambda(composer, 47) : remembered);
                }
                // str, z2 and str2 are resolved through ImageUrlFactory, each with its own i3 bit
                // (512, 1024, 4096) instead of an if test.
                resolvedStr = ImageUrlFactory.defaultString(str, i3 & 512);
                z2 = ImageUrlFactory.defaultBoolean(i3 & 1024, z2);
                if ((i3 & 2048) != 0) {
                    hatchComposerPrefill2 = null;
                }
                resolvedStr2 = ImageUrlFactory.defaultString(str2, i3 & 4096);
            }
            if (ComposeUtils.finishDefaults(composer)) {
                ComposerTracing.traceStart(-1579090283);
            }
            Application application = UiHelpers.currentApplication(composer, AndroidCompositionLocals_androidKt.A01);
            // The view model key is "hatch:" followed by the client id; for example, id "abc"
            // gives "hatch:abc". Different client ids therefore give different keys under the same
            // owner.
            String viewModelKey = StringUtils.concat("hatch:", hatchChatClient.id);
            // The factory is rebuilt and stored when the client or the Application changes.
            // createViewModel receives it together with the owner, the owner's default extras, the
            // class and the key.
            boolean clientChanged = CollectionUtils4.changedEither(composer, hatchChatClient, application);
            Object factoryValue = composer.EUR();
            if (clientChanged || factoryValue == EmptyMarker19.EMPTY) {
                ChatViewModelFactory chatViewModelFactory = new ChatViewModelFactory();
                factoryValue = chatViewModelFactory;
                chatViewModelFactory.client = hatchChatClient;
                chatViewModelFactory.application = application;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerState) composer).storeValue(factoryValue);
            }
            ViewModelFactory viewModelFactory = (ViewModelFactory) factoryValue;
            _00Y owner = ModelFactories.currentOwner(composer);
            ComposerState composerState = ImageUrlFactory.asComposerState(composer, false);
            HatchChatViewModel hatchChatViewModel = (HatchChatViewModel) GsonMessageSerializer.createViewModel(viewModelFactory, owner, ComposeChangeBits.defaultExtras(owner), HatchChatViewModel.class, viewModelKey);
            // The navigation lambda is rebuilt when the view model changes or the
            // navigationController slot marks a change: either (dirty & 896) == 256, or bit 512 is
            // set and composer.ALi confirms it.
            boolean z5 = composer.ALi(hatchChatViewModel) | ((dirty & 896) == 256 || (dirty & 512) != 0 && composer.ALi(navigationController));
            Object navigationValue = composer.EUR();
            Function1 function13 = (Function1) (z5 || navigationValue == EmptyMarker19.EMPTY ? NavigationLambda2.create(composer, hatchChatViewModel, navigationController, 8) : navigationValue);
            boolean viewModelChanged = composer.ALi(hatchChatViewModel);
            Object viewModelValue = composer.EUR();
            // Flags for PrefillEffects are remapped from this function's slots. dirty1 << 3 moves
            // the z2 slot (mask 6) to 48 and the prefill slot (mask 48) to 384, matching
            // PrefillEffects' z and prefill slots, while dirty & 14 keeps the client slot in
            // place. The second callback is rebuilt only when the view model changes.
            PrefillEffects(composer, hatchComposerPrefill2, hatchChatClient, function13, (Function1) (viewModelChanged || viewModelValue == EmptyMarker19.EMPTY ? ViewModelLambdas.create(composer, hatchChatViewModel, 27) : viewModelValue), ComposeUtils.combineDirty(dirty1 << 3, dirty & 14), z2);
            // Both view model flows are collected as ObservedState; their current values drive the
            // theme branch and the event effect below.
            ObservedState themeModeState = FlowCollectors.collect(composer, null, null, hatchChatViewModel.themeModeFlow, 0, 7);
            ObservedState eventState = FlowCollectors.collect(composer, null, null, hatchChatViewModel.eventFlow, 0, 7);
            Object eventValue = eventState.getValue();
            boolean eventChanged = composer.ALi(eventState) | ComposeChangeBits.slot3Changed(dirty);
            Object eventEffect = composer.EUR();
            // The event effect is rebuilt when eventState changes or function0's slot (slot 3)
            // marks a change. It is then passed with the current event value and function0 as its
            // two keys.
            if (eventChanged || eventEffect == EmptyMarker19.EMPTY) {
                eventEffect = new StateEffect(eventState, function0, 104);
                composer.EzV(eventEffect);
            }
            ComposeUtils2.runWithTwoKeys(composer, eventEffect, eventValue, function0);
            // Theme mode ordinal 0 follows the connector's darkThemeOverride and falls back to
            // SystemTheme.isDark when the override is null. Ordinal 1 gives light, 2 gives dark,
            // and any other ordinal throws. Each branch opens an EtM group with its own id and
            // ends it through ComposerState.endGroup.
            int ordinal = ((ThemeMode) themeModeState.getValue()).ordinal();
            boolean darkTheme;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeErrors.unexpectedBranch(composer, composerState, 912801819, false);
                    }
                    composer.EtM(-1767824017);
                    ComposerState.endGroup(composerState, false);
                    darkTheme = true;
                } else {
                    composer.EtM(-1767864652);
                    ComposerState.endGroup(composerState, false);
                    darkTheme = false;
                }
            } else {
                composer.EtM(-1767782311);
                Boolean override = connectorState2.darkThemeOverride;
                if (override == null) {
                    composer.EtM(912806833);
                    darkTheme = SystemTheme.isDark(composer);
                    ComposerState.endGroup(composerState, false);
                } else {
                    composer.EtM(912806089);
                    ComposerState.endGroup(composerState, false);
                    darkTheme = override;
                }
                ComposerState.endGroup(composerState, false);
            }
            Boolean darkThemeValue = darkTheme;
            // The dark-theme effect is rebuilt when the client or darkTheme changes, and it is
            // keyed on that same pair.
            boolean darkThemeChanged = ComposeHelpers2.changedPair(composer, hatchChatClient, darkTheme);
            Object darkThemeEffect = composer.EUR();
            ComposeUtils2.runWithTwoKeys(composer, darkThemeChanged || darkThemeEffect == EmptyMarker19.EMPTY ? GsonMessageSerializer.createThemeEffect(composer, hatchChatClient, 40, darkTheme) : darkThemeEffect, hatchChatClient, darkThemeValue);
            ObservedState selectionState = FlowCollectors.collect(composer, null, null, hatchChatViewModel.appearance.selectionFlow, 0, 7);
            boolean handledByThemeHandler;
            boolean applySelectedTheme;
            // The net result is handledByThemeHandler = z && handled and applySelectedTheme = z &&
            // !handled. With z false, both are false and the themeHandler is never asked. Example:
            // with z true and handles() returning false, control falls through and gives false and
            // true.
            themeCheck: {
                if (z) {
                    ThemeHandler themeHandler = connectorState2.themeHandler;
                    String selectionKey = ((ThemeSelection) selectionState.getValue()).selectionKey;
                    boolean handled = themeHandler.handles(((ThemeSelection) selectionState.getValue()).selection, selectionKey);
                    handledByThemeHandler = true;
                    if (handled) {
                        applySelectedTheme = false;
                        break themeCheck;
                    }
                }
                handledByThemeHandler = false;
                applySelectedTheme = true;
                if (!z) {
                    applySelectedTheme = false;
                }
            }
            HatchChatThemeOption selectedOption = ((ThemeSelection) selectionState.getValue()).selectedOption();
            boolean connectorStateChanged;
            // Slot values 65536, 131072 and 196608 are read directly, and only 131072 counts as
            // changed. Any other value, such as the cleared 0, is decided by composer.ALi.
            // Example: cleared bits give 0 ^ 196608 = 196608, which is greater than 131072, so ALi
            // decides, and if it returns true the flag is true.
            if (((458752 & dirty) ^ 196608) <= 131072 || !composer.ALi(connectorState2)) {
                connectorStateChanged = (dirty & 196608) == 131072;
            } else {
                connectorStateChanged = true;
            }
            // The themed state is recomputed only when the selected option, the connector-state
            // change flag or applySelectedTheme changes; otherwise the stored slot value is
            // reused.
            boolean themeChanged = ComposeUtils3.changedThree(composer, selectedOption, connectorStateChanged, applySelectedTheme);
            Object themedValue = composer.EUR();
            if (themeChanged || themedValue == EmptyMarker19.EMPTY) {
                // When a theme option is selected and applies, its primary and secondary colors
                // are merged with the connector's palettes using darkPalette, and the new state
                // copies the fields listed below. With no option, or when the theme does not
                // apply, connectorState2 is used as it is.
                if (applySelectedTheme) {
                    HatchChatThemeOption option = ((ThemeSelection) selectionState.getValue()).selectedOption();
                    if (option == null) {
                        option = null;
                    }
                    if (option != null) {
                        HatchChatThemeColors colors = option.primaryColors;
                        boolean darkPalette = connectorState2.darkPalette;
                        ChatColorPalette primaryColors = ThemePalettes.merge(colors, connectorState2.primaryColors, darkPalette);
                        ChatColorPalette secondaryColors = ThemePalettes.merge(option.secondaryColors, connectorState2.secondaryColors, darkPalette);
                        // Copy of the current state with the selected theme's colors
                        ConnectorState themed = new ConnectorState(0);
                        themedValue = themed;
                        themed.primaryColors = primaryColors;
                        themed.secondaryColors = secondaryColors;
                        themed.shapes = connectorState2.shapes;
                        themed.avatarStyle = connectorState2.avatarStyle;
                        themed.themeHandler = connectorState2.themeHandler;
                        themed.menuStyle = connectorState2.menuStyle;
                        themed.messageStyle = connectorState2.messageStyle;
                        themed.inputStyle = connectorState2.inputStyle;
                        themed.toolbarStyle = connectorState2.toolbarStyle;
                        themed.chipStyle = connectorState2.chipStyle;
                        themed.buttonStyle = connectorState2.buttonStyle;
                        themed.cardStyle = connectorState2.cardStyle;
                        themed.listStyle = connectorState2.listStyle;
                        themed.selectedCardStyle = connectorState2.selectedCardStyle;
                        themed.typography = connectorState2.typography;
                        themed.linkStyle = connectorState2.linkStyle;
                        themed.imageStyle = connectorState2.imageStyle;
                        themed.composerStyle = connectorState2.composerStyle;
                        themed.darkPalette = connectorState2.darkPalette;
                        themed.showTimestamps = connectorState2.showTimestamps;
                        themed.compactLayout = connectorState2.compactLayout;
                        themed.scale = connectorState2.scale;
                        themed.textStyle = connectorState2.textStyle;
                        themed.bubbleStyle = connectorState2.bubbleStyle;
                        themed.dividerStyle = connectorState2.dividerStyle;
                        themed.spacing = connectorState2.spacing;
                        themed.animations = connectorState2.animations;
                        themed.variant = connectorState2.variant;
                        themed.iconStyle = connectorState2.iconStyle;
                        themed.darkThemeOverride = connectorState2.darkThemeOverride;
                        themed.sheetStyle = connectorState2.sheetStyle;
                        themed.footerStyle = connectorState2.footerStyle;
                        themed.headerStyle = connectorState2.headerStyle;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        themedValue = connectorState2;
                    }
                } else {
                    themedValue = connectorState2;
                }
                composer.EzV(themedValue);
            }
            ConnectorState themedConnectorState = (ConnectorState) themedValue;
            // Callbacks are rebuilt when function12 (slot 8) or function1 (slot 6) marks a change.
            // The checks use the caller's argument slots, while the stored fields receive the
            // resolved lambdas, which may be defaults.
            boolean callbacksChanged = ComposeChangeBits.slot8Changed(dirty) | ComposeChangeBits.slot6Changed(dirty);
            Object callbacksValue = composer.EUR();
            if (callbacksChanged || callbacksValue == EmptyMarker19.EMPTY) {
                ChatCallbacks newCallbacks = new ChatCallbacks();
                callbacksValue = newCallbacks;
                newCallbacks.secondCallback = resolvedFunction12;
                newCallbacks.firstCallback = resolvedFunction1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerState) composer).storeValue(callbacksValue);
            }
            ChatCallbacks chatCallbacks = (ChatCallbacks) callbacksValue;
            // The ChatController and sharedState are created only when their slot is EMPTY. No key
            // is compared, so they are never rebuilt here.
            Object controllerValue = composer.EUR();
            Object empty = EmptyMarker19.EMPTY;
            if (controllerValue == empty) {
                controllerValue = new ChatController();
                ((ComposerState) composer).storeValue(controllerValue);
            }
            ChatController chatController = (ChatController) controllerValue;
            Object sharedState = composer.EUR();
            if (sharedState == empty) {
                sharedState = StateFactory.create();
                composer.EzV(sharedState);
            }
            Boolean z2Value = z2;
            // The controller effect is rebuilt when sharedState changes or z2's slot (dirty1 & 14)
            // marks a change. It runs keyed on the controller, sharedState and z2.
            boolean controllerChanged = composer.ALk(sharedState) | ComposeHelpers.changedLowBits(dirty1 & 14);
            Object controllerEffect = composer.EUR();
            if (controllerChanged || controllerEffect == empty) {
                controllerEffect = new ControllerEffect(chatController, sharedState, 25, z2);
                composer.EzV(controllerEffect);
            }
            ComposeUtils2.runWithThreeKeys(composer, controllerEffect, chatController, sharedState, z2Value);
            // A new ChatSession comes from the client's environment whenever hatchChatClient
            // changes; otherwise the stored session is reused.
            boolean sessionClientChanged = composer.ALi(hatchChatClient);
            Object sessionValue = composer.EUR();
            if (sessionClientChanged || sessionValue == empty) {
                sessionValue = hatchChatClient.environment.createSession();
                composer.EzV(sessionValue);
            }
            ChatSession chatSession = (ChatSession) sessionValue;
            HatchOnboardingRepository repository;
            // Onboarding exists only when ActivationUi.isEnabledKey is true. Otherwise repository
            // is null, and the same group ids (-1766353774, -1766292730) are opened as in the path
            // with no repository.
            if (ComposeHelpers2.readBoolLocal(composer, ActivationUi.isEnabledKey)) {
                // The repository is rebuilt when the client or str's slot (slot 9) changes.
                // resolvedStr is both its storageKey and the key for the OnboardingStores store,
                // whose executor wraps the environment's scheduler.
                boolean repositoryChanged = ComposeUtils.changedInGroup(composer, hatchChatClient, -1766552758) | ComposeChangeBits.slot9Changed(dirty);
                Object repositoryValue = composer.EUR();
                if (repositoryChanged || repositoryValue == empty) {
                    HatchOnboardingRepository newRepository = new HatchOnboardingRepository();
                    repositoryValue = newRepository;
                    newRepository.client = hatchChatClient;
                    newRepository.storageKey = resolvedStr;
                    ChatEnvironment environment = hatchChatClient.environment;
                    ChatStorage storage = environment.storage();
                    Executor executor = ExecutorAdapters.wrap(environment.scheduler());
                    newRepository.store = OnboardingStores.create(OnboardingConfig.DEFAULT, storage, resolvedStr, executor);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((ComposerState) composer).storeValue(repositoryValue);
                }
                repository = (HatchOnboardingRepository) repositoryValue;
                ComposerState.endGroup(composerState, false);
                if (repository != null) {
                    composer.EtM(912852131);
                    // With a repository present, OnboardingGateContent renders only while
                    // ActivationUi.isLoadingKey is true; otherwise an empty group with id
                    // -1766292730 is opened.
                    boolean loading = ComposeHelpers2.readBoolLocal(composer, ActivationUi.isLoadingKey);
                    ComposerState.endGroup(composerState, false);
                    if (loading) {
                        composer.EtM(-1766344624);
                        OnboardingGateContent.render(composer, repository, 8);
                    } else {
                        composer.EtM(-1766292730);
                    }
                } else {
                    composer.EtM(-1766353774);
                    ComposerState.endGroup(composerState, false);
                    composer.EtM(-1766292730);
                }
            } else {
                composer.EtM(-1766427519);
                ComposerState.endGroup(composerState, false);
                repository = null;
                composer.EtM(-1766353774);
                ComposerState.endGroup(composerState, false);
                composer.EtM(-1766292730);
            }
            ComposerState.endGroup(composerState, false);
            // ChatThemeProvider receives the themed state and darkTheme. The content lambda
            // captures the resolved arguments and remembered objects, including repository, which
            // is null when onboarding is disabled.
            ChatThemeProvider.provide(composer, themedConnectorState,
                    ComposableLambdas.create(composer,
                    new ChatContentLambda(selectionState, modifier32, navBackStack, chatSession, hatchChatClient, chatController, hatchChatViewModel, chatCallbacks, navigationController, repository, resolvedStr2, function0, resolvedFunction1,
                    resolvedFunction12, z, handledByThemeHandler, applySelectedTheme), 1780048772), 384, 0, darkTheme);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-904225979);
            }
        } else {
            // On the skip path nothing above is composed, but a restart block is still installed
            // below.
            composer.Erx();
        }
        // The restart block captures the resolved values and passes the original flag words i, i2
        // and i3 alongside them.
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ChatScreenRestarter(modifier32, navBackStack, hatchComposerPrefill2, hatchChatClient, connectorState2, navigationController, function0, resolvedFunction1, resolvedFunction12, resolvedStr, resolvedStr2, i, i2, i3,
                    2, z, z2);
        }
    }

    /**
     * Runs the prefill effects for one client. The flag slots are client 6, z 48, prefill 384,
     * function1 3072 and function12 24576. dirty & 896 == 256 is treated as a prefill change and
     * dirty & 112 == 32 as a change of z.
     */
    public static final void PrefillEffects(_0VN composer, HatchComposerPrefill hatchComposerPrefill, HatchChatClient hatchChatClient, Function1 function1, Function1 function12, int i, boolean z) {
        ScopeUpdate scopeUpdate;
        RestartLambda restartLambda;
        int dirty;
        composer.EtO(-308270203);
        if ((i & 6) == 0) {
            dirty = i | HashUtils3.changedFlagSlot0(composer, hatchChatClient);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if ((i & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, hatchComposerPrefill);
        }
        if ((i & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, function1);
        }
        if ((i & 24576) == 0) {
            dirty |= HashUtils3.changedFlagSlot4(composer, function12);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1327437742);
            }
            // A null prefill skips every effect and returns early, after installing a
            // ComposeLambdaWrapper2 restart block built from the other arguments.
            if (hatchComposerPrefill == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(670870381);
                }
                scopeUpdate = composer.AYy();
                if (scopeUpdate != null) {
                    restartLambda = new ComposeLambdaWrapper2(function12, hatchChatClient, function1, i, 30, z);
                    scopeUpdate.block = (RestartBlock) restartLambda;
                    return;
                }
                return;
            }
            Object[] inputs = {hatchComposerPrefill};
            Object remembered = composer.EUR();
            Object empty = EmptyMarker19.EMPTY;
            // prefillState is remembered with the prefill as its only input, and a slot value of
            // EMPTY makes createLambda supply its initializer.
            Object prefillState = ComposeUtils2.rememberWithInputs(composer, remembered == empty ? ComposeUtils.createLambda(composer, 140) : remembered, inputs);
            String text = hatchComposerPrefill.text;
            int prefillBits = dirty & 896;
            boolean clientChanged = CollectionUtils4.changedOr(composer, hatchChatClient, CollectionUtils4.isEqual(prefillBits, 256));
            Object startValue = composer.EUR();
            // A launch keyed on the client and the prefill text runs Gap.startIn for this client
            // and prefill; its block is rebuilt when the client or the prefill changes.
            ImageUrlFactory.launchWithKeys(composer, clientChanged || startValue == empty ? Gap.startIn(composer, hatchChatClient, hatchComposerPrefill, 8) : startValue, hatchChatClient, text);
            // The main prefill effect is keyed on function1, the lifecycle owner, z and the
            // prefill, in that array order. Its lambda is rebuilt when the lifecycle owner,
            // prefillState, prefill, z or function1 (slot 3) changes.
            Object[] effectKeys = new Object[4];
            effectKeys[0] = function1;
            LifecycleOwner2 lifecycleOwner2 = ComposeUtils3.currentLifecycleOwner(composer);
            effectKeys[1] = lifecycleOwner2;
            Boolean valueOf = (Boolean) (effectKeys[2] = z);
            effectKeys[3] = hatchComposerPrefill;
            boolean prefillChanged = CollectionUtils4.isEqual(prefillBits, 256);
            int flagBits = dirty & 112;
            boolean changed2 = ComposeHelpers.changedBoth(composer, lifecycleOwner2, prefillState, prefillChanged | CollectionUtils4.isEqual(flagBits, 32)) | ComposeUtils3.slot3Changed(dirty);
            Object effectValue = composer.EUR();
            if (changed2 || effectValue == empty) {
                effectValue = new ChatPrefillEffectLambdaA(prefillState, hatchComposerPrefill, lifecycleOwner2, function1, null, 5, z);
                composer.EzV(effectValue);
            }
            ComposeUtils2.runWithVarargs(composer, effectValue, effectKeys);
            // The callback effect is keyed on function12, z and the prefill's source. Its lambda
            // is rebuilt on a change to the prefill, z or function12 (slot 4).
            String source = hatchComposerPrefill.source;
            boolean changed3 = CollectionUtils4.isEqual(prefillBits, 256) | CollectionUtils4.isEqual(flagBits, 32) | ComposeChangeBits.slot4Changed(dirty);
            Object callbackValue = composer.EUR();
            if (changed3 || callbackValue == empty) {
                callbackValue = new ChatPrefillCallbackA(hatchComposerPrefill, function12, null, 7, z);
                composer.EzV(callbackValue);
            }
            ComposeUtils2.launchWithThreeKeys(composer, callbackValue, function12, valueOf, source);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1042740911);
            }
        } else {
            composer.Erx();
        }
        // Both the composed path and the skipped path end here and install ChatPrefillLambdaB as
        // the restart block.
        scopeUpdate = composer.AYy();
        if (scopeUpdate == null) {
            return;
        }
        restartLambda = new ChatPrefillLambdaB(function12, hatchChatClient, hatchComposerPrefill, function1, i, 16, z);
        scopeUpdate.block = (RestartBlock) restartLambda;
    }

}
