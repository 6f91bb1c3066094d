/*
 * Watches touches on a RecyclerView only to tell the search bar held by SearchBarState that a
 * press has begun; it returns false, so it never intercepts and the list still receives every
 * event.
 */
package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.follow.chaining.FriendingSearchBarView;

public final class SearchBarTouchListener extends ItemTouchInterceptor {
    public final SearchBarState searchBar;

    public SearchBarTouchListener(SearchBarState searchBar) {
        super();
        this.searchBar = searchBar;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event, RecyclerView recyclerView) {
        Preconditions.requireNonNullValue(event);
        // Action 0 is MotionEvent.ACTION_DOWN; when no search bar view is attached, the press is
        // ignored.
        if (event.getAction() == 0) {
            FriendingSearchBarView searchBarView = searchBar.searchBarView;
            if (searchBarView != null) {
                searchBarView.onTouchDown();
            }
        }
        return false;
    }
}
