/*
 * Sizes and wires a search sheet inside a CompositeSerpTabbedFragment. bindRecyclerView finds the
 * search fragment's recycler view, attaches a SearchScrollListener and subscribes to the current
 * tab's results, either through an observer or through a coroutine task, depending on a feature
 * gate. updateSearchState stores the query in a fresh TrackRef, and applyPendingSearch later asks
 * the current tab to fetch results for that stored query. getSheetHeight derives the sheet's pixel
 * height from gates, layout state and dimension resources.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SearchSheetController {
  public static final ColorStateList WHITE_TINT;

  public UserSession userSession;
  public CompositeSerpTabbedFragment fragment;
  public boolean bound;
  public TrackRef searchState;
  public boolean searchEnabled;
  public boolean hasPendingUpdate;
  public RecyclerScrollListener scrollListener;
  public String lastQuery;
  public RecyclerView recyclerView;
  public Handler handler;


  public static final void applyPendingSearch(SearchFragment fragment3, SearchSheetController searchSheetController) {
    // TrackRef.label holds the query, because updateSearchState stores its query argument there
    // and not its label argument; when no state is stored, nothing is requested.
    TrackRef trackRef = searchSheetController.searchState;
    if (trackRef != null) {
      String str = trackRef.label;
      fragment3.getCurrentTabFragment().getSearchResponse(str);
    }
  }

  public final int getSheetHeight() {
    Resources resources = ViewUtils.getResources(this.fragment);
    Preconditions.checkNotNull(resources);
    SheetGates sheetGates = SheetGates.INSTANCE;
    // This gate check uses two arguments: gate set and a hard-coded ID.
    if (CollectionUtils4.isGateEnabled(CollectionUtils4.getGateSet(this.userSession), 36322134699818714L)) {
      View viewSwitcherContainer = this.fragment.viewSwitcherContainer;
      // isLaidOut keeps the method from returning the height of 0 that a view reports before its
      // first layout pass.
      if (viewSwitcherContainer != null && viewSwitcherContainer.isLaidOut()) {
        return viewSwitcherContainer.getHeight();
      } else {
        int param = (int) DimenUtils.getDimensionFloat(this.fragment.requireContext(), CollectionUtils4.getLongParam(CollectionUtils4.getGateSet(this.userSession), 36603609677633214L));
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.abc_floating_window_z);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material) * 2;
        // The height is the sum of four parts: a gate-supplied dimension, abc_floating_window_z,
        // twice the horizontal button padding, and an extra inset that is 0 on the entry tab or
        // when the second sheet gate is on. For example, 300 + 8 + 2×10 + 12 gives 340.
        return dimensionPixelSize + dimensionPixelSize2 + param + (!this.fragment.isSerpEntryTab() && !sheetGates.isSecondEnabled(this.userSession) ? sheetGates.isFirstEnabled(this.userSession) ? InsetResolver.getInsetPx(this.fragment.requireContext()) : resources.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material) : 0);
      }
    } else {
      return ViewUtils.getResources(this.fragment).getDimensionPixelSize(R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size);
    }
  }

  // Instance method for binding a recycler view
  public final void bindRecyclerView() {
    if (!this.bound) {
      // Resolve the module behind the fragment
      ModuleNameProvider resolveModule = ModuleResolver.resolveModule(this.fragment);
      if (resolveModule instanceof SearchFragment) {
        SearchFragment fragment3 = (SearchFragment) resolveModule;
        View mView = fragment3.mView;
        if (mView != null) {
          RecyclerView recyclerView2 = (RecyclerView) mView.findViewById(R.id.recycler_view);
          if (recyclerView2 != null) {
            RecyclerScrollListener recyclerScrollListener = this.scrollListener;
            if (recyclerScrollListener != null) {
              // The previous listener is handled before the field is overwritten, since the
              // reference to it is lost afterwards.
              recyclerView2.A14(recyclerScrollListener);
            }
            this.recyclerView = recyclerView2;
            // Create a new SearchScrollListener and add it to our recycler view.
            RecyclerScrollListener searchScrollListener = new SearchScrollListener(2, fragment3, this);
            this.scrollListener = searchScrollListener;
            recyclerView2.A13(searchScrollListener);
            // Check whether a new feature gate is enabled
            if (!FeatureGates3.isOptionFourEnabled(this.userSession)) {
              SerpViewModel currentTabFragment = fragment3.getCurrentTabFragment();
              // Pick the observable state from the concrete view model type and observe it.
              (currentTabFragment instanceof DataHost
                  ? ((DataHost) currentTabFragment).liveData
                  : currentTabFragment instanceof SerpViewModel2
                      ? ((SerpViewModel2) currentTabFragment).resultsState
                      : ((SerpUpsellCoordinator) currentTabFragment).liveData)
                  .observe(this.fragment.getViewLifecycleOwner(), new MultiEventObserver(3, fragment3, this));
            } else {
              CoroutineScope2 scope = ViewUtils.getLifecycleScope(this.fragment);
              // Launch the task on the fragment's lifecycle scope.
              CoroutineTask6 task = new CoroutineTask6(fragment3, this, null, 42);
              CollectionUtils4.launchIn(task, scope);
            }
          }
        }
      }
    }
  }

  // Instance method for updating search state
  public final void updateSearchState(String label, String query, boolean isSimpleQuery, String pageSource) {
    TrackRef trackRef = this.searchState;
    // The previous query is read before searchState is replaced, for the comparison further down.
    String str = trackRef != null ? trackRef.label : null;
    String pageSource2 = this.fragment.isSerpEntryTab() && query.equals(null) ? null : pageSource;
    // Create a new TrackRef and set its fields.
    TrackRef newTrack = new TrackRef();
    newTrack.key = label;
    newTrack.label = query;
    newTrack.scope = pageSource2;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    this.searchState = newTrack;
    // query is dereferenced here, so it must be non-null. lastQuery changes only when search is
    // enabled, the sheet is unbound, no page source was given, and the query is simple or repeats
    // lastQuery.
    if (this.searchEnabled && !this.bound && pageSource == null && (isSimpleQuery || query.equals(this.lastQuery))) {
      if (!query.equals(str)) {
        SystemClock.elapsedRealtime();
      }
      this.lastQuery = query;
    }
  }

  static {
    // As an ARGB int, -1 has every bit set, which is opaque white.
    ColorStateList white = ColorStateList.valueOf(-1);
    Preconditions.checkNotNull(white);
    WHITE_TINT = white;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }
}
