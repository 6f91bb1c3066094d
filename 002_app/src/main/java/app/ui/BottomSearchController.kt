/*
 * Wires a search bar at the bottom of a results screen into its fragment. setUpBottomBar inflates
 * the bar from a stub in the fragment's top bar, binds its buttons and dimming overlay, picks a
 * keyboard-height detector, and builds a horizontal suggestion-pills strip through one of two
 * holders, chosen by whether the fragment's result source is a non-empty list. applyBottomPadding
 * pads the results list by the bar's height and registers one scroll listener and one
 * global-layout listener on it. recyclerView, recyclerScrollListener, layoutListener and
 * layoutObserver are set together there and cleared together by detachListeners. fragment is
 * lateinit, so it must be assigned before any instance member is used.
 */
package app.ui

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.ui.widget.edittext.AnimatedHintsTextLayout
import kotlin.jvm.functions.Function1

class BottomSearchController {
    /**
     * Removed from the results RecyclerView by attachRecyclerListeners; this class never adds it.
     */
    var scrollListener: RecyclerScrollListener? = null
    var pillsScrollListener: RecyclerScrollListener? = null

    lateinit var fragment: CompositeSerpTabbedFragment
    var userSession: UserSession? = null
    var config: LazyValue3? = null

    var pillsRecycler: RecyclerView? = null
    /**
     * Reset to false each time a fresh bar is inflated from its stub.
     */
    var searchBarAttached: Boolean = false
    /**
     * While true, setUpBottomBar leaves the bar's visibility flags alone.
     */
    var overlayVisible: Boolean = false

    var recyclerView: RecyclerView? = null
    var recyclerScrollListener: RecyclerScrollListener? = null
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var layoutObserver: ViewTreeObserver? = null
    var previousHeight = 0
    var previousOffset = 0
    /**
     * Assigned in setUpBottomBar only when a top bar exists. Reading it before any assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var keyboardHeightChangeDetector: KeyboardHeightChangeDetector

    /**
     * Vertical space the bar takes, or 0 when the bar is missing or not VISIBLE (INVISIBLE also
     * gives 0). It adds the search row height, the pills switcher height only when the switcher is
     * VISIBLE, the bar's top and bottom padding, and its bottom margin when the layout params
     * carry margins. Heights come from the last layout pass, so they read 0 before the first one.
     * Example: row 56, visible pills 40, padding 8 and 8, margin 12 gives 124 px.
     */
    val bottomSearchHeight: Int
        get() {
            val bottomBar = fragment.bottomBarView
            if (bottomBar == null || bottomBar.visibility != View.VISIBLE) return 0
            val searchLayout = bottomBar.findViewById<View>(R.id.bottom_search_layout)
            val searchH = searchLayout?.height ?: 0
            val pillsSwitcher = bottomBar.findViewById<View>(R.id.bottom_search_pills_view_switcher)
            val pillsH = if (pillsSwitcher != null && pillsSwitcher.visibility == View.VISIBLE) pillsSwitcher.height else 0
            val lp = bottomBar.layoutParams
            val bottomMargin = (lp as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            return searchH + pillsH + bottomBar.paddingTop + bottomBar.paddingBottom + bottomMargin
        }

    /**
     * Undoes applyBottomPadding. It removes both listeners from the tracked recycler, then nulls
     * all four tracked fields, so calling it again does nothing.
     */
    fun detachListeners() {
        val rv = recyclerView
        recyclerScrollListener?.let { rv?.removeOnScrollListener(it) }
        layoutListener?.let { listener ->
            rv?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
            // The layout listener is removed a second time through the observer saved at
            // registration. isAlive is checked first because a ViewTreeObserver that is no longer
            // alive throws IllegalStateException on any call.
            layoutObserver?.takeIf { it.isAlive && rv?.A0b != true }
                ?.let { if (CollectionUtils4.isEnabled(CollectionUtils4.getSession(userSession), 36330308022069805L)) it.removeOnGlobalLayoutListener(listener) }
        }
        recyclerScrollListener = null
        layoutListener = null
        layoutObserver = null
        recyclerView = null
    }

    /**
     * Only removes listeners. pillsScrollListener comes off pillsRecycler and both fields are
     * cleared. Then, when the content view holds a recycler_view, scrollListener and the pills
     * listener come off it.
     */
    fun attachRecyclerListeners() {
        val psl = pillsScrollListener
        if (psl != null) {
            pillsRecycler?.removeOnScrollListener(psl)
        }
        pillsScrollListener = null
        pillsRecycler = null
        val contentView = fragment.getSerpTabManager().contentView
        val rv = contentView?.findViewById<RecyclerView?>(R.id.recycler_view)
        if (rv != null) {
            val scrollLsnr = scrollListener
            scrollLsnr?.let { rv.removeOnScrollListener(it) }
            // Same test as setUpBottomBar, so the listener removed belongs to whichever pills
            // holder that method set up.
            val pillsLsnr: RecyclerScrollListener? = if (CollectionUtils4.isNonEmptyList(fragment.resultSource)) {
                fragment.getBottomSuggestionPillsRenderer().pillsListener
            } else {
                fragment.bottomSearchSuggestionPillsHelper.scrollListener
            }
            pillsLsnr?.let { rv.removeOnScrollListener(it) }
        }
    }

    /**
     * Makes the last rows of the search fragment's list scroll clear of the bar by adding height
     * as bottom padding. Clearing clipToPadding lets items draw into that padding while scrolling.
     * It returns unchanged when there is no top bar, the resolved fragment is not a
     * SearchFragment, or there is no view or recycler_view.
     */
    fun applyBottomPadding(height: Int) {
        val tabManager = fragment.getSerpTabManager()
        if (tabManager.topBarView == null) return
        val searchFragment = ModuleNameResolver.resolve(fragment) as? SearchFragment ?: return
        val view = searchFragment.view ?: return
        val recycler = view.findViewById<RecyclerView?>(R.id.recycler_view) ?: return
        // Listeners from a previous call are dropped first, so at most one pair stays registered.
        detachListeners()
        recycler.setPadding(recycler.paddingLeft, recycler.paddingTop, recycler.paddingRight, height)
        recycler.clipToPadding = false
        val friendlyPadding = FlagHolder3(0)
        // The flag object is shared by both listeners. It starts true only when the list cannot
        // scroll further down, that is, when it is already at its end or too short to scroll.
        friendlyPadding.value = !recycler.canScrollVertically(1)
        val scrollListener = FlagScrollListener(friendlyPadding, 12)
        recyclerScrollListener = scrollListener
        recycler.addOnScrollListener(scrollListener)
        // Each registration gets two new two-element int arrays, so no buffer is shared with an
        // earlier listener.
        val listener = KeyboardLayoutListener(recycler, this, friendlyPadding, IntArray(2), IntArray(2))
        layoutListener = listener
        recyclerView = recycler
        val vto = recycler.viewTreeObserver
        vto.addOnGlobalLayoutListener(listener)
        // Saved so detachListeners can remove the listener from this same observer instance.
        layoutObserver = vto
    }

    /**
     * onRefreshClicked reaches only the AI button's click listener. The more button and the
     * dimming overlay share SearchOverflowClickListener, told apart by the second argument.
     */
    fun setUpBottomBar(shouldUseFloatingSearchBar: Boolean, onRefreshClicked: Function1<*, *>) {
        val topBar = fragment.topBarView

        // Null when there is no top bar.
        fragment.getSerpBarHelper().overlayView = topBar?.findViewById(R.id.serp_bottom_search_dimming_overlay)
        val layoutId = if (shouldUseFloatingSearchBar) R.id.layout_serp_floating_searchbar else R.id.layout_serp_bottom_searchbar
        val searchBar = fragment.getSerpBarHelper().searchBarView
        // A held bar is kept only while it reports isInLayout. Otherwise a new one is inflated,
        // provided the chosen stub id is still found in the top bar.
        if ((searchBar == null || !searchBar.isInLayout) && topBar != null && topBar.findViewById<View?>(layoutId) != null) {
            val stub = ViewHelpers2.inflateStub(topBar, layoutId)
            fragment.getSerpBarHelper().searchBarView = stub
            searchBarAttached = false
        }
        // Whatever the helper holds becomes the bar, inflated now or earlier, and every lookup
        // below runs against it.
        fragment.bottomBarView = fragment.getSerpBarHelper().searchBarView
        fragment.bottomSearchHintsLayout = fragment.bottomBarView?.findViewById<AnimatedHintsTextLayout>(R.id.bottom_bar_search_hints_text_layout)
        fragment.bottomBarView?.findViewById<View?>(R.id.bottom_bar_ai_button)?.let { aiBtn ->
            ViewClickBinder.bind(SwitchingClickListener(25, onRefreshClicked, this), aiBtn)
        }
        fragment.bottomBarView?.findViewById<View?>(R.id.bottom_bar_more_button)?.let { moreBtn ->
            ViewClickBinder.bind(SearchOverflowClickListener(this, 1), moreBtn)
        }

        if (topBar != null) {
            // On API 30 (R) and later the detector is built from the top bar view; earlier
            // releases build it from the fragment.
            keyboardHeightChangeDetector = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                KeyboardHeightDetectorFactory.forWindow(topBar)
            } else {
                KeyboardHeightDetectorFactory.forFragment(fragment, false, true)
            }
        }
        // With no top bar, this needs a detector assigned by an earlier call.
        keyboardHeightChangeDetector.attachActivity(fragment.requireActivity())
        keyboardHeightChangeDetector.attachSession(fragment)

        fragment.getSerpBarHelper().overlayView?.let { overlay ->
            ViewClickBinder.bind(SearchOverflowClickListener(this, 2), overlay)
        }

        // The drainer runs later on the UI thread, after this method returns. Nothing is posted
        // when the bar is null.
        fragment.bottomBarView?.post(PendingItemDrainer(this))

        // A non-empty result source selects the BottomSuggestionPillsRenderer path. Otherwise the
        // legacy bottomSearchSuggestionPillsHelper path is used, behind a session flag.
        if (CollectionUtils4.isNonEmptyList(fragment.resultSource)) {
            if (!overlayVisible) {
                val trimSelection = SerpTabConfig.getConfig(fragment).trimSelection
                // The bar's visibility flag is set only when trimSelection exists and is enabled,
                // and the overlay is not showing.
                if (trimSelection != null && trimSelection.enabled) {
                    fragment.bottomBarView?.let { ViewUtils4.setVisibilityFlag(it, -1426261623) }
                }
            }

            if (SerpTabConfig.getConfig(fragment).suggestionData != null) {
                val fragment = fragment
                val holder = fragment.getBottomSuggestionPillsRenderer()
                val barView = fragment.bottomBarView
                BottomSuggestionPillsRenderer.setup(holder, true)
                holder.currentSelection = null
                val switcher = if (barView != null) {
                    val stub = barView.findViewById<ViewStub?>(R.id.suggestion_pills_view_stub)
                    // inflate removes a ViewStub from its parent, so a stub with a null parent was
                    // already inflated and the switcher is looked up by id instead.
                    if (stub != null && stub.parent != null) {
                        stub.inflate() as ViewSwitcher
                    } else {
                        barView.findViewById<View?>(R.id.bottom_search_pills_view_switcher)!! as ViewSwitcher
                    }
                } else null
                holder.switcher = switcher
                switcher?.let { ViewUtils4.setVisibilityFlag(it, -1278538803) }
                holder.shimmerContainer = holder.switcher?.findViewById<ShimmerFrameLayout>(R.id.bottom_search_pills_shimmer_container)
                holder.suggestionsRecycler = holder.switcher?.findViewById<RecyclerView>(R.id.bottom_bar_search_suggestions_recycler_view)
                // Null turns off item animations, so pill updates swap in place.
                holder.suggestionsRecycler?.itemAnimator = null

                val serpFragment = holder.host
                val context = serpFragment.requireContext()
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val pillsListener = PillsListener(holder)
                val serpRepository = SuggestionAdapter.create(serpFragment.requireContext())
                val adapterConfig = SuggestionConfig().apply {
                    session = holder.userSession
                    listener = pillsListener
                }
                // The adapter gets the holder's session and a PillsListener pointing back at the
                // holder before it is wrapped.
                serpRepository.configure(adapterConfig)
                holder.adapter = SuggestionAdapter(serpRepository)
                holder.suggestionsRecycler?.layoutManager = layoutManager
                holder.suggestionsRecycler?.adapter = holder.adapter

                // Spacing is added only when the list has no decoration yet, so repeated setups do
                // not stack gaps.
                if (holder.suggestionsRecycler?.itemDecorationCount == 0) {
                    val resources = ViewUtils.getResources(serpFragment)
                    val spacing = resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material)
                    holder.suggestionsRecycler?.addItemDecoration(SpacingItemDecoration(spacing, 2))
                }

                // attached keeps the click-handler binding to once per holder. It is set even when
                // the recycler was null and nothing was bound.
                if (!holder.attached) {
                    val storyViewBinder = holder.storyViewBinder
                    val rv = holder.suggestionsRecycler
                    val keyboardCache = serpFragment.keyboardHeightDetectorCache
                    if (rv != null) {
                        storyViewBinder.clickHandler.bind(
                            rv,
                            ObservedValueBinding.create(serpFragment),
                            KeyboardInsetBinder(rv, keyboardCache)
                        )
                    }
                    holder.attached = true
                }
            }
        } else {
            // In this path config must also be a non-empty list before the bar flag is set.
            if (!overlayVisible && CollectionUtils4.isNonEmptyList(config)) {
                fragment.bottomBarView?.let { ViewUtils4.setVisibilityFlag(it, -1426261623) }
            }

            run {
                val fragment = fragment
                val helper = fragment.bottomSearchSuggestionPillsHelper
                val barView = fragment.bottomBarView
                val uSession = helper.userSession
                // When the session flag is off, no switcher is built and the helper keeps its
                // earlier fields.
                if (CollectionUtils4.isEnabled(CollectionUtils4.getSession(uSession), 36322134701522665L)) {
                    val switcher = if (barView != null) {
                        val stub = barView.findViewById<ViewStub?>(R.id.suggestion_pills_view_stub)
                        if (stub != null && stub.parent != null) {
                            stub.inflate() as ViewSwitcher
                        } else {
                            barView.findViewById<View?>(R.id.bottom_search_pills_view_switcher)!! as ViewSwitcher
                        }
                    } else null
                    helper.switcher = switcher
                    switcher?.let { ViewUtils4.setVisibilityFlag(it, 1410775541) }
                    helper.shimmerContainer = helper.switcher?.findViewById<ShimmerFrameLayout>(R.id.bottom_search_pills_shimmer_container)
                    helper.recycler = helper.switcher?.findViewById<RecyclerView>(R.id.bottom_bar_search_suggestions_recycler_view)
                    helper.recycler?.itemAnimator = null

                    val serpFragment = helper.host
                    val context = serpFragment.requireContext()
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val pillsListener = PillsListenerLegacy(helper)
                    val serpRepository = SuggestionAdapter.create(serpFragment.requireContext())
                    val adapterConfig = SuggestionConfig().apply {
                        session = uSession
                        listener = pillsListener
                    }
                    serpRepository.configure(adapterConfig)
                    helper.adapter = SuggestionAdapter(serpRepository)
                    helper.recycler?.layoutManager = layoutManager
                    helper.recycler?.adapter = helper.adapter

                    if (helper.recycler?.itemDecorationCount == 0) {
                        val resources = ViewUtils.getResources(serpFragment)
                        val spacing = resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material)
                        // The legacy path passes 1 where the renderer path passes 2.
                        helper.recycler?.addItemDecoration(SpacingItemDecoration(spacing, 1))
                    }

                    if (!helper.attached) {
                        val storyViewBinder = helper.storyViewBinder
                        val rv = helper.recycler
                        val keyboardCache = serpFragment.keyboardHeightDetectorCache
                        if (rv != null) {
                            storyViewBinder.clickHandler.bind(
                                rv,
                                ObservedValueBinding.create(serpFragment),
                                KeyboardInsetBinder(rv, keyboardCache)
                            )
                        }
                        helper.attached = true
                    }
                }
            }
        }

        if (!fragment.isSearchBarEnabled) {
            if (!LayoutModeHelper.isShown(fragment.requireContext())) {
                fragment.requireActivity()
            }
        }
    }

    companion object {
        // The first four radii are the top corners, the last four the bottom corners.
        fun setLayerCornerRadii(drawable: LayerDrawable, topRadius: Float, bottomRadius: Float, layerId: Int) {
            val layer = drawable.findDrawableByLayerId(layerId)
            if (layer is GradientDrawable) {
                // Equal radii use the single-value setter. Otherwise the array holds x/y pairs for
                // top-left, top-right, bottom-right and bottom-left; top 16 and bottom 0 rounds
                // only the top. A missing layer or one that is not a GradientDrawable is left as
                // it is.
                if (topRadius != bottomRadius) {
                    layer.cornerRadii = floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius)
                } else {
                    layer.cornerRadius = topRadius
                }
            }
        }
    }
}
