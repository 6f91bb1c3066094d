/*
 * View holder for a profile card. It holds an action button, avatar, Compose host, header and
 * footer views, a label and a user session, all assigned after construction; the constructor only
 * passes the item view up.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.igds.components.button.IgdsButton;

public final class ProfileCardViewHolder extends BaseViewHolder {
    public IgdsButton actionButton;
    public IgImageView avatar;
    public ComposeView composeHost;
    public View footerView;
    public View headerView;
    public TextView label;
    public UserSession session;

    public ProfileCardViewHolder(View view) {
        super(view);
    }
}
