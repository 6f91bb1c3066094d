/*
 * Emits one column node, padded by space4, whose rows are each drawn through
 * ConfirmDeleteDialog.showConfirmDialog with the shared MenuIcons.DEFAULT icon. Parameter change
 * bits are first folded into flags. The body runs or is skipped based on those bits. In either
 * case a restart block is registered afterwards so the function can run again with the same
 * arguments. Row callbacks live in the composer's remembered slots and are rebuilt only when the
 * inputs they capture change.
 */
package app.ui

import com.facebook.common.callercontext.CallerContext
import com.dalnera.barcelona.tds.tokens.TdsSpacing
import com.dalnera.common.session.UserSession

/**
 * Column of profile-picture menu rows. The first row is always shown. An import row is
 * shown when the session allows it, or when the upsell flag is on and no linked account
 * exists. A destructive row is shown only when [showRemove] is set.
 */
fun ImportPhotoPromptCard(
    composer: UiComposer,
    modifier: UiModifier?,
    onImport: Function0<*>?,
    onAction: Function1<*, *>,
    changed: Int,
    defaults: Int,
    showRemove: Boolean,
) {
    var currentModifier = modifier
    var currentOnImport = onImport
    composer.startRestartGroup(-2061691616)
    var flags: Int
    // The field masked by 6 belongs to showRemove: when the caller has left it zero, showRemove is
    // compared here, otherwise the caller's bits are kept as given.
    if ((changed and 6) == 0) {
        flags = ComposerCalls.changedInSlot0(composer, showRemove) or changed
    } else {
        flags = changed
    }
    // The 0x30 field belongs to onAction and is filled by comparison only when the caller left it
    // zero.
    if ((changed and 0x30) == 0) {
        flags = flags or ComposerSetter.changedInSlot1(composer, onAction)
    }
    // Bit 4 of defaults means the modifier was omitted; its field is then forced to 0x180 so no
    // comparison is made, and the default is applied inside the body.
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or ComposerSetter.changedInSlot2(composer, modifier)
    }
    // Bit 8 of defaults does the same for onImport, forcing its 0xc00 field.
    val onImportDefault = defaults and 8
    if (onImportDefault != 0) {
        flags = flags or 0xc00
    } else if ((changed and 0xc00) == 0) {
        flags = flags or ComposerSetter.changedInSlot3(composer, onImport)
    }
    // The value masked by 0x493 equals 1170 only when bit 0 is clear and the low bit of each of
    // the four parameter fields is set, so any other combination reports a difference to
    // shouldExecute.
    if (ComposerUtils.shouldExecute(composer, flags, ComposerUtils.differs(flags and 0x493, 1170))) {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.Empty
        }
        if (onImportDefault != 0) {
            val remembered = composer.rememberedValue()
            // An omitted onImport becomes a remembered action from rememberAction with 1002,
            // created once and reused on later runs.
            currentOnImport = (if (remembered === ComposerSentinel.EMPTY) ComposeUtils.rememberAction(composer, 1002) else remembered) as Function0<*>
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1262127660)
        }
        // The session feeds both the upsell check and the import action of the second branch
        // below.
        val session: UserSession = ComposerFlags.readSession(composer)
        val paddedModifier = Paddings.padding(ModifierDecor.decorate(composer, currentModifier), TdsSpacing.space4)
        val policy = ComposeUtils.columnPolicy(composer, 0)
        val keyHash = ComposeBridge.hashToInt(LayoutNodes.keyHash(composer))
        val composerImpl = composer as UiComposerImpl
        val locals = UiComposerImpl.currentLocals(composerImpl)
        val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
        val nodeFactory = NodeFactory.CONSTRUCTOR
        // Without an applier the node cannot be started, so the call fails before startNode.
        if (composerImpl.applier == null) {
            LayoutNodes.invalidApplier()
            throw Failures.createAndThrow()
        }
        NodeCalls.startNode(composer, composerImpl, nodeFactory)
        NodeUpdater.update(composer, policy, locals, materialized, keyHash)
        // actionFlags keeps only onAction's field; testing it against 32, its upper bit, decides
        // whether each onAction-based row callback is rebuilt.
        val actionFlags = flags and 0x70
        val firstChanged = ComposerUtils.matches(actionFlags, 32)
        val rememberedFirst = composer.rememberedValue()
        // Each onAction-based row wraps onAction with its own number (125 here, 126 and 127
        // below), and the first row is drawn unconditionally.
        val firstAction = (if (firstChanged || rememberedFirst === ComposerSentinel.EMPTY) GroupCalls.rememberCallback(composer, onAction, 125) else rememberedFirst) as Function0<*>
        val firstLabel = StringResources.get(composer, 2131955768)
        val icon = MenuIcons.DEFAULT
        ConfirmDeleteDialog.showConfirmDialog(composer, icon, null, firstLabel, firstAction, 384, 120, false, false, false)

        // Exactly one of three replace groups with distinct keys is opened, the empty one
        // included, so the shared endReplaceGroup after the branch always has a group to close.
        if (ComposeHelpers.shouldShowUpsell(session)) {
            composer.startReplaceGroup(-1168316160)
            val importChanged = ComposerUtils.matches(actionFlags, 32)
            val rememberedImport = composer.rememberedValue()
            val importAction = (if (importChanged || rememberedImport === ComposerSentinel.EMPTY) ComposeUtils.rememberCallback(composer, onAction, 126) else rememberedImport) as Function0<*>
            ConfirmDeleteDialog.showConfirmDialog(composer, icon, null, StringResources.get(composer, 2131955766), importAction, 384, 120, false, false, false)
        } else if (ComposerUtils.getBooleanValue(ComposerUtils.configForSession(session, false), 36321189802686875L) &&
            ArrayUtils.firstOrNull(
                EmploymentFactory.get(session).getAccountsForUser(
                    CallerContext.A01("FxNativeAuthTokenVerifier"),
                    "threads_import_profile_picture_upsell",
                    "INSTAGRAM"
                )
            ) == null
        ) {
            // This branch is reached only when the upsell is not shown, the session config flag
            // reads true and firstOrNull finds no account of the requested type for the user.
            composer.startReplaceGroup(-1167950701)
            val context = ComposerFlags.readContext(composer)
            // The import callback is rebuilt when session or context changes or when onImport's
            // slot is flagged as changed.
            val importChanged = ComposerCalls.changedEither(composer, session, context) or ComposerSetter.slot3Changed(flags)
            var rememberedImport = composer.rememberedValue()
            if (importChanged || rememberedImport === ComposerSentinel.EMPTY) {
                // Unlike the other rows, this import action is built from context, session and
                // currentOnImport rather than from onAction.
                rememberedImport = SessionActions(6, context, session, currentOnImport)
                composer.updateRememberedValue(rememberedImport)
            }
            val importAction = rememberedImport as Function0<*>
            ConfirmDeleteDialog.showConfirmDialog(composer, icon, null, StringResources.get(composer, 2131955766), importAction, 384, 120, false, false, false)
        } else {
            composer.startReplaceGroup(-1167546120)
        }
        UiComposerImpl.endReplaceGroup(composerImpl, false)

        // The destructive row passes MenuTone.Destructive and different flag values (3456, 112)
        // from the other rows.
        if (showRemove) {
            composer.startReplaceGroup(-1167509013)
            val removeChanged = ComposerUtils.matches(actionFlags, 32)
            val rememberedRemove = composer.rememberedValue()
            val removeAction = (if (removeChanged || rememberedRemove === ComposerSentinel.EMPTY) ComposeUtils.rememberCallback(composer, onAction, 127) else rememberedRemove) as Function0<*>
            val removeLabel = StringResources.get(composer, 2131955777)
            ConfirmDeleteDialog.showConfirmDialog(composer, icon, MenuTone.Destructive, removeLabel, removeAction, 3456, 112, false, false, false)
        } else {
            composer.startReplaceGroup(-1167219752)
        }
        if (ComposerSetter.endNodeAndCheckTracing(composerImpl, false)) {
            ComposeTracing.traceEventEnd(-950090038)
        }
    } else {
        // Skipping leaves every row and remembered callback from the previous run in place.
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block captures the resolved modifier and onImport together with the original changed
        // and defaults, so a restart applies the same defaults again.
        scope.block = MenuRestarter(currentModifier, currentOnImport, onAction, changed, defaults, 51, showRemove)
    }
}
