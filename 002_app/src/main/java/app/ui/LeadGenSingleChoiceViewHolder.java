/*
 * Choice holder for the plain single-choice variant; it adds an image view and a choice view to
 * the shared base state and helpers.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.leadads.ui.LeadGenFormSingleMultipleChoiceQuestionView;

public final class LeadGenSingleChoiceViewHolder extends LeadGenMultipleChoiceViewHolder {
    public CircularImageView imageView;
    public LeadGenFormSingleMultipleChoiceQuestionView choiceView;

    public LeadGenSingleChoiceViewHolder(View view, UserSession userSession, LeadGenFormPresenter kotlinClass) {
        super(view, userSession, kotlinClass);
    }
}
