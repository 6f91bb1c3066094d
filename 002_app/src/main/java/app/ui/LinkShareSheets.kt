/*
 * Renders the link share sheet in a composition. It records which arguments changed in a dirty
 * bitmask and skips the body when nothing needs redrawing. Otherwise it loads a
 * LinkShareSheetViewModel through a factory filled from the arguments, the user session, the
 * application and a recipient source. It collects the view model's uiState and passes the current
 * state, plus many remembered callbacks, to LinkShareSheetContent.render. Each callback sits in
 * the composer's remembered slots and is rebuilt only when its keys change, so those slots must be
 * read and written in the same order on every pass. Every exit path registers a
 * LinkShareSheetRestarter carrying the same arguments.
 */
package app.ui

import android.app.Application
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.dalnera.barcelona.share.viewmodel.LinkShareSheetViewModel
import com.dalnera.common.session.UserSession

fun ComposerHandle.linkShareSheet(
    modifier: Modifier3,
    shareConfig: ActionSet2?,
    shareType: Int?,
    url: String,
    message: String?,
    onDismiss: () -> Unit,
    onSent: (() -> Unit)?,
    changedFlags: Int,
    defaultFlags: Int,
    showSuggestions: Boolean
) {
    var currentModifier = modifier
    // The restart group opened here is closed by one of the three endRestartGroup calls below, one
    // on each return path.
    startRestartGroup(822517964)

    // Each argument owns a two-bit slot in dirty: url 0x6, shareType 0x30, showSuggestions 0x180,
    // shareConfig 0xC00, onDismiss 0x6000, onSent 0x30000, message 0x180000 and modifier 0xC00000.
    // A slot is probed only when the caller left it zero in changedFlags; otherwise the caller's
    // bits are kept as given.
    var dirty = if ((changedFlags and 6) == 0) {
        ChangeTracker.stringChangeFlag4(this, url) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        // shareType is compared as a nullable value, so a null shareType fills its slot (0x30)
        // like any other value.
        dirty = dirty or if (changed(shareType)) 0x20 else 0x10
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or ComposerFlags.boolChangeFlag128(this, showSuggestions)
    }
    if ((changedFlags and 0xC00) == 0) {
        dirty = dirty or ComposeChangeBits.changeFlag1024(this, shareConfig)
    }
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or ChangeTracker.changeFlag16384(this, onDismiss)
    }
    if ((0x30000 and changedFlags) == 0) {
        dirty = dirty or ComposeChangeBits.changeFlag65536(this, onSent)
    }
    if ((0x180000 and changedFlags) == 0) {
        dirty = dirty or ComposeChangeBits.stringChangeFlag524288(this, message)
    }
    // Bit 0x80 of defaultFlags means the caller omitted modifier. Its slot is then filled with
    // 0xC00000 without any comparison, and the body swaps in Modifier3.EMPTY.
    val modifierDefaulted = defaultFlags and 0x80
    if (modifierDefaulted == 0) {
        if ((0xC00000 and changedFlags) == 0) {
            dirty = dirty or ComposeChangeBits.changeFlag4194304(this, modifier)
        }
    } else {
        dirty = dirty or 0xC00000
    }

    // When no work is needed, the else branch skips to the group end and only the restarter is
    // re-registered.
    if (ComposerUtils.shouldExecute(this, dirty, ComposeChangeBits.hasChangedParams(dirty))) {
        if (modifierDefaulted != 0) {
            currentModifier = Modifier3.EMPTY
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1239195807)
        }

        val owner = LocalOwners.currentOwner(this)
        // A missing owner, or one that is not a LifecycleHolder, gives a null state and
        // composition goes on. Only a DESTROYED owner stops it before the view model is created.
        val lifecycleState = if (owner is LifecycleHolder) LifecycleHelpers.currentStateOf(owner) else null
        val destroyed = LifecycleState.DESTROYED
        if (lifecycleState == destroyed) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-219741895)
            }
            // An early exit still closes the restart group and stores a restarter with the same
            // arguments; only its trailing code differs from the other two exits.
            endRestartGroup()?.block = LinkShareSheetRestarter(
                shareType, currentModifier, onDismiss, onSent, shareConfig, message, url,
                changedFlags, defaultFlags, 1, showSuggestions
            )
            return
        }

        val session: UserSession = LambdaFactory.currentUserSession(this)
        val localContext = AndroidCompositionLocals_androidKt.A01
        val applicationContext: Context = MathUtil.currentValue(this, localContext).applicationContext
        // The application context must be an Application, or this cast throws.
        val application = applicationContext as Application

        val menuKey = MenuStateKey.KEY
        var composerInternals = this as ComposerInternals
        val recipientSource = CompositionLocalConsumer.consume(menuKey, composerInternals) as RecipientSource

        // The factory carries every input the view model needs; ViewModelLoader receives it
        // together with the store owner and its default extras.
        val factory = LinkShareSheetFactory()
        factory.url = url
        factory.shareType = shareType
        factory.showSuggestions = showSuggestions
        factory.shareConfig = shareConfig
        factory.userSession = session
        factory.application = application
        factory.recipientSource = recipientSource
        factory.message = message
        // Without a ViewModelStoreOwner in the composition, this throws instead of rendering.
        val storeOwner = ComposeFactory.currentViewModelStoreOwner(this)
            ?: throw ImageUrlFactory.missingViewModelStoreOwner()
        val viewModel = ViewModelLoader.load(
            factory, storeOwner, ComposeChangeBits.defaultExtras(storeOwner), null,
            LinkShareSheetViewModel::class
        ) as LinkShareSheetViewModel

        // The owner is read again after the view model load. If it is now destroyed, the sheet is
        // abandoned the same way as above.
        val ownerAfterLoad = LocalOwners.currentOwner(this)
        if (ownerAfterLoad is LifecycleHolder && LifecycleHelpers.currentStateOf(ownerAfterLoad) == destroyed) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(308086640)
            }
            endRestartGroup()?.block = LinkShareSheetRestarter(
                shareType, currentModifier, onDismiss, onSent, shareConfig, message, url,
                changedFlags, defaultFlags, 3, showSuggestions
            )
            return
        }

        val currentContext = CompositionLocalConsumer.consume(localContext, composerInternals)
        // Collecting uiState as composition state means each new value from the view model
        // triggers another pass. sheetState below reads its current value.
        val uiState = StateCollector2.collect(this, null, null, viewModel.uiState, 0, 7)

        val stored = rememberedValue()
        val empty = ComposerEmpty.VALUE
        val onSentAction: Function0<*>?
        var saveEnabled: Boolean
        // The onSent wrapper exists only when the remembered check passes and onSent is non-null.
        // It is rebuilt when the view model changes or the dirty bits call for it. In the other
        // branch an empty group keeps the slot layout aligned and onSentAction stays null.
        if (ComposerFlags.changedFunctionResult(this, if (stored === empty) ComposeFactory.rememberState(this, 127) else stored) &&
            onSent != null
        ) {
            val sentChanged = ComposeFactory.changedInNewGroup(this, viewModel, 845791040) or
                ComposeChangeBits.isChangedBitsEqualI(dirty)
            val storedSent = rememberedValue()
            onSentAction = (if (sentChanged || storedSent === empty) {
                LambdaFactory.rememberCallback(this, onSent, viewModel, 58)
            } else {
                storedSent
            }) as Function0<*>?
            saveEnabled = false
            ComposerInternals.endGroup(composerInternals, false)
        } else {
            composerInternals = GroupHelpers.startGroup(this, 846064832)
            saveEnabled = false
            ComposerInternals.endGroup(composerInternals, false)
            onSentAction = null
        }

        val sheetState = MathUtil.stateValue(uiState)

        val openChanged = changed(viewModel)
        val storedOpen = rememberedValue()
        // This action and the next two follow one pattern: the remembered value is reused unless
        // the view model changed or the slot is still empty.
        val openAction = (if (openChanged || storedOpen === empty) {
            IteratorUtils2.rememberAction(this, viewModel, 31)
        } else {
            storedOpen
        }) as CallableAction?

        val copyChanged = changed(viewModel)
        val storedCopy = rememberedValue()
        val copyAction = (if (copyChanged || storedCopy === empty) {
            LifecycleHelpers.createAction(this, viewModel, 41)
        } else {
            storedCopy
        }) as CallableAction?

        val selectChanged = changed(viewModel)
        val storedSelect = rememberedValue()
        val selectAction = (if (selectChanged || storedSelect === empty) {
            IteratorUtils2.rememberAction(this, viewModel, 32)
        } else {
            storedSelect
        }) as CallableAction?

        var saveAction: CallableAction? = null
        // The save action is offered only when the current state shows the save option, and then
        // only if a remembered flag is true. That flag is recomputed only when the view model
        // changes. It becomes true only when suggestions are enabled, the session is eligible and
        // the session config flag is set; otherwise it stays false.
        if (MathUtil.stateValue(uiState).showSaveOption) {
            val saveFlagChanged = ComposeFactory.changedInstanceInNewGroup(this, viewModel, 848626703)
            var storedSaveFlag = rememberedValue()
            if (saveFlagChanged || storedSaveFlag === empty) {
                if (viewModel.suggestionsEnabled) {
                    val accountUtils = AccountUtils.INSTANCE
                    val userSession = viewModel.userSession
                    if (accountUtils.isEligible(userSession)) {
                        saveEnabled = ComposerUtils.getBooleanFlag(
                            ComposerUtils.configFor(userSession, false),
                            36322379508564043L
                        )
                    }
                }
                storedSaveFlag = ImageUrlFactory.rememberBoolean(this, saveEnabled)
            }
            if (ComposerUtils.isTrue(storedSaveFlag)) {
                val saveChanged = ComposeFactory.changedInNewGroup(this, viewModel, 848741372)
                var storedSave = rememberedValue()
                if (saveChanged || storedSave === empty) {
                    storedSave = SaveOptionLambda(viewModel, 25)
                    updateRememberedValue(storedSave)
                }
                saveAction = storedSave as CallableAction?
                ComposerInternals.endGroup(composerInternals, false)
            } else {
                // The empty replace groups in the other branches keep the group structure aligned
                // with the branch that builds the save action.
                startReplaceGroup(848804116)
                ComposerInternals.endGroup(composerInternals, false)
            }
        } else {
            startReplaceGroup(848855576)
        }
        ComposerInternals.endGroup(composerInternals, false)

        // The result is passed straight to render as one of its trailing arguments.
        val isSpecialType = ComposerUtils.integersEqual(shareType, IntConstants.SPECIAL_TYPE)

        val closeChanged = changed(viewModel)
        var storedClose = rememberedValue()
        if (closeChanged || storedClose === empty) {
            // From here on, each handler is rebuilt and stored back with updateRememberedValue
            // whenever the view model instance changes.
            storedClose = ServiceProviderLambda(viewModel, 69)
            updateRememberedValue(storedClose)
        }
        val closeAction = storedClose as Function0<*>?

        val dispatchChanged = changed(viewModel)
        var storedDispatch = rememberedValue()
        if (dispatchChanged || storedDispatch === empty) {
            storedDispatch = DispatchLambda14(viewModel, 23)
            updateRememberedValue(storedDispatch)
        }
        val dispatchAction = storedDispatch as Function1<*, *>?

        val inputChanged = changed(viewModel)
        var storedInput = rememberedValue()
        if (inputChanged || storedInput === empty) {
            storedInput = ShareSheetActionLambda(viewModel, 3)
            updateRememberedValue(storedInput)
        }
        val inputHandler = storedInput as Function1<*, *>?

        val storedDefaultCallback = rememberedValue()
        // The default and fallback callbacks are created once and are not keyed on the view model,
        // so they survive a change of view model.
        val defaultCallback = (if (storedDefaultCallback === empty) {
            RememberHelpers.rememberCallback(this, 282)
        } else {
            storedDefaultCallback
        }) as ShareSheetCallback?

        val modelCallbackChanged = changed(viewModel)
        var storedModelCallback = rememberedValue()
        if (modelCallbackChanged || storedModelCallback === empty) {
            storedModelCallback = ModelCallbackLambda(viewModel, 0)
            updateRememberedValue(storedModelCallback)
        }
        val modelCallback = storedModelCallback as ShareSheetCallback?

        val selectionChanged = changed(viewModel)
        var storedSelection = rememberedValue()
        if (selectionChanged || storedSelection === empty) {
            storedSelection = ShareSheetActionLambda(viewModel, 1)
            updateRememberedValue(storedSelection)
        }
        val selectionHandler = storedSelection as Function1<*, *>?

        val toggleChanged = changed(viewModel)
        var storedToggle = rememberedValue()
        if (toggleChanged || storedToggle === empty) {
            storedToggle = ShareSheetActionLambda(viewModel, 2)
            updateRememberedValue(storedToggle)
        }
        val toggleHandler = storedToggle as Function1<*, *>?

        val firstServiceChanged = changed(viewModel)
        var storedFirstService = rememberedValue()
        if (firstServiceChanged || storedFirstService === empty) {
            storedFirstService = ServiceProviderLambda(viewModel, 67)
            updateRememberedValue(storedFirstService)
        }
        val firstServiceAction = storedFirstService as Function0<*>?

        val secondServiceChanged = changed(viewModel)
        var storedSecondService = rememberedValue()
        if (secondServiceChanged || storedSecondService === empty) {
            storedSecondService = ServiceProviderLambda(viewModel, 68)
            updateRememberedValue(storedSecondService)
        }
        val secondServiceAction = storedSecondService as Function0<*>?

        val storedFallbackCallback = rememberedValue()
        val fallbackCallback = (if (storedFallbackCallback === empty) {
            RememberHelpers.rememberCallback(this, 283)
        } else {
            storedFallbackCallback
        }) as ShareSheetCallback?

        val dispatcherChanged = ComposerFlags.changedTwoObjects(this, viewModel, currentContext)
        var storedDispatcher = rememberedValue()
        if (dispatcherChanged || storedDispatcher === empty) {
            storedDispatcher = ActionDispatcher2(7, currentContext, viewModel)
            updateRememberedValue(storedDispatcher)
        }
        val dispatcherHandler = storedDispatcher as Function1<*, *>?

        val storedDefaultFunction = rememberedValue()
        val defaultFunction = (if (storedDefaultFunction === empty) {
            RememberHelpers.rememberFunction(this, 1195)
        } else {
            storedDefaultFunction
        }) as Function0<*>?

        val copyLinkChanged = ComposerFlags.changedTwoObjects(this, viewModel, currentContext)
        var storedCopyLink = rememberedValue()
        if (copyLinkChanged || storedCopyLink === empty) {
            storedCopyLink = ShareCopyLink(8, currentContext, viewModel)
            updateRememberedValue(storedCopyLink)
        }
        val copyLinkAction = storedCopyLink as Function0<*>?

        val openHandler = openAction as Function1<*, *>?
        val copyHandler = copyAction as Function0<*>?
        val selectHandler = selectAction as Function1<*, *>?
        LinkShareSheetContent.render(
            this, currentModifier, sheetState, null, onDismiss, closeAction, firstServiceAction, secondServiceAction,
            onSentAction, defaultFunction, copyLinkAction, copyHandler, null, null, null, null, null, null,
            saveAction as Function0<*>?, null, null, null, null,
            dispatchAction, inputHandler, selectionHandler, toggleHandler, dispatcherHandler, openHandler, selectHandler,
            null, defaultCallback, modelCallback, fallbackCallback, null, null,
            ((dirty shr 12) and 0xE) or 0x6000, ((dirty shr 3) and 0x380000) or 0xC30, 0, 0, 1944584192,
            127, isSpecialType, false, false
        )

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(890080423)
        }
    } else {
        skipToGroupEnd()
    }

    // Reached after both a full and a skipped pass. The restarter lets recomposition call this
    // function again with the original changedFlags and defaultFlags.
    endRestartGroup()?.block = LinkShareSheetRestarter(
        shareType, currentModifier, onDismiss, onSent, shareConfig, message, url,
        changedFlags, defaultFlags, 2, showSuggestions
    )
}
