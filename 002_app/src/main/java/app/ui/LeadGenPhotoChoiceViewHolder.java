/*
 * Choice holder for the photo variant; it adds an image view and a single-photo choice view to the
 * shared base state and helpers.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.leadads.ui.LeadGenFormSinglePhotoMultipleChoiceQuestionView;

public final class LeadGenPhotoChoiceViewHolder extends LeadGenMultipleChoiceViewHolder {
    public CircularImageView imageView;
    public LeadGenFormSinglePhotoMultipleChoiceQuestionView photoChoiceView;

    public LeadGenPhotoChoiceViewHolder(View view, UserSession userSession, LeadGenFormPresenter kotlinClass) {
        super(view, userSession, kotlinClass);
    }
}
