/*
 * View holder that only carries state for a Compose-backed row: its ComposeView, session, model,
 * label and visibility and enabled flags, none of which the constructor sets.
 */
package app.ui;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import com.dalnera.common.session.UserSession;

public final class ComposeViewHolder2 extends BaseViewHolder {
    public MutableState state;
    public ComposeView composeView;
    public UserSession userSession;
    public HolderModel itemModel;
    public String label;
    public boolean isVisible;
    public boolean isEnabled;

    public ComposeViewHolder2(View view) {
        super(view);
    }
}
