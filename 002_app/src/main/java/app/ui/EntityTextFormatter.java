/*
 * Turns a text-with-entities model into display text. First it runs ParcelObjectReader.readInto
 * with the listener, model and context. A model with no entities returns its plain text.
 * Otherwise, each entity that has a target and lies inside the text gets a clickable link span and
 * a link-colored span over the same range.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.meta.metaai.shared.consentnux.data.MAITextWithEntitiesModel;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class EntityTextFormatter {
    public static final CharSequence applyEntitySpans(final Context context, final DeferredTarget theme, final AccountSelectorHolder listener, final MAITextWithEntitiesModel messageTextModel) {
        ParcelObjectReader.readInto(listener, messageTextModel, context);
        final CharSequence charSequence;
        // An empty entity list returns the model's String itself, not a spannable copy.
        if (messageTextModel.entities.isEmpty()) {
            charSequence = messageTextModel.text;
        }
        else {
            final String string = messageTextModel.text;
            final SpannableStringBuilder spannableStringBuilder = ObjectFactory.newSpannableBuilder(string);
            charSequence = (CharSequence)spannableStringBuilder;
            final int length = string.length();
            // The link color is resolved from the theme once and shared by every span.
            final int style = IconUtils.resolveStyle(theme, ColorRole.LINK);
            final List iterable = messageTextModel.entities;
            final ArrayList collection = ComposerUtils.newArrayList();
            for (final Object next : iterable) {
                // Entities without a target are dropped before the range check, so they never
                // become clickable.
                if (((Span)next).target != null) {
                    collection.add(next);
                }
            }
            for (final Span span : (ArrayList<Span>)collection) {
                final int start = span.start;
                final int n = start + span.length;
                // Skips a span that starts outside the text, has zero or negative length, or runs
                // past the end. For example, text length 10 with start 8 and length 3 gives end
                // 11, so that span is skipped.
                if (start < 0 || start >= length || start + 1 > n || n > length) {
                    continue;
                }
                final ClickListenerFactory2 clickListenerFactory2 = new ClickListenerFactory2(29, context, listener, span);
                final ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan();
                clickableLinkSpan.underlined = false;
                ((LinkSpan)clickableLinkSpan).url = null;
                clickableLinkSpan.label = null;
                clickableLinkSpan.clickListener = clickListenerFactory2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Both spans use the same range and flags, so the clickable area and the colored
                // text always cover the same characters.
                spannableStringBuilder.setSpan((Object)clickableLinkSpan, start, n, 17);
                spannableStringBuilder.setSpan((Object)new ForegroundColorSpan(style), start, n, 17);
            }
        }
        return charSequence;
    }
}
