/*
 * Hosts a tabbed archive screen: a ViewPager paired with a FixedTabBar, driven by a
 * ViewPagerTabController over the tabs list. onCreate builds the tab order (GRID, HIGHLIGHTS,
 * CALENDAR, MAP) and a TabModel per tab, and creates the grid child fragment with this fragment's
 * arguments. onViewCreated may take the starting tab from the "archive_stories_tab" argument,
 * builds the footer and tab controller, and sets a content description on each tab. It then
 * selects the current tab, observes ArchiveViewModel state and registers two event listeners that
 * onDestroyView unregisters. The chosen tab is held in selectedTab and mirrored to the view model
 * through setSelectedTab.
 */
package com.dalnera.archive.fragment;

import X.ThrowHelper;
import X.CoroutineUtils;
import X.IntConstants;
import X.TimeUtils;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.ResultUnwrapper;
import X.FragmentManagerCompat;
import X.LiveDataUtils;
import X.LazyViewModelDelegate;
import X.ConfigUtils;
import X.CoroutineLauncher;
import X.LifecycleScope;
import X.ArchiveViewModel;
import X.KClassRef;
import X.Dispatchers;
import X.EventBus;
import X.EventListener;
import X.ConfigResolver;
import X.ComposeEventTracker;
import X.EventLogger2;
import X.BaseFragment2;
import X.BrowseScrollState;
import X.LazyValue;
import X.ArchiveTab;
import X.LazyFactory2;
import X.FooterController;
import X.SearchState;
import X.ClickListenerFactory;
import X.ObserverCallback;
import X.SecondaryEvent;
import X.TabCallbackListener;
import X.Preconditions;
import X.IndexUtils;
import X.TabIconDrawable;
import X.ViewModelSupplier;
import X.GridFragmentSupplier;
import X.ProviderFunction;
import X.TabController;
import X.ViewPagerTabController;
import X.TabModel;
import X.ReelsUpdatedEvent;
import X.TabHost;
import X.StateFlowProvider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalnera.barcelona.R;
import com.dalnera.ui.widget.fixedtabbar.FixedTabBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ArchiveReelTabbedFragment extends BaseFragment2 implements BrowseScrollState, TabHost {
    /**
     * Icon configuration per ArchiveTab, filled in onCreate; getTabModel throws if the map is
     * unset or lacks the requested tab.
     */
    public Map tabModels;
    /**
     * Defines tab order for the pager and tab bar; the description loop also uses it for each
     * tab's position and the total count.
     */
    public List tabs;
    /**
     * Set by selectTab; getModuleName delegates to it and fails the not-null check while it is
     * null.
     */
    public EventLogger2 currentFragment;
    public ViewPagerTabController tabController;
    public final boolean showsTabs;
    public ArchiveReelFragment gridFragment;
    public FixedTabBar tabBar;
    public ViewPager viewPager;
    /**
     * Lazy delegate; the ArchiveViewModel is obtained through the store and extras providers on
     * the first getValue call.
     */
    public final LazyValue viewModel;
    /**
     * Starts as GRID and is replaced by the "archive_stories_tab" argument or by selectTab.
     */
    public ArchiveTab selectedTab;
    /**
     * Registered for ReelsUpdatedEvent in onViewCreated and unregistered in onDestroyView, giving
     * one registration per view lifetime.
     */
    public final EventListener archiveEventListener = new TabCallbackListener(this, 3);
    public FooterController footerController;
    public final LazyValue gridFragmentProvider;
    /**
     * The same register/unregister pairing applies here for SecondaryEvent.
     */
    public final EventListener secondaryEventListener = new TabCallbackListener(this, 4);

    public ArchiveReelTabbedFragment() {
        ViewModelSupplier viewModelSupplier = new ViewModelSupplier(this, 3);
        KClassRef viewModelClass = CollectionHelper.kotlinClass(ArchiveViewModel.class);
        ProviderFunction storeProvider = new ProviderFunction(this, 24);
        ProviderFunction extrasProvider = new ProviderFunction(this, 25);
        // Only the delegate is built here; no view model exists until first access, which comes
        // after the fragment is attached.
        this.viewModel = new LazyViewModelDelegate(storeProvider, viewModelSupplier, extrasProvider, viewModelClass);
        this.selectedTab = ArchiveTab.GRID;
        this.gridFragmentProvider = LazyFactory2.lazy(new GridFragmentSupplier(this, 2));
        // Fixed at true, so shouldShowTabs always reports tabs as shown.
        this.showsTabs = true;
    }

    @Override
    public Integer getFragmentType() {
        return IntConstants.DEFAULT_TYPE;
    }

    @Override
    public boolean shouldShowTabs() {
        return this.showsTabs;
    }

    @Override
    public Fragment getFragmentForTab(Object object) {
        ArchiveTab archiveTab = (ArchiveTab) object;
        Preconditions.checkParameterAt(archiveTab, 0);
        // Ordinal 0 returns the grid fragment created in onCreate and throws if it is still unset;
        // ordinals 1 to 4 throw IllegalArgumentException naming the tab.
        switch (archiveTab.ordinal()) {
            case 0:
                ArchiveReelFragment fragment = this.gridFragment;
                if (fragment == null) {
                    Preconditions.throwUninitialized("gridFragment");
                    throw ThrowHelper.createAndThrow();
                }
                return fragment;
            case 1:
            case 2:
            case 3:
            case 4:
                throw CoroutineUtils.illegalArgument(TimeUtils.concat("child fragment is null or illegal tab: ", archiveTab));
            default:
                throw CoroutineUtils.noWhenBranchMatched();
        }
    }

    @Override
    public TabModel getTabModel(Object object) {
        Preconditions.checkParameter(object);
        Map tabModels = this.tabModels;
        if (tabModels != null) {
            // A missing entry throws instead of returning null, so every tab in the tabs list
            // needs a model put in onCreate.
            TabModel tabModel = (TabModel) tabModels.get(object);
            if (tabModel != null) {
                return tabModel;
            }
            throw CachedFieldReader.missingValue();
        }
        Preconditions.throwUninitialized("tabModels");
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public Long getTabId(Object object) {
        // No tab has a stable id; null is returned for every tab.
        return null;
    }

    @Override
    public boolean isSwipeable() {
        return true;
    }

    @Override
    public String getModuleName() {
        EventLogger2 eventLogger2 = this.currentFragment;
        Preconditions.checkNotNull(eventLogger2);
        return eventLogger2.getModuleName();
    }

    @Override
    public boolean onBackPressed() {
        ViewPagerTabController viewPagerTabController = this.tabController;
        Preconditions.checkNotNull(viewPagerTabController);
        // Delegates to the fragment on the pager's current page, which must implement
        // BrowseScrollState or the cast fails.
        ViewPager viewPager = (ViewPager) viewPagerTabController.getViewPager();
        return ((BrowseScrollState) viewPagerTabController.getFragmentAt(viewPager.getCurrentItem())).onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 501 with RESULT_OK (-1). It clears the search query and
        // cursor, then reloads the view model with false.
        if (requestCode == 501 && resultCode == -1) {
            ArchiveViewModel archiveViewModel = (ArchiveViewModel) this.viewModel.getValue();
            SearchState searchState = (SearchState) archiveViewModel.searchStateProvider.invoke();
            searchState.query = "";
            searchState.cursor = null;
            archiveViewModel.reload(false);
        }
    }

    @Override
    public void selectTab(Object object) {
        Preconditions.checkParameterAt((ArchiveTab) object, 0);
        this.selectedTab = (ArchiveTab) object;
        ArchiveReelFragment fragment = null;
        // Only ordinal 0 yields a fragment; ordinals 1 to 4 leave it null, so currentFragment
        // becomes null for those tabs.
        switch (selectedTab.ordinal()) {
            case 0:
                fragment = this.gridFragment;
                if (fragment == null) {
                    Preconditions.throwUninitialized("gridFragment");
                    throw ThrowHelper.createAndThrow();
                }
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                throw CoroutineUtils.noWhenBranchMatched();
        }
        this.currentFragment = fragment;
        ArchiveViewModel archiveViewModel = (ArchiveViewModel) this.viewModel.getValue();
        // The view model always receives the selection, even when no child fragment was resolved.
        archiveViewModel.setSelectedTab(this.selectedTab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ComposeEventTracker.beginTrace(926378214);
        super.onCreate(savedInstanceState);
        // The list and map are created before any put or add; each later null check guards the
        // same fields.
        ArrayList tabList = CoroutineUtils.newArrayList();
        this.tabs = tabList;
        this.tabModels = CollectionHelper.newMap();
        // Insertion order becomes tab order: GRID, HIGHLIGHTS, then CALENDAR and MAP further down.
        tabList.add(ArchiveTab.GRID);
        tabList.add(ArchiveTab.HIGHLIGHTS);
        Map highlightModels = this.tabModels;
        if (highlightModels == null) {
            Preconditions.throwUninitialized("tabModels");
            throw ThrowHelper.createAndThrow();
        }
        // Resource-based model: the two drawable ids are the unselected and selected icons, with
        // -1 marking unused slots.
        highlightModels.put(ArchiveTab.HIGHLIGHTS, new TabModel(null, null, null, -1, -1,
                R.drawable.instagram_story_highlight_pano_outline_24,
                R.drawable.instagram_story_highlight_pano_filled_24, -1, -1));
        List calendarTabs = this.tabs;
        if (calendarTabs == null) {
            Preconditions.throwUninitialized("tabs");
            throw ThrowHelper.createAndThrow();
        }
        calendarTabs.add(ArchiveTab.CALENDAR);
        List mapTabs = this.tabs;
        if (mapTabs == null) {
            Preconditions.throwUninitialized("tabs");
            throw ThrowHelper.createAndThrow();
        }
        mapTabs.add(ArchiveTab.MAP);
        Map gridModels = this.tabModels;
        if (gridModels == null) {
            Preconditions.throwUninitialized("tabModels");
            throw ThrowHelper.createAndThrow();
        }
        gridModels.put(ArchiveTab.GRID, new TabModel(null, null, null, -1, -1,
                R.drawable.instagram_story_outline_24,
                R.drawable.instagram_story_filled_24, -1, -1));
        Map calendarModels = this.tabModels;
        if (calendarModels == null) {
            Preconditions.throwUninitialized("tabModels");
            throw ThrowHelper.createAndThrow();
        }
        Context context = requireContext();
        TabIconDrawable outlinedIcon = new TabIconDrawable(context, IntConstants.OUTLINED);
        Context filledContext = requireContext();
        TabIconDrawable filledIcon = new TabIconDrawable(filledContext, IntConstants.FILLED);
        // The calendar tab takes drawable objects in the first two slots instead of resource ids,
        // so all numeric slots are -1.
        calendarModels.put(ArchiveTab.CALENDAR, new TabModel(outlinedIcon, filledIcon, null, -1, -1, -1, -1, -1, -1));
        Map mapModels = this.tabModels;
        if (mapModels == null) {
            Preconditions.throwUninitialized("tabModels");
            throw ThrowHelper.createAndThrow();
        }
        mapModels.put(ArchiveTab.MAP, new TabModel(null, null, null, -1, -1,
                R.drawable.instagram_location_map_outline_24,
                R.drawable.instagram_location_map_filled_24, -1, -1));
        Bundle arguments = requireArguments();
        // The grid child gets this fragment's own arguments bundle.
        ArchiveReelFragment fragment = new ArchiveReelFragment();
        fragment.setArguments(arguments);
        this.gridFragment = fragment;
        ConfigResolver.prepare(126);
        requireArguments();
        throw ResultUnwrapper.notSupported();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int traceValue = ComposeEventTracker.beginTrace(-1072015026);
        Preconditions.checkParameterAt(inflater, 0);
        // attachToRoot is false because the fragment manager adds the view to the container.
        View view = inflater.inflate(R.layout.layout_archive_reel_tabbed_fragment, container, false);
        ComposeEventTracker.endTrace(-1865216525, traceValue);
        return view;
    }

    @Override
    public void onDestroyView() {
        int traceValue = ComposeEventTracker.beginTrace(-635290848);
        super.onDestroyView();
        // The listener and event-class pairs mirror the registrations in onViewCreated, so no
        // listener outlives the view.
        EventBus eventTracker = ResultUnwrapper.getEventBus(this);
        eventTracker.unregister(this.archiveEventListener, ReelsUpdatedEvent.class);
        eventTracker.unregister(this.secondaryEventListener, SecondaryEvent.class);
        ArchiveReelTabbedFragmentLifecycleUtil.cleanupReferences(this);
        ComposeEventTracker.endTrace(-527094096, traceValue);
    }

    @Override
    public void onResume() {
        int traceValue = ComposeEventTracker.beginTrace(131944680);
        super.onResume();
        ComposeEventTracker.endTrace(1540272193, traceValue);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkParameterAt(view, 0);
        super.onViewCreated(view, savedInstanceState);
        // The argument may be absent; without it the current selectedTab is kept and the view
        // model is not updated here.
        ArchiveTab serializable = (ArchiveTab) requireArguments().getSerializable("archive_stories_tab");
        if (serializable != null) {
            this.selectedTab = serializable;
            ((ArchiveViewModel) this.viewModel.getValue()).setSelectedTab(this.selectedTab);
        }
        this.tabBar = (FixedTabBar) view.requireViewById(R.id.fixed_tabbar_view);
        this.tabBar.configured = true;
        this.viewPager = (ViewPager) view.requireViewById(R.id.view_pager);
        // Keeps two pages on each side of the current one alive, so with four tabs each page stays
        // created while it is within two positions of the current page.
        this.viewPager.setOffscreenPageLimit(2);
        FooterController footerController = new FooterController();
        footerController.host = this;
        // The footer gets a ViewStub from the view, plus two click listeners built by
        // ClickListenerFactory with different variant codes.
        footerController.footerStub = ConfigUtils.findViewStub(view, R.id.options_footer_view_stub, false);
        footerController.clickListener = ClickListenerFactory.create(footerController, 25);
        footerController.secondaryClickListener = ClickListenerFactory.create(footerController, 24);
        // Store fence so the fully built controller is published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.footerController = footerController;
        FragmentManagerCompat childFragmentManager = getChildFragmentManager();
        Preconditions.checkResult(childFragmentManager);
        ViewPager viewPager2 = this.viewPager;
        Preconditions.checkNotNull(viewPager2);
        FixedTabBar fixedTabBar = this.tabBar;
        Preconditions.checkNotNull(fixedTabBar);
        List list = this.tabs;
        if (list == null) {
            Preconditions.throwUninitialized("tabs");
            throw ThrowHelper.createAndThrow();
        }
        // The controller needs the child fragment manager, pager, tab bar and tab list, all
        // checked non-null just above.
        this.tabController = new ViewPagerTabController(childFragmentManager, viewPager2, fixedTabBar, this, list, false);
        FixedTabBar describedTabBar = this.tabBar;
        if (describedTabBar == null) {
            throw CoroutineUtils.illegalState("tabBar must be set before setting tab descriptions");
        }
        List list2 = this.tabs;
        if (list2 == null) {
            Preconditions.throwUninitialized("tabs");
            throw ThrowHelper.createAndThrow();
        }
        // index is 0-based and i is the 1-based position; the negative check trips only if the
        // counter overflows int.
        int index = 0;
        for (Object obj : list2) {
            int i = index + 1;
            if (index < 0) {
                IndexUtils.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            ArchiveTab archiveTab = (ArchiveTab) obj;
            int resId;
            // Chooses the label string resource by ordinal; an unknown ordinal throws.
            switch (archiveTab.ordinal()) {
                case 0:
                    resId = 2131970330;
                    break;
                case 1:
                    resId = 2131957497;
                    break;
                case 2:
                    resId = 2131964732;
                    break;
                case 3:
                    resId = 2131967307;
                    break;
                case 4:
                    resId = 2131970422;
                    break;
                default:
                    throw CoroutineUtils.noWhenBranchMatched();
            }
            String string = getString(resId);
            List tabList = this.tabs;
            if (tabList == null) {
                Preconditions.throwUninitialized("tabs");
                throw ThrowHelper.createAndThrow();
            }
            // The formatted description takes the label, the 1-based position and the tab count.
            // For the second of four tabs that is (label, 2, 4).
            String description = getString(2131970768, string, Integer.valueOf(i), CachedFieldReader.sizeOf(tabList));
            Preconditions.checkResult(description);
            List list3 = describedTabBar.tabs;
            if (list3 == null) {
                Preconditions.throwUninitialized("tabs");
                throw ThrowHelper.createAndThrow();
            }
            ((View) list3.get(index)).setContentDescription(description);
            index = i;
        }
        TabController controller = this.tabController;
        Preconditions.checkNotNull(controller);
        // Applied after the controller and descriptions exist, so the starting page is the
        // argument-chosen or default tab.
        controller.setCurrentTab(this.selectedTab);
        StateFlowProvider stateFlow = ((ArchiveViewModel) this.viewModel.getValue()).stateFlow;
        // The view model's state flow is turned into LiveData on the default dispatcher and
        // observed with the view lifecycle owner, so observation ends when the view is destroyed.
        LiveDataUtils.asLiveData(Dispatchers.DEFAULT, stateFlow).observe(getViewLifecycleOwner(), new ObserverCallback(this, 4));
        LifecycleScope.launch(this, new CoroutineLauncher(this, null, 7));
        EventBus eventBus = ResultUnwrapper.getEventBus(this);
        // Registration happens last, after the controller and observers are set up, and is undone
        // in onDestroyView.
        eventBus.register(this.archiveEventListener, ReelsUpdatedEvent.class);
        eventBus.register(this.secondaryEventListener, SecondaryEvent.class);
    }
}
