/*
 * A view holder for a profile row that passes its ProfileState on once both its data and its image
 * have loaded. The two AtomicBoolean flags record each part, and dispatchIfReady checks them.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.IgImageView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProfileViewHolder extends ViewHolderBase {
    public IgSimpleImageView avatarView;
    public ProfileBadge badge;
    public AtomicBoolean dataLoaded;
    public IgImageView imageView;
    public AtomicBoolean imageLoaded;
    public IgTextView nameView;
    public Integer position;
    public ItemListener2 presenter;
    public ProfileState state;
    public IgTextView subtitleView;
    public UserSession userSession;

    /**
     * Safe to call after either flag flips. Until both flags are true and state is set it does
     * nothing; then it marks state ready and passes it to presenter, if one is attached. Both
     * flags must be non-null.
     */
    public static final void dispatchIfReady(ProfileViewHolder holder) {
        if (holder.dataLoaded.get() && holder.imageLoaded.get()) {
            ProfileState state = holder.state;
            if (state != null) {
                state.ready = true;
                ItemListener2 itemListener2 = holder.presenter;
                if (itemListener2 != null) {
                    itemListener2.onItemAdded(state);
                }
            }
        }
    }

    public ProfileViewHolder(View itemView) {
        super(itemView);
    }
}
