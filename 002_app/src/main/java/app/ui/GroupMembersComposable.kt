/*
 * One class serves two lambdas: each constructor packs its arguments into the same untyped fields
 * and sets kind, and invoke casts the fields back according to kind. With a nonzero kind, invoke
 * matches a UserAccountInfo against its first argument and returns a ChipLayout holding one
 * account row. With kind 0, invoke takes a composer and change flags, emits a layout node and
 * renders a sheet, banners, the group screen or members list, and optional overlays, each chosen
 * by flags of the ThreadModel in stateFlow1. Callbacks live in the composer's remembered values
 * and are rebuilt only when their captured inputs change.
 */
package app.ui

import android.content.Context
import androidx.loader.app.LoaderManager
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel
import com.meta.compose.material.bottomsheet.ModalBottomSheetState
import libraries.foa.products.accountswitcher.model.UserAccountInfo

// Shared lambda body: kind 1 builds an account row chip, kind 0 renders the group members screen.
class GroupMembersComposable : LambdaBase, Invokable2 {
    /**
     * Selects the branch of invoke: the account-chip constructor sets 1 and the screen constructor
     * sets 0, and invoke takes the chip path for any value other than 0.
     */
    @JvmField val kind: Int
    /**
     * These fields are typed Any? because each constructor stores different things in them:
     * context holds a BooleanWrapper for kind 1 but a Context for kind 0, and observer holds an
     * Invokable2 or a ComposerSettings. A cast in invoke that does not match what the constructor
     * of the same kind stored fails with ClassCastException, so any change to one mapping must be
     * mirrored in the matching branch.
     */
    @JvmField val context: Any?
    @JvmField val scope: Any?
    @JvmField val title: String?
    @JvmField val stateFlow2: Any?
    @JvmField val callback: Any?
    @JvmField val action: Any?
    @JvmField val handler: Any?
    @JvmField val stateFlow1: Any?
    @JvmField val viewModel: Any?
    @JvmField val loaderManager: Any?
    @JvmField val sortWindow: Any?
    @JvmField val observer: Any?

    constructor(
        bool1: BooleanWrapper,
        bool2: BooleanWrapper,
        settings: SettingsModel,
        timezoneSource: TimezoneSource,
        accountSelector: AccountSelectorHolder,
        label: LabelSource,
        secondLabel: LabelSource,
        count: Int?,
        title: String?,
        onSelect: Function1<Any?, Any?>,
        rowObserver: Invokable2
    ) : super(2) {
        // Every val must be assigned here; the kind-1 branch of invoke reads these slots back with
        // casts, for example settings from stateFlow2, onSelect from stateFlow1 and timezoneSource
        // from viewModel.
        this.kind = 1
        this.context = bool1
        this.scope = bool2
        this.title = title
        this.stateFlow2 = settings
        this.callback = accountSelector
        this.action = label
        this.handler = secondLabel
        this.stateFlow1 = onSelect
        this.viewModel = timezoneSource
        this.loaderManager = null
        this.sortWindow = count
        this.observer = rowObserver
    }

    /**
     * Builds the screen variant; its arguments land in slots whose names do not match them, e.g.
     * the ChallengeSender goes to handler, the ActivityHolder to sortWindow and the
     * ComposerSettings to observer, and the kind-0 branch of invoke reads them from those slots.
     */
    constructor(
        context: Context,
        stateFlow1: StateHolder5,
        stateFlow2: StateHolder5,
        activityHolder: ActivityHolder,
        manager: LoaderManager,
        settings: ComposerSettings,
        challengeSender: ChallengeSender,
        model: SeeGroupMembersViewModel,
        title: String?,
        action: Function0<Any?>,
        callback: Function1<Any?, Any?>,
        scope: ScreenScope
    ) : super(2) {
        this.kind = 0
        this.observer = settings
        this.callback = callback
        this.stateFlow1 = stateFlow1
        this.viewModel = model
        this.handler = challengeSender
        this.sortWindow = activityHolder
        this.loaderManager = manager
        this.title = title
        this.scope = scope
        this.context = context
        this.action = action
        this.stateFlow2 = stateFlow2
    }

    /**
     * The meaning of both arguments depends on kind: for the chip, first is compared with the
     * account passed as second and the result is a ChipLayout; for the screen they are the
     * composer and its boxed change flags, and the result is Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        if (this.kind != 0) {
            // second must be a UserAccountInfo here; any other value, null included, fails the
            // cast with an exception.
            val userAccountInfo = second as UserAccountInfo
            // selected comes from ComposerUtils.isSame comparing first with this account and is
            // passed as the last ChipLayout argument.
            val selected = ComposerUtils.isSame(first, userAccountInfo)
            val token = ChipStyle.DEFAULT_TOKEN
            // The chip style is derived in three steps: DEFAULT_TOKEN is resolved against the
            // first BooleanWrapper, combined with the second, and the result is turned into a
            // modifier by ModifierFactory3.build.
            val chipStyle4 = ColorSource.resolve(this.context as BooleanWrapper, token)
            val chipStyle5 = ModifierFactory3.build(ColorSource.combine(this.scope as BooleanWrapper, chipStyle4))
            val str: String? = this.title
            val settings = this.stateFlow2 as SettingsModel
            val accountSelector = this.callback as AccountSelectorHolder
            val label = this.action as LabelSource
            val secondLabel = this.handler as LabelSource
            val onSelect = this.stateFlow1 as Function1<*, *>
            val timezoneSource = this.viewModel as TimezoneSource
            val rowObserver = this.observer as Invokable2
            // The list holds exactly one element, the row that AccountSwitcherRowBuilder builds
            // from the stored account-switcher inputs and this account.
            val items = ComposerUtils.newArrayList()
            items.add(AccountSwitcherRowBuilder.buildAccountItem(settings, timezoneSource, accountSelector, label, secondLabel, str, onSelect, rowObserver, userAccountInfo))
            return ChipLayout(chipStyle5, null, null, null, null, items, selected)
        }

        val composer = first as UiComposer
        // second arrives boxed and is unboxed to an Int of change bits; only its low two bits feed
        // the recompose check below.
        val changedFlags = ComposerUtils.unboxInt(second)
        // The third argument compares changedFlags and 3 with 2: for flags 6, 6 and 3 is 2, so
        // notEqual gets equal values; for flags 1 the masked value is 1. When shouldRecompose
        // returns false the whole body is skipped through skipToGroupEnd.
        if (ComposerUtils.shouldRecompose(composer, changedFlags, ComposerUtils.notEqual(changedFlags and 3, 2))) {
            // Tracing is started and ended only when ComposerTracing.isTracing() reports true, and
            // that check runs separately at each end.
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(639516475)
            }
            val dpOrPx = ComposeDensity.defaultPadding(composer)
            val layoutPolicy = LayoutPolicies.DEFAULT
            // The fields are cast back to the kind-0 meanings set by the screen constructor;
            // model, handlerRef, activityRef, managerRef, threadTitle, scopeRef, ctx and actionRef
            // stay untyped because they are only captured by callbacks or compared for changes.
            val onCallback = this.callback as Function1<*, *>
            val uiState = this.stateFlow1 as StateHolder5
            val model = this.viewModel
            val handlerRef = this.handler
            val activityRef = this.sortWindow
            val managerRef = this.loaderManager
            val threadTitle = this.title
            val scopeRef = this.scope
            val ctx = this.context
            val actionRef = this.action
            val composerSettings = this.observer as ComposerSettings
            val sheetUi = this.stateFlow2 as StateHolder5
            val modifierCompanion = UiModifier.EMPTY
            // The measure policy, key hash, composition locals and materialized modifier are
            // gathered before the node exists and then applied to it by NodeUpdater.update right
            // after createNode.
            val measurePolicy = ComposeHelpers.measurePolicyOf(composer, layoutPolicy)
            val keyHash = CompositionLocals2.currentKeyHash(composer)
            // On this path first must be a UiComposer and is also cast to UiComposerImpl here, so
            // a composer of another type fails at this cast.
            val composerImpl = composer as UiComposerImpl
            val locals = UiComposerImpl.currentLocals(composerImpl)
            val modifiers = ModifierChain.materialize(composer, modifierCompanion)
            val nodeFactory = ComposeLambdas.NODE_FACTORY
            // A null applier stops rendering here: invalidApplier is called and an exception is
            // thrown before createNode is reached.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier()
                throw ExceptionFactory2.createAndThrow()
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory)
            NodeUpdater.update(composer, measurePolicy, locals, modifiers, keyHash)

            // The same padding, dpOrPx and 0, is applied to the sheet column, the request banner
            // and the empty-state text, each built from the empty modifier.
            val columnModifier = PaddingModifiers.padding(modifierCompanion, dpOrPx, 0.0f)
            val sheetStyle = IntConstants.SHEET_STYLE
            // Every callback below follows this pattern: read the next remembered value and, only
            // when an input reported a change or the slot still holds ComposerEmpty.VALUE, build a
            // new instance and store it with updateRememberedValue; otherwise the stored instance
            // is reused, so children receive the same object across recompositions. Here the
            // sheet's dismiss callback is rebuilt when either onCallback or uiState changes.
            val dismissChanged = ComposerUtils.changedEither(composer, onCallback, uiState)
            var nextSlot = composer.rememberedValue()
            if (dismissChanged || nextSlot === ComposerEmpty.VALUE) {
                nextSlot = StateCallbackLambda(uiState, onCallback, 43)
                composer.updateRememberedValue(nextSlot)
            }
            // The modal sheet receives the padded column modifier, the remembered dismiss
            // callback, and header and content lambdas that capture uiState and, for the content,
            // the context, settings, model, scope and title.
            BottomSheetKt.modalSheet(
                composer,
                columnModifier,
                sheetStyle,
                nextSlot as Function0<*>,
                ComposableLambdaFactory.create(composer, SheetHeaderLambda(uiState, 2), 1248393800),
                ComposableLambdaFactory.create(composer, SheetContentLambda(ctx, uiState, composerSettings, model, scopeRef, threadTitle, 3), -1568027702),
                806903856
            )
            Divider3.draw(composer, ImageUrlFactory.dividerColor(composer))

            // Each flag section below opens a group in both branches, through readInGroup or
            // startGroup with a key of its own, and the next endGroupAndRead closes it before
            // reading the following flag; each branch opens exactly one group, which keeps opens
            // and closes balanced. For group chats the search bar shows the model's errorMessage
            // and a ViewModelCallback rebuilt when model changes.
            if ((uiState.value as ThreadModel).isGroupChat) {
                val errorMessage = (ComposeHelpers.readInGroup(composer, uiState, 1829243393) as ThreadModel).errorMessage
                val errorChanged = composer.changed(model)
                var nextSlot2 = composer.rememberedValue()
                if (errorChanged || nextSlot2 === ComposerEmpty.VALUE) {
                    nextSlot2 = ViewModelCallback(model, 2)
                    composer.updateRememberedValue(nextSlot2)
                }
                SearchBarKt.render(composer, null, errorMessage, nextSlot2 as Function1<*, *>, 0, 4)
            } else {
                composer.startGroup(1829420217)
            }

            // The expanded banner starts at actionRowStart from the state and runs the remembered
            // callback built from model; when not expanded only an empty group is opened.
            if ((ComposeHelpers.endGroupAndRead(composerImpl, uiState, false) as ThreadModel).isExpanded) {
                val actionRowStart = (ComposeHelpers.readInGroup(composer, uiState, 1829474312) as ThreadModel).actionRowStart
                val requestChanged = composer.changed(model)
                val nextSlotRequest = composer.rememberedValue()
                // The banner uses the compact form of the pattern through
                // ActionStateHelper.rememberAction, whose result is cast to ActionLambda and then
                // to Function0 for RequestBanner.
                val onRequestAdmins = (if (requestChanged || nextSlotRequest === ComposerEmpty.VALUE) ActionStateHelper.rememberAction(composer, model, 8) else nextSlotRequest) as ActionLambda as Function0<*>
                RequestBanner.show(composer, PaddingModifiers.padding(modifierCompanion, dpOrPx, 0.0f), onRequestAdmins, actionRowStart, 0, 0)
            } else {
                composer.startGroup(1829705913)
            }

            // The empty-state text appears only when showEmptyState is true and the thread is not
            // a group chat; for example showEmptyState true with isGroupChat true takes the else
            // branch and draws nothing.
            if ((ComposeHelpers.endGroupAndRead(composerImpl, uiState, false) as ThreadModel).showEmptyState && !(uiState.value as ThreadModel).isGroupChat) {
                composer.startGroup(1829804927)
                val emptyText = StringResources.get(composer, 2131969825)
                val textStyle = ImageUrlFactory.textStyle(composer)
                val textColor = ImageUrlFactory.textColor(composer)
                TextComposable2.text(
                    composer,
                    SessionProvider2.fillWidth(PaddingModifiers.padding(modifierCompanion, dpOrPx, 0.0f)),
                    textStyle,
                    emptyText,
                    textColor
                )
            } else {
                composer.startGroup(1830391385)
            }
            // Closes the group opened by either branch of the empty-state check.
            UiComposerImpl.endGroup(composerImpl, false)
            val activity = ComposeHelpers.localContext(composer)
            // The local context must be non-null here; it is captured as activity by the delete,
            // promote, delete-admin and message-blocked callbacks below.
            Checks.checkNotNullType(activity, "null cannot be cast to non-null type android.app.Activity")

            // Group chats render GroupMembersScreen with the full callback set; other threads
            // render MembersListScreen with a smaller set, and each branch reads the ThreadModel
            // under its own key and closes that group after the screen call.
            if ((uiState.value as ThreadModel).isGroupChat) {
                val groupModel = ComposeHelpers.readInGroup(composer, uiState, 1830586778) as ThreadModel
                val backChanged = composer.changed(handlerRef)
                val backSlot = composer.rememberedValue()
                // Callbacks built through LambdaFactory, ActionStateHelper or
                // PopupFactory.remember use a compact form of the pattern: the helper is called
                // only when a rebuild is needed, otherwise the stored slot is cast and reused.
                val onNavigateBack = (if (backChanged || backSlot === ComposerEmpty.VALUE) LambdaFactory.rememberHandlerLambda(composer, handlerRef, 16) else backSlot) as Function1<*, *>
                val searchChanged = composer.changed(model)
                val searchSlot = composer.rememberedValue()
                val onSearch = (if (searchChanged || searchSlot === ComposerEmpty.VALUE) LambdaFactory.rememberModelLambda(composer, model, 22) else searchSlot) as Function1<*, *>
                // The clear-search callback depends on both activityRef and model, so a change to
                // either rebuilds it.
                val clearSearchChanged = ComposerFlags.changedTwo(composer, activityRef, model)
                val clearSearchSlot = composer.rememberedValue()
                val onClearSearch = (if (clearSearchChanged || clearSearchSlot === ComposerEmpty.VALUE) LambdaFactory.rememberActivityLambda(composer, activityRef, model, 37) else clearSearchSlot) as Function1<*, *>
                val clearErrorChanged = composer.changed(model)
                val clearErrorSlot = composer.rememberedValue()
                val onClearError = (if (clearErrorChanged || clearErrorSlot === ComposerEmpty.VALUE) LambdaFactory.rememberModelLambda(composer, model, 23) else clearErrorSlot) as Function1<*, *>
                val deleteUserChanged = ComposerUtils.changedAny(composer, model, activity)
                val deleteUserSlot = composer.rememberedValue()
                val onDeleteUser = (if (deleteUserChanged || deleteUserSlot === ComposerEmpty.VALUE) LambdaFactory.rememberContextLambda(composer, activity, model, 12) else deleteUserSlot) as Function1<*, *>
                // The promote callback captures three inputs and is rebuilt when any of model,
                // activity or managerRef reports a change.
                val promoteChanged = MapUtils.changedThree(composer, model, activity, managerRef)
                var promoteSlot = composer.rememberedValue()
                if (promoteChanged || promoteSlot === ComposerEmpty.VALUE) {
                    // The group branch passes 2 and the list branch passes 3 to
                    // ThreadActionLambda; both capture activity, managerRef and model.
                    val promoteLambda = ThreadActionLambda(2, activity, managerRef, model)
                    promoteSlot = promoteLambda
                    composer.updateRememberedValue(promoteLambda)
                }
                val onPromoteToAdmin = promoteSlot as Function1<*, *>
                val deleteAdminChanged = composer.changed(model)
                val deleteAdminSlot = composer.rememberedValue()
                val onDeleteAdmin = (if (deleteAdminChanged || deleteAdminSlot === ComposerEmpty.VALUE) LambdaFactory.rememberModelLambda(composer, model, 12) else deleteAdminSlot) as Function1<*, *>
                val profileChanged = composer.changed(model)
                val profileSlot = composer.rememberedValue()
                val onShowProfileInfo = (if (profileChanged || profileSlot === ComposerEmpty.VALUE) LambdaFactory.rememberModelLambda(composer, model, 13) else profileSlot) as Function1<*, *>
                val chatChanged = composer.changed(model)
                val chatSlot = composer.rememberedValue()
                val onShowChat = (if (chatChanged || chatSlot === ComposerEmpty.VALUE) LambdaFactory.rememberModelLambda(composer, model, 14) else chatSlot) as Function1<*, *>
                val followChanged = composer.changed(model)
                var followSlot = composer.rememberedValue()
                if (followChanged || followSlot === ComposerEmpty.VALUE) {
                    val followLambda = SwitchLambda6(model, 15)
                    followSlot = followLambda
                    composer.updateRememberedValue(followLambda)
                }
                val onFollowUser = followSlot as Function1<*, *>
                val unfollowChanged = composer.changed(model)
                var unfollowSlot = composer.rememberedValue()
                if (unfollowChanged || unfollowSlot === ComposerEmpty.VALUE) {
                    // In the group branch unfollow is a Function0 built from ViewModelAction,
                    // while the follow callback above is a Function1.
                    val unfollowAction = ViewModelAction(model, 0)
                    unfollowSlot = unfollowAction
                    composer.updateRememberedValue(unfollowAction)
                }
                val onUnfollowUser = unfollowSlot as Function0<*>
                // The unblock-confirmation and block callbacks are keyed on handlerRef and
                // threadTitle, while the unblock callback further down is keyed on model and
                // threadTitle, matching what each ActionTask5 captures.
                val unblockConfirmChanged = ComposerUtils.changedEither(composer, handlerRef, threadTitle)
                var unblockConfirmSlot = composer.rememberedValue()
                if (unblockConfirmChanged || unblockConfirmSlot === ComposerEmpty.VALUE) {
                    unblockConfirmSlot = ActionTask5(threadTitle, handlerRef, 63)
                    composer.updateRememberedValue(unblockConfirmSlot)
                }
                val onShowUnblockConfirmation = unblockConfirmSlot as Function0<*>
                val messageBlockedChanged = ComposerUtils.changedAny(composer, model, activity)
                var messageBlockedSlot = composer.rememberedValue()
                if (messageBlockedChanged || messageBlockedSlot === ComposerEmpty.VALUE) {
                    messageBlockedSlot = ContextActionLambda(13, activity, model)
                    composer.updateRememberedValue(messageBlockedSlot)
                }
                val onMessageBlockedUser = messageBlockedSlot as Function1<*, *>
                val reportShownChanged = composer.changed(handlerRef)
                val reportShownSlot = composer.rememberedValue()
                val onShowUserReport = (if (reportShownChanged || reportShownSlot === ComposerEmpty.VALUE) LambdaFactory.rememberHandlerLambda(composer, handlerRef, 13) else reportShownSlot) as Function1<*, *>
                val reportChanged = composer.changed(model)
                var reportSlot = composer.rememberedValue()
                if (reportChanged || reportSlot === ComposerEmpty.VALUE) {
                    reportSlot = ViewModelActionLambda2(model, 6)
                    composer.updateRememberedValue(reportSlot)
                }
                val onReportUser = reportSlot as Invokable2
                val profileNavChanged = composer.changed(model)
                var profileNavSlot = composer.rememberedValue()
                if (profileNavChanged || profileNavSlot === ComposerEmpty.VALUE) {
                    profileNavSlot = MultiStepFunction(model, 0)
                    composer.updateRememberedValue(profileNavSlot)
                }
                val onNavigateToUserProfile = profileNavSlot as Function1<*, *>
                val chatNavChanged = composer.changed(model)
                var chatNavSlot = composer.rememberedValue()
                if (chatNavChanged || chatNavSlot === ComposerEmpty.VALUE) {
                    chatNavSlot = MultiStepFunction(model, 1)
                    composer.updateRememberedValue(chatNavSlot)
                }
                val onNavigateToChatThread = chatNavSlot as Function1<*, *>
                val shareChanged = ComposerFlags.changedBoth(composer, scopeRef, ctx)
                var shareSlot = composer.rememberedValue()
                if (shareChanged || shareSlot === ComposerEmpty.VALUE) {
                    shareSlot = ActionInvoker5(25, ctx, composerSettings, scopeRef)
                    composer.updateRememberedValue(shareSlot)
                }
                val shareGroup = shareSlot as Function0<*>
                val removeChanged = composer.changed(model)
                val removeSlot = composer.rememberedValue()
                // Remove member, promote click, join options and the loading overlay callback all
                // come from PopupFactory with model, either through remember or the constructor
                // directly.
                val onRemoveMember = (if (removeChanged || removeSlot === ComposerEmpty.VALUE) PopupFactory.remember(composer, model, 3) else removeSlot) as Function0<*>
                val promoteClickChanged = composer.changed(model)
                var promoteClickSlot = composer.rememberedValue()
                if (promoteClickChanged || promoteClickSlot === ComposerEmpty.VALUE) {
                    promoteClickSlot = PopupFactory(model, 4)
                    composer.updateRememberedValue(promoteClickSlot)
                }
                val onPromoteUserClick = promoteClickSlot as Function0<*>
                val restrictChanged = composer.changed(model)
                var restrictSlot = composer.rememberedValue()
                if (restrictChanged || restrictSlot === ComposerEmpty.VALUE) {
                    restrictSlot = ViewModelAction(model, 1)
                    composer.updateRememberedValue(restrictSlot)
                }
                val onMessagingRestrictClick = restrictSlot as Function0<*>
                val joinRequestChanged = composer.changed(model)
                var joinRequestSlot = composer.rememberedValue()
                if (joinRequestChanged || joinRequestSlot === ComposerEmpty.VALUE) {
                    joinRequestSlot = ViewModelAction(model, 2)
                    composer.updateRememberedValue(joinRequestSlot)
                }
                val onJoinRequestClick = joinRequestSlot as Function0<*>
                val unblockChanged = ComposerUtils.changedEither(composer, model, threadTitle)
                var unblockSlot = composer.rememberedValue()
                if (unblockChanged || unblockSlot === ComposerEmpty.VALUE) {
                    unblockSlot = ActionTask5(threadTitle, model, 64)
                    composer.updateRememberedValue(unblockSlot)
                }
                val onUnblockUser = unblockSlot as Function0<*>
                val blockChanged = ComposerUtils.changedEither(composer, handlerRef, threadTitle)
                var blockSlot = composer.rememberedValue()
                if (blockChanged || blockSlot === ComposerEmpty.VALUE) {
                    blockSlot = ActionTask5(threadTitle, handlerRef, 65)
                    composer.updateRememberedValue(blockSlot)
                }
                val onBlockUser = blockSlot as Function0<*>
                val joinOptionsChanged = composer.changed(model)
                val joinOptionsSlot = composer.rememberedValue()
                // All arguments are positional and many share a type, so swapping two Function0 or
                // two Function1 callbacks would still compile while wiring actions to the wrong UI
                // actions; the join-options callback is remembered inline in its slot.
                GroupMembersScreen.content(
                    composer,
                    null,
                    groupModel,
                    onUnfollowUser,
                    onShowUnblockConfirmation,
                    shareGroup,
                    onRemoveMember,
                    onPromoteUserClick,
                    onMessagingRestrictClick,
                    onJoinRequestClick,
                    onUnblockUser,
                    onBlockUser,
                    (if (joinOptionsChanged || joinOptionsSlot === ComposerEmpty.VALUE) PopupFactory.remember(composer, model, 5) else joinOptionsSlot) as Function0<*>,
                    onNavigateBack,
                    onSearch,
                    onClearSearch,
                    onClearError,
                    onDeleteUser,
                    onPromoteToAdmin,
                    onDeleteAdmin,
                    onShowProfileInfo,
                    onShowChat,
                    onFollowUser,
                    onMessageBlockedUser,
                    onShowUserReport,
                    onNavigateToUserProfile,
                    onNavigateToChatThread,
                    onReportUser,
                    0,
                    0,
                    0,
                    8
                )
                // Ends this branch's group, balancing the readInGroup call that read groupModel.
                UiComposerImpl.endGroup(composerImpl, false)
            } else {
                // The list branch differs from the group branch: delete-admin is keyed on model
                // and activity and built through rememberContextLambda, unfollow is a Function1
                // from SwitchLambda6 instead of a Function0, and unblock confirmation depends only
                // on model.
                val listModel = ComposeHelpers.readInGroup(composer, uiState, 1833769021) as ThreadModel
                val backChanged = composer.changed(handlerRef)
                val backSlot = composer.rememberedValue()
                val onNavigateBack2 = (if (backChanged || backSlot === ComposerEmpty.VALUE) LambdaFactory.rememberHandlerLambda(composer, handlerRef, 14) else backSlot) as Function1<*, *>
                val searchChanged = composer.changed(model)
                val searchSlot = composer.rememberedValue()
                val onSearch2 = (if (searchChanged || searchSlot === ComposerEmpty.VALUE) LambdaFactory.rememberModelLambda(composer, model, 16) else searchSlot) as Function1<*, *>
                val clearSearchChanged = ComposerFlags.changedTwo(composer, activityRef, model)
                val clearSearchSlot = composer.rememberedValue()
                val onClearSearch2 = (if (clearSearchChanged || clearSearchSlot === ComposerEmpty.VALUE) LambdaFactory.rememberActivityLambda(composer, activityRef, model, 36) else clearSearchSlot) as Function1<*, *>
                val clearErrorChanged = composer.changed(model)
                val clearErrorSlot = composer.rememberedValue()
                val onClearError2 = (if (clearErrorChanged || clearErrorSlot === ComposerEmpty.VALUE) LambdaFactory.rememberModelLambda(composer, model, 17) else clearErrorSlot) as Function1<*, *>
                val deleteUserChanged = ComposerUtils.changedAny(composer, model, activity)
                val deleteUserSlot = composer.rememberedValue()
                val onDeleteUser2 = (if (deleteUserChanged || deleteUserSlot === ComposerEmpty.VALUE) LambdaFactory.rememberContextLambda(composer, activity, model, 14) else deleteUserSlot) as Function1<*, *>
                val promoteChanged = MapUtils.changedThree(composer, model, activity, managerRef)
                var promoteSlot = composer.rememberedValue()
                if (promoteChanged || promoteSlot === ComposerEmpty.VALUE) {
                    promoteSlot = ThreadActionLambda(3, activity, managerRef, model)
                    composer.updateRememberedValue(promoteSlot)
                }
                val onPromoteToAdmin2 = promoteSlot as Function1<*, *>
                val deleteAdminChanged = ComposerUtils.changedAny(composer, model, activity)
                val deleteAdminSlot = composer.rememberedValue()
                val onDeleteAdmin2 = (if (deleteAdminChanged || deleteAdminSlot === ComposerEmpty.VALUE) LambdaFactory.rememberContextLambda(composer, activity, model, 15) else deleteAdminSlot) as Function1<*, *>
                val profileChanged = composer.changed(model)
                val profileSlot = composer.rememberedValue()
                val onShowProfileInfo2 = (if (profileChanged || profileSlot === ComposerEmpty.VALUE) LambdaFactory.rememberModelLambda(composer, model, 18) else profileSlot) as Function1<*, *>
                val chatChanged = composer.changed(model)
                val chatSlot = composer.rememberedValue()
                val onShowChat2 = (if (chatChanged || chatSlot === ComposerEmpty.VALUE) LambdaFactory.rememberModelLambda(composer, model, 19) else chatSlot) as Function1<*, *>
                val followChanged = composer.changed(model)
                var followSlot = composer.rememberedValue()
                if (followChanged || followSlot === ComposerEmpty.VALUE) {
                    followSlot = SwitchLambda6(model, 20)
                    composer.updateRememberedValue(followSlot)
                }
                val onFollowUser2 = followSlot as Function1<*, *>
                val unfollowChanged = composer.changed(model)
                var unfollowSlot = composer.rememberedValue()
                if (unfollowChanged || unfollowSlot === ComposerEmpty.VALUE) {
                    unfollowSlot = SwitchLambda6(model, 21)
                    composer.updateRememberedValue(unfollowSlot)
                }
                val onUnfollowUser2 = unfollowSlot as Function1<*, *>
                val unblockConfirmChanged = composer.changed(model)
                var unblockConfirmSlot = composer.rememberedValue()
                if (unblockConfirmChanged || unblockConfirmSlot === ComposerEmpty.VALUE) {
                    unblockConfirmSlot = ViewModelAction(model, 3)
                    composer.updateRememberedValue(unblockConfirmSlot)
                }
                val onShowUnblockConfirmation2 = unblockConfirmSlot as Function0<*>
                val blockChanged = ComposerUtils.changedEither(composer, handlerRef, threadTitle)
                var blockSlot = composer.rememberedValue()
                if (blockChanged || blockSlot === ComposerEmpty.VALUE) {
                    blockSlot = ActionTask5(threadTitle, handlerRef, 67)
                    composer.updateRememberedValue(blockSlot)
                }
                val onBlockUser2 = blockSlot as Function0<*>
                val reportShownChanged = composer.changed(handlerRef)
                val reportShownSlot = composer.rememberedValue()
                // The same positional caution applies as for the group screen; the report callback
                // is remembered inline from handlerRef.
                MembersListScreen.content(
                    composer,
                    null,
                    listModel,
                    onShowUnblockConfirmation2,
                    onBlockUser2,
                    onNavigateBack2,
                    onSearch2,
                    onClearSearch2,
                    onClearError2,
                    onDeleteUser2,
                    onPromoteToAdmin2,
                    onDeleteAdmin2,
                    onShowProfileInfo2,
                    onShowChat2,
                    onFollowUser2,
                    onUnfollowUser2,
                    (if (reportShownChanged || reportShownSlot === ComposerEmpty.VALUE) LambdaFactory.rememberHandlerLambda(composer, handlerRef, 15) else reportShownSlot) as Function1<*, *>,
                    0,
                    0,
                    8
                )
                UiComposerImpl.endGroup(composerImpl, false)
            }

            // Unlike the sections above, both branches here open and close their own group;
            // startGroupAndCheck's result serves as the model change flag that decides whether the
            // overlay's remembered callback is rebuilt.
            if ((uiState.value as ThreadModel).showMemberAction) {
                val memberActionChanged = ComposerGroups.startGroupAndCheck(composer, model, 1835483042)
                val memberActionSlot = composer.rememberedValue()
                LoadingOverlay.show(
                    composer,
                    null,
                    (if (memberActionChanged || memberActionSlot === ComposerEmpty.VALUE) PopupFactory.remember(composer, model, 6) else memberActionSlot) as Function0<*>,
                    0,
                    2
                )
                UiComposerImpl.endGroup(composerImpl, false)
            } else {
                composer.startGroup(1835597401)
                UiComposerImpl.endGroup(composerImpl, false)
            }

            // The overflow sheet is shown only while showOverflowSheet is set; its sheet state is
            // remembered, and an effect keyed on that state is passed with sheetUi to
            // collectWithEffect, whose ConnectorUiState supplies the item list.
            if ((uiState.value as ThreadModel).showOverflowSheet) {
                composer.startGroup(1835673165)
                val sheetState: ModalBottomSheetState = SessionProvider2.rememberSheetState(composer)
                val unit = Unit
                val sheetStateChanged = composer.changedState(sheetState)
                var effectSlot = composer.rememberedValue()
                if (sheetStateChanged || effectSlot === ComposerEmpty.VALUE) {
                    effectSlot = SheetEffect(sheetState, null, 12)
                    composer.updateRememberedValue(effectSlot)
                }
                val sheetItems = (LambdaFactory.collectWithEffect(composer, sheetUi, effectSlot, unit) as ConnectorUiState).items
                val deleteChanged = composer.changed(model)
                val deleteSlot = composer.rememberedValue()
                val showDeleteConfirmation = (if (deleteChanged || deleteSlot === ComposerEmpty.VALUE) ActionStateHelper.rememberAction(composer, model, 6) else deleteSlot) as ActionLambda
                // The enabled flags are read from sheetUi.value directly, not from the collected
                // state above.
                val primaryEnabled = (sheetUi.value as ConnectorUiState).primaryEnabled
                val secondaryEnabled = (sheetUi.value as ConnectorUiState).secondaryEnabled
                val muteChanged = composer.changed(model)
                val muteSlot = composer.rememberedValue()
                val muteChat = (if (muteChanged || muteSlot === ComposerEmpty.VALUE) ActionStateHelper.rememberAction(composer, model, 7) else muteSlot) as ActionLambda
                val noticeChanged = composer.changed(model)
                val noticeSlot = composer.rememberedValue()
                val onViewNotice = (if (noticeChanged || noticeSlot === ComposerEmpty.VALUE) LambdaFactory.rememberSheetLambda(composer, model, 30) else noticeSlot) as ActionLambda
                val dismissChanged2 = composer.changed(model)
                val dismissSlot2 = composer.rememberedValue()
                val onDismiss2 = (if (dismissChanged2 || dismissSlot2 === ComposerEmpty.VALUE) LambdaFactory.rememberSheetLambda(composer, model, 31) else dismissSlot2) as ActionLambda
                val onConfirmDelete = showDeleteConfirmation as Function0<*>
                // changedAllThree is evaluated as an argument before changedOrFlag, so its checks
                // of scopeRef, sheetState and handlerRef always run even when model already
                // changed; the result callback is rebuilt if any of the four changed.
                val resultChanged = ComposerUtils.changedOrFlag(composer, model, MapUtils.changedAllThree(composer, scopeRef, sheetState, handlerRef))
                var resultSlot = composer.rememberedValue()
                if (resultChanged || resultSlot === ComposerEmpty.VALUE) {
                    resultSlot = NavigationLambda(8, scopeRef, model, handlerRef, sheetState)
                    composer.updateRememberedValue(resultSlot)
                }
                val onDismiss3 = resultSlot as Function1<*, *>
                OverflowSheet.show(
                    composer,
                    null,
                    sheetState,
                    onConfirmDelete,
                    muteChat as Function0<*>,
                    onDismiss3,
                    onViewNotice as Function1<*, *>,
                    onDismiss2 as Function1<*, *>,
                    sheetItems,
                    8,
                    16,
                    primaryEnabled,
                    secondaryEnabled
                )
            } else {
                // Opens an empty group that the endGroupAndRead below closes, matching the group
                // opened by the sheet branch.
                composer.startGroup(1836730265)
            }

            // The share sheet gets shareEnabled from the state; the share click is keyed on model
            // and actionRef, while the dismiss and direct-share callbacks depend only on model.
            if ((ComposeHelpers.endGroupAndRead(composerImpl, uiState, false) as ThreadModel).showShareSheet) {
                val shareEnabled = (ComposeHelpers.readInGroup(composer, uiState, 1836790746) as ThreadModel).shareEnabled
                val dismissRequestChanged = composer.changed(model)
                var dismissRequestSlot = composer.rememberedValue()
                if (dismissRequestChanged || dismissRequestSlot === ComposerEmpty.VALUE) {
                    dismissRequestSlot = MultiStepFunction(model, 2)
                    composer.updateRememberedValue(dismissRequestSlot)
                }
                val onDismissRequest2 = dismissRequestSlot as Function1<*, *>
                val shareClickChanged = ComposerUtils.changedEither(composer, model, actionRef)
                var shareClickSlot = composer.rememberedValue()
                if (shareClickChanged || shareClickSlot === ComposerEmpty.VALUE) {
                    shareClickSlot = ThreadActionTask2(0, actionRef, model)
                    composer.updateRememberedValue(shareClickSlot)
                }
                val onShareClick = shareClickSlot as Function0<*>
                val directShareChanged = composer.changed(model)
                var directShareSlot = composer.rememberedValue()
                if (directShareChanged || directShareSlot === ComposerEmpty.VALUE) {
                    directShareSlot = LambdaAction(model, 20)
                    composer.updateRememberedValue(directShareSlot)
                }
                ShareSheet.show(composer, onShareClick, directShareSlot as Function0<*>, onDismissRequest2, 0, shareEnabled)
            } else {
                composer.startGroup(1837158809)
            }

            // The confirm dialog builds a primary ButtonConfig from the confirm text and a
            // callback on model, with dismiss and confirm as separate ViewModelAction instances.
            if ((ComposeHelpers.endGroupAndRead(composerImpl, uiState, false) as ThreadModel).showConfirmDialog) {
                val dialogDismissChanged = ComposerGroups.startGroupAndCheck(composer, model, 1837239037)
                var dialogDismissSlot = composer.rememberedValue()
                if (dialogDismissChanged || dialogDismissSlot === ComposerEmpty.VALUE) {
                    dialogDismissSlot = ViewModelAction(model, 4)
                    composer.updateRememberedValue(dialogDismissSlot)
                }
                val onDismissDialog = dialogDismissSlot as Function0<*>
                val dialogTitle = StringResources.get(composer, 2131969937)
                val dialogMessage = StringResources.get(composer, 2131969936)
                val confirmText = StringResources.get(composer, 2131967175)
                val buttonStyle = IntConstants.PRIMARY
                val confirmChanged = composer.changed(model)
                var confirmSlot = composer.rememberedValue()
                if (confirmChanged || confirmSlot === ComposerEmpty.VALUE) {
                    confirmSlot = ViewModelAction(model, 5)
                    composer.updateRememberedValue(confirmSlot)
                }
                val onConfirm = confirmSlot as Function0<*>
                ActionRowRenderer2.dialog(
                    composer,
                    ButtonConfig(buttonStyle, confirmText, null, onConfirm, true, false),
                    dialogTitle,
                    dialogMessage,
                    onDismissDialog
                )
            } else {
                composer.startGroup(1838034745)
            }

            // The first call closes the group from the confirm-dialog branch; the call with true
            // pairs with the node emitted by createNode, and finish then completes it with
            // composerSettings.
            UiComposerImpl.endGroup(composerImpl, false)
            UiComposerImpl.endGroup(composerImpl, true)
            ComposeNodeSlotter.finish(composer, composerSettings)

            if (ComposerTracing.isTracing()) {
                ComposerTracing.endTrace(-2025309184)
            }
        } else {
            // When no recompose is needed the group is skipped and invoke still returns Unit.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
