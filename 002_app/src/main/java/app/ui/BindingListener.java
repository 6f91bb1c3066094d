/*
 * Reacts to search callbacks with behavior chosen by an integer kind, casting holder and source to
 * the types that kind expects. Kind 0 keeps a static map image in step with a player view's URI.
 * Kind 1 marks a dial element's spinner as done. Any other kind tints the front avatar of a
 * stacked avatar view. A callback that a kind does not use does nothing for that kind.
 */
package app.ui;

import android.graphics.ColorFilter;
import android.widget.ImageView;

import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.ui.widget.bubblespinner.BubbleSpinner;
import com.dalnera.ui.widget.stackedavatar.StackedAvatarView;

public final class BindingListener implements SearchListener {
    /**
     * Selects the branch in each callback; holder and source must be of the types that branch
     * casts to, or a ClassCastException follows.
     */
    public final int kind;
    public final Object holder;
    public final Object source;

    public BindingListener(int kind, Object holder, Object source) {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final void onQueryStarted(String query, Integer errorCount) {
        // The image is only reloaded when the URI differs from the one last recorded in the view
        // state, so repeated callbacks with the same URI do not fetch the snapshot again; a null
        // URI leaves everything unchanged.
        if (this.kind == 0) {
            PlayerView pv = (PlayerView) this.source;
            android.net.Uri uri = pv.uri;
            if (uri != null) {
                PlayerViewState state = pv.viewState;
                boolean equal = Preconditions.areEqual(state.uri, uri);
                if (!equal) {
                    state.uri = uri;
                    ((IgImageView) this.holder).setUrl(StaticMapKt.snapshotFromUri(uri));
                }
            }
        }
    }

    @Override
    public final void onQueryResult(String query, Integer maybeCount) {
        if (this.kind == 0) {
            // A result is handled exactly like a start, so either callback brings the snapshot up
            // to date.
            onQueryStarted(query, maybeCount);
        }
    }

    @Override
    public final void onResultSelected(SearchResult result) {
        switch (this.kind) {
            default:
                // Here holder is the color filter and source is the avatar view; a null filter
                // skips tinting, and mutate() keeps the filter off other users of the same
                // drawable.
                ColorFilter filter = (ColorFilter) this.holder;
                if (filter != null) {
                    StackedAvatarView view = (StackedAvatarView) this.source;
                    ImageView avatarFront = view.avatarFront;
                    // avatarFront must be initialized; a null value raises the
                    // uninitialized-property error instead of tinting, and a view with no drawable
                    // is left untinted.
                    if (avatarFront == null) {
                        Preconditions.throwUninitializedProperty("avatarFront");
                        throw ExceptionFactory2.createAndThrow();
                    }
                    if (avatarFront.getDrawable() != null) {
                        avatarFront = view.avatarFront;
                        if (avatarFront == null) {
                            Preconditions.throwUninitializedProperty("avatarFront");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        avatarFront.getDrawable().mutate().setColorFilter(filter);
                    }
                }
                break;
            case 0:
                break;
            case 1:
                DialElementHolder h = (DialElementHolder) this.source;
                BubbleSpinner spinner = h.spinner;
                if (spinner != null) {
                    spinner.setLoadingStatus(LoadingStatus.DONE);
                    ViewVisibilityHelper.refreshView(spinner, -1437151840);
                }
                // For this kind holder is only checked for null and logged; the spinner update
                // does not depend on it.
                if (this.holder == null) {
                    DebugLogger.log("DialElementViewHolder", "DialElementViewHolder.Listener is null");
                }
                break;
        }
    }
}
