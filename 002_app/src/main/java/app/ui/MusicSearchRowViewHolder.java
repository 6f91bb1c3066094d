/*
 * Binds one horizontal music search row: a header with title, subtitle, plus count and container
 * views, over a RecyclerView whose items are handed to MusicSearchRowAdapter. bind picks the
 * layout, binds the adapter rows, then sets the header views' visibility by recommendation source,
 * audio category and the hideTitle flag. Click listeners are built last, from whichever views
 * ended up visible. The constructor assigns none of the public fields, so each view, the adapter,
 * both layout managers and the session must be set before bind runs.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.MusicSearchPlaylist;

import java.util.List;

public final class MusicSearchRowViewHolder extends BaseViewHolder {
    public MusicSearchRowAdapter adapter;
    public View container;
    public ViewCallbacks2 firstClickListener;
    public View headerView;
    public GridLayoutManager gridLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    public TextView plusCountTextView;
    public RecyclerView recyclerView;
    public MusicSearchRowListener rowListener;
    public ViewCallbacks2 secondClickListener;
    public TextView spotifyLabelView;
    public View subtitleView;
    public TextView titleView;
    public UserSession userSession;

    /**
     * Sets only the top padding, using AppUtils.getButtonPaddingHorizontal; the other three sides
     * are zeroed.
     */
    private final void setHeaderPadding() {
        Context context = this.itemView.getContext();
        this.headerView.setPadding(0, AppUtils.getButtonPaddingHorizontal(context), 0, 0);
    }

    /**
     * The position i is passed through to the adapter unchanged. hideTitle is read only for
     * categories other than moods and genres, and only when the source is not recently played.
     */
    public final void bind(RecommendationSource recommendationSource, final MusicPlaylistSource model, final int i, boolean hideTitle) {
        ViewCallbacks2 viewCallbacks2;
        String title = model.getTitle();
        String id = model.getId();
        RecyclerView recyclerView = this.recyclerView;
        // Layout manager and adapter are attached only while recyclerView.A0I is null, so this
        // setup runs at most while that field stays unset.
        if (recyclerView.A0I == null) {
            AudioCategory category = model.getCategory();
            // The moods and genres categories use the grid layout with the same padding on all
            // four sides; every other category uses the linear layout.
            if (category == AudioCategory.SPOTIFY_MOODS || category == AudioCategory.SPOTIFY_GENRES) {
                recyclerView.setLayoutManager(this.gridLayoutManager);
                Context context = ViewFinder.getContext(this.itemView);
                recyclerView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material), context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material), context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material), context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material));
            } else {
                recyclerView.setLayoutManager(this.linearLayoutManager);
            }
            recyclerView.setAdapter(this.adapter);
        }
        TextView textView = this.titleView;
        textView.setText(title);
        ContentDescriptions.updateDescription(textView);
        // For the FOR_YOU source, screen readers get a fixed string resource instead of the row
        // title.
        textView.setContentDescription(recommendationSource == RecommendationSource.FOR_YOU ? ViewFinder.getContext(this.itemView).getString(2131966818) : title);
        TextView spotifyLabel = this.spotifyLabelView;
        // The source label is shown only for the SPOTIFY source and passed to hideWithCode for
        // every other source.
        if (recommendationSource == RecommendationSource.SPOTIFY) {
            ViewUtils4.setVisibilityWithCode(spotifyLabel, 0, 1138330134);
        } else {
            ViewUtils4.hideWithCode(spotifyLabel, 646151269);
        }
        MusicSearchRowAdapter musicSearchRowAdapter = this.adapter;
        List items = model.getItems();
        // Rows are bound before the header branches below, so they do not depend on which header
        // views end up visible.
        musicSearchRowAdapter.bindRows(model.getCategory(), recommendationSource, id, title, items, i);
        // Every branch from here sets the header padding and the visibility of the title,
        // subtitle, container and plus count, so none of those keep values from an earlier bind.
        if (recommendationSource == RecommendationSource.SPOTIFY_RECENTLY_PLAYED) {
            this.headerView.setPadding(0, 0, 0, 0);
            TextView recentTitleView = this.titleView;
            ViewUtils4.setVisibilityWithCode(recentTitleView, 0, 1472297639);
            ViewUtils4.hideWithCode(this.subtitleView, 1543885170);
            ViewUtils4.hideWithCode(this.container, 1506346269);
            ViewUtils4.setVisibilityWithCode(this.plusCountTextView, 0, 1949795130);
            recentTitleView.setTextAppearance(R.style.music_search_row_small_title_style);
        } else {
            // Moods and genres share the top padding and the small title style; they differ only
            // in that genres shows the subtitle.
            AudioCategory category = model.getCategory();
            if (category == AudioCategory.SPOTIFY_MOODS) {
                setHeaderPadding();
                TextView moodsTitleView = this.titleView;
                ViewUtils4.setVisibilityWithCode(moodsTitleView, 0, 2145189136);
                ViewUtils4.hideWithCode(this.subtitleView, 1826928851);
                ViewUtils4.hideWithCode(this.plusCountTextView, 200443758);
                ViewUtils4.hideWithCode(this.container, 1866565291);
                moodsTitleView.setTextAppearance(R.style.music_search_row_small_title_style);
            } else if (category == AudioCategory.SPOTIFY_GENRES) {
                setHeaderPadding();
                TextView genresTitleView = this.titleView;
                ViewUtils4.setVisibilityWithCode(genresTitleView, 0, 601059172);
                ViewUtils4.setVisibilityWithCode(this.subtitleView, 0, 814829373);
                ViewUtils4.hideWithCode(this.plusCountTextView, -986499484);
                ViewUtils4.hideWithCode(this.container, -1724343058);
                genresTitleView.setTextAppearance(R.style.music_search_row_small_title_style);
            } else {
                // With hideTitle, the title and plus count go to hideWithCode while the container
                // and subtitle are shown; the title style is not changed on this path.
                if (hideTitle) {
                    this.headerView.setPadding(0, 0, 0, 0);
                    ViewUtils4.hideWithCode(this.titleView, 1206269563);
                    ViewUtils4.hideWithCode(this.plusCountTextView, -1056328909);
                    ViewUtils4.setVisibilityWithCode(this.container, 0, -310405589);
                    ViewUtils4.setVisibilityWithCode(this.subtitleView, 0, 310944710);
                } else {
                    RecommendationSource baselKit = RecommendationSource.BASEL_KIT;
                    setHeaderPadding();
                    TextView rowTitleView = this.titleView;
                    // For BASEL_KIT the plus count gets visibility 8 (View.GONE) only when the
                    // model is a MusicSearchPlaylist whose metadata showCount equals false;
                    // otherwise it gets 0 (View.VISIBLE).
                    if (recommendationSource == baselKit) {
                        ViewUtils4.setVisibilityWithCode(rowTitleView, 0, -2126248264);
                        int plusCountVisibility;
                        if (model instanceof MusicSearchPlaylist) {
                            // Example: a playlist with showCount false gives countHidden true and
                            // visibility 8; a non-playlist model always gets 0.
                            boolean countHidden = CollectionUtils4.equalsBoolean(((MusicSearchPlaylist) model).getMetadata().showCount, false);
                            plusCountVisibility = 8;
                            if (!countHidden) {
                                plusCountVisibility = 0;
                            }
                        } else {
                            plusCountVisibility = 0;
                        }
                        ViewUtils4.setVisibilityWithCode(this.plusCountTextView, plusCountVisibility, -2011058552);
                        ViewUtils4.hideWithCode(this.container, -1358333842);
                        ViewUtils4.setVisibilityWithCode(this.subtitleView, 0, 2131902632);
                    } else {
                        ViewUtils4.setVisibilityWithCode(rowTitleView, 0, 1961447012);
                        ViewUtils4.hideWithCode(this.container, -1244991392);
                        ViewUtils4.setVisibilityWithCode(this.plusCountTextView, 0, -428784139);
                        ViewUtils4.setVisibilityWithCode(this.subtitleView, 0, -1476361998);
                    }
                    rowTitleView.setTextAppearance(R.style.music_search_row_title_style);
                }
            }
        }
        // The header description is refreshed only when the title ended up visible.
        if (this.titleView.getVisibility() == 0) {
            ContentDescriptions.updateDescription(this.headerView);
        }
        View subtitle = this.subtitleView;
        // A visible subtitle has its start and end margins zeroed, but only when its layout params
        // support margins.
        if (subtitle.getVisibility() == 0) {
            ViewGroup.LayoutParams layoutParams = subtitle.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                if (marginLayoutParams != null) {
                    marginLayoutParams.setMarginStart(0);
                    marginLayoutParams.setMarginEnd(0);
                }
            }
        }
        // The listeners are built after the visibility branches because each exists only for a
        // visible view; a view left hidden gets a null listener.
        if (this.plusCountTextView.getVisibility() == 0) {
            viewCallbacks2 = new FollowHashtagClickListener(2, model, this);
        } else {
            viewCallbacks2 = null;
        }
        this.secondClickListener = viewCallbacks2;
        ViewCallbacks2 containerClickListener = null;
        if (this.container.getVisibility() == 0) {
            containerClickListener = new FollowHashtagClickListener(2, model, this);
        }
        this.firstClickListener = containerClickListener;
    }

    public MusicSearchRowViewHolder(View view) {
        super(view);
    }
}
