/*
 * Holds text plus a list of style ranges and converts them into a SpannableStringBuilder. Each
 * range applies bold, italic, underline or strikethrough by numeric style type and, when it has a
 * link URL, a clickable span over the same characters. Both fields are public and mutable; the
 * no-argument constructor gives empty text with no ranges.
 */
package app.ui;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class StyledText2 {
    public String text;
    public List spans;

    public StyledText2() {
        this.text = "";
        this.spans = ImmutableList.of();
    }

    /**
     * Null text is rejected; the span list starts empty.
     */
    public StyledText2(String str) {
        Preconditions.requireNonNull(str);
        this.text = "";
        this.spans = ImmutableList.of();
        this.text = str;
    }

    public final SpannableStringBuilder toSpannable() {
        SpannableStringBuilder newSpannableBuilder = ObjectHelpers.newSpannableBuilder(this.text);
        List list = this.spans;
        if (!list.isEmpty()) {
            // Each span covers offset to offset + length with the end exclusive: offset 4 and
            // length 3 styles characters 4 to 6. A range outside the text makes setSpan throw.
            for (TextStyleRange range : (List<TextStyleRange>) list) {
                TextStyleSpec style = range.style;
                Preconditions.checkNotNull(style);
                Number number = style.styleType;
                // A null style type adds no text style, but the range can still carry a link.
                if (number != null) {
                    int intValue = number.intValue();
                    // 0 = plain, 1 = bold, 2 = italic, 3 = underline, 4 = strikethrough
                    if (intValue != 1) {
                        // Type 0 is plain and adds no span.
                        if (intValue != 0) {
                            CharacterStyle characterStyle;
                            if (intValue != 2) {
                                if (intValue != 3) {
                                    if (intValue != 4) {
                                        // Any type outside 0 to 4 throws.
                                        throw CollectionUtils4.noWhenBranchMatchedException();
                                    }
                                    characterStyle = new StrikethroughSpan();
                                } else {
                                    characterStyle = new UnderlineSpan();
                                }
                            } else {
                                // Style 2 is Typeface.ITALIC; the bold branch uses 1,
                                // Typeface.BOLD.
                                characterStyle = new StyleSpan(2);
                            }
                            newSpannableBuilder.setSpan(characterStyle, DimensionHelper.requireIntValue(range.offset), DimensionHelper.requireIntValue(range.offset) + DimensionHelper.requireIntValue(range.length), 0);
                        }
                    } else {
                        newSpannableBuilder.setSpan(new StyleSpan(1), DimensionHelper.requireIntValue(range.offset), DimensionHelper.requireIntValue(range.offset) + DimensionHelper.requireIntValue(range.length), 0);
                    }
                }
                TextStyleSpec linkStyle = range.style;
                Preconditions.checkNotNull(linkStyle);
                String str = linkStyle.linkUrl;
                if (str != null) {
                    // The characters under the range become the link text handed to setLinkSpan
                    // together with the parsed URI.
                    CharSequence subSequence = newSpannableBuilder.subSequence(DimensionHelper.requireIntValue(range.offset), DimensionHelper.requireIntValue(range.offset) + DimensionHelper.requireIntValue(range.length));
                    Preconditions.checkNotNullExpressionValue(subSequence);
                    String linkText = subSequence.toString();
                    Uri uri = UriParser.parse(str);
                    SpanUtils2.setLinkSpan(newSpannableBuilder, new UriClickableSpan(null, uri), linkText);
                }
            }
        }
        return newSpannableBuilder;
    }
}
