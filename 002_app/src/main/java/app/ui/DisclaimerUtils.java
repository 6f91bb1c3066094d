/*
 * Builds and caches the disclaimer navigator object for a composition. createDisclaimer reads six
 * string resources and the locale. It chains Compose change checks over those values and the input
 * flag, and it builds a new navigator only when one of them changed or nothing is remembered yet.
 * Otherwise it returns the remembered instance. The rebuild wraps three of the strings in
 * LookupLambda objects that share one BidiFormatter for the locale. formatBidiString formats a
 * template around an argument wrapped for text direction, then wraps the whole result with the
 * caller's formatter.
 */
package app.ui;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;

import androidx.compose.runtime.MutableState;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public abstract class DisclaimerUtils {
    public static final LocalKey experimentFlag = ComposeHelpers2.makeAnimState(1042);

    public static final ProfileNotificationSettingsNavigator createDisclaimer(Composer composer, BannerQueue bannerQueue, Function1 function) {
        int flags;
        // flags is 1 only when checkBoth accepts both the queue and the function. The same value
        // selects the locale and takes part in the first change check.
        if (CollectionUtils4.checkBoth(bannerQueue, function)) {
            flags = 1;
        } else {
            flags = 0;
        }

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-177092498);
        }

        String disclaimerText = StringResources3.getString(composer, 2131956852);
        String linkText = StringResources3.getString(composer, 2131956853);
        String extraText = StringResources3.getString(composer, 2131956854);
        String boldText = StringResources3.getString(composer, 2131956849);
        String buttonText = StringResources3.getString(composer, 2131956850);
        String secondaryButtonText = StringResources3.getString(composer, 2131956851);

        Locale locale = UiHelpers.getLocaleAt(composer, flags);
        MutableState collapsed = MutableStateFactory.remember(composer, function);

        // Each changedAny call folds in the previous result. A change in any one string, the
        // locale or the flag therefore makes localeChanged true.
        boolean textChanged = ImageUrlFactory.changed(composer, disclaimerText, flags != 0);
        boolean composerChanged = HashUtils3.changedAny(composer, linkText, extraText, boldText, textChanged);
        boolean localeChanged = HashUtils3.changedAny(composer, buttonText, secondaryButtonText, locale, composerChanged);

        Object lastKey = composer.rememberedValue();

        // EmptyMarker19.EMPTY marks a slot that holds nothing yet, so the first composition always
        // builds a navigator.
        if (localeChanged || lastKey == EmptyMarker19.EMPTY) {
            BidiFormatter formatter = BidiFormatter.getInstance(locale);
            LookupLambda lookupLambda1 = new LookupLambda(formatter, locale, disclaimerText, 13);
            LookupLambda lookupLambda2 = new LookupLambda(formatter, locale, linkText, 14);
            LookupLambda lookupLambda3 = new LookupLambda(formatter, locale, buttonText, 15);
            ChoiceClickLambda clickLambda = new ChoiceClickLambda(collapsed, 34);

            Object newDisclaimer = new ProfileNotificationSettingsNavigator(bannerQueue, extraText, boldText, secondaryButtonText, lookupLambda1, lookupLambda2, lookupLambda3, clickLambda);
            // The new navigator is stored before it is returned, so later recompositions with
            // unchanged inputs reuse this instance.
            composer.updateRememberedValue(newDisclaimer);
            lastKey = newDisclaimer;
        }

        ProfileNotificationSettingsNavigator result = (ProfileNotificationSettingsNavigator) lastKey;

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(374595093);
        }

        return result;
    }

    public static final String formatBidiString(BidiFormatter bidiFormatter, String str, String str2, Locale locale) {
        // The argument is wrapped with a formatter whose direction follows the first strong
        // character of the template. A right-to-left template therefore gets a right-to-left
        // wrapped argument. The formatted result is then wrapped again with the bidiFormatter
        // passed in.
        String format = String.format(locale, str, Arrays.copyOf(new Object[]{BidiFormatter.getInstance(TextDirectionHeuristics.FIRSTSTRONG_LTR.isRtl(str, 0, str.length())).unicodeWrap(str2)}, 1));
        return ComposeModifierHelpers.unicodeWrap(bidiFormatter, format);
    }
}
