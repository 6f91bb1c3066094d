/*
 * Composes one conversation row: a full-width clickable column holding an avatar, title and
 * participant text with last activity, an unread indicator and two badges, followed by a context
 * menu and a confirmation dialog. Data comes from a ChatListProvider, a TimedMediaRef or both, and
 * the chat list wins for unread count, title and last activity. Session-scoped holders, visibility
 * states and callback lambdas are cached in composer slots and rebuilt only when their inputs
 * change. A browser launch action is derived only for the current session with a feature flag on,
 * and it adds a confirm prompt to the menu.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ThreadRowComposable
{
    /**
     * snapshotChangeFlags carries one bit field per parameter with what the caller already knows
     * about its change state. packedValue marks defaulted parameters: 0x10 for modifier, 0x20 for
     * chatList and 0x40 for unreadCount. Inside the composing branch a defaulted parameter is
     * replaced by Modifier3.Companion or null, whatever value was passed.
     */
    public static final void render(final UiComposer composer, final Modifier3 modifier, final ChatListProvider chatList, final TimedMediaRef timedMedia, final Integer unreadCount, final Function0 onOpen, final Function0 onDismiss, final Function1 onAction, final int snapshotChangeFlags, final int packedValue) {
        Modifier3 rowModifier = modifier;
        ChatListProvider chatList2 = chatList;
        Integer unreadCount2 = unreadCount;
        // Opens the restart group that endRestartGroup closes at the end; both the composing and
        // the skipping branch reach that close.
        composer.startRestartGroup(-527041729);
        int dirty;
        // Builds the dirty mask. timedMedia owns bits 6, onOpen 0x30, onAction 0x180, onDismiss
        // 0xc00, modifier 0x6000, chatList 0x30000 and unreadCount 0x180000. Only when the caller
        // left a field at zero is the composer asked about that argument, and its answer is ORed
        // in with the caller's flags.
        if ((snapshotChangeFlags & 6) == 0) {
            dirty = HashUtils3.dirtySlot0(composer, timedMedia) | snapshotChangeFlags;
        }
        else {
            dirty = snapshotChangeFlags;
        }
        if ((snapshotChangeFlags & 0x30) == 0) {
            dirty |= ComposeChangeBits.dirtySlot1(composer, onOpen);
        }
        if ((snapshotChangeFlags & 0x180) == 0) {
            dirty |= HashUtils3.dirtySlot2(composer, onAction);
        }
        if ((snapshotChangeFlags & 0xc00) == 0) {
            dirty |= ComposeChangeBits.dirtySlot3(composer, onDismiss);
        }
        final int modifierDefault = packedValue & 0x10;
        // A defaulted modifier fills its whole 0x6000 field without querying the composer, because
        // the passed value is ignored and replaced later.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        }
        else if ((snapshotChangeFlags & 0x6000) == 0) {
            dirty |= ComposeChangeBits.dirtySlot4(composer, modifier);
        }
        final int chatListDefault = packedValue & 0x20;
        // 196608 is 0x30000, the full chatList field. Example: packedValue 0x20 gives
        // chatListDefault 0x20, so dirty gains 0x30000 and chatList2 later becomes null. With
        // packedValue 0 and a zero caller field, dirtySlot5 supplies the bits instead.
        int chatListBits = 196608;
        if (chatListDefault == 0) {
            if ((0x30000 & snapshotChangeFlags) == 0) {
                chatListBits = ComposeChangeBits.dirtySlot5(composer, chatList);
                dirty |= chatListBits;
            }
        }
        else {
            dirty |= chatListBits;
        }
        final int unreadDefault = packedValue & 0x40;
        // 1572864 is 0x180000, the full unreadCount field, handled the same way as chatList but
        // with default bit 0x40.
        int unreadBits = 1572864;
        if (unreadDefault == 0) {
            if ((snapshotChangeFlags & 0x180000) == 0) {
                unreadBits = ComposeChangeBits.dirtySlot6(composer, unreadCount);
                dirty |= unreadBits;
            }
        }
        else {
            dirty |= unreadBits;
        }
        // When shouldCompose is false nothing below runs and skipToGroupEnd keeps the previous
        // output. Defaults are substituted only inside this branch.
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChangeBits.hasPendingChanges(dirty))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier3.Companion;
            }
            if (chatListDefault != 0) {
                chatList2 = null;
            }
            if (unreadDefault != 0) {
                unreadCount2 = null;
            }
            if (CompositionTracer.isTracingActive()) {
                CompositionTracer.traceEventStart(822104388);
            }
            final SessionLocalKey sessionKey = UserSessionKey.KEY;
            final UserSession session = SessionHelpers.getUserSessionLocal(composer, sessionKey);
            // Remembered values live in positional slots: each
            // rememberedValue/updateRememberedValue pair uses the next slot. The sequence of
            // remember calls in this method must therefore be the same on every recomposition, or
            // values land in the wrong slots. This pair rebuilds the SessionStateFactory when the
            // session changes or the slot is still empty.
            final boolean sessionChanged = composer.changed(session);
            Object rememberedFactory = composer.rememberedValue();
            if (sessionChanged || rememberedFactory == RememberSentinel.EMPTY) {
                rememberedFactory = SessionStateFactory.create(session);
                composer.updateRememberedValue(rememberedFactory);
            }
            final SessionStateFactory sessionStateFactory = (SessionStateFactory)rememberedFactory;
            // changed(session) is asked again because each changed call consumes a slot of its
            // own; reusing sessionChanged would shift every later slot.
            final boolean holderChanged = composer.changed(session);
            Object rememberedHolder = composer.rememberedValue();
            if (holderChanged || rememberedHolder == RememberSentinel.EMPTY) {
                rememberedHolder = ViewStateHolder8.create(session);
                composer.updateRememberedValue(rememberedHolder);
            }
            final ViewStateHolder8 viewStateHolder8 = (ViewStateHolder8)rememberedHolder;
            final Object context = SessionHelpers.getLocalAndroidContext(composer);
            final StateHolder8 primaryState = StateCollector2.collectState(composer, null, null, viewStateHolder8.primaryFlow, 0, 7);
            final StateHolder8 secondaryState = StateCollector2.collectState(composer, null, null, viewStateHolder8.secondaryFlow, 0, 7);
            final boolean menuChanged = composer.changed(session);
            final Object rememberedMenu = composer.rememberedValue();
            // Menu and confirm visibility start as false and are recreated as false whenever the
            // session changes. A session switch therefore resets both to hidden.
            final MutableState menuVisible = (MutableState)(menuChanged || rememberedMenu == RememberSentinel.EMPTY ? ComposeChangeBits.rememberBooleanState(composer, false) : rememberedMenu);
            final boolean confirmChanged = composer.changed(session);
            final Object rememberedConfirm = composer.rememberedValue();
            final MutableState confirmVisible = (MutableState)(confirmChanged || rememberedConfirm == RememberSentinel.EMPTY ? ComposeChangeBits.rememberBooleanState(composer, false) : rememberedConfirm);
            final String showThreadLabel = StringResources3.stringResource(composer, 2131956875);
            if (UiHelpers.startTracedGroup(composer, 1796676841)) {
                CompositionTracer.traceEventStart(-2043728396);
            }
            final UserSession hatchSession = SessionAccess.getUserSession(composer, sessionKey);
            ActiveComposer activeComposer;
            String confirmPrompt;
            Object hatchAction;
            // The two labeled blocks allow exactly two outcomes. If the session is not current,
            // the flag is off, or the computed action is null, control leaves noHatchAction and
            // both hatchAction and confirmPrompt end up null. Otherwise a non-null hatchAction
            // leaves through break resolved with confirmPrompt set.
            resolved: {
                noHatchAction: {
                    if (!SessionGuard.isCurrentSession(hatchSession)) {
                        activeComposer = ComposeNodes.beginGroup(composer, 917434885, false);
                    }
                    else {
                        // The flag object is stored in its slot the first time the slot is empty
                        // and is never rebuilt afterwards.
                        Object flag = UiHelpers.startGroupRemembered(composer, 29595831);
                        final Object emptySlot = RememberSentinel.EMPTY;
                        if (flag == emptySlot) {
                            flag = HatchBrowserFlag.INSTANCE;
                            composer.updateRememberedValue(flag);
                        }
                        final boolean flagOff = !FeatureChecks.isFlagOn(composer, (FeatureFlag)flag);
                        activeComposer = UiHelpers.activeComposer(composer, false);
                        if (!flagOff) {
                            final ScopeHandle scope = ComposeScopes.rememberScope(composer);
                            final boolean eligibilityChanged = composer.changed(hatchSession);
                            Object rememberedEligibility = composer.rememberedValue();
                            if (eligibilityChanged || rememberedEligibility == emptySlot) {
                                rememberedEligibility = HatchEligibilityStore.forSession(hatchSession);
                                composer.updateRememberedValue(rememberedEligibility);
                            }
                            final HatchEligibilityStore eligibilityStore = (HatchEligibilityStore)rememberedEligibility;
                            final boolean accountChanged = composer.changed(hatchSession);
                            Object rememberedAccount = composer.rememberedValue();
                            if (accountChanged || rememberedAccount == emptySlot) {
                                rememberedAccount = HatchAccountStore.forSession(hatchSession);
                                composer.updateRememberedValue(rememberedAccount);
                            }
                            final HatchAccountStore accountStore = (HatchAccountStore)rememberedAccount;
                            // The effect lambda is recreated only when changedInstance sees a
                            // different account store object, and the disposable effect is keyed
                            // on that store.
                            final boolean storeChanged = composer.changedInstance(accountStore);
                            Object rememberedEffect = composer.rememberedValue();
                            if (storeChanged || rememberedEffect == emptySlot) {
                                rememberedEffect = new AccountEffect(accountStore, 11);
                                composer.updateRememberedValue(rememberedEffect);
                            }
                            EffectHelpers.disposableEffect(composer, null, accountStore, (Function1)rememberedEffect, 0, 2);
                            final StateHolder8 eligibleState = StateCollector2.collectState(composer, null, null, eligibilityStore.eligibleFlow, 0, 7);
                            final StateHolder8 linkedState = StateCollector2.collectState(composer, null, null, accountStore.linkedFlow, 0, 7);
                            final String token = hatchSession.token;
                            final Boolean eligible = (Boolean)eligibleState.getValue();
                            final Boolean linked = (Boolean)linkedState.getValue();
                            // canOpen requires both flows to have produced a value, and is then
                            // true unless the user is eligible but not linked. Examples: eligible
                            // false and linked false gives true, eligible true and linked true
                            // gives true, eligible true and linked false gives false, and either
                            // value null gives false.
                            final boolean canOpen = eligible != null && linked != null && (!eligible.booleanValue() || linked.booleanValue());
                            final ResultContract contract = ResultContract.INSTANCE;
                            // The launch action is rebuilt when any of scope, session, eligibility
                            // store or account store changes.
                            final boolean launchChanged = ChangeChecks.changedFour(composer, scope, hatchSession, eligibilityStore, accountStore);
                            Object launchAction = composer.rememberedValue();
                            if (launchChanged || launchAction == emptySlot) {
                                launchAction = new HatchLaunchAction(4, scope, hatchSession, accountStore, eligibilityStore);
                                composer.updateRememberedValue(launchAction);
                            }
                            final String userId = hatchSession.userId;
                            final String sessionToken = hatchSession.token;
                            // Credentials are rebuilt on every composition. Like the launch
                            // action, they reach the cached RowActions through
                            // rememberMutableState holders rather than as values captured when
                            // that lambda was built.
                            final SessionCredentials credentials = new SessionCredentials();
                            credentials.userId = userId;
                            credentials.token = sessionToken;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            if (CompositionTracer.isTracingActive()) {
                                CompositionTracer.traceEventStart(486370272);
                            }
                            // launchPending is saveable state whose keys hold only the session
                            // token.
                            final Object[] saveKeys = {token};
                            final Object rememberedSaveable = composer.rememberedValue();
                            final MutableState launchPending = ComposeFactories.rememberSaveableState(composer, rememberedSaveable == emptySlot ? ComposeFactories.initialSaveable(composer, 48) : rememberedSaveable, saveKeys);
                            final boolean pendingChanged = composer.changed(launchPending);
                            final Object rememberedCallback = composer.rememberedValue();
                            // The launcher's result callback captures launchPending and is rebuilt
                            // whenever that holder changes.
                            final ResultLauncher launcher = LauncherHelpers.rememberLauncher(contract, composer,
                                    (Function1)(pendingChanged || rememberedCallback == emptySlot ? ComposeFactories.launcherCallback(composer, launchPending, 157) : rememberedCallback));
                            final MutableState latestLaunchAction = StateMemory.rememberMutableState(composer, launchAction);
                            final MutableState latestCredentials = StateMemory.rememberMutableState(composer, credentials);
                            final boolean actionChanged = UiHelpers.changedWithLauncher(composer, launcher, ValueChecks.changedValue(composer, token));
                            hatchAction = composer.rememberedValue();
                            // RowActions is rebuilt only when the launcher or token changes. The
                            // launch action and credentials reach it through the state holders
                            // above.
                            if (actionChanged || hatchAction == emptySlot) {
                                hatchAction = new RowActions(30, latestLaunchAction, latestCredentials, launchPending, launcher);
                                composer.updateRememberedValue(hatchAction);
                            }
                            // The cached lambda stays in its slot, but the local value becomes
                            // null when canOpen is false or launchPending reads set. That sends
                            // control to the no-action path, so no confirm prompt is built.
                            if (!canOpen || HashUtils3.readFlag(launchPending)) {
                                hatchAction = null;
                            }
                            if (CompositionTracer.isTracingActive()) {
                                CompositionTracer.traceEventEnd(135430358);
                            }
                            if (CompositionTracer.isTracingActive()) {
                                CompositionTracer.traceEventEnd(-1938547963);
                            }
                            ActiveComposer.endGroup(activeComposer, false);
                            if (hatchAction != null) {
                                composer.startReplaceGroup(1301264519);
                                String participantName;
                                // The prompt names the media participant, or uses a fallback
                                // string resource when there is no timedMedia. The name passes
                                // through BidiWrapper before it is formatted into another
                                // resource.
                                if (timedMedia != null) {
                                    participantName = timedMedia.participant.name;
                                    composer.startReplaceGroup(319071433);
                                }
                                else {
                                    composer.startReplaceGroup(319072177);
                                    participantName = StringResources3.stringResource(composer, 2131956883);
                                }
                                ActiveComposer.endGroup(activeComposer, false);
                                final String wrappedName = BidiWrapper.getInstance().wrap(participantName);
                                confirmPrompt = ComposeFactories.formatResource(composer, wrappedName, 2131956999);
                                ActiveComposer.endGroup(activeComposer, false);
                                break resolved;
                            }
                            break noHatchAction;
                        }
                    }
                    if (CompositionTracer.isTracingActive()) {
                        CompositionTracer.traceEventEnd(927471838);
                    }
                    ActiveComposer.endGroup(activeComposer, false);
                    hatchAction = null;
                }
                composer.startReplaceGroup(1301513325);
                ActiveComposer.endGroup(activeComposer, false);
                confirmPrompt = null;
            }
            final String clickLabel = StringResources3.stringResource(composer, 2131956874);
            // Both toggle labels pick one of two resources depending on whether the matching state
            // is set.
            final String primaryToggleLabel = StringResources3.stringResource(composer, HashUtils3.isSet(primaryState) ? 2131956885 : 2131956880);
            final String secondaryToggleLabel = StringResources3.stringResource(composer, HashUtils3.isSet(secondaryState) ? 2131956884 : 2131956878);
            final ProfileCardData avatarModel = ThreadTitleFactory.create(composer, timedMedia != null ? timedMedia.participant : null);
            boolean hasUnread;
            // hasUnread takes its count from chatList2 when present, otherwise from timedMedia,
            // and is true only for a count above zero. Examples: chatList2 with unreadCount 0 and
            // timedMedia with 5 gives false; no chatList2 and a timedMedia count of 3 gives true;
            // neither source gives false.
            unreadCheck: {
                int count;
                if (chatList2 != null) {
                    count = chatList2.unreadCount;
                }
                else {
                    if (timedMedia == null) {
                        hasUnread = false;
                        break unreadCheck;
                    }
                    count = timedMedia.unreadCount;
                }
                hasUnread = true;
                if (count <= 0) {
                    hasUnread = false;
                }
            }
            if (CompositionTracer.isTracingActive()) {
                CompositionTracer.traceEventStart(-1036154457);
            }
            // When the session's host registration value is present, its text becomes the title
            // and overrides every other source.
            final HostRegistrationValue registration = (HostRegistrationValue)StateCollector2.collectStateFlow(composer, null,
                    BcnHatchHostRegistrationStore.forSession(SessionHelpers.getUserSessionLocal(composer, sessionKey)).stateFlow, 48).getValue();
            String title = null;
            if (registration != null && registration.present) {
                title = registration.text;
            }
            if (CompositionTracer.isTracingActive()) {
                CompositionTracer.traceEventEnd(-58310626);
            }
            // extrasState carries has_unread as the string "true" or "false" and is shared by the
            // positioning callback and the click handler.
            final MutableState extrasState = StateMemory.rememberMutableState(composer, MapFactory2.mapOf("has_unread", String.valueOf(hasUnread)));
            final MutableState unreadState = StateMemory.rememberMutableState(composer, unreadCount2);
            // Title falls back from the host registration to the chat list, then the media title, then a default string
            if (title == null) {
                // A new chat shows a dedicated resource even when the chat list has a title. Each
                // startReplaceGroup in this block is matched by one endGroup on the same path.
                if (chatList2 != null && chatList2.isNewChat) {
                    composer.startReplaceGroup(1302323727);
                    title = StringResources3.stringResource(composer, 2131957000);
                }
                else {
                    composer.startReplaceGroup(1302436908);
                    // The assignment inside the condition stores chatList2.title even when it is
                    // empty, and an empty or null title falls through to timedMedia.title. If that
                    // is also null, 2131956882 is used only when both chatList2 and timedMedia are
                    // null, and 2131956879 otherwise. Example: chatList2 with an empty title and
                    // no timedMedia gives 2131956879.
                    if (chatList2 == null || StringUtils2.isNullOrEmpty(title = chatList2.title)) {
                        if (timedMedia != null && (title = timedMedia.title) != null) {
                            composer.startReplaceGroup(319108758);
                        }
                        else {
                            composer.startReplaceGroup(319112323);
                            int titleRes;
                            if (timedMedia == null) {
                                titleRes = 2131956882;
                                if (chatList2 != null) {
                                    titleRes = 2131956879;
                                }
                            }
                            else {
                                titleRes = 2131956879;
                            }
                            title = StringResources3.stringResource(composer, titleRes);
                        }
                    }
                    else {
                        composer.startReplaceGroup(319108758);
                    }
                    ActiveComposer.endGroup(activeComposer, false);
                }
                ActiveComposer.endGroup(activeComposer, false);
            }
            // The row fills the width at a fixed 86.0F height, and wrapContentHeight centers it
            // with Alignments.CENTER.
            final Modifier3 heightModifier = SizeModifiers.withHeight(UiHelpers.fillMaxWidth(rowModifier), 86.0F);
            final Modifier3 alignedModifier = SizeModifiers.wrapContentHeight(Alignments.CENTER, heightModifier, true);
            // The positioning callback reads unreadState and extrasState, so it is rebuilt when
            // either holder or the state factory changes.
            final boolean positionChanged = ChangeChecks.changedThree(composer, sessionStateFactory, unreadState, extrasState);
            Object positionedCallback = composer.rememberedValue();
            if (positionChanged || positionedCallback == RememberSentinel.EMPTY) {
                positionedCallback = new ImpressionCallback(22, extrasState, sessionStateFactory, unreadState);
                composer.updateRememberedValue(positionedCallback);
            }
            final Modifier3 trackedModifier = LayoutCallbacks.onPositioned(alignedModifier, (Function1)positionedCallback);
            final ClickFeedback feedback = UiHelpers.clickFeedback(0);
            final boolean longClickChanged = FeatureChecks.changedBoth(composer, sessionStateFactory, menuVisible);
            Object longClick = composer.rememberedValue();
            if (longClickChanged || longClick == RememberSentinel.EMPTY) {
                longClick = new MenuAction(menuVisible, sessionStateFactory, 16);
                composer.updateRememberedValue(longClick);
            }
            final Function0 onLongClick = (Function0)longClick;
            // Besides the three captured holders, the click lambda is also rebuilt when dirty &
            // 0x70 matches 32 through flagEquals. That range covers the change bits of onOpen,
            // which the lambda captures.
            final boolean clickChanged = ChangeChecks.changedThree(composer, session, unreadState, extrasState) | ComposeChecks.flagEquals(dirty & 0x70, 32);
            Object click = composer.rememberedValue();
            if (clickChanged || click == RememberSentinel.EMPTY) {
                click = new RowActions(29, onOpen, extrasState, session, unreadState);
                composer.updateRememberedValue(click);
            }
            final Modifier3 clickableModifier = Clickables.combinedClickable(trackedModifier, feedback, null, clickLabel, onLongClick, null, (Function0)click, true, true);
            final Object rememberedSemantics = composer.rememberedValue();
            final Object empty = RememberSentinel.EMPTY;
            // The semantics lambda is created only while its slot is empty and is reused
            // afterwards. Padding uses the space4 and space3_5 tokens.
            final Modifier3 paddedModifier = Paddings.padding(UiHelpers.withSemantics(clickableModifier, rememberedSemantics == empty ? ComposeFactories.semanticsLambda(composer, 122) : rememberedSemantics, true),
                    TdsSpacing.space4, TdsSpacing.space3_5);
            final MeasurePolicySpec columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, composer, Alignments.START);
            final int columnKeyHash = ComposeNodes.compositeKeyHash(composer);
            final LocalsMap columnLocals = ActiveComposer.currentLocals(activeComposer);
            final Modifier3 columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            final Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            // Node creation needs an applier. Without one, invalidApplier reports the error and
            // the throw ends the method, so createNode never runs with a null applier.
            if (activeComposer.applier == null) {
                ComposeErrors.invalidApplier();
                throw UnreachableThrower.createAndThrow();
            }
            NodeOps.createNode(composer, activeComposer, nodeConstructor);
            final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The column node receives its measure policy, locals, composite key hash and modifier
            // through this setter chain. The row and box nodes below reuse the same setters.
            final NodeSetter setLocals = UiHelpers.setMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            final NodeSetter setKeyHash = ComposeChangeBits.applyLocals(composer, columnLocals, setLocals, columnKeyHash);
            final Function1 keyHashUpdater = NodeSetters.SET_COMPOSITE_KEY;
            final NodeSetter setModifier = ComposeNodes.applyModifier(composer, columnModifier, keyHashUpdater);
            final VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
            final EmptyModifier emptyModifier = Modifier3.Companion;
            final MeasurePolicySpec rowPolicy = RowPolicies.rowPolicy(Arrangements.START, composer, rowAlignment, 48);
            final int rowKeyHash = ComposeNodes.compositeKeyHash(composer);
            final LocalsMap rowLocals = ActiveComposer.currentLocals(activeComposer);
            final Modifier3 rowNodeModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            NodeOps.createNode(composer, activeComposer, nodeConstructor);
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, rowLocals, setLocals);
            ComposeNodes.setCompositeKeyHash(composer, keyHashUpdater, setKeyHash, rowKeyHash);
            NodeUpdates.set(composer, rowNodeModifier, setModifier);
            final RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
            // The avatar is 64.0F square, clipped to the full shape and filled with the theme's
            // avatar background.
            final Modifier3 avatarSize = SizeModifiers.withSize(emptyModifier, 64.0F);
            final ShapeSpec full = TdsShape.full;
            final Modifier3 avatarBackground = UiHelpers.withBackground(Clips.clip(avatarSize, full), ThemeColors.current(composer).avatarBackground);
            final AvatarImages images = avatarModel.images;
            Modifier3 borderModifier;
            // A border is drawn only when the avatar model has an image or a fallback; otherwise
            // skipBorderGroup supplies an unbordered modifier.
            if (images.image == null && images.fallback == null) {
                borderModifier = SessionHelpers.skipBorderGroup(composer, activeComposer, emptyModifier, 435906447, false);
            }
            else {
                composer.startReplaceGroup(435779533);
                borderModifier = Borders.border(emptyModifier, full, 0.0F, ThemeColors.current(composer).avatarBorder);
                ActiveComposer.endGroup(activeComposer, false);
            }
            final Modifier3 avatarModifier = avatarBackground.then(borderModifier);
            final MeasurePolicySpec boxPolicy = UiHelpers.boxPolicy(false);
            final int boxKeyHash = ComposeNodes.compositeKeyHash(composer);
            final LocalsMap boxLocals = ActiveComposer.currentLocals(activeComposer);
            final Modifier3 boxModifier = ModifierMaterializer.materialize(composer, avatarModifier);
            NodeOps.createNode(composer, activeComposer, nodeConstructor);
            NodeUpdates.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, boxLocals, setLocals);
            ComposeNodes.setCompositeKeyHash(composer, keyHashUpdater, setKeyHash, boxKeyHash);
            NodeUpdates.set(composer, boxModifier, setModifier);
            ThreadTitleFactory.renderAvatar(composer, SizeModifiers.FILL, avatarModel, AvatarStyle.DEFAULT, 3120, 4, false);
            // Closes the avatar box node opened above.
            ActiveComposer.endGroup(activeComposer, true);
            String participantName;
            if (timedMedia != null) {
                participantName = timedMedia.participant.name;
                composer.startReplaceGroup(845363235);
            }
            else {
                composer.startReplaceGroup(845363979);
                participantName = StringResources3.stringResource(composer, 2131956883);
            }
            ActiveComposer.endGroup(activeComposer, false);
            final RowTitle rowTitle = new RowTitle(title, "");
            // Last activity prefers chatList2.lastActivityMs, then timedMedia's nullable Number,
            // and is 0L when neither gives a value. Example: no chatList2 and a timedMedia with
            // null lastActivityMs yields 0L.
            long lastActivity;
            if (chatList2 != null) {
                lastActivity = chatList2.lastActivityMs;
            }
            else if (timedMedia != null) {
                final Number time = timedMedia.lastActivityMs;
                if (time != null) {
                    lastActivity = time.longValue();
                }
                else {
                    lastActivity = 0L;
                }
            }
            else {
                lastActivity = 0L;
            }
            final RowStyle rowStyle = RowStyle.STANDARD;
            ThreadRowContent.content(composer, rowScope.weight(emptyModifier), rowTitle, null, participantName, rowStyle, 12607488, 64, lastActivity, hasUnread, false);
            // Each branch opens a group with its own key, so showing and hiding the indicator, and
            // each badge below, count as distinct content for the composer.
            if (hasUnread) {
                composer.startReplaceGroup(436879134);
                UnreadIndicator.render(composer, null, 0, 1);
                ActiveComposer.endGroup(activeComposer, false);
            }
            else {
                composer.startReplaceGroup(436920457);
                ActiveComposer.endGroup(activeComposer, false);
            }
            if (HashUtils3.isSet(secondaryState)) {
                composer.startReplaceGroup(845378801);
                ThreadRowContent.secondaryBadge(composer, 0);
            }
            else {
                composer.startReplaceGroup(436962121);
            }
            ActiveComposer.endGroup(activeComposer, false);
            if (HashUtils3.isSet(primaryState)) {
                composer.startReplaceGroup(845380178);
                ThreadRowContent.primaryBadge(composer, 0);
            }
            else {
                composer.startReplaceGroup(437005769);
            }
            ActiveComposer.endGroup(activeComposer, false);
            final boolean menuShown = ComposeScopes.isStateSet(activeComposer, menuVisible, true);
            final boolean secondaryChanged = ComposeChecks.changedPair(composer, secondaryState, sessionStateFactory);
            // The menu item handler captures both visibility states, the hatch action, view
            // holder, context, secondaryState and onAction. It is rebuilt when any of them reports
            // a change, including the dirty check through actionSlotChanged.
            final boolean handlerChanged = HashUtils3.changedAny(composer, confirmVisible, hatchAction, menuVisible,
                    ComposeChangeBits.changedAll(composer, viewStateHolder8, context, ComposeScopes.actionSlotChanged(dirty), secondaryChanged));
            Object itemHandler = composer.rememberedValue();
            if (handlerChanged || itemHandler == empty) {
                itemHandler = new MenuItemHandler(10, confirmVisible, sessionStateFactory, context, secondaryState, menuVisible, hatchAction, viewStateHolder8, onAction);
                composer.updateRememberedValue(itemHandler);
            }
            final Function1 onItemSelected = (Function1)itemHandler;
            final boolean dismissChanged = ComposeChecks.changedPair(composer, menuVisible, sessionStateFactory);
            Object dismissMenu = composer.rememberedValue();
            if (dismissChanged || dismissMenu == empty) {
                dismissMenu = new MenuAction(menuVisible, sessionStateFactory, 17);
                composer.updateRememberedValue(dismissMenu);
            }
            // MenuItems receives both states, the three labels and confirmPrompt, which is null
            // when there is no browser action.
            ContextMenus.show(composer, (Function0)dismissMenu, onItemSelected,
                    new MenuItems(primaryState, secondaryState, primaryToggleLabel, secondaryToggleLabel, showThreadLabel, confirmPrompt, 1), 0, 4039, 0L, menuShown);
            // The confirmation dialog is built only while confirmVisible is set. The else branch
            // still opens its own keyed group.
            if (ComposeScopes.isStateSet(activeComposer, confirmVisible, true)) {
                composer.startReplaceGroup(1307713759);
                final BidiWrapper bidiWrapper = BidiWrapper.getInstance();
                String dialogName;
                if (timedMedia != null) {
                    dialogName = timedMedia.participant.name;
                    composer.startReplaceGroup(319280521);
                }
                else {
                    composer.startReplaceGroup(319281265);
                    dialogName = StringResources3.stringResource(composer, 2131956883);
                }
                ActiveComposer.endGroup(activeComposer, false);
                // The wrapped name fills both format arguments of the message and also formats the
                // title.
                final Object[] messageArgs = new Object[2];
                final String wrappedName = bidiWrapper.wrap(dialogName);
                messageArgs[0] = wrappedName;
                messageArgs[1] = wrappedName;
                final String dialogTitle = ComposeFactories.formatResource(composer, wrappedName, 2131956877);
                final String dialogMessage = StringResources3.formattedStringResource(composer, messageArgs, 2131956876);
                // The confirm lambda captures onDismiss, so the dirty check through
                // dismissSlotChanged adds a rebuild when the caller's onDismiss changes.
                final boolean confirmActionChanged = ComposeChecks.changedPair(composer, confirmVisible, sessionStateFactory) | DirtyBits.dismissSlotChanged(dirty);
                Object confirm = composer.rememberedValue();
                if (confirmActionChanged || confirm == empty) {
                    confirm = new ConfirmAction(9, sessionStateFactory, onDismiss, confirmVisible);
                    composer.updateRememberedValue(confirm);
                }
                final DialogButton confirmButton = DialogButtons.button(composer, (Function0)confirm, 2131956875);
                final boolean cancelChanged = ComposeChecks.changedPair(composer, confirmVisible, sessionStateFactory);
                Object cancel = composer.rememberedValue();
                if (cancelChanged || cancel == empty) {
                    cancel = new MenuAction(confirmVisible, sessionStateFactory, 18);
                    composer.updateRememberedValue(cancel);
                }
                final DialogButton cancelButton = DialogButtons.button(composer, (Function0)cancel, 2131956893);
                final boolean dismissRequestChanged = ComposeChecks.changedPair(composer, confirmVisible, sessionStateFactory);
                Object dismissRequest = composer.rememberedValue();
                if (dismissRequestChanged || dismissRequest == empty) {
                    dismissRequest = new MenuAction(confirmVisible, sessionStateFactory, 19);
                    composer.updateRememberedValue(dismissRequest);
                }
                ConfirmDialogs.show(composer, confirmButton, cancelButton, dialogTitle, dialogMessage, (Function0)dismissRequest);
            }
            else {
                composer.startReplaceGroup(1308824675);
            }
            if (CompositionTracer.isTracingEnabled(activeComposer, false)) {
                CompositionTracer.traceEventEnd(494605410);
            }
        }
        else {
            // In a skipped composition the previous output is kept, and the restart block below is
            // still refreshed.
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        // When the group can restart, its update block re-runs this method through DispatchLambda3
        // with the current argument values and the original flag words.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DispatchLambda3(onAction, onDismiss, timedMedia, onOpen, unreadCount2, chatList2, rowModifier, packedValue, snapshotChangeFlags, 17);
        }
    }
}
