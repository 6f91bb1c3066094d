/*
 * Renders the inbox screen as a restartable composable. It first works out which arguments changed
 * since the last pass and skips the whole body when none did. Otherwise it reads composition
 * locals (context, user session, host module, chat session), gets a LiveChatHubViewModel through a
 * factory and collects its uiState flow, which drives most later decisions. Hatch prompts, the
 * muse inbox badge, the muse upsell, quick promotions and the compose-button tooltip each keep
 * their stores and effects in remembered slots that are rebuilt when their keys change. Branches
 * that do no work still open and close a group so the slot sequence matches between passes, and a
 * restart block is registered at the end.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.hatch.inbox.TextAppMessagingMuseInboxStore;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.barcelona.hatch.setup.BcnMuseQpCompletionPreferences;
import com.dalnera.barcelona.metaai.BcnMetaAIConsentGate;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QPTooltipAnchor;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;
import com.meta.hatch.api.HatchSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Abstract holder with no instance members; its one static method is the screen's entry point.
 */
public abstract class BarcelonaInboxScreen {
    /**
     * changed, changed1 and changed2 hold, for each parameter, a three-bit slot saying what the
     * caller already knows about that argument, ten slots per int. Each set bit in defaults marks
     * an optional argument the caller left out. For example, defaults & 0x200000 set means no
     * modifier was given, and UiModifier.EMPTY is used.
     */
    public static final void renderInbox(UiComposer composer, MutableState scrollRequest, UiModifier modifier,
            ThreadFilter2 filter, InboxHost host, Function0 onBackClick, Function0 onSearchClick,
            Function0 onRequestsClick, Function0 onFilterClick, Function0 onFilterReset, Function0 onFilterApply,
            Function0 onEmptyStateAction, Function0 onNewMessageClick, Function0 onMuseUpsellClick,
            Function1 onThreadClick, Function1 onThreadLongPress, Function1 onProfileClick,
            Function1 onSuggestionClick, Function1 onSuggestionDismiss, Function1 onMuseThreadClick,
            Function1 onNoteClick, BiCallback onInboxEvent, BiCallback onRowEvent, Function3 decoration,
            int changed, int changed1, int changed2, int defaults, boolean hatchEnabled, boolean embedded) {
        // These active locals start as the caller's values and are replaced by defaults inside the
        // body. The restart block at the end captures these resolved values, not the raw
        // parameters.
        MutableState activeScrollRequest = scrollRequest;
        UiModifier activeModifier = modifier;
        ThreadFilter2 activeFilter = filter;
        Function3 activeDecoration = decoration;
        Function1 activeProfileClick = onProfileClick;
        Function0 activeEmptyStateAction = onEmptyStateAction;
        Function1 activeSuggestionClick = onSuggestionClick;
        Function1 activeSuggestionDismiss = onSuggestionDismiss;
        Function0 activeMuseUpsellClick = onMuseUpsellClick;
        // checksPassed becomes 1 when MultiChecks.requireNonNull returns true for the inbox-event,
        // back and thread-click callbacks. It is reused later as a flag: in the QP completion
        // comparison, in null checks, and as the QP controller's active field.
        int checksPassed = MultiChecks.requireNonNull(onInboxEvent, onBackClick, onThreadClick) ? 1 : 0;
        // secondaryFlags and primaryFlags come from the search/requests and filter callbacks and
        // are only passed on. Both go to the surface analytics log, and primaryFlags also goes to
        // InboxSurfaceWrapper.render.
        int secondaryFlags = IntOps.checkPairAt(onSearchClick, onRequestsClick, 3);
        int primaryFlags = KeyedOps.checkPair(onFilterClick, onFilterReset);
        NullChecks.checkNotNull(onFilterApply, 7);
        NullChecks.requireNonNull(onThreadLongPress);
        NullChecks.checkParameter(onRowEvent);
        ArgChecks.checkNotNullPair(onNewMessageClick, 16, onMuseThreadClick);
        NullChecks.checkNotNull(onNoteClick, 18);
        // Opens the restartable group that endRestartGroup closes at the bottom; every path in
        // between must balance the groups it opens.
        composer.beginRestartGroup(990042489);
        // The differentSlot values (4, 32, 2048, 16384) are the changed codes for slot positions
        // 0, 1, 3 and 4. The unchanged code for each position is half that value (2, 16, 1024,
        // 8192), as the inline comparisons further down show.
        int differentSlot0 = 4;
        int dirty;
        // When the caller's two bits for a slot are zero, the composer compares the argument with
        // the previous one and the result is ORed into dirty. Otherwise the caller's bits are kept
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | ChangedChecks.dirtySlot0(composer, onInboxEvent);
        } else {
            dirty = changed;
        }
        int differentSlot1 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.dirtySlot1(composer, onBackClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedChecks.dirtySlot2(composer, onThreadClick);
        }
        int differentSlot3 = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.dirtySlot3(composer, onSearchClick);
        }
        int differentSlot4 = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedChecks.dirtySlot4(composer, onRequestsClick);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChecks.dirtySlot5(composer, onFilterClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChecks.dirtySlot6(composer, onFilterReset);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeChecks.dirtySlot7(composer, onFilterApply);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposeChecks.dirtySlot8(composer, onThreadLongPress);
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= ComposeChecks.dirtySlot9(composer, onRowEvent);
        }
        // For an omitted optional argument, its slot is forced to the all-ones code (6, 0x30,
        // 0x180, ...), so it never counts as changed. The default value itself is substituted
        // later, inside the body, only on passes that execute.
        int decorationDefault = defaults & 0x400;
        int dirty1;
        if (decorationDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            decorationDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangedChecks.dirtySlot0(composer, decoration);
            } else {
                dirty1 = changed1;
            }
        }
        int profileClickDefault = defaults & 0x800;
        if (profileClickDefault != 0) {
            dirty1 |= 0x30;
        } else {
            profileClickDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ComposeChecks.dirtySlot1(composer, onProfileClick);
            }
        }
        int emptyActionDefault = defaults & 0x1000;
        if (emptyActionDefault != 0) {
            dirty1 |= 0x180;
        } else {
            emptyActionDefault = 0;
            if ((changed1 & 0x180) == 0) {
                dirty1 |= ChangedChecks.dirtySlot2(composer, onEmptyStateAction);
            }
        }
        int hatchDefault = defaults & 0x2000;
        if (hatchDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeOps.dirtyBoolSlot3(composer, hatchEnabled);
        }
        int suggestionClickDefault = defaults & 0x4000;
        if (suggestionClickDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ChangedChecks.dirtySlot4(composer, onSuggestionClick);
        }
        int suggestionDismissDefault = defaults & 0x8000;
        // 196608 is 0x30000, the omitted-argument code for slot 5 of dirty1. It is replaced by the
        // comparison result only when the argument was given and the caller left that slot
        // unknown.
        int suggestionDismissBits = 196608;
        if (suggestionDismissDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                suggestionDismissBits = ComposeChecks.dirtySlot5(composer, onSuggestionDismiss);
                dirty1 |= suggestionDismissBits;
            }
        } else {
            dirty1 |= suggestionDismissBits;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= ComposeChecks.dirtySlot6(composer, onNewMessageClick);
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ComposeChecks.dirtySlot7(composer, onMuseThreadClick);
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ComposeChecks.dirtySlot8(composer, onNoteClick);
        }
        if ((changed1 & 0x30000000) == 0) {
            // host is compared by instance and fills slot 9, the last of the ten slots dirty1 can
            // hold.
            dirty1 |= ComposeChecks.dirtyInstanceSlot9(composer, host);
        }
        // dirty2 covers the third group of parameters, with the comparisons written inline. For
        // example, an unchanged onMuseUpsellClick adds 2 and a changed one adds differentSlot0,
        // which is 4.
        int museUpsellDefault = defaults & 0x100000;
        int dirty2;
        if (museUpsellDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (!composer.changedInstance(onMuseUpsellClick) ? 2 : differentSlot0);
        } else {
            dirty2 = changed2;
        }
        int modifierDefault = defaults & 0x200000;
        if (modifierDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= !composer.changedRef(modifier) ? 16 : differentSlot1;
        }
        int scrollRequestDefault = defaults & 0x400000;
        if (scrollRequestDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= ComposeChecks.dirtyStateSlot2(composer, scrollRequest);
        }
        int embeddedDefault = defaults & 0x800000;
        if (embeddedDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= !composer.changedBool(embedded) ? 1024 : differentSlot3;
        }
        int filterDefault = defaults & 0x1000000;
        if (filterDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            // filter is compared through the int that IntOps.ordinalOf returns for it, not by
            // reference.
            dirty2 |= !composer.changedInt(IntOps.ordinalOf(filter)) ? 8192 : differentSlot4;
        }
        // Composition may be skipped only when no tracked parameter has changed.
        boolean shouldCompose;
        // The mask 0x12492493 selects bit 0 plus the low bit of each of the ten slots, and
        // 306783378 (0x12492492) requires bit 0 clear with every low bit set. Unchanged codes (2,
        // 16, ...) and omitted codes (6, 0x30, ...) have that low bit set; changed codes (4, 32,
        // ...) do not. Example: if only onBackClick changed, slot 1 holds 32, bit 4 is clear, the
        // test fails and shouldCompose becomes true. dirty2 gets the same test over its five slots
        // with 0x2493 and 9362.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldCompose = false;
            if ((dirty2 & 0x2493) != 9362) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        // When CommonOps.shouldExecute, given dirty and shouldCompose, declines, the body is
        // skipped with skipToGroupEnd and the previous output stays in place.
        if (CommonOps.shouldExecute(composer, dirty, shouldCompose)) {
            // Defaults are resolved here. An omitted decoration or scroll request becomes null,
            // the modifier becomes UiModifier.EMPTY and the filter becomes ThreadFilter2.ALL. The
            // other optional values go through RememberOps and GroupOps helpers keyed by their
            // defaults bit.
            if (decorationDefault != 0) {
                activeDecoration = null;
            }
            activeProfileClick = RememberOps.function1OrNull(onProfileClick, profileClickDefault);
            activeEmptyStateAction = RememberOps.function0OrNull(onEmptyStateAction, emptyActionDefault);
            hatchEnabled = GroupOps.booleanOrDefault(hatchDefault, hatchEnabled);
            activeSuggestionClick = RememberOps.function1OrNull(onSuggestionClick, suggestionClickDefault);
            activeSuggestionDismiss = RememberOps.function1OrNull(onSuggestionDismiss, suggestionDismissDefault);
            // An omitted onMuseUpsellClick is replaced by a no-arg lambda held in a remembered
            // slot, so the same instance is reused on later passes. EmptySlot.MARKER means the
            // slot has never been written.
            if (museUpsellDefault != 0) {
                Object rememberedUpsell = composer.readRemembered();
                activeMuseUpsellClick = (Function0) (rememberedUpsell == EmptySlot.MARKER
                        ? RememberOps.rememberNoArgLambda(composer, 870) : rememberedUpsell);
            }
            if (modifierDefault != 0) {
                activeModifier = UiModifier.EMPTY;
            }
            if (scrollRequestDefault != 0) {
                activeScrollRequest = null;
            }
            embedded = GroupOps.booleanOrDefault(embeddedDefault, embedded);
            if (filterDefault != 0) {
                activeFilter = ThreadFilter2.ALL;
            }
            if (Tracing.isTracing()) {
                Tracing.traceBegin(-1717765466);
            }
            // contextKey is used again further down to read the Application.
            CompositionKey contextKey = AndroidCompositionLocals_androidKt.A01;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Context context = (Context) Locals.read(contextKey, composerImpl);
            CompositionKey sessionKey = SessionLocal.CURRENT;
            UserSession session = SessionReads.readSession(composer, sessionKey);
            ActionBarConfigurable module = HostReads.readModule(composer);
            CompositionKey chatSessionKey;
            // chatSessionKeyCopy holds the same key so the chat-session local can be read a second
            // time near the end, as the input controller.
            CompositionKey chatSessionKeyCopy = chatSessionKey = ChatSessionLocal.CURRENT;
            Object chatSessionValue = Locals.read(chatSessionKey, composerImpl);
            BcnMetaAIConsentGate consentGate = ConsentGates.rememberConsentGate(composer, session);
            // When the active filter is scoped, the "showing all" state that the hatch and muse
            // features need is ruled out. The same flag also keys the QP filter effect.
            boolean filterScoped = activeFilter.isScoped();
            AnalyticsLogger8.logSurface(composer, OriginSurface.BARCELONA_INBOX, module.getModuleName(), primaryFlags,
                    secondaryFlags, false);
            Application application = ContextReads.readApplication(composer, contextKey);
            InboxNavigator navigator = HostReads.readNavigator(composer);
            // The navigator must be present before it goes into the factory.
            NullChecks.checkNotNull(navigator, 2);
            // The factory is built on every executing pass and handed to ViewModels.get together
            // with the current owner. With no owner the screen cannot go on, and the exception
            // from GroupOps.missingOwner is thrown.
            InboxViewModelFactory factory = new InboxViewModelFactory();
            factory.application = application;
            factory.session = session;
            factory.navigator = navigator;
            factory.filter = activeFilter;
            factory.hatchEnabled = hatchEnabled;
            Owner owner = RememberOps.currentOwner(composer);
            if (owner == null) {
                throw GroupOps.missingOwner();
            }
            LiveChatHubViewModel viewModel = (LiveChatHubViewModel) ViewModels.get(factory, owner,
                    ComposeChecks.defaultExtras(owner), null, ClassRefs.kotlinClass(LiveChatHubViewModel.class));
            // The list state starts at item 0, offset 0.
            LazyListState listState = ListStates.rememberListState(composer, 0, 0, 3);
            Object rememberedHolder = composer.readRemembered();
            Object empty = EmptySlot.MARKER;
            // holder is remembered once and later shared by the lifecycle refresh effect and the
            // scroll-to-top effect, so both see the same object.
            Object holder = ComposeOps.rememberHolder(composer, rememberedHolder, empty);
            StateHolder31 uiState = FlowStates.collectAsState(composer, null, null, viewModel.uiState, 0, 7);
            if (Tracing.isTracing()) {
                Tracing.traceBegin(1867818773);
            }
            // The HatchGate singleton is written into its slot only on the first pass, so
            // evaluateGate gets the same object every time.
            Object hatchGate = composer.readRemembered();
            if (hatchGate == empty) {
                hatchGate = HatchGate.INSTANCE;
                composer.writeRemembered(hatchGate);
            }
            boolean hatchGateOpen = ComposeOps.evaluateGate(composer, (ActionCallback4) hatchGate);
            if (Tracing.isTracing()) {
                Tracing.traceMark(279564805);
            }
            // showingAll is 1 only when the screen's filter is not scoped and the view model's own
            // filter is ThreadFilter2.ALL. hatchActive further needs the hatch gate open. Example:
            // filter ALL with the gate closed still gives hatchActive false.
            int showingAll;
            if (!filterScoped) {
                ThreadFilter2 currentFilter = StateReads.inboxState(uiState).filter;
                ThreadFilter2 allFilter = ThreadFilter2.ALL;
                showingAll = 1;
                if (currentFilter != allFilter) {
                    showingAll = 0;
                }
            } else {
                showingAll = 0;
            }
            boolean hatchActive;
            if (hatchGateOpen) {
                hatchActive = true;
                if (showingAll == 0) {
                    hatchActive = false;
                }
            } else {
                hatchActive = false;
            }
            // The flag effect is recreated when the view model or hatchActive changes, so the side
            // effect always runs with the current pair.
            boolean flagEffectChanged = KeyedOps.changedWithFlag(composer, viewModel, hatchActive);
            Object flagEffect = composer.readRemembered();
            if (flagEffectChanged || flagEffect == empty) {
                flagEffect = new ViewModelFlagEffect(23, viewModel, hatchActive);
                composer.writeRemembered(flagEffect);
            }
            EffectOps.sideEffect(composer, flagEffect);
            // The upsell completion flow comes from the per-session MuseUpsellStore. Comparing the
            // session by reference rebuilds the flow after a user switch, and museCompleted
            // collects it.
            boolean sessionChanged = composer.changedRef(session);
            Object completedSource = composer.readRemembered();
            if (sessionChanged || completedSource == empty) {
                completedSource = MuseUpsellStore.forSession(session).completed;
                composer.writeRemembered(completedSource);
            }
            FlowSource completedFlow = (FlowSource) completedSource;
            HatchSession hatchSession = null;
            StateHolder31 museCompleted = FlowStates.collectAsState(composer, null, null, completedFlow, 0, 7);
            if (GroupOps.startTracedGroup(composer, 88633779)) {
                Tracing.traceBegin(-1239978027);
            }
            // Resolve the registered hatch session and its pending prompt.
            UiComposerImpl groupComposer;
            HatchPrompt hatchPrompt;
            // With the hatch gate closed, the group is ended at once: hatchPrompt is null and
            // hatchSession keeps its initial null.
            if (!hatchGateOpen) {
                if (Tracing.isTracing()) {
                    Tracing.traceMark(490505051);
                }
                groupComposer = GroupOps.endGroup(composer, false);
                hatchPrompt = null;
            } else {
                UserSession hatchUserSession = StateReads.readSession(composer, sessionKey);
                // Keying the movable group on the user session ties the registration store and its
                // effects to that session.
                composer.beginMovableGroup(-722278015, hatchUserSession);
                boolean hatchUserChanged = composer.changedRef(hatchUserSession);
                Object storeValue = composer.readRemembered();
                if (hatchUserChanged || storeValue == empty) {
                    storeValue = BcnHatchHostRegistrationStore.getInstance(hatchUserSession);
                    composer.writeRemembered(storeValue);
                }
                BcnHatchHostRegistrationStore registrationStore = (BcnHatchHostRegistrationStore) storeValue;
                RegistrationState registration = (RegistrationState) FlowStates.collectAsState(composer, null, null,
                        registrationStore.registrationState, 0, 7).getValue();
                // hatchSession is taken only from a RegisteredState; any other registration state
                // leaves it null.
                if (registration instanceof RegisteredState) {
                    RegisteredState registered = (RegisteredState) registration;
                    if (registered != null) {
                        hatchSession = registered.session;
                    }
                }
                // The lifecycle effect receives a continuation built from the registration store
                // and a remembered scope. The continuation is rebuilt when either of them changes.
                Object registrationScope = ComposeChecks.rememberScope(composer, empty);
                boolean registrationChanged = ComposeOps.changedPair(composer, registrationScope, registrationStore);
                Object registrationEffect = composer.readRemembered();
                if (registrationChanged || registrationEffect == empty) {
                    registrationEffect = new HatchLaunchContinuation(8, registrationStore, registrationScope);
                    composer.writeRemembered(registrationEffect);
                }
                Effects.lifecycleEffect(composer, null, registrationStore, (Function1) registrationEffect, 8, 2);
                // sessionEffect is launched keyed on hatchSession, so it restarts whenever the
                // registered session instance changes, including to or from null.
                boolean hatchSessionChanged = composer.changedInstance(hatchSession);
                Object sessionEffect = composer.readRemembered();
                if (hatchSessionChanged || sessionEffect == empty) {
                    sessionEffect = new HatchSessionEffect(hatchSession, null, 27);
                    composer.writeRemembered(sessionEffect);
                }
                GroupOps.launchEffect(composer, sessionEffect, hatchSession);
                PromptFlow promptFlow = registrationStore.promptFlow;
                NullChecks.checkNotNull(promptFlow, checksPassed);
                if (GroupOps.startTracedGroup(composer, 177793573)) {
                    Tracing.traceBegin(376166778);
                }
                // The prompt is collected only for a registered session. The inner movable group
                // is keyed on both the session and the prompt flow, so a new pair gets fresh
                // slots.
                if (hatchSession == null) {
                    if (Tracing.isTracing()) {
                        Tracing.traceMark(-1303110544);
                    }
                    groupComposer = GroupOps.endGroup(composer, false);
                    hatchPrompt = null;
                } else {
                    composer.beginMovableGroup(-939062223, composer.joinKey(hatchSession, promptFlow));
                    boolean promptChanged = MultiChecks.changedInstance(composer, promptFlow);
                    Object promptSource = composer.readRemembered();
                    if (promptChanged || promptSource == empty) {
                        // The deduplicated prompt flow is remembered per promptFlow instance, and
                        // collectAsStateFrom then gives the latest HatchPrompt.
                        promptSource = PromptFlows.distinctPrompts(promptFlow);
                        composer.writeRemembered(promptSource);
                    }
                    hatchPrompt = (HatchPrompt) FlowStates.collectAsStateFrom(composer, null, (PromptFlow) promptSource,
                            48).getValue();
                    if (StateReads.traceEnabled(composerImpl)) {
                        Tracing.traceMark(-1416138473);
                    }
                    groupComposer = composerImpl;
                    UiComposerImpl.endGroup(groupComposer, false);
                }
                if (StateReads.traceEnabled(groupComposer)) {
                    Tracing.traceMark(-1280185987);
                }
                UiComposerImpl.endGroup(groupComposer, false);
            }
            // museInboxActive needs showingAll, an open hatch gate and an upsell not yet
            // completed. Example: a completed upsell makes it false even on the ALL filter.
            boolean museInboxActive;
            if (showingAll != 0 && hatchGateOpen) {
                boolean alreadyCompleted = ChangedChecks.stateIsTrue(museCompleted);
                museInboxActive = true;
                if (alreadyCompleted) {
                    museInboxActive = false;
                }
            } else {
                museInboxActive = false;
            }
            if (GroupOps.startTracedGroup(composer, -1903105823)) {
                Tracing.traceBegin(786875144);
            }
            Object museGate = composer.readRemembered();
            if (museGate == empty) {
                museGate = MuseInboxGate.INSTANCE;
                composer.writeRemembered(museGate);
            }
            MuseBadge museBadge;
            // A closed muse gate leaves museBadge null and skips the muse store entirely.
            if (!ComposeOps.evaluateGate(composer, (ActionCallback4) museGate)) {
                if (Tracing.isTracing()) {
                    Tracing.traceMark(532253801);
                }
                UiComposerImpl.endGroup(groupComposer, false);
                museBadge = null;
            } else {
                UserSession museUserSession = StateReads.readSession(composer, sessionKey);
                composer.beginMovableGroup(771380264, museUserSession);
                boolean museUserChanged = composer.changedRef(museUserSession);
                Object museStoreValue = composer.readRemembered();
                if (museUserChanged || museStoreValue == empty) {
                    museStoreValue = TextAppMessagingMuseInboxStore.getInstance(museUserSession);
                    composer.writeRemembered(museStoreValue);
                }
                TextAppMessagingMuseInboxStore museStore = (TextAppMessagingMuseInboxStore) museStoreValue;
                Object museScope = StateReads.rememberScope(composer);
                StateHolder31 museInboxState = FlowStates.collectAsState(composer, null, null, museStore.state, 0, 7);
                Boolean museInboxActiveKey = museInboxActive;
                // The muse effect is rebuilt and relaunched when the scope, the store or
                // museInboxActive changes. The boxed Boolean serves as one of the launch keys.
                boolean museEffectChanged = MultiChecks.changedAny(composer, museScope, museStore,
                        MultiChecks.changedFlag(composer, museInboxActive));
                Object museEffect = composer.readRemembered();
                if (museEffectChanged || museEffect == empty) {
                    museEffect = new InboxItem(museStore, museScope, null, 3, museInboxActive);
                    composer.writeRemembered(museEffect);
                }
                EffectOps.launchEffectKeyed(composer, museEffect, museStore, museScope, museInboxActiveKey);
                // museBadge is read from the collected store state on every pass, so the badge
                // follows the store.
                museBadge = ((MuseInboxState) museInboxState.getValue()).badge;
                if (StateReads.traceEnabled(groupComposer)) {
                    Tracing.traceMark(1617459760);
                }
                UiComposerImpl.endGroup(groupComposer, false);
            }
            // QP completion is another per-session flow, rebuilt when the session reference
            // changes.
            boolean qpSessionChanged = composer.changedRef(session);
            Object qpCompletionSource = composer.readRemembered();
            if (qpSessionChanged || qpCompletionSource == empty) {
                qpCompletionSource = BcnMuseQpCompletionPreferences.getInstance(session).completionState;
                composer.writeRemembered(qpCompletionSource);
            }
            StateHolder31 qpCompletion = FlowStates.collectAsState(composer, null, null,
                    (FlowSource) qpCompletionSource, 0, 7);
            boolean upsellCompleted = ChangedChecks.stateIsTrue(museCompleted);
            boolean hasBadge = CommonOps.isPresent(museBadge);
            // qpCompleted is true when the completion value equals checksPassed != 0.
            boolean qpCompleted = CommonOps.equalsBoolean(qpCompletion.getValue(), checksPassed != 0);
            // Example: gate open, filter ALL, upsell not completed, no prompt and no badge, but
            // qpCompleted true: the upsell is shown. Once the upsell is completed it is hidden,
            // whatever the other three conditions say.
            boolean showMuseUpsell;
            if (hatchGateOpen && showingAll != 0 && !upsellCompleted
                    && (hatchPrompt != null || hasBadge || qpCompleted)) {
                showMuseUpsell = true;
            } else {
                showMuseUpsell = false;
            }
            // museUpsellAction starts as the caller's or the defaulted click. It is swapped for
            // the remembered ScreenActionLambda only while the upsell is shown.
            Function0 museUpsellAction = activeMuseUpsellClick;
            NullChecks.checkNotNull(activeMuseUpsellClick, checksPassed);
            if (GroupOps.startTracedGroup(composer, -100914463)) {
                Tracing.traceBegin(1584467189);
            }
            // saveKeys holds the user id, so the saveable value is tied to the current user.
            Object[] saveKeys = new Object[1];
            UserSession upsellSession = SessionReads.readSession(composer, sessionKey);
            CompositionKey lifecycleKey = LifecycleLocals.OWNER;
            LifecycleRef lifecycle = CastOps.lifecycleOf(Locals.read(lifecycleKey, composerImpl));
            Object upsellScope = ComposeChecks.rememberScope(composer, empty);
            // The newest click and the visibility flag are kept in state holders, which the
            // launcher callback and the upsell action capture.
            MutableState latestUpsellClick = LatestStates.rememberLatest(composer, activeMuseUpsellClick);
            MutableState upsellVisible = RememberOps.rememberUpdatedFlag(composer, showMuseUpsell);
            saveKeys[0] = upsellSession.userId;
            Object saverInit = composer.readRemembered();
            Object savedValue = EffectOps.rememberSaveable(composer,
                    saverInit == empty ? HostReads.rememberInitializer(composer, 25) : saverInit, saveKeys);
            boolean upsellSessionChanged = composer.changedRef(upsellSession);
            Object permissionFlag = composer.readRemembered();
            // permissionFlag is a flag state that starts false for the session.
            if (upsellSessionChanged || permissionFlag == empty) {
                permissionFlag = ContextReads.createFlagState(composer, false);
            }
            RequestContract requestContract = RequestContract.INSTANCE;
            // The result launcher's callback is rebuilt when the saved value, the session or the
            // latest-click holder changes.
            boolean launcherChanged = ContextReads.changedThree(composer, savedValue, upsellSession, latestUpsellClick);
            Object launcherCallback = composer.readRemembered();
            ResultLauncher upsellLauncher = Launchers.rememberLauncher(requestContract, composer,
                    (Function1) (launcherChanged || launcherCallback == empty
                            ? KeyedOps.rememberResultHandler(composer, savedValue, upsellSession, latestUpsellClick, 27)
                            : launcherCallback));
            int traceKey;
            if (!showMuseUpsell) {
                if (Tracing.isTracing()) {
                    traceKey = 1508765617;
                    Tracing.traceMark(traceKey);
                }
            } else {
                // While the upsell is shown, a per-session MuseWarmup is remembered. When
                // MuseUpsellGate passes, a per-session observer is also attached through an
                // observer effect; otherwise a replace group takes its place.
                boolean warmupChanged = composer.changedRef(upsellSession);
                Object warmup = composer.readRemembered();
                if (warmupChanged || warmup == empty) {
                    composer.writeRemembered(MuseWarmup.forSession(upsellSession));
                }
                Object observerGate = composer.readRemembered();
                if (observerGate == empty) {
                    observerGate = MuseUpsellGate.INSTANCE;
                    composer.writeRemembered(observerGate);
                }
                if (ComposeOps.evaluateGate(composer, (ActionCallback4) observerGate)) {
                    boolean observerChanged = RememberOps.startGroupChanged(composer, upsellSession, 135462138);
                    Object observer = composer.readRemembered();
                    if (observerChanged || observer == empty) {
                        observer = MuseObserver.forSession(upsellSession);
                        composer.writeRemembered(observer);
                    }
                    boolean observerInstanceChanged = composer.changedInstance(observer);
                    Object observerEffect = composer.readRemembered();
                    if (observerInstanceChanged || observerEffect == empty) {
                        observerEffect = new ClickHandlerFactory2(observer, 10);
                        composer.writeRemembered(observerEffect);
                    }
                    Effects.observerEffect(composer, null, observer, (Function1) observerEffect, 0, 2);
                } else {
                    composer.beginReplaceGroup(135684129);
                }
                UiComposerImpl.endGroup(groupComposer, false);
                // The upsell action captures visibility, saved value, lifecycle, scope, launcher,
                // session and permission flag. It is rebuilt when the session, launcher, lifecycle
                // or scope changes.
                boolean actionChanged = ContextReads.changedFour(composer, upsellSession, upsellLauncher, lifecycle,
                        upsellScope);
                Object action = composer.readRemembered();
                if (actionChanged || action == empty) {
                    action = new ScreenActionLambda(8, upsellVisible, savedValue, lifecycle, latestUpsellClick,
                            upsellScope, upsellLauncher, upsellSession, permissionFlag);
                    composer.writeRemembered(action);
                }
                museUpsellAction = (Function0) action;
                if (Tracing.isTracing()) {
                    traceKey = 842175825;
                    Tracing.traceMark(traceKey);
                }
            }
            UiComposerImpl.endGroup(groupComposer, false);
            // refreshing is true only while the refresh load state equals Loading. The refresh
            // action comes from the view model and is rebuilt when the view model reference
            // changes.
            LoadState7 refreshPhase = StateReads.inboxState(uiState).loadState.refresh;
            LoadState7 loadingPhase = LoadState7.Loading;
            boolean refreshing = CommonOps.areEqual(refreshPhase, loadingPhase);
            boolean refreshChanged = composer.changedRef(viewModel);
            Object refreshAction = composer.readRemembered();
            HeaderState refreshState = RefreshStates.rememberRefreshState(composer,
                    (Function0) (ActionCallback4) (refreshChanged || refreshAction == empty
                            ? LambdaFactories.rememberRefreshAction(composer, viewModel, 12) : refreshAction),
                    refreshing);
            composer.beginReplaceGroup(820232937);
            UiComposerImpl.endGroup(groupComposer, false);
            LifecycleOwnerRef lifecycleOwner = (LifecycleOwnerRef) Locals.read(lifecycleKey, composerImpl);
            // The QP controller is created once per session and lifecycle-owner pair and kept in
            // its slot. The context and lifecycle owner must be non-null at that point.
            boolean qpChanged = CommonOps.changedBoth(composer, session, lifecycleOwner);
            Object qpValue = composer.readRemembered();
            if (qpChanged || qpValue == empty) {
                ScopeRef viewModelScope = ScopeProvider2.scopeOf(viewModel);
                NullChecks.checkNotNull(context, 0);
                NullChecks.checkValue(lifecycleOwner);
                // The banner, dialog, tooltip and megaphone states start as null under the default
                // policy, and the logger is fetched or created per session.
                InboxQpController newController = new InboxQpController();
                qpValue = newController;
                newController.context = context;
                newController.session = session;
                newController.lifecycleOwner = lifecycleOwner;
                StatePolicy policy = StatePolicy.DEFAULT;
                newController.bannerState = EffectOps.mutableStateOf(policy, null);
                newController.dialogState = EffectOps.mutableStateOf(policy, null);
                newController.tooltipState = EffectOps.mutableStateOf(policy, null);
                newController.logger = (QpLogger) CommonOps.getOrCreate(session, QpLogger.class,
                        new PredicateImpl(session, 57));
                newController.megaphoneState = EffectOps.mutableStateOf(policy, null);
                QpDelegates delegates = QpDelegates.INSTANCE;
                QuickPromotionSlot qpSlot = QuickPromotionSlot.BARCELONA_INBOX;
                QpScopeCallback scopeCallback = new QpScopeCallback(viewModelScope, 0);
                QpCallback qpCallback = CastOps.callbackOf(qpValue, 61);
                QpHostAdapter hostAdapter = new QpHostAdapter(host, module, qpSlot, qpCallback, null, viewModelScope);
                // The delegate gets trigger and surface handlers that both hold the controller,
                // plus a host adapter for the BARCELONA_INBOX slot. It is started before it is
                // stored, and InboxQpController.initialize runs only after delegate and active are
                // assigned.
                QpDelegate delegate = delegates.create(context, module, session,
                        Pairs.pairOf(new QpTriggerHandler(qpValue, checksPassed),
                                new QpSurfaceHandler(qpValue, checksPassed)),
                        qpSlot, hostAdapter, scopeCallback);
                delegate.start();
                newController.delegate = delegate;
                newController.active = checksPassed != 0;
                InboxQpController.initialize(newController);
                newController.dismissHandler = new QpDismissHandler(qpValue, 10);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composer.writeRemembered(qpValue);
            }
            InboxQpController qpController = (InboxQpController) qpValue;
            // The controller's saved state is keyed on the user id. The saver pairs a QpStateSaver
            // with a remembered restore lambda, and the restore effect reruns when the controller
            // or the saved value changes.
            Object[] qpSaveKeys = {session.userId};
            boolean saverChanged = composer.changedRef(qpController);
            Object saverSave = composer.readRemembered();
            if (saverChanged || saverSave == empty) {
                saverSave = new QpStateSaver(qpController, 16);
                composer.writeRemembered(saverSave);
            }
            BiCallback saveCallback = (BiCallback) saverSave;
            Object restoreValue = composer.readRemembered();
            Function1 restoreCallback = (Function1) (restoreValue == empty
                    ? RememberOps.rememberOneArgLambda(composer, 124) : restoreValue);
            StateSaver saver = new StateSaver(saveCallback, restoreCallback);
            Object initValue = composer.readRemembered();
            Object savedQpState = SaveableStates.rememberSaveable(composer, saver,
                    (Function0) (initValue == empty ? RememberOps.rememberNoArgLambda(composer, 871) : initValue),
                    qpSaveKeys, 384);
            boolean restoreChanged = CommonOps.changedBothInstances(composer, qpController, savedQpState);
            Object restoreEffect = composer.readRemembered();
            EffectOps.effectWithKeys(composer, restoreChanged || restoreEffect == empty
                    ? LambdaFactories.rememberRestoreEffect(composer, qpController, savedQpState, 18) : restoreEffect,
                    qpController, savedQpState);
            // The QP result launcher's callback is built from the controller. QpLauncherEffect
            // links the controller and the launcher and reruns when either changes.
            ResultContract resultContract = ResultContract.INSTANCE;
            boolean resultChanged = composer.changedRef(qpController);
            Object resultCallback = composer.readRemembered();
            ResultLauncher qpLauncher = Launchers.rememberLauncher(resultContract, composer,
                    (Function1) (ActionCallback4) (resultChanged || resultCallback == empty
                            ? KeyedOps.rememberPromoCallback(composer, qpController, 62) : resultCallback));
            boolean launcherEffectChanged = CommonOps.changedBothInstances(composer, qpController, qpLauncher);
            Object launcherEffect = composer.readRemembered();
            if (launcherEffectChanged || launcherEffect == empty) {
                launcherEffect = new QpLauncherEffect(33, qpController, qpLauncher);
                composer.writeRemembered(launcherEffect);
            }
            EffectOps.effectWithKeys(composer, launcherEffect, qpController, qpLauncher);
            // QpFilterEffect is a disposable effect keyed on the controller and recreated when
            // filterScoped changes.
            boolean filterEffectChanged = IntOps.changedWithFlag(composer, qpController, filterScoped);
            Object filterEffect = composer.readRemembered();
            if (filterEffectChanged || filterEffect == empty) {
                filterEffect = new QpFilterEffect(13, qpController, filterScoped);
                composer.writeRemembered(filterEffect);
            }
            GroupOps.disposableEffect(composer, filterEffect, qpController);
            // LifecycleRefreshEffect is a disposable effect keyed on the lifecycle owner. It
            // carries uiState, holder, session and view model, and is rebuilt when any of these
            // changes.
            boolean refreshEffectChanged = MultiChecks.changedAny(composer, holder, lifecycleOwner,
                    ContextReads.changedTriple(composer, session, uiState, viewModel));
            Object refreshEffect = composer.readRemembered();
            if (refreshEffectChanged || refreshEffect == empty) {
                refreshEffect = new LifecycleRefreshEffect(5, lifecycleOwner, uiState, holder, session, viewModel);
                composer.writeRemembered(refreshEffect);
            }
            GroupOps.disposableEffect(composer, refreshEffect, lifecycleOwner);
            ChatFilterState inbox = StateReads.inboxState(uiState);
            // showLoading needs an empty thread list plus a refresh that is Initial or Loading, or
            // nothing loaded yet. Example: empty list, hasLoaded true and NotLoading gives false,
            // and the empty state is shown instead.
            boolean showLoading;
            if (inbox.threads.isEmpty()) {
                LoadState7 phase = inbox.loadState.refresh;
                if (phase == LoadState7.Initial || phase == loadingPhase || !inbox.hasLoaded) {
                    showLoading = true;
                } else {
                    showLoading = false;
                }
            } else {
                showLoading = false;
            }
            ChatFilterState inboxAgain = StateReads.inboxState(uiState);
            // showEmpty needs an empty list, hasLoaded and a NotLoading refresh. Example: an empty
            // list while Loading shows the loader, not the empty state.
            boolean showEmpty;
            if (inboxAgain.threads.isEmpty() && inboxAgain.hasLoaded) {
                LoadState7 loadedPhase = inboxAgain.loadState.refresh;
                LoadState7 notLoading = LoadState7.NotLoading;
                showEmpty = true;
                if (loadedPhase != notLoading) {
                    showEmpty = false;
                }
            } else {
                showEmpty = false;
            }
            // A tooltip controller exists only when the state can compose, compose is enabled and
            // the tooltip is not suppressed. It is remembered per session and lifecycle owner;
            // otherwise a replace group keeps the slots aligned.
            TooltipController tooltipController;
            if (StateReads.inboxState(uiState).canCompose() && StateReads.inboxState(uiState).composeEnabled
                    && !StateReads.inboxState(uiState).tooltipSuppressed) {
                boolean tooltipChanged = MultiChecks.startGroupChanged(composer, session, lifecycleOwner, 823836501);
                Object tooltipValue = composer.readRemembered();
                if (tooltipChanged || tooltipValue == empty) {
                    ScopeRef tooltipScope = ScopeProvider2.scopeOf(viewModel);
                    QuickPromotionSlot tooltipSlot = QuickPromotionSlot.BARCELONA_INBOX_COMPOSE_BUTTON_TOOLTIP;
                    QPTooltipAnchor anchor = QPTooltipAnchor.INBOX_COMPOSE_BUTTON;
                    EmptyState2 tooltipConfig = EmptyState2.INSTANCE;
                    String moduleName = module.getModuleName();
                    tooltipValue = new TooltipController(context, lifecycleOwner, session, anchor, tooltipConfig,
                            tooltipSlot, moduleName, tooltipScope);
                    composer.writeRemembered(tooltipValue);
                }
                tooltipController = (TooltipController) tooltipValue;
                UiComposerImpl.endGroup(groupComposer, false);
            } else {
                composer.beginReplaceGroup(824415891);
                UiComposerImpl.endGroup(groupComposer, false);
                tooltipController = null;
            }
            MutableState emptyState = RememberOps.rememberUpdatedFlag(composer, showEmpty);
            ToolbarState2 toolbarState;
            TooltipSpec tooltip;
            if (tooltipController == null) {
                composer.beginReplaceGroup(824580655);
                UiComposerImpl.endGroup(groupComposer, false);
                toolbarState = null;
                tooltip = null;
            } else {
                // The toolbar state is built once per tooltip controller. Its status starts at
                // NOT_REQUESTED, and its dismiss action holds the view model and the emptyState
                // flag.
                boolean toolbarChanged = RememberOps.startGroupChanged(composer, tooltipController, 824580656);
                Object toolbarValue = composer.readRemembered();
                if (toolbarChanged || toolbarValue == empty) {
                    TooltipEligibility eligibility = new TooltipEligibility(session, 482);
                    AppComponentRequirements requirements = new AppComponentRequirements(session, 25);
                    TooltipDismissAction dismissAction = new TooltipDismissAction(54, viewModel, emptyState);
                    ToolbarState2 newToolbarState = new ToolbarState2();
                    toolbarValue = newToolbarState;
                    newToolbarState.controller = tooltipController;
                    newToolbarState.eligibility = eligibility;
                    newToolbarState.requirements = requirements;
                    newToolbarState.dismissAction = dismissAction;
                    newToolbarState.status = CommonOps.mutableStateOf(TooltipStatus.NOT_REQUESTED);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    composerImpl.updateValue(toolbarValue);
                }
                toolbarState = (ToolbarState2) toolbarValue;
                UiComposerImpl.endGroup(groupComposer, false);
                tooltip = tooltipController.gate;
                // The tooltip gate survives only with status ordinal 0 and the compose tooltip not
                // yet seen, or with ordinal 1. Ordinals 2 and 3 clear it and any other ordinal
                // throws; a missing gate or toolbar state also clears it.
                if (tooltip != null && toolbarState != null) {
                    boolean tooltipSeen = StateReads.inboxState(uiState).composeTooltipSeen;
                    int ordinal = ((TooltipStatus) toolbarState.status.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                throw CommonOps.noWhenBranch();
                            }
                            tooltip = null;
                        }
                    } else if (tooltipSeen) {
                        tooltip = null;
                    }
                } else {
                    tooltip = null;
                }
            }
            // instanceKey is created on the first pass and then reused unchanged on every later
            // pass.
            Object keyValue = composer.readRemembered();
            if (keyValue == empty) {
                keyValue = CommonOps.createKey();
                composer.writeRemembered(keyValue);
            }
            String instanceKey = (String) keyValue;
            NullChecks.checkString(instanceKey);
            boolean tooltipEffectChanged = CommonOps.changedBoth(composer, tooltip, toolbarState);
            Object tooltipEffect = composer.readRemembered();
            // The state is read through a remembered tooltip effect, rebuilt when the tooltip or
            // toolbar state changes. The result requires composeEnabled plus either suppression or
            // toolbar status LEGACY.
            boolean showComposeTooltip = ((ChatFilterState) DerivedOps.readWithEffect(composer, uiState,
                    tooltipEffectChanged || tooltipEffect == empty
                            ? TooltipLambdas.rememberTooltipEffect(composer, toolbarState, tooltip, 8) : tooltipEffect,
                    tooltip)).composeEnabled
                    && (StateReads.inboxState(uiState).tooltipSuppressed
                            || (toolbarState != null ? toolbarState.status.getValue() : null) == TooltipStatus.LEGACY);
            // The thread click handler is rebuilt when showEmpty, uiState, the view model or the
            // chat session changes, or when dirty marks the filter callbacks as changed. The
            // constants select slot 7 of dirty (onFilterApply) and its changed code, 4 shifted
            // into that slot.
            boolean clickChanged = GroupOps.changedFlags(composer, showEmpty, ComposeChecks.changedFour(composer, uiState,
                    viewModel, composer.changedInstance(chatSessionValue), ComposeChecks.dirtyBitsChanged(dirty)))
                    | ComposeChecks.dirtyBitsPending(dirty)
                    | ComposeOps.maskEquals(dirty, 29360128, 8388608);
            Object clickHandler = composer.readRemembered();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new ThreadClickHandler(chatSessionValue, viewModel, onFilterApply, onFilterReset,
                        onFilterClick, uiState, 3, showEmpty);
                composer.writeRemembered(clickHandler);
            }
            Function1 threadClick = (Function1) clickHandler;
            // expandedState is a remembered flag that starts false.
            MutableState expandedState = (MutableState) ComposeChecks.rememberMutableFlag(composer, empty, false);
            // The visible suggestions are recomputed only when the thread list or the suggestion
            // list changes.
            boolean suggestionsChanged = CommonOps.changedBoth(composer, StateReads.inboxState(uiState).threads,
                    StateReads.inboxState(uiState).suggestions);
            Object suggestionsValue = composer.readRemembered();
            if (suggestionsChanged || suggestionsValue == empty) {
                // Hide suggestions for users who already have a one-to-one thread.
                List threads = StateReads.inboxState(uiState).threads;
                AbstractCollection threadItems = CommonOps.newList();
                // Only ThreadItem entries take part; other row types in the list are ignored.
                for (Object item : threads) {
                    if (item instanceof ThreadItem && item != null) {
                        threadItems.add(item);
                    }
                }
                AbstractCollection oneToOneThreads = CommonOps.newList();
                for (Object item : threadItems) {
                    Object current;
                    Object candidate = current = item;
                    // Only one-to-one threads add participants, so group threads never hide a
                    // suggestion.
                    if (((ThreadItem) current).type == ThreadType.ONE_TO_ONE) {
                        oneToOneThreads.add(candidate);
                    }
                }
                ArrayList participantIds = CommonOps.newList();
                for (ThreadItem thread : (AbstractCollection<ThreadItem>) oneToOneThreads) {
                    ListOps.addAllTo(thread.participants, participantIds);
                }
                java.util.Set participantSet = SetOps.toSet(participantIds);
                List suggestions = StateReads.inboxState(uiState).suggestions;
                AbstractCollection visibleSuggestions = CommonOps.newList();
                for (Object item : suggestions) {
                    Object current;
                    Object candidate = current = item;
                    // Example: a one-to-one thread with participants [a, b] puts a and b in
                    // participantSet. A suggestion for b is dropped and a suggestion for c stays.
                    if (!SetOps.contains(participantSet, ((SuggestionItem) current).user.getId())) {
                        visibleSuggestions.add(candidate);
                    }
                }
                suggestionsValue = RememberOps.rememberList(composer, visibleSuggestions);
            }
            ItemList suggestionList = (ItemList) suggestionsValue;
            // This second read of the chat-session local, with the same key, becomes the input
            // controller passed to the content.
            ChatSession2 inputController = (ChatSession2) Locals.read(chatSessionKeyCopy, composerImpl);
            Object viewValue = Locals.read(AndroidCompositionLocals_androidKt.A05, composerImpl);
            // The scroll-to-top effect exists only when a scroll request state was given. It is
            // relaunched when the view, the input controller, the list state, holder, the view
            // model or the dirty2 bits change.
            if (activeScrollRequest != null) {
                Unit unitKey = EffectOps.startUnitGroup(composer, 828078603);
                boolean scrollChanged = MultiChecks.changedAny(composer, viewValue, inputController,
                        ComposeChecks.changedListState(composer, listState, holder, viewModel,
                                MultiChecks.dirtyBitSet(dirty2)));
                Object scrollEffect = composer.readRemembered();
                if (scrollChanged || scrollEffect == empty) {
                    scrollEffect = new ScrollToTopEffect(listState, holder, inputController, viewValue,
                            activeScrollRequest, viewModel, null, 0);
                    composer.writeRemembered(scrollEffect);
                }
                GroupOps.launchEffect(composer, scrollEffect, unitKey);
            } else {
                composer.beginReplaceGroup(828599465);
            }
            UiComposerImpl.endGroup(groupComposer, false);
            // All computed values and the caller's callbacks are captured in one InboxContent
            // lambda, and render also receives primaryFlags.
            InboxSurfaceWrapper.render(composer,
                    ComposableLambdas.composableLambda(composer,
                    new InboxContent(context, listState, expandedState, uiState, activeModifier, inputController,
                    tooltip, museBadge, qpController, viewModel, consentGate, session, refreshState, module,
                    hatchPrompt, instanceKey, onNewMessageClick, onSearchClick, onBackClick, onRequestsClick,
                    museUpsellAction, activeEmptyStateAction, onThreadLongPress, onNoteClick, threadClick,
                    activeProfileClick, onThreadClick, activeSuggestionClick, activeSuggestionDismiss,
                    onMuseThreadClick, onInboxEvent, onRowEvent, activeDecoration, suggestionList, hatchActive,
                    embedded, showEmpty, showLoading, showMuseUpsell, hatchEnabled, showComposeTooltip),
                    1395791033), primaryFlags);
            if (Tracing.isTracing()) {
                Tracing.traceMark(1237079569);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Re-invoke this screen with the same arguments on recomposition.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The block is installed only when endRestartGroup returns a scope. It captures the
        // resolved active values and the original changed, changed1, changed2 and defaults.
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new InboxRestarter(activeScrollRequest, activeModifier, activeFilter, host,
                    onBackClick, onSearchClick, onRequestsClick, onFilterClick, onFilterReset, onFilterApply,
                    activeEmptyStateAction, onNewMessageClick, activeMuseUpsellClick, onThreadClick,
                    onThreadLongPress, activeProfileClick, activeSuggestionClick, activeSuggestionDismiss,
                    onMuseThreadClick, onNoteClick, onInboxEvent, onRowEvent, activeDecoration, changed, changed1,
                    changed2, defaults, hatchEnabled, embedded);
        }
    }
}
