/*
 * Shared base for choice-question holders; it keeps the section model and a flag holding the last
 * needsAnswer result. The static helpers read only the first question of the section.
 * bindPrimaryAction labels and wires the bottom button and then calls bindContinueButton, which
 * sets button visibility and callback enablement and stores the new flag.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.igds.components.bottombutton.IgdsBottomButtonLayout;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;

public abstract class LeadGenMultipleChoiceViewHolder extends ChannelHolder {
    /**
     * Holds needsAnswer from the previous bindContinueButton call; that method reads it before
     * overwriting it.
     */
    public boolean isRequired;
    public FormSection model;

    /**
     * The image view is made visible even when the model has no URL; a load is requested only for
     * a non-null URL.
     */
    public static final void loadImage(CircularImageView image, FormSection model) {
        Preconditions.checkIndex(image, 1);
        ViewUtils4.setVisibility(image, 0, 1239517204);
        ImageUrl imageUrl = model.imageUrl;
        if (imageUrl != null) {
            AnalyticsSessionHelper.setImageUrlForModule(ObjectHelpers.newSessionKey("LeadGenMultipleChoiceQuestionViewHolder"), imageUrl, image, 1);
        }
    }

    /**
     * Does nothing when the holder has no bottom button, and bindContinueButton is skipped too in
     * that case.
     */
    public final void bindPrimaryAction(FormSection model, SingleMultipleChoiceQuestionView view) {
        IgdsBottomButtonLayout igdsBottomButtonLayout = this.bottomButton;
        if (igdsBottomButtonLayout != null) {
            igdsBottomButtonLayout.setPrimaryAction(this.itemView.getContext().getString(2131964126), new MultiActionClickListener2(21, view, this, model));
            bindContinueButton(model, this);
            ViewTrackingUtils.INSTANCE.track(igdsBottomButtonLayout, ViewType.BUTTON);
        }
    }

    public LeadGenMultipleChoiceViewHolder(View view, UserSession userSession, LeadGenFormPresenter kotlinClass) {
        super(view, userSession, kotlinClass);
    }

    /**
     * Looks only at the first question: true when it is required or when CountUtils.hasAny accepts
     * its answer length.
     */
    public static final boolean needsAnswer(FormSection model) {
        LeadGenFormBaseQuestion leadGenFormBaseQuestion = PaintFactory.getItemAt(model.questions, 0);
        boolean z2 = leadGenFormBaseQuestion.isRequired;
        boolean z = CountUtils.hasAny(leadGenFormBaseQuestion.answer.length());
        return z2 || z;
    }

    public static final void bindContinueButton(FormSection model, LeadGenMultipleChoiceViewHolder holder) {
        boolean z;
        LeadGenFormBaseQuestion leadGenFormBaseQuestion = PaintFactory.getItemAt(model.questions, 0);
        boolean zNeedsAnswer = needsAnswer(model);
        IgdsBottomButtonLayout igdsBottomButtonLayout = holder.bottomButton;
        if (igdsBottomButtonLayout != null) {
            // The button shows when both the current and the previous result need an answer, else
            // when the first question is optional. Example: a required, non-optional question on
            // the first call (isRequired false) stays hidden, and a second call shows it.
            if (zNeedsAnswer && holder.isRequired) {
                z = true;
            } else {
                z = leadGenFormBaseQuestion.isOptional;
            }
            ViewUtils4.setVisibility(igdsBottomButtonLayout, z ? 0 : 8, 1490656729);
        }
        ContinueCallback continueCallback = ((ChannelHolder) holder).callback;
        if (continueCallback != null) {
            continueCallback.setEnabled(zNeedsAnswer);
        }
        // Stored last, so the visibility check above used the previous call's value.
        holder.isRequired = zNeedsAnswer;
    }
}
