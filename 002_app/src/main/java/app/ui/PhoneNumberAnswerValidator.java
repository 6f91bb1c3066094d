/*
 * Checks a phone-number answer on a lead form against a per-country regular expression.
 * validateAnswer reads the question's country code, resolves it to a locale, looks up that
 * country's pattern in the shared PhonePatterns cache and matches the normalized answer against
 * it. A mismatch returns the error that createError builds for the question; every other path,
 * including a missing code, an unrecognized code or a NullPointerException along the way, returns
 * null so the answer passes.
 */
package app.ui;

import com.facebook.common.locale.Country;
import com.facebook.common.locale.LocaleMember;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;

import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

public final class PhoneNumberAnswerValidator extends FormAnswerValidator {

    public PhoneNumberAnswerValidator() {
    }

    @Override
    public final TextValue3 validateAnswer(
            final LeadGenFormBaseQuestion question,
            final String answer) {
        NullChecks.requireNonNull(question);
        NullChecks.requireNonNullValue(answer);
        final String countryCode = question.countryCode;
        // Without a country code there is no pattern to test, so the answer is accepted as is.
        if (countryCode == null) {
            return null;
        }
        final String unformattedPhoneNumber = ComposeUtils.normalizePhoneNumber(answer);

        final LocaleMember localeMember;
        try {
            localeMember = Country.forCountryCode(null, countryCode);
        } catch (IllegalArgumentException e) {
            // A country code that Country cannot resolve also leaves the answer accepted rather
            // than flagged.
            return null;
        }
        try {
            final PhonePatternCache patternCache = PhonePatterns.INSTANCE;
            final String country = localeMember.locale.getCountry();
            final Object phonePattern;
            try {
                phonePattern = patternCache.cache.get(country);
            } catch (ExecutionException e) {
                final Throwable cause = e.getCause();
                // A cache loading failure is rethrown as CacheLoadException with the original
                // cause; the NullPointerException handler below does not catch it.
                throw new CacheLoadException(cause);
            }
            if (!PatternUtils.matchesPattern(unformattedPhoneNumber, (Pattern) phonePattern)) {
                return createError(question);
            }
        } catch (NullPointerException e) {
            // A missing locale or pattern leaves the answer unchecked.
        }
        return null;
    }

    @Override
    public final Integer getValidationCode() {
        return ERROR_CODES.PHONE_NUMBER_ERROR_CODE;
    }

    public PhoneNumberAnswerValidator(final int i) {
    }
}
