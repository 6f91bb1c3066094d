/*
 * Builds one header-style text layout that truncates at the end. Its modifier stacks a click key,
 * weight 1, a media-header tag and a string key. Then comes either a stretch-plus-height modifier
 * or elevation, depending on isStretched, followed by a margin from iconPadding. It also adds view
 * tags carrying mediaId, a fixed view id, and optional click and touch handlers. The text is
 * scanned for a trailing circular drawable span, and any ellipsis-prefixed tail built from it is
 * passed to the text factory beside the original text, with maxLines.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.DynamicDrawableSpan;
import android.util.SparseArray;
import android.view.View;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function1;

public final class TruncatedTextLayout extends BaseCommand {

    /**
     * touchListener is only checked for null here. The touch modifier wraps a lambda over this
     * layout, not the listener itself.
     */
    public View.OnTouchListener touchListener;
    public long iconPadding;
    public Function1 clickFn;
    public String mediaId;
    public CharSequence text;
    public int maxLines;
    public int textColor;
    public boolean appendRtlMark;
    public boolean isStretched;

    @Override
    public final ComponentDescriptor createLayout(BuildContext buildContext) {
        NullChecks.checkIndex(buildContext, 0);
        DefaultModifier base = Modifier2.DEFAULT;
        // Built inside out: a key from ClickMediaIdKey.of(10, 8, 80), weight 1, the media-header
        // title tag, then the string from table slot 12 as a string key.
        Modifier2 contentModifier = TagModifiers.withStringKey(
                ModifierExt.withTag(
                        SizeFactory.weighted(
                                ModifierExt.withKey(
                                        base,
                                        ClickMediaIdKey.of(10, 8, 80)
                                ),
                                null,
                                1.0f,
                                null
                        ), TitleTags.MEDIA_HEADER_TITLE),
                StringTable3.lookupString(12));
        Modifier2 modifier2;
        boolean stretched = isStretched;
        // The same flag later picks OPTION_A or OPTION_B for displayModeSpec. Unstretched text
        // gets STRETCH alignment and height 100, and stretched text gets the action-bar elevation
        // instead.
        if (!stretched) {
            Modifier2 aligned = SizeFactory.aligned(base, Alignment2.STRETCH);
            Modifier2 sized = ModifierFactory3.withHeight(aligned, 100.0f);
            modifier2 = contentModifier.then(sized);
        } else {
            Modifier2 elevated = ModifierFactory3.withElevation(base,
                    BaseCommand.resolveDimen(buildContext, R.dimen.abc_action_bar_elevation_material));
            modifier2 = contentModifier.then(elevated);
        }
        modifier2 = ModifierFactory3.withMargin(modifier2, MathUtil.newTimestamp(iconPadding));
        // The tag array is typed TEXT and carries mediaId under the aware-logging id. The view id
        // is fixed to the profile-name id.
        SparseArray tagArray = ViewTrackingUtils.newTagArray(ViewType.TEXT);
        tagArray.append(R.id.media_id_for_aware_logging, this.mediaId);
        Modifier2 contentModifier2 = modifier2;
        contentModifier2 = ModifierExt.withTags(tagArray, contentModifier2);
        contentModifier2 = ModifierExt.withId(contentModifier2,
                R.id.row_feed_photo_profile_name);
        Function1 clickFn = this.clickFn;
        // When clickFn is null, no click modifier is built and null is passed to then. The touch
        // modifier follows the same rule.
        Modifier2 clickModifier = clickFn != null ? ModifierExt.withClick(base, clickFn) : null;
        contentModifier2 = contentModifier2.then(clickModifier);
        Modifier2 touchModifier = this.touchListener != null
                ? ModifierExt.withTouch(base, new SwitchingLambda(this, 50))
                : null;
        contentModifier2 = contentModifier2.then(touchModifier);
        boolean appendRtlMark = this.appendRtlMark;
        CharSequence text = this.text;
        TextAppearanceHelper helper = TextAppearanceHelper.DEFAULT;
        Context context = buildContext.environment.context;
        Integer constants = Constants2.DEFAULT;
        Typeface typeface = Typeface.DEFAULT;
        NullChecks.requireNotNullLocale(typeface);
        Typeface b = helper.resolveTypeface(context, typeface, constants);

        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;

        Integer linkColor = textColor;
        // textColor is wrapped and passed in the link-color mapper slot, while the plain color
        // slot below gets a fixed value.
        BooleanWrapper linkColorMapper = new BooleanWrapper(linkColor);

        long m = ResourceResolver.resolveTextSize(buildContext, R.dimen.abc_text_size_menu_header_material);
        Integer textAlignment = Constants2.UNSET;
        // The character predicate is set only when appendRtlMark is true.
        CharacterPredicate characterPredicate =
                appendRtlMark ? SheetStyles.DEFAULT_TRUE : null;

        Integer displayModeSpec =
                !stretched ? Constants2.OPTION_A : Constants2.OPTION_B;
        int maxLines = this.maxLines;
        CharSequence markedText = text;
        if (appendRtlMark) {
            markedText = StringUtils2.appendSuffix(text, "\u2069");
        }

        NullChecks.checkIndex(markedText, 0);
        SpannableStringBuilder ssb = BundleUtils2.newSpannableBuilder(markedText);
        // Spans of VerifiedSpan type are collected and each one is treated as a
        // DynamicDrawableSpan.
        Object[] spans = ssb.getSpans(0, ssb.length(), VerifiedSpan.class);
        NullChecks.requireValue(spans);
        // Only the last circular drawable span is checked: if nothing but spaces follows it,
        // the text from that span on is prefixed with an ellipsis carrying the preceding styles.
        SpannableStringBuilder builder2 = null;
        // The scan runs from the last span backward. Non-circular spans are skipped, and the first
        // circular span reached ends the loop whether or not a tail is built.
        for (int i = spans.length - 1; i >= 0; i--) {
            Object span = spans[i];
            DynamicDrawableSpan drawableSpan = (DynamicDrawableSpan) span;
            NullChecks.checkIndex(drawableSpan, 0);
            if (!SpannableUtils.isCircular(drawableSpan.getDrawable())) {
                continue;
            }
            if (span != null) {
                int spanEnd = ssb.getSpanEnd(span);
                // Characters 32, 160 and 8239 are skipped. For example, in "Ann X  " with the span
                // on X (4..5), the forward scan moves over the spaces at 5 and 6 and reaches the
                // length 7.
                while (spanEnd < ssb.length()) {
                    char c2 = ssb.charAt(spanEnd);
                    if (!(c2 == ' ' || c2 == 160 || c2 == 8239)) {
                        break;
                    }
                    spanEnd++;
                }
                if (spanEnd == ssb.length()) {
                    int spanStart = ssb.getSpanStart(span);
                    // Continuing the example, the backward scan steps from 4 to 3 over the space
                    // and stops before 'n', so spanStart is 3.
                    while (spanStart > 0) {
                        char c = ssb.charAt(spanStart - 1);
                        if (c != ' ' && c != 160 && c != 8239) {
                            break;
                        }
                        spanStart--;
                    }
                    // A spanStart of 0 means only spaces precede the span, and builder2 stays
                    // null. Otherwise, in the example builder2 becomes "…" followed by " X  ".
                    if (spanStart != 0) {
                        builder2 = BundleUtils2.newSpannableBuilder("\u2026");
                        // Styles covering the character just before the run are copied onto the
                        // ellipsis at 0..1 with their original flags. wrap gives each copy its own
                        // object, since one style instance can cover only one region of a Spanned.
                        Object[] spans2 = ssb.getSpans(spanStart - 1, spanStart,
                                CharacterStyle.class);
                        NullChecks.requireValue(spans2);
                        for (Object obj : spans2) {
                            CharacterStyle characterStyle = (CharacterStyle) obj;
                            builder2.setSpan(CharacterStyle.wrap(characterStyle), 0, 1,
                                    ssb.getSpanFlags(characterStyle));
                        }
                        builder2.append(ssb.subSequence(spanStart, ssb.length()));
                    }
                }
            }
            break;
        }
        long zero = ListFactory3.zeroLong();
        // builder2 is null unless a circular span ends the text after non-space content. maxLines
        // and the header text size pass through unchanged.
        return TextLayoutFactory.createLayout(
                b,
                truncateAt,
                characterPredicate,
                linkColorMapper,
                buildContext,
                contentModifier2,
                null,
                text,
                builder2,
                textAlignment,
                displayModeSpec,
                1.0f,
                -1 << 24, // opaque black
                0,
                0,
                maxLines,
                m,
                zero,
                zero,
                zero,
                zero,
                zero,
                false,
                false,
                true);
    }

    public TruncatedTextLayout() {
        super(0);
    }
}
