package app.ui;

import java.util.Locale;

public abstract class LanguageNames {

    /**
     * Returns the display name of the given language in the current locale, or null when the
     * code cannot be parsed or the name is blank or equal to the code itself.
     */
    public static final String resolveLanguageDisplayName(Composer caller_lastKnownCameraOrigin, String lastKnownCameraOrigin) {
        if (ImageUrlFactory.shouldTrace(caller_lastKnownCameraOrigin, -571774844)) {
            ComposerTracing.traceEventStart(-1556775728);
        }
        // A code that cannot be parsed skips the lookup and returns null.
        String lowerCaseCode = LanguageCodeNormalizer.parseLocaleCode(lastKnownCameraOrigin);

        String str = null;
        if (lowerCaseCode == null) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1721009638);
            }
        } else {
            // Bengali and Tagalog use names from the app's own string resources.
            if ("bn".equals(lowerCaseCode)) {
                str = BooleanHelper2.resolveString(caller_lastKnownCameraOrigin, 2131964047, 96124608);
            } else if (!"tl".equals(lowerCaseCode)) {
                // For codes other than bn and tl, this opens the group that the endTraceScope
                // below closes.
                caller_lastKnownCameraOrigin.startReplaceableGroup(96124607);
            } else {
                str = BooleanHelper2.resolveString(caller_lastKnownCameraOrigin, 2131964095, 96124608);
            }
            ImageUrlFactory.endTraceScope(caller_lastKnownCameraOrigin);
            if (str == null) {
                Locale locale = LocaleProvider2.current();
                String lowerCase = LanguageCodeNormalizer.parseLocaleCode(lowerCaseCode);
                if (lowerCase != null) {
                    str = Locale.forLanguageTag(lowerCase).getDisplayLanguage(locale);
                    Preconditions.requireNonNullString(str);
                    // getDisplayLanguage returns the code itself when it knows no name for it.
                    // That result, like a blank one, becomes null.
                    if (StringUtils3.isBlankText(str) || str.equalsIgnoreCase(lowerCase)) {
                        str = null;
                    }
                } else {
                    str = null;
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1913026135);
            }
        }
        // Runs after both branches, including the path for a code that cannot be parsed.
        ImageUrlFactory.endTraceScope(caller_lastKnownCameraOrigin);
        return str;
    }
}
