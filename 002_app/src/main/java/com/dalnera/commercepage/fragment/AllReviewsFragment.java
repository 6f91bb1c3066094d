/*
 * Hosts the full-screen reviews page. onViewCreated reads the navigation arguments, builds a
 * ReviewsLogger and launches the initial load coroutine, while reload restarts loading into the
 * existing adapter. Each launch cancels the previous job and is tagged with an incremented
 * loadGeneration; loadReviewsPage and the launched coroutines compare against it, so only the
 * newest load changes state. loadReviewsPage fetches pages with the fragment's cursor and selected
 * keyword, and retries empty pages. The lifecycle callbacks drive analytics: maybeLogReviewsEnter
 * logs enter once and starts the dwell clock, pauseDwellTimer adds up dwell time, and
 * onDestroyView logs the total unless the activity is changing configuration.
 */
package com.dalnera.commercepage.fragment;

import X.AcpResetTask;
import X.ActionBarConfig;
import X.ActionBarTitle;
import X.ActionClickHandler;
import X.AdapterUpdater;
import X.AnalyticsSession;
import X.ArgumentsListener;
import X.BackPressDispatcher;
import X.BaseFragment;
import X.BundleUtils;
import X.CachedFieldReader;
import X.CardFieldReader;
import X.CollectionHelper;
import X.ComposeEventTracker;
import X.Continuation;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmptyList2;
import X.EmptyMap;
import X.GraphQLBooleanReader;
import X.Job;
import X.KeywordPillBinder;
import X.KeywordSelectListener;
import X.ListenerFactory;
import X.LoadReviewsPageContinuation;
import X.Preconditions;
import X.ReloadReviewsCoroutine;
import X.ResultUtils;
import X.ReviewMapper;
import X.ReviewsAction;
import X.ReviewsAdapter;
import X.ReviewsEvent;
import X.ReviewsLogger;
import X.ReviewsPage;
import X.ReviewsPresentation;
import X.ReviewsResponse;
import X.ReviewsSurface;
import X.SessionProvider2;
import X.ShopLabRequest;
import X.StringDecoder;
import X.StringRef;
import X.StringTable;
import X.StringUtils;
import X.UserSessionDelegate;
import X.ViewVisibility;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.actionbar.IgdsActionBar;
import com.dalnera.shoplab.api.ShopLabPdpInfoResultKt;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

/**
 * Full-screen All Reviews page showing keyword filter pills and paginated review cards.
 */
public final class AllReviewsFragment extends BaseFragment {

    public final String moduleName = "commerce_page_all_reviews";
    /**
     * The session from this delegate backs the analytics session, the logger and every page
     * request.
     */
    public final UserSessionDelegate sessionDelegate = SessionProvider2.create(this);

    @Override
    public final AnalyticsSession getReviewsSession() {
        return CollectionHelper.toAnalyticsSession(sessionDelegate);
    }

    @Override
    public final String getModuleName() {
        return moduleName;
    }

    /**
     * Created in onViewCreated and cleared in onDestroyView; it is null-checked before each use.
     */
    public ReviewsLogger logger;
    /**
     * Set by the initial load coroutine and cleared with the view; reload does nothing while it is
     * null.
     */
    public ReviewsAdapter adapter;
    /**
     * Handle of the running load, cancelled when a new load starts.
     */
    public Job loadJob;
    /**
     * Incremented for each new load. Loads capture the value at start and drop their results if it
     * has changed.
     */
    public int loadGeneration;

    // Loading state
    public String nextPageCursor;
    /**
     * True only while the last response reported a next page and returned a cursor different from
     * the one requested.
     */
    public boolean hasMorePages = true;
    public boolean isInitialLoading;
    public boolean hasNoReviews;
    /**
     * Number of pages fetched since the last reset, logged with each page load.
     */
    public int pageIndex;

    // Dwell time tracking
    public boolean isShown;
    public boolean isResumed;
    public boolean hasLoggedEnter;
    /**
     * elapsedRealtime at which the current visible stretch began, or 0 while the timer is paused.
     */
    public long dwellStartMs;
    /**
     * Total dwell over all visible stretches, saved in instance state so it survives recreation.
     */
    public long accumulatedDwellMs;
    /**
     * Selects TAP instead of SWIPE as the action of the dwell event.
     */
    public boolean isTapNavigation;

    // Nav args
    public long productItemId;
    public String pdpKey = "";
    public String entrypoint = "";
    public String entrypointEnum;
    public Double averageRating;
    public Integer reviewCount;
    public Long adId;
    public String adTrackingToken;
    public List reviewKeywords = EmptyList2.INSTANCE;
    public String selectedKeyword;
    /**
     * Fallback keywords for an empty result whose keywords all have zero counts.
     */
    public List defaultKeywords = EmptyList2.INSTANCE;

    // Current state
    public List currentReviews = EmptyList2.INSTANCE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int traceId = ComposeEventTracker.startTrace(566871818);
        Preconditions.checkNotNullParameter(inflater, 0);
        View view = CachedFieldReader.inflate(inflater, container, R.layout.layout_all_reviews_fragment, false);
        ComposeEventTracker.endTrace(325988206, traceId);
        return view;
    }

    @Override
    public final void onDestroyView() {
        int traceId = ComposeEventTracker.startTrace(1703413290);
        ReviewsLogger loggerToDestroy = logger;
        Activity activity = getActivity();
        boolean isChangingConfigurations = false;
        if (activity != null) {
            // On a configuration change the dwell event is skipped, because the dwell state is
            // carried over through the saved instance state.
            isChangingConfigurations = CardFieldReader.readBoolean(activity.isChangingConfigurations() ? 1 : 0, false);
        }
        // Closes the running stretch first so the total includes the time up to now.
        pauseDwellTimer();
        // Dwell is logged only after an enter event has been logged for this page.
        if (loggerToDestroy != null && hasLoggedEnter && !isChangingConfigurations) {
            Long accumulatedDwellMs = this.accumulatedDwellMs;
            ReviewsAction action;
            if (isTapNavigation) {
                action = ReviewsAction.TAP;
            } else {
                action = ReviewsAction.SWIPE;
            }
            ReviewsLogger.logDwell(
                    ReviewsEvent.DWELL,
                    ReviewsSurface.REVIEWS,
                    action,
                    loggerToDestroy,
                    accumulatedDwellMs,
                    EmptyMap.INSTANCE);
        }
        // Logger and adapter belong to this view and are dropped with it. Resetting the total
        // keeps a later view from adding to it.
        logger = null;
        accumulatedDwellMs = 0L;
        adapter = null;
        super.onDestroyView();
        ComposeEventTracker.endTrace(-1333752657, traceId);
    }

    @Override
    public final void onPause() {
        int traceId = ComposeEventTracker.startTrace(558269806);
        // Cleared before pausing so maybeLogReviewsEnter cannot restart the timer until the next
        // resume.
        isResumed = false;
        pauseDwellTimer();
        super.onPause();
        ComposeEventTracker.endTrace(-810113756, traceId);
    }

    @Override
    public final void onResume() {
        int traceId = ComposeEventTracker.startTrace(950411227);
        super.onResume();
        isResumed = true;
        // Restarts the dwell timer, and logs enter the first time, provided the content is already
        // shown.
        maybeLogReviewsEnter(this);
        ComposeEventTracker.endTrace(930294032, traceId);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Preconditions.checkNotNull(outState);
        super.onSaveInstanceState(outState);
        // Folds the running stretch into the saved total and sets dwellStartMs to 0, so the next
        // maybeLogReviewsEnter starts a fresh stretch.
        pauseDwellTimer();
        outState.putLong("accumulated_dwell_ms", accumulatedDwellMs);
        outState.putBoolean("has_logged_reviews_enter", hasLoggedEnter);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, 0);
        super.onViewCreated(view, savedInstanceState);

        // Action bar
        IgdsActionBar actionBar = (IgdsActionBar) view.findViewById(R.id.all_reviews_action_bar);
        if (actionBar != null) {
            actionBar.setConfig(new ActionBarConfig(
                    new ActionBarTitle(new StringRef(2131959238, new Object[0])),
                    new ActionClickHandler(new AcpResetTask(this, 110), 0, 3),
                    EmptyList2.INSTANCE));
        }

        // RecyclerView
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.all_reviews_recycler_view);
        // Without a recycler view nothing is loaded and no logger is created.
        if (recyclerView == null) return;

        Context context = view.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Parse navigation arguments
        Bundle args = this.mArguments;
        // product_item_id is required; without it the page is popped at once.
        if (args == null || !args.containsKey("product_item_id")) {
            handleBackPress(this);
            return;
        }

        productItemId = args.getLong("product_item_id");
        String pdpKeyArg = args.getString(StringDecoder.decode(0, 10, 10));
        pdpKey = pdpKeyArg == null ? "" : pdpKeyArg;
        String entrypointArg = args.getString("entrypoint");
        entrypoint = entrypointArg != null ? entrypointArg : "";
        entrypointEnum = args.getString("entrypoint_enum");
        // Optional numeric arguments stay null when absent instead of defaulting to 0.
        averageRating = args.containsKey("average_rating")
                ? args.getDouble("average_rating") : null;
        reviewCount = args.containsKey("review_count")
                ? BundleUtils.getInteger(args, "review_count") : null;
        adId = args.containsKey("ad_id")
                ? Long.valueOf(args.getLong("ad_id")) : null;
        adTrackingToken = args.getString("ad_tracking_token");
        List keywords = args.getStringArrayList("review_keywords");
        reviewKeywords = keywords != null ? keywords : EmptyList2.INSTANCE;
        String keyword = args.getString(StringTable.get(1111));
        // A blank keyword counts as no selection, so an all-spaces value loads unfiltered reviews.
        selectedKeyword = (keyword != null && !StringUtils.isBlank(keyword)) ? keyword : null;
        // Forwarded to the initial load as shouldLoadAll, which turns on keyword loading and
        // allows the header.
        boolean isAtLeastV3 = args.getBoolean("is_at_least_v3");

        // Initialize logger
        UserSession session = CollectionHelper.getSession(sessionDelegate);
        Long adId = this.adId;
        // The enum entrypoint is used when present, otherwise the free-text one.
        String reviewEntrypoint = entrypointEnum != null ? entrypointEnum : entrypoint;
        String adTrackingToken = this.adTrackingToken;
        String pdpKey = this.pdpKey;
        String experienceType = args.getString("experience_type");
        ArgumentsListener delegate = new ArgumentsListener(0, args, this);
        logger = new ReviewsLogger(session, ReviewsPresentation.FULL_SCREEN,
                Long.valueOf(productItemId), adId, reviewEntrypoint, adTrackingToken,
                pdpKey, experienceType, delegate, false);

        // Restore dwell state
        accumulatedDwellMs = savedInstanceState != null
                ? savedInstanceState.getLong("accumulated_dwell_ms", 0L) : 0L;
        hasLoggedEnter = savedInstanceState != null
                && savedInstanceState.getBoolean("has_logged_reviews_enter", false);

        // Reset loading state
        nextPageCursor = null;
        hasMorePages = true;
        hasNoReviews = false;
        pageIndex = 0;
        // The generation is bumped here, as in reload, which invalidates loads already in flight.
        Job existingJob = loadJob;
        if (existingJob != null) {
            existingJob.cancel(null);
        }
        int gen = ++loadGeneration;
        // Set before the launch; the coroutine clears it only if no newer generation has replaced
        // this one.
        isInitialLoading = true;

        // Initial load
        CoroutineScope scope = CachedFieldReader.lifecycleScope(this);
        // Launched in the lifecycle scope; the handle is kept so a later reload or view creation
        // can cancel it.
        loadJob = CollectionHelper.launchIn(
                new AllReviewsFragment$onViewCreated$6(view, layoutManager, recyclerView, this, null, gen, isAtLeastV3), scope);
    }

    /**
     * Suspending fetch that builds one ReviewsPage. It returns COROUTINE_SUSPENDED while a request
     * is pending. It returns null on a failed request, a missing or wrongly typed response, or a
     * newer generation. Otherwise it returns the collected reviews and keywords.
     * CancellationException is rethrown instead of becoming null.
     */
    public static final Object loadReviewsPage(AllReviewsFragment fragment, Continuation completion, boolean loadKeywords) {
        LoadReviewsPageContinuation continuation;
        // A continuation whose label has the sign bit set is being resumed from a pending request;
        // clearing the bit restores the real state. Any other completion is wrapped in a new
        // continuation.
        if (completion instanceof LoadReviewsPageContinuation
                && (((LoadReviewsPageContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (LoadReviewsPageContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new LoadReviewsPageContinuation(fragment, completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int generation;
        int keywordsLoaded;
        int retryCount;
        Object previousCursor = null;
        List keywords;
        List reviews;
        boolean fetchNext;
        // State 0 is a fresh call: the generation is captured and the accumulators start empty.
        if (continuation.label == 0) {
            ResultUtils.throwOnFailure(result);
            generation = fragment.loadGeneration;
            reviews = CoroutineUtils.newArrayList();
            keywords = EmptyList2.INSTANCE;
            retryCount = 0;
            keywordsLoaded = 0;
            fetchNext = true;
        } else if (continuation.label == 1) {
            retryCount = continuation.retryCount;
            keywordsLoaded = continuation.keywordsLoaded;
            generation = continuation.generation;
            loadKeywords = continuation.loadKeywords;
            previousCursor = continuation.previousCursor;
            keywords = (List) continuation.keywords;
            reviews = (List) continuation.reviews;
            try {
                ResultUtils.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return null;
            }
            // The response is already in result, so the loop processes it without fetching again.
            fetchNext = false;
        } else {
            throw CoroutineUtils.illegalStateException();
        }

        while (true) {
            if (fetchNext) {
                String cursor = fragment.nextPageCursor;
                previousCursor = cursor;
                try {
                    UserSession session = CollectionHelper.getSession(fragment.sessionDelegate);
                    ShopLabRequest request = new ShopLabRequest(session);
                    long productItemId = fragment.productItemId;
                    // Every local is stored before the call because the fetch may suspend and
                    // resume this method in state 1.
                    continuation.reviews = reviews;
                    continuation.keywords = keywords;
                    continuation.previousCursor = previousCursor;
                    continuation.loadKeywords = loadKeywords;
                    continuation.generation = generation;
                    continuation.keywordsLoaded = keywordsLoaded;
                    continuation.retryCount = retryCount;
                    continuation.label = 1;
                    result = ShopLabPdpInfoResultKt.fetchAllReviews(request.api, fragment.pdpKey, fragment.entrypoint,
                            cursor, fragment.selectedKeyword, fragment.entrypointEnum, continuation, productItemId);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    return null;
                }
                if (result == suspended) {
                    return suspended;
                }
            }

            ReviewsResponse response;
            try {
                response = (ReviewsResponse) result;
            } catch (ClassCastException e) {
                return null;
            }
            if (response == null) {
                return null;
            }
            // A newer load was started in the meantime
            if (generation != fragment.loadGeneration) {
                return null;
            }
            // Keywords are mapped from the first response only, and only when loadKeywords is set;
            // retries keep them.
            if (loadKeywords && keywordsLoaded == 0) {
                keywords = ReviewMapper.mapKeywords(response.keywordData);
                keywordsLoaded = 1;
            }
            ReviewsLogger logger = fragment.logger;
            if (logger != null) {
                int page = fragment.pageIndex;
                int size = response.reviewData.size();
                ReviewsLogger.log(null, null, null, ReviewsSurface.REVIEWS, ReviewsAction.REVIEWS_LOAD, null, null,
                        logger, null, null, null, null, null, null, null, null, null, null,
                        GraphQLBooleanReader.boxInt(page), GraphQLBooleanReader.boxInt(size),
                        null, null, null, null, null, null, null, null, EmptyMap.INSTANCE);
            }
            // pageIndex also counts empty pages, so the logged index reflects every request.
            fragment.pageIndex++;
            reviews.addAll(ReviewMapper.mapReviews(response.reviewData));
            String nextCursor = response.nextCursor;
            // A next cursor equal to the one just sent would repeat the same page, so paging
            // stops. For example, sending abc and getting abc back sets hasMorePages to false even
            // when hasNextPage is true.
            boolean cursorAdvanced = nextCursor != null && !nextCursor.equals(previousCursor);
            fragment.nextPageCursor = nextCursor;
            fragment.hasMorePages = response.hasNextPage && cursorAdvanced;
            // Fetch again, at most twice, while pages come back empty but more remain
            if (reviews.isEmpty() && fragment.hasMorePages && retryCount < 2) {
                retryCount++;
                fetchNext = true;
                continue;
            }
            Preconditions.checkNotNullParameter(keywords, 1);
            ReviewsPage reviewsPage = new ReviewsPage();
            reviewsPage.reviews = reviews;
            reviewsPage.keywords = keywords;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return reviewsPage;
        }
    }

    /**
     * Adds the time since dwellStartMs to the total and marks the timer stopped. While stopped
     * (0), repeated calls change nothing, so several callbacks can call it in a row.
     */
    private void pauseDwellTimer() {
        long startMs = dwellStartMs;
        if (startMs != 0) {
            accumulatedDwellMs += SystemClock.elapsedRealtime() - startMs;
            dwellStartMs = 0L;
        }
    }

    /**
     * Binds the pill row to reviewKeywords with the selected keyword and makes it VISIBLE, or sets
     * it to GONE when there are no keywords. Missing views make the call do nothing.
     */
    public static final void updateKeywordPills(View view, AllReviewsFragment fragment) {
        View scrollView = view.findViewById(R.id.all_reviews_keyword_pills_scroll);
        if (scrollView == null) return;
        ViewGroup container = (ViewGroup) view.findViewById(R.id.all_reviews_keyword_pills);
        if (container == null) return;

        int visibility;
        int traceId;
        if (fragment.reviewKeywords.isEmpty()) {
            visibility = 8;
            traceId = -1392934790;
        } else {
            Double avgRating = fragment.averageRating;
            Integer revCount = fragment.reviewCount;
            List keywords = fragment.reviewKeywords;
            String selected = fragment.selectedKeyword;
            KeywordSelectListener listener = ListenerFactory.create(fragment, 29);
            KeywordPillBinder.bind(container, avgRating, revCount, selected, keywords, listener, true);
            visibility = 0;
            traceId = -305376906;
        }
        ViewVisibility.setVisibility(scrollView, visibility, traceId);
    }

    @NeverInline
    public static final void handleBackPress(AllReviewsFragment fragment) {
        if (fragment.isAdded()) {
            ComponentActivity activity = fragment.getActivity();
            if (activity != null) {
                BackPressDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
            }
        }
    }

    /**
     * Restarts loading into the existing adapter: cancels the running job, bumps the generation,
     * resets paging, clears the items and empty state, shows loading, then launches the reload
     * coroutine. Does nothing until the initial load has set an adapter.
     */
    public static final void reload(AllReviewsFragment fragment) {
        ReviewsAdapter adapter = fragment.adapter;
        if (adapter == null) return;

        Job existingJob = fragment.loadJob;
        if (existingJob != null) {
            existingJob.cancel(null);
        }

        int gen = ++fragment.loadGeneration;
        fragment.nextPageCursor = null;
        fragment.hasMorePages = true;
        fragment.hasNoReviews = false;
        fragment.pageIndex = 0;
        fragment.isInitialLoading = true;

        AdapterUpdater.setItems(adapter, EmptyList2.INSTANCE, adapter.reviews);
        adapter.setEmptyState(null, null);
        adapter.setLoading(true);

        CoroutineScope scope = CachedFieldReader.lifecycleScope(fragment);
        fragment.loadJob = CollectionHelper.launchIn(
                new ReloadReviewsCoroutine(adapter, fragment, null, gen, 1), scope);
    }

    /**
     * Acts only when the page is both shown and resumed, so of its two callers, onResume and the
     * initial load, the one that runs second takes effect.
     */
    public static final void maybeLogReviewsEnter(AllReviewsFragment fragment) {
        if (!fragment.isShown || !fragment.isResumed) return;

        // hasLoggedEnter, restored across recreation, keeps the enter event to once per page.
        if (!fragment.hasLoggedEnter) {
            fragment.hasLoggedEnter = true;
            ReviewsLogger log = fragment.logger;
            if (log != null) {
                ReviewsLogger.logEvent(ReviewsEvent.ENTER, log, EmptyMap.INSTANCE);
            }
        }
        // The timer is started only if it is not already running, so repeated calls keep the
        // original start time.
        if (fragment.dwellStartMs == 0) {
            fragment.dwellStartMs = SystemClock.elapsedRealtime();
        }
    }
}
