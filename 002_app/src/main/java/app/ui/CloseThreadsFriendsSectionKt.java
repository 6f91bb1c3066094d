/*
 * Renders a close-friend list section for a profile in Compose. EditableCloseFriendsSection is the
 * entry point. It works out ownership, privacy and application state from the MentionSpec and the
 * current session, then composes HeaderCard, AddToCloseFriendsButton, CloseThreadsFriendsLimit and
 * CloseFriendsBottomSheet inside one column, forwarding slices of its own change mask to each.
 * Every composable here follows the same pattern: open a restart group, fold per-argument change
 * checks into a dirty mask, skip the body when nothing changed, and register a recompose block
 * when the group closes. Remembered values are read by position, so remember calls must run in the
 * same order on every composition. The membership repository is fetched from the session scope and
 * its flows are collected by hasCloseFriends and AddToCloseFriendsButton.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.closethreads.application.data.ThreadsFriendsApplicationRepository;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.text.DateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds only static composables, one plain composable-time query and two size constants; no
 * instance state exists.
 */
public abstract class CloseThreadsFriendsSectionKt {
    /**
     * First size argument of the avatar-and-star box in CloseFriendsAvatarRow: 13 + 12 = 25, where
     * 13 matches the star's first offset argument.
     */
    public static final float verticalPadding;
    /**
     * Second size argument of that box: 9 + 12 = 21, where 9 matches the star's second offset
     * argument, so the box extends 12 past the star's offset in both directions.
     */
    public static final float horizontalPadding;

    static {
        verticalPadding = 13.0F + 12.0F;
        horizontalPadding = 9.0F + 12.0F;
    }

    /**
     * Reports whether the session's close-friend membership has members, read through the composer
     * without opening a group of its own, so its remembered slots sit inside the caller's group
     * and the caller must call it at the same position on every pass. Result: false for an empty
     * membership, true or false from the member id list for a loaded one, and null while loading
     * or after a failure. CloseThreadsFriendsLimit turns null into false.
     */
    public static final Boolean hasCloseFriends(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-604051558);
        }
        // The scope is compared on every pass; the repository is looked up again only when the
        // scope instance changes or the slot is still empty, otherwise the remembered instance is
        // reused.
        SessionScope scope = SessionProvider.currentScope(composer);
        boolean scopeChanged = composer.changed(scope);
        Object cachedRepository = composer.rememberedValue();
        if (scopeChanged || cachedRepository == EmptyMarker.EMPTY) {
            // The null check runs only on the lookup path, so a null scope is caught before it
            // reaches getOrCreateScoped.
            Preconditions.checkNotNull(scope);
            cachedRepository = (ThreadsFriendsApplicationRepository) ComposeOps.getOrCreateScoped(scope,
                    ThreadsFriendsApplicationRepository.class, new SessionLambda(scope, 4));
            composer.updateRememberedValue(cachedRepository);
        }
        ThreadsFriendsApplicationRepository repository = (ThreadsFriendsApplicationRepository) cachedRepository;
        StateSource membershipSource = repository.membershipState;
        boolean hasMembers = false;
        // Collecting the membership flow as state means this composition re-reads the value, and
        // its caller recomposes, whenever the repository emits.
        CollectedState membershipState = StateCollector.collectAsState(composer, null, null, membershipSource, 0, 7);
        Object value = membershipState.getValue();
        // The derived membership is rebuilt when the collected state or the repository instance
        // changes, or on first use; otherwise the remembered derivation is passed to
        // rememberDerived.
        boolean stateChanged = ComposeOps.changedPair(composer, membershipState, repository);
        Object cachedDerived = composer.rememberedValue();
        Boolean result = null;
        MembershipState membership = (MembershipState) LambdaFactory.rememberDerived(composer, membershipState,
                stateChanged || cachedDerived == EmptyMarker.EMPTY
                        ? DerivedStates.create(composer, repository, membershipState, 12)
                        : cachedDerived,
                value);
        // Branch trace: MembershipEmpty gives false; MembershipLoaded with ids [a, b] gives true
        // and with no ids gives false; MembershipLoading or MembershipFailed leaves result null.
        if (!Preconditions.areEqual(membership, MembershipEmpty.INSTANCE)) {
            if (!(membership instanceof MembershipLoaded)) {
                if (!Preconditions.areEqual(membership, MembershipLoading.INSTANCE)
                        && !Preconditions.areEqual(membership, MembershipFailed.INSTANCE)) {
                    // Any other membership subtype is treated as an unreachable case and throws,
                    // so a new state class must be handled here explicitly.
                    throw ComposeOps.noWhenBranchMatched();
                }
            } else {
                hasMembers = !((MembershipLoaded) membership).memberIds.isEmpty();
                result = hasMembers;
            }
        } else {
            result = hasMembers;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-168972821);
        }
        return result;
    }

    /**
     * Entry composable for the editable section. The trailing ints are masks: changed and changed1
     * carry what the caller already knows about each argument's change, and defaults marks
     * optional arguments to default (0x8 for the modifier, 0x10 for the view model). The steps run
     * in a fixed order: argument checks, dirty mask, skip decision, default resolution, derived
     * state, then one column with header card, add row, limit row and, when open, the sheet.
     */
    public static final void EditableCloseFriendsSection(UiComposer composer, Modifier3 modifier, SectionStyle style,
            CloseFriendsViewModel viewModel, MentionSpec spec, Function0 onApplyClick, Function0 onLimitClick,
            Function1 onSheetSubmit, Function1 onShowMessage, Function3 onListFull, Function3 onAction, int changed,
            int changed1, int defaults, boolean enabled) {
        Modifier3 currentModifier = modifier;
        CloseFriendsViewModel currentViewModel = viewModel;
        // These argument checks run before startRestartGroup, so they happen before this call
        // touches the composer.
        Preconditions.checkNotNullParameter(spec, 0);
        ComposeHelpers.requireAll(onApplyClick, onSheetSubmit, onListFull);
        Preconditions.checkNotNullParameter(onLimitClick, 8);
        Preconditions.checkNotNullCallback(onAction);
        Preconditions.checkNotNullFunction(onShowMessage);
        composer.startRestartGroup(-804525856);
        int dirty;
        // Each argument owns a slot in dirty; an empty slot in changed means the caller had no
        // change information, so the composer is asked here. spec uses the 6 slot, enabled 0x30,
        // style 0x180, modifier 0xc00, viewModel 0x6000, then onApplyClick, onSheetSubmit,
        // onListFull, onLimitClick and onAction in the next five slots; onShowMessage spills into
        // changed1.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedLow(composer, spec) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedBooleanSecond(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            // style is compared by its ordinal, so only a different enum constant counts as a
            // change.
            dirty |= ComposerHelpers.changedIntThird(composer, style.ordinal());
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // A defaulted modifier gets its slot filled with 0xc00 and is never compared against
            // the composer.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedFourth(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            // viewModel slot: when defaulted (defaults & 0x10) it is set to 8192; otherwise it is
            // 16384 if the instance differs from last time and 8192 if it is the same.
            int viewModelBits;
            if ((defaults & 0x10) == 0) {
                boolean viewModelChanged = composer.changedInstance(viewModel);
                viewModelBits = 16384;
                if (!viewModelChanged) {
                    viewModelBits = 8192;
                }
            } else {
                viewModelBits = 8192;
            }
            dirty |= viewModelBits;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedSixth(composer, onApplyClick);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedSeventh(composer, onSheetSubmit);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.changedEighth(composer, onListFull);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.changedNinth(composer, onLimitClick);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.changedTenth(composer, onAction);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangeFlags.changedInstanceLow(composer, onShowMessage);
        } else {
            dirty1 = changed1;
        }
        boolean shouldRun;
        // Trace: shouldRun is false only when the selected bits of dirty equal 306783378 and
        // onShowMessage's two bits in dirty1 equal 2; any other combination forces true. The flag
        // is then handed to shouldExecute together with dirty.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeOps.shouldExecute(composer, dirty, shouldRun)) {
            composer.startDefaults();
            // When bit 1 of changed is set and the composer's defaults are still valid, defaults
            // were resolved on an earlier pass and skipDefaults adjusts dirty. Otherwise a
            // defaulted modifier becomes the empty companion, and a defaulted viewModel becomes
            // DEFAULT with its slot cleared so children compare it themselves.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ComposerHelpers.skipDefaults(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if ((defaults & 0x10) != 0) {
                    currentViewModel = CloseFriendsViewModel.DEFAULT;
                    dirty &= ~0xe000;
                }
            }
            if (ComposeUtils.endDefaultsAndCheckTracing(composer)) {
                ComposerTracing.traceStart(-590505098);
            }
            // The session user id serves twice: for the ownership test below and as viewerId
            // passed to HeaderCard.
            UserSession session = SessionProvider.currentSession(composer);
            String userId;
            String sessionUserId = userId = session.userId;
            // isOwn is true only when the section's owner id equals the signed-in user's id.
            boolean isOwn = spec.ownerId.equals(sessionUserId);
            int blockedByPrivacy;
            // Privacy blocks applying only when the section is not open and the account's privacy
            // status is private; an open section is never blocked.
            if (!spec.isOpen) {
                PrivacyStatus privacyStatus = PrivacyResolver.fromSettings(AccountSettings.of(session));
                PrivacyStatus privateStatus = PrivacyStatus.PrivacyStatusPrivate;
                blockedByPrivacy = 1;
                if (privacyStatus != privateStatus) {
                    blockedByPrivacy = 0;
                }
            } else {
                blockedByPrivacy = 0;
            }
            SectionType sectionType = spec.sectionType;
            SectionType hiring = SectionType.HIRING;
            boolean canApply;
            // canApply examples: a HIRING section owned by someone else gives true when it is
            // open, or when it is closed but the account is not private. A closed one with a
            // private account gives false. The user's own section or any non-HIRING section always
            // gives false.
            if (sectionType == hiring && !isOwn) {
                canApply = true;
                if (blockedByPrivacy != 0) {
                    canApply = false;
                }
            } else {
                canApply = false;
            }
            String username = spec.username;
            // Texts for the warning dialog; only the title is formatted with the section's
            // username. All three go into dialogConfig, which the action factory below captures.
            String warningTitle = ComposeUtils.formattedString(composer, username, 2131956402);
            String warningMessage = StringResources.stringResource(composer, 2131956403);
            String warningButton = StringResources.stringResource(composer, 2131956401);
            LambdaFactory.requireStrings(1, warningTitle, warningMessage, warningButton);
            WarningDialogConfig dialogConfig = new WarningDialogConfig();
            dialogConfig.title = warningTitle;
            dialogConfig.message = warningMessage;
            dialogConfig.buttonText = warningButton;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String ownSectionMessage = StringResources.stringResource(composer, 2131956417);
            Object cachedState = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // Sheet visibility starts false and survives recomposition. The secondary action's
            // toggle lambda and the sheet's submit and dismiss callbacks all capture this same
            // state.
            MutableState sheetVisible = (MutableState) ComposeChangeBits.rememberBooleanState(composer, cachedState,
                    empty, false);
            boolean sessionChanged = composer.changed(session);
            Object cachedBmc = composer.rememberedValue();
            // BmcModel comes from the session's scoped store and is fetched again only when the
            // session instance changes, so its appliedUsernames set is shared across passes.
            if (sessionChanged || cachedBmc == empty) {
                cachedBmc = (BmcModel) session.getScoped(BmcModel.class, BmcFactory.INSTANCE);
                composer.updateRememberedValue(cachedBmc);
            }
            BmcModel bmc = (BmcModel) cachedBmc;
            boolean viewModelChanged = composer.changedInstance(currentViewModel);
            // specBits keeps spec's own change slot so it can be forwarded unchanged to HeaderCard
            // and AddToCloseFriendsButton.
            int specBits = dirty & 0xe;
            // The action factory is rebuilt when dialogConfig, bmc, the view model, spec or
            // onAction report a change, or when the slot is empty; otherwise the remembered
            // instance is reused.
            boolean actionChanged = ComposeUtils.changedWithFlags(composer, dialogConfig,
                    ComposeOps.changedInstanceWithFlags(composer, bmc, ComposerHelpers.isLowChanged(specBits),
                            viewModelChanged),
                    ComposeChangeBits.tenthFlagChanged(dirty));
            Object cachedAction = composer.rememberedValue();
            if (actionChanged || cachedAction == empty) {
                cachedAction = new ActionLambda(1, spec, bmc, onAction, dialogConfig, currentViewModel);
                composer.updateRememberedValue(cachedAction);
            }
            Callback2 actionFactory = (Callback2) cachedAction;
            Integer applicationState;
            // applicationState trace: non-HIRING gives null. HIRING and own gives OWNER. HIRING,
            // not own and privacy-blocked gives PRIVATE. Otherwise APPLIED when
            // spec.applicationStatus.hasApplied is true or bmc.appliedUsernames contains the
            // username, and AVAILABLE when neither holds. Either signal alone is enough for
            // APPLIED.
            if (sectionType != hiring) {
                applicationState = null;
            } else if (isOwn) {
                applicationState = Constants2.OWNER;
            } else if (blockedByPrivacy != 0) {
                applicationState = Constants2.PRIVATE;
            } else {
                ApplicationStatus applicationInfo = spec.applicationStatus;
                if (applicationInfo != null && applicationInfo.hasApplied
                        || username != null && bmc.appliedUsernames.contains(username)) {
                    applicationState = Constants2.APPLIED;
                } else {
                    applicationState = Constants2.AVAILABLE;
                }
            }
            Integer styleKey = StyleMapper.resolve(style, Constants2.PRIVATE);
            PressSource pressSource = PressSources.remember(composer);
            // Shifting right by 9 moves the viewModel slot (0xe000) down to 0x70, the second slot
            // that AddToCloseFriendsButton uses for its view model.
            int shiftedDirty = dirty >> 9;
            // The styled modifier combines press feedback from pressSource, the resolved style key
            // and enabled, and padding values of 12 and space3 are applied on top.
            Modifier3 columnModifier = PaddingModifiers.padding(
                    SectionModifiers.styled(composer, currentModifier, pressSource, styleKey, enabled), 12.0F, 0.0F,
                    TdsSpacing.space3, 0.0F);
            LayoutPolicy columnPolicy = ComposeUtils.columnPolicy(composer, 0);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, columnModifier);
            Function0 nodeFactory = NodeCallbacks.NODE_FACTORY;
            // Emitting a layout node needs an applier; without one the helper reports it and an
            // exception is thrown before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.update(composer, columnPolicy, locals, materialized, keyHash);
            // The header card is skipped only when membership exists but has no joinInfo; a spec
            // with no membership still shows the card.
            MembershipInfo membership = spec.membership;
            if (membership != null && membership.joinInfo == null) {
                composer.startReplaceGroup(1117711660);
            } else {
                composer.startReplaceGroup(1116863872);
                Function0 primaryClick;
                // primaryClick is chosen in priority order: apply through the action factory when
                // canApply, a message through onShowMessage when the state is OWNER, and otherwise
                // null. Each branch uses its own replace-group key so their remembered slots never
                // mix.
                if (canApply) {
                    composer.startReplaceGroup(-795250850);
                    UiComposerImpl.endGroup(composerImpl, false);
                    primaryClick = (Function0) actionFactory.invoke(false, onApplyClick);
                } else if (applicationState == Constants2.OWNER) {
                    composer.startReplaceGroup(1117147460);
                    // The owner message lambda is rebuilt when the message text or onShowMessage's
                    // slot in dirty1 changes, or on first use.
                    boolean messageChanged = ComposeOps.changedWithFlag(composer, ownSectionMessage,
                            ComposeChangeBits.lowFlagChanged(dirty1));
                    Object cachedMessage = composer.rememberedValue();
                    primaryClick = LayoutHelpers.endGroupReturning(composerImpl,
                            messageChanged || cachedMessage == empty
                                    ? ComposeHelpers.warningLambda(composer, ownSectionMessage, onShowMessage, 6)
                                    : cachedMessage,
                            false);
                } else {
                    composer.startReplaceGroup(1117241575);
                    UiComposerImpl.endGroup(composerImpl, false);
                    primaryClick = null;
                }
                Boolean showSheet = true;
                Object cachedToggle = composer.rememberedValue();
                // The secondary action wraps a remembered toggle on sheetVisible through the
                // action factory with true, but it is only passed on when canApply is true;
                // otherwise HeaderCard gets null.
                Object secondaryResult = actionFactory.invoke(showSheet,
                        cachedToggle == empty ? ComposeUtils.stateLambda(composer, sheetVisible, 34) : cachedToggle);
                Function0 secondaryClick = (Function0) (!canApply ? null : secondaryResult);
                ModifierCompanion companion = Modifier3.Companion;
                // The semantics lambda depends on the view model, spec and the ordinal of
                // applicationState, and is rebuilt when any of them reports a change.
                boolean semanticsInputsChanged = composer.changedInstance(currentViewModel)
                        | ComposerHelpers.isLowChanged(specBits);
                boolean semanticsChanged = ComposeValues.changedIntWith(composer,
                        ComposeHelpers.ordinalOf(applicationState), semanticsInputsChanged);
                Object cachedSemantics = composer.rememberedValue();
                // defaults 304 = 0x100 | 0x20 | 0x10, so HeaderCard defaults its trailing action,
                // onClick and compact, while spec's slot is passed through as specBits and 0
                // stands for no other known changes.
                HeaderCard(composer, PaddingModifiers.padding(ComposeValues.withSemantics(companion,
                        semanticsChanged || cachedSemantics == empty
                                ? LambdaFactory.semanticsLambda(composer, currentViewModel, applicationState, spec, 1)
                                : cachedSemantics),
                        0.0F, TdsSpacing.space0_5, 0.0F, TdsSpacing.space2_5), spec, userId, null, primaryClick,
                        secondaryClick, null, specBits, 304, canApply, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            AddState addState;
            // addState is null when the spec has no membership, and a null addState hides the add
            // row.
            if (membership != null) {
                addState = membership.addState;
            } else {
                addState = null;
            }
            // The add row is shown only for CAN_ADD or ALREADY_ADDED, and never on the user's own
            // section.
            if (addState != AddState.CAN_ADD && addState != AddState.ALREADY_ADDED || isOwn) {
                composer.startReplaceGroup(1118013228);
            } else {
                composer.startReplaceGroup(1117936348);
                // Forwarded mask: the viewModel slot arrives via the 9-bit shift, spec stays in
                // the low slot, and onListFull's slot shifted right by 15 lands in the child's
                // third slot (0x180).
                AddToCloseFriendsButton(composer, currentViewModel, spec, onListFull,
                        shiftedDirty & 0x70 | specBits | dirty >> 15 & 0x380);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            ApplicationStatus applicationStatus = spec.applicationStatus;
            // The limit row requires a non-null application status with showsLimit set, and a
            // section the user does not own.
            if (applicationStatus != null && applicationStatus.showsLimit && !isOwn) {
                composer.startReplaceGroup(1118095781);
                // dirty >> 12 & 0xe moves the viewModel slot to the lowest slot, and dirty >> 21 &
                // 0x70 moves onLimitClick's slot (0x6000000) to 0x30, the child's second slot.
                CloseThreadsFriendsLimit(composer, currentViewModel, onLimitClick,
                        dirty >> 12 & 0xe | dirty >> 21 & 0x70);
            } else {
                composer.startReplaceGroup(1118164012);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Reading sheetVisible here makes this group recompose when it flips, which adds or
            // removes the sheet.
            if (StateHelpers.endGroupAndRead(composerImpl, sheetVisible, true)) {
                composer.startReplaceGroup(-1707296323);
                // The submit callback, which captures both sheetVisible and onSheetSubmit, is
                // rebuilt only when onSheetSubmit's slot reports a change.
                boolean submitChanged = ComposeChangeBits.seventhFlagChanged(dirty);
                Object cachedSubmit = composer.rememberedValue();
                if (submitChanged || cachedSubmit == empty) {
                    cachedSubmit = new StateCallback(sheetVisible, onSheetSubmit, 8);
                    composer.updateRememberedValue(cachedSubmit);
                }
                Function1 submit = (Function1) cachedSubmit;
                Object cachedDismiss = composer.rememberedValue();
                // The dismiss lambda is created only while its slot is empty and reused
                // afterwards. 0x180 fills the sheet's third slot, so the sheet does not compare
                // onDismiss, and the viewModel slot is forwarded in the low bits.
                CloseFriendsBottomSheet(composer, currentViewModel,
                        (Function0) (cachedDismiss == empty ? ComposeUtils.stateLambda(composer, sheetVisible, 35)
                                : cachedDismiss),
                        submit, dirty >> 12 & 0xe | 0x180);
            } else {
                composer.startReplaceGroup(-1707076254);
            }
            if (ComposerTracing.endGroupAndCheckTracing(composerImpl, false)) {
                ComposerTracing.traceEnd(-1836637527);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block re-invokes this function with the resolved
        // modifier and view model and the original masks, so defaults are not resolved differently
        // on restart.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new EditableSectionRecompose(currentModifier, style, currentViewModel, spec,
                    onApplyClick, onLimitClick, onSheetSubmit, onShowMessage, onListFull, onAction, changed, changed1,
                    defaults, 0, enabled);
        }
    }

    /**
     * Title row with an optional overflow menu. When onMenuAction is non-null, tapping the title
     * toggles menuExpanded and a menu with one item runs onMenuAction. When it is null, the title
     * is not clickable and no menu is composed. Slots: spec 6, viewerId 0x30, onMenuAction 0x180,
     * modifier 0xc00 (defaulted through defaults & 8).
     */
    public static final void SectionHeader(UiComposer composer, Modifier3 modifier, MentionSpec spec, String viewerId,
            Function0 onMenuAction, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1256640679);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedLow(composer, spec) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSecond(composer, viewerId);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedThird(composer, onMenuAction);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedFourth(composer, modifier);
        }
        if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1568048243);
            }
            Object cachedState = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // The expansion flag starts collapsed and is shared by the title click, the menu's
            // dismiss lambda and the menu item.
            MutableState menuExpanded = (MutableState) ComposeChangeBits.rememberBooleanState(composer, cachedState,
                    empty, false);
            LayoutPolicy boxPolicy = ComposeValues.boxPolicy(false);
            int keyHash = ComposeValues.hashToInt(ComposeNodeHelper.currentKeyHashRaw(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, currentModifier);
            Function0 nodeFactory = NodeCallbacks.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.update(composer, boxPolicy, locals, materialized, keyHash);
            String title = StringResources.stringResource(composer, 2131956405);
            Modifier3 titleModifier;
            // Both branches open a group with its own key, so the remembered toggle of the
            // clickable case never shifts the slots of the plain case.
            if (onMenuAction != null) {
                ModifierCompanion companion = ComposeValues.startGroupModifier(composer, 1183657825);
                Object cachedToggle = composer.rememberedValue();
                titleModifier = ComposeValues.clickableWith(companion,
                        cachedToggle == empty ? ComposeUtils.stateLambda(composer, menuExpanded, 32) : cachedToggle);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                titleModifier = ComposeUtils.emptyGroupModifier(composer, composerImpl, 1183659017, false);
            }
            // 384 fills LabeledContent's third slot, so it does not compare the content lambda
            // built here from viewerId and spec.
            LabeledContent(composer, titleModifier, title,
                    ComposableLambdas.create(composer, new HeaderTitleLambda(viewerId, spec, 2), -1059503848), 384, 0);
            if (onMenuAction != null) {
                composer.startReplaceGroup(-1961157777);
                String menuLabel = StringResources.stringResource(composer, 2131956422);
                boolean expanded = ChangeFlags.readFlag(menuExpanded);
                Integer menuStyle = Constants2.APPLIED;
                Object cachedDismiss = composer.rememberedValue();
                // The dismiss lambda is created once, when its slot is empty, because it depends
                // only on the remembered menuExpanded.
                Function0 dismiss = (Function0) (cachedDismiss == empty
                        ? ComposeUtils.stateLambda(composer, menuExpanded, 33)
                        : cachedDismiss);
                boolean actionChanged = ComposerHelpers.isThirdChanged(dirty);
                Object cachedAction = composer.rememberedValue();
                if (actionChanged || cachedAction == empty) {
                    // The menu item lambda captures menuExpanded and onMenuAction and is rebuilt
                    // only when onMenuAction's slot reports a change.
                    cachedAction = new MenuItemLambda(menuExpanded, onMenuAction, 11);
                    composer.updateRememberedValue(cachedAction);
                }
                OverflowMenu.show(composer, null, null, menuStyle, menuLabel, dismiss, null, (Function0) cachedAction,
                        200064, 0, 976, 0L, 0L, expanded, false);
            } else {
                composer.startReplaceGroup(-1960771455);
            }
            if (ComposeChangeBits.endGroupAndCheckTracing(composerImpl, false)) {
                ComposerTracing.traceEnd(-1454263241);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block carries the resolved modifier, so a defaulted modifier stays the
            // companion on restart.
            scopeUpdate.block = new SectionHeaderRecompose(spec, currentModifier, onMenuAction, viewerId, changed,
                    defaults, 1);
        }
    }

    /**
     * Wraps HeaderCardContent in a card. Slots: spec 6, viewerId 0x30, modifier 0x180, actionable
     * 0xc00, compact 0x6000, then onClick, onPrimaryAction, onSecondaryAction and
     * onTrailingAction. Defaults bits 4, 8, 0x10, 0x20, 0x40, 0x80 and 0x100 select defaults for
     * modifier, actionable, compact, onClick and the three actions; a defaulted callback always
     * ends up null.
     */
    public static final void HeaderCard(UiComposer composer, Modifier3 modifier, MentionSpec spec, String viewerId,
            Function0 onClick, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTrailingAction,
            int changed, int defaults, boolean actionable, boolean compact) {
        Modifier3 currentModifier = modifier;
        Function0 currentOnClick = onClick;
        composer.startRestartGroup(-1359683660);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedLow(composer, spec) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSecond(composer, viewerId);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedThird(composer, modifier);
        }
        int actionableDefault = defaults & 8;
        if (actionableDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedBooleanFourth(composer, actionable);
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedBooleanFifth(composer, compact);
        }
        int onClickDefault = defaults & 0x20;
        // A defaulted callback's slot is filled with its fixed pattern (196608 here) and never
        // compared; a supplied one is compared only when the caller left its slot empty.
        int onClickBits = 196608;
        if (onClickDefault == 0) {
            if ((0x30000 & changed) == 0) {
                onClickBits = ComposeChangeBits.changedSixth(composer, onClick);
                dirty |= onClickBits;
            }
        } else {
            dirty |= onClickBits;
        }
        int primaryDefault = defaults & 0x40;
        int primaryBits = 1572864;
        Function0 primaryArg = onPrimaryAction;
        if (primaryDefault == 0) {
            if ((changed & 0x180000) == 0) {
                primaryBits = ComposeChangeBits.changedSeventh(composer, onPrimaryAction);
                dirty |= primaryBits;
            }
        } else {
            dirty |= primaryBits;
        }
        int secondaryDefault = defaults & 0x80;
        int secondaryBits = 12582912;
        Function0 secondaryArg = onSecondaryAction;
        if (secondaryDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                secondaryDefault = 0;
                secondaryBits = ComposeChangeBits.changedEighth(composer, onSecondaryAction);
                dirty |= secondaryBits;
            }
        } else {
            dirty |= secondaryBits;
        }
        int trailingDefault = defaults & 0x100;
        int trailingBits = 100663296;
        Function0 trailingArg = onTrailingAction;
        if (trailingDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                trailingDefault = 0;
                trailingBits = ComposeChangeBits.changedNinth(composer, onTrailingAction);
                dirty |= trailingBits;
            }
        } else {
            dirty |= trailingBits;
        }
        Function0 resolvedPrimary;
        Function0 resolvedSecondary;
        Function0 resolvedTrailing;
        if (ComposeOps.shouldExecute(composer, dirty, ComposeChangeBits.shouldExecuteNineParams(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            actionable = ComposeValues.defaultIfUnset(actionableDefault, actionable);
            compact = ComposeValues.defaultIfUnset(compactDefault, compact);
            // Each resolved action starts null and takes its argument only when its default bit is
            // clear. Example: with defaults 0x100 the trailing action is null even if a lambda was
            // passed.
            resolvedPrimary = null;
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            resolvedSecondary = null;
            if (primaryDefault == 0) {
                resolvedPrimary = primaryArg;
            }
            resolvedTrailing = null;
            if (secondaryDefault == 0) {
                resolvedSecondary = secondaryArg;
            }
            if (trailingDefault == 0) {
                resolvedTrailing = trailingArg;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1730192063);
            }
            // The card receives its content as a composable lambda that captures every resolved
            // value together with the modifier.
            Cards.card(composer,
                    ComposableLambdas.create(composer, new HeaderCardContent(currentModifier, spec, resolvedPrimary,
                            resolvedSecondary, currentOnClick, resolvedTrailing, viewerId, 0, compact, actionable),
                            -1279941221),
                    432, 1, false, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1021886085);
            }
        } else {
            // On the skip path the raw arguments are kept, so the restart block below re-invokes
            // with the same inputs it was given.
            composer.skipToGroupEnd();
            resolvedPrimary = primaryArg;
            resolvedSecondary = secondaryArg;
            resolvedTrailing = trailingArg;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new HeaderCardRecompose(currentOnClick, currentModifier, resolvedTrailing,
                    resolvedPrimary, resolvedSecondary, spec, viewerId, changed, defaults, 0, compact, actionable);
        }
    }

    /**
     * Vertical stack spaced by space0_5: a SectionLabel for label, then the given content. Slots:
     * label 6, modifier 0x30 (defaulted through defaults & 2), content 0x180.
     */
    public static final void LabeledContent(UiComposer composer, Modifier3 modifier, String label, Callback2 content,
            int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(959048404);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedLow(composer, label) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSecond(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedThird(composer, content);
        }
        if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(985940819);
            }
            LayoutPolicy columnPolicy = ComposeHelpers.spacedColumnPolicy(composer, TdsSpacing.space0_5, 0);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, currentModifier);
            Function0 nodeFactory = NodeCallbacks.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.update(composer, columnPolicy, locals, materialized, keyHash);
            // label's slot (dirty & 0xe) is forwarded so SectionLabel can rely on the change state
            // already known here.
            SectionLabel(composer, label, dirty & 0xe);
            // dirty >> 6 moves content's slot (0x180) to 6, the lowest slot, where invokeContent
            // expects it.
            ContentHelpers.invokeContent(composerImpl, composer, content, dirty >> 6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1413338539);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LabeledContentRecompose(currentModifier, label, content, changed, defaults, 1);
        }
    }

    /**
     * Full-width clickable box filled with the primary color, with a centered plus icon; a click
     * runs onClick. Slots: onClick 6 (compared by instance), modifier 0x30.
     */
    public static final void AddFriendButton(UiComposer composer, Modifier3 modifier, Function0 onClick, int changed,
            int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-650843947);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceLow(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSecond(composer, modifier);
        }
        if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(704657204);
            }
            Modifier3 buttonModifier = ClickableModifier.clickable(
                    ComposeValues.background(ComposeValues.clipToShape(SizeModifiers.fillWidth(currentModifier)),
                            ComposeValues.primaryColor(composer)),
                    onClick);
            LayoutPolicy boxPolicy = ComposeValues.centeredBoxPolicy(false);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, buttonModifier);
            Function0 nodeFactory = NodeCallbacks.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.update(composer, boxPolicy, locals, materialized, keyHash);
            // The icon has a content description from a string resource, so the button still has
            // an accessible label without visible text.
            IconPainter icon = PainterResources.painterResource(composer,
                    R.drawable.threads_icons_cotton_plus_heavy_outline_24);
            String description = StringResources.stringResource(composer, 2131956397);
            long tint = TdsTheme.colors(composer).primaryText;
            IconComposables.iconWithDescription(composer, SizeModifiers.iconSize(Modifier3.Companion), icon,
                    description, tint);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(-877466694);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AddFriendButtonRecompose(currentModifier, onClick, changed, defaults, 21);
        }
    }

    /**
     * Row that lets the viewer add this section's list to their close friends, or shows it as
     * already added. Nothing is composed when spec.listId is null or the add-button gate is off
     * for the session. Slots: spec 6, viewModel 0x30 (compared by instance), onListFull 0x180.
     */
    public static final void AddToCloseFriendsButton(UiComposer composer, CloseFriendsViewModel viewModel,
            MentionSpec spec, Function3 onListFull, int changed) {
        composer.startRestartGroup(81356252);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedLow(composer, spec) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSecond(composer, viewModel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedThird(composer, onListFull);
        }
        ScopeUpdate scopeUpdate;
        int restartKind;
        if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(809095289);
            }
            String listId = spec.listId;
            // Each early exit must call endRestartGroup itself, since startRestartGroup already
            // opened the group; each exit registers its own restart block so the row is rebuilt
            // when its inputs change.
            if (listId == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-595692028);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartKind = 5;
                    scopeUpdate.block = RecomposeFactory.create(spec, viewModel, onListFull, changed, restartKind);
                    return;
                }
                return;
            }
            UserSession session = SessionProvider.currentSession(composer);
            boolean sessionChanged = composer.changed(session);
            Object cachedEnabled = composer.rememberedValue();
            // The gate result is remembered and evaluated again only when the session instance
            // changes, not on every recomposition.
            if (!ComposeOps.unboxBoolean(sessionChanged || cachedEnabled == EmptyMarker.EMPTY
                    ? ComposeValues.rememberBoolean(composer, CloseFriendsGates.INSTANCE.isAddButtonEnabled(session))
                    : cachedEnabled)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1210722044);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartKind = 4;
                    scopeUpdate.block = RecomposeFactory.create(spec, viewModel, onListFull, changed, restartKind);
                    return;
                }
                return;
            }
            boolean sessionChangedAgain = composer.changed(session);
            Object cachedRepository = composer.rememberedValue();
            // Same per-session repository lookup as in hasCloseFriends, keyed here on the session
            // rather than a scope.
            if (sessionChangedAgain || cachedRepository == EmptyMarker.EMPTY) {
                Preconditions.checkNotNullParameter(session, 0);
                cachedRepository = (ThreadsFriendsApplicationRepository) ComposeOps.getOrCreateScoped(session,
                        ThreadsFriendsApplicationRepository.class, new SessionLambda(session, 4));
                composer.updateRememberedValue(cachedRepository);
            }
            ThreadsFriendsApplicationRepository repository = (ThreadsFriendsApplicationRepository) cachedRepository;
            boolean repositoryChanged = composer.changedInstance(repository);
            Object cachedLoad = composer.rememberedValue();
            // The load lambda is rebuilt only for a new repository instance and launched with the
            // repository as its key, so loading starts on first composition and again only for a
            // different repository.
            if (repositoryChanged || cachedLoad == EmptyMarker.EMPTY) {
                cachedLoad = new LoadLambda(repository, null, 14);
                composer.updateRememberedValue(cachedLoad);
            }
            ComposeValues.launchEffect(composer, cachedLoad, repository);
            // Both flows are collected, so a status change for one list or a membership reload
            // recomposes this row.
            CollectedState statusMapState = StateCollector.collectAsState(composer, null, null,
                    repository.memberStatusMap, 0, 7);
            CollectedState membershipState = StateCollector.collectAsState(composer, null, null,
                    repository.membershipState, 0, 7);
            Object membershipValue = membershipState.getValue();
            boolean stateChanged = ComposeOps.changedPair(composer, membershipState, repository);
            Object cachedDerived = composer.rememberedValue();
            // The status map is read through a derived value that is rebuilt when the membership
            // state or repository changes, or on first use.
            java.util.Map statusMap = (java.util.Map) LambdaFactory.rememberDerived(composer, statusMapState,
                    stateChanged || cachedDerived == EmptyMarker.EMPTY
                            ? DerivedStates.create(composer, repository, membershipState, 11)
                            : cachedDerived,
                    membershipValue);
            MembershipState membership = (MembershipState) membershipState.getValue();
            MembershipInfo membershipInfo = spec.membership;
            AddState addState = membershipInfo != null ? membershipInfo.addState : null;
            Preconditions.checkNotNullMap(statusMap);
            Preconditions.checkNotNullState(membership);
            // Status for this list: an entry in statusMap is used as is. Otherwise a loaded
            // membership gives ALREADY_MEMBER when it contains listId and CAN_ADD when not, and an
            // empty membership gives CAN_ADD. While loading or after a failure, the spec's
            // addState decides: ALREADY_ADDED gives ALREADY_MEMBER and anything else CAN_ADD.
            // Every path leaves status non-null.
            MemberStatus status = (MemberStatus) statusMap.get(listId);
            if (status == null) {
                if (membership instanceof MembershipLoaded) {
                    if (!((MembershipLoaded) membership).memberIds.contains(listId)) {
                        status = MemberStatus.CAN_ADD;
                    } else {
                        status = MemberStatus.ALREADY_MEMBER;
                    }
                } else if (membership.equals(MembershipEmpty.INSTANCE)) {
                    status = MemberStatus.CAN_ADD;
                } else {
                    if (!membership.equals(MembershipFailed.INSTANCE)
                            && !membership.equals(MembershipLoading.INSTANCE)) {
                        // A membership subtype outside the four known ones throws, as in
                        // hasCloseFriends.
                        throw ComposeOps.noWhenBranchMatched();
                    }
                    if (addState != AddState.ALREADY_ADDED) {
                        status = MemberStatus.CAN_ADD;
                    } else {
                        status = MemberStatus.ALREADY_MEMBER;
                    }
                }
            }
            // The row is picked by status ordinal. Ordinals 0, 1 and 4 share the add row after
            // this block. Ordinal 2 shows a check-icon row with a trailing composable, ordinal 3
            // shows the same label and icon without trailing content, and any other ordinal
            // throws.
            int ordinal = status.ordinal();
            addButton: {
                if (ordinal != 0 && ordinal != 1) {
                    String label;
                    Modifier3 rowModifier;
                    ComposableBlock trailing;
                    int rowChanged;
                    int rowDefaults;
                    if (ordinal == 2) {
                        composer.startReplaceGroup(1325803700);
                        label = StringResources.stringResource(composer, 2131956395);
                        ModifierCompanion companion = Modifier3.Companion;
                        // The semantics lambda is keyed on the view model and the ordinal, so each
                        // status gets its own description lambda.
                        boolean semanticsChanged = ModifierCallbacks.changedWithOrdinal(composer, viewModel, ordinal);
                        Object cachedSemantics = composer.rememberedValue();
                        rowModifier = ComposeValues.withSemantics(companion,
                                semanticsChanged || cachedSemantics == EmptyMarker.EMPTY
                                        ? SemanticsLambdas.forStatus(composer, viewModel, status, 1)
                                        : cachedSemantics);
                        // The trailing composable captures the view model, repository and listId.
                        trailing = ComposableLambdas.create(composer,
                                new AddedLabelLambda(viewModel, repository, listId, 1), -2133106002);
                        rowChanged = 3072;
                        rowDefaults = 0;
                        ActionRow.show(composer, rowModifier, label, trailing,
                                R.drawable.threads_icons_cotton_check_outline_24, rowChanged, rowDefaults);
                        break addButton;
                    }
                    if (ordinal == 3) {
                        composer.startReplaceGroup(1326623774);
                        label = StringResources.stringResource(composer, 2131956395);
                        ModifierCompanion companion = Modifier3.Companion;
                        boolean semanticsChanged = ModifierCallbacks.changedWithOrdinal(composer, viewModel, ordinal);
                        Object cachedSemantics = composer.rememberedValue();
                        rowModifier = ComposeValues.withSemantics(companion,
                                semanticsChanged || cachedSemantics == EmptyMarker.EMPTY
                                        ? SemanticsLambdas.forStatus(composer, viewModel, status, 2)
                                        : cachedSemantics);
                        rowDefaults = 8;
                        trailing = null;
                        rowChanged = 0;
                        ActionRow.show(composer, rowModifier, label, trailing,
                                R.drawable.threads_icons_cotton_check_outline_24, rowChanged, rowDefaults);
                        break addButton;
                    }
                    if (ordinal != 4) {
                        throw UnexpectedBranch.fail(composer, 873985405, false);
                    }
                }
                composer.startReplaceGroup(1324108713);
                // The add row's label is formatted with the section's username.
                String label = ComposeUtils.formattedString(composer, spec.username, 2131956393);
                ModifierCompanion companion = Modifier3.Companion;
                boolean semanticsChanged = ModifierCallbacks.changedWithOrdinal(composer, viewModel, ordinal);
                Object cachedSemantics = composer.rememberedValue();
                Modifier3 rowModifier = ComposeValues.withSemantics(companion,
                        semanticsChanged || cachedSemantics == EmptyMarker.EMPTY
                                ? SemanticsLambdas.forStatus(composer, viewModel, status, 0)
                                : cachedSemantics);
                // canAdd is passed as the clickable's enabled flag, so the row reacts to taps only
                // for CAN_ADD, while other statuses that reach this branch, such as LIST_FULL,
                // render the same row.
                boolean canAdd = ComposeOps.isSame(status, MemberStatus.CAN_ADD);
                // The click lambda is rebuilt when the view model, repository, listId or collected
                // membership state changes, or on first use.
                boolean clickChanged = ContentHelpers.changedThreeWith(composer, viewModel, repository, listId,
                        composer.changed(membershipState));
                Object cachedClick = composer.rememberedValue();
                if (clickChanged || cachedClick == EmptyMarker.EMPTY) {
                    cachedClick = new AddClickLambda(repository, viewModel, membershipState, listId, 1);
                    composer.updateRememberedValue(cachedClick);
                }
                ActionRow.show(composer,
                        ClickableModifier.clickableEnabled(rowModifier, null, null, (Function0) cachedClick, canAdd),
                        label, null, R.drawable.threads_icons_cotton_plus_outline_24, 0, 8);
                // A LIST_FULL status, reachable only through ordinals 0, 1 or 4, launches an
                // effect keyed on listId that captures the three list-full strings, the
                // repository, listId and the onListFull holder.
                if (status == MemberStatus.LIST_FULL) {
                    composer.startReplaceGroup(1325242507);
                    String fullTitle = StringResources.stringResource(composer, 2131956414);
                    String fullMessage = StringResources.stringResource(composer, 2131956413);
                    String fullButton = StringResources.stringResource(composer, 2131956399);
                    // onListFull is held in remembered state, and the effect captures that holder
                    // instead of the raw callback.
                    MutableState latestOnListFull = UpdatedStates.remember(composer, onListFull);
                    // The effect instance is rebuilt when the repository, listId, the holder or
                    // any of the three strings reports a change.
                    boolean effectChanged = ComposerHelpers.changedTwoWith(composer, repository, listId,
                            ContentHelpers.changedFour(composer, latestOnListFull, fullTitle, fullMessage, fullButton));
                    Object cachedEffect = composer.rememberedValue();
                    if (effectChanged || cachedEffect == EmptyMarker.EMPTY) {
                        cachedEffect = new ListFullEffect(latestOnListFull, repository, fullTitle, fullMessage,
                                fullButton, listId, null, 0);
                        composer.updateRememberedValue(cachedEffect);
                    }
                    ComposeValues.launchEffect(composer, cachedEffect, listId);
                } else {
                    composer.startReplaceGroup(1325729734);
                }
                ComposeValues.endGroup(composer, false);
            }
            if (ComposeHelpers.endGroupAndCheckTracing(composer, false)) {
                ComposerTracing.traceEnd(139110174);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The completed-pass restart passes 3 to RecomposeFactory.create; the null-listId and
        // gate-off exits pass 5 and 4.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartKind = 3;
        scopeUpdate.block = RecomposeFactory.create(spec, viewModel, onListFull, changed, restartKind);
    }

    /**
     * Star row that opens the close-friend limit flow through onClick. It is composed only when
     * the limit gate is on for the session and hasCloseFriends reports true. A null result from a
     * loading or failed membership counts as false, so the row stays hidden until members are
     * known. Slots: viewModel 6 and onClick 0x30, both compared by instance.
     */
    public static final void CloseThreadsFriendsLimit(UiComposer composer, CloseFriendsViewModel viewModel,
            Function0 onClick, int changed) {
        composer.startRestartGroup(489089578);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceLow(composer, viewModel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSecond(composer, onClick);
        }
        ScopeUpdate scopeUpdate;
        int restartKind;
        if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1217499599);
            }
            UserSession session = SessionProvider.currentSession(composer);
            boolean sessionChanged = composer.changed(session);
            Object cachedEnabled = composer.rememberedValue();
            // The gate result is remembered per session instance, the same pattern as the add
            // button.
            if (!ComposeOps.unboxBoolean(sessionChanged || cachedEnabled == EmptyMarker.EMPTY
                    ? ComposeValues.rememberBoolean(composer, CloseFriendsGates.isLimitEnabled(session))
                    : cachedEnabled)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1611074091);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartKind = 15;
                    ComposeValues.setRestart(scopeUpdate, onClick, viewModel, changed, restartKind);
                    return;
                }
                return;
            }
            // hasCloseFriends runs inside this restart group, so its remembered slots belong here
            // and its state reads recompose this row.
            if (!ComposeOps.booleanOrDefault(hasCloseFriends(composer), false)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-191365921);
                }
                // This exit, like the gate-off exit above, closes the group and registers a
                // restart, so the row can appear once membership loads.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartKind = 16;
                    ComposeValues.setRestart(scopeUpdate, onClick, viewModel, changed, restartKind);
                    return;
                }
                return;
            }
            String title = StringResources.stringResource(composer, 2131956424);
            String subtitle = StringResources.stringResource(composer, 2131956423);
            ModifierCompanion companion = Modifier3.Companion;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object cachedLayout = composer.rememberedValue();
            // The layout callback is built from the view model and rebuilt only when the view
            // model instance changes.
            Modifier3 rowModifier = LayoutCallbacks.onLayout(companion,
                    (Function1) (viewModelChanged || cachedLayout == EmptyMarker.EMPTY
                            ? ModifierCallbacks.viewModelLambda(composer, viewModel, 11)
                            : cachedLayout));
            // The click lambda combines onClick and the view model and is rebuilt when either
            // reports a change.
            boolean clickChanged = composer.changedInstance(viewModel) | SessionProvider.secondFlagChanged(dirty);
            Object cachedClick = composer.rememberedValue();
            ActionRow.show(composer,
                    ComposeValues.clickableWith(rowModifier, clickChanged || cachedClick == EmptyMarker.EMPTY
                            ? LambdaFactory.clickLambda(composer, onClick, viewModel, 2)
                            : cachedClick),
                    title, ComposableLambdas.create(composer, new SubtitleLambda(subtitle, 0), 101550553),
                    R.drawable.threads_icons_cotton_tilted_star_outline_24, 3072, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1910616136);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartKind = 17;
        ComposeValues.setRestart(scopeUpdate, onClick, viewModel, changed, restartKind);
    }

    /**
     * Application bottom sheet. A launched effect keyed on sheetState runs SheetEffect. A closer
     * built from the closing flag, sheetState and a remembered scope handle is shared by submit
     * and dismiss, which also capture the selection state and view model. Slots: viewModel 6,
     * onSubmit 0x30, onDismiss 0x180.
     */
    public static final void CloseFriendsBottomSheet(UiComposer composer, CloseFriendsViewModel viewModel,
            Function0 onDismiss, Function1 onSubmit, int changed) {
        composer.startRestartGroup(-1828471270);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedInstanceLow(composer, viewModel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSecond(composer, onSubmit);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedThird(composer, onDismiss);
        }
        if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-235721056);
            }
            Object cachedScope = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // The scope handle is remembered so the closer keeps one handle across recompositions.
            ScopeHandle coroutineScope = (ScopeHandle) ComposerHelpers.rememberScope(composer, cachedScope, empty);
            // selection is a remembered boolean state, starting false, passed to both the submit
            // and dismiss lambdas.
            Object selection = ComposeChangeBits.rememberBooleanState(composer, composer.rememberedValue(), empty,
                    false);
            ModalBottomSheetState sheetState = SessionProvider.rememberSheetState(composer);
            // closing starts false and is shared by the closer and the submit lambda.
            MutableState closing = (MutableState) ComposeChangeBits.rememberBooleanStateWithMarker(composer, empty,
                    false);
            boolean sheetChanged = composer.changedInstance(sheetState);
            Object cachedShow = composer.rememberedValue();
            if (sheetChanged || cachedShow == empty) {
                // The show effect is rebuilt only for a new sheet state instance.
                cachedShow = new SheetEffect(sheetState, null, 13);
                composer.updateRememberedValue(cachedShow);
            }
            Effects.launched(composer, sheetState, (Callback2) cachedShow);
            // The closer is rebuilt when the scope or sheet state changes. Submit and dismiss
            // compare the closer instance, so they are rebuilt with it.
            boolean closerChanged = ComposerHelpers.changedTwo(composer, coroutineScope, sheetState);
            Object cachedCloser = composer.rememberedValue();
            if (closerChanged || cachedCloser == empty) {
                cachedCloser = new SheetCloser(closing, sheetState, coroutineScope, 1);
                composer.updateRememberedValue(cachedCloser);
            }
            // Submit is also rebuilt when the view model or onSubmit's slot changes; dismiss,
            // below, when the view model or onDismiss's slot changes.
            boolean submitChanged = ComposerHelpers.changedInstanceTwo(composer, viewModel, cachedCloser)
                    | ComposeChangeBits.secondFlagChanged(dirty);
            Object cachedSubmit = composer.rememberedValue();
            if (submitChanged || cachedSubmit == empty) {
                cachedSubmit = new SheetSubmitLambda(3, cachedCloser, viewModel, closing, selection, onSubmit);
                composer.updateRememberedValue(cachedSubmit);
            }
            Function1 submit = (Function1) cachedSubmit;
            boolean dismissChanged = ComposerHelpers.changedInstanceTwo(composer, viewModel, cachedCloser)
                    | ComposerHelpers.isThirdChanged(dirty);
            Object cachedDismiss = composer.rememberedValue();
            if (dismissChanged || cachedDismiss == empty) {
                cachedDismiss = new SheetDismissLambda(3, cachedCloser, selection, onDismiss, viewModel);
                composer.updateRememberedValue(cachedDismiss);
            }
            Function0 dismiss = (Function0) cachedDismiss;
            ModifierCompanion companion = Modifier3.Companion;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object cachedSemantics = composer.rememberedValue();
            ApplicationSheet.show(composer, ComposeValues.withSemantics(companion,
                    viewModelChanged || cachedSemantics == empty
                            ? ModifierCallbacks.viewModelLambda(composer, viewModel, 10)
                            : cachedSemantics),
                    sheetState, dismiss, submit, 8, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-414537979);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-invokes with the same view model and both callbacks.
            scopeUpdate.block = RecomposeFactory.create(viewModel, onDismiss, onSubmit, changed, 6);
        }
    }

    /**
     * Header line. A HIRING section shows one header string and returns early. Any other type
     * shows a row with the profile avatar and the username, spaced by space1 and centered
     * vertically.
     */
    public static final void Header(UiComposer composer, MentionSpec spec, int changed) {
        composer.startRestartGroup(336189253);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedLow(composer, spec) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdate scopeUpdate;
        int restartKind;
        if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1530498750);
            }
            // The HIRING path returns before the shared end, so it ends its trace, closes the
            // restart group and registers its restart itself.
            if (spec.sectionType == SectionType.HIRING) {
                composer.startReplaceGroup(-449575759);
                HeaderText(composer, StringResources.stringResource(composer, 2131956426), 0);
                if (ComposeHelpers.endGroupAndCheckTracing(composer, false)) {
                    ComposerTracing.traceEnd(-167554368);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartKind = 29;
                    ComposeUtils.setRestart(scopeUpdate, spec, changed, restartKind);
                    return;
                }
                return;
            }
            UiComposerImpl composerImpl = ComposeHelpers.startGroupImpl(composer, -449471971, false);
            AxisAlignment verticalAlignment = Alignments.VERTICAL_CENTER;
            Spacing spacing = Arrangements.spacedBy(TdsSpacing.space1);
            ModifierCompanion companion = Modifier3.Companion;
            LayoutPolicy rowPolicy = RowPolicies.create(spacing, composer, verticalAlignment);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, companion);
            Function0 nodeFactory = NodeCallbacks.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.update(composer, rowPolicy, locals, materialized, keyHash);
            ProfileAvatar(composer, spec.profilePicture, 0);
            HeaderTextSecondary(composer, spec.username, 0);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(-1157902152);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartKind = 30;
        ComposeUtils.setRestart(scopeUpdate, spec, changed, restartKind);
    }

    /**
     * Secondary header line. HIRING shows a fixed string. Otherwise a positive time from
     * membership.joinInfo.joinedAt, or from spec.createdAt when that is missing, is shown as a
     * date; failing that, a status string is chosen from viewerId and spec. Slots: spec 6,
     * viewerId 0x30.
     */
    public static final void HeaderSubtext(UiComposer composer, MentionSpec spec, String viewerId, int changed) {
        composer.startRestartGroup(-1110474891);
        int restartKind = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedLow(composer, spec) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSecond(composer, viewerId);
        }
        ScopeUpdate scopeUpdate;
        SubtextRecompose recompose;
        restart: {
            if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x13, 18))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-337480122);
                }
                if (spec.sectionType == SectionType.HIRING) {
                    composer.startReplaceGroup(1975746405);
                    HeaderText(composer, StringResources.stringResource(composer, 2131956398), 0);
                    if (ComposeHelpers.endGroupAndCheckTracing(composer, false)) {
                        ComposerTracing.traceEnd(812127666);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        recompose = new SubtextRecompose(spec, viewerId, changed, 1);
                        scopeUpdate.block = recompose;
                        return;
                    }
                    return;
                }
                UiComposerImpl composerImpl = ComposeHelpers.startGroupImpl(composer, 1975846349, false);
                MembershipInfo membership = spec.membership;
                JoinInfo joinInfo;
                Number timestamp;
                // Trace: with membership, joinInfo and joinedAt all non-null, joinedAt is used. If
                // any of them is null, createdAt is tried. If createdAt is also null, control goes
                // to the status text.
                if (membership != null && (joinInfo = membership.joinInfo) != null
                        && (timestamp = joinInfo.joinedAt) != null || (timestamp = spec.createdAt) != null) {
                    long timeMillis = timestamp.longValue();
                    // Zero or negative times fall through to the status text, so a createdAt of 0
                    // shows the status string, not a 1970 date.
                    if (timeMillis > 0L) {
                        composer.startReplaceGroup(1976061334);
                        boolean timeChanged = composer.changedLong(timeMillis);
                        Object cachedDate = composer.rememberedValue();
                        if (timeChanged || cachedDate == EmptyMarker.EMPTY) {
                            // Style 2 is DateFormat.MEDIUM in the default locale; the string is
                            // remembered per timestamp, so formatting runs only when the time
                            // value changes.
                            cachedDate = DateFormat.getDateInstance(2).format(StateHelpers.toDate(timeMillis));
                            composer.updateRememberedValue(cachedDate);
                        }
                        String formattedDate = (String) cachedDate;
                        Preconditions.checkNotNullString(formattedDate);
                        HeaderTextSecondary(composer, formattedDate, 0);
                        if (ComposerTracing.endGroupAndCheckTracing(composerImpl, false)) {
                            ComposerTracing.traceEnd(1303857243);
                        }
                        scopeUpdate = composer.endRestartGroup();
                        if (scopeUpdate != null) {
                            // break restart jumps to the shared restart registration with
                            // restartKind still 2.
                            break restart;
                        }
                        return;
                    }
                }
                composer.startReplaceGroup(1976237197);
                UiComposerImpl.endGroup(composerImpl, false);
                int textRes;
                // Text choice: a viewer who is the creator gets the 408 string for an open section
                // and 406 otherwise. Else a joined spec gets 404, and a null viewer or non-owner
                // gets 407. The owner who is not the creator gets 408. A null viewerId never
                // matches creator or owner.
                if (viewerId != null && viewerId.equals(spec.creatorId)) {
                    boolean open = spec.isOpen;
                    textRes = 2131956406;
                    if (open) {
                        textRes = 2131956408;
                    }
                } else if (spec.hasJoined) {
                    textRes = 2131956404;
                } else if (viewerId == null || !viewerId.equals(spec.ownerId)) {
                    textRes = 2131956407;
                } else {
                    textRes = 2131956408;
                }
                HeaderTextSecondary(composer, StringResources.stringResource(composer, textRes), 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1155174094);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            // The normal exit uses 3; the HIRING exit uses 1 and the date exit keeps 2.
            restartKind = 3;
        }
        recompose = new SubtextRecompose(spec, viewerId, changed, restartKind);
        scopeUpdate.block = recompose;
    }

    /**
     * Media block under a label. With media, an image or GIF sized by its aspect ratio sits in a
     * bordered column. Without media, a 128-high placeholder shows an image icon and hint text. In
     * both cases the tappable part gets a clickable only when onClick is non-null. Slots: spec 6,
     * onClick 0x30.
     */
    public static final void HeaderSubtextImage(UiComposer composer, MentionSpec spec, Function0 onClick,
            int changed) {
        composer.startRestartGroup(1949442065);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedLow(composer, spec) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSecond(composer, onClick);
        }
        if (ComposeOps.shouldExecute(composer, dirty, ChangeFlags.shouldExecuteTwoParams(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1159620782);
            }
            HeaderMedia media = spec.headerMedia;
            long placeholderColor = ComposeValues.primaryColor(composer);
            if (media != null) {
                Modifier3 clickBase = ComposeValues.startGroupModifier(composer, -718959679);
                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                ShapeSpec rectangle = Shapes.RECTANGLE;
                // The container fills the width, is painted with placeholderColor on a rectangle,
                // is framed in the theme border color, and is clickable only when onClick is
                // non-null.
                Modifier3 containerModifier = FrameModifiers.frame(
                        BackgroundModifiers.background(fillWidth, rectangle, placeholderColor), rectangle,
                        TdsTheme.colors(composer).border)
                        .then(onClick != null ? ClickableModifier.clickable(clickBase, onClick) : clickBase);
                LayoutPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, composer,
                        Alignments.HORIZONTAL_CENTER, 0);
                int keyHash = ComposeValues.hashToInt(ComposeNodeHelper.currentKeyHashRaw(composer));
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
                Modifier3 materialized = ModifierChain.materialize(composer, containerModifier);
                Function0 nodeFactory = NodeCallbacks.NODE_FACTORY;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
                // The measure-policy, locals, key-hash and modifier setters are kept in locals,
                // because the nested GIF box below applies them again through NodeUpdater.set.
                Callback2 policySetter = NodeCallbacks.SET_MEASURE_POLICY;
                Callback2 localsSetter = ComposeValues.setPolicy(composer, columnPolicy, policySetter);
                Callback2 keyHashSetter = ComposeChangeBits.setLocalsAndHash(composer, locals, localsSetter, keyHash);
                Function1 keyHashApplier = NodeCallbacks.SET_KEY_HASH;
                Callback2 modifierSetter = ComposeHelpers.modifierSetter(composer, materialized, keyHashApplier);
                String label = StringResources.stringResource(composer, 2131956420);
                SectionLabel(composer, label, 0);
                boolean isImage = media instanceof ImageMedia;
                float ratio;
                if (isImage) {
                    ImageMedia image = (ImageMedia) media;
                    // The division happens in float, so 1080 over 1350 gives 0.8; a height of 0
                    // yields Infinity, or NaN when the width is also 0, and the check below
                    // rejects both.
                    ratio = (float) image.width / image.height;
                } else {
                    if (!(media instanceof GifMedia)) {
                        throw ComposeOps.noWhenBranchMatched();
                    }
                    // For a GIF the ratio comes from its URL, through GifRatios.
                    ratio = GifRatios.aspectRatio(((GifMedia) media).gifUrl);
                }
                Number aspectRatio = ratio;
                float ratioValue = aspectRatio.floatValue();
                Modifier3 mediaModifier;
                // A ratio that is not finite or not positive falls back to a fixed height.
                if (Math.abs(ratioValue) <= Float.MAX_VALUE && ratioValue > 0.0F) {
                    // The layout lambda that applies the ratio is remembered per ratio value
                    // inside its own group.
                    boolean ratioChanged = ComposeUtils.startGroupChanged(composer, aspectRatio, -1534876725);
                    Object cachedRatio = composer.rememberedValue();
                    mediaModifier = LayoutHelpers.withLayout(fillWidth,
                            ratioChanged || cachedRatio == EmptyMarker.EMPTY
                                    ? LambdaFactory.ratioLambda(composer, aspectRatio, 3)
                                    : cachedRatio);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    aspectRatio = null;
                    composer.startReplaceGroup(-1534973259);
                    UiComposerImpl.endGroup(composerImpl, false);
                    // With an invalid ratio the media gets a fixed height of 142, and aspectRatio
                    // is set to null so the GIF path falls back to 1.0.
                    mediaModifier = SizeModifiers.height(fillWidth, 142.0F);
                }
                if (isImage) {
                    composer.startReplaceGroup(-1534272380);
                    ImageUrl url = ((ImageMedia) media).url;
                    ImageComposables.urlImage(composer, mediaModifier, ScaleModes.CROP, url, label);
                } else {
                    if (!(media instanceof GifMedia)) {
                        // A media subtype other than image or GIF throws here, inside the open
                        // group.
                        throw UnexpectedBranch.failInGroup(composer, composerImpl, -603683813, false);
                    }
                    composer.startReplaceGroup(-603670367);
                    LayoutPolicy gifPolicy = ComposeValues.centeredBoxPolicy(false);
                    int gifKeyHash = ComposeHelpers.keyHash(composer);
                    LocalValues gifLocals = UiComposerImpl.currentLocals(composerImpl);
                    Modifier3 gifMaterialized = ModifierChain.materialize(composer, mediaModifier);
                    ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdater.set(composer, gifPolicy, policySetter);
                    NodeUpdater.set(composer, gifLocals, localsSetter);
                    ComposeHelpers.applyKeyHash(composer, keyHashApplier, keyHashSetter, gifKeyHash);
                    NodeUpdater.set(composer, gifMaterialized, modifierSetter);
                    GifMedia gif = (GifMedia) media;
                    String previewUrl = gif.previewUrl;
                    GifUrlImpl gifUrl = gif.gifUrl;
                    // Example: a valid ratio of 1.5 is passed through unchanged, while a rejected
                    // ratio yields 1.0.
                    float gifRatio = aspectRatio != null ? aspectRatio.floatValue() : 1.0F;
                    // GIF autoplay is turned off whenever the reduced-motion setting reports true.
                    boolean autoplay = !MotionSettings.isReducedMotion(composer);
                    GifComposables.gifImage(composer, null, ScaleModes.CROP, null, null, gifUrl, null, previewUrl,
                            label, null, null, gifRatio, 0, 100663296, 0, 65232, autoplay, false, false, false);
                    UiComposerImpl.endGroup(composerImpl, true);
                }
                // The groups opened for the media column are closed together before the trace end
                // and restart registration.
                ComposeHelpers.endGroups(composerImpl, false);
                if (ComposerTracing.endGroupAndCheckTracing(composerImpl, false)) {
                    ComposerTracing.traceEnd(1078157011);
                }
                // The media path registers its restart with 13 and returns; the placeholder path
                // falls through and uses 14.
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    ComposeValues.setRestart(scopeUpdate, onClick, spec, changed, 13);
                    return;
                }
                return;
            }
            // Placeholder path: an empty group keeps the slot layout apart from the media branch
            // before the bordered column is emitted.
            UiComposerImpl composerImpl = LayoutHelpers.startGroupImpl(composer, -716576399);
            UiComposerImpl.endGroup(composerImpl, false);
            ModifierCompanion companion = Modifier3.Companion;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            long borderColor = TdsTheme.colors(composer).border;
            ShapeSpec rectangle = Shapes.RECTANGLE;
            Modifier3 containerModifier = FrameModifiers.frame(fillWidth, rectangle, borderColor);
            LayoutPolicy columnPolicy = ComposeUtils.columnPolicy(composer, 0);
            int keyHash = ComposeValues.hashToInt(ComposeNodeHelper.currentKeyHashRaw(composer));
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, containerModifier);
            Function0 nodeFactory = NodeCallbacks.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            Callback2 policySetter = NodeCallbacks.SET_MEASURE_POLICY;
            Callback2 localsSetter = ComposeValues.setPolicy(composer, columnPolicy, policySetter);
            Callback2 keyHashSetter = ComposeChangeBits.setLocalsAndHash(composer, locals, localsSetter, keyHash);
            Function1 keyHashApplier = NodeCallbacks.SET_KEY_HASH;
            Callback2 modifierSetter = ComposeHelpers.modifierSetter(composer, materialized, keyHashApplier);
            SectionLabel(composer, StringResources.stringResource(composer, 2131956420), 0);
            // The placeholder area is 128 high and filled with placeholderColor; only this inner
            // box, not the label, becomes clickable.
            Modifier3 placeholderBase = BackgroundModifiers.background(SizeModifiers.height(fillWidth, 128.0F),
                    rectangle, placeholderColor);
            Modifier3 clickBase = companion;
            Modifier3 placeholderModifier = placeholderBase
                    .then(onClick != null ? ClickableModifier.clickable(clickBase, onClick) : clickBase);
            LayoutPolicy placeholderPolicy = SessionProvider.centeredPolicy(composer);
            int placeholderKeyHash = ComposeHelpers.keyHash(composer);
            LocalValues placeholderLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 placeholderMaterialized = ModifierChain.materialize(composer, placeholderModifier);
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, placeholderPolicy, policySetter);
            NodeUpdater.set(composer, placeholderLocals, localsSetter);
            ComposeHelpers.applyKeyHash(composer, keyHashApplier, keyHashSetter, placeholderKeyHash);
            NodeUpdater.set(composer, placeholderMaterialized, modifierSetter);
            IconPainter icon = PainterResources.painterResource(composer,
                    R.drawable.threads_icons_cotton_image_filled_24);
            long iconTint = ComposeValues.secondaryColor(composer);
            IconComposables.decorativeIcon(composer, SizeModifiers.smallIconSize(companion), icon, iconTint);
            HeaderText(composer, StringResources.stringResource(composer, 2131956394), 0);
            if (ComposeChangeBits.endNodeGroupAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(-1432784071);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeValues.setRestart(scopeUpdate, onClick, spec, changed, 14);
            return;
        }
    }

    /**
     * Circular avatar: an avatar-size box clipped to the full shape, with the primary color
     * painted behind the image, which is scaled to fit. url uses slot 6.
     */
    public static final void ProfileAvatar(UiComposer composer, ImageUrl url, int changed) {
        composer.startRestartGroup(-1368941520);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangeFlags.changedLow(composer, url);
        } else {
            dirty = changed;
        }
        if (ComposeOps.shouldExecute(composer, dirty, ComposerHelpers.shouldExecuteOneParam(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2140222531);
            }
            ScaleMode scaleMode = ScaleModes.FIT;
            Modifier3 avatarModifier = SizeModifiers.avatarSize(Modifier3.Companion);
            ShapeSpec full = TdsShape.full;
            // url's slot is forwarded in the low bits, combined with fixed bits for the image
            // call's other arguments.
            ImageComposables.avatarImage(composer,
                    BackgroundModifiers.background(ClipModifiers.clip(avatarModifier, full), full,
                            ComposeValues.primaryColor(composer)),
                    scaleMode, url, dirty & 0xe | 0x6030);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1673014996);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeUtils.setRestart(scopeUpdate, url, changed, 31);
        }
    }

    /**
     * Row holding a text button and an avatar with a star badge. The button gets a tooltip hint
     * only when the locale language is English and the star-hint gate is on for the session.
     * Slots: url 6, onClick 0x30.
     */
    public static final void CloseFriendsAvatarRow(UiComposer composer, ImageUrl url, Function0 onClick,
            int changed) {
        composer.startRestartGroup(155619480);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangeFlags.changedLow(composer, url);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSecond(composer, onClick);
        }
        if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-666716737);
            }
            UserSession session = SessionProvider.currentSession(composer);
            boolean sessionChanged = composer.changed(session);
            Object cachedHint = composer.rememberedValue();
            // The hint decision is remembered and recomputed only when the session instance
            // changes, so a locale change alone does not refresh it.
            if (sessionChanged || cachedHint == EmptyMarker.EMPTY) {
                boolean hintEnabled;
                if ("en".equals(LocaleProvider.current().getLanguage())) {
                    boolean gateEnabled = CloseFriendsGates.INSTANCE.isStarHintEnabled(session);
                    hintEnabled = true;
                    if (!gateEnabled) {
                        hintEnabled = false;
                    }
                } else {
                    hintEnabled = false;
                }
                cachedHint = ComposeValues.rememberBoolean(composer, hintEnabled);
            }
            boolean showHint = ComposeOps.unboxBoolean(cachedHint);
            TooltipState tooltipState = TooltipButtons.rememberTooltipState(composer);
            ModifierCompanion companion = Modifier3.Companion;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            LayoutPolicy rowPolicy = ComposeUtils.rowPolicy(composer);
            int keyHash = ComposeValues.hashToInt(ComposeNodeHelper.currentKeyHashRaw(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, fillWidth);
            Function0 nodeFactory = NodeCallbacks.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            Callback2 policySetter = NodeCallbacks.SET_MEASURE_POLICY;
            Callback2 localsSetter = ComposeValues.setPolicy(composer, rowPolicy, policySetter);
            Callback2 keyHashSetter = ComposeChangeBits.setLocalsAndHash(composer, locals, localsSetter, keyHash);
            Function1 keyHashApplier = NodeCallbacks.SET_KEY_HASH;
            Callback2 modifierSetter = ComposeHelpers.modifierSetter(composer, materialized, keyHashApplier);
            AlignScope alignScope = AlignScope.INSTANCE;
            String buttonLabel = StringResources.stringResource(composer, 2131953352);
            long buttonColor = ComposeValues.primaryColor(composer);
            TdsTextStyle buttonStyle = TextStyles.buttonStyle(composer);
            Modifier3 buttonModifier = TooltipButtons.anchorModifier(composer, alignScope.alignCenter(companion),
                    tooltipState, 0, showHint);
            String hintText;
            if (showHint) {
                composer.startReplaceGroup(-1298429069);
                hintText = ComposeUtils.stringInGroup(composer, composerImpl, 2131953350, false);
            } else {
                composer.startReplaceGroup(-1298334612);
                UiComposerImpl.endGroup(composerImpl, false);
                hintText = null;
                // Without the hint, both the hint text and the tooltip state are passed as null.
                tooltipState = null;
            }
            TooltipButtons.button(composer, buttonModifier, buttonStyle, tooltipState, buttonLabel, hintText, null,
                    onClick, 0, 1, 0, 100666368, dirty >> 3 & 0xe, 640, buttonColor);
            // The box uses the two padding constants and holds the avatar and the star, which is
            // drawn at offset (13, 9).
            Modifier3 avatarBox = SizeModifiers.size(companion, verticalPadding, horizontalPadding);
            LayoutPolicy boxPolicy = ComposeValues.boxPolicy(false);
            int boxKeyHash = ComposeHelpers.keyHash(composer);
            LocalValues boxLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 boxMaterialized = ModifierChain.materialize(composer, avatarBox);
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, boxPolicy, policySetter);
            NodeUpdater.set(composer, boxLocals, localsSetter);
            ComposeHelpers.applyKeyHash(composer, keyHashApplier, keyHashSetter, boxKeyHash);
            NodeUpdater.set(composer, boxMaterialized, modifierSetter);
            // url's slot in dirty is forwarded so ProfileAvatar can rely on the change state known
            // here.
            ProfileAvatar(composer, url, dirty & 0xe);
            IconPainter star = PainterResources.painterResourceWithOptions(composer,
                    R.drawable.barcelona_close_threads_star_44, 0, false);
            long starTint = ColorConstants.UNSPECIFIED;
            IconComposables.tintedImage(composer, SizeModifiers.iconSize(Offsets.offset(companion, 13.0F, 9.0F)),
                    star, starTint);
            if (ComposeHelpers.endNodesAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(2044846218);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeValues.setRestart(scopeUpdate, url, onClick, changed, 12);
        }
    }

    /**
     * Full-width strip 17 high on the theme's labelBackground, padded horizontally by space1_5,
     * with the text passed through toDisplayCase and centered in emphasis weight. text uses slot
     * 6.
     */
    public static final void SectionLabel(UiComposer composer, String text, int changed) {
        composer.startRestartGroup(1675274580);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedLow(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1183123729);
            }
            Modifier3 labelModifier = PaddingModifiers.paddingHorizontal(
                    ComposeValues.background(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 17.0F),
                            TdsTheme.colors(composer).labelBackground),
                    TdsSpacing.space1_5);
            LayoutPolicy boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, labelModifier);
            Function0 nodeFactory = NodeCallbacks.NODE_FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.update(composer, boxPolicy, locals, materialized, keyHash);
            String displayText = TextTransforms.toDisplayCase(text);
            TdsText.labelText(composer,
                    TdsTextStyle.withWeight(TdsTheme.typography(composer).labelStyle, FontWeights.EMPHASIS),
                    displayText, TdsTheme.colors(composer).primaryText);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(-303647505);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            TextRecompose.set(scopeUpdate, text, changed, 1);
        }
    }

    /**
     * Header style text in the secondary color; text's slot is forwarded to the text call.
     */
    public static final void HeaderText(UiComposer composer, String text, int changed) {
        composer.startRestartGroup(-1519260719);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangeFlags.changedLow(composer, text);
        } else {
            dirty = changed;
        }
        if (ComposeOps.shouldExecute(composer, dirty, ComposerHelpers.shouldExecuteOneParam(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1022338003);
            }
            TdsText.headerText(composer, TextStyles.headerStyle(composer), text, dirty & 0xe,
                    ComposeValues.secondaryColor(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(533389580);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            TextRecompose.set(scopeUpdate, text, changed, 2);
        }
    }

    /**
     * Same header style as HeaderText but in the primary color, with text's slot forwarded the
     * same way.
     */
    public static final void HeaderTextSecondary(UiComposer composer, String text, int changed) {
        composer.startRestartGroup(157982671);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangeFlags.changedLow(composer, text);
        } else {
            dirty = changed;
        }
        if (ComposeOps.shouldExecute(composer, dirty, ComposerHelpers.shouldExecuteOneParam(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1642326293);
            }
            TdsText.secondaryHeaderText(composer, TextStyles.headerStyle(composer), text, dirty & 0xe,
                    ComposeValues.primaryColor(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1155938780);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            TextRecompose.set(scopeUpdate, text, changed, 3);
        }
    }
}
