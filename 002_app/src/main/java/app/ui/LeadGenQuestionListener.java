package app.ui;

import com.dalnera.leadads.model.LeadGenFormBaseQuestion;

/**
 * Callbacks fired as a lead form question is shown, skipped, or gets a changed answer string.
 */
public interface LeadGenQuestionListener {
    void onAnswerChanged(LeadGenFormBaseQuestion leadGenFormBaseQuestion, String answer);

    void onQuestionShown(LeadGenFormBaseQuestion leadGenFormBaseQuestion);

    void onQuestionSkipped(LeadGenFormBaseQuestion leadGenFormBaseQuestion);
}
