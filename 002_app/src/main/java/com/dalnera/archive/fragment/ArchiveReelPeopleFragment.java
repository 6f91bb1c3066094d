/*
 * Shows a three-column grid built from the "archive/reel/friends_with_history/" request, parsed by
 * ReelFriendsParser. onCreate builds the RecyclerAdapter and schedules that request, bound to this
 * fragment. onViewCreated finds the spinner and list, attaches the adapter and grid layout, then
 * calls updateLoadingState. That method shows either the spinner or the list, depending on
 * isLoading. The view fields hold values only between onViewCreated and onDestroyView, while the
 * adapter lives as long as the fragment.
 */
package com.dalnera.archive.fragment;

import X.CoroutineUtils;
import X.IntConstants;
import X.StringConstants;
import X.GraphQLQueryProvider;
import X.ResultUnwrapper;
import X.ApiRequestFactory;
import X.ConfigUtils;
import X.ActionBarConfig;
import X.ConfigResolver;
import X.ConfigResolverProvider;
import X.ComposeEventTracker;
import X.EventLogger2;
import X.ApiRequest2;
import X.BaseFragment2;
import X.BrowseScrollState;
import X.ModuleAware;
import X.RequestExecutor;
import X.ReelFriendsParser;
import X.ArchiveRouter;
import X.ApiRequest3;
import X.ViewVisibility;
import X.ArchiveLoader;
import X.RecyclerAdapter;
import X.Preconditions;
import X.LoadCallback;
import X.AdapterDependencies;
import X.AdapterConfig;
import X.RecyclerVisibility;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

public final class ArchiveReelPeopleFragment extends BaseFragment2 implements BrowseScrollState, ModuleAware {
    /**
     * Created once in onCreate and kept across view recreation, so each new RecyclerView
     * reattaches it in onViewCreated and detaches it in onDestroyView.
     */
    public RecyclerAdapter adapter;
    public GridLayoutManager layoutManager;
    public View loadingSpinner;
    /**
     * Read by updateLoadingState: true shows the spinner and hides the list, false does the
     * reverse.
     */
    public boolean isLoading;
    public boolean hasLoaded;
    public RecyclerView recyclerView;

    /**
     * Fails fast without a session, then resolves an ArchiveLoader through ConfigResolver. It
     * starts a load with the fragment's event logger and session, handing results to a
     * LoadCallback bound to this fragment.
     */
    public static final void fetchFriends(ArchiveReelPeopleFragment fragment) {
        ConfigResolver.prepare(670);
        Preconditions.checkParameter(fragment.getSession());
        ((ArchiveLoader) ConfigResolver.resolve(ConfigResolverProvider.get(), 670)).load(fragment.getEventLogger(), fragment.getSession(), new LoadCallback(fragment));
        new ArchiveRouter(fragment);
        fragment.getSession();
        throw ResultUnwrapper.notSupported();
    }

    public static final void updateLoadingState(ArchiveReelPeopleFragment fragment) {
        View loadingSpinner = fragment.loadingSpinner;
        // Returns early until both views exist, so a call before onViewCreated or after cleanup
        // changes nothing.
        if (loadingSpinner == null || fragment.recyclerView == null) {
            return;
        }
        if (!fragment.isLoading) {
            // 8 and 0 are View.GONE and View.VISIBLE; when loading is done the spinner is removed
            // from layout and the list shown.
            ViewVisibility.setVisibility(loadingSpinner, 8, -2055505742);
            RecyclerView recyclerView = fragment.recyclerView;
            Preconditions.checkNotNull(recyclerView);
            RecyclerVisibility.setVisibility(recyclerView, 0);
        } else {
            // The loading case mirrors the branch above: spinner VISIBLE (0), list GONE (8).
            ViewVisibility.setVisibility(loadingSpinner, 0, 922567669);
            RecyclerView recyclerView = fragment.recyclerView;
            Preconditions.checkNotNull(recyclerView);
            RecyclerVisibility.setVisibility(recyclerView, 8);
        }
    }

    @Override
    public Integer getFragmentType() {
        return IntConstants.DEFAULT_TYPE;
    }

    @Override
    public void configureActionBar(ActionBarConfig config) {
        Preconditions.checkParameter(config);
        config.setTitle(2131967307);
        // The back button shows only when the parent back stack is not empty; with a count of 0 it
        // stays hidden.
        config.setBackButtonVisible(CoroutineUtils.isNonZero(getParentFragmentManager().getBackStackCount()));
    }

    @Override
    public boolean onBackPressed() {
        // False leaves the back press to the caller instead of consuming it here.
        return false;
    }

    @Override
    public String getModuleName() {
        return StringConstants.lookup(261);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value from beginTrace is passed to endTrace, pairing the two around this method's
        // work.
        int traceValue = ComposeEventTracker.beginTrace(-1520477185);
        super.onCreate(savedInstanceState);
        ResultUnwrapper.initialize();
        // The adapter is configured with the event logger and this fragment as host;
        // checkParameter stops here if no logger is available.
        AdapterDependencies adapterDependencies = RecyclerAdapter.createDependencies(this.requireContext());
        EventLogger2 eventLogger = getEventLogger();
        Preconditions.checkParameter(eventLogger);
        AdapterConfig adapterConfig = new AdapterConfig();
        adapterConfig.eventLogger = eventLogger;
        adapterConfig.host = this;
        this.adapter = ConfigUtils.buildAdapter(adapterDependencies, adapterConfig);
        UserSession userSession = ConfigUtils.getUserSession(this);
        ApiRequest2 request = ApiRequestFactory.create(GraphQLQueryProvider.DEFAULT, ReelFriendsParser.INSTANCE, userSession);
        request.path = "archive/reel/friends_with_history/";
        ApiRequest3 apiRequest = request.build();
        // Binding the request to this fragment happens before schedule() dispatches it.
        RequestExecutor.attach(apiRequest, this, 0);
        schedule(apiRequest);
        ComposeEventTracker.endTrace(1466135547, traceValue);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int traceValue = ComposeEventTracker.beginTrace(1108266523);
        Preconditions.checkParameterAt(inflater, 0);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_people, container, false);
        ComposeEventTracker.endTrace(566371820, traceValue);
        return view;
    }

    @Override
    public void onDestroyView() {
        int traceValue = ComposeEventTracker.beginTrace(671410285);
        super.onDestroyView();
        RecyclerView recyclerView = this.recyclerView;
        Preconditions.checkNotNull(recyclerView);
        // Detaching the adapter stops the fragment-lived adapter from keeping the destroyed
        // RecyclerView; cleanupReferences then clears the view fields.
        recyclerView.setAdapter(null);
        ArchiveReelPeopleFragmentLifecycleUtil.cleanupReferences(this);
        ComposeEventTracker.endTrace(895487777, traceValue);
    }

    @Override
    public void onStart() {
        int traceValue = ComposeEventTracker.beginTrace(925330512);
        super.onStart();
        // onVisibilityChanged runs at both start and stop, so visibility-dependent state follows
        // the fragment's started state.
        onVisibilityChanged();
        ComposeEventTracker.endTrace(-1497138575, traceValue);
    }

    @Override
    public void onStop() {
        int traceValue = ComposeEventTracker.beginTrace(-2008998280);
        super.onStop();
        onVisibilityChanged();
        ComposeEventTracker.endTrace(-699461300, traceValue);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkParameter(view);
        super.onViewCreated(view, savedInstanceState);
        this.loadingSpinner = view.requireViewById(R.id.loading_spinner);
        this.recyclerView = ResultUnwrapper.findRecyclerView(view, R.id.recycler_view);
        // The adapter is attached before the layout manager is set; both must be in place before
        // updateLoadingState picks which view is visible.
        this.recyclerView.setAdapter(this.adapter);
        Context context = this.requireContext();
        // Three spans, so items are laid out three per row.
        this.layoutManager = new GridLayoutManager(context, 3);
        RecyclerView recyclerView = this.recyclerView;
        Preconditions.checkNotNull(recyclerView);
        recyclerView.setLayoutManager(this.layoutManager);
        updateLoadingState(this);
    }
}
