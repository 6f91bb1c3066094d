/*
 * Binds a label whose text is shortened to fit maxWidth and shown bold inside a formatted resource
 * string. bind styles the TextView from the TextStyleSpec and sets density-based padding. It then
 * asks truncateToWidth for the text, and a null answer means the full text is used.
 * truncateToWidth measures with the same text size, typefaces and padding that bind applies, so
 * the two must change together. The bold range is found by formatting a placeholder character and
 * taking its offset.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.widget.TextView;

public final class EllipsizedTextBinder extends RowBinder {
    /**
     * Read in truncateToWidth as the fewest code points a shortened text may keep; values below 1
     * count as 1.
     */
    public int maxLines;
    public String text;
    /**
     * Reduces only the start padding: start padding is the 10dp horizontal padding minus this
     * inset, clamped at 0.
     */
    public int startInset;
    public int maxWidth;

    @Override
    public void bind(TextStyleSpec model, BindableHolder holder) {
        TextViewHolder viewHolder = (TextViewHolder) holder;
        Preconditions.checkIndex(model, 1);
        TextView textView = viewHolder.textView;
        Resources resources = textView.getResources();
        textView.setTextSize(0, resources.getDimension(model.textSizeRes));
        Context context = textView.getContext();
        ViewUtils.applyTextAppearance(context, textView, model.textAppearance);
        ExperimentStore store = ExperimentStore.DEFAULT;
        Typeface regularTypeface = store.getRegularTypeface(context);
        if (regularTypeface == null) {
            regularTypeface = Typeface.DEFAULT;
            Preconditions.requireNotNullLocale(regularTypeface);
        }
        textView.setTypeface(regularTypeface);
        textView.getPaint().setFakeBoldText(false);
        // When the store has no bold typeface, a synthesized bold of the regular one is used; it
        // is applied only through the span below.
        Typeface boldTypeface = store.getBoldTypeface(context);
        if (boldTypeface == null) {
            Typeface typeface = store.getRegularTypeface(context);
            if (typeface == null) {
                typeface = Typeface.DEFAULT;
                Preconditions.requireNotNullLocale(typeface);
            }
            boldTypeface = Typeface.create(typeface, 1);
            Preconditions.checkNotNullResult(boldTypeface);
        }
        textView.setMaxWidth(this.maxWidth);
        CodepointJoiner.setMaxLinesEnd(textView, 1);
        // Gives 9dp vertical and 10dp horizontal padding scaled by display density; at density 2.0
        // that is 18 and 20 pixels.
        int verticalPadding = ViewMathUtils.roundedMul(ExperimentReader.getDisplayDensity(resources), 9.0f);
        int horizontalPadding = ViewMathUtils.roundedMul(ExperimentReader.getDisplayDensity(resources), 10.0f);
        textView.setPadding(CoreUtils.subtractClamp(horizontalPadding, this.startInset, 0), verticalPadding, horizontalPadding, verticalPadding);
        String displayText = truncateToWidth(context, model);
        if (displayText == null) {
            displayText = this.text;
        }
        CharSequence formattedString = ViewHelpers2.getFormattedString(resources, displayText, 2131961475);
        Preconditions.checkNotNullResult(formattedString);
        // Formats with a placeholder to find where the text starts, so that range can be set bold.
        String placeholderString = ViewHelpers2.getFormattedString(resources, "\ufffc", 2131961475);
        Preconditions.checkNotNullResult(placeholderString);
        int indexOf = StringUtils2.indexOfFrom(placeholderString, "\ufffc", 0, false);
        if (indexOf >= 0) {
            SpannableString spannableString = new SpannableString(formattedString);
            // The bold range starts at the placeholder offset and spans displayText's length in
            // UTF-16 units.
            spannableString.setSpan(new CustomTypefaceSpan(boldTypeface), indexOf, displayText.length() + indexOf, 33);
            formattedString = spannableString;
        }
        textView.setText(formattedString);
    }

    public final String truncateToWidth(Context context, TextStyleSpec model) {
        Resources resources = context.getResources();
        Paint regularPaint = ExperimentReader.createPaint(1);
        regularPaint.setTextSize(resources.getDimension(model.textSizeRes));
        ExperimentStore store = ExperimentStore.DEFAULT;
        Typeface regularTypeface = store.getRegularTypeface(context);
        if (regularTypeface == null) {
            regularTypeface = Typeface.DEFAULT;
            Preconditions.requireNotNullLocale(regularTypeface);
        }
        regularPaint.setTypeface(regularTypeface);
        int paddingEnd = ViewMathUtils.roundedMul(ExperimentReader.getDisplayDensity(resources), 10.0f);
        // Mirrors the start padding that bind sets: 10dp minus startInset, floored at 0.
        int clampedInset = paddingEnd - this.startInset;
        if (clampedInset < 0) {
            clampedInset = 0;
        }
        // The room left for text after both paddings. For example, maxWidth 300, paddingEnd 20 and
        // startInset 5 give 300 - 15 - 20 = 265.
        float endPadding = this.maxWidth - clampedInset - paddingEnd;
        Typeface boldTypeface = store.getBoldTypeface(context);
        if (boldTypeface == null) {
            Typeface regularTypeface2 = store.getRegularTypeface(context);
            if (regularTypeface2 == null) {
                regularTypeface2 = Typeface.DEFAULT;
                Preconditions.requireNotNullLocale(regularTypeface2);
            }
            boldTypeface = Typeface.create(regularTypeface2, 1);
            Preconditions.checkNotNullResult(boldTypeface);
        }
        ResourcesLambda formatter = new ResourcesLambda(resources, 13);
        Paint boldPaint = new Paint(regularPaint);
        boldPaint.setTypeface(boldTypeface);
        // The width the formatter adds around the text is floored at 0 and subtracted, so only the
        // text itself must fit.
        float formattedWidth = regularPaint.measureText((String) formatter.invoke(this.text));
        float measureText = regularPaint.measureText(this.text);
        float extraWidth = formattedWidth - measureText;
        if (extraWidth < 0.0f) {
            extraWidth = 0.0f;
        }
        float availableWidth = endPadding - extraWidth;
        // Bold width is compared because the text is drawn bold; if it fits, the full text is
        // returned unchanged.
        if (boldPaint.measureText(this.text) <= availableWidth) {
            return this.text;
        }
        int limit = this.maxLines;
        if (limit < 1) {
            limit = 1;
        }
        int codePointCount = this.text.codePointCount(0, this.text.length());
        // Texts with at most limit code points are never shortened and fall through to null, so
        // bind shows them in full.
        if (codePointCount > limit) {
            float widthBeforeEllipsis = availableWidth - boldPaint.measureText("\u2026");
            String fullText = this.text;
            int fitting = 0;
            // Binary search for the longest code point prefix that still fits.
            do {
                // Rounding the midpoint up guarantees progress. With fitting 3 and codePointCount
                // 4, middle is 4; then either fitting becomes 4 or the bound becomes 3, and the
                // loop ends.
                int middle = (fitting + codePointCount + 1) / 2;
                if (boldPaint.measureText(fullText, 0, fullText.offsetByCodePoints(0, middle)) <= widthBeforeEllipsis) {
                    fitting = middle;
                } else {
                    codePointCount = middle - 1;
                }
            } while (fitting < codePointCount);
            // A prefix shorter than limit code points is not used, and the null result makes bind
            // fall back to the full text.
            if (fitting >= limit) {
                return StringUtils.appendSuffix(fullText.substring(0, fullText.offsetByCodePoints(0, fitting)), "\u2026");
            }
        }
        return null;
    }
}
