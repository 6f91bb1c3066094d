/*
 * A lead-gen form view holder that adds only public slots for header, body and footer views, a
 * ComposeView and a text view, and passes view, session and presenter to its base class.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgTextView;

public final class ComposeViewHolder3 extends LeadGenFormViewHolder {
    public View bodyView;
    public ComposeView composeView;
    public View footerView;
    public View headerView;
    public IgTextView textView;

    public ComposeViewHolder3(View view, UserSession userSession, LeadGenFormPresenter leadGenFormPresenter) {
        super(view, userSession, leadGenFormPresenter);
    }
}
