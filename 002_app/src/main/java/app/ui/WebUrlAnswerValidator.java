/*
 * Checks a web-URL answer on a lead form. validateAnswer null-checks the question and the answer,
 * then matches the answer against Android's Patterns.WEB_URL expression; a mismatch returns the
 * error that createError builds for the question, and a match returns null. getValidationCode
 * reports WEB_URL_ERROR_CODE.
 */
package app.ui;

import android.util.Patterns;

import com.dalnera.leadads.model.LeadGenFormBaseQuestion;

public final class WebUrlAnswerValidator extends FormAnswerValidator {

    public WebUrlAnswerValidator() {
    }

    @Override
    public final TextValue3 validateAnswer(
            final LeadGenFormBaseQuestion question,
            final String answer) {
        NullChecks.requireNonNull(question);
        NullChecks.requireNonNullValue(answer);
        if (!PatternUtils.matchesPattern(answer, Patterns.WEB_URL)) {
            return createError(question);
        }
        return null;
    }

    @Override
    public final Integer getValidationCode() {
        return ERROR_CODES.WEB_URL_ERROR_CODE;
    }

    public WebUrlAnswerValidator(final int i) {
    }
}
