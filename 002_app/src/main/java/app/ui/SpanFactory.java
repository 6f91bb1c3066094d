/*
 * Builds text spans for a matched region, chosen by `kind`, and returns them as a list that is
 * empty, single, or holds a bold span and an italic span. Some kinds build bullet or link spans
 * directly from `source`. Kinds 2 and 13 leave the switch with the editable, range, indent and
 * context set, and then share the numbered-bullet code after it. Kinds 10, 11 and any unlisted
 * kind return an italic span.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import redex.$StoreFenceHelper;

public final class SpanFactory implements Matcher4 {
    public final int kind;
    public final Object source;

    public SpanFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final List getSpans(SpanRequest match) {
        Object span;
        // Every case that sets `span` breaks out of this block to the single-element return. Only
        // kinds 2 and 13 use a plain `break`, which runs the numbered-bullet code.
        buildSpan: {
            Editable editable;
            int start;
            int end;
            int indent;
            Context context;
            switch (kind) {
                case 0: {
                    Preconditions.requireNonNull(match);
                    int bulletIndentLevel = BulletIndentResolver.getBulletIndentLevel(match.editable, match.start, match.end);
                    MediaSelection3 builder = (MediaSelection3) source;
                    // An indent level of 0 selects `FIRST`, and any other level selects `SECOND`.
                    Integer levelKind = bulletIndentLevel == 0 ? Constants2.FIRST : Constants2.SECOND;
                    int maxCount = builder.maxCount;
                    DisplayMetrics displayMetrics = LayoutInflaterUtils.getDisplayMetrics(builder.context);
                    Preconditions.checkNotNullExpression(displayMetrics);
                    span = new BulletSpan(displayMetrics, levelKind, bulletIndentLevel, maxCount);
                    break buildSpan;
                }
                case 1: {
                    Preconditions.requireNonNull(match);
                    // Kind 1: only the last parenthesised group in the text is used. For "a (x) b
                    // (y)" the link is built from "y".
                    Iterator regexMatches = ParcelIntReader.iterateMatches(SpanRequest.textOf(match), BundleUtils2.newNamedHolder("\\(([^)]+)\\)"));
                    Object last;
                    if (regexMatches.hasNext()) {
                        do {
                            last = regexMatches.next();
                        } while (regexMatches.hasNext());
                    } else {
                        last = null;
                    }
                    RegexMatch regexMatch = (RegexMatch) last;
                    if (regexMatch != null) {
                        String group = BundleUtils2.getStringAt(regexMatch.groups(), 1);
                        if (group != null) {
                            String permalink = MediaSelection3.normalize(group);
                            Preconditions.requireNonNull(permalink);
                            span = new LinkSpan(permalink);
                            break buildSpan;
                        }
                    }
                    // No parentheses, or no first group, means no span.
                    return EmptyList2.INSTANCE;
                }
                case 2: {
                    Preconditions.requireNonNull(match);
                    editable = match.editable;
                    start = match.start;
                    end = match.end;
                    MediaSelection3 builder = (MediaSelection3) source;
                    indent = builder.maxCount;
                    context = builder.context;
                    break;
                }
                case 3: {
                    Preconditions.requireNonNull(match);
                    String permalink = MediaSelection3.normalize(SpanRequest.textOf(match));
                    Preconditions.requireNonNull(permalink);
                    span = new LinkSpan(permalink);
                    break buildSpan;
                }
                case 4:
                case 7:
                    span = new BoldStyleSpan(1);
                    break buildSpan;
                case 5:
                case 6:
                    return Arrays.asList(new StyleSpan[]{new BoldStyleSpan(1), new ItalicStyleSpan(2)});
                case 8: {
                    span = new TextColorSpan(((ScheduleState) source).color);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break buildSpan;
                }
                case 9: {
                    int storyLinkSegments = ((ScheduleState) source).override;
                    if (storyLinkSegments == -1) {
                        storyLinkSegments = ((ScheduleState) source).defaultValue;
                    }
                    RoundedBackgroundSpan in = new RoundedBackgroundSpan();
                    span = in;
                    in.backgroundColor = storyLinkSegments;
                    in.height = 2;
                    in.padding = 16;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break buildSpan;
                }
                case 12: {
                    Preconditions.checkIndex(match, 0);
                    String text = SpanRequest.textOf(match);
                    // Matches a `[label](target)` form where the target may contain balanced,
                    // unnested parenthesis pairs. Only the first match in the text is used.
                    Pattern pattern = Pattern.compile("\\[(?:[^\\]]+)\\]\\(([^()]*(?:\\([^()]*\\)[^()]*)*)\\)", 0);
                    Preconditions.checkNotNullResult(pattern);
                    Matcher matcher = pattern.matcher(text);
                    if (matcher.find()) {
                        String permalink = matcher.group(1);
                        if (permalink == null) {
                            permalink = "";
                        }
                        // An empty target, or one that normalizes to an empty string, returns no
                        // span.
                        if (permalink.length() != 0) {
                            String normal = ScheduleState.normalize(permalink);
                            if (normal.length() != 0) {
                                LinkHolder span2 = new LinkHolder();
                                Preconditions.requireNonNull(normal);
                                LinkSpan linkSpan = new LinkSpan(normal);
                                span = linkSpan;
                                // The link span is stored in a `LinkHolder` that is not returned,
                                // and only the span itself goes into the list.
                                span2.link = linkSpan;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                break buildSpan;
                            }
                        }
                    }
                    return EmptyList2.INSTANCE;
                }
                case 13: {
                    Preconditions.requireNonNull(match);
                    editable = match.editable;
                    start = match.start;
                    end = match.end;
                    ScheduleState builder = (ScheduleState) source;
                    indent = builder.defaultValue;
                    context = builder.context;
                    break;
                }
                case 14: {
                    Preconditions.requireNonNull(match);
                    String permalink = ScheduleState.normalize(SpanRequest.textOf(match));
                    Preconditions.requireNonNull(permalink);
                    span = new LinkSpan(permalink);
                    break buildSpan;
                }
                default:
                    span = new ItalicStyleSpan(2);
                    break buildSpan;
            }
            // Shared by kinds 2 and 13: `indent` and `context` come from the `source` set in those
            // cases.
            DisplayMetrics displayMetrics = LayoutInflaterUtils.getDisplayMetrics(context);
            Preconditions.checkNotNullExpression(displayMetrics);
            Preconditions.requireNonNullValue(editable);
            String substring = ParcelIntReader.subSequenceToString(editable, start, end);
            int length = substring.length();
            String digits = "";
            // Leading digits (spaces skipped) form the list item number
            for (int idx = 0; idx < length; ++idx) {
                char ch = substring.charAt(idx);
                if (Character.isDigit(ch)) {
                    digits = StringUtils.append(digits, ch);
                } else if (ch != ' ') {
                    break;
                }
            }
            // No digits, or exactly "0", gives 1. For example, "  3. item" gives 3 and "- item"
            // gives 1. Leading zeros such as "03" parse to 3, and a digit run too large for an int
            // makes `parseInt` throw.
            int n = (digits.length() == 0 || digits.equals("0")) ? 1 : Integer.parseInt(digits);
            NumberedBulletSpan numberedBulletSpan = new NumberedBulletSpan(displayMetrics, 1);
            span = numberedBulletSpan;
            numberedBulletSpan.style = 4;
            numberedBulletSpan.number = n;
            ((BulletSpanBase) numberedBulletSpan).indent = indent;
            // The gap is 23 sp converted to pixels with the display metrics of the source's
            // context.
            numberedBulletSpan.gapPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 23.0f, displayMetrics);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return Collections.singletonList(span);
    }
}
