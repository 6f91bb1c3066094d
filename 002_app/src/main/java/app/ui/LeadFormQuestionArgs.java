/*
 * Builds a question-screen Bundle from the args' formId and a question type taken from the
 * parameter, not from the questionType field.
 */
package app.ui;

import android.os.Bundle;

public final class LeadFormQuestionArgs {
    public AnalyticsLogger12 analyticsLogger;
    public String formId;
    public String questionType;

    public static final Bundle createFormQuestionBundle(LeadFormQuestionArgs leadFormQuestionArgs, String str) {
        Bundle newBundle = ObjectHelpers.newBundle();
        String str2 = leadFormQuestionArgs.formId;
        // Null values are left out rather than stored, so readers of the bundle see the key as
        // absent.
        if (str2 != null) {
            newBundle.putString("form_id", str2);
        }
        if (str != null) {
            newBundle.putString("question_type", str);
        }
        return newBundle;
    }
}
