/*
 * Sets typeface spans over a text range once the range is found to hold a non-whitespace
 * character. Each span uses a Typeface object when an experiment is on and the store has one, and
 * a font family name otherwise.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;

import java.util.List;

/** Applies typeface spans to a text range. */
public abstract class TypefaceSpanApplier {

    public static final SpanStyle fallbackSpanStyle = new SpanStyle();
    public static final RegexMatcher complexScriptPattern =
            ObjectHelpers.newNamedHolder(".*[\u0900-\u097f\u0980-\u09ff\u0a00-\u0a7f\u0a80-\u0aff\u0b00-\u0b7f\u0b80-\u0bff\u0c00-\u0c7f\u0c80-\u0cff\u0d00-\u0d7f\u0d80-\u0dff\u0e00-\u0e7f\u0e80-\u0eff\u0f00-\u0fff\u1000-\u109f\u1700-\u171f\u1720-\u173f\u1740-\u175f\u1760-\u177f\u1780-\u17ff\u1900-\u194f\u1950-\u197f\u1980-\u19df\u19e0-\u19ff\u1a00-\u1a1f\u1a20-\u1aaf\u1b00-\u1b7f\u1b80-\u1bbf\u1bc0-\u1bff\u1c00-\u1c4f\u1cc0-\u1ccf\ua800-\ua82f\ua840-\ua87f\ua880-\ua8df\ua8e0-\ua8ff\ua930-\ua95f\ua980-\ua9df\ua9e0-\ua9ff\uaa00-\uaa5f\uaa60-\uaa7f\uaa80-\uaadf\uaae0-\uaaff\uabc0-\uabff\u0590-\u05ff\u0600-\u06ff\u0750-\u077f\u08a0-\u08ff\ufb50-\ufdff\ufe70-\ufeff\u0d80-\u0dff\u0e80-\u0eff].*");

    public static final void applyTypefaceSpans(
            SpannableString spannableString, List spans, int start, int end) {
        int i = start;
        // Spans are applied only when the range holds a non-whitespace character.
        while (i < end) {
            if (Character.isWhitespace(spannableString.charAt(i))) {
                i++;
                continue;
            }
            // One new span is set for each element of spans, always over the full start to end
            // range; for "  ab" with range 0 to 4 the spans cover all four characters, leading
            // spaces included.
            for (Object span : spans) {
                ExperimentStore store = ExperimentStore.DEFAULT;
                boolean useLiga = PrismExperimentGate.experiments.isEnabled();
                String fontFamily = Constants2.getString(324);
                Typeface typeface;
                TypefaceSpan typefaceSpan;
                // The family-name span is the fallback when the experiment is off or the store
                // returns no typeface.
                if (useLiga && (typeface = store.getTypeface(null)) != null) {
                    typefaceSpan = new TypefaceSpan(typeface);
                } else {
                    typefaceSpan = new TypefaceSpan(fontFamily);
                }
                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the start joins the
                // span and text inserted at the end does not.
                spannableString.setSpan(typefaceSpan, start, end, 17);
            }
            break;
        }
    }
}
