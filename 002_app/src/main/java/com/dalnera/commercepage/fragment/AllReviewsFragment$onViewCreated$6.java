/*
 * Runs the initial load of the All Reviews page as a coroutine body. It suspends on the fragment's
 * paged fetch, then drops the result if the fragment's load generation has changed since launch.
 * Otherwise it does one of three things: keeps the reviews already on screen, leaves the page when
 * there is nothing to show, or builds a ReviewsAdapter from the page's reviews and keywords. It
 * then refreshes the keyword pills, scrolls the selected pill into view, sets empty states, marks
 * the fragment shown for enter and dwell logging, and adds a scroll listener. Every exit where the
 * generation still matches clears the fragment's isInitialLoading flag, including when an
 * exception escapes.
 */
package com.dalnera.commercepage.fragment;

import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmptyList2;
import X.EmptyStateAction;
import X.Function2;
import X.KeywordItem;
import X.KeywordScrollListener;
import X.KeywordSelectListener;
import X.ListenerFactory;
import X.Preconditions;
import X.ResultUtils;
import X.ReviewsAdapter;
import X.ReviewsPage;
import X.ScrollPositionListener;
import X.SuspendLambda;
import X.ViewVisibility;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Holds the values needed after the suspension point: the generation this launch was tagged with,
 * the keyword flag, and the views to fill.
 */
public final class AllReviewsFragment$onViewCreated$6 extends SuspendLambda implements Function2 {
    /**
     * Generation the fragment had at launch; it is compared with the fragment's current value so
     * that stale results are dropped.
     */
    public final int $loadGeneration;
    /**
     * Passed to loadReviewsPage as loadKeywords, and also required for the rating header to show.
     */
    public final boolean $shouldLoadAll;
    public final LinearLayoutManager $layoutManager;
    public final RecyclerView $recyclerView;
    public final View $view;
    /**
     * Resume point of the state machine: 0 before the fetch, 1 once the fetch has been started.
     */
    public int label;
    public final AllReviewsFragment this$0;

    public AllReviewsFragment$onViewCreated$6(View view, LinearLayoutManager linearLayoutManager, RecyclerView recyclerView, AllReviewsFragment allReviewsFragment, Continuation continuation, int i, boolean z) {
        this.this$0 = allReviewsFragment;
        this.$loadGeneration = i;
        this.$shouldLoadAll = z;
        this.$recyclerView = recyclerView;
        this.$view = view;
        this.$layoutManager = linearLayoutManager;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same captured values, bound to the given continuation;
        // the first argument is not used.
        return new AllReviewsFragment$onViewCreated$6(this.$view, this.$layoutManager, this.$recyclerView, this.this$0, continuation, this.$loadGeneration, this.$shouldLoadAll);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the coroutine instance through create and runs it at once with a Unit result.
        return ((AllReviewsFragment$onViewCreated$6) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
        }
        // The try block lets the catch clear isInitialLoading for this generation before
        // rethrowing.
        try {
            if (this.label != 0) {
                ResultUtils.throwOnFailure(obj);
            } else {
                AllReviewsFragment fragment = this.this$0;
                // Setting label to 1 before the call means a later resume skips the fetch and
                // treats obj as the fetched page.
                this.label = 1;
                obj = AllReviewsFragment.loadReviewsPage(fragment, this, this.$shouldLoadAll);
                // COROUTINE_SUSPENDED means the request is still pending; returning it lets the
                // caller resume this method later with the page.
                if (obj == suspended) {
                    return suspended;
                }
            }
            // loadReviewsPage returns null on a failed request, a missing response or a newer
            // generation, so reviewsPage may be null from here on.
            ReviewsPage reviewsPage = (ReviewsPage) obj;
            int loadGeneration = this.$loadGeneration;
            AllReviewsFragment allReviewsFragment = this.this$0;
            // A newer onViewCreated or reload has bumped the generation, so this result is stale
            // and the views are left alone. isInitialLoading now belongs to the newer load and is
            // not touched.
            if (loadGeneration != allReviewsFragment.loadGeneration) {
                return Unit.INSTANCE;
            }
            allReviewsFragment.isInitialLoading = false;

            // Nothing new came back: keep showing the reviews that are already there
            boolean hasNewReviews = reviewsPage != null && reviewsPage.reviews != null && !reviewsPage.reviews.isEmpty();
            // This branch needs an empty result, existing currentReviews and no selected keyword.
            // For example, an empty page while five reviews are shown becomes a page of those five
            // reviews, and hasNoReviews is set.
            if (!hasNewReviews && !allReviewsFragment.currentReviews.isEmpty() && allReviewsFragment.selectedKeyword == null) {
                allReviewsFragment.hasNoReviews = true;
                List reviews = allReviewsFragment.currentReviews;
                List keywords = null;
                if (reviewsPage != null) {
                    List pageKeywords = reviewsPage.keywords;
                    if (pageKeywords != null && !pageKeywords.isEmpty()) {
                        // The page's keywords are kept only if at least one has a positive count.
                        // For example, keywords a:0 and b:0 fall back to defaultKeywords.
                        for (KeywordItem item : (List<KeywordItem>) pageKeywords) {
                            if (item.count > 0) {
                                keywords = pageKeywords;
                                break;
                            }
                        }
                    }
                }
                if (keywords == null) {
                    keywords = allReviewsFragment.defaultKeywords;
                }
                Preconditions.checkNotNullParameter(reviews, 0);
                Preconditions.checkNotNullParameter(keywords, 1);
                // Replaces the empty result so the rest of the method renders the kept reviews.
                reviewsPage = new ReviewsPage();
                reviewsPage.reviews = reviews;
                reviewsPage.keywords = keywords;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }

            // Without a keyword filter there is nothing to show, so leave the page
            if (allReviewsFragment.selectedKeyword == null) {
                // Content means at least one review or, when there are no reviews, at least one
                // keyword with a non-zero count. A null page counts as no content.
                boolean hasContent = false;
                if (reviewsPage != null) {
                    if (!reviewsPage.reviews.isEmpty()) {
                        hasContent = true;
                    } else {
                        for (KeywordItem item : (List<KeywordItem>) reviewsPage.keywords) {
                            if (item.count != 0) {
                                hasContent = true;
                                break;
                            }
                        }
                    }
                }
                if (!hasContent) {
                    // The page is popped. isInitialLoading is cleared only if no newer load has
                    // started in the meantime.
                    AllReviewsFragment.handleBackPress(allReviewsFragment);
                    if (loadGeneration == allReviewsFragment.loadGeneration) {
                        allReviewsFragment.isInitialLoading = false;
                    }
                    return Unit.INSTANCE;
                }
            }

            Double averageRating = allReviewsFragment.averageRating;
            Integer reviewCount = allReviewsFragment.reviewCount;
            // A null page or null lists fall back to the empty list, so the adapter always
            // receives non-null collections.
            List keywords = reviewsPage != null ? reviewsPage.keywords : null;
            if (keywords == null) {
                keywords = EmptyList2.INSTANCE;
            }
            List reviews = reviewsPage != null ? reviewsPage.reviews : null;
            if (reviews == null) {
                reviews = EmptyList2.INSTANCE;
            }
            // The header shows only for a load with shouldLoadAll set, non-empty keywords, a known
            // average rating and a positive review count. For example, a reviewCount of 0 or null
            // keeps it hidden.
            boolean hideHeader = true;
            if (this.$shouldLoadAll && !allReviewsFragment.reviewKeywords.isEmpty() && allReviewsFragment.averageRating != null) {
                Integer count = allReviewsFragment.reviewCount;
                if (count != null && count.intValue() > 0) {
                    hideHeader = false;
                }
            }
            KeywordSelectListener keywordListener = ListenerFactory.create(allReviewsFragment, 30);
            Preconditions.checkNotNullExpression(keywords);
            ReviewsAdapter adapter = new ReviewsAdapter();
            adapter.averageRating = averageRating;
            adapter.reviewCount = reviewCount;
            adapter.keywords = keywords;
            adapter.hideHeader = hideHeader;
            adapter.keywordListener = keywordListener;
            adapter.reviews = CollectionHelper.copyOf(reviews);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // Stored on the fragment so that reload can reuse and refill this adapter later.
            allReviewsFragment.adapter = adapter;
            RecyclerView recyclerView = this.$recyclerView;
            recyclerView.setAdapter(adapter);
            View view = this.$view;
            // Pills are rebuilt before scrolling so that the child at the selected index exists.
            AllReviewsFragment.updateKeywordPills(view, allReviewsFragment);
            HorizontalScrollView scrollView = (HorizontalScrollView) view.findViewById(R.id.all_reviews_keyword_pills_scroll);
            if (scrollView != null) {
                ViewGroup container = (ViewGroup) view.findViewById(R.id.all_reviews_keyword_pills);
                if (container != null) {
                    List pillKeywords = allReviewsFragment.reviewKeywords;
                    String selected = allReviewsFragment.selectedKeyword;
                    Preconditions.checkNotNullExpression(pillKeywords);
                    // The index is -1 when nothing is selected or the keyword is not in the list;
                    // in both cases no scrolling happens.
                    int indexOf = selected != null ? pillKeywords.indexOf(selected) : -1;
                    if (indexOf >= 0) {
                        // Until layout has finished, child positions are not final, so a
                        // layout-change listener defers the scroll.
                        if (!scrollView.isLaidOut() || scrollView.isLayoutRequested()) {
                            scrollView.addOnLayoutChangeListener(new KeywordScrollListener(container, scrollView, indexOf));
                        } else {
                            // Pills follow one leading child in the container
                            View pill = container.getChildAt(indexOf + 1);
                            if (pill != null) {
                                int scrollX;
                                // Layout direction 1 is right-to-left, where the pill's right edge
                                // is aligned with the inner right edge of the scroll view. In
                                // left-to-right, the left edge is aligned with the left padding:
                                // container left 0, pill left 300 and padding 16 give scrollX 284.
                                if (scrollView.getLayoutDirection() == 1) {
                                    scrollX = ((container.getLeft() + pill.getRight()) + scrollView.getPaddingRight()) - scrollView.getWidth();
                                } else {
                                    scrollX = (container.getLeft() + pill.getLeft()) - scrollView.getPaddingLeft();
                                }
                                ViewVisibility.scrollBy(scrollView, scrollX, 0, -79349630);
                            }
                        }
                    }
                }
            }
            // A null page means the fetch failed or returned nothing usable, so an empty state
            // with a click action is shown.
            if (reviewsPage == null) {
                allReviewsFragment.hasNoReviews = true;
                adapter.setEmptyState(allReviewsFragment.getString(2131959274), new EmptyStateAction(allReviewsFragment, 6));
            } else if (reviewsPage.reviews.isEmpty()) {
                if (allReviewsFragment.hasMorePages) {
                    allReviewsFragment.hasNoReviews = true;
                }
                if (allReviewsFragment.selectedKeyword != null) {
                    adapter.setEmptyState(allReviewsFragment.getString(2131959273), null);
                }
            }
            // isShown and isResumed together gate the enter event and the start of the dwell
            // timer.
            allReviewsFragment.isShown = true;
            AllReviewsFragment.maybeLogReviewsEnter(allReviewsFragment);
            recyclerView.addOnScrollListener(new ScrollPositionListener(1, this.$layoutManager, allReviewsFragment));
            if (loadGeneration == allReviewsFragment.loadGeneration) {
                allReviewsFragment.isInitialLoading = false;
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            AllReviewsFragment allReviewsFragment = this.this$0;
            if (this.$loadGeneration == allReviewsFragment.loadGeneration) {
                allReviewsFragment.isInitialLoading = false;
            }
            throw e;
        }
    }
}
