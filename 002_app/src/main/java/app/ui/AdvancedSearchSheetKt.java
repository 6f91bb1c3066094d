/*
 * Two composable renderers share one restartable-group pattern: each computes change bits for its
 * parameters, skips its body through skipToGroupEnd when the composer reports nothing relevant
 * changed, and registers a restart lambda that captures its arguments. renderAdvancedSearchSheet
 * remembers an AdvancedSearchState built from profile and community repositories bound to the
 * current UserSession. It reads the filter UI state from that object, remembers handler and action
 * lambdas made from it, and passes everything to TargetPicker. renderFilterItem remembers a
 * FilterItemObserver built from wrapped click and toggle callbacks and hands it to a disposable
 * effect keyed on the lifecycle owner, filter and label.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.search.filters.sheet.data.AdvancedSearchCommunityRepository;
import com.dalnera.barcelona.search.filters.sheet.data.AdvancedSearchProfileRepository;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class AdvancedSearchSheetKt {
    /**
     * In changed, each parameter slot has two bits, and slots sit three bits apart. In defaults,
     * bit 4 marks modifier as omitted and bit 8 marks onTabSelected as omitted; the default values
     * replace them only inside the compose branch.
     */
    public static final void renderAdvancedSearchSheet(Composer composer, Modifier modifier, SearchFilterArgs args,
            Function0 onDismiss, Function0 onApply, Function1 onTabSelected, Function1 onFilterChanged,
            ItemList items, int changed, int defaults) {
        Modifier currentModifier = modifier;
        Function1 tabHandler = onTabSelected;
        composer.startRestartGroup(114210756);
        // bit flags recording which parameters changed since the last composition
        int flags;
        // Each slot mask is the previous one shifted left by three (6, 0x30, 0x180, 0xc00, 0x6000,
        // 0x30000, 0x180000). A slot is asked of the composer only when the caller left its bits
        // at zero; otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            flags = ParamFlags.firstSlot(composer, items) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ParamFlags.secondSlot(composer, args);
        }
        int modifierDefault = defaults & 4;
        // A defaulted modifier fills both bits 0x180 of its slot directly, so the modifier that
        // was passed is never compared.
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= ParamMasks.thirdSlot(composer, modifier);
        }
        int tabHandlerDefault = defaults & 8;
        if (tabHandlerDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= ParamMasks.fourthSlot(composer, onTabSelected);
        }
        if ((changed & 0x6000) == 0) {
            flags |= ParamFlags.fifthSlot(composer, onFilterChanged);
        }
        if ((0x30000 & changed) == 0) {
            flags |= ParamMasks.sixthSlot(composer, onDismiss);
        }
        if ((0x180000 & changed) == 0) {
            flags |= ParamMasks.seventhSlot(composer, onApply);
        }
        if (RecomposeChecks.shouldCompose(composer, flags, ParamMasks.sevenParamsChanged(flags))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (tabHandlerDefault != 0) {
                // EmptyValue.INSTANCE means nothing is cached in this slot yet, so the default tab
                // lambda is created on first composition and reused after that.
                Object remembered = composer.rememberedValue();
                tabHandler = (Function1) (remembered == EmptyValue.INSTANCE
                        ? DefaultsSupport.rememberDefaultLambda(composer, 314) : remembered);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1080587237);
            }
            UserSession session = CompositionLocals.currentUserSession(composer);
            Object rememberedScope = composer.rememberedValue();
            Object empty = EmptyValue.INSTANCE;
            CoroutineScopeRef scope = (CoroutineScopeRef) ComposeChecks.rememberCoroutineScope(composer, rememberedScope, empty);
            boolean inputsChanged = RecomposeChecks.changedAny(composer, session, scope);
            Object rememberedState = composer.rememberedValue();
            // The whole state object is rebuilt on first composition or when the session or
            // coroutine scope changes. Otherwise the remembered AdvancedSearchState, with its
            // flows and repositories, is kept across recompositions.
            if (inputsChanged || rememberedState == empty) {
                AdvancedSearchRepositories repositories = new AdvancedSearchRepositories();
                ProfileCallback profileCallback = new ProfileCallback(session, null, 2);
                AdvancedSearchProfileRepository profileRepository = new AdvancedSearchProfileRepository();
                profileRepository.userSession = session;
                profileRepository.callback = profileCallback;
                // Under the Java memory model, a volatile write keeps the ordinary field stores
                // above from being reordered after it, and this happens before each repository is
                // stored into repositories.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                repositories.profileRepository = profileRepository;
                CommunityCallback communityCallback = new CommunityCallback(session, null, 34, 42);
                AdvancedSearchCommunityRepository communityRepository = new AdvancedSearchCommunityRepository();
                communityRepository.userSession = session;
                communityRepository.callback = communityCallback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                repositories.communityRepository = communityRepository;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                long sessionTime = SessionClockHelper.getSessionTime(session);
                AdvancedSearchState newState = new AdvancedSearchState();
                rememberedState = newState;
                newState.repositories = repositories;
                newState.scope = scope;
                newState.sessionTime = sessionTime;
                newState.store = FlowFactory.createStore();
                FilterTab initialTab = FilterTab.INITIAL;
                // The initial FilterUiState holds a null first field, an empty query string, the
                // INITIAL tab and three false flags. filterState is a read-only view, and updates
                // go through mutableFilterState.
                newState.filterState = FlowFactory.asStateFlow(newState.mutableFilterState = FlowFactory.mutableStateFlow(
                        new FilterUiState(null, "", initialTab, false, false, false)));
                newState.events = FlowFactory.createEventFlow();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerImpl) composer).updateCachedValue(rememberedState);
            }
            AdvancedSearchState state = (AdvancedSearchState) rememberedState;
            // Wraps state.filterState in a composable State; its current value is read below and
            // passed on to TargetPicker.
            State filterUiState = StateHolderKt.createStateHolder(composer, state.filterState, 0);
            boolean stateChanged = composer.changed(state);
            Object rememberedEffect = composer.rememberedValue();
            // The effect is rebuilt only when the state instance changes, which happens only when
            // the block above creates a new AdvancedSearchState.
            EffectSupport.runEffect(composer, stateChanged || rememberedEffect == empty
                    ? ComposeFactories.rememberStateEffect(composer, state, 35) : rememberedEffect, state);
            FilterUiState value = (FilterUiState) filterUiState.getValue();
            boolean handlerStateChanged = composer.changed(state);
            Object rememberedHandler = composer.rememberedValue();
            EventHandler eventHandler = (EventHandler) (handlerStateChanged || rememberedHandler == empty
                    ? HandlerFactory.rememberHandler(composer, state, 27) : rememberedHandler);
            // The reset, back and confirm actions come from the same factory with selectors 15, 16
            // and 17. Each one is cached in its own slot and rebuilt when the state instance
            // changes.
            boolean resetStateChanged = composer.changed(state);
            Object rememberedReset = composer.rememberedValue();
            Function0 onReset = (Function0) (resetStateChanged || rememberedReset == empty
                    ? ActionFactory.rememberAction(composer, state, 15) : rememberedReset);
            boolean backStateChanged = composer.changed(state);
            Object rememberedBack = composer.rememberedValue();
            Function0 onBack = (Function0) (backStateChanged || rememberedBack == empty
                    ? ActionFactory.rememberAction(composer, state, 16) : rememberedBack);
            boolean confirmStateChanged = composer.changed(state);
            Object rememberedConfirm = composer.rememberedValue();
            Function0 onConfirm = (Function0) (confirmStateChanged || rememberedConfirm == empty
                    ? ActionFactory.rememberAction(composer, state, 17) : rememberedConfirm);
            // Shifting by three moves every slot up one position; for example, modifier bits 0x180
            // become 0xc00. flags & 0x7e keeps the first two slots unshifted, shifted & 0x1c00
            // brings in the third slot, and the helpers fold in the remaining slots.
            int shifted = flags << 3;
            TargetPickerKt.TargetPicker(composer, currentModifier, args, value, onDismiss, onApply, onReset, onBack,
                    onConfirm, tabHandler, onFilterChanged, eventHandler, items,
                    DefaultsSupport.withSeventhSlot(shifted, FlagMerge.withSixthSlot(shifted,
                            ParamMasks.withFifthSlot(shifted, flags & 0x7e | shifted & 0x1c00))), 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-378844002);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no restart block is set. Otherwise the block
        // captures the resolved modifier and tab handler together with the original changed and
        // defaults values.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SheetRestartLambda(args, onFilterChanged, items, onApply, currentModifier,
                    onDismiss, tabHandler, defaults, changed, 19);
        }
    }

    /**
     * filter is compared by its enum ordinal. onToggle takes the third slot and onClick the
     * fourth, even though onClick comes first in the signature.
     */
    public static final void renderFilterItem(Composer composer, FilterItemModel filter, String label,
            Function0 onClick, EventHandler onToggle, int changed) {
        composer.startRestartGroup(-915838475);
        int flags;
        if ((changed & 6) == 0) {
            flags = ComposeChecks.firstSlotInt(composer, EnumSupport.ordinalOf(filter)) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ParamFlags.secondSlot(composer, label);
        }
        if ((changed & 0x180) == 0) {
            flags |= ParamFlags.thirdSlot(composer, onToggle);
        }
        if ((changed & 0xc00) == 0) {
            flags |= ParamMasks.fourthSlot(composer, onClick);
        }
        // 1170 equals 0x493, so the skip test compares the masked flag bits with that same mask.
        if (RecomposeChecks.shouldCompose(composer, flags, RecomposeChecks.differs(flags & 0x493, 1170))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1661393141);
            }
            LifecycleOwner lifecycleOwner = ComposeSupport.currentLifecycleOwner(composer);
            // Each callback is wrapped in a MutableState, and the observer receives the wrappers
            // instead of the raw lambdas.
            MutableState toggleState = UpdatedState.rememberUpdated(composer, onToggle);
            MutableState clickState = UpdatedState.rememberUpdated(composer, onClick);
            // The rebuild test combines composer comparisons of the wrapped states and the
            // lifecycle owner with checks on the flag bits already computed above.
            boolean inputsChanged = ComposeSupport.changedAll(composer, clickState, lifecycleOwner,
                    RecomposeChecks.changedOr(composer, toggleState, ComposeChecks.hasFlag(flags, 4))
                            | CompositionLocals.isFourthSlotChanged(flags));
            Object observer = composer.rememberedValue();
            if (inputsChanged || observer == EmptyValue.INSTANCE) {
                observer = new FilterItemObserver(clickState, toggleState, filter, lifecycleOwner, label, 9);
                composer.updateRememberedValue(observer);
            }
            // The observer is passed along with the lifecycle owner, filter and label, which act
            // as the effect's keys.
            EffectHelpers.disposableEffect(composer, observer, lifecycleOwner, filter, label);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-2018607663);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores the original changed value, not the computed flags.
            scopeUpdate.updateBlock = new ItemRestartLambda(onClick, onToggle, filter, label, changed, 7);
        }
    }
}
