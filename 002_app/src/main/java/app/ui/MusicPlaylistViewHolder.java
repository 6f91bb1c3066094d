/*
 * Row holder for one music search playlist. The constructor looks up the title and cover views and
 * puts a placeholder avatar drawable into the cover. bind then fills the title and cover from the
 * playlist metadata and wires the row click.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnera.barcelona.R;
import com.dalnera.music.common.model.MusicSearchPlaylist;

public final class MusicPlaylistViewHolder extends BaseViewHolder {
    public final ImageView coverImageView;
    /**
     * Listener supplied at construction; bind does not read it, but it passes this holder to
     * PlaylistClickBinder.
     */
    public final PlaylistSelectionListener model;
    public final TextView titleView;

    public final void bind(MusicSearchPlaylist model) {
        Preconditions.requireNonNull(model);
        this.titleView.setText(model.getMetadata().title);
        // The loaded cover replaces the placeholder drawable set in the constructor.
        CoverImageLoader.INSTANCE.load(this.coverImageView, model.getMetadata().coverImage, null);
        PlaylistClickBinder.bindClick(this.itemView, model, this, 7);
    }

    public MusicPlaylistViewHolder(View itemView, PlaylistSelectionListener playlistSelectionListener) {
        Preconditions.checkIndex(playlistSelectionListener, 1);
        super(itemView);
        this.model = playlistSelectionListener;
        this.titleView = ViewFinder.requireTextView(itemView, R.id.grouping_name);
        ImageView imageView = (ImageView) itemView.requireViewById(R.id.cover_photo);
        this.coverImageView = imageView;
        Context context = ViewFinder.getContext(this.itemView);
        Resources resources = context.getResources();
        // The placeholder takes its size, inset and elevation from three dimension resources and
        // stays visible until bind loads a cover.
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size);
        int insetSize = resources.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material);
        int elevationSize = resources.getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material);
        imageView.setImageDrawable(new PersistedGroupAvatarDrawable(context, dimensionPixelSize, insetSize, 0, 0, elevationSize, 1));
    }
}
