/*
 * Builds an ImportViewModel from the current owner through a PermalinkFactory that carries the
 * session and its entry point, then collects the model's uiState and events. The collected state
 * drives three steps in order. First, a launched effect calls onDismiss. Next comes either the
 * import prompt sheet or an effect, depending on whether the prompt is visible. Last, a picture
 * loaded from imagePath is drawn with its caption. The remaining content goes to AvatarContent
 * together with the view model, both contexts, the loaded drawable and the state. The body is
 * skipped when inputs are unchanged, and a restart block is always registered.
 */
package app.ui

import android.graphics.drawable.BitmapDrawable
import com.dalnera.barcelona.tds.tokens.TdsSpacing
import com.dalnera.common.session.UserSession

/**
 * Profile picture screen: a scrollable column with the import prompt when the
 * state asks for it, and the loaded picture with an optional caption. Calls
 * [onDismiss] once the state requests dismissal.
 */
fun ProfileAvatarView(
    composer: UiComposer,
    modifier: UiModifier?,
    onDismiss: Function0<*>,
    changed: Int,
    defaults: Int,
) {
    var currentModifier = modifier
    composer.startRestartGroup(153142522)
    val modifierDefault = defaults and 1
    var flags: Int
    // Bit 1 of defaults means the modifier was omitted; its field is then forced to 6 so no
    // comparison is made.
    if (modifierDefault != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = ChangeFlags.changedInSlot0(composer, modifier) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or ComposerSetter.changedInSlot1(composer, onDismiss)
    }
    // The value masked by 0x13 equals 18 only when bit 0 is clear and the low bit of both the
    // modifier and onDismiss fields is set.
    if (ComposerUtils.shouldExecute(composer, flags, ComposerUtils.differs(flags and 0x13, 18))) {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.Empty
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(691893408)
        }
        val userSession: UserSession = ComposerFlags.readSession(composer)
        // The entry point is derived from the session, and both are stored on the factory before
        // create receives it.
        val entryPoint = ComposeSupport.entryPointFor(composer, userSession, 0)

        val factory = PermalinkFactory()
        val session = userSession
        val mEntryPoint = entryPoint
        factory.session = session
        factory.entryPoint = mEntryPoint
        // Without a current owner the view model cannot be scoped, so the exception from
        // newIllegalStateException is thrown.
        val owner = ComposeUtils.currentOwner(composer)
            ?: throw ComposeBridge.newIllegalStateException()
        val vm = TaskRunner.create(
            factory,
            owner,
            ComposerSetter.value(owner),
            null,
            ObjectHelpers.newClassHolder(ImportViewModel::class.java)
        ) as ImportViewModel
        // state.value is read again at each use below, so every branch sees the latest collected
        // value at that point.
        val state = StateCollectors.collectAsState(composer, null, null, vm.uiState, 0, 7)
        val context = ComposerFlags.readContext(composer)
        val appCtx = context.applicationContext
        EventCollector.collect(composer, vm.events, 0)

        val groupComposer: UiComposerImpl
        // When dismissal is requested, a remembered CallbackEffectBlock wrapping onDismiss is
        // launched; it is rebuilt only when onDismiss's slot is flagged as changed.
        if ((state.value as AvatarUiState).dismissRequested) {
            val unit = EffectGroups.startReplaceGroupForUnit(composer, 1014200155)
            val callbackChanged = ComposerCalls.slot1Changed(flags)
            var block = composer.rememberedValue()
            if (callbackChanged || block === ComposerSentinel.EMPTY) {
                block = CallbackEffectBlock(onDismiss, null, 7)
                composer.updateRememberedValue(block)
            }
            ComposeBridge.launchedEffect(composer, block, unit)
            groupComposer = ComposeBridge.endGroupAndGetImpl(composer, false)
        } else {
            // Both branches yield groupComposer, which later node, group-end and value reads use
            // as the composer implementation.
            groupComposer = GroupCalls.emptyReplaceGroup(composer, 1014243400, false)
        }

        val empty = UiModifier.Empty
        val screenModifier = InsetsModifiers.apply(
            composer,
            ComposeBridge.background(ModifierDecor.decorate(composer, empty), ThemeColors.current(composer).backgroundColor)
        )
        val space4 = TdsSpacing.space4
        // The column starts from UiModifier.Empty with background and insets, then space4 padding
        // and scrolling; the caller's modifier is not applied here but passed on to AvatarContent.
        val contentModifier = ComposerFlags.scrollable(composer, Paddings.spacedPadding(screenModifier, space4), true)
        val alignment = Alignments.HORIZONTAL
        val policy = ColumnPolicies.policy(Arrangements.VERTICAL, composer, alignment, 48)
        val keyHash = GroupCalls.compositeKeyHash(composer)
        val locals = UiComposerImpl.currentLocals(groupComposer)
        val materialized = ModifierMaterializer.materialize(composer, contentModifier)
        val nodeFactory = NodeFactory.CONSTRUCTOR
        // Without an applier the column node cannot be started, so the call fails before
        // startNode.
        if (groupComposer.applier == null) {
            LayoutNodes.invalidApplier()
            throw Failures.createAndThrow()
        }
        NodeCalls.startNode(composer, groupComposer, nodeFactory)
        NodeUpdater.update(composer, policy, locals, materialized, keyHash)

        // showPrompt opens a replace group. Inside it, promptVisible chooses between the prompt
        // sheet and a launched effect. Each of those sub-branches opens its own group key.
        if ((state.value as AvatarUiState).showPrompt) {
            if ((StateCalls.valueInGroup(composer, state, 811860789) as AvatarUiState).promptVisible) {
                // The open callback captures only context and the close callback only vm, so each
                // is rebuilt only when its own input changes.
                val contextChanged = ComposeUtils.startGroupChanged(composer, context, 811938940)
                var rememberedOpen = composer.rememberedValue()
                if (contextChanged || rememberedOpen === ComposerSentinel.EMPTY) {
                    rememberedOpen = ContextCallback(context, 8)
                    composer.updateRememberedValue(rememberedOpen)
                }
                val onOpen = rememberedOpen as Function0<*>
                val vmChanged = composer.changedInstance(vm)
                var rememberedClose = composer.rememberedValue()
                if (vmChanged || rememberedClose === ComposerSentinel.EMPTY) {
                    rememberedClose = ViewModelCallback(vm, 3)
                    composer.updateRememberedValue(rememberedClose)
                }
                ImportPromptSheet.render(composer, onOpen, rememberedClose as Function0<*>, 0)
            } else {
                val unit = EffectGroups.startReplaceGroupForUnit(composer, 812324766)
                // The effect built by EffectFactories.create with context, vm and 49 is recreated
                // when either vm or context changes.
                val anyChanged = ComposerCalls.changedEither(composer, vm, context)
                val remembered = composer.rememberedValue()
                ComposeBridge.launchedEffect(
                    composer,
                    if (anyChanged || remembered === ComposerSentinel.EMPTY) EffectFactories.create(composer, context, vm, 49) else remembered,
                    unit
                )
            }
            // This closes whichever group the showPrompt sub-branch opened.
            UiComposerImpl.endReplaceGroup(groupComposer, false)
        } else {
            composer.startReplaceGroup(812607486)
        }

        // The drawable is loaded from imagePath on every run; when it is null, neither the picture
        // nor the caption is drawn.
        val cached: BitmapDrawable? = ImageUrlFactory.loadDrawable(context, (
            StateCalls.valueAfterGroupEnd(groupComposer, state, false) as AvatarUiState).imagePath)
        if (cached != null) {
            composer.startReplaceGroup(812773305)
            val painter = DrawableToPainter.convert(cached, composer); ImageComposable2.render(composer, Paddings.paddingSides(empty, 0.0f, space4, 0.0f, TdsSpacing.space2_5), painter)
            val caption = (state.value as AvatarUiState).caption
            // A null caption still opens an empty group so the endReplaceGroup after it stays
            // balanced.
            if (caption == null) {
                composer.startReplaceGroup(813009524)
            } else {
                val style = ComposeUtils.typographyInGroup(composer, 813009525).body
                TextComposable2.render(composer, Paddings.paddingSides(empty, 0.0f, 0.0f, 0.0f, 30.0f), style, caption)
            }
            UiComposerImpl.endReplaceGroup(groupComposer, false)
        } else {
            composer.startReplaceGroup(813177886)
        }
        // This closes the group opened by the drawable check, whichever way it went.
        UiComposerImpl.endReplaceGroup(groupComposer, false)
        ComposeBridge.renderContent(
            composer,
            ColumnScopes.current(composer),
            AvatarContent(2, appCtx, context, cached, state, currentModifier, vm),
            -896842364
        )
        if (ComposeTracing.endNodeAndCheck(groupComposer, true)) {
            ComposeTracing.traceEventEnd(-1507602881)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block keeps the resolved modifier with the original changed and defaults, so
        // a rerun re-applies the default modifier.
        scope.block = AvatarRestarter(currentModifier, onDismiss, changed, defaults, 64)
    }
}
