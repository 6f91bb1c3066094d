/*
 * A form question view that adds rule checking and picker-mode input to its form field each time a
 * question is bound. The base class does its own binding first, and then the field gets a
 * QuestionRuleChecker and a ClickHandler4 that both refer back to this view.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnera.igds.components.form.IgFormField;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;

import kotlin.jvm.functions.Function1;

public final class LeadGenFormQuestionView extends BaseFormQuestionView implements PayloadMarker {
    public Function1 onPickerChanged;

    public LeadGenFormQuestionView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
    }

    @Override
    public final void bindQuestion(final LeadGenFormBaseQuestion question) {
        // The base binding runs before formField is read and configured here.
        super.bindQuestion(question);
        IgFormField field = this.formField;
        field.setRuleChecker(new QuestionRuleChecker(question, this, false));
        field.setInPickerMode(new ClickHandler4(this, 50));
    }
}
