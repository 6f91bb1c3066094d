/*
 * A view holder for a short-answer lead-gen question. On unbind it detaches the text watcher held
 * by the question view, after the base unbind has run, so later edits in the recycled view no
 * longer reach that watcher.
 */
package app.ui;

import android.text.TextWatcher;
import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.leadads.ui.LeadGenFormShortAnswerQuestionView;

public final class LeadGenShortAnswerViewHolder extends LeadGenFormViewHolder {
    public CircularImageView avatarView;
    public FormSection presenter;
    public LeadGenFormShortAnswerQuestionView shortAnswerView;
    public boolean isBound;

    public LeadGenShortAnswerViewHolder(View view, UserSession userSession, LeadGenFormPresenter leadGenFormPresenter) {
        super(view, userSession, leadGenFormPresenter);
    }

    @Override
    public final void unbind() {
        super.unbind();
        LeadGenFormShortAnswerQuestionView leadGenFormShortAnswerQuestionView = this.shortAnswerView;
        TextWatcher textWatcher = leadGenFormShortAnswerQuestionView.textWatcher;
        // The watcher is removed from the edit text and then the field is cleared, so a second
        // unbind finds null and does nothing.
        if (textWatcher != null) {
            leadGenFormShortAnswerQuestionView.editTextHolder.getMEditText().removeTextChangedListener(textWatcher);
            leadGenFormShortAnswerQuestionView.textWatcher = null;
        }
    }
}
