/*
 * Shows the likers for the id read from targetUserId$delegate, with a header, an empty state and a
 * load-more row. The constructor wires lazy values for the view model, module name, target id and
 * items, plus the interaction and pagination callbacks. onCreate must run before onViewCreated and
 * onDestroyView, because both read paginationHelper and fail with that name when it is unset.
 * onCreate resets the shared view model for the target id and publishes any cached likers from the
 * session's LikersRepository as the first state. It then asks the view model to load a page
 * through the pagination helper.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Screen listing likers. onCreate builds the pagination helper and adapter and seeds the view
 * model. The view side attaches them in onViewCreated and detaches them in onDestroyView, so the
 * helper, adapter and view model outlive a view recreation.
 */
public final class PfpLikersListFragment extends IgFragment implements LazyValuesCollector {

    public static final String __redex_internal_original_name = "PfpLikersListFragment";

    /**
     * Resolved lazily. onCreate only checks whether it is non-empty, to decide whether the header
     * shows its follow action.
     */
    public final LazyValue lazyItems$delegate;

    public final LazyValue moduleNameProvider$delegate;

    public SectionedAdapter adapter;

    public final PaginationCallback paginationCallback;

    public final InteractionListener interactionListener;

    /**
     * Null until onCreate runs. Each method here that reads it fails with the message
     * "paginationHelper" when it is still null.
     */
    public PaginationHelper paginationHelper;

    /**
     * Non-null only between onViewCreated and onDestroyView. onDestroyView checks for null before
     * each use.
     */
    public RecyclerView recyclerView;

    /**
     * Supplies the session used by the pagination helper, the header binder, click handling and
     * getSession.
     */
    public final LazyValue sessionProvider = SessionLazies.of(this);

    public final LazyValue targetUserId$delegate;

    public final LazyValue viewModel$delegate;

    /**
     * Both listeners receive this fragment so they can call back into it. The view model lazy is
     * built from one ownerLazy, passed both directly and wrapped in OwnerStoreLambda, together
     * with the factory lambda and the PfpLikersViewModel class reference.
     */
    public PfpLikersListFragment() {
        FragmentLambda factoryLambda = new FragmentLambda(this, 90);
        LazyValue ownerLazy = ViewModelLazies.ownerLazy(new OwnerLambda(this, 102), 1017);
        ClassRef viewModelClass = ObjectHelpers.classReference(PfpLikersViewModel.class);
        viewModel$delegate = ViewModelLazies.viewModelLazy(ownerLazy, new OwnerStoreLambda(ownerLazy, 226), factoryLambda, viewModelClass, 227);
        moduleNameProvider$delegate = Lazies.create(new ConstantLambda(309));
        targetUserId$delegate = Lazies.create(new ArgumentLambda(this, 36));
        lazyItems$delegate = Lazies.create(new FragmentLambda(this, 89));
        interactionListener = new InteractionListener(this);
        paginationCallback = new PaginationCallback(this);
    }

    /**
     * Returns early when the fragment is not added, so no click is handled from a detached
     * fragment. Otherwise it passes the user id, the fixed row tag, the module name and the
     * session to UserRowActions.handleClick.
     */
    public static final void logUserRowClick(PfpLikersListFragment fragment, String userId) {
        if (!fragment.isAdded()) {
            return;
        }
        LazyValue sessionLazy = fragment.sessionProvider;
        UserSession userSession = ObjectHelpers.getUserSession(sessionLazy);
        UserRowActions.handleClick(userId, "likes_list_user_row", fragment.getModuleName(), userSession);
        sessionLazy.getValue();
        ViewHelpers.ensureInitialized();
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final BaseSession getSession() {
        return ObjectHelpers.getSession(this.sessionProvider);
    }

    @Override
    public final Integer computePresentationMode() {
        return Constants.PRESENTATION_MODE;
    }

    /**
     * Configures the action bar with no back button and a title read from a string resource
     * through requireContext, then builds it.
     */
    @Override
    public final void addValueCallback(ActionBarBuilder actionBarBuilder) {
        Preconditions.checkIndex(actionBarBuilder, 0);
        actionBarBuilder.setShowBackButton(false);
        actionBarBuilder.setTitle(requireContext().getString(2131964376));
        actionBarBuilder.build();
    }

    /**
     * Reads the name from the lazily created AnalyticsModule, the same instance that onCreate
     * hands to the header binder.
     */
    @Override
    public final String getModuleName() {
        return ((AnalyticsModule) this.moduleNameProvider$delegate.getValue()).getModuleName();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int startTrace = TraceTokens.startTrace(-59476106);
        super.onCreate(bundle);
        SparseIntArray sparseIntArray = SparseConstants.EMPTY;
        PaginationCallback callback = this.paginationCallback;
        LazyValue sessionLazy = this.sessionProvider;
        UserSession session = ObjectHelpers.getUserSession(sessionLazy);
        // The helper takes the fragment, the session and paginationCallback. It is created first
        // because both the adapter and the view model load below use it.
        this.paginationHelper = new PaginationHelper(this, session, callback);
        Context requireContext = requireContext();
        UserSession userSession = ObjectHelpers.getUserSession(sessionLazy);
        AnalyticsModule moduleInfo = (AnalyticsModule) this.moduleNameProvider$delegate.getValue();
        InteractionListener listener = this.interactionListener;
        PaginationHelper paginationHelper2 = this.paginationHelper;
        if (paginationHelper2 == null) {
            Preconditions.failWithMessage("paginationHelper");
            throw ExceptionFactory.createAndThrow();
        }
        // True only when CollectionHelpers.isNonEmpty returns false for lazyItems$delegate. For
        // example, an empty items value gives showFollowAction true.
        boolean showFollowAction = !CollectionHelpers.isNonEmpty(this.lazyItems$delegate);
        Preconditions.checkIndex(userSession, 1);
        Preconditions.checkIndex(moduleInfo, 2);
        Preconditions.checkIndex(listener, 3);
        // The adapter gets three view adapters in this order: the header binder, the empty binder
        // and the load-more binder. Each is also stored on its own adapter field.
        SectionedAdapter sectionedAdapter = new SectionedAdapter(true);
        sectionedAdapter.context = requireContext;
        sectionedAdapter.paginationHelper = paginationHelper2;
        sectionedAdapter.items = CollectionHelpers.newList();
        ViewAdapter[] viewAdapters = new ViewAdapter[3];
        LikersHeaderBinder likersHeaderBinder = new LikersHeaderBinder();
        likersHeaderBinder.context = requireContext;
        likersHeaderBinder.session = userSession;
        likersHeaderBinder.moduleInfo = moduleInfo;
        likersHeaderBinder.interactionListener = listener;
        likersHeaderBinder.showFollowAction = showFollowAction;
        // The volatile write after the binder's fields are set orders those stores before the
        // binder becomes reachable through the adapter.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        sectionedAdapter.headerBinder = likersHeaderBinder;
        viewAdapters[0] = likersHeaderBinder;
        viewAdapters[1] = sectionedAdapter.emptyBinder = new EmptyBinder(requireContext);
        viewAdapters[2] = sectionedAdapter.loadMoreBinder = new LoadMoreBinder(requireContext, null);
        // titleRes holds the first resource while setViewAdapters runs and the second one
        // afterwards. The second is the value the adapter keeps.
        sectionedAdapter.titleRes = 2131967839;
        sectionedAdapter.setViewAdapters(viewAdapters);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        sectionedAdapter.titleRes = 2131967841;
        this.adapter = sectionedAdapter;
        sectionedAdapter.autoLoadMore = true;
        PfpLikersViewModel viewModel2 = (PfpLikersViewModel) this.viewModel$delegate.getValue();
        String str = (String) CollectionHelpers.resolveValue(this.targetUserId$delegate);
        PaginationHelper paginationHelper3 = this.paginationHelper;
        if (paginationHelper3 == null) {
            Preconditions.failWithMessage("paginationHelper");
            throw ExceptionFactory.createAndThrow();
        }
        // The counter is bumped and any running job is cancelled before targetId and both item
        // caches are replaced and a new page is requested.
        viewModel2.requestCounter++;
        CancellableTask job = viewModel2.job;
        if (job != null) {
            job.cancel(null);
        }
        viewModel2.targetId = str;
        viewModel2.pendingItems.clear();
        viewModel2.itemsByKey.clear();
        // With the cursor cleared, the loadPage call below starts without a cursor.
        paginationHelper3.cursor = null;
        UserSession viewModelSession = viewModel2.session;
        Preconditions.checkIndex(viewModelSession, 0);
        List likers = (List) ((LikersRepository) CollectionHelpers.getService(viewModelSession, LikersRepository.class, ObjectHelpers.newIntHolder(278))).likersByTargetId.get(str);
        ViewStateFlow stateFlow = viewModel2.flow;
        Object state;
        // A cached list with entries, for example three likers, is copied into a LoadedState. A
        // null or empty list gives EmptyState. Either way the state is set before loadPage, so
        // cached rows are published before any page request starts.
        if (likers != null && !likers.isEmpty()) {
            ItemList items = ImmutableListFactory.copyOf(likers);
            Preconditions.checkIndex(items, 0);
            LoadedState loadedState = new LoadedState();
            state = loadedState;
            loadedState.items = items;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            state = EmptyState.INSTANCE;
        }
        stateFlow.setValue(state);
        viewModel2.loadPage(paginationHelper3);
        TraceTokens.endTrace(1185797446, startTrace);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int startTrace = TraceTokens.startTrace(-1480458524);
        Preconditions.checkIndex(layoutInflater, 0);
        // attachToRoot is false, so the view is only returned here and the fragment framework adds
        // it to the container.
        View inflateView = ObjectHelpers.inflateView(layoutInflater, viewGroup, R.layout.layout_recyclerview_with_progress, false);
        TraceTokens.endTrace(-87762091, startTrace);
        return inflateView;
    }

    @Override
    public final void onDestroyView() {
        int startTrace = TraceTokens.startTrace(-142027267);
        // The pagination listener is removed before the adapter is detached. The view field is
        // then nulled, so nothing holds the view after it is destroyed.
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            PaginationHelper paginationHelper2 = this.paginationHelper;
            if (paginationHelper2 != null) {
                recyclerView2.A14(paginationHelper2);
            } else {
                Preconditions.failWithMessage("paginationHelper");
                throw ExceptionFactory.createAndThrow();
            }
        }
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter((RecyclerView.Adapter<?>) null);
        }
        this.recyclerView = null;
        super.onDestroyView();
        TraceTokens.endTrace(-1822836741, startTrace);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.requireNonNull(view);
        super.onViewCreated(view, bundle);
        // The list is found by a fixed numeric id inside the inflated layout, and the cast
        // requires that view to be a RecyclerView.
        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(16908298);
        this.recyclerView = recyclerView2;
        ViewHelpers.setLinearLayoutManager(recyclerView2.getContext(), recyclerView2);
        recyclerView2.A0a = true;
        recyclerView2.setAdapter(this.adapter);
        PaginationHelper paginationHelper2 = this.paginationHelper;
        if (paginationHelper2 != null) {
            // The helper is registered through A13 only after the adapter is set, and
            // onDestroyView removes it with A14. A ProfileSuspendLambda is then launched through
            // AsyncLauncher with this fragment.
            recyclerView2.A13(paginationHelper2);
            AsyncLauncher.launch(this, new ProfileSuspendLambda(this, null, 53));
            return;
        }
        Preconditions.failWithMessage("paginationHelper");
        throw ExceptionFactory.createAndThrow();
    }
}
