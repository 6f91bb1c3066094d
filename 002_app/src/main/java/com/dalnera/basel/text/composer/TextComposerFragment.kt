/*
 * Hosts a text editing screen made of an edit field, a live text preview, a text size slider and a
 * Material bottom sheet whose compose panels hold the tools, the toolbar menu and the style
 * content. The view models are only wired up in the constructor and are created on first use.
 * onCreate prepares the colors, the tool list and the sizing arguments, onCreateView binds or
 * reuses the sheet views, and onViewCreated attaches listeners and starts the flow collectors, so
 * the three must run in that order. Keyboard height callbacks resize the sheet and the edit
 * field's bottom offset, and sheet offset changes fade the header and the background. Closing goes
 * through dismiss, which can park a reason while the sheet hides, and then finishComposing, which
 * takes a snapshot of the edits, builds the result drawable, picks a preset name and launches the
 * completion job.
 */
package com.dalnera.basel.text.composer

import X.ActivityProducerLambda
import X.ActivityResultLambda
import X.ActivityViewModelLazy
import X.AiStyleMode
import X.AlignmentMode
import X.ArrayHelpers
import X.BackPressHandler
import X.BackgroundMode
import X.BottomSheetColors
import X.BottomSheetViewCache
import X.BottomSheetViews
import X.CaptureSessionViewModel
import X.CleanupHandle
import X.CleanupLambda
import X.CollapseSheetRunnable
import X.ColorHelpers
import X.ColorMode
import X.CommonHelpers
import X.ComposeDisposeStrategy
import X.ComposeLambdas
import X.ComposerAccessors
import X.ComposerContentLambda
import X.ComposerFocusListener
import X.ComposerJob
import X.ComposerMode
import X.ComposerSheetViewModel
import X.ComposerStateCollector
import X.ComposerTab
import X.ComposerTextWatcher
import X.ComposerTouchListener
import X.ConfigAccess
import X.ConfigHelpers
import X.ConfigReadOptions
import X.ConstantFactoryLambda
import X.Coroutines
import X.CreationLogger
import X.DefaultToolOrder
import X.DelayedRenderRunnable
import X.DeviceConfig
import X.DictionaryEditorDismisser
import X.DictionaryUiState
import X.DisplayHelpers
import X.DrawableContainerJob
import X.DrawableGestureDelegate
import X.EditBatch
import X.EditTextAccessibilityDelegate
import X.EffectRenderer
import X.ExpandSheetRunnable
import X.ExtrasProducerLambda
import X.FactoryHelpers
import X.FinishComposingJob
import X.FlowHelpers
import X.FocusCoordinator
import X.FontFilter
import X.FontNameResolver
import X.FontPickerMode
import X.FontPickerRequest
import X.FragmentActionLambda
import X.FragmentCallbackLambda
import X.FragmentChecks
import X.FragmentCoroutines
import X.FragmentFactoryLambda
import X.FragmentFlowCollector
import X.FragmentJobLauncher
import X.FragmentProducerLambda
import X.FragmentState
import X.FragmentValueLambda
import X.GestureCallback
import X.InitialMode
import X.InsetValues
import X.InsetsCompat
import X.InsetsHelper
import X.IntPair
import X.IntegerConstants
import X.JobScope
import X.KeyboardComposerMode
import X.KeyboardDetectors
import X.KeyboardHeightDetector
import X.KeyboardHeightListener
import X.KotlinHelpers
import X.LaunchStart
import X.LayoutChangeListener
import X.LayoutHelper
import X.Lazies
import X.LazyValue
import X.LifecycleScopes
import X.ListHelpers
import X.MathHelpers
import X.MediaPrefetcher
import X.MediaSelectionViewModel
import X.MiscHelpers
import X.NumberHelpers
import X.OpenFontPickerRunnable
import X.OpenStylePickerRunnable
import X.OverlapWatchJob
import X.OverlapWatcher
import X.OverlayOpening
import X.OverlayShown
import X.OverlayViewModel
import X.OwnerProducerLambda
import X.ParentLayoutViewModel
import X.PendingDismiss
import X.PerfMarkers
import X.PermissionContract
import X.PermissionServices
import X.PrefetchFlagLambda
import X.PrefetcherLambda
import X.PreferenceKey
import X.PreviewControlsContent
import X.PreviewControlsController
import X.ResultContract
import X.RootInsetsListener
import X.ScopeHelpers
import X.ServiceLocator
import X.Services
import X.SessionFragment
import X.SharedFactoryLambda
import X.SharedToolsViewModel
import X.SheetCallback
import X.SheetContentLambda
import X.SheetDragCollector
import X.SheetExpandedRunnable
import X.SheetFlowJob
import X.SheetGestureConfig
import X.SheetGestureController
import X.SheetOffset
import X.SheetStateCallback
import X.StateHelpers
import X.StickerStateViewModel
import X.StoreProducerLambda
import X.StringHelpers
import X.StylePickerMode
import X.StylePreferences
import X.StyleSuggestionViewModel
import X.SuspendBlock
import X.TextChecks
import X.TextComposerViewModel
import X.TextDrawable
import X.TextDrawableFactory
import X.TextEditMode
import X.TextEffectsLambda
import X.TextEffectsProvider
import X.TextLayoutCache
import X.TextLayoutViewModel
import X.TextPreviewRenderer
import X.TextPreviewView
import X.TextSizeEvent
import X.TextSizeRatio
import X.TextSizeSliderListener
import X.TextStyle
import X.TextStylePreferences
import X.TextStyleRegistry
import X.TextStyleSerializer
import X.ToolConfig
import X.ToolListBuilder
import X.ToolbarMenuContent
import X.TypeaheadController
import X.TypeaheadSession
import X.TypeaheadState
import X.TypingMode
import X.UiUtils
import X.UserPreferences
import X.ViewAnimator
import X.ViewCompatHelpers
import X.ViewHelpers
import X.ViewModelAccessor
import X.ViewModelLazies
import X.ViewModelScopes
import X.ViewParentHelpers
import X.ViewSetters
import X.ViewStateJob
import X.WatcherHierarchyListener
import X.WatcherLayoutListener
import X.WindowHelpers

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.StaticLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.EditText

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalnera.barcelona.R
import com.dalnera.basel.text.composer.util.SerializableTextStyleData
import com.dalnera.basel.text.composer.view.NewTextPreviewImageView
import com.dalnera.basel.text.composer.view.OldTextPreviewImageView
import com.dalnera.basel.text.composer.viewmodel.AiStyleTextViewModel
import com.dalnera.basel.text.composer.viewmodel.PersonalDictionaryViewModel
import com.dalnera.common.session.UserSession
import com.dalnera.common.ui.widget.touchinterceptorlayout.TouchInterceptorFrameLayout
import com.dalnera.common.util.ViewExtensionsKt
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel
import com.dalnera.ui.text.ConstrainedEditText
import com.dalnera.ui.widget.drawing.StrokeWidthTool
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer

import java.util.Collections

class TextComposerFragment : SessionFragment(), BackPressHandler, KeyboardHeightListener, TextSizeSliderListener {

    /**
     * Height in pixels of the sheet drag handle plus its top and bottom margins. It is measured in
     * onCreateView and added to every sheet height that follows the keyboard.
     */
    var handleHeight: Int = 0
    /**
     * Extra pixels added to the sheet height when the keyboard height comes from the detector
     * rather than from the IME inset. It is recomputed in each onCreateView from the display,
     * window and system bar sizes.
     */
    var bottomInsetOffset: Int = 0
    /**
     * ARG_OVERLAPPING_NAV_BAR_HEIGHT converted from dp to pixels. Only whether it is zero is used:
     * on the older inset path, a nonzero value makes bottomInsetOffset take the navigation bar
     * height.
     */
    var overlappingNavBarHeight: Int = 0
    /**
     * Kept so the same callback can be removed from A0l before the behavior is dropped in
     * onCreateView, onDestroyView and finishComposing. A callback that stays registered would keep
     * calling into a fragment that no longer owns the sheet.
     */
    var bottomSheetCallback: SheetCallback? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var lastTextStyle: TextStyle? = null
    var initialMode: ComposerMode? = null
    lateinit var bottomSheetColors: BottomSheetColors
    /**
     * Last sheet height computed while the keyboard had a positive height. When it is set,
     * getCollapsedSheetHeight returns it ahead of the fixed dp defaults. Nothing in this class
     * clears it once it is set.
     */
    var keyboardSheetHeight: Int? = null
    lateinit var bottomSheetRoot: Function3<*, *, *, *>
    /**
     * Read from ARG_ENABLE_HEIGHT_CALCULATION_USING_IME_INSET. When it is true on API 30 and above
     * with IME animation disabled, the sheet height starts from the bottom of the root IME inset
     * instead of the height the detector reports.
     */
    var useImeInsetForHeight: Boolean = false
    /**
     * Set once onCreateView has bound the sheet views. Together with the view cache it lets a
     * later onCreateView skip binding again. onDestroyView resets it only when the parent reuses
     * the sheet.
     */
    var isBottomSheetBound: Boolean = false
    var layoutPending: Boolean = false
    /**
     * Created in onCreateView, so onDestroy checks isInitialized before stopping it, in case the
     * view was never created.
     */
    lateinit var keyboardHeightChangeDetector: KeyboardHeightDetector
    var bottomSheetContainer: ConstraintLayout? = null
    var bottomSheetContentContainer: ComposeView? = null
    var bottomSheetContentToolbarMenu: ComposeView? = null
    var bottomSheetCoordinatorLayout: CoordinatorLayout? = null
    var drawableContainer: InteractiveDrawableContainer? = null
    var editText: ConstrainedEditText? = null
    var textComposerHeaderView: ComposeView? = null
    var textComposerToolsContainer: ViewGroup? = null
    var textDrawablePreview: TextPreviewView? = null
    var textSizeTool: StrokeWidthTool? = null
    var toolsView: ComposeView? = null

    /**
     * Every holder below is resolved on its first getValue, never at construction, so the view
     * models and controllers come into being only when a lifecycle method or callback first asks
     * for them.
     */
    val textComposerViewModel: LazyValue
    val captureSessionViewModel: LazyValue
    val overlayViewModel: LazyValue
    val personalDictionaryViewModel: LazyValue
    val styleSuggestionViewModel: LazyValue
    val allowSheetDragWithSuggestion: LazyValue
    val composerSheetViewModel: LazyValue
    val sharedToolsViewModel: LazyValue
    val mediaSelectionViewModel: LazyValue
    val textLayoutViewModel: LazyValue
    val stickerStateViewModel: LazyValue
    val typeaheadController: LazyValue
    val focusCoordinator: LazyValue
    val clipsCreationDraftViewModel: LazyValue
    val aiStyleTextViewModel: LazyValue
    val textEffectsController: LazyValue
    val startSheetHidden: LazyValue
    val drawableInteractionHandler: LazyValue
    val previewControlsController: LazyValue
    val sheetGestureController: LazyValue
    val isSheetGestureEnabled: LazyValue
    val personalDictionaryDismisser: LazyValue
    val textStyleLogger: LazyValue
    val shouldPrefetchMedia: LazyValue
    val emojiController: LazyValue
    val sheetStateObserver: LazyValue
    val textAnalytics: LazyValue
    val drawableGestureDelegate: LazyValue
    val keyboardInsetsObserver: LazyValue
    val textPreviewRenderer: LazyValue
    val previewLoader: LazyValue
    val draftRestorer: LazyValue
    val fontLoader: LazyValue
    val cleanupHandle: LazyValue
    val bottomSheetViewCache: LazyValue
    val composeState: MutableState<*>
    val mediaPrefetcher: LazyValue
    val colorPaletteLoader: LazyValue

    /**
     * Each view model entry combines a lazy owner, a store producer and either a factory or an
     * extras producer, so the view model is looked up or created on the first getValue.
     * sharedToolsViewModel is built instead through ActivityViewModelLazy with activity producers.
     * The remaining controllers and flags are plain lazies, some built with unsafeLazy and so not
     * synchronized.
     */
    init {
        val textComposerFactory = FragmentFactoryLambda(this, 38)
        val textComposerOwner = FactoryHelpers.lazyOwner(OwnerProducerLambda(this, 96), 684)
        val textComposerClass = KotlinHelpers.kotlinClass(TextComposerViewModel::class.java)
        textComposerViewModel = ViewModelLazies.create(textComposerOwner, StoreProducerLambda(textComposerOwner, 110), textComposerFactory, textComposerClass, 115)
        val captureSessionProducer = FragmentProducerLambda(this, 101)
        val captureSessionFactory = FragmentCallbackLambda(this, 3)
        val captureSessionOwner = FactoryHelpers.lazyOwner(captureSessionProducer, 689)
        val captureSessionClass = KotlinHelpers.kotlinClass(CaptureSessionViewModel::class.java)
        captureSessionViewModel = ViewModelLazies.create(captureSessionOwner, StoreProducerLambda(captureSessionOwner, 116), captureSessionFactory, captureSessionClass, 117)
        val overlayProducer = FragmentProducerLambda(this, 100)
        val overlayFactory = ConstantFactoryLambda(51)
        val overlayOwner = FactoryHelpers.lazyOwner(overlayProducer, 679)
        val overlayClass = KotlinHelpers.kotlinClass(OverlayViewModel::class.java)
        overlayViewModel = ViewModelLazies.create(overlayOwner, StoreProducerLambda(overlayOwner, 96), overlayFactory, overlayClass, 97)
        val dictionaryProducer = FragmentProducerLambda(this, 102)
        val dictionaryFactory = FragmentFactoryLambda(this, 35)
        val dictionaryOwner = FactoryHelpers.lazyOwner(dictionaryProducer, 680)
        val dictionaryClass = KotlinHelpers.kotlinClass(PersonalDictionaryViewModel::class.java)
        personalDictionaryViewModel = ViewModelLazies.create(dictionaryOwner, StoreProducerLambda(dictionaryOwner, 98), dictionaryFactory, dictionaryClass, 99)
        val suggestionProducer = FragmentProducerLambda(this, 97)
        val suggestionExtras = ExtrasProducerLambda(this, 13)
        val suggestionOwner = FactoryHelpers.lazyOwner(suggestionProducer, 681)
        val suggestionClass = KotlinHelpers.kotlinClass(StyleSuggestionViewModel::class.java)
        styleSuggestionViewModel = ViewModelLazies.create(suggestionOwner, StoreProducerLambda(suggestionOwner, 100), suggestionExtras, suggestionClass, 101)
        // Consulted by onBackPressed and expandSheet. While a style suggestion is selected, back
        // is swallowed and sheet dragging is turned off unless this is true.
        allowSheetDragWithSuggestion = KotlinHelpers.unsafeLazy(FragmentFactoryLambda(this, 32))
        val sheetProducer = FragmentProducerLambda(this, 104)
        val sheetFactory: SharedFactoryLambda = KotlinHelpers.sharedFactory(766)
        val sheetOwner = FactoryHelpers.lazyOwner(sheetProducer, 682)
        val sheetClass = KotlinHelpers.kotlinClass(ComposerSheetViewModel::class.java)
        composerSheetViewModel = ViewModelLazies.create(sheetOwner, StoreProducerLambda(sheetOwner, 102), sheetFactory, sheetClass, 103)
        val sharedToolsFactory = FragmentCallbackLambda(this, 2)
        val sharedToolsClass = KotlinHelpers.kotlinClass(SharedToolsViewModel::class.java)
        val sharedToolsStore = ActivityProducerLambda(this, 31)
        val sharedToolsExtras = ActivityProducerLambda(this, 32)
        sharedToolsViewModel = ActivityViewModelLazy(sharedToolsStore, sharedToolsFactory, sharedToolsExtras, sharedToolsClass)
        val mediaSelectionFactory = FragmentFactoryLambda(this, 25)
        val mediaSelectionOwner = FactoryHelpers.lazyOwner(OwnerProducerLambda(this, 97), 683)
        val mediaSelectionClass = KotlinHelpers.kotlinClass(MediaSelectionViewModel::class.java)
        mediaSelectionViewModel = ViewModelLazies.create(mediaSelectionOwner, StoreProducerLambda(mediaSelectionOwner, 104), mediaSelectionFactory, mediaSelectionClass, 105)
        val textLayoutFactory = FragmentFactoryLambda(this, 41)
        val textLayoutOwner = FactoryHelpers.lazyOwner(OwnerProducerLambda(this, 98), 685)
        val textLayoutClass = KotlinHelpers.kotlinClass(TextLayoutViewModel::class.java)
        textLayoutViewModel = ViewModelLazies.create(textLayoutOwner, StoreProducerLambda(textLayoutOwner, 106), textLayoutFactory, textLayoutClass, 107)
        val stickerStateProducer = FragmentProducerLambda(this, 99)
        val stickerStateExtras = ExtrasProducerLambda(this, 15)
        val stickerStateOwner = FactoryHelpers.lazyOwner(stickerStateProducer, 686)
        val stickerStateClass = KotlinHelpers.kotlinClass(StickerStateViewModel::class.java)
        stickerStateViewModel = ViewModelLazies.create(stickerStateOwner, StoreProducerLambda(stickerStateOwner, 108), stickerStateExtras, stickerStateClass, 109)
        typeaheadController = Lazies.create(FragmentValueLambda(this, 8))
        focusCoordinator = Lazies.create(FragmentValueLambda(this, 9))
        val draftProducer = FragmentProducerLambda(this, 98)
        val draftExtras = ExtrasProducerLambda(this, 14)
        val draftOwner = FactoryHelpers.lazyOwner(draftProducer, 687)
        val draftClass = KotlinHelpers.kotlinClass(ClipsCreationDraftViewModel::class.java)
        clipsCreationDraftViewModel = ViewModelLazies.create(draftOwner, StoreProducerLambda(draftOwner, 111), draftExtras, draftClass, 112)
        val aiStyleProducer = FragmentProducerLambda(this, 96)
        val aiStyleFactory = FragmentFactoryLambda(this, 23)
        val aiStyleOwner = FactoryHelpers.lazyOwner(aiStyleProducer, 688)
        val aiStyleClass = KotlinHelpers.kotlinClass(AiStyleTextViewModel::class.java)
        aiStyleTextViewModel = ViewModelLazies.create(aiStyleOwner, StoreProducerLambda(aiStyleOwner, 113), aiStyleFactory, aiStyleClass, 114)
        textEffectsController = Lazies.create(TextEffectsLambda(this, 4))
        // When true, the sheet starts with A0H(5), the header stays transparent and the preview
        // controls bar starts invisible. dismiss also needs it to be true before it can hide the
        // sheet first instead of finishing at once.
        startSheetHidden = Lazies.create(FragmentValueLambda(this, 10))
        drawableInteractionHandler = FragmentFactoryLambda.lazyOf(this, 24)
        previewControlsController = FragmentFactoryLambda.lazyOf(this, 36)
        sheetGestureController = Lazies.create(FragmentValueLambda(this, 7))
        isSheetGestureEnabled = FragmentFactoryLambda.lazyOf(this, 31)
        personalDictionaryDismisser = FragmentFactoryLambda.lazyOf(this, 34)
        textStyleLogger = FragmentFactoryLambda.lazyOf(this, 39)
        // When true, onCreate asks the media prefetcher to start prefetching as soon as the
        // fragment is created.
        shouldPrefetchMedia = KotlinHelpers.unsafeLazy(PrefetchFlagLambda(this, 4))
        emojiController = FragmentFactoryLambda.lazyOf(this, 40)
        sheetStateObserver = KotlinHelpers.unsafeLazy(FragmentFactoryLambda(this, 30))
        textAnalytics = KotlinHelpers.unsafeLazy(FragmentFactoryLambda(this, 22))
        drawableGestureDelegate = Lazies.create(FragmentValueLambda(this, 17))
        keyboardInsetsObserver = KotlinHelpers.unsafeLazy(FragmentFactoryLambda(this, 26))
        textPreviewRenderer = Lazies.create(FragmentActionLambda(this, 10))
        previewLoader = Lazies.create(FragmentValueLambda(this, 14))
        draftRestorer = KotlinHelpers.unsafeLazy(FragmentFactoryLambda(this, 27))
        fontLoader = FragmentFactoryLambda.lazyOf(this, 29)
        cleanupHandle = Lazies.create(CleanupLambda(this, 6))
        bottomSheetViewCache = Lazies.create(ConstantFactoryLambda(50))
        composeState = CommonHelpers.createMutableState(null)
        mediaPrefetcher = Lazies.create(PrefetcherLambda(this, 0))
        colorPaletteLoader = Lazies.create(FragmentProducerLambda(this, 103))
    }

    /**
     * Holds a dismissal reason while the sheet is being hidden. A second dismiss merges its own
     * reason into this one, and onDestroyView finishes composing with the stored reason if one is
     * still set.
     */
    val pendingDismiss: PendingDismiss = PendingDismiss(0)
    /**
     * Declared as a property initializer because AndroidX requires activity result callbacks to be
     * registered before the fragment reaches the created state.
     */
    val resultLauncher = registerForActivityResult(ResultContract(0), ActivityResultLambda(this, 1))
    /**
     * Registered at construction for the same reason, through the shared permission requester,
     * with this fragment as owner and a PermissionContract.
     */
    val permissionRequest = run {
        val requester = PermissionServices.getInstance().getRequester()
        val contract = PermissionContract(0)
        requester.register(ActivityResultLambda(this, 0), this, contract)
    }

    /**
     * Sets importantForAccessibility on the parent fragment's top view container, drawer container
     * and header view, skipping any that are missing or a parent view that is not a ViewGroup.
     * onResume passes 4 (IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS) so accessibility
     * services skip that chrome while the composer is up, and onDestroyView passes 0
     * (IMPORTANT_FOR_ACCESSIBILITY_AUTO) to bring it back.
     */
    private fun setParentAccessibility(importance: Int) {
        val view: View? = parentFragment?.view
        if (view is ViewGroup) {
            val topViewContainer = view.findViewById<View>(R.id.basel_postcapture_top_view_container)
            if (topViewContainer != null) {
                topViewContainer.importantForAccessibility = importance
            }
            val drawerContainer = view.findViewById<View>(R.id.basel_postcapture_drawer_container)
            if (drawerContainer != null) {
                drawerContainer.importantForAccessibility = importance
            }
            val headerView = view.findViewById<View>(R.id.basel_postcapture_header_view)
            if (headerView != null) {
                headerView.importantForAccessibility = importance
            }
        }
    }

    /**
     * Returns the superclass mode unchanged. The user session is fetched only when that mode
     * differs from UNCHANGED.
     */
    override fun getSystemUiMode(): Int? {
        val mode = super.getSystemUiMode()
        if (mode != IntegerConstants.UNCHANGED) {
            getUserSession()
        }
        return mode
    }

    /**
     * Closes the composer, either at once through finishComposing or by hiding the sheet first and
     * parking the reason in pendingDismiss. The reason is chosen by priority: discarded beats
     * confirmed, so dismiss(true, true) gives DISCARDED, and dismiss(false, false) gives DEFAULT.
     */
    fun dismiss(confirmed: Boolean, discarded: Boolean) {
        // An active sheet gesture is cleared, and the controller refreshed, before the method
        // decides how to close.
        if (CommonHelpers.getLazyBoolean(isSheetGestureEnabled)) {
            val controller = sheetGestureController.getValue() as SheetGestureController
            controller.activeGesture = null
            SheetGestureController.refresh(controller)
        }
        val reason: Int?
        if (discarded) {
            reason = IntegerConstants.DISCARDED
        } else if (confirmed) {
            reason = IntegerConstants.CONFIRMED
        } else {
            reason = IntegerConstants.DEFAULT
        }
        val pending = pendingDismiss
        val resumed = isResumed
        val animateOut = CommonHelpers.getLazyBoolean(startSheetHidden)
        val behavior = bottomSheetBehavior
        val state: Number?
        if (behavior != null) {
            state = behavior.A0I
        } else {
            state = null
        }
        // Hiding first is possible only while the fragment is resumed, startSheetHidden is true
        // and the behavior reports an A0I that is not 5. For example, A0I 4 gives 1 and A0I 5
        // gives 0, and a paused fragment or a missing behavior gives 0.
        val canAnimate: Int
        if (resumed && animateOut && state != null) {
            val stateValue = state.toInt()
            var animates = 1
            if (stateValue == 5) {
                animates = 0
            }
            canAnimate = animates
        } else {
            canAnimate = 0
        }
        // A reason that is already pending means a close is under way. The two reasons are merged
        // by priority, so pending CONFIRMED plus a new DEFAULT stays CONFIRMED and pending DEFAULT
        // plus a new DISCARDED becomes DISCARDED, and action takes the DISCARDED constant. With
        // nothing pending and no possible animation, action is DEFAULT. Otherwise the new reason
        // is parked and action is CONFIRMED.
        val pendingReason = pending.reason
        val action: Number
        if (pendingReason != null) {
            var merged: Int? = IntegerConstants.DISCARDED
            action = IntegerConstants.DISCARDED
            if (pendingReason != merged && reason != merged) {
                merged = IntegerConstants.CONFIRMED
                if (pendingReason != merged && reason != merged) {
                    merged = IntegerConstants.DEFAULT
                }
            }
            pending.reason = merged
        } else if (canAnimate == 0) {
            action = IntegerConstants.DEFAULT
        } else {
            pending.reason = reason
            action = IntegerConstants.CONFIRMED
        }
        // The int value of action decides what happens next. 0 falls through to finishComposing
        // with this call's reason. 1 sets A0Q to false, calls A0H(5) and returns. Any other value
        // returns with nothing more done.
        val actionValue = action.toInt()
        if (actionValue != 0) {
            if (actionValue == 1) {
                val behavior1 = bottomSheetBehavior
                if (behavior1 != null) {
                    behavior1.A0Q = false
                    behavior1.A0H(5)
                }
            }
            return
        }
        finishComposing(this, reason)
    }

    /**
     * Handles back in priority order, and every path returns true, so back never reaches the host.
     * A selected style suggestion swallows back unless dragging with it is allowed, in which case
     * the method dismisses right away. Otherwise it closes, in turn, an open dictionary editor, an
     * active typeahead query, an overlay that is shown or opening, and a focused edit field. Only
     * when none of these applies does it call dismiss(false, false).
     */
    override fun onBackPressed(): Boolean {
        if ((styleSuggestionViewModel.getValue() as StyleSuggestionViewModel).selectedSuggestion.getValue() != null) {
            if (!CommonHelpers.getLazyBoolean(allowSheetDragWithSuggestion)) {
                return true
            }
        } else {
            if (((personalDictionaryViewModel.getValue() as PersonalDictionaryViewModel).uiState.getValue() as DictionaryUiState).isEditorOpen) {
                (personalDictionaryDismisser.getValue() as DictionaryEditorDismisser).dismiss()
                return true
            }
            val session: TypeaheadSession = (typeaheadController.getValue() as TypeaheadController).session
            val state: TypeaheadState = session.state
            val activeQuery = state.activeQuery
            val handled: Int
            // A locked query swallows back as it stands. An unlocked query has its results
            // cleared, and is marked dismissed if it was showing. Back is then swallowed only when
            // the query still equals the original and an onRestore action exists, which runs after
            // the reset. For example, a query edited away from its original loses its results but
            // lets back go on to the overlay check.
            if (activeQuery != null) {
                if (!state.isLocked) {
                    if (state.isShowing) {
                        state.wasDismissed = true
                    }
                    state.pendingResult = null
                    TypeaheadState.clearResults(state)
                    if (activeQuery != state.originalQuery) {
                        handled = 0
                    } else {
                        val restore = state.onRestore
                        if (restore == null) {
                            handled = 0
                        } else {
                            TypeaheadState.reset(state)
                            restore.invoke()
                            handled = 1
                        }
                    }
                } else {
                    handled = 1
                }
            } else {
                handled = 0
            }
            // The session is refreshed and notified whether or not back was swallowed, so cleared
            // results show up even when back continues to the next check.
            TypeaheadSession.refresh(session)
            TypeaheadSession.notifyChanged(session)
            if (handled != 0) {
                return true
            }
            // An overlay in OverlayShown or OverlayOpening state is dismissed, which swallows back
            // before the edit field is looked at.
            val overlay = overlayViewModel
            val overlayState = (overlay.getValue() as OverlayViewModel).overlayState.getValue()
            if (overlayState is OverlayShown || overlayState == OverlayOpening) {
                (overlay.getValue() as OverlayViewModel).dismissOverlay()
                return true
            }
            // A focused edit field loses focus and the keyboard is hidden. Back is swallowed even
            // if the field reference turns null between the two reads.
            val editText: View? = this.editText
            if (editText != null && editText.hasFocus()) {
                val editText1: View? = this.editText
                if (editText1 != null) {
                    editText1.clearFocus()
                    UiUtils.setKeyboardVisible(editText1, false)
                    return true
                }
                return true
            }
        }
        dismiss(false, false)
        return true
    }

    /**
     * Stores the new height in the text composer view model and keeps the previous one. In typing
     * mode with the sheet visible, it resizes the sheet so it sits above the keyboard. Finally, a
     * drop in height while in any keyboard mode updates the view model's keyboard state.
     */
    override fun onKeyboardHeightChanged(height: Int, isOpen: Boolean) {
        // Read before the view model is updated, so the comparison at the end of the method sees
        // the old height.
        val previousHeight = NumberHelpers.toInt(getTextComposerViewModel(this).keyboardHeight.getValue() as Number)
        val viewModel = getTextComposerViewModel(this)
        viewModel.keyboardEvent.publish(null)
        viewModel.previousKeyboardHeight = viewModel.currentKeyboardHeight
        viewModel.currentKeyboardHeight = height
        viewModel.keyboardHeightTracker.update(height)
        val behavior = bottomSheetBehavior
        if (behavior != null) {
            val mode = FragmentState.currentMode(this)
            if (mode is KeyboardComposerMode) {
                if (mode is TypingMode && mode.isSheetVisible) {
                    val toolsView: View? = this.toolsView
                    val measuredHeight: Int
                    if (toolsView != null) {
                        measuredHeight = toolsView.measuredHeight
                    } else {
                        measuredHeight = 0
                    }
                    // On API 30 and above, with IME animation disabled and the IME inset argument
                    // set, the bottom of the root inset of type 8 replaces the detector's height.
                    // It stays null when the decor view or the insets are missing.
                    var imeBottom: Number? = null
                    if (useImeInsetForHeight && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !DeviceConfig.isImeAnimationEnabled()) {
                        val decorView = activity?.window?.decorView
                        val rootInsets = if (decorView != null) InsetsHelper.getRootInsets(decorView) else null
                        val imeInsets: InsetValues? = rootInsets?.impl?.getInsets(8)
                        if (imeInsets != null) {
                            imeBottom = imeInsets.bottom
                        }
                    }
                    // Example: a detector height of 800, a tools view of 120, a handle of 40 and a
                    // bottomInsetOffset of 60 give 1020. With an IME inset bottom of 860 the
                    // result is 860 + 120 + 40 = 1020, and bottomInsetOffset is not added. If the
                    // tools view has not been measured yet (height 0), the inset-based height is
                    // still used but is not saved to keyboardSheetHeight.
                    var updatesSavedHeight = 1
                    val sheetHeight: Int
                    if (imeBottom != null) {
                        sheetHeight = imeBottom.toInt() + measuredHeight + handleHeight
                        if (measuredHeight == 0) {
                            updatesSavedHeight = 0
                        }
                    } else {
                        sheetHeight = height + measuredHeight + handleHeight + bottomInsetOffset
                    }
                    // The same height becomes the tools container's bottom padding and the edit
                    // field's bottom offset, with the top offset reset to 0, so the text is laid
                    // out above the sheet.
                    val textComposerToolsContainer: View? = this.textComposerToolsContainer
                    if (textComposerToolsContainer != null) {
                        textComposerToolsContainer.setPadding(textComposerToolsContainer.paddingLeft,
                                textComposerToolsContainer.paddingTop,
                                textComposerToolsContainer.paddingRight, sheetHeight)
                    }
                    val editText = this.editText
                    if (editText != null) {
                        editText.topOffset = 0
                        editText.bottomOffset = sheetHeight
                        ConstrainedEditText.applyOffsets(editText)
                    }
                    // A positive height sets the container's max height and A0G to the sheet
                    // height, caches the height, calls A0H(4) when A0I is not already 4, and may
                    // log. A height of 0 calls A0H(5) instead, unless A0I is already 5, and leaves
                    // the cached height as it was.
                    if (height > 0) {
                        val bottomSheetContainer = this.bottomSheetContainer
                        if (bottomSheetContainer != null) {
                            bottomSheetContainer.setMaxHeight(sheetHeight)
                        }
                        behavior.A0G(sheetHeight)
                        if (updatesSavedHeight != 0) {
                            keyboardSheetHeight = sheetHeight
                        }
                        if (behavior.A0I != 4) {
                            behavior.A0H(4)
                        }
                        maybeLogKeyboardShown(this)
                    } else if (behavior.A0I != 5) {
                        behavior.A0H(5)
                    }
                    ComposerSheetViewModel.ensureInitialized(this)
                }
            }
        }
        // This check sits outside the behavior check, so it runs even before the sheet is bound.
        // For example, going from 800 to 0 triggers the update, while going from 0 to 800 does
        // not.
        if (FragmentState.currentMode(this) is KeyboardComposerMode && previousHeight > height) {
            getTextComposerViewModel(this).updateKeyboardState(true, false, false)
        }
    }

    /**
     * Ends a text size drag. It clears the adjusting flag and the scaling and rotating gesture
     * flags, sends an inactive TextSizeEvent, and flushes the session's text style preferences so
     * the chosen size is written out.
     */
    override fun onSliderReleased() {
        getComposerSheetViewModel(this).isAdjustingTextSize = false
        val gestureState = getTextComposerViewModel(this).gestureState
        gestureState.isScaling = false
        gestureState.isRotating = false
        val sheetViewModel = getComposerSheetViewModel(this)
        val event = TextSizeEvent(0)
        event.isActive = false
        sheetViewModel.onTextSizeEvent(event)
        getTextComposerViewModel(this).committedStyle.getValue()
        TextStylePreferences.forSession(getUserSession()).flush()
    }

    /**
     * Maps the slider ratio onto a size range scaled by the font's sizeMultiplier: 12 to 64 at a
     * multiplier of 1, or 18 to 96 at 1.5. The result is set on the view model. Nothing happens
     * without the slider view, and the adjusting flag set here is cleared again by
     * onSliderReleased.
     */
    override fun onSliderValueChanged() {
        getComposerSheetViewModel(this).isAdjustingTextSize = true
        val textSizeTool = this.textSizeTool
        if (textSizeTool != null) {
            val viewModel = getTextComposerViewModel(this)
            val style = FragmentState.currentTextStyle(this)
            val currentRatio = textSizeTool.currentRatio
            val sizeMultiplier = style.font.metrics.sizeMultiplier
            viewModel.setTextSize(MathHelpers.interpolate(currentRatio, 12.0f * sizeMultiplier, sizeMultiplier * 64.0f).toFloat())
        }
    }

    /**
     * Uses the ARG_ANALYTICS_MODULE_NAME argument when it is present, and falls back to the fixed
     * name when the arguments or that key are missing.
     */
    override fun getModuleName(): String {
        val arguments: Bundle? = this.arguments
        if (arguments != null) {
            val string = arguments.getString("ARG_ANALYTICS_MODULE_NAME")
            if (string != null) {
                return string
            }
        }
        return "TextComposerFragment"
    }

    /**
     * Prepares the state that needs no views: the sheet colors, the compose root for the sheet
     * content, the tool list built from session config checks, and the sizing arguments. It runs
     * before onCreateView, which reads bottomSheetColors, overlappingNavBarHeight and
     * useImeInsetForHeight.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val token = PerfMarkers.begin(-1685916926)
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        val context = requireContext()
        initialMode = InitialMode
        // Colors are packed into the upper 32 bits of a long
        val transparent = context.getColor(R.color.bds_transparent).toLong() shl 32
        val grey = context.getColor(R.color.bds_grey_10).toLong() shl 32
        val background = context.getColor(R.color.barcelona_internal_background).toLong() shl 32
        val scrim = context.getColor(R.color.gray_18_20_transparent).toLong() shl 32
        val highlight = context.getColor(R.color.bds_white_10_transparent).toLong() shl 32
        // These packed values are turned back into ARGB ints through ColorHelpers.toArgb when
        // onCreateView tints the sheet container and the tools container.
        val colors = BottomSheetColors()
        colors.toolsBackground = transparent
        colors.sheetBackground = grey
        colors.surfaceColor = background
        colors.scrimColor = scrim
        colors.highlightColor = highlight
        bottomSheetColors = colors
        bottomSheetRoot = ComposeLambdas.create(SheetContentLambda(this, 22), -1478891133, true)
        val viewModel = getTextComposerViewModel(this)
        val session: UserSession = getUserSession()
        // The tool list depends on five session config checks read with CACHED options, plus fixed
        // true and false flags, and is stored on the view model before any view asks for tools.
        val toolConfig = ToolConfig()
        val config = ConfigAccess.getConfig(session, false)
        val options = ConfigReadOptions.CACHED
        val z = KotlinHelpers.isEnabled(options, config, 36314889087226453L)
        val z1 = KotlinHelpers.isEnabled(options, ConfigAccess.getConfig(session, false), 36317547671266340L)
        val z2 = KotlinHelpers.isEnabled(options, ConfigAccess.getConfig(session, false), 36317547671331877L)
        val z3 = KotlinHelpers.isEnabled(options, ConfigAccess.getUserConfig(session), 36314889087291990L)
        val z4 = CommonHelpers.isGateEnabled(ConfigAccess.getConfig(session, false), 36317547671659559L)
        val z5 = CommonHelpers.isGateEnabled(ConfigAccess.getConfig(session, false), 36317547672380459L)
        toolConfig.tools = ToolListBuilder.build(TextEffectsProvider.get(session), DefaultToolOrder, z, z1, z2, z3, true, true, true, z4, z5, false, false, false,
                false)
        viewModel.toolConfig = toolConfig
        // Any pending draft and the restoring flag are reset, so this composer instance starts
        // with no draft being restored.
        viewModel.pendingDraft = null
        getTextComposerViewModel(this).isRestoringDraft = false
        // The argument is given in dp and stored in pixels. It defaults to 0, which turns off the
        // navigation bar term of bottomInsetOffset on the older inset path.
        overlappingNavBarHeight = UiUtils.intDpToPx(arguments.getInt("ARG_OVERLAPPING_NAV_BAR_HEIGHT", 0), context).toInt()
        useImeInsetForHeight = arguments.getBoolean("ARG_ENABLE_HEIGHT_CALCULATION_USING_IME_INSET", false)
        getTextComposerViewModel(this)
        arguments.getInt("ARG_COMPOSITION_VIEW_WIDTH", 1080)
        getTextComposerViewModel(this)
        arguments.getInt("ARG_COMPOSITION_VIEW_HEIGHT", 1920)
        if (CommonHelpers.getLazyBoolean(shouldPrefetchMedia)) {
            getMediaPrefetcher(this).prefetch()
        }
        PerfMarkers.end(-508448354, token)
    }

    /**
     * Inflates the composer layout, computes bottomInsetOffset, binds the bottom sheet and its
     * behavior, and sets compose content on the header, the preview controls bar, the tools view,
     * the sheet content and the toolbar menu. It also starts the keyboard height detector with
     * this fragment as listener. The views found here are kept in fields that onViewCreated and
     * the keyboard callbacks read later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val token = PerfMarkers.begin(-762969763)
        // In a stacked timeline host with overlay mode on, the parent's overlay edit text
        // container gets visibility value 0 before the composer layout is inflated.
        val parent = parentFragment
        if (parent != null && FragmentChecks.isStackedTimelineHost(parent)) {
            val parentView = parent.requireView()
            val overlayMode = StateHelpers.isTrue(getComposerSheetViewModel(this).isOverlayMode)
            if (FragmentChecks.isStackedTimelineHost(parent) && overlayMode) {
                val overlayContainer = parentView.findViewById<View>(R.id.text_overlay_edit_text_container)
                if (overlayContainer != null) {
                    ViewSetters.setVisibility(overlayContainer, 0, -1020271697)
                }
            }
        }
        val view = inflater.inflate(R.layout.layout_text_composer, container, false)
        val insetOffset: Int
        // Without IME animation on API 30 and above, the offset is how far the window falls short
        // of the display once the system bars are counted: display 2400, status bar 100,
        // navigation bar 60 and window 2400 give 160. Otherwise it is 0, or the navigation bar
        // height when overlappingNavBarHeight is nonzero.
        if (!DeviceConfig.isImeAnimationEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val heightPixels = DisplayHelpers.getDisplayMetrics(requireContext()).heightPixels
            val windowHeight = WindowHelpers.getWindowHeight(requireContext())
            val systemBars = getSystemBarInsets(requireActivity())
            insetOffset = heightPixels + (ComposerAccessors.statusBarHeight(systemBars) + ComposerAccessors.navigationBarHeight(systemBars)) - windowHeight
        } else {
            insetOffset = if (overlappingNavBarHeight == 0) 0 else ComposerAccessors.navigationBarHeight(getSystemBarInsets(requireActivity()))
        }
        bottomInsetOffset = insetOffset
        // Binding is skipped when the sheet is already bound and the parent is not a stacked
        // timeline host, or when the cached views already belong to this root. Otherwise, for host
        // parents, the old callback is removed and the behavior dropped before the views are
        // looked up again.
        run bindSheet@{
            if (view is ViewGroup) {
                val root: ViewGroup = view
                val parentIsHost = FragmentChecks.isStackedTimelineHost(parentFragment)
                if (isBottomSheetBound) {
                    if (!parentIsHost) {
                        return@bindSheet
                    }
                    val cached = (bottomSheetViewCache.getValue() as BottomSheetViewCache).views
                    if (cached != null && cached.root === root) {
                        return@bindSheet
                    }
                }
                if (parentIsHost) {
                    val callback = bottomSheetCallback
                    if (callback != null) {
                        val behavior = bottomSheetBehavior
                        if (behavior != null) {
                            behavior.A0l.remove(callback)
                        }
                    }
                    bottomSheetBehavior = null
                    bottomSheetCallback = null
                }
                // When the parent reuses the sheet, the views found are stored in
                // BottomSheetViewCache together with their root, so a later pass with the same
                // root takes them from the cache. The coordinator is inflated and added only when
                // the root has none.
                val reuseSheet = FragmentChecks.reusesBottomSheet(parentFragment)
                var collapsedOffset = 0
                val contentView: ComposeView?
                if (reuseSheet) {
                    val cache = bottomSheetViewCache.getValue() as BottomSheetViewCache
                    val sheetInflater = LayoutInflater.from(requireContext())
                    var views = cache.views
                    if (views == null || views.root !== root) {
                        var coordinator: CoordinatorLayout? = root.findViewById(R.id.basel_stacked_timeline_bottom_sheet_coordinator_layout)
                        if (coordinator == null) {
                            val inflated = sheetInflater.inflate(R.layout.basel_layout_stacked_timeline_bottom_sheet,
                                    root, false)
                            coordinator = inflated as CoordinatorLayout
                            root.addView(coordinator)
                        }
                        val sheet = root.requireViewById<ConstraintLayout>(R.id.basel_stacked_timeline_bottom_sheet)
                        val toolbarMenu = root.requireViewById<ComposeView>(R.id.basel_stacked_timeline_bottom_sheet_toolbar_menu)
                        val header = root.requireViewById<ComposeView>(R.id.basel_stacked_timeline_bottom_sheet_header)
                        val content = root.requireViewById<ComposeView>(R.id.basel_stacked_timeline_bottom_sheet_compose_content_view)
                        views = BottomSheetViews()
                        views.root = root
                        views.coordinatorLayout = coordinator
                        views.container = sheet
                        views.toolbarMenu = toolbarMenu
                        views.header = header
                        views.content = content
                        cache.views = views
                    }
                    bottomSheetCoordinatorLayout = views.coordinatorLayout
                    this.bottomSheetContainer = views.container
                    this.bottomSheetContentToolbarMenu = views.toolbarMenu
                    this.toolsView = views.header
                    contentView = views.content
                } else {
                    // Without reuse, an existing coordinator is taken as it is; otherwise one is
                    // inflated and handed to addChild, which receives null if the inflated view is
                    // not a CoordinatorLayout. The requireViewById calls that follow throw if the
                    // sheet views are still missing.
                    if (root.findViewById<View>(R.id.basel_stacked_timeline_bottom_sheet_coordinator_layout) != null) {
                        bottomSheetCoordinatorLayout = root.requireViewById(R.id.basel_stacked_timeline_bottom_sheet_coordinator_layout)
                    } else {
                        val inflated = LayoutInflater.from(requireContext())
                                .inflate(R.layout.basel_layout_stacked_timeline_bottom_sheet, root, false)
                        val coordinator: CoordinatorLayout?
                        if (inflated is CoordinatorLayout) {
                            coordinator = inflated
                        } else {
                            coordinator = null
                        }
                        bottomSheetCoordinatorLayout = coordinator
                        ViewParentHelpers.addChild(coordinator, root)
                    }
                    this.bottomSheetContainer = root.requireViewById(R.id.basel_stacked_timeline_bottom_sheet)
                    this.bottomSheetContentToolbarMenu = root.requireViewById(R.id.basel_stacked_timeline_bottom_sheet_toolbar_menu)
                    this.toolsView = root.requireViewById(R.id.basel_stacked_timeline_bottom_sheet_header)
                    contentView = root.requireViewById(R.id.basel_stacked_timeline_bottom_sheet_compose_content_view)
                }
                // The sheet container is tinted with the unpacked sheetBackground color from
                // onCreate.
                this.bottomSheetContentContainer = contentView
                val bottomSheetContainer = this.bottomSheetContainer
                if (bottomSheetContainer != null) {
                    val colors = bottomSheetColors
                    ViewCompatHelpers.setBackgroundTint(ColorStateList.valueOf(ColorHelpers.toArgb(colors.sheetBackground)), bottomSheetContainer)
                }
                // The handle is measured with no constraints and its vertical margins are added: a
                // measured height of 24 with margins of 8 and 8 gives a handleHeight of 40.
                val handle = root.requireViewById<View>(R.id.basel_stacked_timeline_bottom_sheet_handle)
                handle.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                handleHeight = handle.measuredHeight
                val layoutParams = handle.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    handleHeight += layoutParams.topMargin + layoutParams.bottomMargin
                }
                // The behavior is attached through the container's CoordinatorLayout params and
                // starts at the collapsed height, with A0Q false. A hidden start reports offset 0
                // of that height, which drops the header alpha and the background alpha to 0.
                // Otherwise the offset state is cleared to null, which onSheetOffsetChanged treats
                // as fully visible.
                val bottomSheetContainer1 = this.bottomSheetContainer
                if (bottomSheetContainer1 != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheetContainer1)
                    val layoutParams1 = bottomSheetContainer1.layoutParams as CoordinatorLayout.LayoutParams
                    layoutParams1.setBehavior(behavior)
                    bottomSheetContainer1.requestLayout()
                    behavior.A0Q = false
                    behavior.A0N(true)
                    val collapsedHeight = getCollapsedSheetHeight(this)
                    bottomSheetContainer1.setMaxHeight(collapsedHeight)
                    behavior.A0G(collapsedHeight)
                    val startHidden = startSheetHidden
                    if (CommonHelpers.getLazyBoolean(startHidden)) {
                        onSheetOffsetChanged(this, 0, collapsedHeight)
                    } else {
                        getComposerSheetViewModel(this).sheetOffsetState.publish(null)
                    }
                    val hidden = CommonHelpers.getLazyBoolean(startHidden)
                    // The initial state passed to A0H is 5 when the sheet starts hidden and 4
                    // otherwise. The sheet bounds get offset 0 for a hidden start and the
                    // collapsed height otherwise, so a hidden start with a collapsed height of
                    // 1500 publishes (0, 0, 1500, 0).
                    var initialState = 4
                    if (hidden) {
                        initialState = 5
                    }
                    behavior.A0H(initialState)
                    val callback = SheetStateCallback(behavior, this)
                    bottomSheetCallback = callback
                    behavior.A0L(callback)
                    val sheetViewModel = getComposerSheetViewModel(this)
                    if (initialState != 5) {
                        collapsedOffset = collapsedHeight
                    }
                    sheetViewModel.updateSheetBounds(0.0f, collapsedOffset, collapsedHeight, collapsedOffset)
                    bottomSheetBehavior = behavior
                }
                (focusCoordinator.getValue() as FocusCoordinator).selection.setSelectedIndex(-1)
                // The flag is set even when no sheet container was found, so a later pass skips
                // binding under the same conditions.
                isBottomSheetBound = true
            }
        }
        readSheetConfig(this)
        ComposerSheetViewModel.syncState(this)
        InsetsCompat.applyInsets(requireActivity(), RootInsetsListener(view, this))
        // Only a TouchInterceptorFrameLayout root picks up the parent's interactive drawable
        // container and the two intercepting touch listeners. For other roots drawableContainer
        // keeps its earlier value, and onViewCreated launches no drawable job while it is null.
        val isInterceptor = view is TouchInterceptorFrameLayout
        if (isInterceptor) {
            val layout = view as TouchInterceptorFrameLayout
            val parentView = requireParentFragment().view
            drawableContainer = if (parentView is ViewGroup)
                parentView.findViewById<View>(R.id.basel_interactive_drawable_container) as InteractiveDrawableContainer?
            else null
            layout.setTouchListeners(ComposerTouchListener(this, 2), ComposerTouchListener(this, 3))
        }
        val toolsContainer = view.findViewById<ViewGroup>(R.id.text_composer_tools_container)
        textComposerToolsContainer = toolsContainer
        if (toolsContainer != null) {
            val colors = bottomSheetColors
            ViewSetters.setBackgroundColor(toolsContainer, ColorHelpers.toArgb(colors.toolsBackground), -417992615)
        }
        val viewportContainer = view.findViewById<View>(R.id.text_composer_viewport_container)
        getUserSession()
        editText = view.findViewById(R.id.text_composer_edit_text)
        val preview = view.findViewById<View>(R.id.text_drawable_preview) as TextPreviewView?
        this.textDrawablePreview = preview
        // Old preview views get an effect renderer and the session, while new preview views get
        // only the session.
        if (preview is OldTextPreviewImageView) {
            Services.preload(364)
            val context = requireContext()
            val session = getUserSession()
            preview.setTextEffectRenderer(EffectRenderer(context, session, true))
        }
        val textDrawablePreview = this.textDrawablePreview
        if (textDrawablePreview is OldTextPreviewImageView) {
            textDrawablePreview.setUserSession(getUserSession())
        }
        val textDrawablePreview1 = this.textDrawablePreview
        if (textDrawablePreview1 is NewTextPreviewImageView) {
            textDrawablePreview1.setUserSession(getUserSession())
        }
        viewportContainer.setOnTouchListener(ComposerTouchListener(this, 1))
        val tool = view.findViewById<StrokeWidthTool>(R.id.text_composer_text_size_slider)
        this.textSizeTool = tool
        if (tool != null) {
            tool.setStrokeWidthButtonShowing(false)
        }
        // The slider starts at the ratio for 24 times the font's size multiplier, which lies
        // inside the 12 to 64 range used by onSliderValueChanged.
        val textSizeTool = this.textSizeTool
        if (textSizeTool != null) {
            textSizeTool.setCurrentRatio(TextSizeRatio.fromSize(FragmentState.currentTextStyle(this), FragmentState.currentTextStyle(this).font.metrics.sizeMultiplier * 24.0f))
        }
        if (this.textSizeTool != null) {
            getUserSession()
        }
        // On API 30 and above with IME animation enabled, the detector watches the view; otherwise
        // it is built for the fragment. In both cases it is started on the activity before this
        // fragment is added as its listener.
        val detector: KeyboardHeightDetector
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && DeviceConfig.isImeAnimationEnabled()) {
            detector = KeyboardDetectors.forView(view)
        } else {
            detector = KeyboardDetectors.forFragment(this, false, true)
        }
        keyboardHeightChangeDetector = detector
        detector.start(requireActivity())
        keyboardHeightChangeDetector.addListener(this)
        val headerView = view.findViewById<ComposeView>(R.id.text_composer_header_view)
        textComposerHeaderView = headerView
        // A hidden start keeps the header fully transparent until onSheetOffsetChanged raises its
        // alpha.
        val startHidden = startSheetHidden
        if (CommonHelpers.getLazyBoolean(startHidden)) {
            ViewSetters.setAlpha(headerView, 0.0f, -819886836)
        }
        val strategy = ComposeDisposeStrategy
        headerView.setViewCompositionStrategy(strategy)
        readSheetConfig(this)
        MiscHelpers.setComposeContent(headerView, ComposerContentLambda(this, 4), -423477501, true)
        // The preview controls controller is reset and then given the bar view, the hidden flag
        // and the height callback. Its layout listener is stored on the controller, and the bar
        // gets visibility value 4 on a hidden start.
        val controlsController = previewControlsController.getValue() as PreviewControlsController
        val bottomBar = view.findViewById<View>(R.id.text_composer_preview_controls_bottom_bar)
        val bottomBarView = bottomBar as ComposeView
        val root = bottomSheetRoot
        getUserSession()
        val suggestions = (styleSuggestionViewModel.getValue() as StyleSuggestionViewModel).suggestions
        val hidden = CommonHelpers.getLazyBoolean(startHidden)
        val onHeightChanged = FragmentActionLambda(this, 6)
        val onAction = FragmentValueLambda(this, 13)
        controlsController.reset()
        controlsController.barView = bottomBarView
        controlsController.isHidden = hidden
        controlsController.onHeightChanged = onHeightChanged
        if (hidden) {
            ViewSetters.setVisibility(bottomBarView, 4, -708378244)
        }
        // The corner radius is 16dp converted with the bar's own context, so it follows that
        // context's display density.
        controlsController.cornerRadius = UiUtils.floatDpToPx(16.0f, ViewHelpers.contextOf(bottomBarView))
        bottomBarView.setViewCompositionStrategy(strategy)
        MiscHelpers.setComposeContent(bottomBarView, PreviewControlsContent(18, root, suggestions, controlsController, onAction), 2099733411, true)
        val layoutListener = LayoutChangeListener(controlsController, 4)
        controlsController.layoutListener = layoutListener
        bottomBarView.addOnLayoutChangeListener(layoutListener)
        PreviewControlsController.applyVisibility(controlsController)
        // Each compose host is given the same dispose strategy before its content is set. A host
        // whose field is null, as when binding found no sheet views, is skipped.
        val toolsView = this.toolsView
        if (toolsView != null) {
            toolsView.setViewCompositionStrategy(strategy)
        }
        val toolsView1 = this.toolsView
        if (toolsView1 != null) {
            MiscHelpers.setComposeContent(toolsView1, ComposerContentLambda(this, 5), 1747344892, true)
        }
        val toolsView2: View? = this.toolsView
        if (toolsView2 != null) {
            // Layout changes of the tools view are reported to this fragment, since its measured
            // height is part of every sheet height that follows the keyboard.
            toolsView2.addOnLayoutChangeListener(LayoutChangeListener(this, 3))
        }
        val bottomSheetContentContainer = this.bottomSheetContentContainer
        if (bottomSheetContentContainer != null) {
            bottomSheetContentContainer.setViewCompositionStrategy(strategy)
        }
        val bottomSheetContentContainer1 = this.bottomSheetContentContainer
        if (bottomSheetContentContainer1 != null) {
            MiscHelpers.setComposeContent(bottomSheetContentContainer1, ComposerContentLambda(this, 6), -1968828801, true)
        }
        val bottomSheetContentToolbarMenu = this.bottomSheetContentToolbarMenu
        if (bottomSheetContentToolbarMenu != null) {
            bottomSheetContentToolbarMenu.setViewCompositionStrategy(strategy)
        }
        val bottomSheetContentToolbarMenu1 = this.bottomSheetContentToolbarMenu
        if (bottomSheetContentToolbarMenu1 != null) {
            MiscHelpers.setComposeContent(bottomSheetContentToolbarMenu1, ToolbarMenuContent(this, 1), -1582966399, true)
        }
        // Both calls here, and the ones in the lifecycle methods, go through the view-model-level
        // helper with this fragment rather than through an instance.
        ComposerSheetViewModel.ensureInitialized(this)
        ComposerSheetViewModel.ensureInitialized(this)
        PerfMarkers.end(-1483987210, token)
        return view
    }

    /**
     * Releases the cleanup handle, and stops and destroys the keyboard detector if it was ever
     * created. It then removes a delayed preview render from the handler before clearing the
     * renderer, so no posted render runs after destruction; a null renderer is skipped.
     */
    override fun onDestroy() {
        val token = PerfMarkers.begin(576742200)
        super.onDestroy()
        (cleanupHandle.getValue() as CleanupHandle).release()
        if (::keyboardHeightChangeDetector.isInitialized) {
            keyboardHeightChangeDetector.stop()
            keyboardHeightChangeDetector.onDestroy()
        }
        getUserSession()
        val renderer = textPreviewRenderer
        val current = renderer.getValue() as TextPreviewRenderer?
        if (current != null) {
            val pending = current.pendingRender
            if (pending != null) {
                current.handler.removeCallbacks(pending)
                current.pendingRender = null
            }
        }
        val current1 = renderer.getValue() as TextPreviewRenderer?
        if (current1 != null) {
            current1.clear()
        }
        PerfMarkers.end(1033563430, token)
    }

    /**
     * Undoes what the view set up: it detaches the sheet gesture controller, resets the focus
     * selection, gives the parent's accessibility back, drops the style callback and the keyboard
     * listener, resets the preview controls and clears the sheet offset.
     */
    override fun onDestroyView() {
        val token = PerfMarkers.begin(1482410385)
        if (CommonHelpers.getLazyBoolean(isSheetGestureEnabled)) {
            (sheetGestureController.getValue() as SheetGestureController).detach()
        }
        (focusCoordinator.getValue() as FocusCoordinator).selection.setSelectedIndex(-1)
        setParentAccessibility(0)
        getComposerSheetViewModel(this).styleCallback = null
        keyboardHeightChangeDetector.removeListener(this)
        keyboardInsetsObserver.getValue()
        (previewControlsController.getValue() as PreviewControlsController).reset()
        personalDictionaryDismisser.getValue()
        getComposerSheetViewModel(this).sheetOffsetState.publish(null)
        // A reason parked by dismiss is read and cleared before finishing, so a later dismiss or
        // destroy finds nothing pending and does not finish a second time.
        val pending = pendingDismiss
        val reason = pending.reason
        pending.reason = null
        if (reason != null) {
            finishComposing(this, reason)
        }
        // With a reused sheet, the callback, the behavior and the cached views are dropped and
        // isBottomSheetBound is cleared, so the next onCreateView binds again. Without reuse, all
        // of these are kept.
        if (FragmentChecks.reusesBottomSheet(parentFragment)) {
            val callback = bottomSheetCallback
            if (callback != null) {
                val behavior = bottomSheetBehavior
                if (behavior != null) {
                    behavior.A0l.remove(callback)
                }
            }
            bottomSheetBehavior = null
            bottomSheetCallback = null
            (bottomSheetViewCache.getValue() as BottomSheetViewCache).views = null
            isBottomSheetBound = false
        }
        super.onDestroyView()
        PerfMarkers.end(-1576856971, token)
    }

    /**
     * Tells the composer view model it resumed, and hides the parent's chrome from accessibility
     * while the composer is in front.
     */
    override fun onResume() {
        val token = PerfMarkers.begin(-2129613736)
        super.onResume()
        getTextComposerViewModel(this).onComposerResumed()
        setParentAccessibility(4)
        PerfMarkers.end(-177201025, token)
    }

    /**
     * Attaches the sheet gesture controller, starts an overlap watcher, wires the edit field and
     * the slider, and launches the flow collectors that keep the views in step with the view
     * models. It ends by posting the runnable that opens the initial tab.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The gesture controller is detached first, so a repeated call does not attach it twice.
        // It is attached only when the sheet container's parent is a View and the coordinator,
        // header and behavior all exist, and its flow job runs in the view lifecycle scope.
        if (CommonHelpers.getLazyBoolean(isSheetGestureEnabled)) {
            val controller = sheetGestureController.getValue() as SheetGestureController
            val bottomSheetCoordinatorLayout = this.bottomSheetCoordinatorLayout
            val bottomSheetContainer = this.bottomSheetContainer
            val textComposerHeaderView = this.textComposerHeaderView
            val behavior = bottomSheetBehavior
            val gestureScope = ViewHelpers.viewLifecycleScope(this)
            controller.detach()
            val parent: ViewParent?
            if (bottomSheetContainer != null) {
                parent = bottomSheetContainer.parent
            } else {
                parent = null
            }
            if (parent is View) {
                if (bottomSheetCoordinatorLayout != null && textComposerHeaderView != null
                        && behavior != null) {
                    val config = SheetGestureConfig()
                    config.coordinatorLayout = bottomSheetCoordinatorLayout
                    config.container = bottomSheetContainer
                    config.parentView = parent
                    config.headerView = textComposerHeaderView
                    config.behavior = behavior
                    controller.config = config
                    LayoutHelper.attachController(bottomSheetCoordinatorLayout, controller)
                    controller.job = KotlinHelpers.launchIn(FragmentFlowCollector(controller, null, 9), gestureScope)
                }
            }
        }
        // The watcher tracks the header and the preview controls bar inside the root, leaving out
        // the sheet coordinator id, and publishes whether they overlap through a read-only flow
        // that starts as false.
        val group = view as ViewGroup
        val excludedIds = Collections.singleton(R.id.basel_stacked_timeline_bottom_sheet_coordinator_layout)
        val parentFragment = requireParentFragment()
        val layoutViewModel = ViewModelAccessor(parentFragment).get(ParentLayoutViewModel::class.java) as ParentLayoutViewModel
        val views = arrayOf<View?>(view.findViewById(R.id.text_composer_header_view),
                view.findViewById(R.id.text_composer_preview_controls_bottom_bar))
        val list = ArrayList<View?>()
        ArrayHelpers.addAll(list, views)
        val watcher = OverlapWatcher()
        watcher.root = group
        watcher.excludedIds = excludedIds
        watcher.layoutViewModel = layoutViewModel
        watcher.trackedViews = list
        val overlappingState = StateHelpers.newMutableFlow(false)
        watcher.overlappingState = overlappingState
        watcher.overlapping = FlowHelpers.asReadOnly(overlappingState)
        watcher.hierarchyListener = WatcherHierarchyListener(watcher, 1)
        watcher.layoutListener = WatcherLayoutListener(watcher, 0)
        val viewLifecycleOwner = getViewLifecycleOwner()
        val watchedRoot = watcher.root
        watchedRoot.setOnHierarchyChangeListener(watcher.hierarchyListener)
        val viewTreeObserver: ViewTreeObserver = watchedRoot.viewTreeObserver
        val listener: ViewTreeObserver.OnGlobalLayoutListener = watcher.layoutListener
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        // onGlobalLayout is called directly once, so the first overlap state is computed without
        // waiting for a layout pass.
        listener.onGlobalLayout()
        val watchScope = LifecycleScopes.scopeOf(viewLifecycleOwner)
        val watchJob = OverlapWatchJob(watcher, null, 63)
        val startMode = LaunchStart.DEFAULT
        // The watch job runs in the view lifecycle owner's scope, so it stops together with the
        // view.
        watcher.job = Coroutines.launchJob(startMode, watchJob, watchScope)
        ComposerSheetViewModel.syncState(this)
        // The edit field gets an accessibility delegate plus focus, text change and touch
        // listeners; all four are skipped when the layout has no edit field.
        val editText = this.editText
        if (editText != null) {
            ViewCompatHelpers.setAccessibilityDelegate(editText, EditTextAccessibilityDelegate(editText, 11))
            editText.setOnFocusChangeListener(ComposerFocusListener(this, 4))
            editText.addTextChangedListener(ComposerTextWatcher(this, 3))
            editText.setOnTouchListener(ComposerTouchListener(this, 0))
        }
        // initialize runs before this fragment becomes the slider's listener, so initialize cannot
        // trigger the slider callbacks here.
        val textSizeTool = this.textSizeTool
        if (textSizeTool != null) {
            textSizeTool.initialize()
        }
        val textSizeTool1 = this.textSizeTool
        if (textSizeTool1 != null) {
            textSizeTool1.listener = this
        }
        ComposerSheetViewModel.ensureInitialized(this)
        getComposerSheetViewModel(this)
        // These collectors are launched through launchWhenStarted, so they collect only while the
        // fragment is at least started.
        FragmentCoroutines.launchWhenStarted(this, FragmentFlowCollector(this, null, 12))
        FragmentCoroutines.launchWhenStarted(this, FragmentFlowCollector(this, null, 13))
        FragmentCoroutines.launchWhenStarted(this, ComposerJob(this, null, 20))
        FragmentCoroutines.launchWhenStarted(this, ComposerStateCollector(this, null, 43))
        FragmentCoroutines.launchWhenStarted(this, ComposerStateCollector(this, null, 44))
        FragmentCoroutines.launchWhenStarted(this, ComposerStateCollector(this, null, 45))
        // The drawable container job runs only when onCreateView found the interactive container
        // and a context is present. It receives the gesture callback and the interaction handler.
        val drawableContainer = this.drawableContainer
        val context: Context? = getContext()
        if (drawableContainer != null && context != null) {
            val interactionHandler = drawableInteractionHandler.getValue()
            val viewLifecycleOwner1 = getViewLifecycleOwner()
            val gestureDelegate = getDrawableGestureDelegate(this)
            val gestureCallback = GestureCallback(gestureDelegate, 11)
            val drawableScope = LifecycleScopes.scopeOf(viewLifecycleOwner1)
            Coroutines.launch(startMode, DrawableContainerJob(context, gestureCallback, drawableContainer, viewLifecycleOwner1, interactionHandler, null, 6), drawableScope)
        }
        FragmentCoroutines.launchWhenStarted(this, FragmentFlowCollector(this, null, 14))
        val viewScope = ViewHelpers.viewLifecycleScope(this)
        Coroutines.launch(startMode, ViewStateJob(view, this, null, 29), viewScope)
        FragmentCoroutines.launchWhenStarted(this, FragmentFlowCollector(this, null, 15))
        FragmentCoroutines.launchWhenStarted(this, FragmentFlowCollector(this, null, 11))
        // The drag threshold is 80dp in pixels. The int ref is state shared across the emissions
        // seen by the drag collector.
        val dragThreshold = ViewExtensionsKt.dpToPx(requireContext(), 80)
        val dragRef = KotlinHelpers.newIntRef()
        FragmentCoroutines.launchWhenStarted(this, SheetDragCollector(this, dragRef, null, dragThreshold, 2))
        val observer = sheetStateObserver.getValue()
        val viewLifecycleOwner2 = getViewLifecycleOwner()
        val observerScope = LifecycleScopes.scopeOf(viewLifecycleOwner2)
        Coroutines.launch(startMode, ViewStateJob(viewLifecycleOwner2, observer, null, 28), observerScope)
        keyboardInsetsObserver.getValue()
        // The font and color flows each feed a SheetFlowJob together with a shared state supplier.
        // The style callback is stored on the sheet view model so onDestroyView can clear it.
        val sheetViewModel = getComposerSheetViewModel(this)
        val fonts = getTextComposerViewModel(this).fontState.fonts
        val colors = getTextComposerViewModel(this).colorState.colors
        val stateSupplier = FragmentFactoryLambda(this, 37)
        val styleCallback = FragmentCallbackLambda(this, 4)
        val launcher = FragmentJobLauncher(this, 12)
        sheetViewModel.styleCallback = styleCallback
        launcher.invoke(SheetFlowJob(sheetViewModel, null, stateSupplier, fonts, 2))
        launcher.invoke(SheetFlowJob(sheetViewModel, null, stateSupplier, colors, 3))
        // The tools container fades in and the edit field is enabled before the initial tab is
        // opened.
        showToolsContainer(this)
        ComposerSheetViewModel.syncState(this)
        val bottomSheetContainer: View?
        val runnable: Runnable
        // STYLE as the initial tab switches to the style picker; any other tab either expands the
        // sheet or opens the font picker with the ALL filter. Each runnable is posted on the sheet
        // container, so it runs after the current pass on the main thread. With no container, the
        // method returns without posting anything.
        if (getComposerSheetViewModel(this).initialTab.getValue() == ComposerTab.STYLE) {
            getTextComposerViewModel(this).setMode(StylePickerMode)
            bottomSheetContainer = this.bottomSheetContainer
            if (bottomSheetContainer == null) {
                return
            }
            runnable = OpenStylePickerRunnable(this)
        } else {
            ComposerSheetViewModel.syncState(this)
            getComposerSheetViewModel(this)
            if (!"fonts".equals(null)) {
                bottomSheetContainer = this.bottomSheetContainer
                if (bottomSheetContainer == null) {
                    return
                }
                runnable = ExpandSheetRunnable(this)
            } else {
                getTextComposerViewModel(this).setMode(FontPickerMode)
                val viewModel = getTextComposerViewModel(this)
                val filter = FontFilter.ALL
                viewModel.openFontPicker(FontPickerRequest(filter))
                bottomSheetContainer = this.bottomSheetContainer
                if (bottomSheetContainer == null) {
                    return
                }
                runnable = OpenFontPickerRunnable(this)
            }
        }
        bottomSheetContainer.post(runnable)
    }

    companion object {

        /**
         * Returns keyboardSheetHeight when it is set. Otherwise it returns 74dp in keyboard modes
         * and 500dp in the others, both converted through UiUtils.dpToPx. The cached value wins in
         * every mode, not only in keyboard modes.
         */
        @JvmStatic
        fun getCollapsedSheetHeight(fragment: TextComposerFragment): Int {
            val isKeyboardMode = FragmentState.currentMode(fragment) is KeyboardComposerMode
            if (!isKeyboardMode) {
                readSheetConfig(fragment)
            }
            val number: Number? = fragment.keyboardSheetHeight
            if (number != null) {
                return number.toInt()
            }
            val context = fragment.requireContext()
            val heightDp: Int
            if (isKeyboardMode) {
                fragment.getUserSession()
                heightDp = 74
            } else {
                heightDp = 500
            }
            return UiUtils.dpToPx(context, heightDp).toInt()
        }

        @JvmStatic
        fun getDrawableGestureDelegate(fragment: TextComposerFragment): DrawableGestureDelegate {
            return fragment.drawableGestureDelegate.getValue() as DrawableGestureDelegate
        }

        /**
         * These accessors resolve a lazy holder and cast the result, so the first call is the one
         * that creates the view model.
         */
        @JvmStatic
        fun getTextComposerViewModel(fragment: TextComposerFragment): TextComposerViewModel {
            return fragment.textComposerViewModel.getValue() as TextComposerViewModel
        }

        @JvmStatic
        fun getComposerSheetViewModel(fragment: TextComposerFragment): ComposerSheetViewModel {
            return fragment.composerSheetViewModel.getValue() as ComposerSheetViewModel
        }

        @JvmStatic
        fun getMediaPrefetcher(fragment: TextComposerFragment): MediaPrefetcher {
            val value = fragment.mediaPrefetcher.getValue()
            return value as MediaPrefetcher
        }

        // Returns the status bar height and the navigation bar height
        @JvmStatic
        fun getSystemBarInsets(activity: Activity): IntPair {
            // Without root insets, both heights are zero. Otherwise each height is the difference
            // between an inset's top and bottom: for navigation bars, bottom minus top, so bottom
            // 60 and top 0 give 60; for status bars, top minus bottom.
            val rootInsets = InsetsHelper.getRootInsets(activity.window.decorView)
            if (rootInsets == null) {
                val zero = MiscHelpers.zero()
                return IntPair(zero, zero)
            }
            val insetsData = rootInsets.impl
            val navigationBars = insetsData.getInsets(2)
            val navigationBarHeight = navigationBars.bottom - navigationBars.top
            val statusBars = insetsData.getInsets(1)
            return FactoryHelpers.intPair(statusBars.top - statusBars.bottom, navigationBarHeight)
        }

        /**
         * Sets the tools container to alpha 0, makes it visible, and fades it in. It then posts a
         * CollapseSheetRunnable on the sheet container when a behavior exists, and enables the
         * edit field and makes it clickable. With no tools container, none of these steps run,
         * including the edit field ones.
         */
        @JvmStatic
        fun showToolsContainer(fragment: TextComposerFragment) {
            val textComposerToolsContainer = fragment.textComposerToolsContainer
            if (textComposerToolsContainer != null) {
                ViewSetters.setAlpha(textComposerToolsContainer, 0.0f, 1977612667)
                ViewSetters.setVisibility(textComposerToolsContainer, 0, -2079741481)
                ViewAnimator.show(ViewAnimator.FADE, arrayOf<View>(textComposerToolsContainer), true)
                val behavior = fragment.bottomSheetBehavior
                if (behavior != null) {
                    val bottomSheetContainer: View? = fragment.bottomSheetContainer
                    if (bottomSheetContainer != null) {
                        bottomSheetContainer.post(CollapseSheetRunnable(behavior))
                    }
                }
                val editText = fragment.editText
                if (editText != null) {
                    ViewSetters.setEnabled(editText, 181413828, true)
                }
                val editText1: View? = fragment.editText
                if (editText1 != null) {
                    editText1.isClickable = true
                }
            }
        }

        @JvmStatic
        fun readSheetConfig(fragment: TextComposerFragment) {
            val sheetViewModel = getComposerSheetViewModel(fragment)
            fragment.getUserSession()
            val initialTab = sheetViewModel.initialTab
            initialTab.getValue()
            initialTab.getValue()
        }

        /**
         * Repeats the sizing done in onKeyboardHeightChanged, starting from the height stored in
         * the view model. It applies in any keyboard mode, not only typing, and only when that
         * height is nonzero. Unlike that method, it neither caches keyboardSheetHeight nor changes
         * the edit field offsets.
         */
        @JvmStatic
        fun updateSheetForKeyboard(fragment: TextComposerFragment) {
            val behavior = fragment.bottomSheetBehavior
            if (behavior != null) {
                val keyboardHeight = NumberHelpers.toInt(getTextComposerViewModel(fragment).keyboardHeight.getValue() as Number)
                if (FragmentState.currentMode(fragment) is KeyboardComposerMode && keyboardHeight != 0) {
                    val toolsView: View? = fragment.toolsView
                    val measuredHeight: Int
                    if (toolsView != null) {
                        measuredHeight = toolsView.measuredHeight
                    } else {
                        measuredHeight = 0
                    }
                    var imeInsets: InsetValues? = null
                    if (fragment.useImeInsetForHeight && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !DeviceConfig.isImeAnimationEnabled()) {
                        val decorView = fragment.activity?.window?.decorView
                        val rootInsets = if (decorView != null) InsetsHelper.getRootInsets(decorView) else null
                        imeInsets = rootInsets?.impl?.getInsets(8)
                    }
                    // The totals match onKeyboardHeightChanged. On the inset path the height is
                    // inset + tools + handle; on the detector path it is keyboard + tools + handle
                    // + bottomInsetOffset, for example 700 + 100 + 40 + 0 = 840.
                    val baseHeight: Int
                    val extraHeight: Int
                    if (imeInsets != null) {
                        baseHeight = imeInsets.bottom + measuredHeight
                        extraHeight = fragment.handleHeight
                    } else {
                        baseHeight = keyboardHeight + measuredHeight + fragment.handleHeight
                        extraHeight = fragment.bottomInsetOffset
                    }
                    val sheetHeight = baseHeight + extraHeight
                    val textComposerToolsContainer: View? = fragment.textComposerToolsContainer
                    if (textComposerToolsContainer != null) {
                        textComposerToolsContainer.setPadding(textComposerToolsContainer.paddingLeft,
                                textComposerToolsContainer.paddingTop, textComposerToolsContainer.paddingRight,
                                sheetHeight)
                    }
                    val bottomSheetContainer = fragment.bottomSheetContainer
                    if (bottomSheetContainer != null) {
                        bottomSheetContainer.setMaxHeight(sheetHeight)
                    }
                    behavior.A0G(sheetHeight)
                    if (behavior.A0I != 4) {
                        behavior.A0H(4)
                    }
                }
            }
        }

        /**
         * Fetches the session only while the composer state reports no user edits.
         */
        @JvmStatic
        fun maybeLogKeyboardShown(fragment: TextComposerFragment) {
            if (!StateHelpers.isTrue(getTextComposerViewModel(fragment).composerState.hasUserEdits)) {
                fragment.getUserSession()
            }
        }

        /**
         * Makes the sheet draggable unless a style suggestion is selected and dragging with one is
         * not allowed. It raises the max height to maxHeight while keeping A0G at the collapsed
         * height, publishes the sheet bounds, refreshes the preview controls layout, and posts
         * SheetExpandedRunnable. Without a behavior nothing happens, and without a container only
         * A0Q changes.
         */
        @JvmStatic
        fun expandSheet(fragment: TextComposerFragment, maxHeight: Int) {
            val behavior = fragment.bottomSheetBehavior
            if (behavior != null) {
                val draggable: Boolean
                if ((fragment.styleSuggestionViewModel.getValue() as StyleSuggestionViewModel).selectedSuggestion.getValue() != null) {
                    val allowDrag = CommonHelpers.getLazyBoolean(fragment.allowSheetDragWithSuggestion)
                    var allowed = false
                    if (allowDrag) {
                        allowed = true
                    }
                    draggable = allowed
                } else {
                    draggable = true
                }
                behavior.A0Q = draggable
                val bottomSheetContainer = fragment.bottomSheetContainer
                if (bottomSheetContainer != null) {
                    bottomSheetContainer.setMaxHeight(maxHeight)
                    behavior.A0G(getCollapsedSheetHeight(fragment))
                    val currentOffset = behavior.A0D()
                    val sheetViewModel = getComposerSheetViewModel(fragment)
                    val targetOffset = behavior.A0D()
                    // The last bound is the larger of the two offsets read from A0D.
                    sheetViewModel.updateSheetBounds(0.0f, currentOffset, targetOffset, if (currentOffset < targetOffset) targetOffset else currentOffset)
                    PreviewControlsController.updateLayout(fragment.previewControlsController.getValue() as PreviewControlsController)
                    bottomSheetContainer.post(SheetExpandedRunnable(fragment))
                }
            }
        }

        /**
         * Turns a sheet offset into a visible fraction and applies it. A range of 0 or less
         * publishes null. Otherwise the offset is clamped to 0..range, so 300 of 600 gives 0.5 and
         * 700 of 600 gives 1.0. A new SheetOffset is published only when the fraction or the
         * height changed, which avoids duplicate emissions.
         */
        @JvmStatic
        fun onSheetOffsetChanged(fragment: TextComposerFragment, offset: Int, range: Int) {
            val sheetViewModel = getComposerSheetViewModel(fragment)
            var clampedOffset = offset
            if (range <= 0) {
                sheetViewModel.sheetOffsetState.publish(null)
            } else {
                if (clampedOffset < 0) {
                    clampedOffset = 0
                } else if (clampedOffset > range) {
                    clampedOffset = range
                }
                val fraction = clampedOffset.toFloat() / range
                val offsetState = sheetViewModel.sheetOffsetState
                val current = offsetState.getValue() as SheetOffset?
                if (current == null || current.fraction != fraction || current.height != range) {
                    val sheetOffset = SheetOffset()
                    sheetOffset.fraction = fraction
                    sheetOffset.height = range
                    offsetState.publish(sheetOffset)
                }
            }
            // The fraction actually applied is read back from sheetOffset, and defaults to 1.0
            // when that is null. At 0.5 with a height of 600, the header alpha is 0.5, the root
            // background alpha is 127, and the toolbar menu moves down by 300 pixels; at 1.0 the
            // shift is 0.
            val offsetValue = getComposerSheetViewModel(fragment).sheetOffset.getValue() as SheetOffset?
            val visibleFraction: Float
            if (offsetValue != null) {
                visibleFraction = offsetValue.fraction
            } else {
                visibleFraction = 1.0f
            }
            val textComposerHeaderView = fragment.textComposerHeaderView
            if (textComposerHeaderView != null) {
                ViewSetters.setAlpha(textComposerHeaderView, visibleFraction, 1772000721)
            }
            val rootView = fragment.view
            if (rootView != null) {
                val background: Drawable? = rootView.background
                if (background != null) {
                    background.alpha = (255.0f * visibleFraction).toInt()
                }
            }
            val bottomSheetContentToolbarMenu = fragment.bottomSheetContentToolbarMenu
            if (bottomSheetContentToolbarMenu != null) {
                ViewSetters.setTranslationY(bottomSheetContentToolbarMenu, (if (offsetValue != null) offsetValue.height else 0) * (1.0f - visibleFraction), -336085220)
            }
        }

        /**
         * Passes true to renderPreview only when the text equals the drawable's current spannable
         * text, the text size equals its paint size, and the mode is TextEditMode or
         * AlignmentMode. Any difference, or a missing TextDrawable, passes false, which makes
         * renderPreview delay the render.
         */
        @JvmStatic
        fun renderPreviewIfChanged(fragment: TextComposerFragment, style: TextStyle) {
            val text = style.text
            val renderer = fragment.textPreviewRenderer
            val current = renderer.getValue() as TextPreviewRenderer?
            var currentSize: Float? = null
            val renderedText: String?
            val drawable = current?.drawable
            if (drawable is TextDrawable && drawable.spannable != null) {
                renderedText = drawable.spannable.toString()
            } else {
                renderedText = null
            }
            val unchanged: Boolean
            if (text == renderedText) {
                val textSize = style.textSize
                val current1 = renderer.getValue() as TextPreviewRenderer?
                if (current1 != null) {
                    val drawable1 = current1.drawable
                    if (drawable1 is TextDrawable) {
                        currentSize = drawable1.textPaint.textSize
                    }
                }
                if (currentSize == textSize) {
                    val mode = FragmentState.currentMode(fragment)
                    if (mode == TextEditMode || mode == AlignmentMode) {
                        unchanged = true
                    } else {
                        unchanged = false
                    }
                } else {
                    unchanged = false
                }
            } else {
                unchanged = false
            }
            renderPreview(fragment, style, unchanged)
        }

        /**
         * Renders styles that have a highlight or a gradient but no text effect, either at once or
         * after 1000 ms, cancelling and replacing any earlier pending render. A style with an
         * effect clears the renderer and syncs state while in StylePickerMode. Every other path,
         * including the delayed one, goes on to clear a renderer that has already rendered. With
         * no renderer or no edit field, nothing happens.
         */
        @JvmStatic
        fun renderPreview(fragment: TextComposerFragment, style: TextStyle, immediate: Boolean) {
            val renderer = fragment.textPreviewRenderer.getValue() as TextPreviewRenderer?
            if (renderer != null) {
                val editText: EditText? = fragment.editText
                if (editText != null) {
                    val effect = style.textEffect
                    if (effect == null && (style.highlight != null || style.hasGradient())) {
                        val context = fragment.requireContext()
                        val session: UserSession = fragment.getUserSession()
                        if (immediate) {
                            val text: Editable = editText.text
                            ComposerSheetViewModel.ensureInitialized(fragment)
                            renderer.render(context, text, style, session, 0, false, false, false)
                            return
                        }
                        val text: Editable = editText.text
                        ComposerSheetViewModel.ensureInitialized(fragment)
                        val pending = renderer.pendingRender
                        if (pending != null) {
                            renderer.handler.removeCallbacks(pending)
                        }
                        // The runnable is kept in pendingRender so the next call, and onDestroy,
                        // can remove it from the handler. Two edits 300 ms apart therefore leave
                        // only the second render, which runs 1000 ms after that second edit.
                        val delayedRender = DelayedRenderRunnable(context, text, renderer, style, session)
                        renderer.handler.postDelayed(delayedRender, 1000L)
                        renderer.pendingRender = delayedRender
                    } else if (effect != null) {
                        if (FragmentState.currentMode(fragment) == StylePickerMode) {
                            ComposerSheetViewModel.syncState(fragment)
                            renderer.clear()
                            return
                        }
                        if (style.highlight == null) {
                            style.hasGradient()
                        }
                    }
                    if (!renderer.hasRendered) {
                        return
                    }
                    renderer.clear()
                    return
                }
            }
        }

        /**
         * Completes the composer with a reason. It hides the keyboard, logs the closing of the
         * style or color tools, detaches the sheet behavior and stops the keyboard callbacks. A
         * non-discarded reason builds the result text drawable and preset name and launches
         * FinishComposingJob. A discarded reason launches a ComposerJob in a scope combined with
         * the pending style request.
         */
        @JvmStatic
        fun finishComposing(fragment: TextComposerFragment, reason: Int?) {
            val confirmedReason = IntegerConstants.CONFIRMED
            val applyStyle = true
            val recordsStyleUse: Boolean = true
            val persistsLastStyle: Boolean = false
            // Only one of the two flags can be true; a DEFAULT or null reason sets neither.
            val isConfirmed = CommonHelpers.isSame(reason, confirmedReason)
            val isDiscarded = CommonHelpers.isSame(reason, IntegerConstants.DISCARDED)
            val toolsView: View? = fragment.toolsView
            if (toolsView != null) {
                toolsView.clearFocus()
            }
            UiUtils.setKeyboardVisible(fragment.view, false)
            ComposerSheetViewModel.ensureInitialized(fragment)
            val style = FragmentState.currentTextStyle(fragment)
            if (FragmentState.currentMode(fragment) is AiStyleMode) {
                CreationLogger.forSession(fragment.getUserSession()).textEvents.logStyleClosed()
            }
            if (FragmentState.currentMode(fragment) is ColorMode || FragmentState.currentMode(fragment) is BackgroundMode) {
                CreationLogger.forSession(fragment.getUserSession()).textEvents.logColorClosed()
            }
            // The behavior is dropped, so later keyboard callbacks and dismiss calls see no sheet;
            // dismiss then takes its no-animation branch.
            val callback = fragment.bottomSheetCallback
            if (callback != null) {
                val behavior = fragment.bottomSheetBehavior
                if (behavior != null) {
                    behavior.A0l.remove(callback)
                }
            }
            var shouldApplyPending: Boolean? = null
            fragment.bottomSheetBehavior = null
            fragment.getUserSession()
            if (!isDiscarded) {
                getTextComposerViewModel(fragment)
                if (CommonHelpers.isGateEnabled(ConfigHelpers.getConfig(fragment, false), 36320622867396368L)) {
                    getTextComposerViewModel(fragment)
                    if (persistsLastStyle.equals(null)) {
                        val session = fragment.getUserSession()
                        val data: SerializableTextStyleData = TextStyleSerializer.toData(style)
                        val serialized = StylePreferences.serialize(data)
                        if (serialized.length != 0) {
                            val preferences = UserPreferences.forSession(session)
                            StylePreferences.write(PreferenceKey.LAST_USED_TEXT_STYLE, preferences, Collections.singletonList(serialized))
                        }
                    }
                }
                getTextComposerViewModel(fragment)
                if (recordsStyleUse.equals(null)) {
                    fragment.getUserSession()
                }
            }
            // The fragment stops listening for keyboard heights here, so a keyboard closing after
            // this point no longer resizes a sheet that is going away.
            fragment.keyboardHeightChangeDetector.removeListener(fragment)
            ComposerSheetViewModel.ensureInitialized(fragment)
            if (!isDiscarded) {
                fragment.getUserSession()
            }
            ComposerSheetViewModel.ensureInitialized(fragment)
            getTextComposerViewModel(fragment)
            // The edits are copied into a new EditBatch and the history is cleared, so the job
            // owns a fixed snapshot and a later session starts empty. An empty history gives a
            // null batch.
            val editHistory = getTextComposerViewModel(fragment).editHistory
            val pendingEdits = editHistory.edits
            val editBatch: EditBatch?
            if (pendingEdits.isEmpty()) {
                editBatch = null
            } else {
                val list = ListHelpers.copyOf(pendingEdits)
                editBatch = EditBatch()
                editBatch.edits = list
                editHistory.edits.clear()
            }
            val sheetViewModel = getComposerSheetViewModel(fragment)
            val scope: JobScope
            val block: SuspendBlock
            if (!isDiscarded) {
                sheetViewModel.resetTransientState()
                ComposerSheetViewModel.syncState(fragment)
                val resultViewModel = getComposerSheetViewModel(fragment)
                val context: Context? = fragment.context
                val session = fragment.getUserSession()
                val editText: EditText? = fragment.editText
                val text: Editable?
                if (editText != null) {
                    text = editText.text
                } else {
                    text = null
                }
                ComposerSheetViewModel.ensureInitialized(fragment)
                // The scale comes from the current style, while the drawable and the job use the
                // committed style read from the view model.
                val scale = style.scale
                val committedStyle = getTextComposerViewModel(fragment).committedStyle.getValue() as TextStyle
                // shouldApplyPending stays null when autoApplyStyle is null. It is false when auto
                // apply is off, or when the text is not new and the reason is not CONFIRMED;
                // otherwise it is true. For example, editing existing text and closing with
                // DEFAULT gives false, and confirming it gives true.
                val autoApply = getTextComposerViewModel(fragment).autoApplyStyle.getValue() as Boolean?
                if (autoApply != null) {
                    shouldApplyPending = if (!autoApply || (!getTextComposerViewModel(fragment).isNewText && !isConfirmed)) false else applyStyle
                }
                // The first pass looks for a preset whose style matchesStyle the current one. When
                // the iterator runs out, match is null and the fuzzy lookup below takes over.
                val currentStyle = ComposerAccessors.currentStyle(getTextComposerViewModel(fragment))
                val presets = TextStyleRegistry.presetStyles
                val presetIterator = MiscHelpers.entriesOf(presets).iterator()
                var presetName: String? = null
                var match: Any? = null
                do {
                    val hasNext = presetIterator.hasNext()
                    presetName = null
                    if (!hasNext) {
                        match = null
                        break
                    }
                    match = presetIterator.next()
                    val presetEntry = match as Map.Entry<*, *>
                    val entryValue = presetEntry.value
                } while (!(entryValue as TextStyle).matchesStyle(currentStyle))
                val matchedEntry = match as Map.Entry<*, *>?
                // Without an exact preset match, take the first named style that differs in fewer than two attributes
                run matchLookup@{
                    if (matchedEntry == null) {
                        val namesIterator = CommonHelpers.entryIterator(TextStyleRegistry.styleNames)
                        var candidateName: String? = null
                        var differences = 0
                        // Each named style is scored by the number of attributes that differ from
                        // the current style: color, font, alignment, highlight and emphasis. A
                        // candidate that differs only in alignment scores 1 and is accepted; one
                        // that differs in color and font scores 2 and is skipped.
                        do {
                            if (!namesIterator.hasNext()) {
                                return@matchLookup
                            }
                            val nameEntry = CommonHelpers.nextEntry(namesIterator)
                            val key = nameEntry.key as TextStyle
                            candidateName = KotlinHelpers.valueAsString(nameEntry)
                            differences = if (CommonHelpers.notEqual(currentStyle.color, key.color)) 1 else 0
                            val font = currentStyle.font
                            val otherFont = key.font
                            val fontSource = font.source
                            run fontCompare@{
                                val sameFont: Boolean
                                // When neither font comes from IMPORT_FONT, two non-empty ids
                                // decide alone. Otherwise equal typeface keys count as the same
                                // font. Failing that, the display names decide: both empty counts
                                // as a difference, and an empty name is resolved from the font
                                // source, falling back to the source itself. When either font is
                                // imported, differing sources count as a difference, and matching
                                // sources compare asset paths.
                                if ("IMPORT_FONT" != fontSource && "IMPORT_FONT" != otherFont.source) {
                                    val fontId = font.id
                                    if (fontId.length > 0) {
                                        val otherId = otherFont.id
                                        if (otherId.length > 0) {
                                            if (otherId != fontId) {
                                                differences++
                                            }
                                            return@fontCompare
                                        }
                                    }
                                    if (font.typefaceKey() == otherFont.typefaceKey()) {
                                        return@fontCompare
                                    }
                                    var displayName = font.displayName
                                    val length = displayName.length
                                    if (length <= 0 && otherFont.displayName.length <= 0) {
                                        differences++
                                        return@fontCompare
                                    }
                                    if (length == 0) {
                                        val resolver = FontNameResolver
                                        val source = font.source
                                        displayName = resolver.resolve(source) ?: source
                                    }
                                    var otherDisplayName = otherFont.displayName
                                    if (otherDisplayName.length == 0) {
                                        val resolver = FontNameResolver
                                        val otherSource = otherFont.source
                                        otherDisplayName = resolver.resolve(otherSource) ?: otherSource
                                    }
                                    // The final name comparison goes through
                                    // StringHelpers.textEquals with its flag set to true.
                                    sameFont = StringHelpers.textEquals(displayName, otherDisplayName, true)
                                } else {
                                    if (fontSource != otherFont.source) {
                                        differences++
                                        return@fontCompare
                                    }
                                    sameFont = font.assetPath == otherFont.assetPath
                                }
                                if (!sameFont) {
                                    differences++
                                }
                            }
                            if (currentStyle.alignment != key.alignment) {
                                differences++
                            }
                            // The highlight comparison uses identity, so two equal but separate
                            // highlight objects still count as a difference, while two nulls do
                            // not.
                            if (currentStyle.highlight !== key.highlight) {
                                differences++
                            }
                            if (currentStyle.emphasis != key.emphasis) {
                                differences++
                            }
                        } while (differences >= 2)
                        // The loop stops at the first candidate with fewer than two differences.
                        // If the names run out first, the early return leaves presetName null.
                        presetName = candidateName
                    } else {
                        presetName = KotlinHelpers.keyAsString(matchedEntry)
                    }
                }
                val isNewText = getTextComposerViewModel(fragment).isNewText
                val isEditingExisting = getTextComposerViewModel(fragment).isEditingExisting
                resultViewModel.pendingStyleRequest.publish(null)
                val textDrawable: TextDrawable?
                if (context != null) {
                    val content: String? = text?.toString()
                    val created: TextDrawable?
                    if (text != null && content != null && !TextChecks.isBlank(content)) {
                        resultViewModel.resetTransientState()
                        created = TextDrawableFactory.create(context, text, committedStyle, session, scale, 0)
                    } else {
                        created = null
                    }
                    // The created layout is stored in the shared TextLayoutCache together with its
                    // spannable, the committed letter spacing and the paint's text size.
                    if (created != null) {
                        val layout: StaticLayout? = created.layout
                        if (layout != null) {
                            val layoutCache = Services.get(ServiceLocator.getInstance(), 370) as TextLayoutCache
                            val spannable: Spannable? = created.spannable
                            val textSize = created.textPaint.textSize
                            layoutCache.store(layout, spannable, committedStyle.letterSpacing, textSize)
                        }
                    }
                    textDrawable = created
                } else {
                    textDrawable = null
                }
                resultViewModel.resetTransientState()
                // The completion job runs in the sheet view model's scope rather than the
                // fragment's, so it is not tied to this fragment's lifecycle.
                scope = ViewModelScopes.scopeOf(resultViewModel)
                block = FinishComposingJob(editBatch, committedStyle, resultViewModel, textDrawable, null, shouldApplyPending, presetName, null, isNewText, isEditingExisting)
            } else {
                // A discarded close launches a ComposerJob in a scope combined with the sheet view
                // model's pending style request, and builds no drawable or preset name.
                scope = ScopeHelpers.combineScope(sheetViewModel, null, sheetViewModel.pendingStyleRequest)
                block = ComposerJob(sheetViewModel, null, 21)
            }
            CommonHelpers.launch(block, scope)
        }
    }
}
