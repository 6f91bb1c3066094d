/*
 * Creates a ProfileLoaderViewModel through a factory. The factory is filled with userId, session,
 * prefix, the normalized suffix, the cached user's label and a SurfaceTag. The model's uiState,
 * dialogState and events are then collected. A remembered boolean state gates a single notice that
 * shows the loaded picture, a confirm sheet appears while dialogState is non-null, and a launched
 * effect calls menu once dismissal is requested. The remaining content goes to LoaderPanelContent
 * with the loader manager, listener, the boolean state and the same view model. The body skips
 * when inputs are unchanged, and a restart block is always registered.
 */
package app.ui

import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import androidx.loader.app.LoaderManager
import com.dalnera.common.session.UserSession

/**
 * Profile loader panel. Shows a one-time notice with the loaded picture,
 * a confirmation sheet while a dialog state is present, and calls [menu]
 * once the state requests dismissal.
 */
fun renderProfile(
    composer: UiComposer,
    modifier: UiModifier?,
    mgr: LoaderManager,
    userId: String,
    prefix: String,
    suffix: String?,
    menu: Function0<*>,
    listener: LoaderListener,
    changed: Int,
    defaults: Int,
) {
    var currentModifier = modifier
    var currentSuffix = suffix
    composer.startRestartGroup(93740047)
    var flags: Int
    // Parameter slots run userId, prefix, listener, menu, mgr, modifier, suffix, in fields 6,
    // 0x30, 0x180, 0xc00, 0x6000, 0x30000 and 0x180000; a field the caller already filled is kept
    // as given.
    if ((changed and 6) == 0) {
        flags = ChangeFlags.changedInSlot0(composer, userId) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or ChangeFlags.changedInSlot1(composer, prefix)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or ChangeFlags.changedInSlot2(composer, listener)
    }
    if ((changed and 0xc00) == 0) {
        flags = flags or ComposerSetter.changedInSlot3(composer, menu)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or ChangeFlags.changedInSlot4(composer, mgr)
    }
    // Bits 0x20 and 0x40 of defaults mark the modifier and suffix as omitted, and their fields are
    // then forced to the full masks 0x30000 and 0x180000.
    val modifierDefault = defaults and 0x20
    if (modifierDefault == 0) {
        if ((0x30000 and changed) == 0) {
            flags = flags or ComposerSetter.changedInSlot5(composer, modifier)
        }
    } else {
        flags = flags or 0x30000
    }
    val suffixDefault = defaults and 0x40
    if (suffixDefault == 0) {
        if ((0x180000 and changed) == 0) {
            flags = flags or ComposerSetter.changedInSlot6(composer, suffix)
        }
    } else {
        flags = flags or 0x180000
    }
    if (ComposerUtils.shouldExecute(composer, flags, ComposerSetter.paramsChanged(flags))) {
        if (modifierDefault != 0) {
            currentModifier = UiModifier.Empty
        }
        // currentSuffix comes from valueOrNull, given suffix and its default bit, and this
        // resolved value is the one the restart block captures.
        currentSuffix = ComposeBridge.valueOrNull(suffix, suffixDefault)
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-1726612845)
        }
        val sessionLocal = LocalSessions.USER_SESSION
        val session: UserSession = StateCalls.readLocal(composer, sessionLocal)
        // A null suffix yields a null normalized suffix and is also passed as null to findUser.
        val normalizedSuffix = if (currentSuffix != null) StringCleaner.normalize(currentSuffix) else null
        // findUser receives the raw suffix, not the normalized one, and a missing user leaves
        // label null.
        val cachedUser = ComposerUtils.findUser(StateCalls.readLocal(composer, sessionLocal), currentSuffix)
        val label = if (cachedUser != null) cachedUser.profile.label else null
        val tag = SurfaceTag(prefix)

        val factory = ProfileViewModelFactory()
        factory.userId = userId
        factory.session = session
        factory.prefix = prefix
        factory.normalizedSuffix = normalizedSuffix
        factory.label = label
        factory.tag = tag
        val owner = ComposeUtils.currentOwner(composer)
            ?: throw ComposeBridge.newIllegalStateException()
        val viewModel = TaskRunner.create(
            factory,
            owner,
            ComposerSetter.value(owner),
            null,
            ObjectHelpers.newClassHolder(ProfileLoaderViewModel::class.java)
        ) as ProfileLoaderViewModel

        val remembered = composer.rememberedValue()
        val empty = ComposerSentinel.EMPTY
        // canUpdate is shared with LoaderPanelContent; the notice below fires only while it reads
        // true.
        val canUpdate = ComposerSetter.rememberBooleanState(composer, remembered, empty, false) as MutableState<*>
        val profileData = StateCollectors.collectAsState(composer, null, null, viewModel.uiState, 0, 7)
        val baseCtx = ComposerFlags.readContext(composer)
        val appCtx = baseCtx.applicationContext
        EventCollector.collect(composer, viewModel.events, 0)

        // Show the loaded picture once as a notice.
        val imagePath = (profileData.value as LoaderUiState).imagePath
        // canUpdate is cleared and the image acknowledged before anything is shown, so a notice
        // appears at most once per true value. For example, with canUpdate true and imagePath set,
        // one notice is shown. Later runs with the same path skip it until canUpdate is set true
        // again.
        if (ChangeFlags.readBoolean(canUpdate) && imagePath != null) {
            ComposerUtils.setBoolean(canUpdate, false)
            ProfileLoaderViewModel.acknowledgeImage(viewModel)
            val message = (profileData.value as LoaderUiState).message
            val drawable: BitmapDrawable? = ImageUrlFactory.loadDrawable(baseCtx, imagePath)
            // A null drawable still leaves canUpdate cleared and the image acknowledged, but no
            // notice is shown.
            if (drawable != null) {
                val notice = NoticeBuilder(baseCtx)
                notice.setIcon(drawable)
                notice.setStyle(Constants2.SECONDARY)
                notice.setText(null, baseCtx.getString(2131960814))
                // The subtitle is set only for a non-null message; otherwise the notice has just
                // the icon and the fixed text.
                if (message != null) {
                    notice.subtitle = message
                    notice.hasSubtitle = true
                }
                notice.show()
            }
        }

        // A null dialog opens an empty group with a neighbouring key, keeping the slot layout the
        // same in both cases.
        val dialog = StateCollectors.collectAsState(composer, null, null, viewModel.dialogState, 0, 7).value as DialogState?
        if (dialog == null) {
            composer.startReplaceGroup(882673886)
        } else {
            composer.startReplaceGroup(882673887)
            val title = dialog.title
            // The confirm action depends only on the view model instance; the open action is
            // rebuilt when either the view model or baseCtx changes.
            val viewModelChanged = composer.changedInstance(viewModel)
            var rememberedConfirm = composer.rememberedValue()
            if (viewModelChanged || rememberedConfirm === empty) {
                rememberedConfirm = ViewModelAction(viewModel, 4)
                composer.updateRememberedValue(rememberedConfirm)
            }
            val onConfirm = rememberedConfirm as Function0<*>
            val contextChanged = ComposerCalls.changedEither(composer, viewModel, baseCtx)
            var rememberedOpen = composer.rememberedValue()
            if (contextChanged || rememberedOpen === empty) {
                rememberedOpen = ContextViewModelAction(54, baseCtx, viewModel)
                composer.updateRememberedValue(rememberedOpen)
            }
            ConfirmSheet.render(composer, title, onConfirm, rememberedOpen as Function0<*>, 0)
        }

        val composerImpl = composer as UiComposerImpl
        // The dismissal flag is read after the dialog group closes. When set, a remembered effect
        // block wrapping menu is launched, rebuilt only when menu's slot is flagged as changed.
        if ((StateCalls.valueAfterGroupEnd(composerImpl, profileData, false) as LoaderUiState).dismissRequested) {
            val unit = EffectGroups.startReplaceGroupForUnit(composer, 882937542)
            val menuChanged = ComposeSupport.slot3Changed(flags)
            var block = composer.rememberedValue()
            if (menuChanged || block === empty) {
                block = EffectBlocks.create(menu, null, 55)
                composer.updateRememberedValue(block)
            }
            ComposeBridge.launchedEffect(composer, block, unit)
        } else {
            composer.startReplaceGroup(882980787)
        }
        // This closes whichever of the dismissal groups was opened.
        UiComposerImpl.endReplaceGroup(composerImpl, false)
        // renderContent's boolean result decides whether the trace event is ended.
        if (ComposerCalls.renderContentAndCheckTracing(
                composer,
                ColumnScopes.current(composer),
                LoaderPanelContent(appCtx, baseCtx, canUpdate, profileData, currentModifier, mgr, viewModel, listener, prefix, userId, 1),
                -29626161
            )
        ) {
            ComposeTracing.traceEventEnd(-1027180320)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block captures the resolved suffix and modifier with the original changed and
        // defaults, so a rerun resolves defaults the same way.
        scope.block = LoaderPanelRestarter(menu, currentModifier, listener, mgr, userId, currentSuffix, prefix, changed, defaults, 1)
    }
}
