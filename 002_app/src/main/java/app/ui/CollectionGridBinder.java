/*
 * Fills a collection grid section of a view from a ColumnSpec whose header is read as a
 * TileListExtra. It first sets the header's top margin, the "see more" button, and the clickable
 * title and chevron. Then, if the header is not a TileListExtra, it throws from CollectionUtils4.
 * Otherwise it sets the banner, header gravity and title, and either reuses the RecyclerView's
 * ProductGridAdapter by appending items or installs a new adapter, layout manager and spacing
 * decoration. It finishes by setting the grid's bottom padding and, unless the header is
 * collapsed, passing the spec's link data to BrowserLauncher.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.button.IgdsButton;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Binds a collection grid into the provided view.
 */
public final class CollectionGridBinder {
  /**
   * Shared instance built through the int constructor; neither constructor stores anything, so
   * every call works only from its arguments.
   */
  public static final CollectionGridBinder INSTANCE = new CollectionGridBinder(0);

  public CollectionGridBinder() {}

  /**
   * Binds collection grid data into the view.
   */
  public final void bindCollectionGrid(
      View view,
      Fragment fragment,
      FragmentActivity activity,
      NavigationSource2 navigationSource,
      ColumnSpec columnSpec,
      UserSession userSession,
      Long longValue,
      String moduleName,
      Function0 function0,
      Function0 function1,
      SuspendFunction2 suspendFn1,
      SuspendFunction2 suspendFn2,
      SuspendFunction2 suspendFn3,
      Function3 function3,
      Function3 function4,
      boolean top,
      boolean large,
      boolean marginTwo,
      boolean marginOne,
      boolean small) {
    Preconditions.checkIndex(userSession, 0);
    Preconditions.requireNonNullFragment(fragment);
    Preconditions.requireNonNullActivity(activity);
    Preconditions.requireNonNullString(moduleName);

    // Stays the caller's suspendFn3 only when the header is collapsed; otherwise it is replaced
    // below by a handler from ShareSheetLauncher2, and the result is what a new adapter receives.
    SuspendFunction2 shareHandler = suspendFn3;
    MarkerBaseB headerModel = columnSpec.header;
    TileListExtra tileList = null;
    if (headerModel instanceof TileListExtra) {
      TileListExtra td = (TileListExtra) headerModel;
      tileList = td;
    }
    // A header that is not a TileListExtra counts as not collapsed.
    boolean isCollapsed;
    if (tileList != null) {
      isCollapsed = tileList.collapsed;
    } else {
      isCollapsed = false;
    }

    if (!isCollapsed) {
      shareHandler = ShareSheetLauncher2.createHandler(
          fragment,
          activity,
          userSession,
          Constants2.DEFAULT_MODE,
          longValue,
          columnSpec.moduleId);
    }

    View headerContainer = view.findViewById(R.id.collection_grid_header_container);
    if (headerContainer != null) {
      ViewGroup.LayoutParams layoutParams = headerContainer.getLayoutParams();
      ViewGroup.MarginLayoutParams marginLayoutParams =
          layoutParams instanceof ViewGroup.MarginLayoutParams
              ? (ViewGroup.MarginLayoutParams) layoutParams
              : null;
      if (marginLayoutParams != null) {
        Context context = ViewUtils.getViewContext(view);
        int marginDp;
        // marginOne takes priority over marginTwo, so both true gives 8dp; neither gives 16dp. At
        // density 2.0, 12dp becomes 24px, and the cast truncates any fraction.
        if (marginOne) {
          marginDp = 8;
        } else if (marginTwo) {
          marginDp = 12;
        } else {
          marginDp = 16;
        }
        marginLayoutParams.topMargin = (int) (marginDp * CommonUtils.getDisplayDensity(context));
      }
    }

    boolean shouldShowSeeMore;
    if (headerModel instanceof TileListExtra) {
      TileListExtra td = (TileListExtra) headerModel;
      shouldShowSeeMore = td != null && td.showSeeMore;
    } else {
      shouldShowSeeMore = false;
    }

    IgdsButton seeMoreButton = ViewHelper.findButtonById(view, R.id.collection_grid_see_more_button);
    if (seeMoreButton != null) {
      // The button shows only when the header asks for it and a function1 callback exists;
      // otherwise it is hidden and its listener cleared, so a reused view keeps no stale click.
      if (shouldShowSeeMore && function1 != null) {
        seeMoreButton.setText(2131959251);
        ClickBinder2.bindClick(seeMoreButton, function1, 63);
        ViewUtils4.showView(seeMoreButton, 0, 482563514);
      } else {
        ViewUtils4.hideView(seeMoreButton, 974232738);
        seeMoreButton.setOnClickListener(null);
      }
    }

    String title;
    if (headerModel instanceof TileListExtra) {
      TileListExtra td = (TileListExtra) headerModel;
      title = td != null ? td.title : null;
    } else {
      title = null;
    }

    // Visible means a function0 callback plus a non-null, non-blank title; both the chevron and
    // the header's clickability follow this one flag.
    boolean isTitleVisible =
        (function0 != null && title != null) && !StringUtils2.isBlankString(title);

    View headerChevron = view.findViewById(R.id.collection_grid_header_chevron);
    if (headerChevron != null) {
      ViewUtils4.showView(
          headerChevron,
          ParcelBoolReader.booleanToInt(isTitleVisible),
          -393331095);
    }

    // Same id as headerContainer above, so this is the same view that received the top margin.
    View headerClickable = view.findViewById(R.id.collection_grid_header_container);
    if (headerClickable != null) {
      if (isTitleVisible) {
        ClickBinder2.bindClick(headerClickable, function0, 62);
        headerClickable.setFocusable(true);
      } else {
        // Nulling the title here makes the content description below cleared rather than
        // describing a header that cannot be clicked.
        title = null;
        headerClickable.setOnClickListener(null);
        headerClickable.setClickable(false);
        headerClickable.setFocusable(false);
      }
      headerClickable.setContentDescription(title);
    }

    // This check comes after the margin, button and header click setup, so a non-TileListExtra
    // header still changes those views before the throw.
    boolean hasHeader = headerModel instanceof TileListExtra;
    if (!hasHeader) {
      throw CollectionUtils4.newIllegalStateException();
    }

    TileListExtra struct = (TileListExtra) headerModel;
    // hasLinkOrText picks start gravity over centered gravity and cancels the top-flag bottom
    // padding; hasLinkUrl must match the adapter's usePivotBadge for reuse.
    boolean hasLinkOrText =
        columnSpec.headerLink != null || columnSpec.linkText != null;
    boolean hasLinkUrl = columnSpec.linkText != null || struct.collapsed;

    TextView bannerText = ObjectHelpers.findTextView(view, R.id.collection_grid_banner_text);
    if (bannerText != null) {
      String bannerValue = struct.bannerText;
      bannerText.setText(bannerValue);
      ViewUtils4.showView(
          bannerText,
          bannerValue != null ? 0 : 8,
          238745685);
    }

    View headerView = view.findViewById(R.id.collection_grid_header);
    ViewParent parent = headerView != null ? headerView.getParent() : null;
    ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
    // Gravity is set both as LinearLayout gravity (when the parent is one) and through
    // FeatureUtils for other parents.
    if (parentGroup != null) {
      boolean isLinearLayout = parentGroup instanceof LinearLayout;
      if (hasLinkOrText) {
        LinearLayout layout = isLinearLayout ? (LinearLayout) parentGroup : null;
        if (layout != null) {
          layout.setGravity(8388611);
        }
        FeatureUtils.setFrameGravity(parentGroup, 8388611);
      } else {
        if (isLinearLayout) {
          ((LinearLayout) parentGroup).setGravity(1);
        }
        FeatureUtils.setFrameGravity(parentGroup, 1);
      }
    }

    TextView titleView = ObjectHelpers.findTextView(view, R.id.collection_grid_header);
    if (titleView != null) {
      String headerTitle = struct.title;
      if (headerTitle != null) {
        titleView.setText(headerTitle);
        ViewUtils4.showView(titleView, 0, -1279323760);
      } else {
        ViewUtils4.hideView(titleView, -1264967086);
      }

      // The 16dp bottom margin is applied whether the title is shown or hidden.
      ViewGroup.LayoutParams lp = titleView.getLayoutParams();
      ViewGroup.MarginLayoutParams mlp =
          lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
      if (mlp != null) {
        int densityPx = (int) (16.0f * CommonUtils.getDisplayDensity(view.getContext()));
        mlp.bottomMargin = densityPx;
      }
    }

    View subtitleView = view.findViewById(R.id.collection_grid_subtitle);
    if (subtitleView != null) {
      ViewUtils4.hideView(subtitleView, 1627722914);
    }

    RecyclerView gridView = view.findViewById(R.id.collection_grid_recycler_view);
    if (gridView != null) {
      ProductGridAdapter adapter = null;
      RecyclerView.Adapter currentAdapter = gridView.getAdapter();
      if (currentAdapter instanceof ProductGridAdapter) {
        adapter = (ProductGridAdapter) currentAdapter;
      }

      List entries = struct.items;
      // Reuse needs the old adapter to hold no more items than the new list, plus matching badge,
      // compact and header-text settings. Only the count is compared, so the old items are taken
      // as a prefix. Example: 4 old and 6 new entries append entries 4 and 5; 4 and 4 only update
      // the footer; 5 old and 3 new build a new adapter.
      if (adapter != null
          && adapter.items.size() <= entries.size()
          && adapter.usePivotBadge == hasLinkUrl
          && adapter.compactNames == struct.collapsed
          && Preconditions.areEqual(adapter.headerText, struct.headerText)) {
        List appended = entries.subList(adapter.items.size(), entries.size());
        if (!appended.isEmpty()) {
          adapter.appendItems(appended, struct.showFooter);
        } else {
          adapter.setShowFooter(struct.showFooter);
        }
      } else {
        Preconditions.checkIndex(entries, 0);
        adapter = new ProductGridAdapter();
        adapter.productClickHandler = suspendFn1;
        adapter.showFooter = struct.showFooter;
        adapter.shareHandler = shareHandler;
        adapter.itemBindCallback = function3;
        adapter.itemHandler = suspendFn2;
        adapter.productClickCallback = function4;
        adapter.usePivotBadge = hasLinkUrl;
        adapter.headerText = struct.headerText;
        adapter.compactNames = struct.collapsed;
        // This check runs after the fields are set but before setAdapter, so a throw leaves the
        // grid showing its previous adapter.
        if (suspendFn1 != null && function4 != null) {
          throw CollectionUtils4.createException("Only one product-click callback may be set");
        }
        adapter.items = ObjectHelpers.copyList(entries);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // A layout manager is created only when none is set, so an existing one and its span
        // settings are kept.
        if (gridView.getLayoutManager() == null) {
          int spanCount = 2;
          Context context = view.getContext();
          GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
          layoutManager.setSpanSizeLookup(new RecyclerSpanSizeLookup(gridView, 3));
          gridView.setLayoutManager(layoutManager);
        }
        gridView.setAdapter(adapter);
        // Decoration is added only to a grid with none, so repeated binds do not stack spacing; at
        // density 3.0 the spacing is 48px.
        if (gridView.getItemDecorationCount() == 0) {
          int spacing = (int) (16.0f * ParcelBoolReader.getViewDensity(view));
          GridItemDecoration decoration = new GridItemDecoration();
          decoration.spanCount = 2;
          decoration.spacing = spacing;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          gridView.addItemDecoration(decoration);
        }
      }
    }

    // Same RecyclerView, fetched again as a ViewGroup. Only the bottom padding is replaced, and
    // with clipToPadding off, items can scroll through it.
    ViewGroup container = view.findViewById(R.id.collection_grid_recycler_view);
    if (container != null) {
      container.setClipToPadding(false);
      int left = container.getPaddingLeft();
      int top2 = container.getPaddingTop();
      int right = container.getPaddingRight();
      int bottom = 0;
      Context context = ViewUtils.getViewContext(container);
      // Order matters: top applies only without link or text; otherwise large wins over small. For
      // example, top and small with hasLinkOrText true uses the small dimension, and no matching
      // flag gives 0.
      if (top && !hasLinkOrText) {
        bottom =
            context.getResources().getDimensionPixelSize(R.dimen.action_button_min_width);
      } else if (large) {
        bottom = (int) (24.0f * CommonUtils.getDisplayDensity(context));
      } else if (small) {
        bottom =
            context.getResources().getDimensionPixelSize(R.dimen.abc_floating_window_z);
      }
      container.setPadding(left, top2, right, bottom);
    }

    // Reached only with a TileListExtra header, because other headers threw earlier.
    if (!isCollapsed) {
      String linkUrl = columnSpec.linkUrl;
      BrowserLauncher.launch(
          view,
          fragment,
          activity,
          columnSpec.target,
          navigationSource,
          userSession,
          linkUrl,
          columnSpec.moduleId,
          moduleName);
    }
  }

  public CollectionGridBinder(int i) {}
}
